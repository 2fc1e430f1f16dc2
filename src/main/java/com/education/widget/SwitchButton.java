/*
 * Draws a two-state switch itself and keeps its state in one field. Every change, by click or by
 * code, goes through setChecked, which redraws and notifies the listener only on an actual change.
 * The measured size defaults to 50 by 30 dp, and drawing places a round thumb at one end of a
 * pill-shaped track.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a tap toggles it (when enabled) and every change of state is reported.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean isChecked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so taps reach performClick.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Calls with an unchanged value neither redraw nor notify, so a listener that sets the
        // same state again does not recurse.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        // Toggling before super means any click listener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default size unless the parent fixes or caps it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        mPaint.setAlpha(255);
        mPaint.setColor(mChecked ? 0xFF4CD964 : 0xFFE5E5E5);
        if (!isEnabled()) {
            // setColor resets alpha from the colour, so the dimming must follow it. The later
            // white setColor makes the thumb opaque again.
            mPaint.setAlpha(128);
        }
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float inset = h / 15;
        float cx = mChecked ? w - r : r;
        // The thumb radius is r minus h/15: h = 90 gives r = 45, an inset of 6 and a radius of 39,
        // centred 45 px from the left or right edge.
        canvas.drawCircle(cx, r, r - inset, mPaint);
    }
}
