/*
 * Shows the user's collections as three tabbed pages. initView sets up the title bar with a back
 * button and builds the pager: three title strings and three fragments, in matching order, go into
 * a pager adapter, and the tab strip is attached to the pager. initListener then moves the pager
 * to whichever tab is selected, and reselecting a tab does nothing.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentBasePagerAdapter;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.ui.fragment.MyCollectShipsFragment;
import com.zaltetra.beautyHomemhj.ui.fragment.MyCollectShopsFragment;
import com.zaltetra.beautyHomemhj.ui.fragment.MyCollectWordsFragment;

/**
 * 我的收藏
 */
public class MyCollectActivity extends UIActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tab_collect)
    SlidingTabLayout tabCollect;
    @BindView(R.id.vp_collect)
    NoScrollViewPager vpCollect;
    /**
     * Parallel to fragments: index i titles the fragment at index i, so the two arrays must keep
     * the same length and order.
     */
    private String[] tabs;
    private UIFragment[] fragments;
    @Override
    protected void initView() {
        initTopBar();
        initPager();
    }

    /**
     * 切换Fragment
     * */

    private void initPager() {
        tabs = new String[]{getString(R.string.my_collect_tab1),getString(R.string.my_collect_tab2),getString(R.string.my_collect_tab3)};
        fragments = new UIFragment[]{MyCollectShipsFragment.newInstance(), MyCollectWordsFragment.newInstance(), MyCollectShopsFragment.newInstance()};
        vpCollect.setNoScroll(false);
        // 设置ViewPager适配器
        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), fragments);
        vpCollect.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive while the user switches
        // between tabs.
        vpCollect.setOffscreenPageLimit(fragments.length);
        // 设置TabLayout和ViewPager
        tabCollect.setViewPager(vpCollect, tabs);
        // Opens on the first tab, which shows the MyCollectShipsFragment page.
        vpCollect.setCurrentItem(0);

    }

    private void initTopBar() {
        topbar.setTitle("我的收藏");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this screen by its class through the utility rather than by calling
                // finish on this instance.
                ActivityUtils.finishActivity(MyCollectActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {
        tabCollect.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpCollect.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabselect(int position, ImageView tabIcon) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {

    }
}
