/*
 * Lists the user's other homes, showing the group name, a dash-joined address and the household
 * count. Each row also has a badge whose text and background reflect review status and role tag.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.OtherHomeListBean2;

import java.util.List;

public class MyOtherHouseAdapter extends BaseQuickAdapter<OtherHomeListBean2.DataBean.Data,BaseViewHolder> {
    public MyOtherHouseAdapter( int layoutResId, @Nullable List<OtherHomeListBean2.DataBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherHomeListBean2.DataBean.Data item) {
        helper.setText(R.id.tv_item_otherhousename,item.getProjectGroupName());
        // Builds the address from project, building and room; for example, project "A", building
        // "3" and room "101" give "A-3栋-101室".
        helper.setText(R.id.tv_item_otherhousenumber,item.getProjectName()+"-"+item.getBuildName()+"栋-"+item.getRoomName()+"室");
        helper.setText(R.id.tv_otherhouseholdernumber,item.getHouseholdNum()+"人");
        ImageView typeBackground = helper.getView(R.id.iv_itme_householdertype);//背景
        TextView typename = helper.getView(R.id.typename);//文字显示
        // Status 1, 2 or 3 always shows the pending badge, whatever the tag says.
        if (item.getStatus()==2||item.getStatus()==3||item.getStatus()==1){
            typename.setText("待审核");
            typeBackground.setBackgroundResource(R.drawable.shape_await_ocl);
        }else {
            typename.setText(item.getTagName());
            //以下顺序不可调换（先做待审核判断，再做有审核过的判断）
            if (item.getTagName().equals("家属")){
                typeBackground.setBackgroundResource(R.drawable.shape_family_ocl);
            }else if (item.getTagName().equals("租户")){
                typeBackground.setBackgroundResource(R.drawable.shape_tenant_ocl);
            }else if (item.getTagName().equals("管理员")){
                typeBackground.setBackgroundResource(R.drawable.shape_admin_ocl);
            }else if (item.getStatus()!=0){
                typeBackground.setBackgroundResource(R.drawable.shape_await_ocl);
                typename.setText("待审核");
            }
        }
    }
}
