/*
 * Lists featured stores with an image, name, opening hours and category. Each row has a
 * go-to-store button that opens MyStoreDetailsActivity and is shown only for entries with a
 * non-zero store id.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ChoicenessStoreBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;

import java.util.List;

public class ChoicenessAdapter extends BaseQuickAdapter<ChoicenessStoreBean.DataBeanX.DataBean, BaseViewHolder> {
    public ChoicenessAdapter(int layoutResId, @Nullable List<ChoicenessStoreBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ChoicenessStoreBean.DataBeanX.DataBean item) {
        ImageView item_iv_icon = helper.getView(R.id.item_iv_icon);
        // Loads the URL of the store's picture into the icon view through CommTools.showImg.
        CommTools.showImg(mContext, item.getPic().getUrl(), item_iv_icon, 2);
        helper.setText(R.id.tv_name, item.getName());
        // Opening hours get a label meaning "business hours:" in front.
        helper.setText(R.id.tv_time, "营业时间：" + item.getWork_time());
        helper.setText(R.id.item_tv_type, item.getClassX());

        // A store_id of 0 hides the go-to-store button, and any other id shows it, so the click
        // handler below is reachable only for real store ids.
        if (item.getStore_id() == 0) {
            helper.getView(R.id.item_go_strot).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_go_strot).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.item_go_strot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyStoreDetailsActivity.class);
                // The id is passed as a string extra named store_id, so 15 becomes "15".
                intent.putExtra("store_id", "" + item.getStore_id());
                ActivityUtils.startActivity(intent);
            }
        });


    }

}
