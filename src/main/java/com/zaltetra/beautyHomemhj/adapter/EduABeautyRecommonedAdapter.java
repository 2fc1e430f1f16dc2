/*
 * Binds a multi-type RecyclerView list in which each item's view type picks one of five layouts.
 * The constructor registers the layouts, and convert fills types 1 and 2 from the item's bean
 * field, while the other types get no data. Both filled types load their picture with Glide into a
 * box sized from the screen width and the picture's own height. onBindViewHolder runs the
 * library's normal binding first and then switches on the same view type.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class EduABeautyRecommonedAdapter extends BaseMultiItemQuickAdapter<MultipleItem_EduA_Beauty_Recommend, BaseViewHolder> {


    /**
     * Registers one layout for each of types 1 to 5, and the type each item reports chooses which
     * layout is inflated for it.
     */
    public EduABeautyRecommonedAdapter(List<MultipleItem_EduA_Beauty_Recommend> data) {
        super(data);
        addItemType(1, R.layout.item_fragmentc_recommend_1);
        addItemType(2, R.layout.item_fragmentc_recommend_2);
        addItemType(3, R.layout.item_fragmentc_recommend_3);
        addItemType(4, R.layout.item_fragmentc_recommend_4);
        addItemType(5, R.layout.item_fragmentc_recommend_5);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_EduA_Beauty_Recommend item) {
        MultipleItem_EduA_Beauty_Recommend myBean = item;
        switch (helper.getItemViewType()) {
            case 1:

                // The special list feeds up to two labels: the first entry goes to the
                // self-mention view and the second to the discount view. A view whose entry is
                // missing is set to GONE, because holders are recycled and a label shown for an
                // earlier item would otherwise stay visible.
                if (myBean.bean.getSpecial().size() >= 1) {
                    helper.setText(R.id.item_tv_self_mention, myBean.bean.getSpecial().get(0));
                    helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
                }
                if (myBean.bean.getSpecial().size() >= 2) {
                    helper.setText(R.id.item_tv_discount, myBean.bean.getSpecial().get(1));
                    helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
                }
                helper.setText(R.id.item_tv_price, "\uffe5 " + CommTools.setSaveAfterTwo(myBean.bean.getPrice()));
                helper.setText(R.id.item_tv_title, myBean.bean.getName());
                ImageView imageView = helper.getView(R.id.round_img);
                // The target width is half the screen width minus 35 pixels, so a 1080-pixel-wide
                // screen gives 1080 / 2 - 35 = 505. The height comes from the picture data, and
                // fitCenter scales the image to fit inside that box.
                Glide.with(mContext)
                        .load(myBean.bean.getMain_pic().getUrl())
                        .override(ScreenUtils.getScreenWidth() / 2 - 35, myBean.bean.getMain_pic().getHeight())
                        .fitCenter()
                        .into(imageView);


                break;
            case 2:
                ImageView imageView1 = helper.getView(R.id.item_iv_icon);
                // The thumb count is joined to an empty string so that setText receives text. A
                // bare int would be taken as a string resource id.
                helper.setText(R.id.item_tv_title, myBean.bean.getName())
                        .setText(R.id.item_tv_zan_num, "" + myBean.bean.getThumb_count());
                Glide.with(mContext)
                        .load(myBean.bean.getMain_pic().getUrl())
                        .override(ScreenUtils.getScreenWidth() / 2 - 35, myBean.bean.getMain_pic().getHeight())
                        .fitCenter()
                        .into(imageView1);
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // The superclass call does the library's own binding, which invokes convert, before the
        // type switch below runs.
        super.onBindViewHolder(holder, positions);
        switch (holder.getItemViewType()) {
            case 1:
                ImageView roundImg = holder.getView(R.id.round_img);
                ViewGroup.LayoutParams layoutParams = roundImg.getLayoutParams();
                break;
            case 2:
                ImageView imageView = holder.getView(R.id.item_iv_icon);
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
        }
    }
}
