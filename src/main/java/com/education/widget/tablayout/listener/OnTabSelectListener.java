package com.education.widget.tablayout.listener;

import android.widget.ImageView;

/**
 * Told when the user taps a tab: a new tab (onTabSelect, and for tabs with an icon onTabselect with
 * that icon) or the tab that is already selected (onTabReselect).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    void onTabselect(int position, ImageView icon);
}
