/*
 * Shows one category's subcategories as swipeable tabs, each tab holding a Menu_ChildFragment for
 * that subcategory and store. initView reads the parent category id, the subcategory to open and
 * the store id from the launching intent, and initData then requests the category list with those
 * values. When a successful reply carries a category list, the reply's name becomes the top bar
 * title and initSmartTabLayout builds the titles, child fragments and pager adapter, then selects
 * the starting tab. Because the request reads the fields that initView fills, initView has to run
 * before initData.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.bean.Tian.GoodsSort;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.fragment.Menu_ChildFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class Activity_Fragmentc_Menu extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    ///菜单列表
    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;

    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.view_pager_life)
    ViewPager viewPagerLife;

    private String category_ppid;//父级id
    /**
     * Zero, which is also the value when the extra is absent, means no subcategory is chosen and
     * the first tab opens.
     */
    private int second_id;//当前id
    /**
     * Sent with the category request and handed to each child fragment, so every page lists goods
     * of the same store.
     */
    private int store_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragmentc_menu;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            category_ppid = getIntent().getStringExtra("id");
            // Missing int extras fall back to 0, which the tab selection treats as "no
            // preference".
            second_id = getIntent().getIntExtra("second_id", 0);
            store_id = getIntent().getIntExtra("store_id", 0);
        }
        // Must exist before the category reply arrives, since initSmartTabLayout appends to this
        // list instead of creating one.
        mFragments = new ArrayList<>();
        initTopBar();

    }
    @Override
    protected void initListener() {
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Activity_Fragmentc_Menu.class);// 关闭Activity
            }
        });
        topbar.setBottomDividerAlpha(0);
    }

    /**
     * Walks the categories once, filling three parallel collections at the same index: tab title,
     * child fragment and category id, so tab i, page i and id i always describe the same category.
     */
    private void initSmartTabLayout(List<GoodsSort.DataBean.CategoryBean> categoryBeanList) {
        String[] titles = new String[categoryBeanList.size()];
        // Kept only to turn second_id back into a page position after the pager is set up.
        List categoryIdList = new ArrayList();
        for (int i = 0; i < categoryBeanList.size(); i++) {
            titles[i] = categoryBeanList.get(i).getName();
            mFragments.add(Menu_ChildFragment.newInstance(categoryBeanList.get(i).getId(), store_id));
            categoryIdList.add(categoryBeanList.get(i).getId());
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPagerLife.setAdapter(adapter);
        // A limit equal to the page count keeps every child fragment alive, so switching tabs does
        // not recreate or reload a page.
        viewPagerLife.setOffscreenPageLimit(mFragments.size());// 预设的加载页数，字面意思
        tabLayoutLife.setViewPager(viewPagerLife, titles);// 给 Tabs 设置对应的标题
        // For example, with category ids 5, 8 and 12 and second_id 8, indexOf finds 8 at index 1
        // and the pager opens on the second tab; the match relies on equals between the stored id
        // and the boxed second_id.
        if (second_id != 0) {
            viewPagerLife.setCurrentItem(categoryIdList.indexOf(second_id));
        } else {
            viewPagerLife.setCurrentItem(0);
        }

    }

    @Override
    protected void initData() {
        // Reads category_ppid and store_id, so it relies on initView having filled them.
        getclassification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the activity window, so the content view must already be in
        // place when this runs.
        ButterKnife.bind(this);
    }

    /**
     * 获取分类列表
     */
    public void getclassification() {

        HttpParams httpParams = new HttpParams();
        // category_ppid may be null when the intent had no "id" extra; it is passed through as
        // read.
        httpParams.put("category_ppid", category_ppid);
        httpParams.put("store_id", store_id);
        OkGoUtils.getRequest(CommTools.getUrlConstant().categoryList, httpParams, "0", new DialogCallback<GoodsSort>(getActivity(), GoodsSort.class) {
            @Override
            public void onSuccess(Response<GoodsSort> response) {
                super.onSuccess(response);
                // Status 1 marks success; any other status only shows the server message and
                // leaves the tabs empty.
                if (response.body().getStatus() == 1) {

                    // Without a category list neither the title nor the tabs are set, so the
                    // screen keeps an empty pager.
                    if (response.body().getData().getCategory() != null) {
                        topbar.setTitle(response.body().getData().getName());
                        initSmartTabLayout(response.body().getData().getCategory());

                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
