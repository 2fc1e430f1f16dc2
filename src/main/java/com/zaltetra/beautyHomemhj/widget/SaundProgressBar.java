package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The horizontal level progress bar with an indicator (offset and progressIndicator attributes).
 */
public class SaundProgressBar extends ProgressIndicator {

    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
