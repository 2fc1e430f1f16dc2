/*
 * Shows a multi-package shipment view as a flat list with three row types. A header row gives the
 * courier name, tracking number and a status label; a goods row shows image, title and quantity
 * and opens LogisticsActivity for its package; an end row hides one area and shows a details
 * button. The constructor maps each type to its layout, and convert switches on the row's view
 * type and casts the item to the matching bean. Every item's type must therefore match its bean
 * class, or the cast throws ClassCastException.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MoreLogisycs.morelogisysc_item_level_0;
import com.zaltetra.beautyHomemhj.bean.MoreLogisycs.morelogisysc_item_level_1;
import com.zaltetra.beautyHomemhj.bean.MoreLogisycs.morelogisysc_item_level_2;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.LogisticsActivity;

import java.util.List;

public class MoreLogisycsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public MoreLogisycsAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type codes 0, 1 and 2 map to their layouts here; the constants are static finals, so
        // they are set before the constructor runs.
        addItemType(TYPE_Title_0, R.layout.item_morelogisycs_1);
        addItemType(TYPE_Center_1, R.layout.item_morelogisycs_2);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);
    }

    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // View types outside 0 to 2 reach no case and bind nothing.
        switch (helper.getItemViewType()) {
            case TYPE_Title_0:
                init_0_Item(helper,item);
                break;
            case TYPE_Center_1:
                init_1_Item(helper,item);
                break;
            case TYPE_End_2:
                init_2_Item(helper,item);
                break;
        }
    }

    /**
     * 运输信息
     * @param helper
     * @param item
     */
    private void init_0_Item(BaseViewHolder helper, MultiItemEntity item) {
        final morelogisysc_item_level_0 entity = (morelogisysc_item_level_0) item;
        // A full-width colon joins the courier name and the tracking number.
        helper.setText(R.id.shap_address, entity.getKuaidiname()+"："+entity.getSnnumber());
        // Only statuses 0, 1, 3 and 5 set a label. Any other value clears typename.
        if (entity.getStatus() == 0){
            helper.setText(R.id.typename,"运输中");
        }else if (entity.getStatus() == 1){
            helper.setText(R.id.typename,"已发货");
        }else if (entity.getStatus() == 3){
            helper.setText(R.id.typename,"已签收");
        }else if (entity.getStatus() == 5){
            helper.setText(R.id.typename,"派送中");
        }else {
            helper.setText(R.id.typename,"");
        }
    }

    /**
     * 商品列表
     * @param helper
     * @param item
     */
    private void init_1_Item(BaseViewHolder helper, MultiItemEntity item) {
        final morelogisysc_item_level_1 item_level_1 = (morelogisysc_item_level_1) item;
        // Spec and price are hidden because this list shows only image, title and quantity.
        helper.getView(R.id.tv_goods_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_goods_money).setVisibility(View.GONE);
        //设置图片
        QMUIRadiusImageView imageView = helper.getView(R.id.tv_obligation_src);
        CommTools.showImg(mContext,item_level_1.getImg_url(),imageView,2);
        helper.setText(R.id.tv_goods_name, item_level_1.getTitle());
        // The count is shown after "x ", so 2 becomes "x 2".
        helper.setText(R.id.tv_goods_nomber,"x "+ item_level_1.getNumbers());
        // The whole row is tappable. orderid and packcount go as 0, packageid comes from the
        // item's pack id, and the item is passed whole as a Serializable under "data".
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("orderid",0);
                bundle.putInt("packcount",0);
                bundle.putInt("packageid",item_level_1.getPackid());
                bundle.putSerializable("data",item_level_1);
                ActivityUtils.startActivity(bundle, LogisticsActivity.class);
            }
        });
    }

    /**
     * 结束
     * @param helper
     * @param item
     */
    private void init_2_Item(BaseViewHolder helper, MultiItemEntity item) {
        // The cast checks that type-2 rows hold level-2 beans; the row then always hides
        // layout_2222 and shows the details button, whatever the bean holds.
        final morelogisysc_item_level_2 entity = (morelogisysc_item_level_2) item;
        //设置直接隐藏
        helper.getView(R.id.layout_2222).setVisibility(View.GONE);
        //直接显示详情
        helper.getView(R.id.btn_godetails).setVisibility(View.VISIBLE);
    }
}
