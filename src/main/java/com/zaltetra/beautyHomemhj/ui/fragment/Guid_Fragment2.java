/*
 * Shows the static guid_fragment2 layout with empty init hooks and no bound views. newInstance
 * attaches an empty arguments Bundle, so getArguments() returns a Bundle even though nothing here
 * reads it.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIFragment;

public class Guid_Fragment2 extends UIFragment {
    public static Guid_Fragment2 newInstance() {
        Bundle args = new Bundle();
        Guid_Fragment2 fragment = new Guid_Fragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guid_fragment2;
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
