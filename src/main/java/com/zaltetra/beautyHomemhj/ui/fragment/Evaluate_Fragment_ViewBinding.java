/*
 * Binds Evaluate_Fragment's refresh layout and recycler view from the inflated layout and clears
 * them again. The constructor needs both ids to be present. unbind nulls both fields and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class Evaluate_Fragment_ViewBinding implements Unbinder {

    private Evaluate_Fragment target;

    public Evaluate_Fragment_ViewBinding(Evaluate_Fragment target, View source) {
        this.target = target;
        target.swl_obligation = Utils.findRequiredViewAsType(source, R.id.swl_obligation, "field 'swl_obligation'", SwipeRefreshLayout.class);
        target.rv_obligation = Utils.findRequiredViewAsType(source, R.id.rv_obligation, "field 'rv_obligation'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Evaluate_Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first so that a repeated unbind fails the check above.
        this.target = null;
        target.swl_obligation = null;
        target.rv_obligation = null;
    }
}
