// Small replacement for the signature library's HVScrollView, written for this project: a frame whose single child may be larger than it and is scrolled by dragging in both directions.
package android.king.signature.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HVScrollView extends FrameLayout {

    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int width = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : getChildMeasureSpec(parentWidthMeasureSpec, widthUsed, lp.width);
        int height = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : getChildMeasureSpec(parentHeightMeasureSpec, heightUsed, lp.height);
        child.measure(width, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop;
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            View child = getChildAt(0);
            int maxX = Math.max(0, child.getWidth() - getWidth());
            int maxY = Math.max(0, child.getHeight() - getHeight());
            int x = (int) Math.max(0, Math.min(maxX, getScrollX() + lastX - ev.getX()));
            int y = (int) Math.max(0, Math.min(maxY, getScrollY() + lastY - ev.getY()));
            scrollTo(x, y);
            lastX = ev.getX();
            lastY = ev.getY();
        }
        return true;
    }
}
