/*
 * Binds the top bar, vertical tab layout and vertical pager of AllShipsMenuActivity into its
 * annotated fields. unbind later sets them to null.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.youngkaaa.yviewpager.YViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class AllShipsMenuActivity_ViewBinding implements Unbinder {
    private AllShipsMenuActivity target;

    public AllShipsMenuActivity_ViewBinding(AllShipsMenuActivity target) {
        // With only the activity given, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AllShipsMenuActivity_ViewBinding(AllShipsMenuActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", VerticalTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", YViewPager.class);
    }

    @Override
    public void unbind() {
        AllShipsMenuActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
