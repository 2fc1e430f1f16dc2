/*
 * Shows the current home's address and the first householder's name and masked phone above two
 * tabbed fragments, with a top-bar button that opens MangerMyCarActivity. initView sets up the top
 * bar and pager; initData then reads everything from CommTools.getCurr_HomeBean(), which must
 * already hold room info and at least one householder.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentBasePagerAdapter;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.fragment.MyCarRc2_Fragment;
import com.zaltetra.beautyHomemhj.ui.fragment.MyCarRc_Fragment;

public class MyCarActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.tab_collect)
    SlidingTabLayout tabCollect;
    @BindView(R.id.vp_collect)
    NoScrollViewPager vpCollect;
    private String[] tabs;
    private UIFragment[] fragments;

    @Override
    protected void initView() {
        initTop();
        initPager();
    }

    private void initPager() {
        tabs = new String[]{getString(R.string.my_car_tab1), getString(R.string.my_car_tab2)};
        // Index-matched with tabs: tab 0 shows MyCarRc_Fragment and tab 1 shows MyCarRc2_Fragment.
        fragments = new UIFragment[]{MyCarRc_Fragment.newInstance(), MyCarRc2_Fragment.newInstance()};
        vpCollect.setNoScroll(false);
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), fragments);
        vpCollect.setAdapter(adapter);
        // A limit equal to the fragment count keeps both pages alive instead of recreating them
        // when the tab changes.
        vpCollect.setOffscreenPageLimit(fragments.length);
        tabCollect.setViewPager(vpCollect, tabs);
        vpCollect.setCurrentItem(0);
    }

    private void initTop() {
        topbar.setTitle("我的车");
        QMUIAlphaImageButton backButton = topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MyCarActivity.class);
            }
        });

        // Right-hand text button that opens the manage-cars screen.
        Button button = topbar.addRightTextButton("管理", R.id.topbar_right_service_button);
        button.setTextSize(15);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MangerMyCarActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // The address is joined as group-project-building栋-room室; e.g. group A, project B,
        // building 3, room 101 gives "A-B-3栋-101室".
        tvAddress.setText(CommTools.getCurr_HomeBean().getData().getRoomInfo().getProjectGroupName()
                + "-" + CommTools.getCurr_HomeBean().getData().getRoomInfo().getProjectName()
                + "-" + CommTools.getCurr_HomeBean().getData().getRoomInfo().getBuildName() + "栋"
                + "-" + CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomName() + "室");
        // Takes the first householder entry; an empty list throws IndexOutOfBoundsException here.
        tvName.setText(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getRealName());
        // The mobile number goes through CommTools.setPhoneNumberHidden before it is shown.
        tvUserphone.setText(CommTools.setPhoneNumberHidden(CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getMobile()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car_info;
    }
}
