/*
 * Lists the point entries of a gift scheme, one row each. convert picks a label from the entry's
 * store id and shows the amount formatted by CommTools.setSaveAfterTwo.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Happy_Card_GifeBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Happpy_GifeMoreAdapter extends BaseQuickAdapter<Happy_Card_GifeBean.DataBean.OptionalSchemesBean.PointsBean, BaseViewHolder> {

    public Happpy_GifeMoreAdapter(int layoutResId, List<Happy_Card_GifeBean.DataBean.OptionalSchemesBean.PointsBean> data) {
        super(layoutResId, data);
    }


    protected void convert(BaseViewHolder helper, Happy_Card_GifeBean.DataBean.OptionalSchemesBean.PointsBean item) {
        // A nonzero store id selects the first label and a store id of 0 selects the second, so
        // each row's label depends only on that field.
        if(item.getStore_id()!=0){
            helper.setText(R.id.tv_happys,"定向铁豆");
        }else {
            helper.setText(R.id.tv_happys,"通用铁豆");
        }

        helper.setText(R.id.tv_price,CommTools.setSaveAfterTwo(item.getAmount()));



    }
}
