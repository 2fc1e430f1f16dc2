/*
 * Connects AddMyCarActivity's fields to views found by id and routes clicks on four of those views
 * into its OnClick method. Each clickable view is looked up once, cast into its field, kept in a
 * private reference and given a debouncing listener. unbind clears the activity's fields and then
 * removes those listeners through the kept references. Lookups throw if a required id is missing
 * or the view has another type.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.carnum.CarKeyboardView;

public class AddMyCarActivity_ViewBinding implements Unbinder {
    private AddMyCarActivity target;

    /**
     * Held only so unbind can remove the listeners after the activity's own fields are nulled.
     */
    private View chooseCarView;
    private View etCarnumView;
    private View imgSubView;
    private View layoutParentView;

    public AddMyCarActivity_ViewBinding(AddMyCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can call target.OnClick.
     */
    public AddMyCarActivity_ViewBinding(final AddMyCarActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view;
        // The view is fetched as a plain View first so the same object can be stored, cast into
        // the field and given a listener. The description names both the field and the method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.choose_car, "field 'chooseCar' and method 'OnClick'");
        target.chooseCar = Utils.castView(view, R.id.choose_car, "field 'chooseCar'", TextView.class);
        chooseCarView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
        // on the next main-thread pass, so a fast double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // etCarnum also gets a click listener here, so clicks on the plate field are delivered to
        // OnClick as well.
        view = Utils.findRequiredView(source, R.id.et_carnum, "field 'etCarnum' and method 'OnClick'");
        target.etCarnum = Utils.castView(view, R.id.et_carnum, "field 'etCarnum'", EditText.class);
        etCarnumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sub, "field 'imgSub' and method 'OnClick'");
        target.imgSub = Utils.castView(view, R.id.img_sub, "field 'imgSub'", ImageView.class);
        imgSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These three views are bound without any listener.
        target.carLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'carLayout'", LinearLayout.class);
        target.kyKeyboard = Utils.findRequiredViewAsType(source, R.id.ky_keyboard, "field 'kyKeyboard'", CarKeyboardView.class);
        target.kyKeyboardParent = Utils.findRequiredViewAsType(source, R.id.ky_keyboard_parent, "field 'kyKeyboardParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_parent, "field 'layoutParent' and method 'OnClick'");
        target.layoutParent = Utils.castView(view, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
        layoutParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddMyCarActivity target = this.target;
        // A second unbind fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.chooseCar = null;
        target.etCarnum = null;
        target.imgSub = null;
        target.carLayout = null;
        target.kyKeyboard = null;
        target.kyKeyboardParent = null;
        target.layoutParent = null;

        // Listeners are removed through the kept views, since the activity's fields were already
        // nulled above.
        chooseCarView.setOnClickListener(null);
        chooseCarView = null;
        etCarnumView.setOnClickListener(null);
        etCarnumView = null;
        imgSubView.setOnClickListener(null);
        imgSubView = null;
        layoutParentView.setOnClickListener(null);
        layoutParentView = null;
    }
}
