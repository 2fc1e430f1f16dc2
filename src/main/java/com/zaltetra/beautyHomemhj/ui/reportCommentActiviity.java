/*
 * Bare UIActivity subclass that returns 0 as its layout id and does nothing in its view, data and
 * listener setup hooks.
 */
package com.zaltetra.beautyHomemhj.ui;

import com.zaltetra.beautyHomemhj.common.UIActivity;

public class reportCommentActiviity extends UIActivity {
    @Override
    protected int getLayoutId() {
        return 0;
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
