package com.zaltetra.beautyHomemhj.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid placed inside a list: it takes the full height of its items instead of scrolling.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
