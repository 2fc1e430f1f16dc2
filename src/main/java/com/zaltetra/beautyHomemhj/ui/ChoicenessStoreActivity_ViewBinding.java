/*
 * Binds ChoicenessStoreActivity's top bar, refresh layout and list to the views with the matching
 * ids. The constructor looks each view up as required and typed, and unbind clears those fields
 * again.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

public class ChoicenessStoreActivity_ViewBinding implements Unbinder {
    private ChoicenessStoreActivity target;

    public ChoicenessStoreActivity_ViewBinding(ChoicenessStoreActivity target) {
        // Without an explicit source view, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChoicenessStoreActivity_ViewBinding(ChoicenessStoreActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'listview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChoicenessStoreActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.refreshLayout = null;
        target.listview = null;
    }
}
