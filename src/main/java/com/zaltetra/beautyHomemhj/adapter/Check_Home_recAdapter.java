/*
 * Renders appointment rows with the applicant or their agent, the owner type, the house address,
 * and the payment and appointment status. A pay button opens CheckHomePayActivity for that
 * appointment. Payment status sets the pay label and button first. Appointment status 0 or 7 then
 * hides both, so those later checks override the payment branch.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.YuYueListBean;
import com.zaltetra.beautyHomemhj.ui.CheckHomePayActivity;

import java.util.List;

public class Check_Home_recAdapter extends BaseQuickAdapter<YuYueListBean.DataBeanX.DataBean, BaseViewHolder> {
    public Check_Home_recAdapter(int layoutResId, @Nullable List<YuYueListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder heper, YuYueListBean.DataBeanX.DataBean item) {
        // When is_agent is 1, the row shows the agent's name from info and labels the type as
        // entrusted by the owner; otherwise it shows the applicant name with the plain owner
        // label.
        heper.
                setText(R.id.tv_name, item.getIs_agent()==1 ? item.getInfo().getAgent().getName() : item.getApplicant_name() ).
                setText(R.id.tv_type, item.getIs_agent()==1 ? "业主委托" : "业主").
                setText(R.id.tv_address,item.getHouse().getDeveloper().getName()+"-"+item.getHouse().getInstallment()
                +"-"+item.getHouse().getHouse_number()+"栋"+"-"+item.getHouse().getRoom_number()+"室"
                );


        QMUILinearLayout layoutRecomment =heper.getView(R.id.layout_recomment);
        // The pay label is made visible on every bind, so a recycled row that a completed or
        // cancelled item had hidden shows it again.
        heper.getView(R.id.tv_status_pay).setVisibility(View.VISIBLE);
        // Pay status 0 shows the unpaid label, and shows the pay button only for type 2. Status 1
        // shows the under-review label with no button. Any other value clears the label and hides
        // the button.
        if (item.getPay_status()==0){
            if (item.getType()==2){
                layoutRecomment.setVisibility(View.VISIBLE);
            }else {
                layoutRecomment.setVisibility(View.GONE);
            }


            heper.setText(R.id.tv_status_pay,"( 未缴费 )");
        }else if (item.getPay_status()==1){
            layoutRecomment.setVisibility(View.GONE);
            heper.setText(R.id.tv_status_pay,"( 缴费审核中 )");
        }else {
            layoutRecomment.setVisibility(View.GONE);
            heper.setText(R.id.tv_status_pay,"");
        }

        // The click handler passes the item's id as yuyueid in the bundle for the pay screen.
        layoutRecomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("yuyueid",item.getId());
                ActivityUtils.startActivity(bundle, CheckHomePayActivity.class);
            }
        });
        //0=已取消,1=待签到,2=待缴费,3=领钥匙,4=待确认,7=已完成
        if (item.getStatus() == 1) {
            // Statuses not matched here, such as 5 or 6, leave tv_status with whatever text the
            // view last held.
            heper.setText(R.id.tv_status,"待签到");
        } else if (item.getStatus() == 2) {
            heper.setText(R.id.tv_status,"待缴费");
        }else if (item.getStatus() == 3) {
            heper.setText(R.id.tv_status,"领钥匙");
        }else if (item.getStatus() == 4) {
            heper.setText(R.id.tv_status,"待确认");
        }else if (item.getStatus() == 7) {
            // Completed and cancelled appointments hide the pay label and button, whatever the
            // payment branch set above.
            heper.getView(R.id.tv_status_pay).setVisibility(View.GONE);
            heper.getView(R.id.layout_recomment).setVisibility(View.GONE);
            heper.setText(R.id.tv_status,"已完成");
        }
        else if (item.getStatus() == 0) {
            heper.getView(R.id.tv_status_pay).setVisibility(View.GONE);
            heper.getView(R.id.layout_recomment).setVisibility(View.GONE);
            heper.setText(R.id.tv_status,"已取消");
        }

    }
}
