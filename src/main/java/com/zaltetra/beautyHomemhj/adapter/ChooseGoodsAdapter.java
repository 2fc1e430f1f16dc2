/*
 * Binds one specification group per row: the group name goes in a text view, and the group's
 * values appear as tags in a flow layout. Each tag's look comes from the value's own flags, and
 * the selected flag wins over out of stock. Taps on in-stock tags go to the listener set through
 * setTagItemOnClickListener, along with the tag index and the row position. The adapter never
 * changes a flag itself, so the owner must update the data and rebind.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ShipDetailBean;
import com.zaltetra.beautyHomemhj.bean.Tian.SpecTile;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodsAdapter extends BaseQuickAdapter<SpecTile, BaseViewHolder> {

    /**
     * Stays null until set; in-stock taps then return true but are reported nowhere.
     */
    private TagItemOnClick tagItemOnClick;

    public ChooseGoodsAdapter() {
        super(R.layout.item_choose_shop);
    }

    public void setTagItemOnClickListener(TagItemOnClick tagItemOnClick) {
        this.tagItemOnClick = tagItemOnClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecTile item) {
        // Runs for each bound row and attaches a new tag adapter and click listener, replacing
        // whatever a recycled view held.
        TagFlowLayout mFlowLayout = helper.getView(R.id.flow_layout_hot);
        helper.setText(R.id.tv_type, item.getName());
        // The tag adapter gets this copy, but the callbacks below read flags from item.getValues()
        // by position, so both lists must stay in the same order.
        List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> mGuigeList = new ArrayList<>();
        for (int i = 0; i < item.getValues().size(); i++) {
            mGuigeList.add(item.getValues().get(i));
        }
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mFlowLayout.setAdapter(new TagAdapter<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean>(mGuigeList) {
            @Override
            public View getView(FlowLayout parent, int position, ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean tag) {
                View view = mInflater.inflate(R.layout.item_shop_group_text, mFlowLayout, false);
                ImageView mIvChecked = view.findViewById(R.id.iv_checked);
                ConstraintLayout rlBg = view.findViewById(R.id.rl_bg);
                TextView tvTheme = view.findViewById(R.id.tv_type_name);
                tvTheme.setText(tag.getGoods_attribute_value_name());
                // Selected is checked first, so a value flagged both selected and out of stock is
                // drawn as selected.
                if (item.getValues().get(position).isSelect()) {//选中
                    mIvChecked.setVisibility(View.VISIBLE);
                    tvTheme.setTextColor(mContext.getResources().getColor(R.color.fragmenta_txt19));
                    rlBg.setBackgroundResource(R.drawable.shape_item_guige_checked);
                } else if (item.getValues().get(position).isNoInventory()) {
                    mIvChecked.setVisibility(View.GONE);//库存为0无法选择
                    tvTheme.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
                    rlBg.setBackgroundResource(R.drawable.shape_item_guige_unchecked);
                } else {
                    mIvChecked.setVisibility(View.GONE);
                    tvTheme.setTextColor(mContext.getResources().getColor(R.color.black));
                    rlBg.setBackgroundResource(R.drawable.shape_item_guige_unchecked);
                }

                return view;
            }

        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Out-of-stock values stop here, so the listener never hears of them.
                if (item.getValues().get(position).isNoInventory()) {
                    return false;
                }
                // For example, a tap on the second value of the row at holder position 2 reports
                // tagPosition 1 and position 2.
                if (tagItemOnClick != null) {
                    tagItemOnClick.onItemClick(view, position, helper.getPosition());
                }
                return true;
            }
        });
        // Allows at most one selected tag per group.
        mFlowLayout.setMaxSelectCount(1);
        // Registers the flow layout as a child-click target, so the adapter's item-child click
        // listener can also fire for it.
        helper.addOnClickListener(R.id.flow_layout_hot);
    }

    public interface TagItemOnClick {
        void onItemClick(View view, int tagPosition, int position);
    }

}
