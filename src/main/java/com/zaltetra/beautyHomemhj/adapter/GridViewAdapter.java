/*
 * Pages a category list for a grid. Page curIndex shows up to pageSize entries starting at
 * curIndex*pageSize, and getItem, getItemId and getView map each grid position to that absolute
 * list index.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.SupplyChainShapBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater inflater;
    private List<SupplyChainShapBean.DataBean.CategoryBean> mDatas;
    private int pageSize;
    private int curIndex;

    public GridViewAdapter(Context ctx, List<SupplyChainShapBean.DataBean.CategoryBean> mDatas, int curIndex, int pageSize) {
        this.ctx = ctx;
        this.mDatas = mDatas;
        this.pageSize = pageSize;
        this.curIndex = curIndex;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // Full pages return pageSize and the last page returns the remainder. For example, 10
        // entries with pageSize 8 give 8 on page 0 and 10 - 8 = 2 on page 1. With 16 entries, page
        // 1 falls to the else branch and still yields 8.
        if (mDatas.size() > (curIndex + 1) * pageSize) {
            return pageSize;
        } else
        {
            return mDatas.size() - curIndex * pageSize;
        }
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, not the position within the page.
        position = position + curIndex * pageSize;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Rows are reused through the tag-held ViewHolder, so the image and text are set on every
        // call to overwrite the recycled row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fragmenta_gmune, null);
            vh = new ViewHolder();
            vh.iv = convertView.findViewById(R.id.item_iv_service_icon);
            vh.tv = convertView.findViewById(R.id.item_tv_service_text);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        int pos = position + curIndex * pageSize;
        CommTools.showImg(ctx,mDatas.get(pos).getPic().getUrl(), vh.iv, 2);
        vh.tv.setText(mDatas.get(pos).getName());
        return convertView;
    }

    class ViewHolder {
        public ImageView iv;
        public TextView tv;
    }
}
