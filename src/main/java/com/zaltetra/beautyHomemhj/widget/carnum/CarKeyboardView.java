/*
 * Builds its key rows once, in the constructor. Each row is a horizontal LinearLayout of
 * TextViews, and the rows are stacked vertically. Every key's click reports to the single listener
 * given to setOnKeyPressListener, and clicks made before a listener is set are dropped.
 */
package com.zaltetra.beautyHomemhj.widget.carnum;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The key rows for the part of a licence plate after the province prefix: digits, the letters
 * used on plates (no I or O), delete and done.
 */
public class CarKeyboardView extends LinearLayout {

    public interface OnKeyPressListener {
        /** text is the key's character, or null for delete; done is true for the done key. */
        void onKey(String text, boolean done);
    }

    /**
     * These labels are also how a click is recognised: the click handler compares the key text
     * with them, so any ROWS entry equal to one of them acts as that control key.
     */
    static final String DELETE = "删除";
    static final String DONE = "完成";
    private static final String[][] ROWS = {
            {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
            {"Q", "W", "E", "R", "T", "Y", "U", "P"},
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
            {"Z", "X", "C", "V", "B", "N", "M", DELETE, DONE}
    };
    private OnKeyPressListener mListener;

    public CarKeyboardView(Context context) {
        this(context, null);
    }

    public CarKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD1D5DB);
        float density = context.getResources().getDisplayMetrics().density;
        // A gap of 3dp in pixels, used for the outer padding and for every key's margins; at
        // density 2 it is 6 px.
        int gap = (int) (3 * density);
        setPadding(gap, gap, gap, gap);
        for (String[] row : ROWS) {
            LinearLayout line = new LinearLayout(context);
            line.setGravity(Gravity.CENTER);
            for (String key : row) {
                TextView button = new TextView(context);
                button.setText(key);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(key.length() > 1 ? 14 : 18);
                button.setTextColor(0xFF333333);
                button.setBackgroundColor(Color.WHITE);
                button.setOnClickListener(v -> {
                    if (mListener != null) {
                        // DELETE sends onKey(null, false), DONE sends onKey(null, true), and a
                        // plain key such as "A" sends onKey("A", false).
                        mListener.onKey(DELETE.equals(key) || DONE.equals(key) ? null : key, DONE.equals(key));
                    }
                });
                // A width of 0 with a weight lets each row split its own width. The ten-digit row
                // gives each key 1/10 and the eight-letter row gives 1/8, so key widths differ
                // between rows. In the last row the two control keys weigh 1.5 against 1 for each
                // letter, out of a total of 10.
                LayoutParams lp = new LayoutParams(0, (int) (44 * density), key.length() > 1 ? 1.5f : 1f);
                lp.setMargins(gap, gap, gap, gap);
                line.addView(button, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        mListener = listener;
    }
}
