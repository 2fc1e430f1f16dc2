/*
 * Binds the views of CreatPaintActivity's layout to its fields and routes their clicks to its
 * OnClick method, in the style of a ButterKnife binder. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it on the target. Nine of the views also
 * get a debouncing click listener, and the binder keeps its own reference to each of them. unbind
 * then clears the target's fields, detaches those listeners and marks the binder as used, so it
 * can run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.king.signature.view.CircleView;
import android.king.signature.view.HVScrollView;
import android.king.signature.view.PaintView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class CreatPaintActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind and acts as the flag that makes a second unbind call fail.
     */
    private CreatPaintActivity target;
    /**
     * The clickable views are held here, apart from the target's fields, because unbind nulls
     * those fields before it detaches the listeners.
     */
    private View cancelClickView;
    private View okClickView;
    private View paintClickView;
    private View handClickView;
    private View undoClickView;
    private View redoClickView;
    private View penClickView;
    private View clearClickView;
    private View settingClickView;

    /**
     * Uses the window's decor view as the search root, so the whole window is searched; the
     * content view must already be set, or the first required lookup throws.
     */
    public CreatPaintActivity_ViewBinding(CreatPaintActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CreatPaintActivity_ViewBinding(CreatPaintActivity target, View view) {
       this.target = target;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent, and castView throws when the view is not a TextView.
        View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'OnClick'");
        target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
          cancelClickView = cancelView;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled. All nine listeners call the same target.OnClick with the clicked view, so that
        // method must tell the sources apart by the view it receives.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View okView = Utils.findRequiredView(view, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
        target.tvOk = Utils.castView(okView, R.id.tv_ok, "field 'tvOk'", TextView.class);
          okClickView = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // Setting a click listener also makes the paint view clickable, so taps on it reach
        // OnClick like the buttons.
        View paintView = Utils.findRequiredView(view, R.id.paint_view, "field 'mPaintView' and method 'OnClick'");
        target.mPaintView = Utils.castView(paintView, R.id.paint_view, "field 'mPaintView'", PaintView.class);
          paintClickView = paintView;
        paintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // scrollView and divider get no listener, so the binder keeps no reference of its own to
        // them.
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", HVScrollView.class);
        target.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        View handView = Utils.findRequiredView(view, R.id.btn_hand, "field 'mHandView' and method 'OnClick'");
        target.mHandView = Utils.castView(handView, R.id.btn_hand, "field 'mHandView'", ImageView.class);
           handClickView = handView;
        handView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View undoView = Utils.findRequiredView(view, R.id.btn_undo, "field 'mUndoView' and method 'OnClick'");
        target.mUndoView = Utils.castView(undoView, R.id.btn_undo, "field 'mUndoView'", ImageView.class);
         undoClickView = undoView;
        undoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View redoView = Utils.findRequiredView(view, R.id.btn_redo, "field 'mRedoView' and method 'OnClick'");
        target.mRedoView = Utils.castView(redoView, R.id.btn_redo, "field 'mRedoView'", ImageView.class);
        redoClickView = redoView;
        redoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View penView = Utils.findRequiredView(view, R.id.btn_pen, "field 'mPenView' and method 'OnClick'");
        target.mPenView = Utils.castView(penView, R.id.btn_pen, "field 'mPenView'", ImageView.class);
        penClickView = penView;
        penView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View clearView = Utils.findRequiredView(view, R.id.btn_clear, "field 'mClearView' and method 'OnClick'");
        target.mClearView = Utils.castView(clearView, R.id.btn_clear, "field 'mClearView'", ImageView.class);
        clearClickView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View settingView = Utils.findRequiredView(view, R.id.btn_setting, "field 'mSettingView' and method 'OnClick'");
        target.mSettingView = Utils.castView(settingView, R.id.btn_setting, "field 'mSettingView'", CircleView.class);
        settingClickView = settingView;
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // setting and rlContainer are bound as fields only; a missing id or the wrong type throws
        // as above.
        target.setting = Utils.findRequiredViewAsType(view, R.id.setting, "field 'setting'", LinearLayout.class);
        target.rlContainer = Utils.findRequiredViewAsType(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // The field is copied and nulled before any cleanup, so a repeated call finds null and
        // throws instead of clearing twice.
        CreatPaintActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every bound field stops the activity from holding its views after the binding
        // is released.
        target.tvCancel = null;
        target.tvOk = null;
        target.mPaintView = null;
        target.scrollView = null;
        target.divider = null;
        target.mHandView = null;
        target.mUndoView = null;
        target.mRedoView = null;
        target.mPenView = null;
        target.mClearView = null;
        target.mSettingView = null;
        target.setting = null;
        target.rlContainer = null;
        // Listeners are removed through the binder's own saved references, because the target's
        // matching fields were already set to null above.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        okClickView.setOnClickListener(null);
        okClickView = null;
        paintClickView.setOnClickListener(null);
        paintClickView = null;
        handClickView.setOnClickListener(null);
        handClickView = null;
        undoClickView.setOnClickListener(null);
        undoClickView = null;
        redoClickView.setOnClickListener(null);
        redoClickView = null;
        penClickView.setOnClickListener(null);
        penClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
    }
}
