/*
 * Lists offline shopping-cart entries grouped by store, and each group renders its own nested
 * vertical list of cart items. A group with no cart items is collapsed rather than removed from
 * the data, so data positions still line up with rows.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.ShopCarBean;

import java.util.List;

public class MyofflineshaopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.OfflineBean,BaseViewHolder> {
    public MyofflineshaopCarAdapter( int layoutResId, @Nullable List<ShopCarBean.DataBean.OfflineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean.DataBean.OfflineBean item) {

        // The params object is changed in place in both branches below. Shown rows get full width
        // and natural height, and empty rows get zero size.
        ViewGroup.LayoutParams layoutParams = helper.<LinearLayout>getView(R.id.ll_father).getLayoutParams();

        if (item.getCart_info() != null && item.getCart_info().size() > 0) {

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.setGone(R.id.ll_father, true);
            RecyclerView recyclerView = helper.getView(R.id.cardlistochild);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            // A new layout manager and child adapter are created on every bind, built over the
            // group's own cart_info list.
            MyshaopofflinCarChildAdapter myshaopofflinCarChildAdapter = new MyshaopofflinCarChildAdapter(R.layout.item_myshapcard_2, item.getCart_info());
            recyclerView.setAdapter(myshaopofflinCarChildAdapter);


            helper.setText(R.id.tv_shaopname,item.getStore().getName());

            // The select-all box stays hidden for offline groups.
            helper.setGone(R.id.cx_all,false);
        } else {
            helper.setGone(R.id.ll_father, false);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
    }
}
