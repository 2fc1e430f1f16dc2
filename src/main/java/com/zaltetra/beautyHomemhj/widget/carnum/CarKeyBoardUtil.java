/*
 * Routes each press from a CarKeyboardView into the EditText's Editable at its current selection,
 * and shows or hides the parent view that holds the keys. Focusing the field never opens the
 * system keyboard. showKeyboard also closes a system keyboard that is already open before it
 * reveals the plate keys.
 */
package com.zaltetra.beautyHomemhj.widget.carnum;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Connects the plate keyboard to the plate field: keys insert at the cursor, delete removes the
 * character before it, done hides the keyboard. The system keyboard stays closed for the field.
 */
public class CarKeyBoardUtil {

    private final View mParent;
    private final EditText mEditText;

    public CarKeyBoardUtil(View parent, CarKeyboardView keyboardView, EditText editText) {
        mParent = parent;
        mEditText = editText;
        mEditText.setShowSoftInputOnFocus(false);
        keyboardView.setOnKeyPressListener((text, done) -> {
            Editable editable = mEditText.getText();
            // getSelectionStart and getSelectionEnd return -1 when the field has no selection, so
            // both are clamped to 0. A selection dragged backwards has start greater than end,
            // which is why the branches below take min and max.
            int start = Math.max(0, mEditText.getSelectionStart());
            int end = Math.max(0, mEditText.getSelectionEnd());
            if (done) {
                hideKeyboard();
            } else if (text != null) {
                editable.replace(Math.min(start, end), Math.max(start, end), text);
            } else if (start != end) {
                editable.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                // Delete with a collapsed cursor removes the character before it. In "AB" with the
                // cursor at 2, it removes index 1 and leaves "A". With the cursor at position 0
                // nothing happens.
                editable.delete(start - 1, start);
            }
        });
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        mParent.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        mParent.setVisibility(View.GONE);
    }
}
