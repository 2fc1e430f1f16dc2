/*
 * Reuses ViewPager's horizontal paging for vertical pages through two adaptations that apply only
 * in VERTICAL mode. Touch coordinates are swapped so vertical drags read as horizontal ones. The
 * installed transformer is wrapped so each page is shifted from its horizontal slot into a
 * vertical one. setOrientation re-applies the last transformer so the wrapper follows the mode.
 */
package com.education.widget.OrientedView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can page vertically: in VERTICAL mode the swipe axes are swapped and every
 * page is moved from beside the current page to below it before the caller's transformer runs.
 */
public class OrientedViewPager extends ViewPager {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private Orientation mOrientation = Orientation.HORIZONTAL;
    private boolean mReverseDrawingOrder;
    private PageTransformer mTransformer;

    public OrientedViewPager(Context context) {
        super(context);
    }

    public OrientedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(Orientation orientation) {
        mOrientation = orientation;
        setOverScrollMode(orientation == Orientation.VERTICAL ? OVER_SCROLL_NEVER : OVER_SCROLL_IF_CONTENT_SCROLLS);
        setPageTransformer(mReverseDrawingOrder, mTransformer);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mReverseDrawingOrder = reverseDrawingOrder;
        mTransformer = transformer;
        if (mOrientation == Orientation.HORIZONTAL) {
            super.setPageTransformer(reverseDrawingOrder, transformer);
            return;
        }
        // At position 1, the page moves left by one width and down by one height, undoing the
        // horizontal layout offset before the caller's transformer adds its own effect.
        super.setPageTransformer(reverseDrawingOrder, (page, position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
            if (transformer != null) {
                transformer.transformPage(page, position);
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Scales each axis into the other's range: on a 1080 by 1920 view, (0, 1920) becomes
        // (1080, 0). An upward drag therefore reads as a leftward one, which ViewPager treats as
        // moving to the next page.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mOrientation == Orientation.HORIZONTAL) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the event, because an event that is not intercepted continues on
        // to the children.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOrientation == Orientation.HORIZONTAL) {
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
