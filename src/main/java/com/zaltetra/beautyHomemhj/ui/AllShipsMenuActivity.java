/*
 * Loads the shop categories with a token-authenticated GET and turns each category into one page
 * of a vertical pager, with a vertical tab strip whose titles are the category names. initView
 * creates the fragment list and the top bar. initData sends the request. Only a successful
 * response with status 1 reaches inittab, which builds the fragments, pager adapter, tab adapter
 * and tab-selection styling. Until then `data` and `adapter` stay null. The selected tab is drawn
 * at size 15 in bold and every other tab at 13 in the normal face.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.youngkaaa.yviewpager.YViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.bean.AllShuosMenuBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.fragment.AllShipsMenuFragment;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class AllShipsMenuActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tab_layout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.view_pager)
    YViewPager viewPager;

    private BaseListPagerAdapter adapter;
    /**
     * Kept in the same order as `data`, so pager page i and tab i refer to the same category.
     */
    private List<Fragment> mFragments;
    /**
     * Stays null until a response with status 1 arrives; the tab adapter and the listeners below
     * read it afterwards.
     */
    private List<AllShuosMenuBean.DataBean> data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allships;
    }

    @Override
    protected void initView() {
        // Created here so it exists before inittab appends to it after the asynchronous response.
        mFragments=new ArrayList<>();
        initTop();
    }

    private void initTop() {
        topbar.setTitle(R.string.fragmentc_name28);
        // The back button closes this screen through ActivityUtils.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(AllShipsMenuActivity.class));

    }

    @Override
    protected void initData() {
        getShipsData();
    }

    private void getShipsData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getWithToken(CommTools.getUrlConstant().category, params, new DialogCallback<AllShuosMenuBean>(this, AllShuosMenuBean.class) {
            @Override
            public void onSuccess(Response<AllShuosMenuBean> response) {
                super.onSuccess(response);
                // Any other status leaves `data` null and builds no pages or tabs, so the screen
                // shows only its top bar.
                if (response.body().getStatus() == 1) {
                    data = response.body().getData();
                    inittab();
                }
            }
        });
    }

    private void inittab() {
        // One fragment per category, each created with that category's id; three categories give
        // three pages.
        for (int i = 0; i < data.size(); i++) {
            mFragments.add(AllShipsMenuFragment.newInstance(data.get(i).getId()));
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive; with 5 categories the pager
        // keeps all 5 fragments.
        viewPager.setOffscreenPageLimit(data.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                // Tab count follows `data`, which matches the number of fragments added above.
                return data.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                // The text is orange when selected and grey otherwise, at a base size of 13; the
                // selection listener enlarges the checked tab.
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
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }
        });
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Every tab is restyled, not only the new one, so the tab selected before falls
                // back to size 13 and the normal face.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (tabLayout.getTabAt(i).isChecked()) {

                        tabLayout.getTabAt(i).getTitleView().setTextSize(15);
                        tabLayout.getTabAt(i).getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tabLayout.getTabAt(i).getTitleView().setTextSize(13);
                        tabLayout.getTabAt(i).getTitleView().setTypeface(null);
                    }
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });
        // The first tab is styled by hand because nothing above applies the selected style to it.
        // The guard skips this when there are no categories.
        if (data.size() != 0) {
            //默认选中第一项
            TabView tabView = tabLayout.getTabAt(0);
            tabView.getTitleView().setTextSize(15);
            tabView.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    protected void initListener() {

    }
}
