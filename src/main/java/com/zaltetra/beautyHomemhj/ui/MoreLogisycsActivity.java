/*
 * Fetches the parcel records for one order and shows them as a three-level expandable list: a
 * header per parcel, a row per item in it, and a closing row under the last item. The order id
 * comes from the "orderid" intent extra; with no extras nothing is requested. getPackageinfo
 * appends to morelisy, the list given to the adapter in initRecyclerView, and then calls
 * notifyDataSetChanged and expandAll so every level is shown open.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MoreLogisycsAdapter;
import com.zaltetra.beautyHomemhj.bean.MoreLogisycs.morelogisysc_item_level_0;
import com.zaltetra.beautyHomemhj.bean.MoreLogisycs.morelogisysc_item_level_1;
import com.zaltetra.beautyHomemhj.bean.MoreLogisycs.morelogisysc_item_level_2;
import com.zaltetra.beautyHomemhj.bean.PackageInfoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class MoreLogisycsActivity extends UIActivity {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private BaseMultiItemQuickAdapter adapter;
    /**
     * Holds only level-0 entries; level-1 and level-2 rows hang beneath them as sub-items.
     */
    private List<MultiItemEntity> morelisy;

    @Override
    protected void initView() {
        morelisy = new ArrayList<>();
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MoreLogisycsAdapter(morelisy);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setTitle("服务到家详情");
        QMUIAlphaImageButton imageButton1 = topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MoreLogisycsActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without orderid still send
            // a request with order_id 0.
            getPackageinfo(bd.getInt("orderid"));
        }
    }

    // 物流信息
    private void getPackageinfo(int id) {
        HttpParams params = new HttpParams();
        params.put("order_id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().packagesInfo, params, new DialogCallback<PackageInfoBean>(this, PackageInfoBean.class) {
            // Empty override: the base callback's start step is skipped for this request.
            @Override
            public void onStart(Request<PackageInfoBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<PackageInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<PackageInfoBean.DataBean> mlist = response.body().getData();
                    // Each parcel becomes one level-0 header carrying its courier name, tracking
                    // number and status.
                    for (PackageInfoBean.DataBean entity : mlist) {
                        morelogisysc_item_level_0 item_level_0 = new morelogisysc_item_level_0();
                        item_level_0.setKuaidiname(entity.getExpress_com());
                        item_level_0.setSnnumber(entity.getExpress_number());
                        item_level_0.setStatus(entity.getExpress_status());
                        List<PackageInfoBean.DataBean.GoodsInfoBean> goodsInfo = entity.getGoods_info();
                        int packaid = entity.getId();
                        for (int i = 0; i < goodsInfo.size(); i++) {
                            // Each item row repeats the parcel id and courier fields of its header
                            // alongside its own picture, name and quantity.
                            morelogisysc_item_level_1 level1 = new morelogisysc_item_level_1();
                            level1.setImg_url(goodsInfo.get(i).getPic().getUrl());
                            level1.setTitle(goodsInfo.get(i).getName());
                            level1.setNumbers(goodsInfo.get(i).getQuantity());
                            level1.setPackid(packaid);
                            level1.setStatus(entity.getExpress_status());
                            level1.setKuaidiname(entity.getExpress_com());
                            level1.setSnnumber(entity.getExpress_number());
                            level1.setStatus(entity.getExpress_status());
                            // Only the last item gets a level-2 child holding the parcel id; e.g.
                            // a parcel with 3 items gets it under the third row, and a parcel with
                            // no items gets neither item rows nor this row.
                            if (i == goodsInfo.size() - 1) {
                                morelogisysc_item_level_2 item_level_2 = new morelogisysc_item_level_2();
                                item_level_2.setPackid(packaid);
                                level1.addSubItem(item_level_2);
                            }
                            item_level_0.addSubItem(level1);
                        }
                        morelisy.add(item_level_0);
                    }
                    // An empty response shows the empty layout; otherwise the rows are refreshed
                    // and expanded. A status other than 1 leaves the list untouched.
                    if (mlist.size() == 0) {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                    } else {
                        adapter.notifyDataSetChanged();
                        adapter.expandAll();
                    }
                }
            }
        });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_morelogisycs;
    }
}
