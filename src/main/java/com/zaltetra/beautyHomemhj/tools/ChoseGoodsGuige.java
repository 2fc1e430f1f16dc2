/*
 * Routes shop actions to screens. Goods ids go to ShipDetailActivity as an int "g_id", and store
 * ids go to one of two store screens. The spec picker first posts the id to the goodsInfo endpoint
 * and builds ShowGoodsformat only in the asynchronous onSuccess callback. The single shared
 * instance has no fields of its own, so every call depends only on its arguments.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.bean.Group_ShipsBean;
import com.zaltetra.beautyHomemhj.bean.ShipDetailBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SupplyChainShapDetailActivity;

/**
 * 商城的公共入口：打开商品详情、店铺，或取商品详情后弹出规格选择框（ShowGoodsformat）。
 * type：1 只选规格，2 加入购物车，3 立即购买。
 */
public class ChoseGoodsGuige {

    private static ChoseGoodsGuige instance;

    public static ChoseGoodsGuige getInstance() {
        if (instance == null) {
            instance = new ChoseGoodsGuige();
        }
        return instance;
    }

    public void starGoods(int goodsId) {
        Bundle bundle = new Bundle();
        bundle.putInt("g_id", goodsId);
        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
    }

    public void starGoods(String goodsId) {
        // Text ids must be plain integers; "" or "12a" makes parseInt throw NumberFormatException
        // before any screen opens.
        starGoods(Integer.parseInt(goodsId));
    }

    public void starShop(String storeId, Context context) {
        Bundle bundle = new Bundle();
        // store_id is put as a String here but as an int at 172, so each screen must read it with
        // the matching Bundle getter; a getter of the other type finds no value and returns its
        // default.
        bundle.putString("store_id", storeId);
        ActivityUtils.startActivity(bundle, MyStoreDetailsActivity.class);
    }

    // 严选店铺
    public void starYanXunShop(String storeId, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("store_id", Integer.parseInt(storeId));
        ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
    }

    public void SetGoodsId(String goodsId, Context context, int type) {
        // Plain purchase path: with no group activity and no group id, the normal ShowGoodsformat
        // constructor is used.
        SetGoodsId_activity(null, goodsId, context, type, null);
    }

    // 拼团：activity 不为空时规格框按拼团价显示，并带上团 id 下单
    public void SetGoodsId_activity(Group_ShipsBean.DataBean.ActivityBean activity, String goodsId,
                                    Context context, int type, String groupId) {
        HttpParams params = new HttpParams();
        params.put("g_id", goodsId);
        OkGoUtils.post(CommTools.getUrlConstant().goodsInfo, params, new DialogCallback<ShipDetailBean>(context, ShipDetailBean.class) {
            @Override
            public void onSuccess(Response<ShipDetailBean> response) {
                super.onSuccess(response);
                // Status 1 means success. Any other status shows the server's message, and no
                // dialog is built.
                if (response.body().getStatus() != 1) {
                    ToastUtils.showShort(response.body().getMessage());
                } else if (activity != null) {
                    // activity and groupId are captured by the callback, so the values given at
                    // call time are the ones used when the response arrives.
                    new ShowGoodsformat(context, activity, goodsId, response.body().getData(), type, groupId);
                } else {
                    new ShowGoodsformat(context, goodsId, response.body().getData(), type);
                }
            }
        });
    }
}
