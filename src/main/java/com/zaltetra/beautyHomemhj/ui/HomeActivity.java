/*
 * Runs the app's main screen: a four-tab strip over a pager of four fragments, plus a chain of
 * startup dialogs that begins when the screen loads. The version reply caches splash-ad data and
 * the popup ad in popup_window_adv. That reply then leads, through the update dialog or directly,
 * to the switch-home dialog or the notice dialog, then the ad, then the sign-in gift dialog; each
 * step is started from the previous one's reply or button. The stored "type" int decides whether
 * the switch-home dialog is used, and switch_home222 resets it to 0 after showing. EventBus events
 * switch tabs or open dialogs; a one-shot location fix stores the city; a clipboard payload can
 * open a goods page.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.CommonTabLayout;
import com.education.widget.tablayout.listener.CustomTabEntity;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentBasePagerAdapter;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.HomeDialogBean;
import com.zaltetra.beautyHomemhj.bean.Home_NoticBean;
import com.zaltetra.beautyHomemhj.bean.JSBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.SelectUserLeaseBean;
import com.zaltetra.beautyHomemhj.bean.SignHomeBean;
import com.zaltetra.beautyHomemhj.bean.SplashAdBean;
import com.zaltetra.beautyHomemhj.bean.TabEntityBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.bean.VersionBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentACopy;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentB;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentC;
import com.zaltetra.beautyHomemhj.ui.fragment.Edu_FragmentD;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.widget.UpdateDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab and pager positions 0 to 3 are kept in step by hand: the tab listener and Event each set
 * both.
 */
public class HomeActivity extends UIActivity {

    /**
     * Bound by ButterKnife from the layout in getLayoutId; a selection reaches the pager only
     * through the listener set in initListener.
     */
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    /**
     * Holds the four fragments built in initPage; its page is only changed from code here, by
     * initListener and Event.
     */
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;
    //双击退出
    private static int BACK_PRESSED_INTERVAL = 5*1000;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always longer ago than BACK_PRESSED_INTERVAL, so it always shows the hint.
     */
    private long currentBackPressedTime = 0;
    /**
     * Popup ad taken from the last version reply. Null or an id of 0 means there is no ad.
     * showDialog2, getOpenDialog and switch_home222 read it when deciding whether to show the ad
     * next.
     */
    private VersionBean.DataBean.PopupWindowAdvBean popup_window_adv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The clipboard is checked only when the stored "type" flag is 1 or this activity is the
        // root of its task. In any other case, each pass of the loop finishes whichever activity
        // is last in ActivityUtils' list, with 0, 0 as the animations.
        if (SPStaticUtils.getInt("type") == 1 || isTaskRoot()) {
            CharSequence clipText = ClipboardUtils.getText();
            // A payload is only tried when the clipboard text contains "{}". A parse failure is
            // caught and leaves jsBean null, so nothing opens.
            if (clipText.toString().contains("{}")) {
                JSBean jsBean = null;
                try {
                    jsBean = GsonUtils.fromJson(clipText.toString(), JSBean.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (jsBean != null && "goods".equals(jsBean.getGoodsType())) {
                    Bundle bundle = new Bundle();
                    // The goods id is parsed outside the try block, so a non-numeric id throws
                    // NumberFormatException from onCreate.
                    bundle.putInt("g_id", Integer.parseInt(jsBean.getGoodsId()));
                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                    // Clearing the clipboard stops the same payload from opening the goods page
                    // again on a later start.
                    ClipboardUtils.copyText("");
                }
            }
        } else {
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                Activity mActivity = ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 1);
                ActivityUtils.finishActivity(mActivity, 0, 0);
            }
        }


    }


    @Override
    protected void initView() {
        // Must be created before initPage, which fills it with day strings and then checks today's
        // date against it.
        time51 = new ArrayList<>();

        initPage();

    }

    /**
     * Moves only the tab strip, not the pager. The null check covers calls made before the views
     * are bound.
     */
    public void setCurrTab(int curr) {
        if (mTabLayout != null) {
            mTabLayout.setCurrentTab(curr);
        }
    }

    private void initPage() {
        // The fragment order fixes the positions the rest of the class uses: the icon arrays are
        // indexed the same way, initListener treats positions 1 and 3 specially, and Event jumps
        // to 0, 1 and 2.
        final FragmentBasePagerAdapter mTabPagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(),
                new UIFragment[]{
                        Edu_FragmentACopy.newInstance(),
                        Edu_FragmentB.newInstance(),
                        Edu_FragmentC.newInstance(),
                        Edu_FragmentD.newInstance()});
        mViewPager.setAdapter(mTabPagerAdapter);

        String[] name = {getString(R.string.nav_name1), getString(R.string.nav_name2), getString(R.string.nav_name3), getString(R.string.nav_name4)};
        // A limit equal to the tab count (4) keeps all four fragments alive as the user switches
        // tabs, so their state is not rebuilt.
        mViewPager.setOffscreenPageLimit(name.length);
        //默认图标
        int[] defaultIconArray = {R.drawable.icon_nav_homepage_default, R.drawable.icon_nav_neighbor_default, R.drawable.icon_nav_life_default, R.drawable.icon_nav_me_default};
        //选中图标
        int[] checkIconArray = {R.drawable.icon_nav_homepage_selected, R.drawable.icon_nav_neighbor_selected, R.drawable.icon_nav_life_selected, R.drawable.icon_nav_me_selected};

        // Fills time51 by starting at the later literal and stepping back one day per pass until
        // it passes the earlier one. The list ends with every day of that range, both ends
        // included, formatted yyyy-MM-dd, newest first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date d1 = sdf.parse("2022-04-30");
            // SimpleDateFormat's parse accepts the one-digit day here for "dd". A parse failure is
            // only printed and leaves time51 empty or partly filled, so the default icons are
            // used.
            Date d2 = sdf.parse("2022-05-4");
            Calendar cd = Calendar.getInstance();
            cd.setTime(d2);
            while (d1.getTime() <= d2.getTime()) {

                System.out.println(sdf.format(d2));
                time51.add(sdf.format(d2));
                cd.add(Calendar.DAY_OF_YEAR, -1);
                d2 = cd.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Alternative icon pair, used in place of the default pair when today is one of the days
        // in time51.
        int[] defaultIconArray2 = {R.drawable.act_homeb_a, R.drawable.act_home_a, R.drawable.act_homed_a, R.drawable.act_homec_a};
        //选中图标
        int[] checkIconArray2 = {R.drawable.act_homeb, R.drawable.act_home, R.drawable.act_homed, R.drawable.act_homec};

        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {

            // The test does not depend on i, so all four tabs get the same icon set. It matches
            // only if CommTools.getCurrTime() returns the same yyyy-MM-dd text that was stored.
            if (time51.contains(CommTools.getCurrTime())) {
                tabEntityList.add(new TabEntityBean(name[i],
                        checkIconArray2[i],
                        defaultIconArray2[i]));
            } else {
                tabEntityList.add(new TabEntityBean(name[i],
                        checkIconArray[i],
                        defaultIconArray[i]));
            }
        }
        mTabLayout.setTabData(tabEntityList);

    }

    @Override
    protected void initData() {
        // Registration is needed for Event to receive CHOOSER_HOMEDIALOG posts from the fragments
        // or other screens.
        EventBus.getDefault().register(HomeActivity.this);

        // Starts the startup dialog chain. Passing true allows the update dialog; all later
        // dialogs are started from this request's reply.
        getVersion(true);

        //获取定位
        getLocation();

        // The current home is fetched only for a logged-in user with no cached copy.
        // switch_home222 reads that cached copy to fill its text.
        if (CommTools.getLoginStatus()) {
            if (CommTools.getCurr_HomeBean() == null) {
                requestCurrHome();
            }
        }

    }


    /**
     * Asks for house id 0 and caches the whole reply through CommTools.setCurr_Home, but only when
     * its status is 1. Any other status leaves the cache as it was.
     */
    private void requestCurrHome() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("house_id", 0);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, httpParams, new DialogCallback<Curr_HomeBean>(this, Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.setCurr_Home(response.body());
                }
            }
        });
    }

    /**
     * Asks for a notice tied to this device's id. If the notice state is 1, the notice dialog is
     * shown and the ad follows when it is confirmed. Otherwise the popup ad is shown directly, if
     * there is one. Replies with a status other than 1 end the chain here.
     */
    private void getOpenDialog() {

        HttpParams params = new HttpParams();
        params.put("device_number", AppUtils.getAppUid());

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().api_notice, params, new DialogCallback<Home_NoticBean>(getActivity(), Home_NoticBean.class) {
            @Override
            public void onSuccess(Response<Home_NoticBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getNotice_state() == 1) {
                        showDialog2(response.body().getData().getNotice());
                    } else {
                        if (popup_window_adv != null && popup_window_adv.getId() != 0) {
                            showAdDialog(popup_window_adv);
                        }
                    }
                }
            }

        });

    }

    /**
     * Shows a notice that cannot be cancelled; it closes only through its confirm button. Link and
     * phone rows appear only when their values are non-empty. Confirming records a "notice_page"
     * data point with the notice id, then shows the popup ad if one is cached.
     */
    private void showDialog2(Home_NoticBean.DataBean.NoticeBean notice) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_admin, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_link = view.findViewById(R.id.tv_link);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        if (!TextUtils.isEmpty(notice.getUrl())) {
            tv_link.setVisibility(View.VISIBLE);

            // Html.fromHtml wraps the text in <u> tags so it draws underlined and looks clickable.
            tv_link.setText(Html.fromHtml("<u>分享链接：" + notice.getUrl() + "</u>"));

        } else {
            tv_link.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(notice.getPhone())) {
            tv_phone.setVisibility(View.VISIBLE);

            tv_phone.setText(Html.fromHtml("<u>咨询电话：" + notice.getPhone() + "</u>"));
        } else {
            tv_phone.setVisibility(View.GONE);
        }

        // Both listeners are set even on hidden rows. A GONE view is not shown and gets no taps,
        // so an empty url or phone is never opened.
        tv_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", notice.getUrl());
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }
        });

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(notice.getPhone());
            }
        });

        tv_content.setText(notice.getContent());
        new BaseDialogFragment.Builder(getActivity())
                .setContentView(view)
                .setText(R.id.title, notice.getTitle())
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();

                        DataPointBean dataPointBean = new DataPointBean();

                        dataPointBean.id = String.valueOf(notice.getId());

                        CommModer.SellingPoints(HomeActivity.this, "notice_page", "", dataPointBean);

                        if (popup_window_adv != null && popup_window_adv.getId() != 0) {
                            showAdDialog(popup_window_adv);
                        }

                    }
                })
                .show();
    }

    /**
     * Stops and releases the location client created in getLocation, then cancels the requests
     * OkGoUtils keeps under this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        OkGoUtils.cancleRequestByActivity(this);

    }


    /**
     * Asks whether the sign-in gift dialog should appear. It is shown only when status and is_show
     * are both 1. A null next_prize_times is passed on as "", which hides the info line. The empty
     * onStart replaces whatever DialogCallback does when the request starts.
     */
    private void getSgin() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().show_checkin_page, httpParams, new DialogCallback<SignHomeBean>(this, SignHomeBean.class) {


            @Override
            public void onStart(Request<SignHomeBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<SignHomeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getIs_show() == 1) {
                        if (response.body().getData().getNext_prize_times() != null) {
                            showDialogGife(response.body().getData().getNext_prize_times());
                        } else {
                            showDialogGife("");
                        }
                    }
                }
            }

        });
    }

    /**
     * Sets up a single location fix. The listener stores the fix's city under "cityaddress" in
     * SPStaticUtils, and a fix with a non-zero error code is only printed.
     */
    private void getLocation() {
        //初始化定位
        mLocationOption = new AMapLocationClientOption();

        //设置单次定位
        mLocationOption.setOnceLocation(true);


        mLocationClient = new AMapLocationClient(getApplicationContext());
        if (null != mLocationClient) {


            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting keeps one running request; the fix arrives later through
            // the listener, which is attached on the lines below.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        SPStaticUtils.put("cityaddress", aMapLocation.getCity());
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        System.out.println("AmapError:location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });

    }


    /**
     * Sends the app version name, "android" and the device id. The reply is used to cache or clear
     * the splash ad, to offer an update when updata is true, to continue the dialog chain, and to
     * store the popup ad.
     */
    private void getVersion(boolean updata) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("version", AppUtils.getAppVersionName());
        httpParams.put("device", "android");
        httpParams.put("device_number", AppUtils.getAppUid());


        OkGoUtils.getWithToken(CommTools.getUrlConstant().update, httpParams, new DialogCallback<VersionBean>(this, VersionBean.class) {


            @Override
            public void onStart(Request<VersionBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<VersionBean> response) {
                super.onSuccess(response);

                if (response.body().getStatus() == 1) {
                    // Copies the splash ad's id, picture size and url, and link fields into a
                    // SplashAdBean for CommTools. A missing ad stores null, clearing any earlier
                    // one.
                    if (response.body().getData().getSplash_screen_adv() != null) {
                        //设置开屏信息

                        SplashAdBean splashAdBean = new SplashAdBean();

                        splashAdBean.setId(response.body().getData().getSplash_screen_adv().getId());


                        //图片
                        SplashAdBean.PicBean pic = new SplashAdBean.PicBean();

                        pic.setHeight(response.body().getData().getSplash_screen_adv().getPic().getHeight());
                        pic.setWidth(response.body().getData().getSplash_screen_adv().getPic().getWidth());
                        pic.setUrl(response.body().getData().getSplash_screen_adv().getPic().getUrl());

                        splashAdBean.setPic(pic);


                        //跳转类型
                        SplashAdBean.UrlBean urlBean = new SplashAdBean.UrlBean();

                        urlBean.setType(response.body().getData().getSplash_screen_adv().getUrl().getType());
                        urlBean.setUrl_type(response.body().getData().getSplash_screen_adv().getUrl().getUrl_type());
                        urlBean.setUrl_value(response.body().getData().getSplash_screen_adv().getUrl().getUrl_value());

                        splashAdBean.setUrl(urlBean);

                        CommTools.setSplashAdData(splashAdBean);


                    } else {
                        CommTools.setSplashAdData(null);
                    }


                    // With an update available and updata true, the chain waits until the update
                    // dialog is dismissed. With updata false the update is ignored, and for a
                    // logged-in user the chain stops here.
                    if (response.body().getData().getHas_update() == 1) {
                        if (updata) {


                            UpdateDialog.Builder builder = new UpdateDialog.Builder(HomeActivity.this);
                            //设置版本名
                            builder.setVersionName("发现新版本V" + response.body().getData().getUpdate().getVersion());
                            // 是否强制更新
                            if (response.body().getData().getIs_force() == 1) {
                                builder.setForceUpdate(true);
                            } else {
                                builder.setForceUpdate(false);
                            }
                            //设置更新日志
                            builder.setUpdateLog(response.body().getData().getUpdate().getUpdate_desc());
                            //设置下载地址
                            builder.setDownloadUrl(response.body().getData().getUpdate().getDownload_url())

                                    .show();
                            // The dismiss listener is added after show(), so it runs whenever the
                            // dialog is later dismissed. Then, for a logged-in user, flag 1 leads
                            // to the switch-home dialog and any other flag to the notice check.
                            builder.addOnDismissListener(new BaseDialog.OnDismissListener() {
                                @Override
                                public void onDismiss(BaseDialog dialog) {
                                    if (CommTools.getLoginStatus()) {
                                        if (SPStaticUtils.getInt("type") == 1) {
                                            switch_home222();
                                        } else {
                                            getOpenDialog();
                                        }
                                    }

                                }
                            });


                        }
                    } else {

                        // No update: the same choice as the dismiss listener, taken at once.
                        if (CommTools.getLoginStatus()) {
                            if (SPStaticUtils.getInt("type") == 1) {
                                switch_home222();
                            } else {
                                getOpenDialog();
                            }
                        }
                    }

                    // Stored after the chain has begun, but every reader runs later (in a network
                    // reply or a button click), so they see this value.
                    popup_window_adv = response.body().getData().getPopup_window_adv();

                    // A logged-out user skips the switch-home branch, but the notice and ad check
                    // still runs.
                    if (!CommTools.getLoginStatus()) {

                        getOpenDialog();
                    }


                }
            }
        });


    }

    /**
     * Checks for a pending invite. When isIsHave is 1 the invite dialog is shown; otherwise the
     * switch-home dialog is shown if the stored flag is 1.
     */
    private void getshowHome() {
        HttpParams httpParams = new HttpParams();

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().isHaveInvite, httpParams, new DialogCallback<SelectUserLeaseBean>(this, SelectUserLeaseBean.class) {


            @Override
            public void onStart(Request<SelectUserLeaseBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<SelectUserLeaseBean> response) {
                super.onSuccess(response);
                if (response.body().getData().isIsHave() == 1) {
                    inivit_home(response.body().getData());
                } else {
                    if (SPStaticUtils.getInt("type") == 1) {
                        switch_home222();
                    }
                }
            }
        });
    }

    /**
     * Handles only CHOOSER_HOMEDIALOG posts; any other event type, and any dialog type outside 1
     * to 5, does nothing. Types 2, 3 and 4 jump to tabs 0, 1 and 2, and type 3 also asks the list
     * to refresh. Type 5 checks for invites for a logged-in user. Type 1 goes to tab 0, refreshes
     * the user info and shows the switch-home dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<HomeDialogBean> bus) {
        if (bus.getEventType() == EventType.CHOOSER_HOMEDIALOG) {
            HomeDialogBean homeDialogBean = bus.getT();
            if (homeDialogBean.getType() == 5) {
                if (CommTools.getLoginStatus()) {
                    getshowHome();
                }
            }
            if (homeDialogBean.getType() == 4) {
                mTabLayout.setCurrentTab(2);
                mViewPager.setCurrentItem(2);
            }

            if (homeDialogBean.getType() == 3) {
                mTabLayout.setCurrentTab(1);
                mViewPager.setCurrentItem(1);
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_TOPICLIST));
            }

            if (homeDialogBean.getType() == 2) {
                mTabLayout.setCurrentTab(0);
                mViewPager.setCurrentItem(0);
            }

            if (homeDialogBean.getType() == 1) {

                mTabLayout.setCurrentTab(0);
                mViewPager.setCurrentItem(0);
                requestUserInfo22();
                // Runs 500 ms later on the activity's handler. It does not wait for the user-info
                // reply started just above; the dialog uses only the event's own data.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        switch_home(homeDialogBean);
                    }
                }, 500);
            }
        }
    }

    /**
     * On status 1, copies is_repairer onto the cached user message and then stores the whole new
     * reply as the cached message. Any other status only shows the server's message as a toast.
     */
    private void requestUserInfo22() {
        HttpParams httpParams = new HttpParams();


        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, httpParams, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {


            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    CommTools.getUserMessage().getData().setIs_repairer(response.body().getData().getIs_repairer());
                    CommTools.setUserMessage(response.body());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Shows the event's project group and role. The main button opens MyHouseActivity with the
     * event's leaseId, the web link opens Happy_CardIntroduceActivity with "house_rights", and
     * each button dismisses the dialog.
     */
    private void switch_home(HomeDialogBean homedialogbean) {
        new BaseDialogFragment.Builder(HomeActivity.this)
                .setContentView(R.layout.dialog_switch_home)
                .setText(R.id.tv_adress, homedialogbean.getProjectgroupname())
                .setText(R.id.tv_doc, "当前身份：" + homedialogbean.getShenfen())
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_commits, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("leaseId", homedialogbean.getLeaseId());
                        ActivityUtils.startActivity(bundle, MyHouseActivity.class);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_web, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "house_rights");
                        ActivityUtils.startActivity(bundle, Happy_CardIntroduceActivity.class);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {

                        dialog.dismiss();

                    }
                })

                .show();
    }

    /**
     * Shows the inviting address on two lines (group, then project, floor and room) and the
     * inviter's name. Accept sends operate 1 and reject sends operate 2 through okaddhome; the
     * close button goes on to the switch-home dialog when the flag is 1.
     */
    private void inivit_home(SelectUserLeaseBean.DataBean data) {


        new BaseDialogFragment.Builder(HomeActivity.this)
                .setContentView(R.layout.dialog_invite)

                .setText(R.id.tv_address, data.getProjectGroupName() + "\n" + data.getProjectName() + "-" + data.getFloorName() + "栋-" + data.getRoomName() + "室")
                .setText(R.id.username, data.getUserName())
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.tv_cencel, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        okaddhome(data.getRecordId(), dialog, 2);

                    }
                })
                .setOnClickListener(R.id.tv_comment, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        okaddhome(data.getRecordId(), dialog, 1);
                    }
                })


                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        if (SPStaticUtils.getInt("type") == 1) {
                            switch_home222();
                        }
                        dialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * Posts the choice for recordId. On status 1 it shows a toast for accept (1) or reject (any
     * other value), shows the switch-home dialog if the flag is 1, and closes the invite dialog.
     * On failure it shows the server's message and leaves the invite dialog open, so the user can
     * try again.
     */
    private void okaddhome(String recordId, BaseDialog dialog, int type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("recordId", recordId);

        httpParams.put("operate", type);


        OkGoUtils.post(CommTools.getUrlConstant().dealInvite, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    if (type == 1) {
                        ToastUtils.showShort("入驻成功");
                    } else {
                        ToastUtils.showShort("已拒绝");
                    }

                    if (SPStaticUtils.getInt("type") == 1) {
                        switch_home222();
                    }
                    dialog.dismiss();

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    /**
     * Fills the switch-home dialog from the cached current home. A missing home, missing data or
     * an empty household list all show the visitor text and project name; otherwise it shows the
     * first household entry's tag and the room's group name.
     */
    private void switch_home222() {
        BaseDialog.Builder builder = new BaseDialogFragment.Builder(HomeActivity.this)
                .setContentView(R.layout.dialog_switch_home);

        if (CommTools.getCurr_HomeBean() == null) {
            builder.setText(R.id.tv_doc, "当前身份：游客")
                    .setText(R.id.bt_commits, "去逛逛")
                    .setText(R.id.tv_adress, CommTools.getProject_Name());
        } else {
            if (CommTools.getCurr_HomeBean().getData() == null) {

                builder.setText(R.id.tv_doc, "当前身份：游客")
                        .setText(R.id.bt_commits, "去逛逛")
                        .setText(R.id.tv_adress, CommTools.getProject_Name());
            } else {
                if (CommTools.getCurr_HomeBean().getData().getHouseholdMyList() != null
                        && !CommTools.getCurr_HomeBean().getData().getHouseholdMyList().isEmpty()) {
                    builder.setText(R.id.tv_doc, "当前身份：" + CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getTagName())
                            .setText(R.id.bt_commits, "我住这，查看房屋")
                            .setText(R.id.tv_adress, CommTools.getCurr_HomeBean().getData().getRoomInfo().getProjectGroupName());
                } else {
                    builder.setText(R.id.tv_doc, "当前身份：游客")
                            .setText(R.id.bt_commits, "去逛逛")
                            .setText(R.id.tv_adress, CommTools.getProject_Name());
                }
            }
        }


        builder.setCanceledOnTouchOutside(true)
                .setCancelable(true)

                .setOnClickListener(R.id.bt_commits, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {

                        Bundle bundle = new Bundle();
                        bundle.putString("leaseId", "");
                        ActivityUtils.startActivity(bundle, MyHouseActivity.class);
                    }
                })
                .setOnClickListener(R.id.tv_web, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "house_rights");
                        ActivityUtils.startActivity(bundle, Happy_CardIntroduceActivity.class);
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {

                        // Closing goes on to the popup ad if one is cached; otherwise a logged-in
                        // user goes straight to the sign-in check.
                        if (popup_window_adv != null && popup_window_adv.getId() != 0) {
                            showAdDialog(popup_window_adv);
                        } else {


                            if (CommTools.getLoginStatus()) {
                                getSgin();
                            }
                        }

                        dialog.dismiss();
                    }
                })
                .show();
        // Resetting the flag to 0 right after show() keeps this dialog to one appearance per time
        // the flag is set to 1.
        SPStaticUtils.put("type", 0);

    }


    @Override
    protected void initListener() {
        // Each selection first posts the two red-dot refresh events. Position 3 needs a login:
        // without one it opens LoginActivity and sends both tab and pager back to 0. Position 1
        // posts SHARESHIPS and any other position posts LINLITIME before the pager follows.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                //小红点消失
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 2));
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDORDER));

                if (position == 3) {
                    if (CommTools.getLoginStatus()) {
                        mViewPager.setCurrentItem(position);
                    } else {
                        ActivityUtils.startActivity(LoginActivity.class);
                        mTabLayout.setCurrentTab(0);
                        mViewPager.setCurrentItem(0);
                    }
                } else if (position == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.SHARESHIPS));
                    mViewPager.setCurrentItem(position);
                } else {

                    EventBus.getDefault().post(new MessageEventBus<>(EventType.LINLITIME));

                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabselect(int position, ImageView mImg) {
                mImg.getBackground();

            }

            @Override
            public void onTabReselect(int position) {

            }



        });
    }


    /**
     * Day strings for which initPage uses the alternative icons; filled there and read only there.
     */
    private List<String> time51;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back works as a double press. With a hint at time T, a second press at T+3000 ms is
        // within 5000 ms, so it records a "page_shutdown" data point and finishes all activities.
        // A press at T+6000 ms shows the hint again and restarts the window.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - currentBackPressedTime) > BACK_PRESSED_INTERVAL) {
                //弹出提示
                ToastUtils.showShort("再按一次，退出应用！");
                currentBackPressedTime = System.currentTimeMillis();
                return true;
            } else {


                DataPointBean dataPointBean = new DataPointBean();

                dataPointBean.page = "HomePage";

                CommModer.SellingPoints(this, "page_shutdown", "", dataPointBean);


                ActivityUtils.finishAllActivities();
                return false;

            }
        }
        // The menu key is consumed on both down and up, so it never reaches the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The parameter hides the field of the same name. A tap on the image records an "ad_page" data
     * point, then opens WebActivity with url_value for type 1, hands the link to
     * CommTools.AllJumpActivity for type 2, and for any other type only records the point. Tapping
     * does not close the dialog; only the close button or an outside touch does.
     */
    private void showAdDialog(VersionBean.DataBean.PopupWindowAdvBean popup_window_adv) {
        View view = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        ImageView iv = view.findViewById(R.id.iv);

        Glide.with(this)
                .load(popup_window_adv.getPic().getUrl())
                .into(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DataPointBean dataPointBean = new DataPointBean();

                dataPointBean.id = String.valueOf(popup_window_adv.getId());

                CommModer.SellingPoints(HomeActivity.this, "ad_page", "", dataPointBean);


                String url_value = popup_window_adv.getUrl().getUrl_value();
                int type = popup_window_adv.getUrl().getType();

                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url_value);

                    ActivityUtils.startActivity(bundle, WebActivity.class);
                } else if (type == 2) {

                    CommTools.AllJumpActivity(getActivity(), popup_window_adv.getUrl().getUrl_type(), popup_window_adv.getUrl().getUrl_value(), 0, 0, false);

                }

            }
        });

        new BaseDialogFragment.Builder(HomeActivity.this)
                .setContentView(view)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        // Closing the ad is the last step before the sign-in check, which runs
                        // only for a logged-in user.
                        if (CommTools.getLoginStatus()) {
                            getSgin();
                        }
                        dialog.dismiss();

                    }
                })
                .show();
    }


    /**
     * Gift dialog that cannot be cancelled. The info line is hidden when times is empty, and its
     * text is still set then, so showing the line later needs no change. The main button opens
     * Happy_CardActivity, and either button closes the dialog.
     */
    private void showDialogGife(String times) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_gife_home, null);

        TextView tv_info = view.findViewById(R.id.tv_info);

        if (TextUtils.isEmpty(times)) {
            tv_info.setVisibility(View.GONE);

        } else {
            tv_info.setVisibility(View.VISIBLE);
        }


        tv_info.setText("累计签到" + times + "天领超值大礼包");


        new BaseDialogFragment.Builder(HomeActivity.this)
                .setContentView(view)

                .setCanceledOnTouchOutside(false)
                .setCancelable(false)

                .setOnClickListener(R.id.tv_onqindao, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        ActivityUtils.startActivity(Happy_CardActivity.class);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_close, new BaseDialog.OnClickListener<ImageView>() {

                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {

                        dialog.dismiss();
                    }
                })
                .show();
    }
}
