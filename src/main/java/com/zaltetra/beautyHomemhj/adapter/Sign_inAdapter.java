/*
 * Binds one day cell of a check-in list. The label is the day's text for today or a shortened date
 * for other days. The background is chosen from three inputs: the is_checkin flag, whether the
 * date is today, and whether the prize type is 2.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.SignListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Sign_inAdapter extends BaseQuickAdapter<SignListBean.DataBean.ChecksBean, BaseViewHolder> {


    public Sign_inAdapter(int layoutResId, List<SignListBean.DataBean.ChecksBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignListBean.DataBean.ChecksBean item) {


        // A new formatter is built on every bind, using the default locale and time zone. Today is
        // then compared as a string, so item dates must use the same yyyy-MM-dd pattern for the
        // today branches to match.
        SimpleDateFormat sdf=new SimpleDateFormat();
        sdf.applyPattern("yyyy-MM-dd");

        String today=sdf.format(new Date());

        // Hyphens become dots and the first five characters are dropped, which turns yyyy-MM-dd
        // into MM.dd. A date shorter than five characters makes substring throw.
        String shortDate=item.getDate().replace("-",".").substring(5,item.getDate().length());


        if (item.getDate().equals(today)){
            helper.setText(R.id.tv_day,"今日");
            helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.main_color));
        }else {
            helper.setText(R.id.tv_day,shortDate);
            helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.text_color_999999));
        }




        // Only is_checkin equal to 1 enters this branch. Within it, today and other days use
        // different drawable sets, and prize type 2 picks the gift variant while a null prize or
        // any other type picks the plain one.
        if (item.getIs_checkin()==1){
            if (item.getDate().equals(today)) {
                if (item.getPrize()!=null){
                    if (item.getPrize().getType()==2){
                        helper.setBackgroundRes(R.id.lin_background, R.drawable.system_gift_jc);
                    }else {
                        helper.setBackgroundRes(R.id.lin_background, R.drawable.system_content_icon_today);
                    }
                }else {
                    helper.setBackgroundRes(R.id.lin_background, R.drawable.system_content_icon_today);
                }
            } else {
                if (item.getPrize()!=null){
                    if (item.getPrize().getType()==2){
                        helper.setBackgroundRes(R.id.lin_background, R.drawable.system_content_icon_gift);
                    }else {
                        helper.setBackgroundRes(R.id.lin_background, R.drawable.system_content_icon_unsigned);
                    }
                }else {
                    helper.setBackgroundRes(R.id.lin_background, R.drawable.system_content_icon_unsigned);
                }
            }
        } else {
            if (item.getPrize() != null) {
                if (item.getPrize().getType()==2){
                    helper.setBackgroundRes(R.id.lin_background, R.drawable.system_gift);
                }else {
                    helper.setBackgroundRes(R.id.lin_background, R.drawable.system_content_icon_signed);
                }
            } else {
                helper.setBackgroundRes(R.id.lin_background, R.drawable.system_content_icon_signed);
            }
        }


    }
}
