/*
 * Builds five order-list pages, one per status, in a ViewPager with a sliding tab strip, then
 * selects the page named by the incoming status. mTitles and mStatus are matched by index, so the
 * tab title at index i shows orders of status mStatus[i].
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.AllOrders_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders, one AllOrders_Fragment per status tab. The extra "status" picks the first tab shown:
 * 4 (or none) all, 0 unpaid, 1 to ship, 2 to receive, 3 to review.
 */
public class AllOrdersActivity extends UIActivity {

    /**
     * Must stay in the same order as mStatus, since tab titles and fragments are paired by
     * position.
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};
    /** order_status sent by each tab's fragment; -1 asks for all orders. */
    private final int[] mStatus = {-1, 0, 1, 2, 3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_orders;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("我的订单");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(AllOrdersActivity.class));
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        for (int status : mStatus) {
            fragments.add(AllOrders_Fragment.newInstance(status));
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new BaseListPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps all five fragments alive, so switching tabs does not rebuild their lists.
        viewPager.setOffscreenPageLimit(fragments.size());
        SlidingTabLayout tabLayout = findViewById(R.id.tablayout_real);
        tabLayout.setViewPager(viewPager, mTitles);
        int status = getIntent().getIntExtra("status", 4);
        // Statuses 0 to 3 map one page to the right because page 0 is the full list; for example,
        // status 2 opens page 3. The default 4, a negative value or anything above 3 opens page 0.
        viewPager.setCurrentItem(status >= 0 && status < 4 ? status + 1 : 0);
    }
}
