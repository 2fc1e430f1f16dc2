/*
 * Backs a user account screen: it fills the header with nickname, avatar, community name, level
 * badge, coupon count, balance and points from three network endpoints, shows an unread-message
 * badge, and sends taps on its tiles to other activities. Requests start from initData on first
 * setup, from onResume and from pull-to-refresh, and most of them are gated on
 * CommTools.getLoginStatus(). The my_info response that requestUserInfo22 stores through
 * CommTools.setUserMessage is read later by the click handler for the person-info and car tiles.
 * EventBus subscription, registered in initData and dropped in onDestroyView, lets other screens
 * push avatar, nickname and notification updates here.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ManageBean;
import com.zaltetra.beautyHomemhj.bean.UserAvatarAndNickBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.bean.UserMoneyhBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.AboutUsActivity;
import com.zaltetra.beautyHomemhj.ui.AdviceActivty;
import com.zaltetra.beautyHomemhj.ui.Check_Home_RecActivity;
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
import com.zaltetra.beautyHomemhj.ui.PersonInfoActivity;
import com.zaltetra.beautyHomemhj.ui.Report_repair_RecordActivity;
import com.zaltetra.beautyHomemhj.ui.SettingActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.AllOrdersActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShippingAddressActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentDCopy extends UIFragment {

    @BindView(R.id.check_home)
    RelativeLayout checkHome;
    //是否有新公告
    @BindView(R.id.num_red)
    TextView numRed;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.iv_person_icon)
    QMUIRadiusImageView ivPersonIcon;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    //个人中心
    @BindView(R.id.person_info)
    ImageView person_info;
    @BindView(R.id.setting_img)
    ImageView settingImg;
    //社区名称
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;

    @BindView(R.id.iv_me_my_service_icon_1)
    TextView ivMeMyServiceIcon1;

    @BindView(R.id.iv_me_my_service_icon_2)
    TextView ivMeMyServiceIcon2;

    @BindView(R.id.iv_me_my_service_icon_3)
    TextView ivMeMyServiceIcon3;

    @BindView(R.id.iv_me_my_service_icon_4)
    TextView ivMeMyServiceIcon4;

    @BindView(R.id.iv_me_my_service_icon_6)
    RelativeLayout ivMeMyServiceIcon6;

    @BindView(R.id.iv_me_my_service_icon_8)
    RelativeLayout ivMeMyServiceIcon8;

    @BindView(R.id.iv_me_my_service_icon_9)
    RelativeLayout ivMeMyServiceIcon9;
    @BindView(R.id.iv_me_my_service_icon_10)
    RelativeLayout ivMeMyServiceIcon10;

    @BindView(R.id.go_tieDou)
    LinearLayout goTieDou;

    //戳戳币
    @BindView(R.id.tv_numtiedou)
    TextView tvNumtiedou;

    //积分
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.layout_jifen)
    LinearLayout layoutJifen;

    /**
     * Taken in initanim from ivNotice's background and started once the views are bound.
     */
    private AnimationDrawable anim;

    /**
     * ButterKnife routes clicks on each listed id here, and each id has a bound field. The handler
     * compares the clicked view by reference against those fields in a chain of independent ifs,
     * so a tap runs only its own view's branch. A new tile needs both its id in this list and a
     * matching branch.
     */
    @OnClick({R.id.person_info, R.id.my_rapair, R.id.img_level, R.id.layout_doscount,
            R.id.iv_me_my_service_icon_2, R.id.go_tieDou, R.id.my_car, R.id.check_home,
            R.id.layout_jifen, R.id.iv_me_my_service_icon_4, R.id.iv_me_my_service_icon_8, R.id.iv_me_my_service_icon_1,
            R.id.iv_notice, R.id.setting_img, R.id.iv_me_my_service_icon_3, R.id.iv_me_my_service_icon_9, R.id.iv_me_my_service_icon_6,
            R.id.all_order, R.id.iv_me_my_service_icon_10})
    public void OnClick(View view) {
        // Nickname and sex come from the cached CommTools.getUserMessage(), so this expects a
        // my_info response already stored by requestUserInfo22.
        if (view == person_info) {
            Bundle bundle = new Bundle();
            bundle.putString("name", CommTools.getUserMessage().getData().getNickname());
            bundle.putInt("sex", CommTools.getUserMessage().getData().getSex());
            ActivityUtils.startActivity(bundle, PersonInfoActivity.class);
        }
        if(view==img_level){
            ActivityUtils.startActivity(MyLevelActivity.class);
        }
        if(view==layout_doscount){
            ActivityUtils.startActivity(MyDiscountListActivity.class);
        }
        //我的报修
        if (view == my_rapair) {
            Bundle bundle = new Bundle();
            bundle.putInt("typeid", 0);
            ActivityUtils.startActivity(bundle, Report_repair_RecordActivity.class);
        }
        if (view == ivMeMyServiceIcon2) {
            ActivityUtils.startActivity(MyCommunityListActivity.class);
        }
        // Only this tile checks login before opening. A logged-out user gets a toast and the login
        // screen instead.
        if (view == goTieDou) {
            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(Happy_CardActivity.class);
            } else {
                ToastUtils.showShort("请登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }

        }
        //我的车辆
        if (view == my_car) {
            // Walks the cached home data from the outside in. The car page opens only when the
            // home record and its data exist, the room id is non-zero, the first household entry's
            // status is 0 and the cached user info reports a device on the house. A null data
            // object shows the txt6 prompt with a view label. Every other failed step shows the
            // txt7 prompt asking to complete house info.
            if (CommTools.getCurr_HomeBean() != null) {
                if (CommTools.getCurr_HomeBean().getData() != null) {
                    if (CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId() != 0) {
                        // Reads entry 0 of the household list, so once a room id is set this
                        // expects at least one household entry.
                        if (CommTools.getCurr_HomeBean().getData().getHouseholdMyList().get(0).getStatus() == 0) {
                            if (CommTools.getUserMessage().getData().isHouse_has_device()) {
                                ActivityUtils.startActivity(MyCarActivity.class);
                            } else {
                                // Every home check has passed, but the cached user info shows no
                                // device on the house, so only a toast appears.
                                ToastUtils.showShort(getString(R.string.mybindhome_txt8));
                            }
                        }else{
                            showAddressDialog(getActivity(), getString(R.string.mybindhome_txt7), "完善房屋信息");
                        }
                    }  else {
                        showAddressDialog(getActivity(), getString(R.string.mybindhome_txt7), "完善房屋信息");
                    }
                } else {
                    showAddressDialog(getActivity(), getString(R.string.mybindhome_txt6), "立即查看");
                }
            } else {
                showAddressDialog(getActivity(), getString(R.string.mybindhome_txt7), "完善房屋信息");
            }

        }
        if (view == checkHome) {
            ActivityUtils.startActivity(Check_Home_RecActivity.class);
        }
        if (view == layoutJifen) {
            ActivityUtils.startActivity(Happy_JiFenActivity.class);
        }
        if (view == ivMeMyServiceIcon4) {
            ActivityUtils.startActivity(MyPostsListActivity.class);
        }
        if (view == ivMeMyServiceIcon8) {
            ActivityUtils.startActivity(AdviceActivty.class);
        }
        //我的房屋
        if (view == ivMeMyServiceIcon1) {
            // Sends an empty leaseId, the same extras that the button in showAddressDialog sends.
            Bundle bundle=new Bundle();
            bundle.putString("leaseId","");
            ActivityUtils.startActivity(bundle,MyHouseActivity.class);
        }
        if (view == ivNotice) {
            ActivityUtils.startActivity(ManageActivity.class);
        }
        if (view == settingImg) {
            ActivityUtils.startActivity(SettingActivity.class);
        }
        if (view == ivMeMyServiceIcon3) {
            ActivityUtils.startActivity(MyCollectActivity.class);
        }
        if (view == ivMeMyServiceIcon9) {
            ActivityUtils.startActivity(AboutUsActivity.class);
        }
        if (view == ivMeMyServiceIcon6) {
            ActivityUtils.startActivity(ShippingAddressActivity.class);
        }
        if (view == allOrder) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 4);
            ActivityUtils.startActivity(bundle, AllOrdersActivity.class);
        }
        if (view == ivMeMyServiceIcon10) {
            ActivityUtils.startActivity(CustomerServiceActivtiy.class);
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle. Nothing in this class reads arguments
     * back.
     */
    public static Edu_FragmentDCopy newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentDCopy fragment = new Edu_FragmentDCopy();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Views in this layout back every @BindView field, including refreshLayout and the fields
        // declared further down the class.
        return R.layout.fragment_d_copy;
    }

    @Override
    protected void initView() {
        initanim();
    }

    private void initanim() {
        // Assumes the notice icon's background is an AnimationDrawable. Any other drawable type
        // makes this cast throw ClassCastException, and a null background leaves anim null, so
        // start() throws.
        anim = (AnimationDrawable) ivNotice.getBackground();
        anim.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, a logged-in user's balance and my_info data are fetched again, so values
        // changed on other screens show on return. Logged-out users keep whatever the views
        // already show.
        if (CommTools.getLoginStatus()) {
            getUserMoney();
            requestUserInfo22();  //请求小区信息

        }
    }

    @Override
    protected void initData() {
        // requestUserInfo and getUserMoney run here whatever the login status, unlike the message
        // count, which needs a login.
        requestUserInfo();
        //注册消息总线订阅者
        EventBus.getDefault().register(this);
        getUserMoney();
        if (CommTools.getLoginStatus()) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views go away stops Event from writing to destroyed widgets
        // such as tvPersonName.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /*** 消息总线（事件订阅） */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<UserAvatarAndNickBean> messageEventBus) {
        // Each if checks the event type on its own. Only REFRESH_NOTIFIE reloads the unread count,
        // and only when logged in.
        if (messageEventBus.getEventType() == EventType.REFRESH_NOTIFIE) {
            if (CommTools.getLoginStatus()) {
                getData();
            }
        }
        if (messageEventBus.getEventType() == EventType.REFRESH_AVATAR) {  //刷新用户头像
            // getT() carries the payload. A null or empty img is ignored, which leaves the current
            // avatar in place.
            UserAvatarAndNickBean userAvatarAndNickBean = messageEventBus.getT();
            if (!TextUtils.isEmpty(userAvatarAndNickBean.img)) {
                CommTools.showImg(getAttachActivity(), userAvatarAndNickBean.img, ivPersonIcon, 0);
            }
        }
        if (messageEventBus.getEventType() == EventType.REFRESH_NAME) {  //刷新用户昵称
            UserAvatarAndNickBean userAvatarAndNickBean = messageEventBus.getT();
            if (!TextUtils.isEmpty(userAvatarAndNickBean.nick)) {
                tvPersonName.setText(userAvatarAndNickBean.nick);
            }
        }
    }



    @Override
    protected void initListener() {
        // A pull to refresh reloads the message badge, balance and user info only when logged in.
        // When logged in, the indicator is stopped by requestUserInfo22's onFinish.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getUserMoney();
                if (CommTools.getLoginStatus()) {
                    getData();
                }
                if (CommTools.getLoginStatus()) {
                    getUserMoney();
                    requestUserInfo22(); //请求小区信息

                } else {
                    // When logged out, no request is sent to stop the indicator, so it is stopped
                    // directly here.
                    refreshlayout.finishRefresh();
                }
            }
        });
    }
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Fetches my_info and is the only method in this class that caches the response in CommTools,
     * which the person-info and car taps later read.
     */
    private void requestUserInfo22() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
            // An empty onStart with no super call replaces DialogCallback's start behaviour for
            // this request. The other two requests in this class override onStart the same way.
            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.setUserMessage(response.body());

                    tvCommunityName.setText(response.body().getData().getHouse_name());
                    // Maps level ids 1 to 6 onto drawables in reverse order: id 1 gets level5, id
                    // 3 gets level3 and id 6 gets plain level. Any other id leaves the badge that
                    // was set before.
                    if(response.body().getData().getLevelInfo().getNow_level_id()==1){
                        img_level.setBackgroundResource(R.drawable.level5); //普通
                    }else  if(response.body().getData().getLevelInfo().getNow_level_id()==2){
                        img_level.setBackgroundResource(R.drawable.level4); //白银
                    }else if(response.body().getData().getLevelInfo().getNow_level_id()==3){
                        img_level.setBackgroundResource(R.drawable.level3); //黄金
                    }else if(response.body().getData().getLevelInfo().getNow_level_id()==4){
                        img_level.setBackgroundResource(R.drawable.level2); //铂金
                    }else if(response.body().getData().getLevelInfo().getNow_level_id()==5){
                        img_level.setBackgroundResource(R.drawable.level1);
                    }else if(response.body().getData().getLevelInfo().getNow_level_id()==6){
                        img_level.setBackgroundResource(R.drawable.level);
                    }
                    tv_discounts.setText(response.body().getData().getCoupon_num()+"");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after success or error, so the pull-to-refresh indicator is
                // released either way. The isRefreshing check skips the call when the request came
                // from onResume.
                if(refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });


    }
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;


    /**
     * Loads unread message groups for the notice badge. A status other than 1 leaves the badge
     * untouched and shows no toast, unlike the my_info requests.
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
                    List<ManageBean.DataBean> dataBeans = response.body().getData();
                    // Sums the count of every message group into one badge value. A total of 0
                    // hides numRed, 1 to 99 shows the number, and 100 or more shows 99+. For
                    // example, counts of 60 and 45 give 105, which displays as 99+, while 99
                    // displays as 99.
                    int num = 0;
                    for (int i = 0; i < dataBeans.size(); i++) {
                        num += dataBeans.get(i).getCount();
                    }
                    if (num == 0) {
                        numRed.setVisibility(View.GONE);
                    } else {
                        numRed.setVisibility(View.VISIBLE);
                        if (num >= 100) {
                            numRed.setText("99+");
                        } else {
                            numRed.setText(num + "");
                        }
                    }
                }
            }

        });
    }

    /**
     * Fetches the account balance and points. A status other than 1 leaves both fields as they
     * were and shows nothing.
     */
    private void getUserMoney() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().account, params, new DialogCallback<UserMoneyhBean>(getAttachActivity(), UserMoneyhBean.class) {
            @Override
            public void onStart(Request<UserMoneyhBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<UserMoneyhBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    //保留2位小数
                    tvNumtiedou.setText(CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance()));
                    // Points are turned into text by plain concatenation, so the raw value is
                    // shown with no rounding, unlike the balance above.
                    tvJifen.setText(response.body().getData().getPoint() + "");
                }
            }
        });
    }
    @BindView(R.id.my_car)
    RelativeLayout my_car;
    @BindView(R.id.all_order)
    LinearLayout allOrder;
    @BindView(R.id.my_rapair)
    RelativeLayout my_rapair;
    @BindView(R.id.layout_doscount)
    LinearLayout layout_doscount;
    @BindView(R.id.img_level)
    ImageView img_level;
    @BindView(R.id.tv_discounts)
    TextView tv_discounts;
    /**
     * Uses the same my_info endpoint as requestUserInfo22, but saves only the house name under the
     * choose_project_name preference key and fills the nickname and avatar. It does not cache the
     * response in CommTools.
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {
            }
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    SPStaticUtils.put("choose_project_name", response.body().getData().getHouse_name());
                    tvPersonName.setText(response.body().getData().getNickname());
                    // A null avatar keeps the existing image. An empty string still goes to
                    // CommTools.showImg, unlike the event path, which skips empty values.
                    if (response.body().getData().getAvatar() != null) {
                        CommTools.showImg(getAttachActivity(), response.body().getData().getAvatar(), ivPersonIcon, 0);
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    /**
     * Static, so the dialog holds no reference to the fragment. The context must be a
     * FragmentActivity because the builder receives it through a cast, and the only callers pass
     * getActivity().
     */
    private static void showAddressDialog(Context context, String content, String cancel) {
        new BaseDialogFragment.Builder<>(((FragmentActivity) context))
                .setContentView(R.layout.dialog_noopen_home)
                .setText(R.id.tvcontent, content)
                .setText(R.id.tv_cancel, cancel)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                // The button label depends on the caller, but the action is always the same: open
                // MyHouseActivity with an empty leaseId, then dismiss.
                Bundle bundle=new Bundle();
                bundle.putString("leaseId","");
                ActivityUtils.startActivity(bundle,MyHouseActivity.class);

                dialog.dismiss();
            }
        })
                .show();
    }

}
