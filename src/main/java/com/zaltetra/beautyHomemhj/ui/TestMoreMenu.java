/*
 * Shows a RecyclerView, laid out by CommTools.InitRecyclerView and backed by
 * FragmentAScorMenuAdapter over an in-memory list of MultipleItem_TestMoreMenu; only initView does
 * any work.
 */
package com.zaltetra.beautyHomemhj.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentAScorMenuAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_TestMoreMenu;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows FragmentAScorMenuAdapter over menuItems. initData and initListener do nothing, so nothing
 * here ever fills the list.
 */
public class TestMoreMenu extends UIActivity {

    @BindView(R.id.list)
    RecyclerView list;

    private FragmentAScorMenuAdapter adapter;
    private List<MultipleItem_TestMoreMenu> menuItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_testmoremenu;
    }

    @Override
    protected void initView() {
        // menuItems is created before the adapter, so the adapter is built over a non-null list,
        // and InitRecyclerView runs before setAdapter.
        menuItems = new ArrayList<>();
        adapter = new FragmentAScorMenuAdapter(menuItems);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
