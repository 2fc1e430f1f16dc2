/*
 * Wraps an Android CountDownTimer, forwarding its ticks and its finish to the listener given at
 * construction. It adds an onCancel call, which the platform timer does not offer.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.os.CountDownTimer;

/**
 * A count down that reports ticks, the end and a cancel to one listener.
 */
public class CustomCountDownTimer {

    public interface TimerTickListener {
        void onTick(long millisUntilFinished);

        void onFinish();

        void onCancel();
    }

    private final CountDownTimer mTimer;
    private final TimerTickListener mListener;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, TimerTickListener listener) {
        mListener = listener;
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                mListener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mListener.onFinish();
            }
        };
    }

    public void start() {
        mTimer.start();
    }

    public void cancel() {
        mTimer.cancel();
        // onCancel is called on every cancel, even when the timer was never started or has already
        // finished.
        mListener.onCancel();
    }
}
