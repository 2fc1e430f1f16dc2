/*
 * Binds ChooseCurrMyHomeActivity's toolbar, list and commit button to the views with the matching
 * ids. Clicks on the commit button go through a debouncing listener into the activity's OnClick.
 * unbind clears the fields and also the click listener, which would otherwise still call into the
 * activity.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ChooseCurrMyHomeActivity_ViewBinding implements Unbinder {
    private ChooseCurrMyHomeActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View btcommitView;

    public ChooseCurrMyHomeActivity_ViewBinding(ChooseCurrMyHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCurrMyHomeActivity_ViewBinding(final ChooseCurrMyHomeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btcommit' and method 'OnClick'");
        target.btcommit = Utils.castView(view, R.id.bt_commit, "field 'btcommit'", RelativeLayout.class);
        btcommitView = view;
        // Debouncing drops repeat clicks that arrive in quick succession, so a fast double tap
        // does not send two change requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseCurrMyHomeActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.list = null;
        target.btcommit = null;

        // Removing the listener drops the view's hold on the activity through the anonymous click
        // handler.
        btcommitView.setOnClickListener(null);
        btcommitView = null;
    }
}
