/*
 * Renders the user's cars as a row of joined segment tabs. Each tab's background shape is chosen
 * by list size and position, and its colours by the item's check flag. A single car gets a fully
 * rounded shape. With two or more cars, the first uses the top shape, the last the end shape, and
 * any in between the rec shape. The check flag is consumed during binding: a checked item is drawn
 * in the main colour and then reset to false.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyCarListBean;

import java.util.List;

/**
 * 车辆详情
 */
public class MyCarRc2Adapter extends BaseQuickAdapter<MyCarListBean.DataBeanX.DataBean,BaseViewHolder> {
    public MyCarRc2Adapter(int layoutResId, List<MyCarListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.car_num,item.getCar_no());
        TextView  tv_car=helper.getView(R.id.car_num);

        //判断车辆数量
        if(mData.size()==1){
            //一辆车
            if(item.isCheck()==true){
                tv_car.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tv_car.setBackgroundResource(R.drawable.shape_red_white_button_tab);
                // Clearing the flag after drawing means a later rebind of this row shows it
                // unselected unless something sets the check again first.
                item.setCheck(false);
            }else {
                tv_car.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
                tv_car.setBackgroundResource(R.drawable.shape_gray_white_button_tab);
            }
        }else if(mData.size()==2){
            if(helper.getAdapterPosition()==0){
                //第一辆车
                //1、设置layout_marginLeft=0
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tv_car.getLayoutParams();
                // The first tab's margin is reset to 0 because a recycled view may still carry the
                // negative margin from another position.
                params.setMargins(0, 0, 0, 0);
                if(item.isCheck()==true){
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tv_car.setBackgroundResource(R.drawable.shape_red_white_button_tab_top);
                    item.setCheck(false);
                }else {
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
                    tv_car.setBackgroundResource(R.drawable.shape_gray_white_button_tab_top);
                }
            }else {
                //第二辆车,最后一辆车
                //1、设置layout_marginLeft=-1dp
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tv_car.getLayoutParams();
                // dp2px(-1) converts -1dp to pixels with the sign kept, so this tab shifts left
                // and its border overlaps the previous tab's border, drawing one line instead of
                // two.
                params.setMargins(ConvertUtils.dp2px(-1), 0, 0, 0);
                if(item.isCheck()==true){
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tv_car.setBackgroundResource(R.drawable.shape_red_white_button_tab_end);
                    item.setCheck(false);
                }else {
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
                    tv_car.setBackgroundResource(R.drawable.shape_gray_white_button_tab_end);
                }
            }
        }else {
            // Reached with zero cars or with three or more; an empty list returns before any
            // styling.
            if(mData.size()==0){
                return;
            }
            // For four cars, positions 0, 1, 2 and 3 get the top, rec, rec and end shapes, and
            // positions 1 to 3 get the -1dp margin.
            if(helper.getAdapterPosition()==0){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tv_car.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                if(item.isCheck()==true){
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tv_car.setBackgroundResource(R.drawable.shape_red_white_button_tab_top);
                    item.setCheck(false);
                }else {
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
                    tv_car.setBackgroundResource(R.drawable.shape_gray_white_button_tab_top);
                }
            }else if(helper.getAdapterPosition()==mData.size()-1){
                //最后一辆车
                //1、设置layout_marginLeft=-1dp
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tv_car.getLayoutParams();
                params.setMargins(ConvertUtils.dp2px(-1), 0, 0, 0);
                if(item.isCheck()==true){
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tv_car.setBackgroundResource(R.drawable.shape_red_white_button_tab_end);
                    item.setCheck(false);
                }else {
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
                    tv_car.setBackgroundResource(R.drawable.shape_gray_white_button_tab_end);
                }
            }else {

                //1、设置layout_marginLeft=-1dp
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tv_car.getLayoutParams();
                params.setMargins(ConvertUtils.dp2px(-1), 0, 0, 0);
                if(item.isCheck()==true){
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tv_car.setBackgroundResource(R.drawable.shape_red_white_button_tab_rec);
                    item.setCheck(false);
                }else {
                    tv_car.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
                    tv_car.setBackgroundResource(R.drawable.shape_gray_white_button_tab_rec);
                }
            }
        }
    }
}
