/*
 * Shows the detail page for one community activity. initData reads the "id" extra and calls
 * getData, which fills the header, participant, prize and evaluation lists, the HTML body and the
 * join button, starts getRecommendis, and may open the prize or notice dialog. postShare stores
 * web_url, which the share sheet turns into a QR code. A floating tab strip is kept aligned with
 * an in-flow placeholder strip: scrolling picks the tab, and tapping a tab scrolls to its section.
 * The fields data, id, goods_list, store_list and web_url are filled by network callbacks and
 * later read by click handlers, and an EventBus refresh event reruns getData.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.RoundRLayout;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.adapter.CommumityEvaluateAdapter;
import com.zaltetra.beautyHomemhj.adapter.JoinPersonAdapter;
import com.zaltetra.beautyHomemhj.adapter.PrizeAdapter;
import com.zaltetra.beautyHomemhj.adapter.RecommendBAdapter;
import com.zaltetra.beautyHomemhj.adapter.RecommendShipsAdapter;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.RecommendShipsStroeBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.tools.ZxingUtils;
import com.zaltetra.beautyHomemhj.ui.fragment.NewsFragment;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the base-class hooks getLayoutId, initView, initData and initListener; the annotated
 * fields are bound to views in the layout from getLayoutId.
 */
public class CommunityDetailsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Loading tip shown while the WebView loads a page. initDialog builds it from initView, and
     * the WebViewClient from initListener shows and dismisses it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Shows the activity's HTML content, which getData loads with loadDataWithBaseURL.
     */
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Section for the participant list; getData hides it when the user list from the server is
     * empty.
     */
    @BindView(R.id.jsonlist_layout)
    RoundRLayout jsonlist_layout;
    /**
     * Section around the WebView; its top is the scroll target for tab 0 in GoToview.
     */
    @BindView(R.id.weblayout)
    RoundRLayout weblayout;
    @BindView(R.id.more_ev)
    TextView more_ev;
    @BindView(R.id.tv_evnum)
    TextView tv_evnum;
    @BindView(R.id.bt_join)
    Button bt_join;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_more_join)
    TextView tv_more_join;
    /**
     * Holds one NewsFragment per title so both tab strips have a pager to bind to; the page
     * content is not used to navigate the sections.
     */
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Floating copy of the tabs. Its translationY follows the scroll so it stays pinned once the
     * placeholder strip scrolls off.
     */
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    /**
     * In-flow placeholder strip. Its top is the pinning threshold for the floating strip and its
     * height is the offset used when scrolling to a section.
     */
    @BindView(R.id.tablayout_holder)
    SlidingTabLayout holderTabLayout;
    @BindView(R.id.my_scroll)
    MyNestedScrollView scrollView;
    /**
     * Root of the scrolling content. A one-shot global layout listener places the floating strip
     * once the first layout is done.
     */
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Evaluation section. Its top is both the scroll target for tab 1 and the base of the
     * threshold in ChoseTabe.
     */
    @BindView(R.id.lin_discuss)
    LinearLayout lin_discuss;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_join_num2)
    TextView tv_join_num2;
    @BindView(R.id.list_join)
    RecyclerView list_join;
    @BindView(R.id.tv_join_num)
    TextView tv_join_num;
    /**
     * Badge showing recommends_count; set only when that count is non-zero.
     */
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    /**
     * Shown by getData only when activity_status is 4 and type is 2; its click opens
     * ProductionActivity for type 2.
     */
    @BindView(R.id.img_pnclick)
    TextView img_pnclick;
    /**
     * Opens the recommendation sheet; hidden when recommends_count is 0.
     */
    @BindView(R.id.rv_button)
    RelativeLayout rvButton;
    /**
     * Prize section; visible only when the prize list is non-empty.
     */
    @BindView(R.id.prize_layout)
    RoundRLayout prize_layout;
    @BindView(R.id.list_prize)
    RecyclerView list_prize;
    /**
     * Link to the prize winners list, made visible only in the activity_status 4 branch of
     * getData.
     */
    @BindView(R.id.tv_more_prize)
    TextView tv_more_prize;
    private PrizeAdapter prize_adapter;
    /**
     * Participant count from the last successful getData, passed to JoinCommListActivity.
     */
    private int user_count;
    /**
     * Held in a field so the lambda can unregister itself by reference after its first call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Created in initView and filled by addTab, which appends one fragment per title.
     */
    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
    /**
     * The two tab titles. Their count sets how many fragments addTab creates and which positions
     * GoToview handles.
     */
    String[] mTitles = {"详情", "评价",};
    String[] mTitless = {"", "",};
    private BaseQuickAdapter adapter1;
    private BaseQuickAdapter adapter2;
    private BaseQuickAdapter recommendadpter;
    private BaseQuickAdapter recommendadpter2;
    /**
     * Detail payload from the last successful getData. It stays null until the first response with
     * status 1 arrives, and showShareDialog returns early while it is null.
     */
    private CommunityDetailsBean.DataBean data;
    /**
     * Activity id taken from the intent extras. It is sent as a request parameter and parsed to an
     * int for the share and save analytics events.
     */
    private String id;
    /**
     * Recommended goods filled by getRecommendis; showRecommendDialog does nothing while this or
     * store_list is still null.
     */
    private List<RecommendShipsStroeBean.DataBeanX.DataBean.GoodsBean> goods_list;
    /**
     * Recommended stores from the same response as goods_list.
     */
    private List<RecommendShipsStroeBean.DataBeanX.DataBean.StoreBean> store_list;
    private QMUIBottomSheet bottomSheet;
    private QMUIBottomSheet bottomSheet2;
    /**
     * Share page URL from postShare, encoded into the QR code of the share sheet. It stays null if
     * that request has not succeeded.
     */
    private String web_url;

    /**
     * Routes clicks on the bound views. Every branch that opens another screen passes the activity
     * id in a Bundle.
     */
    @OnClick({R.id.bt_join, R.id.tv_more_prize, R.id.img_pnclick, R.id.tv_more_join, R.id.rv_button, R.id.more_ev, R.id.tv_evnum})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rv_button:
                showRecommendDialog();
                break;
            case R.id.img_pnclick:
                // Only type 2 activities have a production screen; for other types the tap does
                // nothing.
                if (data.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ActivityUtils.startActivity(bundle, ProductionActivity.class);
                }
                break;
            case R.id.tv_more_join:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Passes the cached count so the list screen has it without another request.
                bundle.putInt("user_count", user_count);
                ActivityUtils.startActivity(bundle, JoinCommListActivity.class);
                break;
            case R.id.more_ev:
            case R.id.tv_evnum:
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", id);
                // Passes the whole detail object as a Serializable so the evaluation screen can
                // reuse it.
                bundle2.putSerializable("data", data);
                ActivityUtils.startActivity(bundle2, All_Community_CommActivity.class);
                break;
            case R.id.tv_more_prize:
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", id);
                ActivityUtils.startActivity(bundle3, PrizeUsersActivity.class);
                break;
            case R.id.bt_join:
                // Joining needs status 2 and a logged-in user; otherwise the user is sent to login
                // with a toast.
                if (data.getActivity_status() == 2) {
                    if (CommTools.getLoginStatus()) {
                        Bundle joinBundle = new Bundle();
                        joinBundle.putString("id", id);
                        // isQuily is true once the count has reached the limit, e.g. limit_num 30
                        // with user_count 30 gives true and 29 gives false. getData disables the
                        // button in the same case.
                        if (data.getUser_count() >= data.getLimit_num()) {
                            joinBundle.putBoolean("isQuily", true);
                        } else {
                            joinBundle.putBoolean("isQuily", false);
                        }
                        ActivityUtils.startActivity(joinBundle, JoinActivity.class);
                    } else {
                        ActivityUtils.startActivity(LoginActivity.class);
                        ToastUtils.showShort("请先登录");
                    }
                } else if (data.getActivity_status() == 6 && data.getType() == 2) {
                    Bundle productionBundle = new Bundle();
                    productionBundle.putString("id", id);
                    ActivityUtils.startActivity(productionBundle, ProductionActivity.class);
                }
                break;
        }
    }


    /**
     * Fetches the share page URL with no parameters. Status 1 stores it in web_url; any other
     * status shows the server message as a toast.
     */
    private void postShare() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    web_url = response.body().getData().getUrl();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitydetails;
    }

    /**
     * mFragments must exist before addTab appends to it. The adapters made in initRecyclerView
     * start empty and are filled later by getData.
     */
    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        initTopBar();
        initRecyclerView();
        initDialog(this);
    }

    /**
     * Each adapter starts with an empty list; getData later swaps in server data with setNewData
     * or sets an empty view. The integers passed to CommTools.InitRecyclerView are its own layout
     * settings.
     */
    private void initRecyclerView() {
        adapter1 = new JoinPersonAdapter(R.layout.item_jsonpersion, new ArrayList<>(), true);
        adapter2 = new CommumityEvaluateAdapter(R.layout.item_community_evaluate, new ArrayList<>());
        CommTools.InitRecyclerView(this, list_join, 2);
        list_join.setAdapter(adapter1);

        CommTools.InitRecyclerView(this, list2, 4);
        list2.setAdapter(adapter2);

        prize_adapter = new PrizeAdapter(R.layout.item_prize, new ArrayList<>());
        CommTools.InitRecyclerView(this, list_prize, 4);
        list_prize.setAdapter(prize_adapter);
    }

    /**
     * Adds a back button that logs a page_return analytics event before closing, and a share
     * button that opens the share sheet.
     */
    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataPointBean dataPointBean = new DataPointBean();
                dataPointBean.return_from = "ActivityInfoPage";
                dataPointBean.return_to = "HomePage";
                dataPointBean.relate_id = "";
                CommModer.SellingPoints(CommunityDetailsActivity.this, "page_return", "", dataPointBean);
                // Finishes this activity class through the utility rather than calling finish()
                // directly.
                ActivityUtils.finishActivity(CommunityDetailsActivity.class);
            }
        });
        topbar.addRightImageButton(R.drawable.activity_nav_icon_share, R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        // Alpha 0 hides the bar's bottom divider.
        topbar.setBottomDividerAlpha(0);

    }

    /**
     * Logs the same page_return event as the top-bar back button, so both ways of leaving are
     * tracked.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DataPointBean dataPointBean = new DataPointBean();
        dataPointBean.return_from = "ActivityInfoPage";
        dataPointBean.return_to = "HomePage";
        dataPointBean.relate_id = "";
        CommModer.SellingPoints(this, "page_return", "", dataPointBean);
    }

    @Override
    protected void initData() {
        // Registers for the refresh event handled in Event.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no detail request is made and the views keep their layout defaults; the
        // tabs and the share URL are still set up.
        if (bundle != null) {
            id = bundle.getString("id");
            getData(id);
        }
        addTab();
        postShare();
    }

    /**
     * Builds the non-cancelable notice dialog. It can only be closed through the tv_to_set view.
     */
    private void showDialog2(CommunityDetailsBean.DataBean.NoticeBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_admin, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_link = view.findViewById(R.id.tv_link);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        // The link and phone rows each appear only when their value is non-empty; Html.fromHtml
        // renders the <u> tags as underlined text.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            tv_link.setVisibility(View.VISIBLE);
            tv_link.setText(Html.fromHtml("<u>分享链接：" + bean.getUrl() + "</u>"));
        } else {
            tv_link.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            tv_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(Html.fromHtml("<u>咨询电话：" + bean.getPhone() + "</u>"));
        } else {
            tv_phone.setVisibility(View.GONE);
        }
        // Listeners are attached even to rows set to GONE; hidden views receive no clicks, so an
        // empty URL or phone is never opened.
        tv_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getUrl());
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }
        });

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system dialer with the number filled in rather than placing the call.
                PhoneUtils.dial(bean.getPhone());
            }
        });
        tv_content.setText(bean.getContent());
        new BaseDialogFragment.Builder<>(getActivity())
                .setText(R.id.title, bean.getTitle())
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)

                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Loads goods and stores recommended for this activity. A status other than 1 leaves both
     * lists as they were, so the first time they stay null and the recommendation button does
     * nothing.
     */
    private void getRecommendis(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", "activity");
        OkGoUtils.getRequest(CommTools.getUrlConstant().recommend, params, new DialogCallback<RecommendShipsStroeBean>(this, RecommendShipsStroeBean.class) {

            @Override
            public void onSuccess(Response<RecommendShipsStroeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    goods_list = response.body().getData().getData().getGoods();
                    store_list = response.body().getData().getData().getStore();
                }
            }
        });
    }

    /**
     * Delivered on the main thread. Only REFRESH_ACTIVITY_LIST reloads the page, and the reload
     * runs all of getData again, including the prize and notice dialog checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        switch (event.getEventType()) {
            case EventType.REFRESH_ACTIVITY_LIST:
                getData(id);
                break;
            default:
                break;
        }
    }

    /**
     * Creates one fragment per title and binds both tab strips to the same pager with the same
     * titles, so the two strips stay in step.
     */
    public void addTab() {

        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new NewsFragment());
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        // Keeping every page offscreen means the fragments are not destroyed as the pager changes
        // pages.
        view_pager.setOffscreenPageLimit(mFragments.size());
        realTabLayout.setViewPager(view_pager, mTitles);
        holderTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);
    }

    /**
     * Requests the activity details with the id and a device identifier. On status 1 it stores
     * data and repaints every section; on any other status the views are left unchanged.
     */
    private void getData(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("device_number", AppUtils.getAppUid());
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitydetail, params, new DialogCallback<CommunityDetailsBean>(this, CommunityDetailsBean.class) {

            @Override
            public void onSuccess(Response<CommunityDetailsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData();
                    // The recommendation request is chained here so it uses the id returned by the
                    // server.
                    getRecommendis(data.getId());
                    CommTools.showImg(CommunityDetailsActivity.this, data.getPic().getUrl(), img_bg, 1);
                    tv_title.setText(data.getTitle());
                    tv_address.setText(data.getAddress());
                    tv_time.setText(data.getActivity_start_at() + " 至 " + data.getActivity_end_at());
                    if (data.getRecommends_count() == 0) {
                        rvButton.setVisibility(View.GONE);
                    } else {
                        tvCarNum.setText(data.getRecommends_count() + "");
                        rvButton.setVisibility(View.VISIBLE);
                    }
                    // Type 2 activities hide the registration time row.
                    if (data.getType() == 2) {
                        tv_time2.setVisibility(View.GONE);
                    } else {
                        tv_time2.setVisibility(View.VISIBLE);
                    }
                    // The production link appears only when both activity_status is 4 and type is
                    // 2.
                    if (data.getActivity_status() == 4) {
                        if (data.getType() == 2) {
                            img_pnclick.setVisibility(View.VISIBLE);
                        } else {
                            img_pnclick.setVisibility(View.GONE);
                        }
                    } else {
                        img_pnclick.setVisibility(View.GONE);
                    }
                    if (data.getPrize().size() != 0) {
                        prize_layout.setVisibility(View.VISIBLE);
                        prize_adapter.setNewData(data.getPrize());
                    } else {
                        prize_layout.setVisibility(View.GONE);
                    }

                    // A non-null gain_prize opens the prize dialog on every successful load,
                    // including reloads.
                    if (data.getGain_prize() != null) {
                        showPrizeDialog(data.getGain_prize());
                    }

                    // notice_state 1 shows the notice dialog built from data.getNotice().
                    if (response.body().getData().getNotice_state() == 1) {
                        showDialog2(data.getNotice());
                    }

                    tv_time2.setText("报名时间：" + data.getStart_at() + " 至 " + data.getEnd_at());
                    tv_join_num.setText(data.getUser_count() + "");
                    user_count = data.getUser_count();
                    tv_join_num2.setText("已参与（" + data.getUser_count() + "）");
                    // Loads HTML from CommTools.getContentUrl with a null base URL, so the WebView
                    // treats it as a blank-origin page.
                    webview.loadDataWithBaseURL(null, CommTools.getContentUrl(data.getContent()), "text/html", "UTF-8", null);
                    if (data.getUser().size() == 0) {
                        jsonlist_layout.setVisibility(View.GONE);
                    } else {
                        jsonlist_layout.setVisibility(View.VISIBLE);
                        adapter1.setNewData(data.getUser());
                    }
                    // The "more" link is shown only when there are more than three evaluations: 3
                    // hides it and 4 shows it.
                    if (data.getEvaluate_count() > 3) {
                        more_ev.setVisibility(View.VISIBLE);
                    } else {
                        more_ev.setVisibility(View.GONE);
                    }
                    tv_activity_name.setText("活动评价  (" + data.getEvaluate_count() + ")");
                    if (data.getEvaluate().size() == 0) {
                        // With no evaluations an empty-state layout is placed in list2's parent;
                        // the previous list data is not cleared in that branch.
                        adapter2.setEmptyView(R.layout.layout_evaluate_emptyview, (ViewGroup) list2.getParent());
                    } else {
                        adapter2.setNewData(data.getEvaluate());
                    }
                    // Maps activity_status to the join button. Only status 2 below the limit and
                    // status 6 enable it; statuses 1, 3, 4, 5, 7 and a full status 2 grey it out.
                    // An unmatched status leaves the button as it was.
                    if (data.getActivity_status() == 1) {
                        bt_join.setEnabled(false);
                        bt_join.setText("报名未开始");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    } else if (data.getActivity_status() == 2) {
                        // Registration is closed once the count reaches the limit, e.g. 30 of 30
                        // shows the full label with the button disabled.
                        if (data.getUser_count() >= data.getLimit_num()) {
                            bt_join.setEnabled(false);
                            bt_join.setText("报名人数已满");
                            bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                        } else {
                            bt_join.setEnabled(true);
                            bt_join.setText("立即报名");
                            bt_join.setBackgroundResource(R.drawable.shape_main_button);
                        }
                    } else if (data.getActivity_status() == 3) {
                        bt_join.setEnabled(false);
                        bt_join.setText("报名已结束");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    } else if (data.getActivity_status() == 4) {
                        bt_join.setEnabled(false);
                        bt_join.setText("活动已结束");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                        tv_more_prize.setVisibility(View.VISIBLE);
                    } else if (data.getActivity_status() == 5) {
                        bt_join.setEnabled(false);
                        bt_join.setText("已报名");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    } else if (data.getActivity_status() == 6) {
                        bt_join.setEnabled(true);
                        if (data.getType() == 2) {
                            bt_join.setText("立即参与");
                        } else {
                            bt_join.setText("活动中");
                        }
                        bt_join.setBackgroundResource(R.drawable.shape_main_button);
                    } else if (data.getActivity_status() == 7) {
                        bt_join.setEnabled(false);
                        bt_join.setText("活动未开始");
                        bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);
                    }

                }
            }
        });
    }

    /**
     * The parameter shadows the data field. Tapping ok_sub hands this dialog to postPrize, which
     * dismisses it only after the claim succeeds; tv_close dismisses it without claiming.
     */
    private void showPrizeDialog(CommunityDetailsBean.DataBean.GainPrizeBean data) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_prize, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText("恭喜您获得\n"+data.getGrade_name());
        new BaseDialogFragment.Builder<>(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnClickListener(R.id.ok_sub, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        postPrize(dialog, data);
                    }
                })
                .setOnClickListener(R.id.tv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView button) {
                        dialog.dismiss();
                    }
                })


                .show();
    }

    /**
     * Claims the prize by sending only the activity id. On status 1 the detail dialog opens and
     * the first dialog is dismissed; otherwise a toast shows the server message and the first
     * dialog stays open.
     */
    private void postPrize(BaseDialog dialog, CommunityDetailsBean.DataBean.GainPrizeBean data) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().receivePrize, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    showPrizeInfoDialog(data);
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Shows the prize description after a successful claim. It cannot be cancelled by touch or
     * back; only ok_sub or tv_close close it.
     */
    private void showPrizeInfoDialog(CommunityDetailsBean.DataBean.GainPrizeBean data) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_prize2, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText(data.getDesc());
        new BaseDialogFragment.Builder<>(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnClickListener(R.id.ok_sub, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView button) {
                        dialog.dismiss();
                    }
                })


                .show();

    }

    /**
     * Builds the loading tip once; the WebViewClient reuses it for every page load.
     */
    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip1))
                .create();
    }

    @Override
    protected void initListener() {
        // Every page start shows the shared tip and every page finish dismisses it.
        webview.setWebViewClient(new QMUIWebViewClient(false, false) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                tipDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                tipDialog.dismiss();
            }
        });
        // Runs once after the first layout and places the floating strip at the placeholder's top,
        // which is only known then. Removing itself stops later layouts from resetting the
        // translation.
        listener = () -> {
            realTabLayout.setTranslationY(holderTabLayout.getTop());
            container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // Any touch or drag marks the scroll as user-driven and shows the floating strip, with the
        // placeholder's indicator made transparent. Returning false lets the scroll view still
        // handle the event.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                isScroll = true;
                realTabLayout.setVisibility(View.VISIBLE);
                holderTabLayout.setIndicatorColor(getResources().getColor(R.color.colorTransparent));
            }
            return false;
        });

        scrollView.setScrollViewListener((view, x, y, oldx, oldy) -> {
            // Pins the floating strip. With a placeholder top of 600, a scroll of y 200 gives 600,
            // so it sits over the placeholder; y 900 gives 900, which keeps it at the top of the
            // viewport.
            int btScroll = Math.max(y, holderTabLayout.getTop());
            realTabLayout.setTranslationY(btScroll);
            // The tab follows the scroll position only for user-driven scrolls, so the smooth
            // scroll from a tab tap does not switch the tab back while it runs.
            if (isScroll)
                ChoseTabe(y);
        });

        realTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Clearing isScroll stops scroll-driven tab changes until the next touch.
                isScroll = false;
                GoToview(position);
            }

            @Override
            public void onTabselect(int position, ImageView image) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        holderTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on the placeholder strip also shows the floating strip, so the tabs stay
                // visible after the jump.
                realTabLayout.setVisibility(View.VISIBLE);
                isScroll = false;
                GoToview(position);
            }

            @Override
            public void onTabselect(int position, ImageView image) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    // 滑动改变Tab
    private boolean isScroll;

    /**
     * Scrolls so the chosen section starts just below the pinned strip, e.g. weblayout top 1200
     * and tab height 120 give y 1080. Positions other than 0 and 1 scroll to the top.
     */
    public void GoToview(int position) {
        int y;
        switch (position) {
            case 0:
                y = weblayout.getTop() - holderTabLayout.getHeight();
                break;
            case 1:
                y = lin_discuss.getTop() - holderTabLayout.getHeight();
                break;
            default:
                y = 0;
                break;
        }
        scrollView.smoothScrollTo(0, y);
    }

    /**
     * Picks tab 1 once y passes the evaluation section's top minus a third of the placeholder's
     * top, e.g. holderTop 600 and lin_discuss top 2000 give a threshold of 1800, so y 1801 selects
     * tab 1. Any smaller y selects tab 0.
     */
    public void ChoseTabe(int y) {
        // 用 popop顶图切换做误差距离
        int holderTop = holderTabLayout.getTop();
        int webTop = weblayout.getTop() - (holderTop / 3);
        realTabLayout.setCurrentTab(y > lin_discuss.getTop() - (holderTop / 3) ? 1 : 0, false);
    }


    /**
     * Opens a bottom sheet with a goods tab and a store tab. The lists come from getRecommendis,
     * so nothing opens until both are loaded. New adapters and a new sheet are built on every
     * call.
     */
    private void showRecommendDialog() {
        if (goods_list == null || store_list == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_recommendships, null);
        TextView tb_text1 = view.findViewById(R.id.tb_text1);
        TextView tb_text2 = view.findViewById(R.id.tb_text2);
        // The tab labels show the loaded list sizes, which can differ from recommends_count on the
        // badge.
        tb_text1.setText("推荐商品(" + goods_list.size() + ")");
        tb_text2.setText("推荐店铺(" + store_list.size() + ")");
        View tb_line1 = view.findViewById(R.id.tb_line1);
        View tb_line2 = view.findViewById(R.id.tb_line2);
        LinearLayout layout = view.findViewById(R.id.br_tab1);
        LinearLayout layout2 = view.findViewById(R.id.br_tab2);
        RecyclerView list_a = view.findViewById(R.id.list_a);
        RecyclerView list_b = view.findViewById(R.id.list_b);
        CommTools.InitRecyclerView(this, list_a, 4);
        CommTools.InitRecyclerView(this, list_b, 4);
        recommendadpter = new RecommendShipsAdapter(R.layout.item_fragmentc_menu2, new ArrayList<>());
        list_a.setAdapter(recommendadpter);
        recommendadpter.setNewData(goods_list);
        recommendadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Goods are opened by an int g_id extra.
                bundle.putInt("g_id", goods_list.get(position).getId());
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });
        recommendadpter2 = new RecommendBAdapter(R.layout.item_recommendstore, new ArrayList<>());
        list_b.setAdapter(recommendadpter2);
        recommendadpter2.setNewData(store_list);
        recommendadpter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CommunityDetailsActivity.this, MyStoreDetailsActivity.class);
                // Stores are opened by a store_id extra converted to a String.
                intent.putExtra("store_id", String.valueOf(store_list.get(position).getId()));
                ActivityUtils.startActivity(intent);
            }
        });
        // Each tab header highlights itself, greys the other, and shows only its own list; the
        // goods list is visible at first because of the layout.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb_text1.setTextColor(getResources().getColor(R.color.main_color));
                tb_line1.setVisibility(View.VISIBLE);
                tb_text2.setTextColor(getResources().getColor(R.color.house_text));
                tb_line2.setVisibility(View.GONE);
                list_a.setVisibility(View.VISIBLE);
                list_b.setVisibility(View.GONE);

            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb_text2.setTextColor(getResources().getColor(R.color.main_color));
                tb_line2.setVisibility(View.VISIBLE);
                tb_text1.setTextColor(getResources().getColor(R.color.house_text));
                tb_line1.setVisibility(View.GONE);
                list_a.setVisibility(View.GONE);
                list_b.setVisibility(View.VISIBLE);
            }
        });
        bottomSheet2 = new QMUIBottomSheet(this);
        bottomSheet2.addContentView(view);
        bottomSheet2.show();
    }

    /**
     * Builds the share sheet from the loaded detail and returns early until data is set. It offers
     * sharing a link, sharing a rendered image of rv_img, saving that image, and posting a
     * message.
     */
    private void showShareDialog() {
        if (data == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_share_datils, null);
        LinearLayout layout = view.findViewById(R.id.layout_person);
        LinearLayout rv_img = view.findViewById(R.id.rv_img);
        RelativeLayout rv_bg = view.findViewById(R.id.rv_bg);
        QMUIRadiusImageView headImg = view.findViewById(R.id.head_img);
        TextView tv_name = view.findViewById(R.id.tv_name);
        QMUIRadiusImageView pro_img = view.findViewById(R.id.img_pro);
        TextView tv_title = view.findViewById(R.id.tv_title);

        TextView address = view.findViewById(R.id.tv_address);
        TextView time = view.findViewById(R.id.tv_time);
        ImageView ercory = view.findViewById(R.id.ercory);
        TextView menu1 = view.findViewById(R.id.menu1);
        TextView menu2 = view.findViewById(R.id.menu2);
        TextView tv_save_loca = view.findViewById(R.id.tv_save_loca);
        TextView linlishare = view.findViewById(R.id.linlishare);
        linlishare.setVisibility(View.VISIBLE);
        CommTools.showImg(this, data.getPic().getUrl(), pro_img, 1);
        tv_title.setText(data.getTitle());
        address.setText(data.getAddress());
        time.setText(data.getActivity_start_at());
        // The user row appears only when logged in. The nickname is set only when an avatar
        // exists; every other case loads the image helper with an empty URL.
        if (CommTools.getLoginStatus()) {
            layout.setVisibility(View.VISIBLE);
            if (CommTools.getUserMessage() != null) {
                if (CommTools.getUserMessage().getData() != null) {
                    if (CommTools.getUserMessage().getData().getAvatar() != null) {
                        tv_name.setText(CommTools.getUserMessage().getData().getNickname());
                        CommTools.showImg(this, CommTools.getUserMessage().getData().getAvatar(), headImg, 0);
                    } else {
                        CommTools.showImg(this, "", headImg, 0);
                    }
                } else {
                    CommTools.showImg(this, "", headImg, 0);
                }
            } else {
                CommTools.showImg(this, "", headImg, 0);
            }

        } else {
            layout.setVisibility(View.GONE);
        }
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        // Encodes web_url into a 200-pixel QR code with the app logo.
        ercory.setImageBitmap(ZxingUtils.createQRCode(web_url, 200, logoBitmap));
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(view);
        bottomSheet.show();
        // Tapping the background closes the sheet.
        rv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        linlishare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes type "activity" and the full detail object to the message screen, then
                // closes the sheet.
                bundle.putString("type", "activity");
                bundle.putSerializable("data", data);
                ActivityUtils.startActivity(bundle, Post_MessageActivity.class);
                bottomSheet.dismiss();
            }
        });
        //分享给朋友
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the share event with the numeric activity id and, when logged in, reports
                // the share through postPaint. It then loads the share picture as a Bitmap and
                // shares the link only once the image is ready.
                DataPointBean dataPointBean = new DataPointBean();
                dataPointBean.activity_id = Integer.parseInt(id);
                CommModer.SellingPoints(CommunityDetailsActivity.this, "activity_share_friend", "", dataPointBean);
                if (CommTools.getLoginStatus()) {
                    postPaint();
                }
                Glide.with(CommunityDetailsActivity.this)
                        .asBitmap()
                        .load(data.getShare().getPicX().getUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (data.getShare().getUrl().contains("?")) {
                                    WxShareUtils.shareWeb(CommunityDetailsActivity.this, data.getShare().getUrl() + "&activityid=" + id, data.getShare().getTitleX(), data.getShare().getDesc(), resource, 1);
                                } else {
                                    WxShareUtils.shareWeb(CommunityDetailsActivity.this, data.getShare().getUrl() + "?activityid=" + id, data.getShare().getTitleX(), data.getShare().getDesc(), resource, 1);
                                }
                            }
                        });
            }
        });

        //分享给朋友圈
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the moments-share event and reports the share when logged in, then renders
                // the poster view rv_img into a bitmap and shares it as an image.
                DataPointBean dataPointBean = new DataPointBean();
                dataPointBean.activity_id = Integer.parseInt(id);
                CommModer.SellingPoints(CommunityDetailsActivity.this, "activity_share_moments", "", dataPointBean);
                if (CommTools.getLoginStatus()) {
                    postPaint();
                }
                Bitmap bitmap = CommTools.createViewBitmap(rv_img);
                WxShareUtils.imageShareBitmap(bitmap, 1);
            }
        });

        //保存到本地
        tv_save_loca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the save event and closes the sheet, then renders rv_img to a bitmap and
                // saves it with the current time in milliseconds as its name. The callback reports
                // success or failure as a toast.
                DataPointBean dataPointBean = new DataPointBean();
                dataPointBean.activity_id = Integer.parseInt(id);
                CommModer.SellingPoints(CommunityDetailsActivity.this, "activity_save_photo", "", dataPointBean);
                bottomSheet.dismiss();
                Bitmap bitmap = CommTools.createViewBitmap(rv_img);
                CommTools.saveBitmap(CommunityDetailsActivity.this, bitmap, "" + System.currentTimeMillis(), new Save_Local_Interface() {
                    @Override
                    public void OnSaveImageSuccess() {
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void OnSaveImageError() {
                        ToastUtils.showShort("保存失败");
                    }
                });
            }
        });
    }

    /**
     * Reports a share with no parameters. Only a status of 233 produces visible feedback, a toast
     * of the server message; every other status is ignored.
     */
    private void postPaint() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().sharePrize, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 233) {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            // no loading dialog for this request
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
            }
        });
    }
}
