/*
 * Lets the user pick a project from a list loaded from the server, and remembers the choice.
 * initView builds the top bar, the list and an empty-state view, initData fetches the list, and
 * initListener wires item taps; initListener uses the adapter that initView creates, so it depends
 * on initView having run first. A tap stores the chosen id and name in shared preferences, opens
 * HomeActivity and closes this screen. The back arrow and the system back key close every open
 * activity instead.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ChooseProjectAdapter;
import com.zaltetra.beautyHomemhj.bean.ChooseHomelistBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

/**
 * 类介绍:选择项目
 */

public class ChooseProjectActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_addhouse_group)
    TextView tvAddhouseGroup;
    @BindView(R.id.recycle_check_group)
    RecyclerView recycleCheckGroup;
    /**
     * Starts with an empty list and is filled by setNewData when the fetch returns items.
     */
    private ChooseProjectAdapter adapter;
    /**
     * Inflated without a parent and used only when the server returns an empty list.
     */
    private View emptyView;

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview,null);
    }

    private void initRecyclerView() {
        adapter = new ChooseProjectAdapter(R.layout.item_choose_project, new ArrayList<ChooseHomelistBean.DataBean>());
        CommTools.InitRecyclerView(this, recycleCheckGroup, 4);
        recycleCheckGroup.setAdapter(adapter);
    }

    /**
     * 初始化标题
     */
    private void initTop() {
        tvAddhouseGroup.setText("全部项目");
        toolbar.setTitle(getString(R.string.mybindhome_txt9));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes all open activities, not just this one, so leaving without choosing a
                // project leaves no screen behind.
                ActivityUtils.finishAllActivities();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Matches the back arrow, so the hardware back key cannot return to an earlier screen from
        // here.
        ActivityUtils.finishAllActivities();
    }

    @Override
    protected void initData() {
        gethomeType();
    }

    /**
     * 获取项目列表
     */
    private void gethomeType() {
        HttpParams params = new HttpParams();
        // Sends an empty parameter set; the callback parses the reply into ChooseHomelistBean.
        OkGoUtils.getRequest(CommTools.getUrlConstant().house_developer, params, "", new DialogCallback<ChooseHomelistBean>(this, ChooseHomelistBean.class) {
            @Override
            public void onSuccess(Response<ChooseHomelistBean> response) {
                super.onSuccess(response);
                // Only status 1 is handled; any other status leaves the list as it was. An empty
                // data list shows the empty view, while a non-empty one replaces the adapter's
                // items.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }else{
                        adapter.setNewData(response.body().getData());
                    }
                }
            }
        });
    }


    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item through the activity's adapter field rather than the
                // callback argument; both refer to the same adapter here. The id goes under
                // project_id and the name under choose_project_name, so both remain stored after
                // this screen closes.
                SPStaticUtils.put("project_id", ChooseProjectActivity.this.adapter.getData().get(position).getId());
                SPStaticUtils.put("choose_project_name", ChooseProjectActivity.this.adapter.getData().get(position).getName());
                // HomeActivity is started before this screen finishes, so the user lands on it
                // rather than on a previous screen.
                ActivityUtils.startActivity(HomeActivity.class);
                ActivityUtils.finishActivity(ChooseProjectActivity.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addhouse;
    }
}
