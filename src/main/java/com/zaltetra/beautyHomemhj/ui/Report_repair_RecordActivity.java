/*
 * Shows repair records in two tabs, titled "processing" and "completed", each backed by a record
 * fragment in a view pager. initView builds the top bar and then the pager. initData reads an
 * optional "typeid" extra, which only decides whether the system back key posts a
 * REFRESH_REDIMGDOTNUM event carrying 2.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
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
import com.zaltetra.beautyHomemhj.ui.fragment.Report_record_One;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Report_repair_RecordActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.view_pager_life)
    ViewPager viewPagerLife;
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;

    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
    /**
     * Stays 0 when no extras are passed, and only the value 2 triggers the back-key event.
     */
    private int typeid;

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        initTopBar();
        initSmartTabLayout();
    }

    private void initSmartTabLayout() {
        // Paired by index with the fragments built below: the first tab is "processing" and the
        // second is "completed".
        String[] titles = {"处理中", "已完成"};
        // Creates fragments with arguments 2 and 3, so the first tab gets 2 and the second gets 3.
        for (int i = 2; i < 4; i++) {
            mFragments.add(Report_record_One.newInstance(i));
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPagerLife.setAdapter(adapter);
        // A limit equal to the page count (2) keeps the other page's fragment alive, so it is not
        // rebuilt on each swipe.
        viewPagerLife.setOffscreenPageLimit(mFragments.size());
        tabLayoutLife.setViewPager(viewPagerLife, titles);
        viewPagerLife.setCurrentItem(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the system back key reaches here, because the top-bar button finishes the activity
        // directly and posts nothing.
        if(typeid==2) {
            EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REDIMGDOTNUM,2));
        }
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text17));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Report_repair_RecordActivity.class);

            }
        });
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent, so a bundle without "typeid" also leaves
            // the event off.
            typeid = extras.getInt("typeid");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_record;
    }
}
