/*
 * Connects EvaluateInfoActivity to its layout: the constructor looks up each bound view by id,
 * checks its type and stores it in the activity's field, and sends taps on the sned view to the
 * activity's OnClick. unbind reverses this by clearing every field and removing that click
 * listener, and it can succeed only once per binding.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

/**
 * Holds the target until unbind, which sets it to null as the sign that the bindings are gone.
 */
public class EvaluateInfoActivity_ViewBinding implements Unbinder {
    private EvaluateInfoActivity target;

    /**
     * Kept apart from target.sned so unbind can still remove its listener after the fields are
     * cleared.
     */
    private View snedView;

    public EvaluateInfoActivity_ViewBinding(EvaluateInfoActivity target) {
        // With no explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateInfoActivity_ViewBinding(final EvaluateInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so layout changes show up at bind time.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", QMUIRadiusImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.jubao = Utils.findRequiredViewAsType(source, R.id.jubao, "field 'jubao'", TextView.class);
        target.cb_goods = Utils.findRequiredViewAsType(source, R.id.cb_goods, "field 'cb_goods'", CheckBox.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.iv_avatars = Utils.findRequiredViewAsType(source, R.id.iv_avatars, "field 'iv_avatars'", QMUIRadiusImageView.class);
        target.tv_seacher = Utils.findRequiredViewAsType(source, R.id.tv_seacher, "field 'tv_seacher'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.sned, "field 'sned' and method 'OnClick'");
        target.sned = Utils.castView(view, R.id.sned, "field 'sned'", TextView.class);
        snedView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on send does not call
        // OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateInfoActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.iv_avatar = null;
        target.name = null;
        target.jubao = null;
        target.cb_goods = null;
        target.content = null;
        target.tv_time = null;
        target.refreshLayout = null;
        target.list = null;
        target.iv_avatars = null;
        target.tv_seacher = null;
        target.sned = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the click callback.
        snedView.setOnClickListener(null);
        snedView = null;
    }
}
