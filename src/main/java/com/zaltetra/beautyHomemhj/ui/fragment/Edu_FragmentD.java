/*
 * Drives the account tab: a profile header, order-status badges, balances, an unread-message badge
 * and a two-column feed of goods and articles. initView sets the header by login status and
 * creates the adapter and lists. initData then requests profile, order counts and balances,
 * registers for EventBus, and fetches message counts only when logged in; onResume refreshes
 * balances and profile while logged in. Each request goes through OkGoUtils with a DialogCallback
 * and touches views only when the body status is 1. EventBus events re-run the order and message
 * requests or patch avatar and nickname, while OnClick maps bound views to activities, often with
 * a Bundle the target reads.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.EduABeautyRecommonedAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.zaltetra.beautyHomemhj.bean.ManageBean;
import com.zaltetra.beautyHomemhj.bean.ObligationBean;
import com.zaltetra.beautyHomemhj.bean.UserAvatarAndNickBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.bean.UserMoneyhBean;
import com.zaltetra.beautyHomemhj.bean.WaterFallBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.AboutUsActivity;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.AdviceActivty;
import com.zaltetra.beautyHomemhj.ui.Check_Home_RecActivity;
import com.zaltetra.beautyHomemhj.ui.CommunityBusActivity;
import com.zaltetra.beautyHomemhj.ui.CustomerServiceActivtiy;
import com.zaltetra.beautyHomemhj.ui.Happy_CardActivity;
import com.zaltetra.beautyHomemhj.ui.Happy_JiFenActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ManageActivity;
import com.zaltetra.beautyHomemhj.ui.MyCarActivity;
import com.zaltetra.beautyHomemhj.ui.MyCollectActivity;
import com.zaltetra.beautyHomemhj.ui.MyCommunityListActivity;
import com.zaltetra.beautyHomemhj.ui.MyDiscountListActivity;
import com.zaltetra.beautyHomemhj.ui.MyHouseActivity;
import com.zaltetra.beautyHomemhj.ui.MyLevelActivity;
import com.zaltetra.beautyHomemhj.ui.MyPostsListActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repair_RecordActivity;
import com.zaltetra.beautyHomemhj.ui.SettingActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.AllOrdersActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShippingAddressActivity;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentD extends UIFragment {
    @BindView(R.id.recycle_view_good_recommend)
    RecyclerView recycleViewGoodRecommend;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.setting_img)
    ImageView settingimg;
    @BindView(R.id.img_login)
    ImageView imglogin;
    @BindView(R.id.user_login)
    RelativeLayout userLogin;
    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.user_login_ok)
    LinearLayout userLoginOk;
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.all_order)
    LinearLayout allOrder;
    @BindView(R.id.iv_me_order_icon_1)
    ImageView ivMeOrderIcon1;
    @BindView(R.id.tv_me_order_icon_number_1)
    TextView tvMeOrderIconNumber1;
    @BindView(R.id.rl_me_obligation)
    RelativeLayout rlMeObligation;
    @BindView(R.id.iv_me_order_icon_2)
    ImageView ivMeOrderIcon2;
    @BindView(R.id.tv_me_order_icon_number_2)
    TextView tvMeOrderIconNumber2;
    @BindView(R.id.rl_me_payment)
    RelativeLayout rlMePayment;
    @BindView(R.id.iv_me_order_icon_3)
    ImageView ivMeOrderIcon3;
    @BindView(R.id.tv_me_order_icon_number_3)
    TextView tvMeOrderIconNumber3;
    @BindView(R.id.rl_me_shipments)
    RelativeLayout rlMeShipments;
    @BindView(R.id.iv_me_order_icon_4)
    ImageView ivMeOrderIcon4;
    @BindView(R.id.tv_me_order_icon_number_4)
    TextView tvMeOrderIconNumber4;
    @BindView(R.id.rl_me_evaluate)
    RelativeLayout rlMeEvaluate;
    @BindView(R.id.iv_me_my_service_icon_5)
    ImageView ivMeMyServiceIcon5;
    @BindView(R.id.iv_me_my_service_icon_1)
    RelativeLayout ivMeMyServiceIcon1;
    @BindView(R.id.iv_me_my_service_icon_4)
    RelativeLayout ivMeMyServiceIcon4;
    @BindView(R.id.iv_me_my_service_icon_2)
    RelativeLayout ivMeMyServiceIcon2;
    @BindView(R.id.iv_me_my_service_icon_6)
    ImageView ivMeMyServiceIcon6;
    @BindView(R.id.iv_me_my_service_icon_7)
    ImageView ivMeMyServiceIcon7;
    @BindView(R.id.iv_me_my_service_icon_8)
    ImageView ivMeMyServiceIcon8;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_me_my_service_icon_9)
    ImageView ivMeMyServiceIcon9;
    @BindView(R.id.iv_me_my_service_icon_3)
    RelativeLayout ivMeMyServiceIcon3;
    @BindView(R.id.iv_me_my_service_icon_10)
    ImageView ivMeMyServiceIcon10;
    @BindView(R.id.rl_my_repair_record)
    ImageView rlMyRepairRecord;
    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    @BindView(R.id.check_home)
    ImageView check_home;

    @BindView(R.id.fl_load)
    FrameLayout fl_load;

    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    @BindView(R.id.num_red)
    TextView num_red;

    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.layout_jifen)
    LinearLayout layout_jifen;

    @BindView(R.id.tv_numtiedou)
    TextView tv_numtiedou;



    @BindView(R.id.tv_discounts)
    TextView tv_discounts;
    @BindView(R.id.layout_doscount)
    LinearLayout layout_doscount;
    @BindView(R.id.img_level)
    ImageView img_level;
    /**
     * Created in initView with an empty list; initListener calls setOnItemClickListener on it, so
     * initView must have run before initListener.
     */
    private BaseMultiItemQuickAdapter recommendAdapter;
    /**
     * Adapter items gathered across every fetched page; getBeauty appends to it and hands the
     * whole list to setNewData, so the adapter always shows all pages fetched so far.
     */
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;
    /**
     * Raw beans of the page currently being fetched; getBeauty clears it before the request, and
     * onSuccess replaces the reference with the response's own list instead of filling it.
     */
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;
    /**
     * Raw beans kept parallel to beautyData: each time getBeauty adds an adapter item it also adds
     * that item's bean, so an adapter position indexes the same entry here in the item click
     * listener.
     */
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;
    /**
     * Holds the URL from the last requestUserInfo22 response, with null stored as an empty string
     * so it is never null after a successful reply.
     */
    private String guanghe_url;

    @BindView(R.id.iv_me_my_service_icon_mycar)
    RelativeLayout iv_me_my_service_icon_mycar;

    /**
     * Background of ivNotice cast to AnimationDrawable by initanim; the layout must give that view
     * an animation-list background, otherwise the cast throws.
     */
    private AnimationDrawable anim;

    @BindView(R.id.iv_me_my_service_icon_15)
    ImageView iv_me_my_service_icon_15;//社区巴士

    @BindView(R.id.go_tieDou)
    LinearLayout go_tieDou;//去使用贴豆


    @BindView(R.id.iv_me_my_service_icon_16)
    ImageView iv_me_my_service_icon_16;

    /**
     * Sets an empty Bundle, so getArguments returns a non-null Bundle that holds no keys.
     */
    public static Edu_FragmentD newInstance() {
        Bundle args = new Bundle();

        Edu_FragmentD fragment = new Edu_FragmentD();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmentd;
    }

    @Override
    protected void initView() {
        // Switches status-bar icons to the dark style for the hosting activity.
        QMUIStatusBarHelper.setStatusBarDarkMode(getAttachActivity());
        initanim();
        // When logged in, the container bound as userLogin is shown and userLoginOk is hidden,
        // then the community name is fetched; when logged out the visibilities are swapped and no
        // request is made.
        if (CommTools.getLoginStatus()) {
            userLoginOk.setVisibility(View.GONE);
            userLogin.setVisibility(View.VISIBLE);
            requestUserInfo22();
        } else {
            userLoginOk.setVisibility(View.VISIBLE);
            userLogin.setVisibility(View.GONE);
        }
        // The adapter starts with its own empty list; getBeauty later replaces it by passing
        // beautyData to setNewData.
        recommendAdapter=new EduABeautyRecommonedAdapter(new ArrayList<MultipleItem_EduA_Beauty_Recommend>());
        // Two vertical columns whose items keep their own heights, giving the staggered feed
        // layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recycleViewGoodRecommend.setLayoutManager(staggeredGridLayoutManager);
        recycleViewGoodRecommend.setAdapter(recommendAdapter);
        beautyData=new ArrayList<>();
        tempBeauty=new ArrayList<>();
        beautyBeans=new ArrayList<>();
    }


    /**
     * Starts the notice icon's frame animation at once; it reads the bound ivNotice, so it must
     * run after view binding, which is why initView calls it.
     */
    private void initanim() {
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();
    }



    /**
     * Refreshes balances and the community name on every resume while logged in, so changes made
     * on other screens show when the user returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CommTools.getLoginStatus()){
            getUserMoney();//获取贴豆等
            requestUserInfo22();

        }


    }

    /**
     * Profile, order counts and balances are requested whatever the login state, while message
     * counts are requested only when logged in. Registering here lets the Event method receive
     * refresh events from other screens.
     */
    @Override
    protected void initData() {
        requestUserInfo();
        EventBus.getDefault().register(this);
        getRedNum();//获取小红点
        getUserMoney();//获取贴豆等

        if (CommTools.getLoginStatus()) {
            getData();
        }
    }

    /**
     * Fetches my_info and fills the community name. onStart is overridden with an empty body and
     * does not call super, so whatever DialogCallback does at request start is skipped here.
     */
    private void requestUserInfo22() {
        HttpParams params=new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Updates is_repairer on the currently cached user object, after which
                    // setUserMessage below replaces the cache with the full response body.
                    CommTools.getUserMessage().getData().setIs_repairer(response.body().getData().getIs_repairer());




                   // Stores null as an empty string so later reads of guanghe_url can call string
                   // methods without a null check.
                   if (response.body().getData().getGuanghe_url() == null) {
                        guanghe_url = "";
                    } else {
                        guanghe_url = response.body().getData().getGuanghe_url();
                    }

                    CommTools.setUserMessage(response.body());

                    tvCommunityName.setText(response.body().getData().getHouse_name());//所住社区名



                } else {
                    // Any status other than 1 shows the server's message as a short toast and
                    // leaves the views untouched.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {

            }
        });
    }

    //获取小红点
    private void getData() {
        HttpParams params=new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_index,params,new DialogCallback<ManageBean>(getAttachActivity(),ManageBean.class) {
            @Override
            public void onStart(Request<ManageBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<ManageBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){

                    List<ManageBean.DataBean> list = response.body().getData();
                    // An empty list leaves count at 0, which hides the badge.
                    int count = 0;
                    for (int i = 0; i < list.size(); i++) {
                        count = count + list.get(i).getCount();
                    }
                    if (count == 0) {
                        num_red.setVisibility(View.GONE);
                    } else {
                        num_red.setVisibility(View.VISIBLE);
                        // Any total of 100 or more is capped to the text "99+", so 99 still shows
                        // as "99".
                        if (count >= 100) {
                            num_red.setText("99+");
                        } else {
                            num_red.setText(count + "");
                        }
                    }
                }
            }


        });
    }



    //获取贴豆
    private void getUserMoney() {

        // Fetches account balances when called; a non-1 status is ignored without a toast, unlike
        // the profile requests.
        HttpParams params=new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().account,params,new DialogCallback<UserMoneyhBean>(getAttachActivity(),UserMoneyhBean.class) {
            @Override
            public void onStart(Request<UserMoneyhBean, ? extends Request> request) {

            }
            @Override
            public void onSuccess(Response<UserMoneyhBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) { //贴豆
                      // The balance is formatted by CommTools.setSaveAfterTwo before display,
                      // while the points value is shown as its plain string.
                      tv_numtiedou.setText(CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance()));
                      tv_jifen.setText(response.body().getData().getPoint() + "");

                }
            }

        });
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it may touch views directly. The four
     * checks are independent ifs, but each event carries one type, so in practice one branch acts
     * per event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<UserAvatarAndNickBean> messageEventBus) {
        if (messageEventBus.getEventType() == EventType.REFRESH_REDORDER) {
            getRedNum();
            getRedNum();
        }
        // Message counts are refetched only when logged in, matching the guard in initData.
        if (messageEventBus.getEventType()==EventType.REFRESH_NOTIFIE){
            if (CommTools.getLoginStatus()){
                getData();
            }
        }
        // The payload from getT is read only for the avatar and name events; an empty or null
        // image URL leaves the current avatar in place.
        if (messageEventBus.getEventType() == EventType.REFRESH_AVATAR) {
            UserAvatarAndNickBean bean = messageEventBus.getT();
            if (!TextUtils.isEmpty(bean.img)) {
                CommTools.showImg(getAttachActivity(),bean.img, ivPersonIcon, 0);
            }
        }
        // An empty or null nickname is ignored, so the shown name never becomes blank through this
        // event.
        if (messageEventBus.getEventType() == EventType.REFRESH_NAME) {
            UserAvatarAndNickBean bean = messageEventBus.getT();
            if (!TextUtils.isEmpty(bean.nick)) {
                tvPersonName.setText(bean.nick);
            }
        }
    }

    /**
     * Requests page 1 of myOrder and uses its four waiting counts to drive the badges: wait_paid
     * to badge 1, wait_send to 2, wait_recipient to 3, wait_evaluate to 4.
     */
    private void getRedNum() {
            HttpParams params=new HttpParams();
            params.put("page",1);
            OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getAttachActivity(), ObligationBean.class) {
                @Override
                public void onStart(Request<ObligationBean, ? extends Request> request) {

                }

                @Override
                public void onSuccess(Response<ObligationBean> response) {
                    super.onSuccess(response);
                    if (response.body().getStatus() == 1) {
                        // A count above zero shows that number, for example wait_paid 2 shows "2";
                        // zero or a negative count hides the badge.
                        if (response.body().getData().getWait_paid() > 0) {
                            tvMeOrderIconNumber1.setText(response.body().getData().getWait_paid() + "");
                            tvMeOrderIconNumber1.setVisibility(View.VISIBLE);
                        } else {
                            tvMeOrderIconNumber1.setVisibility(View.GONE);
                        }
                        if (response.body().getData().getWait_send() > 0) {
                            tvMeOrderIconNumber2.setText(response.body().getData().getWait_send() + "");
                            tvMeOrderIconNumber2.setVisibility(View.VISIBLE);
                        } else {
                            tvMeOrderIconNumber2.setVisibility(View.GONE);
                        }
                        if (response.body().getData().getWait_recipient() > 0) {
                            tvMeOrderIconNumber3.setText(response.body().getData().getWait_recipient() + "");
                            tvMeOrderIconNumber3.setVisibility(View.VISIBLE);
                        } else {
                            tvMeOrderIconNumber3.setVisibility(View.GONE);
                        }
                        if (response.body().getData().getWait_evaluate() > 0) {
                            tvMeOrderIconNumber4.setText(response.body().getData().getWait_evaluate() + "");
                            tvMeOrderIconNumber4.setVisibility(View.VISIBLE);
                        } else {
                            tvMeOrderIconNumber4.setVisibility(View.GONE);
                        }
                    }
                }

            });
    }


    /**
     * Each branch below compares the clicked view against a bound field by reference and starts
     * the screen for it; a view that matches no field does nothing.
     */
    @OnClick({2131297045, 2131297044, 2131297148, 2131296868, 2131296765, 2131297054, 2131296530, 2131297164,
            2131297046, 2131297052, 2131296870, 2131298285, 2131297683, 2131297776, 2131297064, 2131297048, 2131297038,
            2131297047, 2131297053, 2131297050, 2131297680, 2131297682, 2131297681, 2131297679, 2131296363, 2131297667
    })
    public void OnClick(View view) {
        if (view == ivMeMyServiceIcon2){
            ActivityUtils.startActivity(MyCommunityListActivity.class);//我的社区
        }

        // Fetches my_info again on every tap instead of reading the cached guanghe_url, and calls
        // super.onStart, unlike the other requests. It opens WebActivity with the "url" key only
        // when the URL is non-null and non-empty; otherwise it shows a toast.
        if (view == iv_me_my_service_icon_16){
            HttpParams params = new HttpParams();
            OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
                @Override
                public void onStart(Request<UserInfoBean, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onSuccess(Response<UserInfoBean> response) {
                    super.onSuccess(response);
                    if (response.body().getStatus() == 1) {
                        CommTools.getUserMessage().getData().setIs_repairer(response.body().getData().getIs_repairer());
                        if (response.body().getData().getGuanghe_url() == null) {
                            ToastUtils.showShort("敬请期待");
                        } else {
                            if (response.body().getData().getGuanghe_url().equals("")) {
                                ToastUtils.showShort("敬请期待");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", response.body().getData().getGuanghe_url());
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                            }
                        }

                    } else {
                        ToastUtils.showShort(response.body().getMessage());
                    }
                }
            });

        }


        if (view == iv_me_my_service_icon_15){
            ActivityUtils.startActivity(CommunityBusActivity.class);//社区巴士
        }

       // The only entry here that checks login: logged-out users get a toast and the login screen
       // instead of the detail screen.
       if (view == go_tieDou){
           if (CommTools.getLoginStatus()) {

               ActivityUtils.startActivity(Happy_CardActivity.class);//贴豆详情
           }else {
               ToastUtils.showShort("请登录");
               ActivityUtils.startActivity(LoginActivity.class);
           }

        }


        if (view == img_level){
            ActivityUtils.startActivity(MyLevelActivity.class);//我的等级

        }
        if (view == layout_doscount){
            ActivityUtils.startActivity(MyDiscountListActivity.class);//我的优惠券列表

        }

        if (view == iv_me_my_service_icon_mycar){//我的车位
            ActivityUtils.startActivity(MyCarActivity.class);
        }
        if (view == check_home){
            ActivityUtils.startActivity(Check_Home_RecActivity.class);
        }
        if (view == layout_jifen){
            ActivityUtils.startActivity(Happy_JiFenActivity.class);//积分列表
        }

        if (view == ivMeMyServiceIcon4){
            ActivityUtils.startActivity(MyPostsListActivity.class);//我的帖子列表
        }
        if (view == ivMeMyServiceIcon8){
             ActivityUtils.startActivity(AdviceActivty.class);//投诉与建议
        }

        if (view == imglogin){
            ActivityUtils.startActivity(LoginActivity.class);//登录
        }

        // Opens the housing screen with an empty "leaseId" string; showAddressDialog starts the
        // same screen with the same Bundle.
        if (view == ivMeMyServiceIcon1) {//我的住房
            Bundle bundle = new Bundle();
            bundle.putString("leaseId", "");
            ActivityUtils.startActivity(bundle, MyHouseActivity.class);
        }

        if (view == ivNotice) {
            ActivityUtils.startActivity(ManageActivity.class);
        }
        if (view == settingimg) {
            ActivityUtils.startActivity(SettingActivity.class);
        }
        // Passes "typeid" 0 to the repair record screen.
        if (view == rlMyRepairRecord) {
            Bundle bundle = new Bundle();
            bundle.putInt("typeid", 0);
            ActivityUtils.startActivity(bundle, Report_repair_RecordActivity.class);
        }
        if (view == ivMeMyServiceIcon3) {
            ActivityUtils.startActivity(MyCollectActivity.class);//我的收藏
        }
        if (view == ivMeMyServiceIcon9) {
            ActivityUtils.startActivity(AboutUsActivity.class);//关于我们
        }
        if (view == ivMeMyServiceIcon6) {
            ActivityUtils.startActivity(ShippingAddressActivity.class);
        }
        // All order entries open AllOrdersActivity with an int "status": 4 for the full list, then
        // 0, 1, 2 and 3 for the four state shortcuts below, matched to the view each branch tests.
        if (view==allOrder){
            Bundle bundle = new Bundle();
            bundle.putInt("status", 4);
            ActivityUtils.startActivity(bundle, AllOrdersActivity.class);
        }
        if (view==rlMeObligation){
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            ActivityUtils.startActivity(bundle, AllOrdersActivity.class);
        }
        if (view==rlMeShipments){
            Bundle bundle = new Bundle();
            bundle.putInt("status", 1);
            ActivityUtils.startActivity(bundle, AllOrdersActivity.class);
        }
        if (view==rlMePayment){
            Bundle bundle = new Bundle();
            bundle.putInt("status", 2);
            ActivityUtils.startActivity(bundle, AllOrdersActivity.class);
        }
        if (view==rlMeEvaluate){
            Bundle bundle = new Bundle();
            bundle.putInt("status", 3);
            ActivityUtils.startActivity(bundle, AllOrdersActivity.class);
        }
        if (view==rl_customer){
            ActivityUtils.startActivity(CustomerServiceActivtiy.class);
        }

    }

    /**
     * Wires the scroll listeners and the feed item click; the click lookup uses recommendAdapter,
     * so initView must already have created it.
     */
    @Override
    protected void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    viewHead.setVisibility(View.GONE);
                } else {
                    viewHead.setVisibility(View.GONE);
                }
            }
        });
        scrollView.setScrollViewListener(new MyNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                View view = scrollView.getChildAt(0);
                int measuredHeight = view.getMeasuredHeight();
                int measuredHeight1 = scrollView.getMeasuredHeight();

            }
        });

        // getBeauty wraps a bean of type 1 with the value 2 and a bean of type 2 with the value 1.
        // The view type read here picks the screen: 1 opens ShipDetailActivity with an int "g_id",
        // 2 opens AdvertorialDetailActivity with "adDetialId" as a string. The position indexes
        // beautyBeans, which stays parallel to the adapter list.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (adapter.getItemViewType(position)==1){
                        int id = beautyBeans.get(position).getId();
                        Bundle bundle=new Bundle();
                        bundle.putInt("g_id",id);
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);//商品id

                    }

                    if (adapter.getItemViewType(position)==2){
                        Bundle bundle=new Bundle();
                        bundle.putString("adDetialId",beautyBeans.get(position).getId()+"");
                        ActivityUtils.startActivity(bundle,AdvertorialDetailActivity.class);

                    }
            }
        });
    }

    /**
     * Created with the no-argument Handler constructor, so messages run on the looper of the
     * thread that builds the fragment. Message 3 advances page before fetching, so the first
     * load-more asks for page 2.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                page = page + 1;
                getBeauty(true);
            }
        }
    };

    /**
     * Does nothing once isEnd is set. Otherwise it shows the loading frame and posts message 3
     * after 1000 ms; each call posts its own message, so two calls within the delay advance page
     * twice.
     */
    public void loadMore() {
        if (!isEnd) {
            fl_load.setVisibility(View.VISIBLE);
            Message message = Message.obtain();
            message.what = 3;
            handler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Set only when a load-more fetch returns an empty page; nothing shown here resets it, so
     * further load-more calls stay no-ops.
     */
    private boolean isEnd;
    /**
     * Page number sent with each feed request; starts at 1 and is advanced only by the handler.
     */
    int page = 1;

    /**
     * Fetches one feed page. isLoad true appends a later page and marks the end when it is empty;
     * false treats the page as the first and shows an empty view when nothing comes back. Beans
     * whose type is neither 1 nor 2 are skipped, so for types 1, 2 and 3 two items are added and
     * the third is dropped.
     */
    private void getBeauty(boolean isLoad) {
        HttpParams params=new HttpParams();
        params.put("page",page);
        tempBeauty.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().waterfall,params,new DialogCallback<WaterFallBean>(getAttachActivity(),WaterFallBean.class) {
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tempBeauty = response.body().getData().getData();
                    if (isLoad) {
                        // An empty load-more page sets isEnd, hides the loading frame and shows
                        // the no-more footer, which stops later loadMore calls.
                        if (tempBeauty.size() == 0) {
                            isEnd = true;
                            fl_load.setVisibility(View.GONE);
                            ll_no_more.setVisibility(View.VISIBLE);

                        } else {
                            ll_no_more.setVisibility(View.GONE);
                            fl_load.setVisibility(View.GONE);
                            // Each kept bean adds one adapter item and one entry in beautyBeans,
                            // which keeps the two lists the same length and order.
                            for (int i=0;i<tempBeauty.size();i++){
                                if (tempBeauty.get(i).getType()==1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2,tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType()==2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1,tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }

                            }
                            // After appending to beautyData, this path hands beautyData to the
                            // adapter through setNewData, so the new page shows even when no
                            // first-page load has run.
                            recommendAdapter.setNewData(beautyData);
                        }
                    } else {
                        // The first-page path hides both footers before deciding between filling
                        // the list and showing the empty view.
                        ll_no_more.setVisibility(View.GONE);
                        fl_load.setVisibility(View.GONE);
                        if (tempBeauty.size() > 0) {
                            for (int i=0;i<tempBeauty.size();i++){
                                if (tempBeauty.get(i).getType()==1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2,tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType()==2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1,tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                            }

                            recommendAdapter.setNewData(beautyData);
                        } else {
                            // The empty view is set with the RecyclerView's parent as its
                            // container, and only when the first page has no items.
                            recommendAdapter.setEmptyView(R.layout.recycle_empty_view, (ViewGroup) recycleViewGoodRecommend.getParent());

                        }
                    }
                }

            }
        });
    }


    /**
     * Fills nickname, avatar, level badge and coupon count from my_info. Unlike requestUserInfo22
     * it does not replace the cached user object; it only updates is_repairer on it.
     */
    private void requestUserInfo() {

        HttpParams params=new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.getUserMessage().getData().setIs_repairer(response.body().getData().getIs_repairer());
                    tvPersonName.setText(response.body().getData().getNickname());//用户名
                    // A null avatar skips loading, so the icon keeps whatever it showed before.
                    if (response.body().getData().getAvatar() != null) {
                        CommTools.showImg(getAttachActivity(),response.body().getData().getAvatar(), ivPersonIcon,0);
                    }//用户头像

                    // Level ids map in reverse to drawables: 1 gives level5, 2 gives level4, and
                    // so on down to 5 giving level1, while 6 gives level. Any other id leaves the
                    // background unchanged.
                    if (response.body().getData().getLevelInfo().getNow_level_id()==1){
                        img_level.setBackgroundResource(R.drawable.level5);
                    }else if (response.body().getData().getLevelInfo().getNow_level_id()==2){
                        img_level.setBackgroundResource(R.drawable.level4);
                    }else if (response.body().getData().getLevelInfo().getNow_level_id()==3){
                        img_level.setBackgroundResource(R.drawable.level3);
                    }else if (response.body().getData().getLevelInfo().getNow_level_id()==4){
                        img_level.setBackgroundResource(R.drawable.level2);
                    }else if (response.body().getData().getLevelInfo().getNow_level_id()==5){
                        img_level.setBackgroundResource(R.drawable.level1);
                    }else if (response.body().getData().getLevelInfo().getNow_level_id()==6){
                        img_level.setBackgroundResource(R.drawable.level);
                    }

                    // The coupon count is shown as its plain string, so 0 shows "0" rather than
                    // hiding the field.
                    tv_discounts.setText(response.body().getData().getCoupon_num()+"");//优惠券个数

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {

            }
        });
    }



    //添加房屋
    private void showAddressDialog(String content, String tip) {
        // Builds a dialog from dialog_noopen_home with content in tvcontent and tip as the label
        // of tv_cancel. The close icon only dismisses; tv_cancel first starts the housing screen
        // with an empty "leaseId", then dismisses.
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(getAttachActivity())
                .setContentView(R.layout.dialog_noopen_home)
                .setText(R.id.tvcontent, content)
                .setText(R.id.tv_cancel,tip)
                .setOnClickListener(R.id.iv_close,new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("leaseId", "");
                        ActivityUtils.startActivity(bundle, MyHouseActivity.class);
                        dialog.dismiss();
                    }
                }).show();


    }



}
