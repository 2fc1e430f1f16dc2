/*
 * Shows one row per store card with its balance, the store's name and its logo. convert loads the
 * logo through CommTools.showImg when present and otherwise clears the image.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Happy_Card_OrBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Happy_Card_OcAdapter extends BaseQuickAdapter<Happy_Card_OrBean.DataBeanX.DataBean, BaseViewHolder> {

    public Happy_Card_OcAdapter(int layoutResId, List<Happy_Card_OrBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    protected void convert(BaseViewHolder helper, Happy_Card_OrBean.DataBeanX.DataBean item) {
        // The balance goes through CommTools.setSaveAfterTwo before display, and getStore() must
        // be non-null here and on the following lines.
        helper.setText(R.id.tv_price, CommTools.setSaveAfterTwo(item.getBeauty_point_balance()));

        helper.setText(R.id.tv_name,item.getStore().getName());

        QMUIRadiusImageView img_shap = helper.getView(R.id.img_shap);


        // When the logo is null, the image view is cleared so it shows no picture.
        if (item.getStore().getLogo()!=null){
            CommTools.showImg(mContext,item.getStore().getLogo().getUrl(),img_shap,0);
        } else {
            img_shap.setImageDrawable(null);
        }

    }
}
