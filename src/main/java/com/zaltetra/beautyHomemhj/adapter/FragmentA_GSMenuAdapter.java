/*
 * Binds a service cell with the entry's name and loads its picture URL into the icon view through
 * CommTools.showImg.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.DomeSer;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class FragmentA_GSMenuAdapter extends BaseQuickAdapter<DomeSer.DataBean, BaseViewHolder> {
    public FragmentA_GSMenuAdapter(int layoutResId, @Nullable List<DomeSer.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DomeSer.DataBean item) {
        helper.setText(R.id.item_tv_service_text, item.getName());
        ImageView imageView = helper.getView(R.id.item_iv_service_icon);
        // getPic is dereferenced without a check, so an entry with no picture throws
        // NullPointerException here.
        CommTools.showImg(mContext,item.getPic().getUrl(),imageView,3);
    }
}
