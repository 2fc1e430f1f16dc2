/*
 * Adds a global layout listener to the activity's decor view and compares the visible window
 * height at each layout with the last stored height. The first layout only records a height. After
 * that, a drop or rise of more than 200 counts as the keyboard showing or hiding, and the new
 * height is stored. Smaller changes are ignored and leave the stored height as it was.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the visible height of an activity's window to tell when the soft keyboard opens or closes.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * The threshold is compared with raw pixel heights, not dp.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private int mVisibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (mVisibleHeight == 0) {
                mVisibleHeight = visibleHeight;
                return;
            }
            // Example: stored 1800 and now 1100 calls keyBoardShow(700) and stores 1100; a later
            // 1800 calls keyBoardHide(700).
            if (mVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(mVisibleHeight - visibleHeight);
                mVisibleHeight = visibleHeight;
            } else if (visibleHeight - mVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(visibleHeight - mVisibleHeight);
                mVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance is not kept here; it stays reachable only through the layout listener it
        // registered.
        new SoftKeyBoardListener(activity, listener);
    }
}
