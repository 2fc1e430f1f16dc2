/*
 * Loads refund reasons as plain strings, wraps each one in a DrawbackBean.DataBean for the list,
 * and lets the user check one at a time. commit finds the checked reason and posts it with the
 * order id to the cancel endpoint. On success it posts REFRESH_ORDER_STATUS and closes the screen.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.DrawbackAdapter;
import com.zaltetra.beautyHomemhj.bean.CancelReasonBean;
import com.zaltetra.beautyHomemhj.bean.DrawbackBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Applies for a refund of a paid order (extra "orderid"): the user picks one of the server's
 * reasons and the order is cancelled with it; the order lists are told to refresh.
 */
public class ApplyForRefundMoneyActivity extends UIActivity {

    private int orderId;
    private DrawbackAdapter reasonAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing; 0 is still sent as order_id on commit.
        orderId = getIntent().getIntExtra("orderid", 0);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("申请退款");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(ApplyForRefundMoneyActivity.class));
        RecyclerView rvReason = findViewById(R.id.rv_reason);
        CommTools.InitRecyclerView(this, rvReason, 4);
        reasonAdapter = new DrawbackAdapter(R.layout.item_refund_reason, new ArrayList<>());
        rvReason.setAdapter(reasonAdapter);
    }

    @Override
    protected void initData() {
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().reason, new HttpParams(), new DialogCallback<CancelReasonBean>(this, CancelReasonBean.class) {
            @Override
            public void onSuccess(Response<CancelReasonBean> response) {
                super.onSuccess(response);
                if (response.body().status == 1 && response.body().data != null) {
                    List<DrawbackBean.DataBean> reasons = new ArrayList<>();
                    // The server sends bare strings, so each is wrapped to carry the checked flag
                    // that the adapter and commit read.
                    for (String value : response.body().data) {
                        DrawbackBean.DataBean reason = new DrawbackBean.DataBean();
                        reason.setValue(value);
                        reasons.add(reason);
                    }
                    reasonAdapter.setNewData(reasons);
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single choice: every row is rewritten so that only the tapped one is checked.
            // notifyDataSetChanged redraws all rows because two flags may change at once.
            for (int i = 0; i < reasonAdapter.getData().size(); i++) {
                reasonAdapter.getData().get(i).setIscheck(i == position);
            }
            reasonAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        String reason = null;
        // The loop keeps the last checked row, and the click handler allows at most one.
        for (DrawbackBean.DataBean item : reasonAdapter.getData()) {
            if (item.isIscheck()) reason = item.getValue();
        }
        // If no reason is checked, including when the list failed to load, the method stops before
        // any request.
        if (reason == null) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("reason", reason);
        OkGoUtils.post(CommTools.getUrlConstant().cancel, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("退款申请已提交");
                    // Posted before finish so the order lists refresh after this screen is gone.
                    EventBus.getDefault().post(new MessageEventBus<>(REFRESH_ORDER_STATUS, 1));
                    ActivityUtils.finishActivity(ApplyForRefundMoneyActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
