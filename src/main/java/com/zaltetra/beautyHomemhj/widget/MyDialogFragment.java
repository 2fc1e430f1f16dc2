/*
 * Provides a dialog builder base that binds ButterKnife views from the content view to the builder
 * before handing that view to BaseDialogFragment.Builder. It also offers short-toast helpers for
 * text and string resources.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltetra.base.BaseDialogFragment;

public final class MyDialogFragment {


    public static class Builder<B extends Builder> extends BaseDialogFragment.Builder<B> {

        public Builder(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public B setContentView(View contentView) {
            // Binding runs before the super call, so annotated fields on a subclass builder
            // already refer to views in contentView when the parent takes over.
            ButterKnife.bind(this, contentView);
            return super.setContentView(contentView);
        }

        public void toast(CharSequence text) {
            ToastUtils.showShort(text);
        }

        public void toast(@StringRes int id) {
            ToastUtils.showShort(id);
        }
    }

}
