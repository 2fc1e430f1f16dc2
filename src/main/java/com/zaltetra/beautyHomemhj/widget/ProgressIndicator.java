/*
 * A progress bar that, on every draw, works out a horizontal position for an indicator from the
 * right edge of the progress drawable. It reports that position to a listener, or reports
 * completion once progress reaches the maximum. setProgress forces a redraw, so each progress
 * change reaches the listener through onDraw. The indicator drawable only affects measured height
 * and the position maths.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zaltetra.beautyHomemhj.R;

/**
 * desc   : 带指示器的进度条，在进度变化的时候指示器会显示在进度条的末尾，
 * 并且通过添加Listener可以知道进度变化的情况
 */
public class ProgressIndicator extends ProgressBar {

    private Drawable m_indicator;
    /**
     * Offset in pixels, subtracted from the indicator position; the one- and two-argument
     * constructors keep this default of 5 and leave the indicator null.
     */
    private int m_offset = 5;


    public ProgressIndicator(Context context) {
        super(context);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressIndicator(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SaundProgressBar, defStyle, 0);
        // Styleable index 1 is read as the indicator drawable and index 0 as the offset dimension,
        // which defaults to 0 when the attribute is absent.
        m_indicator = a.getDrawable(1);
        // The cast drops any fractional pixels from the dimension.
        m_offset = (int) a.getDimension(0, 0);
        a.recycle();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Invalidating makes onDraw run again, which is where the listener is notified.
        this.invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        //getDrawable()得进度条（图层或简单）
        Drawable progressDrawable = getProgressDrawable();
        super.onDraw(canvas);
        canvas.save();
        int left = 0;
        if (progressDrawable != null && progressDrawable instanceof LayerDrawable) {
            // For a layer list, the position comes from the layer with id progress, so the
            // drawable needs a layer with that id.
            left = ((LayerDrawable) progressDrawable)
                    .findDrawableByLayerId(R.id.progress).getBounds().right;
        } else if (progressDrawable != null) {
            left = progressDrawable.getBounds().right;
        }
        // Example: right edge 200, indicator width 20, offset 5 and left padding 10 give 200 - 10
        // - 5 + 10 = 195.
        left = left - this.getIndicatorWidth() / 2 - m_offset;
        //指示器的左边 = 起始位置 - 指示器宽度的一半 - 偏移量+左内边距
        left = left + this.getPaddingLeft();
        canvas.translate(left, 0);
        // At or above max, onFinish is called instead of onLoadingCallBack; since this runs on
        // every draw, either callback can fire many times.
        if (this.getProgress() >= this.getMax()) {
            if (onLoadingCallBackListener != null) {
                onLoadingCallBackListener.onFinish(this);
            }
        } else {
            if (onLoadingCallBackListener != null) {
                // The second argument is the computed pixel position, not the progress value.
                onLoadingCallBackListener.onLoadingCallBack(this, left);
            }
        }
    }


    onLoadingCallBackListener onLoadingCallBackListener;

    public void setOnLoadingCallBackListener(ProgressIndicator.onLoadingCallBackListener onLoadingCallBackListener) {
        this.onLoadingCallBackListener = onLoadingCallBackListener;
    }

    /**
     * 加载监听
     */
    public interface onLoadingCallBackListener {
        void onLoadingCallBack(ProgressBar progressBar, int progress);

        void onFinish(ProgressBar progressBar);
    }


    //像素
    public void setOffset(int offset) {
        this.m_offset = offset;
    }

    public void setProgressIndicator(Drawable drawable) {
        this.m_indicator = drawable;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //判断指示器是否为空
        if (this.m_indicator != null) {
            // Adds the indicator's intrinsic height below the bar so there is room for it; with no
            // indicator the size is left unchanged.
            setMeasuredDimension(getMeasuredWidth(),
                    getMeasuredHeight() + getIndicatorHeight());
        }
    }

    //指示器得宽度
    private int getIndicatorWidth() {
        if (this.m_indicator == null) {
            // Without an indicator the width term is 0, so the position becomes right edge minus
            // offset plus left padding.
            return 0;
        }
        // Uses the drawable's intrinsic width.
        return this.m_indicator.getIntrinsicWidth();
    }

    //指示器得高度
    private int getIndicatorHeight() {
        if (this.m_indicator == null) {
            return 0;
        }
        return this.m_indicator.getIntrinsicHeight();
    }
}
