/*
 * Binds each notice to a row: time, title and content as text, an unread marker, and a picture
 * loaded through CommTools.showImg only when its URL is non-empty.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.InformBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class InformAdapter extends BaseQuickAdapter<InformBean.DataBeanX.DataBean, BaseViewHolder> {
    public InformAdapter(int layoutResId, @Nullable List<InformBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InformBean.DataBeanX.DataBean item) {
        holder.setText(R.id.tv_time, item.getCreated_at());
        holder.setText(R.id.tv_title, item.getTitle());
        // is_read 0 means unread; any other value hides the marker, and setting both cases keeps a
        // recycled row from showing the previous item's state.
        if (item.getIs_read() == 0) {
            holder.getView(R.id.tv_rednum).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_rednum).setVisibility(View.GONE);
        }
        // isEmpty treats null and empty URLs alike and hides the image; getPic() itself must be
        // non-null.
        if (TextUtils.isEmpty(item.getPic().getUrl())) {
            holder.getView(R.id.img).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.img).setVisibility(View.VISIBLE);
            CommTools.showImg(mContext, item.getPic().getUrl(), holder.getView(R.id.img), 1);
        }
        holder.setText(R.id.tv_content, item.getContent());
    }
}
