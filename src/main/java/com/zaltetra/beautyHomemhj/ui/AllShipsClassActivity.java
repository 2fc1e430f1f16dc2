/*
 * Shows store categories as a vertical tab strip next to a pager with one page per category.
 * getShipsData fetches the categories with the user's token. On status 1 it stores them in data
 * and calls inittab, which builds one AllShipsClassFragment per category, attaches the pager, and
 * links the tab strip to it. The fragment list, the pager adapter and the tab titles all read from
 * the same data list, so tab i always matches page i. The selected tab is drawn at 15 in bold and
 * the others at 13 in normal style. The first tab gets this bold style by hand, because the
 * selection listener is only added after the tabs already exist.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.NoScrollViewPager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.bean.Store_CategoryBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.fragment.AllShipsClassFragment;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class AllShipsClassActivity extends UIActivity {
    @BindView(R.id.tab_layout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Filled only inside inittab, one fragment per category, in the same order as data.
     */
    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
    private List<Store_CategoryBean.DataBean> data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allshipsclass;
    }

    @Override
    protected void initView() {

        // Created before any request, because inittab adds to this list rather than replacing it.
        mFragments = new ArrayList<>();
        initTop();
    }

    private void initTop() {
        topbar.setTitle(R.string.fragmentc_name29);
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(AllShipsClassActivity.class);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getShipsData();
    }

    private void getShipsData() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getWithToken(CommTools.getUrlConstant().storecategory, httpParams, new DialogCallback<Store_CategoryBean>(this, Store_CategoryBean.class) {
            @Override
            public void onSuccess(Response<Store_CategoryBean> response) {
                super.onSuccess(response);
                // Only status 1 builds the tabs. Any other status leaves the pager without an
                // adapter.
                if (response.body().getStatus() == 1) {
                    data = response.body().getData();
                    inittab();//标签
                }
            }
        });

    }

    private void inittab() {

        // Page i is the fragment for category i.
        for (int i = 0; i < data.size(); i++) {
            mFragments.add(AllShipsClassFragment.newInstance(data.get(i)));
        }

        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every category page stays alive instead of being
        // rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(data.size());
        // Links the tabs to the pager before setTabAdapter supplies titles, so tab taps and page
        // changes stay in step.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                // Tab titles come from the same data list as the pages, which keeps their counts
                // equal.
                return data.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(data.get(position).getName())
                        .setTextColor(0xFFFF4A00, 0xFF757575)
                        .setTextSize(13)
                        .build();
            }

            @Override
            public int getBackground(int position) {
                return R.drawable.custom_tab;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        });

        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tabView, int position) {
                // Restyles every tab each time, so the tab that was bold before loses that style
                // when another tab is selected.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (tabLayout.getTabAt(i).isChecked()) {
                        tabLayout.getTabAt(i).getTitleView().setTextSize(15.f);
                        tabLayout.getTabAt(i).getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tabLayout.getTabAt(i).getTitleView().setTextSize(13.f);
                        tabLayout.getTabAt(i).getTitleView().setTypeface(null);

                    }
                }
            }

            @Override
            public void onTabReselected(TabView tabView, int i) {

            }
        });
        // The listener has not fired for the starting tab, so tab 0 is styled here. With no
        // categories there is no tab 0, so this step is skipped.
        if (data.size() != 0) {
            TabView titleView = tabLayout.getTabAt(0);
            titleView.getTitleView().setTextSize(15.f);
            titleView.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
}
