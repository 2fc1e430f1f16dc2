/*
 * Creates the six boxes in the constructor and gives each two handlers. A text watcher passes
 * every change to onBoxChanged with the box's index. A key listener handles delete on an empty
 * box. onBoxChanged either spreads overflowing text into later boxes, which come back through
 * their own watchers, or joins the boxes into the current code and reports it.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

/**
 * A row of six {@link EditTextView} boxes (children 0 to 5, in entry order), one character each.
 * Typing moves to the next box, delete on an empty box goes back, and text of several characters
 * set into one box is spread over the following boxes. The listener hears every change and, once
 * all boxes are filled, the whole code. android:inputType on the view sets the boxes' input type
 * (number by default; numberPassword for pay passwords).
 */
public class VerificationCodeView extends LinearLayout {

    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    private static final int BOX_COUNT = 6;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final EditTextView[] mBoxes = new EditTextView[BOX_COUNT];
    private OnCodeFinishListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Read straight from the attribute set; with no attributes, or no inputType among them,
        // the boxes get TYPE_CLASS_NUMBER.
        int inputType = attrs == null ? InputType.TYPE_CLASS_NUMBER
                : attrs.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_CLASS_NUMBER);
        float density = context.getResources().getDisplayMetrics().density;
        int margin = (int) (4 * density);
        for (int i = 0; i < BOX_COUNT; i++) {
            EditTextView box = new EditTextView(context);
            box.setInputType(inputType);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setPadding(0, 0, 0, 0);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke((int) density, Color.LTGRAY);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Zero width with weight 1 gives six equal boxes; a 4dp margin on each side leaves 8dp
            // between neighbours.
            LayoutParams lp = new LayoutParams(0, (int) (46 * density), 1);
            lp.setMargins(margin, 0, margin, 0);
            addView(box, lp);
            mBoxes[i] = box;
            // Captured for each box, so its watcher and key listener know its position.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acts on key down only, so one press is handled once. On an empty box it clears
                // the previous box and moves there, so delete steps back one character at a time.
                // In box 0 the key falls through to default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mBoxes[index].length() == 0 && index > 0) {
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mListener = listener;
    }

    /**
     * Clears every box and puts the cursor back into the first one.
     */
    public void setEmpty() {
        // Each cleared box can run onBoxChanged and report the shrinking code. Empty boxes never
        // move focus forward, so the focus request below ends in box 0.
        for (int i = BOX_COUNT - 1; i >= 0; i--) {
            mBoxes[i].setText("");
        }
        mBoxes[0].requestFocus();
    }

    private void onBoxChanged(int index, Editable s) {
        // Longer text keeps its first character and writes the rest one per following box. Pasting
        // "123456" into box 0 puts '2' into box 1 and so on up to '6' in box 5. Characters beyond
        // box 5 are dropped.
        if (s.length() > 1) {
            String rest = s.subSequence(1, s.length()).toString();
            // Deleting from the Editable inside afterTextChanged runs this watcher again with one
            // character, and that call makes the normal report and focus move.
            s.delete(1, s.length());
            for (int k = 0; k < rest.length() && index + 1 + k < BOX_COUNT; k++) {
                mBoxes[index + 1 + k].setText(String.valueOf(rest.charAt(k)));
            }
            // Returning here avoids a second report; the reports come from the nested call and
            // from the following boxes' own watchers.
            return;
        }
        // Empty boxes add nothing, so a gap shortens the code: boxes '1', '' and '3' give "13".
        StringBuilder code = new StringBuilder();
        for (EditTextView box : mBoxes) {
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onTextChange(this, code.toString());
        }
        // Focus moves on only when a box now holds one character, and it stays put at box 5.
        // Completion is checked after any single-character entry, so filling a gap last also
        // completes the code.
        if (s.length() == 1) {
            if (index + 1 < BOX_COUNT) {
                mBoxes[index + 1].requestFocus();
            }
            if (code.length() == BOX_COUNT && mListener != null) {
                mListener.onComplete(this, code.toString());
            }
        }
    }
}
