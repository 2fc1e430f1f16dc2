/*
 * Counts down with a one-second Runnable posted to the view itself. StartTime saves the label and
 * disables the view, each run shows the remaining seconds and reposts, and the final run restores
 * the label and re-enables the view. Detaching cancels the pending post, and reattaching resumes
 * from the remaining count.
 */
package com.education.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button: a tap (or StartTime()) disables it and counts 60 seconds down in its text,
 * then restores the text and enables it again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;
    private CharSequence mOriginalText;
    private int mSeconds;
    private boolean mCounting;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void StartTime() {
        // A countdown already in progress ignores further starts.
        if (mSeconds > 0) {
            return;
        }
        mOriginalText = getText();
        mSeconds = TOTAL_SECONDS;
        mCounting = true;
        setEnabled(false);
        run();
    }

    @Override
    public boolean performClick() {
        StartTime();
        return super.performClick();
    }

    @Override
    public void run() {
        if (mSeconds <= 0) {
            mCounting = false;
            setText(mOriginalText);
            setEnabled(true);
            return;
        }
        // The value is shown and then decremented, so the number goes 60, 59, … 1, and the run
        // after 1 restores the label.
        setText(mSeconds + "s后重新获取");
        mSeconds--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCounting) {
            // Removing first keeps only one pending post.
            removeCallbacks(this);
            run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
