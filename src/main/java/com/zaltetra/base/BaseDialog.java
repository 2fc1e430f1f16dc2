/*
 * Builds and shows app dialogs. Builder collects the content view, window gravity, size,
 * animation, cancel flags, click handlers and show/dismiss listeners, and create() applies them
 * all to a new BaseDialog. Setters that check mDialog also push their value to the live dialog, so
 * a builder can change a dialog that is already open. BaseDialog registers itself as its own
 * system show listener and fans show and stop events out to lists of listeners that receive the
 * BaseDialog. setText and setVisibility reach into the content view, so a content view must be set
 * before they are called.
 */
package com.zaltetra.base;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.zaltetra.beautyHomemhj.R;

import java.util.ArrayList;
import java.util.List;

// 基础Dialog：由 Builder 构建，点击、显示、消失监听都回传这个对话框
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnShowListener {

    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
    private View mContentView;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Registering itself as the framework show listener is what routes show events into
        // mShowListeners; a later setOnShowListener call would take over that single slot.
        super.setOnShowListener(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Builder.create always uses this overload, so dialogs it builds return their layout from
        // getContentView.
        mContentView = view;
    }

    public View getContentView() {
        return mContentView;
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterating over a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException; each listener gets this BaseDialog rather than a bare
        // DialogInterface.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    // Dialog 在每次 dismiss 时都会调用 onStop（DialogFragment 会替换系统的消失监听，所以在这里分发）
    @Override
    protected void onStop() {
        super.onStop();
        // Same copy-before-dispatch rule as onShow.
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    /**
     * V is the type of the view the handler was bound to, so the handler can use it without a
     * cast.
     */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    // 动画样式
    public interface AnimStyle {
        /**
         * create() picks this when no animation was set and the gravity is BOTTOM.
         */
        int BOTTOM = R.style.BottomAnimStyle;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle;
        /**
         * NO_GRAVITY means unset; create() turns it into CENTER.
         */
        private int mGravity = Gravity.NO_GRAVITY;
        /**
         * Width and height default to wrap content and are overwritten by the content view's own
         * layout params when it has them.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Package-private so BaseDialogFragment.Builder can copy it onto its fragment.
         */
        boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * Keyed by view id, so a second handler for the same id replaces the first; all entries
         * are replayed onto their views in create().
         */
        private final SparseArray<OnClickListener> mClickArray = new SparseArray<>();
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching gives the root view
            // layout params built from its layout_width and layout_height. setContentView(View)
            // then copies them into mWidth and mHeight. A null parent would leave the params null
            // and keep the wrap-content defaults.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                mWidth = params.width;
                mHeight = params.height;
            }
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            // After create() the change also reaches the live window; before it, create() applies
            // mAnimStyle itself.
            if (mDialog != null) {
                mDialog.getWindow().setWindowAnimations(animStyle);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            // Gravity, width and height take effect only in create(); changing them afterwards
            // leaves an existing window as it is.
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * Writes into the content view right away, so setContentView must come first, and the view
         * with this id must be a TextView.
         */
        public B setText(int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        public B setVisibility(int viewId, int visibility) {
            findViewById(viewId).setVisibility(visibility);
            return (B) this;
        }

        public B setOnClickListener(int viewId, OnClickListener listener) {
            // Stored for create(); if the dialog exists already, the handler is bound now as well.
            mClickArray.put(viewId, listener);
            if (mDialog != null) {
                bindClick(viewId, listener);
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        // 构建对话框：布局、窗口位置与大小、动画和各个监听
        public BaseDialog create() {
            mDialog = new BaseDialog(mContext, R.style.BaseDialogTheme);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = mDialog.getWindow();
            if (window != null) {
                // Example: with no gravity and no animation set, the window gets CENTER and
                // R.style.Animation_Dialog; setGravity(BOTTOM) alone gives AnimStyle.BOTTOM; an
                // explicit setAnimStyle value wins over both.
                int gravity = mGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mGravity;
                int anim = mAnimStyle != 0 ? mAnimStyle
                        : (gravity == Gravity.BOTTOM ? AnimStyle.BOTTOM : R.style.Animation_Dialog);
                // Width and height come from setWidth/setHeight or the content view's params; the
                // window's other attributes are kept.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = gravity;
                params.width = mWidth;
                params.height = mHeight;
                params.windowAnimations = anim;
                window.setAttributes(params);
            }
            // Click handlers and listeners registered before create() are attached only now,
            // because the dialog did not exist when they were added.
            for (int i = 0; i < mClickArray.size(); i++) {
                bindClick(mClickArray.keyAt(i), mClickArray.valueAt(i));
            }
            for (OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            return mDialog;
        }

        private void bindClick(int viewId, OnClickListener listener) {
            View view = findViewById(viewId);
            if (view != null) {
                // The lambda reads mDialog at click time, so it hands over whichever dialog this
                // builder holds at that moment.
                view.setOnClickListener(v -> listener.onClick(mDialog, v));
            }
        }

        public BaseDialog show() {
            // The dialog is created on the first call only; later calls reshow the same instance
            // with the settings it was built with.
            if (mDialog == null) {
                create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            // Does nothing before the dialog has been created.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public Context getContext() {
            return mContext;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public View getContentView() {
            return mContentView;
        }

        /**
         * Unchecked cast to the caller's V, so a mismatched type fails at the assignment;
         * mContentView must already be set.
         */
        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }
    }
}
