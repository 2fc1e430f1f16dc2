/*
 * Wires the activity's toolbar, group label and list fields to the views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root view it is given. Each lookup throws if its id is missing or
 * the view has a different type.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class AddHouseActivityThree_ViewBinding implements Unbinder {
    private AddHouseActivityThree target;

    public AddHouseActivityThree_ViewBinding(AddHouseActivityThree target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddHouseActivityThree_ViewBinding(AddHouseActivityThree target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
        target.tvAddhouseGroup = Utils.findRequiredViewAsType(source, R.id.tv_addhouse_group, "field 'tvAddhouseGroup'", TextView.class);
        target.recycleCheckGroup = Utils.findRequiredViewAsType(source, R.id.recycle_check_group, "field 'recycleCheckGroup'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddHouseActivityThree target = this.target;
        // A second unbind call fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvAddhouseGroup = null;
        target.recycleCheckGroup = null;
    }
}
