/*
 * Shows the signed-in user's level page: avatar and nickname, a background picked by level id, an
 * animated experience bar, and a task list whose rows open other screens. Every onResume fetches
 * user info and the task list again. A successful user-info response caches the data, sets the
 * bar's range and starts a worker thread. That thread posts one Handler message per step, so the
 * bar advances on the main thread. The bar reports each new position through onLoadingCallBack,
 * which moves and labels the indicator, and onDestroy interrupts the thread and drops queued
 * messages.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MyLevelAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.HomeDialogBean;
import com.zaltetra.beautyHomemhj.bean.MyLevelBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.widget.SaundProgressBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyLevelActivity extends UIActivity implements SaundProgressBar.onLoadingCallBackListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_person_icon)
    QMUIRadiusImageView ivPersonIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_all_progress)
    TextView tvAllProgress;
    @BindView(R.id.layout_jifen)
    LinearLayout layoutJifen;
    @BindView(R.id.play_list)
    RecyclerView playList;
    @BindView(R.id.layout_indcort)
    LinearLayout layoutIndcort;
    @BindView(R.id.progress_bar)
    SaundProgressBar progressBar;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.all_level)
    ImageView allLevel;
    @BindView(R.id.tv_progresss)
    TextView tv_progresss;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_level_max)
    TextView tv_level_max;
    @BindView(R.id.tv_level_min)
    TextView tv_level_min;
    @BindView(R.id.bg_layout_level)
    RelativeLayout bg_layout_level;
    private int progress = 0;
    private int exp;
    private Message message;
    private Thread progressThread;
    private MyLevelAdapter adapter;
    private UserInfoBean.DataBean.LevelInfoBean levelInfo;
    /**
     * Runs on the main thread and applies msg.what as the bar's progress. The null check matters
     * because clearing the bindings sets progressBar to null, and a queued message can still
     * arrive afterwards.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressBar != null) {
                progressBar.setProgress(msg.what);
            }
        }
    };
    /**
     * Steps the shared progress field from its current value (reset to 0 by initProgress) through
     * exp, one value per message. For example, exp = 3 sends 0, 1, 2 and 3, 2 ms apart.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 在这里修改ui的进度
            message = handler.obtainMessage();// 获得message对象需要更新进度的数值
            try {
                // 这里设置了一定的延时 看起来动画效果更明显
                for (int j = 1; j <= exp + 1; j++) {
                    message.what = progress++;
                    handler.sendEmptyMessage(message.what);
                    Thread.sleep(2);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Only the points row is wired to this method, and it opens the points screen.
     */
    @OnClick(R.id.layout_jifen)
    public void OnClick(View view) {
        if (view == layoutJifen) {
            ActivityUtils.startActivity(Happy_JiFenActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    /**
     * The adapter starts with an empty list; getPlayList fills it on each resume.
     */
    private void initRecyclerView() {
        adapter = new MyLevelAdapter(R.layout.item_level, new ArrayList<>());
        CommTools.InitRecyclerView(this, playList, 4);
        playList.setAdapter(adapter);
    }


    /**
     * Makes the top bar fully transparent over the level background. The back button finishes this
     * activity, and the right button opens the card introduction with type "vip_rights".
     */
    private void initTop() {
        topbar.setTitle("");
        topbar.setBackgroundAlpha(0);
        topbar.setBottomDividerAlpha(0);
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MyLevelActivity.class);
            }
        });
        topbar.addRightImageButton(R.drawable.check_nav_icon_question, R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                bd.putString("type", "vip_rights");
                ActivityUtils.startActivity(bd, Happy_CardIntroduceActivity.class);
            }
        });
    }

    /**
     * Fills the avatar and nickname from the cached user data, and only when logged in.
     * requestUserInfo22 later refreshes that cache.
     */
    @Override
    protected void initData() {
        if (CommTools.getLoginStatus()) {
            CommTools.showImg(this, CommTools.getUserMessage().getData().getAvatar(), ivPersonIcon, 0);
            tvNickname.setText(CommTools.getUserMessage().getData().getNickname());
        }
    }

    /**
     * Both requests repeat on every resume, so the level and the task statuses are refreshed after
     * returning from a task screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestUserInfo22();
        getPlayList();
    }

    /**
     * Treats status 1 as success. Any other status only toasts the server message and leaves the
     * page unchanged.
     */
    private void requestUserInfo22() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.setUserMessage(response.body());
                    levelInfo = response.body().getData().getLevelInfo();

                    // Only level ids 1 to 6 have a background; any other id keeps whatever
                    // background is already set.
                    if (response.body().getData().getLevelInfo().getNow_level_id() == 1) {
                        bg_layout_level.setBackgroundResource(R.drawable.level_1_bg);
                    } else if (response.body().getData().getLevelInfo().getNow_level_id() == 2) {
                        bg_layout_level.setBackgroundResource(R.drawable.level_2_bg);
                    } else if (response.body().getData().getLevelInfo().getNow_level_id() == 3) {
                        bg_layout_level.setBackgroundResource(R.drawable.level_3_bg);
                    } else if (response.body().getData().getLevelInfo().getNow_level_id() == 4) {
                        bg_layout_level.setBackgroundResource(R.drawable.level_4_bg);
                    } else if (response.body().getData().getLevelInfo().getNow_level_id() == 5) {
                        bg_layout_level.setBackgroundResource(R.drawable.level_5_bg);
                    } else if (response.body().getData().getLevelInfo().getNow_level_id() == 6) {
                        bg_layout_level.setBackgroundResource(R.drawable.level_6_bg);
                    }
                    // exp is experience above the current level's floor. For example, exp 350 with
                    // now_level_min 200 gives 150 animation steps.
                    exp = response.body().getData().getLevelInfo().getExp() - response.body().getData().getLevelInfo().getNow_level_min();
                    tvAllProgress.setText("" + response.body().getData().getPoints());
                    tvProgress.setText( "经验值:"+response.body().getData().getLevelInfo().getExp());
                    initProgress(response.body().getData().getLevelInfo());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            // Overridden with an empty body, so DialogCallback's own start handling is skipped for
            // this request.
            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {
            }
        });
    }

    private void initProgress(UserInfoBean.DataBean.LevelInfoBean info) {
        // The bar's maximum is the experience span of the current level, and the labels show both
        // thresholds and both level ids.
        progressBar.setMax(info.getNext_level_min() - info.getNow_level_min());
        // Example: thresholds 200 and 500 give a maximum of 300, so an exp of 150 animates the bar
        // to half.
        tv_max.setText("" + info.getNext_level_min());
        tv_min.setText("" + info.getNow_level_min());
        tv_level_max.setText("Lv." + info.getNext_level_id());
        tv_level_min.setText("Lv." + info.getNow_level_id());
        // Stops and waits for any earlier animation thread, so it can no longer increment progress
        // after the reset below. Without this, two threads would race on the same field.
        if (progressThread != null) {
            progressThread.interrupt();
            try {
                progressThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Each run starts counting from 0, so a refresh replays the animation from empty.
        progress = 0;
        progressThread = new Thread(runnable);
        progressThread.start();

    }

    /**
     * Loads the task list. An empty result attaches the empty-state layout to the list's parent,
     * and setNewData always replaces the rows.
     */
    private void getPlayList() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myTask, params, new DialogCallback<MyLevelBean>(this, MyLevelBean.class) {
            @Override
            public void onSuccess(Response<MyLevelBean> response) {
                super.onSuccess(response);
                if (response.body().getData().size() == 0) {
                    adapter.setEmptyView(R.layout.layout_nomenu_emtyp, (ViewGroup) playList.getParent());
                }
                adapter.setNewData(response.body().getData());

            }
        });
    }

    /**
     * Registers this activity as the bar's loading listener and routes task taps by their code.
     */
    @Override
    protected void initListener() {
        progressBar.setOnLoadingCallBackListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 1 rows do nothing when tapped; every other status is routed by code.
                if (((MyLevelBean.DataBean) adapter.getData().get(position)).getStatus() == 1) {

                } else {
                    if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("check_in")) {
                        ActivityUtils.startActivity(Happy_CardActivity.class);
                    } else if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("join_activity")) {
                        ActivityUtils.startActivity(communityActivity.class);
                    } else if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("post_publish")) {
                        // The post, reply and thumb tasks post the same home-dialog event with
                        // type 3, then finish this screen so the receiver of that event can act on
                        // it.
                        HomeDialogBean bean = new HomeDialogBean();
                        bean.setType(3);
                        EventBus.getDefault().post(new MessageEventBus(EventType.CHOOSER_HOMEDIALOG, bean));
                        finish();
                    } else if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("post_reply")) {
                        HomeDialogBean bean = new HomeDialogBean();
                        bean.setType(3);
                        EventBus.getDefault().post(new MessageEventBus(EventType.CHOOSER_HOMEDIALOG, bean));
                        finish();
                    } else if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("post_thumb")) {
                        HomeDialogBean bean = new HomeDialogBean();
                        bean.setType(3);
                        EventBus.getDefault().post(new MessageEventBus(EventType.CHOOSER_HOMEDIALOG, bean));
                        finish();
                    } else if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("share")) {
                        ActivityUtils.startActivity(communityActivity.class);
                    } else if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("buy_something")) {
                        // Purchase tasks use type 4 in the same event; codes not matched here do
                        // nothing.
                        HomeDialogBean bean = new HomeDialogBean();
                        bean.setType(4);
                        EventBus.getDefault().post(new MessageEventBus(EventType.CHOOSER_HOMEDIALOG, bean));
                        finish();

                    } else if (((MyLevelBean.DataBean) adapter.getData().get(position)).getCode().equals("perfect_user_info")) {
                        ActivityUtils.startActivity(SettingActivity.class);

                    }
                }

            }
        });

    }

    /**
     * Interrupting the thread ends its loop, and removing every callback and message stops queued
     * progress updates after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressThread != null) {
            progressThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Shows the absolute experience as floor plus bar position. For example, floor 200 and
     * progress 150 show 350. The indicator is hidden at 0 and shifted by the reported pixel offset
     * plus 22 dp. levelInfo is null until the first successful response, so earlier callbacks are
     * ignored.
     */
    @Override
    public void onLoadingCallBack(ProgressBar progressBar, int px) {
        if (levelInfo != null) {
            tv_progresss.setText("" + (levelInfo.getNow_level_min() + progressBar.getProgress()));

            if (progressBar.getProgress() == 0) {
                layoutIndcort.setVisibility(View.GONE);
            } else {
                layoutIndcort.setVisibility(View.VISIBLE);
            }
            layoutIndcort.setTranslationX(px + ConvertUtils.dp2px(22));
        }

    }

    /**
     * Hides the indicator once the bar reports that it has finished.
     */
    @Override
    public void onFinish(ProgressBar progressBar) {
        layoutIndcort.setVisibility(View.GONE);

    }
}
