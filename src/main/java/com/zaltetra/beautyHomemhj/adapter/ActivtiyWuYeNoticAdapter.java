/*
 * Binds property-notice items into list rows. Each row gets the title, a thumbnail that is hidden
 * when no URL is given, a colour bar picked at random from three colours, and the publish month
 * and day cut out of the publish time.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.WuYeNoticBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;
import java.util.Random;

public class ActivtiyWuYeNoticAdapter extends BaseQuickAdapter<WuYeNoticBean.DataBeanX.DataBean, BaseViewHolder> {

    public ActivtiyWuYeNoticAdapter(int layoutResId, List<WuYeNoticBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Colour resources for the bar; convert picks index 0, 1 or 2.
     */
    int[] color = {R.color.fragmenta_txt49, R.color.fragmenta_txt50, R.color.fragmenta_txt51};

    @Override
    protected void convert(BaseViewHolder helper, WuYeNoticBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        QMUIRadiusImageView image = helper.getView(R.id.tv_obligation_src);
        CommTools.showImg(mContext, item.getThumbnail(), image, 2);
        // The load is still started for an empty thumbnail; only the visibility depends on the
        // URL, so a recycled row that held an earlier image is hidden.
        if (StringUtils.isEmpty(item.getThumbnail())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
        }
        ImageView img_color = helper.getView(R.id.img_color);
        //在3个颜色中随机取一个需要使用的颜色
        Random random = new Random();

        // nextInt(3) yields 0, 1 or 2, matching the three colours; a new pick is made on every
        // bind, so a row's colour can change when it is rebound.
        int ranNum = random.nextInt(3);
        img_color.setBackgroundResource(color[ranNum]);

        String publish_at = item.getPublish_at();
        // publish_at is read as "yyyy-MM-dd...": characters 5–6 are the month and 8–9 the day.
        // When it is empty, tv_day and tv_mouth are cleared.
        if (!StringUtils.isEmpty(publish_at)) {
            String mouth = publish_at.substring(5, 7);
            helper.setText(R.id.tv_day, publish_at.substring(8, 10));
            helper.setText(R.id.tv_mouth, mouth + "月");
        } else {
            helper.setText(R.id.tv_day, "");
            helper.setText(R.id.tv_mouth, "");
        }
    }
}
