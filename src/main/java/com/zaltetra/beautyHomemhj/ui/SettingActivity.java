/*
 * Settings screen for the signed-in user: it shows profile, phone, WeChat binding, face-photo and
 * pay-password state, and sends each row tap through OnClick to another screen, a network call or
 * a local action. initView registers for EventBus and sets the pay-password hint from the cached
 * user, initData runs a silent update check, and onResume refetches the user's info. That refetch
 * refreshes the labels and the fields phone, house_id, house_has_device, has_face and
 * has_bind_wechat, which later taps read. WeChat binding runs in steps: wxLogin sends an auth
 * request, Event expects the resulting code in a REFRESH_WXLISTENERS event, and bindWeiXin posts
 * that code to the server.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.HomeDialogBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.UserAvatarAndNickBean;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.bean.VersionBean;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.widget.UpdateDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */

public class SettingActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.layout_headinfo)
    LinearLayout layoutHeadinfo;
    @BindView(R.id.layout_weixin)
    LinearLayout layoutWeixin;
    @BindView(R.id.layout_paypassworld)
    LinearLayout layoutPaypassworld;
    @BindView(R.id.layout_loginpassworld)
    LinearLayout layoutLoginpassworld;
    @BindView(R.id.layout_nofit)
    LinearLayout layoutNofit;
    @BindView(R.id.layout_cleancache)
    LinearLayout layoutCleancache;
    @BindView(R.id.layout_updata)
    LinearLayout layoutUpdata;
    @BindView(R.id.layout_logout)
    LinearLayout layoutLogout;
    @BindView(R.id.layout_reset)
    LinearLayout layout_reset;
    @BindView(R.id.tv_unset_pay_pwd)
    TextView tvUnsetPayPwd;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    // 版本名称
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.face) TextView face;
    @BindView(R.id.renlian) LinearLayout renlian;
    @BindView(R.id.layout_phone) LinearLayout layout_phone;
    @BindView(R.id.wx_phone_num) TextView wx_phone_num;
    @BindView(R.id.wx_bind) TextView wxBind;
    /**
     * Set only by requestUserInfo, so it is null until the first successful response; it is passed
     * to BindPhoneActivity as it stands, null included.
     */
    private String phone;
    /**
     * house_id, house_has_device and has_face come from requestUserInfo and gate the face row in
     * OnClick; a house_id of 0 is treated as no bound house.
     */
    private int house_id;
    private boolean house_has_device;
    private boolean has_face;
    private int sexs;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initListener() {
    }


    /**
     * 0 means not bound and any other value means bound; it is set from the user info response and
     * forced to 1 after bindWeiXin succeeds.
     */
    private int has_bind_wechat;

    /**
     * 检查微信客户端是否存在
     */
    private boolean isWXAppInstalledAndSupported() {
        return MyAppliaction.mWxApi.isWXAppInstalled();
    }
    /**
     * Asks the WeChat app for an authorization code with the user-info scope, after recording type
     * 2 on the application object; the code does not come back from this call, and Event expects
     * it later in a REFRESH_WXLISTENERS event.
     */
    public void wxLogin() {

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "mhj_wx_login";
        if (isWXAppInstalledAndSupported()) //调用api接口发送数据到微信
        {
            MyAppliaction.getInstance().setType(2);
            MyAppliaction.mWxApi.sendReq(req);
        } else
        {
          ToastUtils.showShort("你未添加微信");
        }
    }

    /**
     * One handler for every listed view; it compares the tapped view by reference with the bound
     * fields, and since those views are distinct, at most one of the independent if branches
     * matches. layout_weixin is not in the id list, so WeChat binding is reached through wx_bind.
     */
    @OnClick({R.id.layout_headinfo, R.id.layout_loginpassworld, R.id.layout_paypassworld, R.id.layout_nofit, R.id.layout_updata, R.id.layout_cleancache,
            R.id.layout_logout,R.id.layout_reset,R.id.layout_phone,R.id.renlian,R.id.wx_bind})
    public void OnClick(View view) {
        if (view == layoutCleancache) {
            CleanUtils.cleanInternalCache();
            ToastUtils.showShort("清除缓存成功");
        }
        if (view == layout_phone) {
            Bundle bundle = new Bundle();
            bundle.putString("phone",phone);
            ActivityUtils.startActivity(bundle, BindPhoneActivity.class);
        }
        if(view == layout_reset){ //注销账号
            // replace removes every "api/" in the endpoint, so an endpoint of the form a/api/b
            // opens a/b?api_token=T&is_mobile_phone=1 in WebActivity, with T the stored token.
            String closeAccountUrl = CommTools.getUrlConstant().closeAccount.replace("api/", "");
            Bundle bundle = new Bundle();
            bundle.putString("url", closeAccountUrl+"?api_token=" +SPStaticUtils.getString(getString(R.string.Sp_api_token))+"&is_mobile_phone="+1);
            ActivityUtils.startActivity(bundle,  WebActivity.class);
        }
        if (view == wxBind) {
            // has_bind_wechat is filled in by requestUserInfo and a successful bind. Until that first response
            // arrives it is 0, so a tap starts the bind flow.
            if(has_bind_wechat==0){ //未绑定才能绑定
                wxLogin();
            }
        }
        if(view ==  renlian){
            // Both a bound house and a device at that house are needed; until requestUserInfo
            // first succeeds house_id is 0, so a tap only shows the bind-house toast.
            if(house_id != 0) {
                if (house_has_device) {
                    requestPermission();
                } else {
                    ToastUtils.showShort("暂未开通人脸通行");
                }
            }
            else {
                ToastUtils.showShort("绑定房源后才能使用该功能");
            }

        }
        if (view == layoutHeadinfo) {
            //头像
            Bundle bundle = new Bundle();
            // Reads the cached user, so this needs it to be non-null; the values come from that
            // cache, not from the labels on screen.
            bundle.putString("name",CommTools.getUserMessage().getData().getNickname());
            bundle.putInt("sex",CommTools.getUserMessage().getData().getSex());
            ActivityUtils.startActivity(bundle,  PersonInfoActivity.class);
        }
        if (view == layoutPaypassworld) {
            // 0 means no pay password exists yet, so the set screen opens; any other value opens
            // the change or forget screen. The cache read here is replaced on each resume by
            // requestUserInfo.
            if (CommTools.getUserMessage().getData().getHas_pay_password() == 0) {
                //支付设置
                ActivityUtils.startActivity(SetPayPwdFromSettingActivity.class);
            } else {
                //支付重置
                ActivityUtils.startActivity(ChangeOrForgetPayPwdActivity.class);
            }
        }
        if (view == layoutLoginpassworld) {
            //登录密码
            ActivityUtils.startActivity(LoginPwdActivity.class);
        }
        if (view == layoutNofit) {
            //消息通知
            ActivityUtils.startActivity(NotifacationSettingActivity.class);
        }

        if (view == layoutUpdata) {
            //版本询问
            getVersion(true);
        }
        // Logout clears the stored token, drops the cached user and home, and posts
        // REFRESH_HOMEA_B and CHOOSER_HOMEDIALOG for other subscribers before closing the screen.
        if (view == layoutLogout) {
            //退出登录清空token
            SPStaticUtils.put(getString(R.string.Sp_api_token),"");
            CommTools.setUserMessage(null);
            CommTools.setCurr_Home(null);
            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_HOMEA_B,10));
            SPStaticUtils.put("type", 0);
            HomeDialogBean bean = new HomeDialogBean();
            bean.setType(2);
            EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOOSER_HOMEDIALOG, bean));
            finish();
        }
    }

    @Override
    protected void initView() {
        // Registration lets Event receive the WeChat code and the avatar and nickname updates
        // posted while this screen exists.
        EventBus.getDefault().register(this);
        initTopBar();
        // This runs before requestUserInfo, so it uses the cached user and needs it to be
        // non-null. requestUserInfo updates the label again when the refreshed user arrives.
        if (CommTools.getUserMessage().getData().getHas_pay_password() == 0) {
            tvUnsetPayPwd.setVisibility(View.VISIBLE);
        } else {
            tvUnsetPayPwd.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化顶部标题栏
     */
    private void initTopBar() {
        topbar.setTitle(getString(R.string.setting_txt1));
        QMUIAlphaImageButton backButton = topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(SettingActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        // Silent check: with false, a has_update of 0 shows no toast, and the dialog appears only
        // when has_update is 1.
        getVersion(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means values changed in the screens OnClick opens are shown
        // again when the user returns.
        requestUserInfo();
    }

    /**
     * On status 1 the response becomes the cached user and its phone, face, house and
     * WeChat-binding state is copied into both the labels and the fields OnClick reads. Any other
     * status shows the server message and leaves all of them unchanged.
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    phone = response.body().getData().getPhone();
                    // A null phone is masked as an empty string rather than passed on as null.
                    wx_phone_num.setText(CommTools.setPhoneNumberHidden(response.body().getData().getPhone() ==null?"":response.body().getData().getPhone()));
                    CommTools.setUserMessage(response.body());
                    tvUnsetPayPwd.setVisibility(response.body().getData().getHas_pay_password() == 0 ? View.VISIBLE : View.GONE);
                    tvNickname.setText(response.body().getData().getNickname());
                    has_face = response.body().getData().isHas_face();
                    if(response.body().getData().isHas_face()){
                       face.setText("照片已上传");
                       face.setTextColor(getResources().getColor(R.color.main_color));
                    }else {
                        face.setText("照片未上传");
                        face.setTextColor(getResources().getColor(R.color.text_color_999999));
                    }
                    house_id = response.body().getData().getHouse_id();
                    house_has_device = response.body().getData().isHouse_has_device();
                    has_bind_wechat = response.body().getData().getHas_bind_wechat();
                    //当前选中项目名称
                    SPStaticUtils.put("choose_project_name",response.body().getData().getHouse_name());
                    if(has_bind_wechat==0){
                        wxBind.setText("未绑定");
                    }else {
                        wxBind.setText("已绑定");
                    }

                    // A null avatar leaves the image already shown in place.
                    if (response.body().getData().getAvatar() != null)
                        CommTools.showImg(SettingActivity.this, response.body().getData().getAvatar(), ivAvatar, 0);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * updata true means the user asked, so a has_update of 0 shows a no-update toast; with false
     * that case is silent. For has_update 1 both paths label the version row and show
     * UpdateDialog, which is forced when is_force is 1. Any other has_update value does nothing.
     */
    private void getVersion( boolean updata ) {
        HttpParams params = new HttpParams();
        params.put("version", AppUtils.getAppVersionName());
        params.put("device", "android");
        OkGoUtils.getWithToken(CommTools.getUrlConstant().update, params, new DialogCallback<VersionBean>(this, VersionBean.class) {
            @Override
            public void onSuccess(Response<VersionBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if(updata){
                        if (response.body().getData().getHas_update() ==0 ){
                            ToastUtils.showShort("暂时没有可更新的版本");
                            return;
                        }
                    }
                    if (response.body().getData().getHas_update() ==1 ){
                        versionName.setText("新版本V"+ response.body().getData().getUpdate().getVersion());
                        UpdateDialog.Builder builder = new UpdateDialog.Builder(SettingActivity.this);
                        builder.setVersionName("发现新版本V"+response.body().getData().getUpdate().getVersion());
                        if(response.body().getData().getIs_force()==1){
                            builder.setForceUpdate(true);
                            }else { builder.setForceUpdate(false); }

                        builder.setUpdateLog(response.body().getData().getUpdate().getUpdate_desc());
                            builder.setDownloadUrl(response.body().getData().getUpdate().getDownload_url()).show();
                    }
                }
            }
        });
    }
    /**
     * Runs on the main thread because every branch touches views. The payload is read as
     * UserAvatarAndNickBean for all three event types, so events with these types must carry that
     * bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<UserAvatarAndNickBean> eventBus) {

        if (eventBus.getEventType() == EventType.REFRESH_WXLISTENERS) {
            //刷新微信监听
                ToastUtils.showShort("微信授权成功");
                // The success toast appears before bindWeiXin's server result is known; a failed
                // bind later shows the server message instead.
                bindWeiXin(eventBus.getT().wxcode);
        }


        if (eventBus.getEventType() == EventType.REFRESH_AVATAR) {
            //设置头像
            UserAvatarAndNickBean data = eventBus.getT();
            // An empty image or nickname is ignored, so the current display is kept.
            if (!TextUtils.isEmpty(data.img)) {
                CommTools.showImg(this, data.img, ivAvatar, 0);
            }
        }

        if (eventBus.getEventType() == EventType.REFRESH_NAME) {
            //设置昵称
            UserAvatarAndNickBean data = eventBus.getT();
            if (!TextUtils.isEmpty(data.nick)) {
                tvNickname.setText(data.nick);
                sexs = data.sex;
            }

        }
    }
    /**
     * On success the label and has_bind_wechat are updated, so another tap does not start
     * wxLogin again.
     */
    private void bindWeiXin(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("state", "wx_oauth_authorization_state");
        OkGoUtils.post(CommTools.getUrlConstant().bindwechat, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                has_bind_wechat = 1;
                wxBind.setText("已绑定");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    /**
     * Camera and the storage group are requested together, and PersonFaceActivity opens only when
     * all of them are granted, receiving has_face under isface. A partial grant does nothing.
     */
    public void requestPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if(all){
                            //Camera permission granted
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isface",has_face);
                            ActivityUtils.startActivity(bundle, PersonFaceActivity.class);

                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the denial is permanent, so the user is sent to the
                        // system app-details page; otherwise only a hint toast is shown and the
                        // next tap asks again.
                        if(never){
                            //Camera permission denied
                            ToastUtils.showShort(R.string.common_permission_fail);
                            //跳转到应用程序信息详情界面
                            ActivityUtils.startActivity(new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj")));
                        }else{
                            ToastUtils.showShort(R.string.common_permission_hint);
                        }
                    }
                }

                );
    }
}
