/*
 * Fills one article row with its title, description, creation time, view count and favourite
 * count, and loads the first of its pictures into the icon.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.TieJian_ConsultBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class FragmentA_TieJianAdapter extends BaseQuickAdapter<TieJian_ConsultBean.DataBeanX.DataBean, BaseViewHolder> {

    public FragmentA_TieJianAdapter() {
        super(R.layout.item_tiejian_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, TieJian_ConsultBean.DataBeanX.DataBean dataBean) {
        // The counts are turned into strings with + "" so the CharSequence overload of setText is
        // chosen; a bare int would be treated as a string resource id.
        holder
                .setText(R.id.tv_name, dataBean.getTitle())
                .setText(R.id.tv_section, dataBean.getDesc())
                .setText(R.id.tv_time, dataBean.getCreated_at())
                .setText(R.id.tv_see, dataBean.getTotal_browse() + "")
                .setText(R.id.tv_collect, dataBean.getFavorite_count() + "");

        ImageView imageView = holder.getView(R.id.item_iv_icon);
        // Only the first picture is shown; an empty pics list throws IndexOutOfBoundsException.
        CommTools.showImg(mContext,dataBean.getPics().get(0).getUrl(),imageView,2);

    }
}
