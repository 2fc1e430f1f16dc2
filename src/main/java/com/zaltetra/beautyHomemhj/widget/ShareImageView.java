package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating share button; the screen slides it in and out by translationX.
 */
public class ShareImageView extends AppCompatImageView {

    public ShareImageView(Context context) {
        super(context);
    }

    public ShareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
