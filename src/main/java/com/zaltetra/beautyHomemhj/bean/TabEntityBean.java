/*
 * Adapts a title and two int icon values to the CustomTabEntity interface, returning them
 * unchanged from the three tab getters.
 */
package com.zaltetra.beautyHomemhj.bean;

import com.education.widget.tablayout.listener.CustomTabEntity;

public class TabEntityBean implements CustomTabEntity {
    /**
     * The fields are assigned only in the constructor and have no setters, so a tab's title and
     * icons stay fixed after creation.
     */
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntityBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
