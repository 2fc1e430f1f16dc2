/*
 * Shows the user's posts as two swipeable tabs, one for posts they took part in and one for posts
 * they published. Each tab is a Child_Posts_Fragment built with its tab index. initView creates
 * the fragment list, and initData then fills it and connects the pager to the tab strip, so
 * initView must run first.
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
import com.zaltetra.beautyHomemhj.ui.fragment.Child_Posts_Fragment;

import java.util.ArrayList;
import java.util.List;

public class MyPostsListActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    /**
     * The array's length sets how many fragments are created, and each title labels the page at
     * the same index.
     */
    String[] mTitles = {
            "我参与的",
            "我发表的"
    };   private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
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
        topbar.setTitle(getString(R.string.home_text27));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(MyPostsListActivity.class);
                    }
                });
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        addTab();
    }

    /**
     * The offscreen limit equals the page count, so both pages stay alive while switching tabs.
     * Calling this twice would add duplicate fragments to the list.
     */
    public void addTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(Child_Posts_Fragment.newInstance(i));
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        view_pager.setOffscreenPageLimit(mFragments.size());
        realTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);
    }
}
