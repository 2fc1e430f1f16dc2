/*
 * Places the first child across the full width and the second child just past the right edge. The
 * menu is revealed by scrolling the whole layout right, with scrollX kept between 0 and the menu
 * width. A gesture that moves past the touch slop more sideways than up or down is taken over, and
 * the layout then follows the finger. On release it snaps open when more than half the menu shows,
 * and closed otherwise. mOpen holds the target state, so a new layout pass puts back the open or
 * closed offset.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row whose first child is the content and whose second child is a menu hidden at its right;
 * swiping left (when swipe is on) or openMenu() reveals the menu.
 */
public class SlideLayout extends FrameLayout {

    private final OverScroller mScroller;
    private final int mTouchSlop;
    /**
     * When false, dragging does nothing, but openMenu and closeMenu still work.
     */
    private boolean mSwipe = true;
    private boolean mOpen;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    /**
     * X of the previous touch event, so each move scrolls by the distance since the last event
     * rather than since the down.
     */
    private float mLastX;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipe(boolean swipe) {
        mSwipe = swipe;
    }

    public void openMenu() {
        mOpen = true;
        smoothScrollTo(getMenuWidth());
    }

    public void closeMenu() {
        mOpen = false;
        smoothScrollTo(0);
    }

    private int getMenuWidth() {
        // Uses the measured width, so it is 0 before the first measure pass; with only one child
        // there is no menu to open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    private void smoothScrollTo(int x) {
        // Aborting first lets a new target start from the current position; the animation lasts
        // 250 ms.
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current x and asks for another frame until the
        // scroller is done.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, height);
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
        // Skipped while an animation runs, so a layout pass does not cut it short; otherwise the
        // offset jumps straight to the open or closed position.
        if (mScroller.isFinished()) {
            scrollTo(mOpen ? getMenuWidth() : 0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A tap on the content of an open row only closes the menu.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    closeMenu();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Mostly vertical moves are left alone, so a scrolling parent list still scrolls.
                if (mSwipe && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Stops a parent such as a list from taking the gesture back in the middle of
                    // a swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture from its start, so the moves that follow keep arriving here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mSwipe) {
                    return false;
                }
                // When no child took the down, later events skip onInterceptTouchEvent, so the
                // slop check is repeated here.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left raises scrollX: going from x=200 to x=180 adds 20.
                    // The result is clamped to 0..menu width.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Snaps by the halfway point: with a 160px menu, scrollX 81 opens and 80
                    // closes.
                    if (getScrollX() > getMenuWidth() / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
