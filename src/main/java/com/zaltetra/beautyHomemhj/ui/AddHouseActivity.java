/*
 * Reads groupname, groupid and type from the extras and shows groupname as the heading. It then
 * asks the clusterHousing endpoint for the groups of the project whose id is groupid. Picking an
 * entry immediately starts AddHouseActivityTwo with the entry's id, a combined title and the
 * unchanged type. initData and initListener both use the adapter created in initView, so initView
 * must run first.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AddHouseAdapter;
import com.zaltetra.beautyHomemhj.bean.ChooseHomelistBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

/**
 * Second step of adding a house: lists the groups (组团) of the project chosen in
 * AddProjectActivity; the chosen one's id goes on to AddHouseActivityTwo as homeid.
 */
public class AddHouseActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_addhouse_group)
    TextView tvAddhouseGroup;
    @BindView(R.id.recycle_check_group)
    RecyclerView recycleCheckGroup;
    /**
     * Holds the ChooseHomelistBean.DataBean list that the selection listener indexes into.
     */
    private AddHouseAdapter adapter;
    /**
     * Name and id of the project chosen in the previous step; the name also prefixes the title
     * handed on.
     */
    private String groupname;
    private String groupid;
    /**
     * Not used on this screen except to be forwarded unchanged to the next step.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addhouse;
    }

    @Override
    protected void initView() {
        toolbar.setTitle(getString(R.string.mybindhome_txt2));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(AddHouseActivity.class);
                    }
                });
        adapter = new AddHouseAdapter(R.layout.item_add_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(this, recycleCheckGroup, 1);
        recycleCheckGroup.setAdapter(adapter);
        // Single selection routes a tapped row to the listener set in initListener.
        adapter.setSelectMode(AddHouseAdapter.SelectMode.SINGLE_SELECT);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded, the list stays empty and type keeps 0.
        if (bundle == null) {
            return;
        }
        groupname = bundle.getString("groupname");
        groupid = bundle.getString("groupid");
        type = bundle.getInt("type");
        tvAddhouseGroup.setText(groupname);
        HttpParams params = new HttpParams();
        // groupid is sent even when the extra was missing and it is null.
        params.put("projectId", groupid);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().clusterHousing, params, new DialogCallback<ChooseHomelistBean>(this, ChooseHomelistBean.class) {
            @Override
            public void onSuccess(Response<ChooseHomelistBean> response) {
                super.onSuccess(response);
                // Any status other than 1 returns after super.onSuccess, leaving the list as it
                // was.
                if (response.body().getStatus() != 1) {
                    return;
                }
                // An empty result shows the empty view instead of calling setNewData, so the
                // adapter keeps its initial empty list and no row can be picked.
                if (response.body().getData().size() == 0) {
                    adapter.setEmptyView(LayoutInflater.from(AddHouseActivity.this).inflate(R.layout.layout_emptyview, null));
                } else {
                    adapter.setNewData(response.body().getData());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new AddHouseAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                // position indexes adapter.getData(), the list that setNewData filled.
                ChooseHomelistBean.DataBean group = adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("homeid", group.getId());
                // Example: groupname A and group B give the title A-B. AddHouseActivityThree shows
                // this title and also sends it as buildName.
                bundle.putString("title", groupname + "-" + group.getName());
                bundle.putInt("type", type);
                // This screen stays open; AddHouseActivityThree finishes it when type is 1.
                ActivityUtils.startActivity(bundle, AddHouseActivityTwo.class);
            }
        });
    }
}
