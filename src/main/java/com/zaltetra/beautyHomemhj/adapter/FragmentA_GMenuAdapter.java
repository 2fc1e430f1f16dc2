/*
 * Binds one service grid cell from a server entry. An entry without a picture switches the cell to
 * the alternate all_layout, while an entry with a picture shows the other_layout and loads its
 * image into the icon view.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.A_Allserver;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class FragmentA_GMenuAdapter extends BaseQuickAdapter<A_Allserver.DataBean, BaseViewHolder> {
    public FragmentA_GMenuAdapter(int layoutResId, @Nullable List<A_Allserver.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, A_Allserver.DataBean item) {
        helper.setText(R.id.item_tv_service_text, item.getName());
        ImageView imageView = helper.getView(R.id.item_iv_service_icon);
        // Both layouts have their visibility set on every bind because holders are recycled;
        // setting only one would leave the other in the state left by the previous item.
        if(item.getPic()==null){

            helper.getView(R.id.other_layout).setVisibility(View.GONE);
            helper.getView(R.id.all_layout).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.other_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.all_layout).setVisibility(View.GONE);
            CommTools.showImg(mContext,item.getPic().getUrl(),imageView,1);
        }


    }
}
