package com.education.widget.tablayout.listener;

/**
 * One tab of {@link com.education.widget.tablayout.CommonTabLayout}: its title and its two icons.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
