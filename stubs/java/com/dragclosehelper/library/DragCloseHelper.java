// Small replacement for the DragCloseHelper library, written for this project: lets a screen's content be dragged vertically; far enough closes it, less springs back; taps are reported as clicks.
package com.dragclosehelper.library;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DragCloseHelper {

    private static final float CLOSE_RATIO = 0.15f;
    private static final long LONG_PRESS = ViewConfiguration.getLongPressTimeout();

    private final int touchSlop;
    private View parentView;
    private View childView;
    private boolean shareElementMode;
    private DragCloseListener dragCloseListener;
    private ClickListener clickListener;
    private float downX;
    private float downY;
    private long downTime;
    private boolean dragging;
    private boolean moved;

    public DragCloseHelper(Activity activity) {
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /** Passed on to DragCloseListener.dragClose: whether the caller should drop the image itself. */
    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    /** parent fades while child follows the finger. */
    public void setDragCloseViews(View parent, View child) {
        parentView = parent;
        childView = child;
    }

    public void setDragCloseListener(DragCloseListener listener) {
        dragCloseListener = listener;
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /** Feed every touch of the screen here; true means the helper consumed it. */
    public boolean handleEvent(MotionEvent event) {
        if (childView == null || (dragCloseListener != null && !dragCloseListener.intercept())) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = event.getEventTime();
                dragging = false;
                moved = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                        && event.getPointerCount() == 1) {
                    dragging = true;
                    if (dragCloseListener != null) {
                        dragCloseListener.dragStart();
                    }
                }
                moved |= Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                if (dragging) {
                    // In this stub the child only moves with the finger while the parent fades by
                    // the dragged share of its height; the DragCloseHelper library also shrinks
                    // the child as it is dragged.
                    float percent = Math.min(1f, Math.abs(dy) / Math.max(1, parentView.getHeight()));
                    childView.setTranslationY(dy);
                    parentView.setAlpha(1f - percent);
                    if (dragCloseListener != null) {
                        dragCloseListener.dragging(percent);
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float distance = Math.abs(event.getRawY() - downY);
                    if (distance > parentView.getHeight() * CLOSE_RATIO) {
                        if (dragCloseListener != null) {
                            dragCloseListener.dragClose(shareElementMode);
                        }
                    } else {
                        // Here the views snap back at once on release; the library animates the
                        // child and the parent's alpha back to their start.
                        childView.setTranslationY(0);
                        parentView.setAlpha(1f);
                        if (dragCloseListener != null) {
                            dragCloseListener.dragCancel();
                        }
                    }
                    return true;
                }
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP && clickListener != null) {
                    clickListener.onClick(childView, event.getEventTime() - downTime >= LONG_PRESS);
                }
                return false;
            default:
                return dragging;
        }
    }

    public interface DragCloseListener {
        /** false lets the touch pass without dragging. */
        boolean intercept();

        void dragStart();

        void dragging(float percent);

        void dragClose(boolean isShareElementMode);

        void dragCancel();
    }

    public interface ClickListener {
        void onClick(View view, boolean isLongClick);
    }
}
