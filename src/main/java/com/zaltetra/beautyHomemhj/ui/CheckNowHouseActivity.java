/*
 * Shows a fixed list of two sample houses to choose the current house from, with a back button in
 * the toolbar. initData builds the list locally, with no network call, and hands it to a
 * CheckNowHouseAdapter.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.CheckNowHouseAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.TestOtherHouseBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class CheckNowHouseActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.recycle_check_now_house)
    RecyclerView recycleCheckNowHouse;

    private List<TestOtherHouseBean> beans;

    @Override
    protected void initView() {
        toolbar.setTitle("选择当前所在房屋");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every open instance of this activity class through ActivityUtils.
                ActivityUtils.finishActivity(CheckNowHouseActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

        // A new list is built on each initData call, so repeated calls do not pile up entries.
        beans=new ArrayList<>();
        // The loop runs for i = 1 and i = 2, giving two beans. For i = 1 the address ends in 1区,
        // the house number is A组团-11幢-3001室, and type and householder number are both 1.
        for(int i=1;i<3;i++)
        {
            TestOtherHouseBean bean=new TestOtherHouseBean();
            bean.setAddress("贵阳中铁建国际城"+i+"区");
            bean.setType(i);
            bean.setHouseholdernumber(i);
            bean.setOhterhousenumber("A组团-11幢-300"+i+"室");
            beans.add(bean);
        }

        // Recycler setup is delegated to CommTools before the adapter is set; each row uses the
        // item_house_common layout.
        CommTools.InitRecyclerView(this,recycleCheckNowHouse,1);
        CheckNowHouseAdapter adapter=new CheckNowHouseAdapter(R.layout.item_house_common,beans);
        recycleCheckNowHouse.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_now_house;
    }

    @Override
    protected void initListener() {

    }
}
