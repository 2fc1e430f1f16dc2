/*
 * Builds an update prompt in code for a dialog builder. It holds a centred version title, a change
 * log 160dp tall, an update button and a close label, all in a 300dp wide white card with rounded
 * corners. The setters fill in the texts and store the download address and the forced flag. The
 * button's click reads those values only when tapped, so the setters can come in any order before
 * that. Forced mode hides the close label, turns off cancelling through the base builder, and
 * leaves the dialog open after the update button is tapped.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltetra.base.BaseDialogFragment;

/**
 * 版本更新对话框：显示新版本号和更新日志，“立即更新”在浏览器中打开下载地址；强制更新时不能关闭。
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private final TextView mNameView;
        private final TextView mLogView;
        private final TextView mCloseView;
        /**
         * Read at tap time, so setForceUpdate can still change what the update button does after
         * the constructor.
         */
        private boolean mForceUpdate;
        private String mDownloadUrl;

        public Builder(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // Bottom padding is halved because the close label below adds its own half padding.
            root.setPadding(pad, pad, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(10 * density);
            root.setBackground(bg);

            mNameView = new TextView(context);
            mNameView.setTextSize(18);
            mNameView.setTextColor(0xFF333333);
            mNameView.setGravity(Gravity.CENTER);
            root.addView(mNameView);

            // A fixed-height ScrollView makes a long log scroll instead of pushing the buttons off
            // the card.
            ScrollView logScroll = new ScrollView(context);
            mLogView = new TextView(context);
            mLogView.setTextSize(14);
            mLogView.setTextColor(0xFF666666);
            mLogView.setPadding(0, pad / 2, 0, pad / 2);
            logScroll.addView(mLogView);
            root.addView(logScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * density)));

            TextView updateView = new TextView(context);
            updateView.setText("立即更新");
            updateView.setTextSize(16);
            updateView.setTextColor(Color.WHITE);
            updateView.setGravity(Gravity.CENTER);
            GradientDrawable btn = new GradientDrawable();
            btn.setColor(0xFFFF4A00);
            btn.setCornerRadius(22 * density);
            updateView.setBackground(btn);
            root.addView(updateView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
            updateView.setOnClickListener(v -> {
                // With no address, the tap opens nothing and only dismisses, unless the update is
                // forced.
                if (!TextUtils.isEmpty(mDownloadUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl));
                    // NEW_TASK lets the start work even when the builder's context is not an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
                // In forced mode the dialog is still showing after the browser opens.
                if (!mForceUpdate) {
                    dismiss();
                }
            });

            mCloseView = new TextView(context);
            mCloseView.setText("以后再说");
            mCloseView.setTextSize(14);
            mCloseView.setTextColor(0xFF999999);
            mCloseView.setGravity(Gravity.CENTER);
            mCloseView.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(mCloseView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mCloseView.setOnClickListener(v -> dismiss());

            setContentView(root);
            // The 300dp width is converted to pixels, for example 900px at density 3.
            setWidth((int) (300 * density));
        }

        public Builder setVersionName(CharSequence name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            // GONE removes the close label from the layout entirely, so the card gets shorter.
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            setCanceledOnTouchOutside(!force);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            mLogView.setText(text);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }
    }
}
