/*
 * Connects SettingActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and, for the eleven clickable views, attaches a debouncing listener that
 * forwards to the activity's single OnClick. Each clickable view is also kept in a field of its
 * own so unbind can detach its listener. unbind clears the activity's fields and listeners and may
 * run once; a second call throws IllegalStateException.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeat call.
     */
    private SettingActivity target;

    /**
     * These hold the clickable views apart from the activity's fields, because unbind clears those
     * fields first and still needs the views to remove their listeners.
     */
    private View headinfoClickView;
    private View paypassworldClickView;
    private View loginpassworldClickView;
    private View nofitClickView;
    private View cleancacheClickView;
    private View updataClickView;
    private View logoutClickView;
    private View resetClickView;
    private View renlianClickView;
    private View phoneClickView;
    private View wxBindClickView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public SettingActivity_ViewBinding(SettingActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * The local view is reused for each clickable entry, so each one is found, cast into the
     * target field, saved and given its listener before the next lookup overwrites it.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing from source or the view has another type;
        // the description string names the field, and method if any, in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_headinfo, "field 'layoutHeadinfo' and method 'OnClick'");
        target.layoutHeadinfo = Utils.castView(view, R.id.layout_headinfo, "field 'layoutHeadinfo'", LinearLayout.class);
        headinfoClickView = view;
        // The debouncing listener ignores further clicks until it re-enables itself after the
        // current one, so a quick double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // layout_weixin is bound as a field only and gets no listener, which matches its absence
        // from the @OnClick id list.
        target.layoutWeixin = Utils.findRequiredViewAsType(source, R.id.layout_weixin, "field 'layoutWeixin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_paypassworld, "field 'layoutPaypassworld' and method 'OnClick'");
        target.layoutPaypassworld = Utils.castView(view, R.id.layout_paypassworld, "field 'layoutPaypassworld'", LinearLayout.class);
        paypassworldClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_loginpassworld, "field 'layoutLoginpassworld' and method 'OnClick'");
        target.layoutLoginpassworld = Utils.castView(view, R.id.layout_loginpassworld, "field 'layoutLoginpassworld'", LinearLayout.class);
        loginpassworldClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_nofit, "field 'layoutNofit' and method 'OnClick'");
        target.layoutNofit = Utils.castView(view, R.id.layout_nofit, "field 'layoutNofit'", LinearLayout.class);
        nofitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cleancache, "field 'layoutCleancache' and method 'OnClick'");
        target.layoutCleancache = Utils.castView(view, R.id.layout_cleancache, "field 'layoutCleancache'", LinearLayout.class);
        cleancacheClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_updata, "field 'layoutUpdata' and method 'OnClick'");
        target.layoutUpdata = Utils.castView(view, R.id.layout_updata, "field 'layoutUpdata'", LinearLayout.class);
        updataClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layoutLogout' and method 'OnClick'");
        target.layoutLogout = Utils.castView(view, R.id.layout_logout, "field 'layoutLogout'", LinearLayout.class);
        logoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_reset, "field 'layout_reset' and method 'OnClick'");
        target.layout_reset = Utils.castView(view, R.id.layout_reset, "field 'layout_reset'", LinearLayout.class);
        resetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These display views get no listener; SettingActivity only writes text, visibility or
        // images to them.
        target.tvUnsetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_unset_pay_pwd, "field 'tvUnsetPayPwd'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
        target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
        target.face = Utils.findRequiredViewAsType(source, R.id.face, "field 'face'", TextView.class);
        view = Utils.findRequiredView(source, R.id.renlian, "field 'renlian' and method 'OnClick'");
        target.renlian = Utils.castView(view, R.id.renlian, "field 'renlian'", LinearLayout.class);
        renlianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layout_phone' and method 'OnClick'");
        target.layout_phone = Utils.castView(view, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
        phoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.wx_phone_num = Utils.findRequiredViewAsType(source, R.id.wx_phone_num, "field 'wx_phone_num'", TextView.class);
        // wx_bind is a TextView yet routes into the same OnClick, where has_bind_wechat decides
        // whether WeChat login starts.
        view = Utils.findRequiredView(source, R.id.wx_bind, "field 'wxBind' and method 'OnClick'");
        target.wxBind = Utils.castView(view, R.id.wx_bind, "field 'wxBind'", TextView.class);
        wxBindClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field before any other work makes a second
        // unbind hit the check and throw instead of clearing twice.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so activity code must
        // not touch them after unbind.
        target.topbar = null;
        target.layoutHeadinfo = null;
        target.layoutWeixin = null;
        target.layoutPaypassworld = null;
        target.layoutLoginpassworld = null;
        target.layoutNofit = null;
        target.layoutCleancache = null;
        target.layoutUpdata = null;
        target.layoutLogout = null;
        target.layout_reset = null;
        target.tvUnsetPayPwd = null;
        target.ivAvatar = null;
        target.tvNickname = null;
        target.versionName = null;
        target.tv_cache = null;
        target.face = null;
        target.renlian = null;
        target.layout_phone = null;
        target.wx_phone_num = null;
        target.wxBind = null;

        // Listeners are removed through the saved views, since the target fields were cleared
        // above; this cuts the link from each view to its anonymous listener, which holds the
        // activity.
        headinfoClickView.setOnClickListener(null);
        headinfoClickView = null;
        paypassworldClickView.setOnClickListener(null);
        paypassworldClickView = null;
        loginpassworldClickView.setOnClickListener(null);
        loginpassworldClickView = null;
        nofitClickView.setOnClickListener(null);
        nofitClickView = null;
        cleancacheClickView.setOnClickListener(null);
        cleancacheClickView = null;
        updataClickView.setOnClickListener(null);
        updataClickView = null;
        logoutClickView.setOnClickListener(null);
        logoutClickView = null;
        resetClickView.setOnClickListener(null);
        resetClickView = null;
        renlianClickView.setOnClickListener(null);
        renlianClickView = null;
        phoneClickView.setOnClickListener(null);
        phoneClickView = null;
        wxBindClickView.setOnClickListener(null);
        wxBindClickView = null;
    }
}
