/*
 * A screen that only inflates activity_visitor_traffic; its data, view and listener hooks are
 * empty, so it shows the static layout with no behaviour.
 */
package com.zaltetra.beautyHomemhj.ui;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class VisitorTrafficActivity  extends UIActivity {
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_traffic;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

}
