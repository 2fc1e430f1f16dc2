/*
 * Shows a single list filled from the same CommTools.getModerData().GetShopData() source as the
 * second list in ShopSeacherOneFragment. It uses ShopSeacherTwoAdapter with the
 * item_text_participle row layout. initView builds the adapter and attaches it, and initData then
 * fills it; no listeners are registered.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ShopSeacherTwoAdapter;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

public class ShopSeacherTwoFragment extends UIFragment {
    @BindView(R.id.participle_list)
    RecyclerView participleList;
    private BaseQuickAdapter adapter;

    /**
     * An empty Bundle keeps getArguments() non-null.
     */
    public static ShopSeacherTwoFragment newInstance() {

        Bundle args = new Bundle();

        ShopSeacherTwoFragment fragment = new ShopSeacherTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts empty; initData replaces its contents.
        adapter = new  ShopSeacherTwoAdapter(R.layout.item_text_participle, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), participleList, 1);
        participleList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    // Relies on initView having created the adapter; until then it is null.
    adapter.setNewData(CommTools.getModerData().GetShopData());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shapseachertwo;
    }


}
