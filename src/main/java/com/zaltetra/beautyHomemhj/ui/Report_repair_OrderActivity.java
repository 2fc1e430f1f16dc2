/*
 * Shows repair orders in two swipeable tabs, each a child fragment created with argument 1 or 2,
 * under a top bar whose title comes from resources. initView builds the top bar and then the
 * pages, and initData registers the activity on the default EventBus so that Event receives
 * messages on the main thread. Leaving through the top-bar back button or the system back key
 * posts a REFRESH_REDIMGDOTNUM event carrying 2.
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
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.fragment.Report_repair_order_childFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Report_repair_OrderActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    /**
     * Page fragments in tab order, so index 0 pairs with the first title.
     */
    private List<Fragment> listFragment=new ArrayList<>();
    private BaseListPagerAdapter adapter;
    @Override
    protected void initView() {
        initTopBar();
        initPage();
    }
    private void initPage() {
        // The arguments 1 and 2 tell the two pages apart, and their order must match the title
        // array below.
        listFragment.add(Report_repair_order_childFragment.newInstance(1));
        listFragment.add(Report_repair_order_childFragment.newInstance(2));
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), listFragment);
        mViewPager.setAdapter(adapter);
        // Titles are matched to pages by index, so this array must have as many entries as the
        // fragment list, here two.
        String[] titles = {getString(R.string.report_repair_txt6),getString(R.string.report_repair_txt7)};
        tabLayoutLife.setViewPager(mViewPager, titles);
        mViewPager.setCurrentItem(0);
    }
    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_repair_txt4));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back,R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted here as well as in onBackPressed, because finishing from the top-bar
                // button does not go through onBackPressed.
                EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM,2));
                ActivityUtils.finishActivity(Report_repair_OrderActivity.class);

            }
        });
        // Alpha 0 hides the top bar's bottom divider so it meets the tab strip with no line.
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        // Without this registration the Event subscriber receives nothing.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM,2));
    }
    @Override
    protected void initListener() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        if (event.getEventType() == EventType.REFRESH_REDIMGDOTNUM) {
            event.getT().intValue();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_repair_order;
    }
}
