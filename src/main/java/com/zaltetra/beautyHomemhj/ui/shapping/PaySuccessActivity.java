/*
 * Loads a paid order's summary from the server, shows its delivery address and real amount, and
 * offers two buttons: open the order, or return to the home screen. initData reads an OrderBean
 * from the "data" extra and posts its id, with the stored api token, as JSON. The response's
 * DataBean is kept in data1, which both fills the views and steers the OnClick handler. Until a
 * status-1 response arrives, data1 is null and the see-order button does nothing.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.OrderBean;
import com.zaltetra.beautyHomemhj.bean.PaySuccessBean;
import com.zaltetra.beautyHomemhj.bean.paySuccessActivityBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.HomeActivity;

import java.util.ArrayList;

public class PaySuccessActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.see_order)
    TextView seeOrder;
    @BindView(R.id.see_shaplist)
    TextView seeShaplist;
    @BindView(R.id.layout_adress)
    QMUILinearLayout layout_adress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    /**
     * Handles both buttons bound by the ViewBinding. For see order, more than one order id opens
     * the all-orders list; otherwise the first id is passed to GoodsDetailsActivity under
     * "order_id". For example, ids [42] open the details for 42, while ids [42, 43] open the list.
     * In both cases this screen then finishes.
     */
    @OnClick({R.id.see_order, R.id.see_shaplist})
    public void OnClick(View v) {

        if (v == seeOrder && data1 != null) {
            if (data1.getOrder_ids().size() > 1) {
                ActivityUtils.startActivity(AllOrdersActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", data1.getOrder_ids().get(0));
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
            finish();
        }

        if (v == seeShaplist) {
            // Walks the activity list and finishes entries whose class is not HomeActivity, this
            // activity included. The list is re-read from ActivityUtils on every step.
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (!((Activity) ActivityUtils.getActivityList().get(i)).getClass().equals(HomeActivity.class)) {
                    ActivityUtils.finishActivity((Activity) ActivityUtils.getActivityList().get(i));
                }
            }

        }

    }

    /**
     * Result of getData. It is null until a status-1 response arrives, and OnClick reads it to
     * choose the order screen.
     */
    private paySuccessActivityBean.DataBean data1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        // Alpha 0 makes the top bar's background fully transparent, so only its back button shows
        // over the layout.
        toolbar.setBackgroundAlpha(0);
        toolbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Expects a Serializable OrderBean under "data". Its getData() value becomes the
            // order_id sent to the server.
            OrderBean data = (OrderBean) bundle.getSerializable("data");
            getData(data);
        }

        // Records a tracking point named "pay_fail" with an empty value and an empty
        // DataPointBean. It runs on every initData, whether or not the extras were present.
        CommModer.SellingPoints(this, "pay_fail", "", new DataPointBean());

    }

    @Override
    protected void initListener() {

    }

    private void getData(OrderBean orderBean) {
        Gson gson = new Gson();
        ArrayList<Integer> order_ids = new ArrayList<>();
        order_ids.clear();
        PaySuccessBean paySuccessBean = new PaySuccessBean();
        // The token comes from shared preferences, under the key named by the Sp_api_token string
        // resource.
        paySuccessBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        paySuccessBean.order_id = orderBean.getData();
        String json = gson.toJson(paySuccessBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().paySuccess, json, new DialogCallback<paySuccessActivityBean>(this, paySuccessActivityBean.class) {
            @Override
            public void onSuccess(Response<paySuccessActivityBean> response) {
                super.onSuccess(response);
                // Only status 1 updates the screen. Any other status leaves the layout as inflated
                // and data1 unchanged.
                if (response.body().getStatus() == 1) {
                    data1 = response.body().getData();
                    // A null express address hides the whole address block. Otherwise the contact,
                    // phone and address fill its three text views.
                    if (response.body().getData().getExpress_addr() != null) {
                        layout_adress.setVisibility(View.VISIBLE);
                        tvName.setText(response.body().getData().getExpress_addr().getContact());
                        tvPhone.setText(response.body().getData().getExpress_addr().getPhone());
                        tvAddress.setText(response.body().getData().getExpress_addr().getAddress());
                    } else {
                        layout_adress.setVisibility(View.GONE);
                    }
                    // Shows the real amount after the yuan sign, passed through
                    // CommTools.setSaveAfterTwo.
                    tvPrice.setText("￥" + CommTools.setSaveAfterTwo(response.body().getData().getSum_real_amount()));
                }
            }
        });
    }


}
