/*
 * Binds group-buy listings into rows showing the goods picture and name, the group size, the group
 * price and the single-purchase price struck through. The group price comes from the item and the
 * single price from its goods.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Group_ListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class Group_ListAdapter extends BaseQuickAdapter<Group_ListBean.DataBeanX.DataBean, BaseViewHolder> {
    public Group_ListAdapter(int layoutResId, @Nullable List<Group_ListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Group_ListBean.DataBeanX.DataBean item) {
        ImageView iv = helper.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext, item.getGoods().getMain_pic().getUrl(), iv, 2);
        helper.setText(R.id.title, item.getGoods().getName()).
                setText(R.id.item_tv_self_mention, item.getCondition_num() + "人团").
                setText(R.id.puzz_price, "￥" + CommTools.setSaveAfterTwo(item.getPrice()));
        TextView tv = helper.getView(R.id.alone_price);
        SpannableString sp = new SpannableString("单买价" + "￥" + CommTools.setSaveAfterTwo(item.getGoods().getPrice()));
        // The span end rebuilds the same text, so it equals sp.length() and the strikethrough
        // covers the whole label, prefix included. EXCLUSIVE_EXCLUSIVE keeps the span from growing
        // when text is inserted at its edges.
        sp.setSpan(new StrikethroughSpan(), 0, ("单买价" + "￥" + CommTools.setSaveAfterTwo(item.getGoods().getPrice())).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }
}
