/*
 * Builds the community home screen as one RecyclerView: a header inflated in code holds the image
 * banner, a scrolling headline ticker and a service grid, the main adapter holds server-defined
 * menu blocks, and a footer holds a paged news list. initView creates the adapters and finds the
 * header and footer views, and initData registers for EventBus and starts the network loads, so
 * initView must run first. Pull-to-refresh reloads every section. Load-more and refresh share the
 * page field for the news list. EventBus events and login-gated clicks lead to other screens,
 * dialogs or reloads.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentAScorMenuAdapter;
import com.zaltetra.beautyHomemhj.adapter.FragmentA_GMenuAdapter;
import com.zaltetra.beautyHomemhj.adapter.FragmentA_TieJianAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_TestMoreMenu;
import com.zaltetra.beautyHomemhj.adapter.OpenDoor_listAdapter;
import com.zaltetra.beautyHomemhj.bean.AdvBtnBean;
import com.zaltetra.beautyHomemhj.bean.AllMenuFragmentABean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.HomeDialogBean;
import com.zaltetra.beautyHomemhj.bean.ManageBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OpenDoorListBean;
import com.zaltetra.beautyHomemhj.bean.Tian.A_Allserver;
import com.zaltetra.beautyHomemhj.bean.TieJian_ConsultBean;
import com.zaltetra.beautyHomemhj.bean.WeatherSBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.All_ServicesActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_CardActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_Card_GifeActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ManageActivity;
import com.zaltetra.beautyHomemhj.ui.MyHouseActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repair_OrderActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.WuYeNoticActivity;
import com.zaltetra.beautyHomemhj.ui.WuYe_NoficIntroduceActivity;
import com.zaltetra.beautyHomemhj.ui.captureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hooks from UIFragment supply the layout id and the initView, initData and initListener steps.
 * initListener attaches listeners to the footer adapter, banner and ticker, so it depends on the
 * objects that initView creates.
 */
public class Edu_FragmentACopy extends UIFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.bt_oder)
    RelativeLayout bt_oder;
    @BindView(R.id.tv_wather)
    TextView tv_wather;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu_one)
    ImageView menu_one;
    @BindView(R.id.scan_code)
    RelativeLayout scan_code;
    /**
     * These lists live inside the header and footer views that are inflated in code, not in the
     * fragment layout, so ButterKnife cannot bind them. inithead and initfoot look them up
     * instead.
     */
    private RecyclerView recycleViewService , recycle_tiejian_info;
    /**
     * Taken from the notice icon's background in initanim and started at once, so the icon
     * animates for as long as the view lives.
     */
    private AnimationDrawable anim;
    private BGABanner banner;
    private TextBannerView textBannerView;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.nofic_num)
    TextView noficNum;
    private FragmentAScorMenuAdapter adapter;
    private FragmentA_GMenuAdapter Gadapter;
    /**
     * Created once in initRecyclerView and reused by every open-door sheet; getOpenDoor refills it
     * before each sheet is shown.
     */
    private BaseQuickAdapter OpenDoorAdapter;
    /**
     * Returns a fragment whose arguments Bundle is empty; nothing in this class reads arguments.
     */
    public static Edu_FragmentACopy newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentACopy fragment = new Edu_FragmentACopy();
        fragment.setArguments(args);
        return fragment;
    }
    private LinearLayout rl_tj_info;
    private ImageView toWuYeNofi;

    /**
     * Sorts clicks from the five bound views by id. Most branches check CommTools.getLoginStatus
     * first and, when logged out, show a login prompt and open LoginActivity instead of the
     * target.
     */
    @OnClick({R.id.scan_code, R.id.fab, R.id.bt_oder, R.id.iv_notice  , R.id.menu_one})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.scan_code:
                if (CommTools.getLoginStatus()) {
                    // Type 1 is the only value requestPermission acts on, so the scanner opens
                    // only from this path once all permissions are granted.
                    requestPermission(1);
                } else {
                    ToastUtils.showShort("请登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.fab:
                if (CommTools.getLoginStatus()) {
                    ActivityUtils.startActivity(Happy_CardActivity.class);

                } else {
                    ToastUtils.showShort("请登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.bt_oder:
                // This button has no login check here; initData shows it only for logged-in users
                // whose is_repairer flag is 1.
                ActivityUtils.startActivity(Report_repair_OrderActivity.class);
                break;
            case R.id.iv_notice:
                if (CommTools.getLoginStatus()){
                    ActivityUtils.startActivity(ManageActivity.class);
                }else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            // Open-door needs a bound, approved home. Missing home data or a room id of 0 shows
            // the bind-home dialog. A first household entry whose status is not 0 shows the
            // complete-house-info dialog. Only status 0 fetches the device list.
            case R.id.menu_one:
                if (CommTools.getLoginStatus()){
                    if (CommTools.getCurr_HomeBean().getData() != null){
                        if (CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId() != 0){
                            // Only the first household entry is read, so the list is expected to
                            // be non-empty whenever the room id is nonzero.
                            if (CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getStatus() == 0){

                                getOpenDoor();
                            }else {
                                showAddressDialog(getString(R.string.mybindhome_txt7),"完善房屋信息");
                            }
                        }else {
                            showAddressDialog(getString(R.string.mybindhome_txt6),"立即查看");
                        }
                    }else {
                        showAddressDialog(getString(R.string.mybindhome_txt6),"立即查看");
                    }
                }else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Holds the sheet from the latest showGroupListDialog call so its close button can dismiss it;
     * each call replaces it.
     */
    private QMUIBottomSheet bottomSheet2;

    /**
     * 一键开门设备列表弹窗
     */
    private void showGroupListDialog() {
        View view =  getLayoutInflater().inflate(R.layout.dialog_groupships, null);
        final ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView Dialogtitle = view.findViewById(R.id.title);
        RecyclerView mList = view.findViewById(R.id.group_ships_list);
        Dialogtitle.setText("一键开门");
        CommTools.InitRecyclerView(getActivity(), mList, 4);
        mList.setAdapter(OpenDoorAdapter);
        bottomSheet2 = new QMUIBottomSheet(getActivity());
        bottomSheet2.addContentView(view);
        bottomSheet2.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet2.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edufragmentacopy;
    }

    @Override
    protected void initView() {
        menuItems = new ArrayList<>();
        initanim();
        initRecyclerView();
    }

    /**
     * The cast works only when the layout gives ivNotice an animation-list background; any other
     * drawable type makes it throw ClassCastException.
     */
    private void initanim() {
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();
    }

    /**
     * The main adapter must exist before inithead and initfoot run, because both attach their
     * views to it as header and footer.
     */
    private void initRecyclerView() {
        adapter = new FragmentAScorMenuAdapter(null);
        adapter.openLoadAnimation();
        CommTools.InitRecyclerView(getAttachActivity(), recycle, 4);
        recycle.setAdapter(adapter);

        OpenDoorAdapter = new OpenDoor_listAdapter(R.layout.item_opendoor_list,new ArrayList<>());

        inithead();
        initfoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        textBannerView.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        textBannerView.stopViewAnimator();
    }

    /**
     * Inflates the header and sets it on the main adapter, then keeps references to its banner,
     * ticker, service list and notice arrow. onResume, getWeather and initListener use these
     * fields, so this has to run before any of them.
     */
    private void inithead() {
        View view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.head_fragmentacopy, null);
        adapter.setHeaderView(view);
        recycleViewService = view.findViewById(R.id.head_list);
        banner = view.findViewById(R.id.banner);
        textBannerView = view.findViewById(R.id.tv_banner);
        toWuYeNofi = view.findViewById(R.id.iv_to_right);
        ImageView head_img = view.findViewById(R.id.iv_img);
        head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private FragmentA_TieJianAdapter fragmentA_tieJianAdapter;

    /**
     * Inflates the footer that holds the news list, sets up its adapter and wires the "more" link.
     * fragmentA_tieJianAdapter is created here, and getTieJin_info and initListener both depend on
     * it.
     */
    private void initfoot() {
        View foot = LayoutInflater.from(getAttachActivity()).inflate(R.layout.item_menu_g, null);
        adapter.setFooterView(foot);
        recycle_tiejian_info = foot.findViewById(R.id.recycle_tiejian_info);
        rl_tj_info = foot.findViewById(R.id.rl_tj_info);
        TextView tv_more = foot.findViewById(R.id.tv_more);
        fragmentA_tieJianAdapter = new FragmentA_TieJianAdapter();
        CommTools.InitRecyclerView(getActivity(), recycle_tiejian_info, 4);
        recycle_tiejian_info.setAdapter(fragmentA_tieJianAdapter);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               DataPointBean bean = new DataPointBean();
                // The tracking point is recorded before the login check, so it is logged even when
                // the user is then sent to log in.
                CommModer.SellingPoints(getActivity(),"information_more","",bean);
                if (CommTools.getLoginStatus()) {
                    Bundle bundle = new Bundle();
                    // With no stored token the literal text "null" is sent as api_token; for
                    // example project 7 gives conInformationList + "?api_token=null&project_id=7".
                    if (TextUtils.isEmpty(SPStaticUtils.getString(getString(R.string.Sp_api_token)))){
                        bundle.putString("url", CommTools.getUrlConstant().conInformationList + "?api_token=" + "null" + "&project_id=" + CommTools.getProject_Id());
                    }else {
                        bundle.putString("url", CommTools.getUrlConstant().conInformationList + "?api_token=" + SPStaticUtils.getString(getString(R.string.Sp_api_token)) + "&project_id=" + CommTools.getProject_Id());
                    }
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }


            }
        });
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        initAllMenu(true);
        getallserver();
        getWeather();
        getTieJin_info();
        if (CommTools.getLoginStatus()) {
            getData();

            // For logged-out users the repair-order button keeps whatever visibility the layout
            // gives it.
            if (CommTools.getUserMessage().getData().getIs_repairer() == 1){
                bt_oder.setVisibility(View.VISIBLE);
            }else {
                bt_oder.setVisibility(View.GONE);
            }
        }
        }

    /**
     * Current news page, shared by three paths: load-more increments it before requesting, refresh
     * resets it to 1, and a failed or non-1 response rolls it back.
     */
    private int page = 1;
    /**
     * Fetches one news page. Page 1 replaces the list and later pages append to it. If page 2
     * fails, page drops back to 1, so the next load-more asks for page 2 again and does not skip
     * it.
     */
    private void getTieJin_info() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().informationList, params, new DialogCallback<TieJian_ConsultBean>(getActivity(), TieJian_ConsultBean.class) {
            @Override
            public void onStart(Request<TieJian_ConsultBean, ? extends Request> request) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<TieJian_ConsultBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (page == 1){
                        fragmentA_tieJianAdapter.setNewData(response.body().getData().getData());
                    }else {
                        fragmentA_tieJianAdapter.addData(response.body().getData().getData());
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onError(Response<TieJian_ConsultBean> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Requests the device list with no parameters. Only a status of 1 fills OpenDoorAdapter and
     * opens the sheet; any other status shows nothing from this method.
     */
    private void getOpenDoor() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDeviceList, params, new DialogCallback<OpenDoorListBean>(getActivity(), OpenDoorListBean.class) {
            @Override
            public void onSuccess(Response<OpenDoorListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1){
                    OpenDoorAdapter.setNewData(response.body().getData());
                    showGroupListDialog();
                }

            }
        });

    }



    /**
     * Runs on the main thread because each branch touches views. The REFRESH_REDIMGDOTNUM and
     * REFRESH_SERVICE branches act only on payloads 2, 3 and 4 and ignore other values.
     * REFRESH_HOMEA_B triggers autoRefresh, which runs the onRefresh listener set in initListener.
     * OPEN_DOOR calls getOpenDoor directly and skips the room and status checks done on a menu_one
     * click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        if (event.getEventType() == EventType.REFRESH_REDIMGDOTNUM) {
            if (event.getT() == 2) {
                if (CommTools.getLoginStatus()) {
                    getData();
                }
            }
        } else if (event.getEventType() == EventType.REFRESH_SERVICE) {
            if (event.getT() == 3) {
                getallserver();
            } else if (event.getT() == 4) {
               switch_home();
            }

        }else if (event.getEventType() == EventType.REFRESH_HOMEA_B){
            refreshLayout.autoRefresh();
        }else if (event.getEventType() == EventType.OPEN_DOOR){
            getOpenDoor();
        }


    }
    /**
     * Shows a dialog that closes on an outside touch or back press. Its bt_ok button opens
     * Happy_Card_GifeActivity and then dismisses the dialog.
     */
    private void switch_home() {
        View view =  getLayoutInflater().inflate(R.layout.dialog_gife, null);

        new BaseDialogFragment.Builder<>(getAttachActivity())
                .setContentView(view)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_ok, new BaseDialog.OnClickListener<RelativeLayout>() {
                    @Override
                    public void onClick(BaseDialog dialog, RelativeLayout button) {
                        ActivityUtils.startActivity(Happy_Card_GifeActivity.class);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Adds up the per-category unread counts for the badge: 0 hides it, 1 to 99 shows the number,
     * 100 or more shows "99+". For example, counts 3, 40 and 60 add up to 103, which shows "99+".
     * Every status-1 response also posts REFRESH_NOTIFIE.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index, params, new DialogCallback<ManageBean>(getAttachActivity(), ManageBean.class) {
            @Override
            public void onStart(Request<ManageBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<ManageBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<ManageBean.DataBean> list = response.body().getData();
                    int num = 0;
                    for (int i = 0; i < list.size(); i++) {
                        num += list.get(i).getCount();
                    }
                    if (num == 0) {
                        noficNum.setVisibility(View.GONE);
                    } else {
                        noficNum.setVisibility(View.VISIBLE);
                        if (num >= 100) {
                            noficNum.setText("99+");

                        } else {
                            noficNum.setText("" + num);
                        }

                    }
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_NOTIFIE));


                }
            }
        });
    }

    /**
     * Kept for the click handlers in initListener, which use the clicked position as an index into
     * these lists. Both are replaced on each successful homepage load, so they line up with the
     * data last given to the banner and ticker.
     */
    private List<WeatherSBean.DataBean.BannerBean> bannerBeans;
    private List<WeatherSBean.DataBean.HeadLineBean> head_lines;
    /**
     * One homepage response fills the toolbar title, banner, headline ticker, weather text and
     * icon, and the visibility of the open-door button. A non-1 status shows the server message as
     * a toast.
     */
    private void getWeather() {
        HttpParams params = new HttpParams();
        OkGoUtils.getRequest(CommTools.getUrlConstant().homePage, params, new DialogCallback<WeatherSBean>(getAttachActivity(), WeatherSBean.class) {
            @Override
            public void onStart(Request<WeatherSBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<WeatherSBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    title.setText(response.body().getData().getDeveloper().getName());
                    bannerBeans = response.body().getData().getBanner();
                    // Autoplay is turned on only for more than one banner, so a single image stays
                    // still.
                    banner.setAutoPlayAble(response.body().getData().getBanner().size() > 1);
                    banner.setAdapter(new BGABanner.Adapter<ImageView, WeatherSBean.DataBean.BannerBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, WeatherSBean.DataBean.BannerBean model, int position) {
                            CommTools.showImg(getActivity(), model.getPic().getUrl(), itemView, 1);
                        }
                    });
                    banner.setData(response.body().getData().getBanner(), null);

                    List<String> datas = new ArrayList<>();
                    head_lines = response.body().getData().getHead_line();
                    // An empty headline list hides the ticker; otherwise each headline's content
                    // becomes one ticker line, in the same order as head_lines.
                    if (head_lines.size() > 0) {
                        textBannerView.setVisibility(View.VISIBLE);
                        for (WeatherSBean.DataBean.HeadLineBean model : response.body().getData().getHead_line()) {
                            datas.add(model.getContent());
                        }
                        textBannerView.setDatas(datas);
                    }else {
                        textBannerView.setVisibility(View.GONE);
                    }

                    if (response.body().getData().getWeather() != null && response.body().getData().getWeather().getWea_img() != null){
                        if (response.body().getData().getWeather().getWea_img() == null){
                            // The outer check already requires an icon code, so this return is
                            // not reached.
                            return;
                        }
                        // Shows tem2, then tem1, each followed by ℃; for example tem2 "3" and tem1
                        // "12" give "3℃~12℃".
                        tv_wather.setText(response.body().getData().getWeather().getTem2() + "℃~" + response.body().getData().getWeather().getTem1() + "℃");
                        // The icon code is compared with fixed strings, and only a match replaces
                        // the top drawable. An unknown code keeps whatever icon was shown before.
                        // setBounds is required because setCompoundDrawables, unlike the
                        // WithIntrinsicBounds variant, does not size the drawable itself.
                        if (response.body().getData().getWeather().getWea_img().equals("xue")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_lightsnow_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("lei")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_thunder_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("shachen")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_hsanddustl_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("wu")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_smog_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("bingbao")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_hail_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("yun")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_thunder_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("yu")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_lightrain_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("yin")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tab_yin_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        } else if (response.body().getData().getWeather().getWea_img().equals("qing")) {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.homepage_tabfine_msg_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_wather.setCompoundDrawables(null, drawable, null, null);
                        }
                    }

                    // A one_key_open_door flag of 1 shows the open-door button and any other value
                    // hides it. The label that follows copies the button's visibility; getView()
                    // requires the fragment view to still exist when the response arrives.
                    if (response.body().getData().getHome_page_is_display().getOne_key_open_door() == 1){
                        menu_one.setVisibility(View.VISIBLE);
                    }else {
                        menu_one.setVisibility(View.GONE);
                    }
                    getView().findViewById(R.id.menu_one_text).setVisibility(menu_one.getVisibility());


                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    /**
     * Each success creates a new Gadapter and sets up the layout again. setlistenter is called
     * here, not in initListener, because the new adapter needs its click listener attached every
     * time.
     */
    public void getallserver() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().index, params, new DialogCallback<A_Allserver>(getActivity(), A_Allserver.class) {
            @Override
            public void onStart(Request<A_Allserver, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<A_Allserver> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Gadapter = new FragmentA_GMenuAdapter(R.layout.item_fragmenta_all, new ArrayList<A_Allserver.DataBean>());
                    CommTools.InitRecyclerView(getAttachActivity(), recycleViewService, 2);
                    Gadapter.setNewData(response.body().getData());
                    recycleViewService.setAdapter(Gadapter);
                    setlistenter();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * A single list kept for the whole life of the fragment. initAllMenu clears and refills it on
     * every successful response and passes the same instance to the adapter.
     */
    private List<MultipleItem_TestMoreMenu> menuItems;
    /**
     * showLoading true is the first load: the start step of DialogCallback runs unless a
     * pull-to-refresh is already in progress. false comes from pull-to-refresh, where the refresh
     * header is the only progress shown.
     */
    private void initAllMenu(boolean showLoading) {
        HttpParams params = new HttpParams();
        OkGoUtils.getWithToken(CommTools.getUrlConstant().homePageIndex, params, new DialogCallback<AllMenuFragmentABean>(getAttachActivity(), AllMenuFragmentABean.class) {
            @Override
            public void onStart(Request<AllMenuFragmentABean, ? extends Request> request) {
                if (showLoading) {
                    if (!refreshLayout.isRefreshing()) super.onStart(request);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the refresh header after the menu request ends, on both success and error.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(Response<AllMenuFragmentABean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    List<AllMenuFragmentABean.DataBean> data = response.body().getData();
                    menuItems.clear();

                    // Each entry is tested against four separate conditions, not an else-if chain.
                    // Code "activity" gives item type 1, code "custom" gives 3, type 2 gives 5
                    // with its title, and type 3 gives 6 with an empty title. So an entry with
                    // code "activity" and type 2 adds two items, and an entry that matches nothing
                    // adds none.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getCode().equals("activity")) {
                            menuItems.add(new MultipleItem_TestMoreMenu(1, data.get(i).getData(), data.get(i).getId()));//活动公告
                        }
                        if (data.get(i).getCode().equals("custom")) {
                            menuItems.add(new MultipleItem_TestMoreMenu(3, data.get(i).getData(), data.get(i).getId()));//自定义
                        }
                        if (data.get(i).getType() == 2) {
                            menuItems.add(new MultipleItem_TestMoreMenu(5, data.get(i).getId(), data.get(i).getPic(), data.get(i).getUrl(),data.get(i).getTitle()));
                        }
                        if (data.get(i).getType() == 3) {
                            menuItems.add(new MultipleItem_TestMoreMenu(6, data.get(i).getId(), data.get(i).getPic(), data.get(i).getUrl(),""));
                        }
                    }

                    adapter.setNewData(menuItems);
                }
            }
        });


    }

    /**
     * Compares the visible height plus the scroll offset with the total content height. For
     * example, extent 800 plus offset 1200 reaches range 2000, so the result is true. A null list
     * returns false.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    @Override
    protected void initListener() {
        fragmentA_tieJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataPointBean bean = new DataPointBean();
                bean.information_id = fragmentA_tieJianAdapter.getData().get(position).getId();
                CommModer.SellingPoints(getActivity(),"home_page_information","",bean);
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(SPStaticUtils.getString(getString(R.string.Sp_api_token)))){
                    // The token and other parameters are joined with "&", so web_url is expected
                    // to carry a query already; for example "…?id=5" becomes
                    // "…?id=5&api_token=null&is_mobile_phone=1&project_id=7" when no token is
                    // stored.
                    bundle.putString("url", fragmentA_tieJianAdapter.getData().get(position).getWeb_url() + "&api_token=" + "null" + "&is_mobile_phone=1" + "&project_id=" + CommTools.getProject_Id());
                }else {
                    bundle.putString("url", fragmentA_tieJianAdapter.getData().get(position).getWeb_url() + "&api_token=" + SPStaticUtils.getString(getString(R.string.Sp_api_token)) + "&is_mobile_phone=1" + "&project_id=" + CommTools.getProject_Id());
                }
                bundle.putInt("information_id",fragmentA_tieJianAdapter.getData().get(position).getId());
                ActivityUtils.startActivity(bundle, WebActivity.class);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request. getTieJin_info rolls it back if the
                // load fails.
                page++;
                getTieJin_info();
            }
        });
        if (appbar_layout != null) {
            // The ticker position is used as an index into head_lines, which holds the headlines
            // last given to the ticker. A url_type of 1 opens the URL in WebActivity, and any
            // other value opens the notice detail by id.
            textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(String data, int position) {
                 if (head_lines.size() > 0){
                     if (head_lines.get(position).getUrl_type() == 1){
                         Bundle bundle = new Bundle();
                         bundle.putString("url",head_lines.get(position).getUrl());
                         ActivityUtils.startActivity(bundle,WebActivity.class);
                     }else {
                         Bundle bundle = new Bundle();
                         bundle.putInt("id",head_lines.get(position).getId());
                         ActivityUtils.startActivity(bundle,WuYe_NoficIntroduceActivity.class);
                     }
                 }
                }
            });
        }
        toWuYeNofi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(WuYeNoticActivity.class);
            }
        });
        // A banner click first records a tracking point and sends getAdvBtn for the banner id,
        // then branches on the URL type string. "1" opens WebActivity, "2" hands off to
        // CommTools.AllJumpActivity, and "3" or any other value does nothing further.
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
               DataPointBean bean = new DataPointBean();
               bean.banner_id = bannerBeans.get(position).getId();
               CommModer.SellingPoints(getActivity(),"banner","",bean);

                getAdvBtn(bannerBeans.get(position).getId());
                switch (bannerBeans.get(position).getUrl().getType()) {
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;
                    case "2":
                        CommTools.AllJumpActivity(getActivity(), bannerBeans.get(position).getUrl().getUrl_type(), bannerBeans.get(position).getUrl().getUrl_value(), 0,0,false);
                        break;
                    case "3":
                        break;
                }
            }
        });

        // Reloads every section. page is reset to 1 before getTieJin_info, so the news list is
        // replaced rather than appended to. initAllMenu(false) keeps only the refresh header as
        // the progress shown. Finally a CHOOSER_HOMEDIALOG event with type 5 is posted to other
        // subscribers.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initAllMenu(false);
                getallserver();
                getWeather();
                page = 1;
                getTieJin_info();

                HomeDialogBean bean = new HomeDialogBean();
                bean.setType(5);
                EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOOSER_HOMEDIALOG,bean));
            }
        });

    }

    /**
     * Sends the clicked banner's id to advertisement_info. The response only goes through
     * DialogCallback's own success handling.
     */
    private void getAdvBtn(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getRequest(CommTools.getUrlConstant().advertisement_info, params, new DialogCallback<AdvBtnBean>(getAttachActivity(), AdvBtnBean.class) {
            @Override
            public void onSuccess(Response<AdvBtnBean> response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * Request code passed to startActivityForResult when the scanner opens; onActivityResult
     * compares incoming codes against it.
     */
    private int scanRequestCode = 10288;

    /**
     * Posts the clicked service id to servicebrowse and shows the server message as a toast only
     * when the status is not 1.
     */
    private void OnClickService(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().servicebrowse, params, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() != 1) {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Sets a touch listener on the main list that swallows touches while a refresh is running,
     * blocking scrolls and taps until it ends. Setting it again after each service load replaces
     * the old one. Then attaches the click handler to the current Gadapter.
     */
    public void setlistenter() {
        recycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (refreshLayout.isRefreshing()) {
                    return true;
                }
                return false;
            }
        });

        // The browse record is sent before any navigation, so it is posted even when a logged-out
        // user is then sent to LoginActivity.
        Gadapter.setOnItemClickListener((adapter1, view1, position) -> {
            A_Allserver.DataBean itemData = Gadapter.getData().get(position);
            OnClickService(itemData.getId());
            // A service without a URL opens the all-services screen, but only when logged in.
            // Otherwise URL type "1" opens WebActivity and "2" goes through AllJumpActivity with
            // the item's object; any other type does nothing.
            if (itemData.getUrl() == null) {
                if (CommTools.getLoginStatus()) {
                    ActivityUtils.startActivity(All_ServicesActivity.class);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                return;
            }
            String type = itemData.getUrl().getUrl_type();
            if (itemData.getUrl().getType().equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", itemData.getUrl().getUrl_value());
                ActivityUtils.startActivity(bundle, WebActivity.class);
            } else if (itemData.getUrl().getType().equals("2")) {
                CommTools.AllJumpActivity(getActivity(), type, itemData.getUrl().getUrl_value(), 0,itemData.getObject(),true);
            }
        });


    }

    /**
     * Shows the bind-home prompt with the given message and button text. The close icon only
     * dismisses it. The button opens MyHouseActivity with an empty leaseId and then dismisses the
     * dialog.
     */
    private void showAddressDialog(String content, String cancellxt) {
        new BaseDialogFragment.Builder<>(getAttachActivity())
                .setContentView(R.layout.dialog_noopen_home)
                .setText(R.id.tvcontent, content)
                .setText(R.id.tv_cancel, cancellxt)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView button) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        Bundle bundle = new Bundle();
                        bundle.putString("leaseId", "");
                        ActivityUtils.startActivity(bundle, MyHouseActivity.class);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Asks for camera and storage together. The scanner opens only when all are granted and type
     * is 1, using scanRequestCode as the request code.
     */
    public void requestPermission(int type) {
        XXPermissions.with(getActivity())
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (type == 1) {
                                Intent intent = new Intent(getActivity(), captureActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("yuyueid", 0);
                                intent.putExtra("curr_type", 1);
                                ActivityUtils.startActivityForResult(getActivity(), intent, scanRequestCode);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user has chosen never to be asked again, a toast explains the
                        // failure and the app's system settings page opens so permissions can be
                        // granted there. A plain denial only shows a hint toast.
                        if (never) {
                            ToastUtils.showShort(R.string.common_permission_fail);
                            Intent intent = new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj"));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                });
    }
}
