/*
 * Shows an end icon only while the field is focused and holds text, and treats a release over that
 * icon as a request to clear the text. The constructor picks the icon once. Focus and text
 * callbacks both recompute its visibility through updateClearIcon, and clearing the text hides the
 * icon again through onTextChanged.
 */
package com.education.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input that shows a clear icon at its end while it has focus and text; tapping the icon
 * empties it. The end drawable set in the layout is used as the icon, if any.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of the relative drawables is the end slot; the fallback icon is 20dp square, for
        // example 40 px at density 2.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == null) {
            end = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            end.setBounds(0, 0, size, size);
        } else if (end.getBounds().isEmpty()) {
            end.setBounds(0, 0, end.getIntrinsicWidth(), end.getIntrinsicHeight());
        }
        mClearDrawable = end;
        updateClearIcon();
    }

    private void updateClearIcon() {
        // onTextChanged and onFocusChanged can fire from the superclass constructor before
        // mClearDrawable is assigned, hence the early return.
        if (mClearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? mClearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
