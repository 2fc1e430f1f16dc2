/*
 * Shows the message groups returned by message_index, one row per group with its name, latest
 * content, time and an unread badge. Tapping a group opens InformActivity with that group's type
 * and name. The list is loaded in onResume, not initData, so coming back from a group brings fresh
 * unread counts. The adapter built in initView is the shared state that the request callback
 * fills.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MessageGroupBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

/**
 * 消息中心：按分组列出消息（未读数、最新一条），点击进入该分组的消息列表 InformActivity
 */
public class ManageActivity extends UIActivity {

    private RecyclerView list;
    /**
     * Created with an empty list, so rows appear only once getData's response replaces the data.
     */
    private BaseQuickAdapter<MessageGroupBean.DataBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("消息中心");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(ManageActivity.class));
        list = findViewById(R.id.list);
        adapter = new BaseQuickAdapter<MessageGroupBean.DataBean, BaseViewHolder>(R.layout.item_manage, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MessageGroupBean.DataBean item) {
                // The badge text is capped: a count of 5 shows "5", 99 shows "99", and 100 or 150
                // show "99+". setGone with count > 0 keeps the badge visible only for a positive
                // count, so 0 hides it.
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_time, item.getCreated_at())
                        .setText(R.id.tv_count, item.getCount() >= 100 ? "99+" : item.getCount() + "")
                        .setGone(R.id.tv_count, item.getCount() > 0);
            }
        };
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item is read from the adapter's current data at tap time, so a reload between
            // binding and tapping still gives the tapped row.
            MessageGroupBean.DataBean item = adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("type", item.getType());
            bundle.putString("title", item.getName());
            ActivityUtils.startActivity(bundle, InformActivity.class);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从分组消息列表返回时刷新未读数
        getData();
    }

    private void getData() {
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, new HttpParams(), new DialogCallback<MessageGroupBean>(this, MessageGroupBean.class) {
            @Override
            public void onSuccess(Response<MessageGroupBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    adapter.setNewData(response.body().getData());
                    // The empty view is attached only when the server returns an empty list, with
                    // the RecyclerView's parent as its container.
                    if (response.body().getData().isEmpty()) {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                    }
                } else {
                    // Any status other than 1 leaves the previous rows in place and only shows the
                    // message.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
