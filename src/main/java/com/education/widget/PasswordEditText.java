/*
 * Starts masked and uses an always-visible end icon as a toggle. A release over the icon switches
 * between password masking and plain display and changes the icon's opacity to match. The
 * constructor settles the input type and icon, and onTouchEvent holds the visibility state.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A password input with an eye icon at its end: tapping the icon shows or hides the password.
 * Without android:inputType in the layout it takes a text password.
 */
public class PasswordEditText extends AppCompatEditText {

    private final Drawable mEyeDrawable;
    private boolean mVisible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Checks the android namespace for an inputType attribute, so a type given in the layout
        // is kept.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == null) {
            end = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            end.setBounds(0, 0, size, size);
        } else if (end.getBounds().isEmpty()) {
            end.setBounds(0, 0, end.getIntrinsicWidth(), end.getIntrinsicHeight());
        }
        // mutate gives this view its own drawable state, so the alpha changes here do not reach
        // other users of the same resource drawable.
        mEyeDrawable = end.mutate();
        // An alpha of 120 out of 255 dims the icon while the password is hidden; 255 is used while
        // it is shown.
        mEyeDrawable.setAlpha(120);
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], mEyeDrawable, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - mEyeDrawable.getBounds().width()) {
            mVisible = !mVisible;
            setTransformationMethod(mVisible ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            mEyeDrawable.setAlpha(mVisible ? 255 : 120);
            // Keeps the cursor at the end of the text after the switch.
            setSelection(length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
