/*
 * Binds the single topbar field of NoCheckInStoreDetailsActivity to the view with id topbar. When
 * no source view is given, the window's decor view is used as the root. unbind nulls the field and
 * the stored target, and a second call throws because target is already null.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class NoCheckInStoreDetailsActivity_ViewBinding implements Unbinder {
    private NoCheckInStoreDetailsActivity target;

    public NoCheckInStoreDetailsActivity_ViewBinding(NoCheckInStoreDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoCheckInStoreDetailsActivity_ViewBinding(NoCheckInStoreDetailsActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with id topbar, or if that view is not a
        // QMUITopBarLayout.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        NoCheckInStoreDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
    }
}
