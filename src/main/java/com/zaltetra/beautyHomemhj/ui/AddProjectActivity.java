/*
 * Lists every project returned by the house_developer endpoint as a single-select list and opens
 * AddHouseActivity for the chosen one. initData reads a group name and type from the extras, hides
 * the header label when the name is empty, then always requests the list. A status of 1 with no
 * items shows the inflated empty view; with items, the list fills the adapter. Selecting a row
 * sends that row's name and id as groupname and groupid, plus the received type, to
 * AddHouseActivity.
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
import java.util.List;

public class AddProjectActivity extends UIActivity {


    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_addhouse_group)
    TextView tvAddhouseGroup;
    @BindView(R.id.recycle_check_group)
    RecyclerView recycleCheckGroup;
    private AddHouseAdapter adapter;
    /**
     * Empty-state view, inflated without a parent and attached by setEmptyView when the list comes
     * back empty.
     */
    private View view;
    private int type;

    /**
     * Assigned only on a non-empty load; onSelected reads rows from adapter.getData() instead.
     */
    private List<ChooseHomelistBean.DataBean> data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addhouse;
    }

    @Override
    protected void initView() {

        initTop();
        initRecyclerView();
        view = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {

        adapter = new AddHouseAdapter(R.layout.item_add_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(this, recycleCheckGroup, 1);
        recycleCheckGroup.setAdapter(adapter);

        adapter.setSelectMode(AddHouseAdapter.SelectMode.SINGLE_SELECT);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.mybindhome_txt9));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(AddProjectActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String groupname = bundle.getString("groupname");
            type = bundle.getInt("type");
            // The label's visibility depends on groupname, but its text is always the fixed "全部项目"
            // (all projects).
            if (groupname.equals("")){
                tvAddhouseGroup.setVisibility(View.GONE);
            }else {
                tvAddhouseGroup.setVisibility(View.VISIBLE);
            }
            tvAddhouseGroup.setText("全部项目");
        }
        // Runs whether or not extras were passed, so the list loads even when the screen is
        // started without extras.
        gethomeType();
    }

    private void gethomeType() {
        HttpParams params = new HttpParams();

        // No query parameters are added, so the request goes out with an empty HttpParams.
        OkGoUtils.getRequest(CommTools.getUrlConstant().house_developer, params, "", new DialogCallback<ChooseHomelistBean>(this, ChooseHomelistBean.class) {

            @Override
            public void onSuccess(Response<ChooseHomelistBean> response) {
                super.onSuccess(response);

                // Responses with any other status leave the list as it was.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size() == 0) {
                        adapter.setEmptyView(view);
                    } else {
                        data = response.body().getData();
                        adapter.setNewData(response.body().getData());
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {

        adapter.setOnItemSingleSelectListener(new AddHouseAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                Bundle bundle = new Bundle();
                // Example: a tap on position 2 sends the third row's getName() as groupname and
                // its getId() as groupid, with type unchanged.
                bundle.putString("groupname",adapter.getData().get(position).getName());
                bundle.putString("groupid",adapter.getData().get(position).getId());
                bundle.putInt("type", type);
                ActivityUtils.startActivity(bundle, com.zaltetra.beautyHomemhj.ui.AddHouseActivity.class);
            }
        });

    }
}
