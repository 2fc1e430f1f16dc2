/*
 * Shows the life section screen, which has a tab strip over a one-page pager, a search entry, a
 * cart icon with a count badge, and a visit-seconds counter sent as analytics. initView builds the
 * pager and the tabs, and initData registers with EventBus and records a page entry. onResume
 * refreshes the cart count and starts the counter, and onPause stops it. Tapping search or the
 * cart icon posts SHARESHIPS, which this fragment also receives on the main thread. Its handler
 * then sends the current visit time and stops the counter before the new screen opens.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.ShipCartNumBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_ShippingCard;
import com.zaltetra.beautyHomemhj.ui.shapping.SeacherResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块C 美丽生活
 */
public class Edu_FragmentC extends UIFragment {
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.view_pager_life)
    NoScrollViewPager viewPagerLife;
    @BindView(R.id.tv_seacher)
    TextView tvSeacher;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;

    private List<Fragment> mFragments;

    private BaseListPagerAdapter adapter;


    /**
     * Sets an empty argument Bundle.
     */
    public static Edu_FragmentC newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentC fragment = new Edu_FragmentC();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One handler serves both ids, and the clicked view is compared with the bound fields to
     * choose the branch.
     */
    @OnClick({R.id.tv_seacher, R.id.iv_notice})
    public void OnClick(View view) {
        if (view == tvSeacher) {
            EventBus.getDefault().post(new MessageEventBus<>(EventType.SHARESHIPS));
            ActivityUtils.startActivity(SeacherResultActivity.class);
        }
        if (view == ivNotice) {
            EventBus.getDefault().post(new MessageEventBus<>(EventType.SHARESHIPS));
        // Opening the cart needs a logged-in user; otherwise a short toast asks the user to log in
        // and the login screen opens instead.
        if (CommTools.getLoginStatus()) {
            ActivityUtils.startActivity(Activity_ShippingCard.class);
        }else {
            ToastUtils.showShort("请先登录");
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }}

    @Override
    protected void initView() {
        viewPagerLife.setNoScroll(false);
        mFragments = new ArrayList<>();

        QMUIStatusBarHelper.setStatusBarLightMode(getAttachActivity());
        initSmartTabLayout();
    }

    public NoScrollViewPager getViewPage() {
        return viewPagerLife;
    }

    private void initSmartTabLayout() {
        String[] mTitles = {"发现"};
        mFragments.add(ShapCopy_Fragment.newInstance());

        adapter = new BaseListPagerAdapter(getChildFragmentManager(), mFragments);
        viewPagerLife.setAdapter(adapter);
        // The limit equals the page count, which is 1 here, so every page stays created while off
        // screen.
        viewPagerLife.setOffscreenPageLimit(mFragments.size());
        tabLayoutLife.setViewPager(viewPagerLife, mTitles);
        viewPagerLife.setCurrentItem(0);

    }

    @Override
    protected void initData() {
        // Because registration happens here, SHARESHIPS and cart-count events reach this fragment
        // only after initData has run.
        EventBus.getDefault().register(this);

        final DataPointBean bean = new DataPointBean();
        bean.enter_from = "HomePage";
        bean.enter_to = "EnjoyLifePage";
        bean.relate_id = "";
        CommModer.SellingPoints(getActivity(), "page_enter", "", bean);
    }


    @Override
    protected void initListener() {

    }


    /**
     * Counts ticks across all visits and is never reset, so the reported time keeps growing over
     * repeated resumes.
     */
    private int elapsedSeconds;
    /**
     * Stores the latest count as visittime, so arg1 = 5 gives "5s". It re-arms the timer only when
     * the message came from the current Timer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            visittime = msg.arg1 + "s";
            // After stopTime, timer is either null or a new Timer, so a tick still in flight from
            // a cancelled one does not start a second chain.
            if (msg.obj == timer) {
                startTime();
            }
        }


    };
    /**
     * Null until the first tick is handled, so a SHARESHIPS event within the first second sends
     * null.
     */
    private String visittime;
    private Timer timer;
    private TimerTask timerTask;

    // Counts visit seconds: each tick posts to mHandler, which schedules the next one
    private void startTime() {
        if (timer == null) {
            timer = new Timer();
        }
        // The task captures this Timer so handleMessage can tell its ticks apart from those of a
        // later Timer.
        final Timer owner = timer;
        timerTask = new TimerTask() {
            public void run() {
                elapsedSeconds++;
                Message msg = Message.obtain();
                msg.arg1 = elapsedSeconds;
                msg.obj = owner;
                mHandler.sendMessage(msg);
            }
        };
        // This is a one-shot task with a one-second delay; the repeat comes from handleMessage
        // calling startTime again.
        timer.schedule(timerTask, 1000);
    }


    private void stopTime() {
        // A cancelled Timer cannot schedule again, so the field is dropped and the next startTime
        // creates a fresh one.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmentc;
    }

    @Override
    public void onResume() {
        super.onResume();
        getShipCartNum();
        // Starts only when no timer exists, so a resume without a preceding pause does not add a
        // second chain.
        if (timer == null) {
            startTime();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        stopTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Message> event) {
        // Sends the visit time under the page name TopicPostPage and stops the counter, which
        // restarts on the next onResume.
        if (event.getEventType() == EventType.SHARESHIPS) {
            final DataPointBean bean = new DataPointBean();
            bean.page = "TopicPostPage";
            CommModer.SellingPoints(getActivity(), "all_page_last_time", visittime, bean);
            stopTime();

        }

        if (event.getEventType() == EventType.REFRESH_SHIPDETAIL_CART_NUM) {
            getShipCartNum();
        }
    }

    /**
     * 获取购物车商品数量
     */
    private void getShipCartNum() {
        HttpParams params = new HttpParams();

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(getAttachActivity(), ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);

                // Only status 1 updates the badge; any other status leaves it as it was.
                if (response.body().getStatus() == 1) {

                    // A count of "0" hides the badge, and any other string, such as "3", is shown
                    // as it is.
                    if (response.body().getData().getNum().equals("0")) {
                        tv_car_num.setVisibility(View.GONE);
                    } else {

                        tv_car_num.setText(response.body().getData().getNum());
                        tv_car_num.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Overrides the start step without calling super, so DialogCallback's own onStart does
            // not run for this request.
            @Override
            public void onStart(Request<ShipCartNumBean, ? extends Request> request) {

            }
        });
    }


}
