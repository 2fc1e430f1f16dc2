/*
 * A ViewPager that never lets an IllegalArgumentException or ArrayIndexOutOfBoundsException from
 * touch interception escape.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * desc   : 修复 PhotoView 加入 ViewPager 中报错解决方案：
 */
public final class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            // Returning false means the pager does not intercept this event, so the child view
            // keeps receiving the gesture.
            return false;
        }
    }

}
