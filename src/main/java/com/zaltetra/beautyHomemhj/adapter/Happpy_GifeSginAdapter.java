/*
 * Lists optional gift schemes. convert sets only the scheme name, while onBindViewHolder adds the
 * label and the amount taken from each scheme's first point entry.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Happy_Card_GifeBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Happpy_GifeSginAdapter extends BaseQuickAdapter<Happy_Card_GifeBean.DataBean.OptionalSchemesBean, BaseViewHolder> {

    public Happpy_GifeSginAdapter(int layoutResId, List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean> data) {
        super(layoutResId, data);
    }


    protected void convert(BaseViewHolder helper, Happy_Card_GifeBean.DataBean.OptionalSchemesBean item) {
        helper.setText(R.id.tv_title,item.getName());


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        // super runs first so the base binding, including convert, finishes before the point
        // fields are written to the same holder.
        super.onBindViewHolder(holder, i);

        // Position i indexes mData directly and only points.get(0) is read, so each scheme needs
        // at least one point. A nonzero store id picks the first label and 0 picks the second.
        if(mData.get(i).getPoints().get(0).getStore_id()!=0){
            holder.setText(R.id.tv_happys,"定向铁豆");
        }else {
            holder.setText(R.id.tv_happys,"通用铁豆");
        }

        holder.setText(R.id.tv_price,CommTools.setSaveAfterTwo(mData.get(i).getPoints().get(0).getAmount()));


    }
}
