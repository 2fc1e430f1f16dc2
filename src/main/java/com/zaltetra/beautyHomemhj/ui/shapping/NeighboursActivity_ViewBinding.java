/*
 * Binds NeighboursActivity's seven view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source, so it only works once the activity's content view is in place. Each
 * Utils.findRequiredViewAsType call throws if the id is absent or the view has a different type.
 * unbind can run only once, because it nulls target first and throws on a second call.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class NeighboursActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Setting it to null is what marks the binding as cleared.
     */
    private NeighboursActivity target;

    public NeighboursActivity_ViewBinding(NeighboursActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view hierarchy that contains these ids can serve as source, for example an inflated
     * layout instead of the window.
     */
    public NeighboursActivity_ViewBinding(NeighboursActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
        target.itemTvSelfMention = Utils.findRequiredViewAsType(source, R.id.item_tv_self_mention, "field 'itemTvSelfMention'", TextView.class);
        target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
        target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
        target.tvAllLimit = Utils.findRequiredViewAsType(source, R.id.tv_all_limit, "field 'tvAllLimit'", TextView.class);
        target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
    }

    @Override
    public void unbind() {
        NeighboursActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.itemTvSelfMention = null;
        target.etInputReason = null;
        target.tvTextLimit = null;
        target.tvAllLimit = null;
        target.snplMomentAddPhotos = null;
        target.imgNum = null;
    }
}
