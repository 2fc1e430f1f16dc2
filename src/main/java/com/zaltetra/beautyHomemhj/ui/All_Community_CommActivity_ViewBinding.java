/*
 * Binds the top bar, refresh layout, list and comment image of All_Community_CommActivity into its
 * fields, and routes clicks on the image to the activity's OnClick method. The constructor looks
 * up each view and attaches the click listener. unbind sets the fields to null, detaches the
 * listener and can run only once. The clicked view is kept in its own field because the target
 * reference is cleared before the listener is removed.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class All_Community_CommActivity_ViewBinding implements Unbinder {
    private All_Community_CommActivity target;

    /**
     * Kept so unbind can detach the click listener after the target fields are cleared.
     */
    private View imgCommClickView;

    public All_Community_CommActivity_ViewBinding(All_Community_CommActivity target) {
        // With only the activity given, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public All_Community_CommActivity_ViewBinding(All_Community_CommActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click binding, so the description names both.
        view = Utils.findRequiredView(source, R.id.img_comm, "field 'img_comm' and method 'OnClick'");
        target.img_comm = Utils.castView(view, R.id.img_comm, "field 'img_comm'", ImageView.class);
        imgCommClickView = view;
        // Butter Knife's debouncing listener drops a click that comes right after another one,
        // then passes the view on to the activity's OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedId) {
                target.OnClick(clickedId);
            }
        });
    }

    @Override
    public void unbind() {
        All_Community_CommActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.refreshLayout = null;
        target.listview = null;
        target.img_comm = null;

        // Removing the listener stops further clicks from calling into the activity after unbind.
        imgCommClickView.setOnClickListener(null);
        imgCommClickView = null;
    }
}
