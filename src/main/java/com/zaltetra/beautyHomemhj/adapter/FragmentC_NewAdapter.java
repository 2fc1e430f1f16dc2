/*
 * Shows a fixed set of three sample rows, each with a drawable and a caption chosen by position in
 * onBindViewHolder. The data list plays no part, because the count is fixed and convert binds
 * nothing.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;

import java.util.List;

public class FragmentC_NewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FragmentC_NewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }


    /**
     * Fixed at 3, so only positions 0, 1 and 2 are ever bound.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Runs the base bind first so that nothing it does can overwrite the image and caption set
     * afterwards.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_orange);
            holder.setText(R.id.tv,"进口澳洲橙子");

        }
        if (position == 1) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_melon);
            holder.setText(R.id.tv,"新疆哈密...");
        }
        if (position == 2) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_kiwifruit);
            holder.setText(R.id.tv,"猕猴桃盒...");
        }
        if (position == 3) {
            holder.setImageResource(R.id.iv, R.drawable.home_content_picture_watermelon);
            holder.setText(R.id.tv,"麒麟瓜(大..");
        }
    }
}
