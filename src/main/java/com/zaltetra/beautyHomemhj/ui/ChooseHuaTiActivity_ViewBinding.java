/*
 * Fills the four view fields of ChooseHuaTiActivity from a view tree and clears them again when
 * unbinding. The one-argument constructor looks the views up in the activity window's decor view;
 * the two-argument one searches the view it is given. unbind nulls the fields and may run only
 * once per binding.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.education.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class ChooseHuaTiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ChooseHuaTiActivity target;

    public ChooseHuaTiActivity_ViewBinding(ChooseHuaTiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseHuaTiActivity_ViewBinding(ChooseHuaTiActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type; a missing view or one
        // of another type fails with the quoted field name in the message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.edit_seachshop = Utils.findRequiredViewAsType(source, R.id.edit_seachshop, "field 'edit_seachshop'", ClearEditText.class);
        target.tv_seacher = Utils.findRequiredViewAsType(source, R.id.tv_seacher, "field 'tv_seacher'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseHuaTiActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are, so the binding no longer refers to the
        // activity once this method ends.
        this.target = null;

        target.topbar = null;
        target.list = null;
        target.edit_seachshop = null;
        target.tv_seacher = null;
    }
}
