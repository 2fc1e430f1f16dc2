/*
 * Binds one level task per row: an icon, its description, a status button and up to three reward
 * lines. Status 1 gives the gray "done" style, and any other value gives the main-color button
 * with white text.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyLevelBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class MyLevelAdapter extends BaseQuickAdapter<MyLevelBean.DataBean, BaseViewHolder> {
    public MyLevelAdapter(int layoutResId, @Nullable List<MyLevelBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLevelBean.DataBean item) {

        QMUIRadiusImageView ima= helper.getView(R.id.iv_play_icon);
        CommTools.showImg(mContext,item.getUrl(),ima,0);

        helper.setText(R.id.iv_play_title,item.getDesc());
        if (item.getStatus()==1){
            helper.setBackgroundRes(R.id.iv_play, R.drawable.shape_main_gray_button);
            helper.setText(R.id.iv_play,"已完成");
            helper.setTextColor(R.id.iv_play,mContext.getResources().getColor(R.color.main_color2));
        }else {
            helper.setBackgroundRes(R.id.iv_play, R.drawable.shape_main_button);
            helper.setText(R.id.iv_play,"去完成");
            helper.setTextColor(R.id.iv_play,mContext.getResources().getColor(R.color.qmui_config_color_white));
        }

        // equals is called on getCode(), so a null code throws here. Tasks with code
        // "buy_something" show one fixed line and clear the other two, because recycled rows keep
        // the text of their previous binding.
        if (item.getCode().equals("buy_something")){
            helper.setText(R.id.iv_play_des1,"购物可返积分");
            helper.setText(R.id.iv_play_des2,"");
            helper.setText(R.id.iv_play_des3,"");

        }else {
            //铁豆
            if (item.getBeauty_points() != 0){
                helper.setText(R.id.iv_play_des1,"+"+ CommTools.setSaveAfterTwo(item.getBeauty_points())+"铁豆 ");
            }else {
                helper.setText(R.id.iv_play_des1,"");
            }
            //经验
            if (item.getExp() != 0){
                helper.setText(R.id.iv_play_des2,"+"+item.getExp() + "经验 ");
            }else {
                helper.setText(R.id.iv_play_des2,"");
            }
            //积分
            if (item.getPoints() != 0){
                helper.setText(R.id.iv_play_des3,"+"+item.getPoints() + "积分 ");
            }else {
                helper.setText(R.id.iv_play_des3,"");
            }
        }
    }
}
