/*
 * Draws five stars in a row and keeps a rating from 0 to 5, filling the left part of each star in
 * proportion to the rating. When the view is clickable and enabled, touches turn the finger's x
 * position into a half-star step. That value is stored through setStar, and the listener is told
 * only when it changes. Calling setStar directly sets the rating without telling the listener.
 * Star size and gap are fixed in dp and decide the measured size.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, set by tapping or dragging in half-star steps; not clickable means display only.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private final int mGap;
    private float mRating;
    private OnRatingChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Stars are 20dp and gaps 6dp; at density 2 this gives 40px stars and 12px gaps.
        mStarSize = (int) (20 * density);
        mGap = (int) (6 * density);
        setClickable(true);
    }

    public void setStar(float rating) {
        // Clamped to 0..5, so setStar(7) stores 5 and setStar(-1) stores 0.
        mRating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return mRating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps plus padding: at density 2 with no padding, 5*40 + 4*12 = 248px
        // wide and 40px high.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mGap;
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a display-only or disabled bar pass the touch on to its parent.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star plus its gap counts as one unit, split into halves and rounded up. At
            // density 2 the unit is 52px, so x=60 gives 60/52*2 ≈ 2.31, ceil 3, which is 1.5
            // stars.
            float rating = (float) Math.ceil(x / (mStarSize + mGap) * 2) / 2f;
            // A touch never goes below half a star, so tapping the far left gives 0.5 rather than
            // 0; anything past the last star gives 5.
            rating = Math.max(0.5f, Math.min(STAR_COUNT, rating));
            if (rating != mRating) {
                setStar(rating);
                if (mListener != null) {
                    mListener.onRatingChange(mRating);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Calling performClick on release keeps click listeners and accessibility click
                // events working.
                performClick();
            }
        }
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (mStarSize + mGap);
            buildStar(left, top);
            mPaint.setColor(0xFFDDDDDD);
            canvas.drawPath(mStar, mPaint);
            // Share of star i to fill: with a rating of 2.5, stars 0 and 1 get 1, star 2 gets 0.5,
            // and stars 3 and 4 get 0.
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                // The clip limits the orange fill to the left part of the star; save and restore
                // keep that clip from reaching the next star.
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                mPaint.setColor(0xFFFF9A00);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Rebuilds the one shared path for a star. Ten points alternate between the full radius and
     * 0.4 of it, 36 degrees apart. The first point is at -90 degrees, which is straight up.
     */
    private void buildStar(float left, float top) {
        mStar.reset();
        float r = mStarSize / 2f;
        float cx = left + r;
        float cy = top + r;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : r * 0.4f;
            float px = cx + (float) (radius * Math.cos(angle));
            float py = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(px, py);
            } else {
                mStar.lineTo(px, py);
            }
        }
        mStar.close();
    }
}
