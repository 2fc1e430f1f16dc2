/*
 * Fills a header (goods picture, courier with tracking number, and status text) and a list of
 * trace entries. initData picks one of three routes from the extras. A package row passed in fills
 * the header directly, and its packageid fetches the traces. An order with packcount above 1 is
 * handed to MoreLogisycsActivity and this screen finishes; any other order fetches its packages
 * and uses the first. Both data routes end in getExpressInfo, which fills the trace list or shows
 * its empty view.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ExpressInfoBean;
import com.zaltetra.beautyHomemhj.bean.MoreLogisycs.morelogisysc_item_level_1;
import com.zaltetra.beautyHomemhj.bean.PackageInfoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.MoreLogisycsActivity;

import java.util.ArrayList;

/**
 * Shipping progress of one package. Extras: "data" (a package row from MoreLogisycsActivity) with
 * "packageid", or "orderid" with "packcount"; an order with several packages goes to
 * MoreLogisycsActivity, otherwise its package is read from packagesInfo.
 */
public class LogisticsActivity extends UIActivity {

    private ImageView ivGoods;
    private TextView tvStatus;
    private TextView tvExpress;
    private RecyclerView rvTraces;
    /**
     * Each row shows one trace's context and time; it is set up in initView before any request can
     * fill it.
     */
    private BaseQuickAdapter<ExpressInfoBean.TraceBean, BaseViewHolder> traceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("物流详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(LogisticsActivity.class));
        ivGoods = findViewById(R.id.iv_goods);
        tvStatus = findViewById(R.id.tv_status);
        tvExpress = findViewById(R.id.tv_express);
        rvTraces = findViewById(R.id.rv_traces);
        CommTools.InitRecyclerView(this, rvTraces, 4);
        traceAdapter = new BaseQuickAdapter<ExpressInfoBean.TraceBean, BaseViewHolder>(R.layout.item_logistics_trace, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ExpressInfoBean.TraceBean item) {
                helper.setText(R.id.tv_context, item.context).setText(R.id.tv_time, item.time);
            }
        };
        rvTraces.setAdapter(traceAdapter);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded, and the header and list stay empty.
        if (bundle == null) return;
        morelogisysc_item_level_1 data = (morelogisysc_item_level_1) bundle.getSerializable("data");
        if (data != null) {
            showHeader(data.getImg_url(), data.getKuaidiname(), data.getSnnumber(), data.getStatus());
            // getInt returns 0 when packageid is missing, and 0 is then sent as package_id.
            getExpressInfo(bundle.getInt("packageid"));
        } else if (bundle.getInt("packcount") > 1) {
            Bundle orders = new Bundle();
            orders.putInt("orderid", bundle.getInt("orderid"));
            ActivityUtils.startActivity(orders, MoreLogisycsActivity.class);
            // finish removes this screen, so going back from the package list skips it.
            finish();
        } else {
            getPackage(bundle.getInt("orderid"));
        }
    }

    private void showHeader(String picUrl, String company, String number, int status) {
        CommTools.showImg(this, picUrl, ivGoods, 2);
        tvExpress.setText(company + "：" + number);
        // Only statuses 0, 1, 3 and 5 have text; any other value leaves tvStatus unchanged.
        switch (status) {
            case 0:
                tvStatus.setText("运输中");
                break;
            case 1:
                tvStatus.setText("已发货");
                break;
            case 3:
                tvStatus.setText("已签收");
                break;
            case 5:
                tvStatus.setText("派送中");
                break;
        }
    }

    private void getPackage(int orderId) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().packagesInfo, params, new DialogCallback<PackageInfoBean>(this, PackageInfoBean.class) {
            @Override
            public void onSuccess(Response<PackageInfoBean> response) {
                super.onSuccess(response);
                // A failed status, null data or an empty package list all show the empty view with
                // no toast, unlike getExpressInfo.
                if (response.body().getStatus() == 1 && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    // Only the first package is read; orders flagged with several packages were
                    // already sent to MoreLogisycsActivity.
                    PackageInfoBean.DataBean pack = response.body().getData().get(0);
                    // The picture comes from the first goods entry; with no goods the header gets
                    // a null url.
                    String pic = pack.getGoods_info() == null || pack.getGoods_info().isEmpty() ? null : pack.getGoods_info().get(0).getPic().getUrl();
                    showHeader(pic, pack.getExpress_com(), pack.getExpress_number(), pack.getExpress_status());
                    getExpressInfo(pack.getId());
                } else {
                    traceAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rvTraces.getParent());
                }
            }
        });
    }

    private void getExpressInfo(int packageId) {
        HttpParams params = new HttpParams();
        params.put("package_id", packageId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().expressInfo, params, new DialogCallback<ExpressInfoBean>(this, ExpressInfoBean.class) {
            @Override
            public void onSuccess(Response<ExpressInfoBean> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    // A null or empty list sets the empty view, and setNewData still runs so any
                    // earlier rows are replaced.
                    if (response.body().data == null || response.body().data.isEmpty()) {
                        traceAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rvTraces.getParent());
                    }
                    traceAdapter.setNewData(response.body().data);
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }
}
