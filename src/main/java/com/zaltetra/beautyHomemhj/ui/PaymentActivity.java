/*
 * Fetches the paid bills of one house from listPayItem and hands the list to PaymentAdapter, or
 * shows the shared empty view when there are none. initView has to run first because the reply
 * writes to the adapter it creates; the request is made once per screen and not refreshed.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.PaymentAdapter;
import com.zaltetra.beautyHomemhj.bean.PaymentBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录: the paid property bills of house "house_id" (0 or absent: the current house), grouped
 * by payment date; a payment opens PaymentDetailActivity.
 */
public class PaymentActivity extends UIActivity {
    private PaymentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topbar_list;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getString(R.string.myhomebill_txt1));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(PaymentActivity.class);
                    }
                });
        RecyclerView list = findViewById(R.id.list);
        adapter = new PaymentAdapter(R.layout.item_payment, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        // An int extra read with a default of 0, the value the class comment ties to the current
        // house.
        params.put("house_id", getIntent().getIntExtra("house_id", 0));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().listPayItem, params, new DialogCallback<PaymentBean>(this, PaymentBean.class) {
            @Override
            public void onSuccess(Response<PaymentBean> response) {
                super.onSuccess(response);
                // A status other than 1 leaves the list empty with no empty view and no message.
                if (response.body().getStatus() != 1) {
                    return;
                }
                List<PaymentBean.DataBean> data = response.body().getData();
                // For an empty result only the placeholder is set; the adapter keeps the empty
                // list it was created with.
                if (data.isEmpty()) {
                    adapter.setEmptyView(LayoutInflater.from(PaymentActivity.this).inflate(R.layout.layout_emptyview, null));
                } else {
                    // The adapter's data is replaced by the server list as received.
                    adapter.setNewData(data);
                }
            }
        });
    }
}
