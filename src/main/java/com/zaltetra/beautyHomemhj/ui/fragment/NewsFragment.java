/*
 * Inflates fragment_news and leaves its three setup hooks empty, so the page shows only its
 * layout.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIFragment;

/**
 * 详情页标签栏的占位页：标签只用来定位页面上的各个区域，本页没有自己的内容
 */
public class NewsFragment extends UIFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
