/*
 * Shows a fixed menu list, taken from CommTools.getModerData(), under a top bar inside a QMUI
 * pull-to-refresh layout. initView sets the refresh offset calculator, the top bar and the list.
 * initListener handles a pull by waiting two seconds, showing a toast and ending the refresh,
 * without reloading the list.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIFollowRefreshOffsetCalculator;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.TaskListAdapter;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

public class Happy_HistoryLogActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pullToRefresh;
    /**
     * Raw BaseQuickAdapter type holding a TaskListAdapter; it is set in initRecyclerView.
     */
    private BaseQuickAdapter tasklistAdapter;

    @Override
    protected void initView() {
        pullToRefresh.setRefreshOffsetCalculator(new QMUIFollowRefreshOffsetCalculator());
        initTopBar();
        initRecyclerView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_happy_historylog;
    }

    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        tasklistAdapter = new TaskListAdapter(R.layout.item_happy_menu, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(tasklistAdapter);
        // The list content is local and set once here; pulling to refresh does not change it.
        tasklistAdapter.setNewData(CommTools.getModerData().GetHappy_CardMenuData());
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.happy_card_txt1));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Happy_HistoryLogActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {
        pullToRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // postDelayed runs the task on the UI thread after 2000 ms; finishRefresh there
                // hides the indicator, and the toast is the only visible result of the pull.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getString(R.string.refrsh));
                        pullToRefresh.finishRefresh();
                    }
                }, 2000);
            }

        });
    }
}
