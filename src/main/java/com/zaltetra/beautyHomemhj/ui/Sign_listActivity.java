/*
 * Lists houses waiting for sign-in and signs one in when it is tapped. initData reads the
 * inspector id from the intent extras, then requests records with is_sign 0. A status-1 response
 * fills the adapter and the data field, and the click handler later indexes that field by
 * position. A tap marks the record selected and posts its id with the inspector id to house_sign.
 * On status 1 it opens Check_HomeResultActivity with type 3 and closes this list; any other status
 * shows the server message.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Sgin_ListAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.YuYueListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class Sign_listActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private BaseQuickAdapter adapter;
    /**
     * Taken from the "Inspector_id" extra and sent unchanged with every sign request; it stays 0
     * when the activity starts without extras.
     */
    private int inspector_id;
    /**
     * The same list instance handed to the adapter on a successful fetch, so positions from item
     * clicks index straight into it; it is only assigned once records have arrived.
     */
    private List<YuYueListBean.DataBeanX.DataBean> data;

    @Override
    protected void initView() {

        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {

        adapter = new Sgin_ListAdapter(R.layout.item_housestate, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTop() {

        topbar.setTitle("待签到房屋列表");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ActivityUtils.finishActivity(Sign_listActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            inspector_id = extras.getInt("Inspector_id");
        }
        getData();
    }

    private void getData() {

        HttpParams params = new HttpParams();
        // Filters on is_sign 0, matching the houses-awaiting-sign-in title set on the top bar.
        params.put("is_sign", 0);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().house_inspection, params
                , new DialogCallback<YuYueListBean>(this, YuYueListBean.class) {

                    @Override
                    public void onSuccess(Response<YuYueListBean> response) {

                        super.onSuccess(response);
                        // Only status 1 is handled; any other status leaves the list empty and
                        // shows nothing.
                        switch (response.body().getStatus()) {
                            case 1:
                                if (response.body().getData().getData().size() > 0) {
                                    data = response.body().getData().getData();

                                    adapter.setNewData(response.body().getData().getData());
                                } else {

                                    ToastUtils.showShort("暂无可签到的房屋");
                                    // finish only schedules the close, so the empty view below is
                                    // still attached to the list before the screen goes away.
                                    finish();
                                    adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The flag is set on the shared data element, and notifyDataSetChanged makes the
                // adapter rebind every row with it before the sign request is sent.
                data.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                getSaoMa(data.get(position).getId(), inspector_id);
            }
        });
    }

    /**
     * yuyueid is final because the anonymous callback reads it after the request completes to
     * build the next screen's extras.
     */
    private void getSaoMa(final int yuyueid, int inspector_id) {

        HttpParams params = new HttpParams();
        params.put("id", yuyueid);
        params.put("inspector_id", inspector_id);
        OkGoUtils.post(CommTools.getUrlConstant().house_sign, params
                , new DialogCallback<CommRepanonsBean>(Sign_listActivity.this, CommRepanonsBean.class) {

                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {

                        super.onSuccess(response);
                        switch (response.body().getStatus()) {
                            case 1:
                                // Hands type 3 and the signed record id to
                                // Check_HomeResultActivity, then finishes so Back from the result
                                // does not reopen this list.
                                Bundle b = new Bundle();
                                b.putInt("type", 3);
                                b.putInt("id", yuyueid);
                                ActivityUtils.startActivity(b, Check_HomeResultActivity.class);
                                finish();
                                break;
                            default:
                                // The server's message is shown as-is, and the list stays open so
                                // another house can be tried.
                                ToastUtils.showShort(response.body().getMessage());
                                break;
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_list;
    }

}
