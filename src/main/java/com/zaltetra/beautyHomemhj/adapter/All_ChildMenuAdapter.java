/*
 * Shows child menu entries with a name and an icon. Tapping the icon, not the whole row, opens
 * Activity_Fragmentc_Menu for that entry. The extras carry the parent id as a String, store_id as
 * the int 0 and second_id as the child's id, so the receiving screen must read each one with the
 * matching type.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AllShipsMenuChildBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_Menu;

import java.util.List;

public class All_ChildMenuAdapter extends BaseQuickAdapter<AllShipsMenuChildBean.DataBean.ChildrenBean, BaseViewHolder> {

    public All_ChildMenuAdapter(int layoutResId, List<AllShipsMenuChildBean.DataBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllShipsMenuChildBean.DataBean.ChildrenBean item) {
        helper.setText(R.id.item_tv_service_text, item.getName());
        ImageView ivImage = helper.getView(R.id.item_iv_service_icon);
        CommTools.showImg(mContext, item.getIcon(), ivImage, 3);

        // The listener is set again on every bind and captures this bind's item, so a recycled
        // view opens the entry it currently shows.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Activity_Fragmentc_Menu.class);
                // Appending "" turns the parent id into a String extra; reading it back with
                // getIntExtra would return the default value instead.
                intent.putExtra("id", item.getParent_id() + "");//父类的id
                intent.putExtra("store_id", 0);
                intent.putExtra("second_id", item.getId());
                ActivityUtils.startActivity(intent);
            }
        });

    }
}
