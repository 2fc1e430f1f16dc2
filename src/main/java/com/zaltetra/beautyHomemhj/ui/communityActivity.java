/*
 * Shows the activity list as a vertical stack of pages, one Edu_FragmentE per item fetched in
 * getData, and reports how long the user stays. A Timer and a main-thread Handler form a loop:
 * startTime schedules one task a second later, the task counts that second and posts it, and the
 * Handler stores the count in visittime and schedules the next task while timer is still set.
 * ViisitComm sends visittime and stops the loop. onResume restarts the loop and onPause stops it.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.OrientedView.OrientedViewPager;
import com.education.widget.OrientedView.VerticalStackTransformer;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.bean.CommunityChildBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentE;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class communityActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.viewpage)
    OrientedViewPager viewpage;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Created on the first successful load; later loads only notify it of changes to mFragments.
     */
    private BaseListPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text21));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViisitComm();
                ActivityUtils.finishActivity(communityActivity.class);
            }
        });
        Button send_rightButton = topbar.addRightTextButton("我参与的", R.id.topbar_right_service_button);
        send_rightButton.setTextSize(14);
        send_rightButton.setTextColor(getResources().getColor(R.color.main_color));
        send_rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViisitComm();
                if(CommTools.getLoginStatus()){
                    ActivityUtils.startActivity(MyCommunityListActivity.class);
                }else{
                    ActivityUtils.startActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
        DataPointBean bean = new DataPointBean();
        bean.enter_from = "ActivityInfoPage";
        bean.enter_to = "HomePage";
        bean.relate_id = "";
        // Reports a page_enter point with the from and to pages set above and an empty relate_id.
        CommModer.SellingPoints(this, "page_enter", "", bean);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the normal back handling so the stay time is sent as the screen closes;
        // onPause then calls stopTime again, which does no harm because it checks for null.
        ViisitComm();
    }

    private void ViisitComm() {
        DataPointBean tDataPointBean = new DataPointBean();
        tDataPointBean.page="ActivityListPage";
        // If the user leaves before the first tick, visittime is still null when sent; after three
        // ticks it is "3s".
        CommModer.SellingPoints(getActivity(), "all_page_last_time", visittime, tDataPointBean);
        stopTime();
    }

    /**
     * Last stay time, written only by mHandler as the tick count followed by "s".
     */
    private String visittime;
    private Timer timer;
    private int elapsedSeconds;
    private TimerTask timerTask;

    @Override
    public void onResume() {
        super.onResume();
        startTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTime();
    }

    private void startTime() {
        if (timer == null) {
            timer = new Timer();
        }
        // Each task runs once. The repetition comes from mHandler calling startTime again, so the
        // loop ends as soon as stopTime sets timer to null.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread. The count is passed to the handler via a Message.
                // elapsedSeconds is never reset, so the count carries on across resumes.
                elapsedSeconds++;
                Message obMessage = Message.obtain();
                obMessage.arg1 = elapsedSeconds;
                mHandler.sendMessage(obMessage);
            }
        };
        timer.schedule(timerTask, 1000);
    }

    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        // Setting timer to null after cancel stops mHandler from rescheduling and makes startTime
        // build a fresh Timer, because a cancelled Timer cannot accept new tasks.
        timer = null;
    }

    // 每秒记录一次停留时长并继续计时
    private Handler mHandler = new Handler() {
        // A Handler made without a looper binds to the thread that constructs the activity, so
        // visittime is written on the main thread.
        @Override
        public void handleMessage(Message msg) {
            visittime = msg.arg1 + "s";
            // A message already in flight when stopTime runs still updates visittime but does not
            // restart counting.
            if (timer != null) {
                startTime();
            }
        }
    };

    private void getData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitylist, params, new DialogCallback<CommunityChildBean>(this, CommunityChildBean.class) {
            @Override
            public void onSuccess(Response<CommunityChildBean> response) {
                super.onSuccess(response);
                // Only status 1 builds pages; any other status leaves the pager empty with no
                // message.
                if (response.body().getStatus() == 1) {
                    initpage(response.body());
                }
            }
        });
    }

    private void initpage(CommunityChildBean body) {
        // Fragments are appended rather than replaced, and each one gets its list index.
        for (int i = 0; i < body.getData().size(); i++) {
            mFragments.add(Edu_FragmentE.newInstance(body.getData().get(i), i));
        }
        if (adapter == null) {
            adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
            //给ViewPager设置方向（方便切换横屏或竖屏）和适配器
            viewpage.setOrientation(OrientedViewPager.Orientation.VERTICAL);
            // Keeping as many offscreen pages as there are items keeps every fragment alive while
            // the user swipes.
            viewpage.setOffscreenPageLimit(body.getData().size());
            //给ViewPager设置切换特效
            viewpage.setPageTransformer(true,
                    new VerticalStackTransformer(getApplicationContext()));//栈式特效
            viewpage.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    public OrientedViewPager getViewpage() {
        return viewpage;
    }
}
