/*
 * Connects PaySuccessActivity's fields to its layout and routes clicks on the see_order and
 * see_shaplist views to the activity's OnClick method. The two clickable views are looked up once,
 * cast into their fields, and kept in seeOrderView and seeShaplistView so unbind can remove their
 * listeners. The other six fields are plain typed lookups. unbind clears the activity's fields,
 * then detaches both listeners, and throws if called a second time.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    /**
     * Kept here, apart from the activity's fields, because unbind nulls those fields first but
     * still needs these views to remove the listeners.
     */
    private View seeOrderView;
    private View seeShaplistView;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an exception for a missing view
        // says which bindings depend on it.
        view = Utils.findRequiredView(source, R.id.see_order, "field 'seeOrder' and method 'OnClick'");
        target.seeOrder = Utils.castView(view, R.id.see_order, "field 'seeOrder'", TextView.class);
        seeOrderView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on unchanged. OnClick tells the buttons apart by
                // comparing it with seeOrder and seeShaplist, which are assigned just above.
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_shaplist, "field 'seeShaplist' and method 'OnClick'");
        target.seeShaplist = Utils.castView(view, R.id.see_shaplist, "field 'seeShaplist'", TextView.class);
        seeShaplistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.layout_adress = Utils.findRequiredViewAsType(source, R.id.layout_adress, "field 'layout_adress'", QMUILinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'toolbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seeOrder = null;
        target.seeShaplist = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvPrice = null;
        target.layout_adress = null;
        target.toolbar = null;

        // Setting the listener to null drops the anonymous listener, and with it that listener's
        // reference to the activity.
        seeOrderView.setOnClickListener(null);
        seeOrderView = null;
        seeShaplistView.setOnClickListener(null);
        seeShaplistView = null;
    }
}
