/*
 * Shows a top bar with a back button above three swipeable pages of discount lists, one per title
 * in mTitles, with a sliding tab strip linked to the pager. initView must run before initData,
 * because initView creates the empty fragment list that addTab later fills. If the order were
 * reversed, addTab would throw a NullPointerException.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.Child_Discount_Fragment;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountListActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
    /**
     * The number of titles sets how many pages addTab builds. The index of each title is the
     * argument passed to that page's fragment.
     */
    String[] mTitles = {"未使用", "已使用", "已过期"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycomunitylist;
    }


    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        initTopBar();
    }


    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text29));
        topbar
                .addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the activities of this class through ActivityUtils rather than
                        // calling finish on this instance.
                        ActivityUtils.finishActivity(MyDiscountListActivity.class);
                    }
                });
        topbar.setBottomDividerAlpha(0);//topbar 下边的线
    }

    @Override
    protected void initData() {
        addTab();
    }

    /**
     * Builds one fragment per title with indexes 0, 1 and 2, so page order matches tab order.
     * Calling it again would add three more fragments to the same list.
     */
    public void addTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(Child_Discount_Fragment.newInstance(i));
        }

        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        // The limit equals the page count (3), so every page stays alive offscreen and switching
        // tabs does not rebuild one.
        view_pager.setOffscreenPageLimit(mFragments.size());

        // The tab strip is linked after the pager has its adapter, and it takes its labels from
        // mTitles.
        realTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
    }

}
