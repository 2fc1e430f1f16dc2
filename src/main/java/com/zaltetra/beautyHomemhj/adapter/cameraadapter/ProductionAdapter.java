/*
 * Fills one card per entry in a list of works. The card shows the first picture, sized by its
 * reported height, and the author's avatar and nickname. It also shows the work's text, vote count
 * and number, and a rank badge whose background and two-digit label follow the entry's rank.
 */
package com.zaltetra.beautyHomemhj.adapter.cameraadapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ProductionBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class ProductionAdapter extends BaseQuickAdapter<ProductionBean.DataBeanX.WorksBean.DataBean, BaseViewHolder> {

    public ProductionAdapter(int layoutResId, List<ProductionBean.DataBeanX.WorksBean.DataBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionBean.DataBeanX.WorksBean.DataBean item) {

        QMUIRadiusImageView roundImg = helper.getView(R.id.round_img);


        // Only the first picture is shown, if any (a text-only work shows none). Heights under 200 are
        // drawn 400 tall, heights over 600 are capped at 600, and others keep their own height.
        if (item.getPics().isEmpty()) {
            // Clearing cancels any earlier load into this recycled view, so a picture from the
            // row's previous entry is not left showing.
            Glide.with(mContext).clear(roundImg);
        } else if (item.getPics().get(0).getHeight() < 200) {
            // The target width is half the screen width less 35 pixels. On a 1080-pixel-wide
            // screen that is 1080 / 2 - 35 = 505. fitCenter scales the picture to fit inside that
            // box.
            Glide.with(mContext).load(item.getPics().get(0).getUrl()).override(ScreenUtils.getScreenWidth() / 2 - 35, 400).fitCenter().into(roundImg);
        } else if (item.getPics().get(0).getHeight() > 600) {
            Glide.with(mContext).load(item.getPics().get(0).getUrl()).override(ScreenUtils.getScreenWidth() / 2 - 35, 600).fitCenter().into(roundImg);
        } else {
            Glide.with(mContext).load(item.getPics().get(0).getUrl()).override(ScreenUtils.getScreenWidth() / 2 - 35, item.getPics().get(0).getHeight()).fitCenter().into(roundImg);
        }

        //头像
        QMUIRadiusImageView headImg = helper.getView(R.id.head_img);
        CommTools.showImg(mContext,item.getUser().getAvatar(),headImg,0);
        helper.setText(R.id.username,item.getUser().getNickname());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_top_num,"当前票数: "+item.getVote_count());
        helper.setText(R.id.tv_pro_num,"作品号: "+item.getNumber());

        ImageView imgTop = helper.getView(R.id.img_top);
        TextView statusType = helper.getView(R.id.status_type);

        // Ranks 1 to 3 each get their own background. Every other value, including 0, gets
        // bg_other.
        if (item.getRank() == 1) {
            statusType.setBackgroundResource(R.drawable.bg_first);
        } else if (item.getRank() == 2) {
            statusType.setBackgroundResource(R.drawable.bg_second);
        } else if (item.getRank() == 3) {
            statusType.setBackgroundResource(R.drawable.bg_third);
        } else {
            statusType.setBackgroundResource(R.drawable.bg_other);
        }
        // Ranks up to 9 are padded with a leading zero, so rank 3 shows "03" and rank 0 shows
        // "00". Rank 12 shows "12".
        if (item.getRank() <= 9) {
            statusType.setText("0" + item.getRank());
        } else {
            statusType.setText(item.getRank() + "");
        }

    }
}
