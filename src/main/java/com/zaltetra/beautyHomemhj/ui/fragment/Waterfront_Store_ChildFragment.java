/*
 * Displays two lists for one store tab: rc_featured, using ShoppingAdapter fed by GetFourData, and
 * rc_recommend, a vertical list using RecommendAdapter fed by GetThreeData. Tapping a featured
 * item starts MyStoreDetailsActivity with a store_id extra. The adapters are created in initData
 * rather than initView, so initListener depends on initData having already run.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.RecommendAdapter;
import com.zaltetra.beautyHomemhj.adapter.ShoppingAdapter;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;

import java.util.ArrayList;

public class Waterfront_Store_ChildFragment extends UIFragment {
    @BindView(R.id.rc_featured)
    RecyclerView rc_featured;
    @BindView(R.id.rc_recommend)
    RecyclerView rc_recommend;
    private BaseQuickAdapter shoppingadapter;
    private BaseQuickAdapter recommendadapter;

    public  static Waterfront_Store_ChildFragment newInstance(){
        Bundle bundle = new Bundle();
        Waterfront_Store_ChildFragment fragment = new Waterfront_Store_ChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waterfront_store_child;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Built here rather than in initView, so shoppingadapter stays null until this method
        // runs.
        shoppingadapter = new ShoppingAdapter(R.layout.item_shopping, new ArrayList<>());
        CommTools.InitRecyclerView(getActivity(), rc_featured, 2);
        // The data is set before the adapter is attached, and the list shows it once attached.
        shoppingadapter.setNewData(CommTools.getModerData().GetFourData());
        rc_featured.setAdapter(shoppingadapter);
        recommendadapter = new RecommendAdapter(R.layout.item_recommend, new ArrayList<>());
        // A vertical linear layout that is not reversed.
        rc_recommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recommendadapter.setNewData(CommTools.getModerData().GetThreeData());
        rc_recommend.setAdapter(recommendadapter);

    }

    @Override
    protected void initListener() {
        // Starts the details screen through ActivityUtils, with store_id set to the string "1".
        shoppingadapter.setOnItemClickListener((adapter,view,position)->{
            Intent intent = new Intent(getActivity(), MyStoreDetailsActivity.class);
            intent.putExtra("store_id","1");
            ActivityUtils.startActivity(intent);
        });
    }
}
