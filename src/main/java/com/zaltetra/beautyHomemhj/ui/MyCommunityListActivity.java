/*
 * Shows the user's community posts under two tabs, one per title in mTitles. initView creates the
 * empty fragment list and the title bar. initData then calls addTab, which creates one
 * Child_Community_Fragment per title, indexed by position, and wires the pager adapter and the tab
 * strip to them.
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
import com.zaltetra.beautyHomemhj.ui.fragment.Child_Community_Fragment;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityListActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;


    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
    /**
     * The number of titles sets how many fragments addTab builds; title i labels the fragment
     * created with index i.
     */
    String[] mTitles = {"我参与的", "收藏"};

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text26));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(MyCommunityListActivity.class);
            }
        });
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        addTab();

    }

    /**
     * Tabbar
     */
    public void addTab() {
        // Appends to mFragments, so it depends on initView having created the list, and each
        // further call would add another set of fragments.
        for (int i = 0; i < mTitles.length; i++) {

            mFragments.add(Child_Community_Fragment.newInstance(i));

        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        // With the limit equal to the fragment count, both pages are kept once they are created.
        view_pager.setOffscreenPageLimit(mFragments.size());
        realTabLayout.setViewPager(view_pager, mTitles);

        view_pager.setCurrentItem(0);

    }

    @Override
    protected void initListener() {
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycomunitylist;
    }
}
