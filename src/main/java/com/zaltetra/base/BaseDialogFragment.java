/*
 * Shows a builder-made BaseDialog through a DialogFragment so the fragment manager owns its
 * showing and dismissal. Builder.show creates or reuses the dialog and hands it to a new
 * fragment's mDialog, and onCreateDialog returns that same object instead of building one. When
 * the context is not a FragmentActivity, the plain dialog is shown directly.
 */
package com.zaltetra.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

// 用 DialogFragment 承载 BaseDialog，跟随 Activity 的生命周期
public class BaseDialogFragment extends DialogFragment {

    /**
     * Set only by Builder.show, before the fragment is added.
     */
    private BaseDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mDialog == null) {
            // 页面重建后没有对话框可显示（对话框不随状态保存），直接移除
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the prebuilt dialog, so the theme and window settings from create() stay in
        // force.
        return mDialog;
    }

    // 子类用 B 指定 setContentView(View) 的返回类型；下面几个常用的链式方法返回 BaseDialogFragment.Builder，
    // 这样 new Builder<>(context).setContentView(id)... 的结果仍可赋给 BaseDialogFragment.Builder
    @SuppressWarnings("unchecked")
    public static class Builder<B extends BaseDialog.Builder> extends BaseDialog.Builder<BaseDialog.Builder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public B setContentView(View view) {
            super.setContentView(view);
            return (B) this;
        }

        @Override
        public Builder setContentView(int layoutId) {
            super.setContentView(layoutId);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public Builder setCanceledOnTouchOutside(boolean cancel) {
            super.setCanceledOnTouchOutside(cancel);
            return this;
        }

        @Override
        public Builder setOnClickListener(int viewId, BaseDialog.OnClickListener listener) {
            super.setOnClickListener(viewId, listener);
            return this;
        }

        @Override
        public BaseDialog show() {
            if (!(getContext() instanceof FragmentActivity)) {
                return super.show();
            }
            // Reuses a dialog from an earlier create() or show(); if it is already showing, no
            // second fragment is added.
            BaseDialog dialog = getDialog() != null ? getDialog() : create();
            if (dialog.isShowing()) {
                return dialog;
            }
            BaseDialogFragment fragment = new BaseDialogFragment();
            fragment.mDialog = dialog;
            // DialogFragment applies its own cancelable flag to the dialog, so the builder's value
            // is copied here to keep the two the same.
            fragment.setCancelable(mCancelable);
            // The builder's class name serves as the fragment tag.
            fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), getClass().getName());
            return dialog;
        }
    }
}
