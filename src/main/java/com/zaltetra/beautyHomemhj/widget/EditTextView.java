package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One box of {@link VerificationCodeView}: holds a single character.
 */
public class EditTextView extends AppCompatEditText {

    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
