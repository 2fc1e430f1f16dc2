/*
 * Receives WeChat SDK callbacks for login, share and mini-program launches, routed through the
 * app-wide API object in onCreate. onResp branches first on the error code and then on the
 * response type. A successful login hands its one-time code to getWXUserCode, which posts it on
 * EventBus in a shape chosen by the application's type, then closes the activity. Share success,
 * denial and cancellation close the activity directly. Two helpers post forms to WeChat's OAuth
 * endpoints over OkHttp: getAccessToken swaps a code for tokens and then chains into
 * getWXUserInfo, which fetches the profile.
 */
package com.zaltetra.beautyHomemhj.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaltetra.beautyHomemhj.bean.UserAvatarAndNickBean;
import com.zaltetra.beautyHomemhj.common.MyAppliaction;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信回调页面 com.zaltetra.beautyHomemhj.wxapi.WXEntryActivity
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "tian";

    /**
     * Compared against BaseResp.getType() in onResp to tell a login response from a share
     * response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Passes the launching intent to the SDK, which calls onReq or onResp below;
        // MyAppliaction.mWxApi must already be set up before WeChat opens this activity.
        MyAppliaction.mWxApi.handleIntent(getIntent(), this);
    }


    /**
     * Requests that WeChat sends into the app are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG, "onResp:------>");
        String result;
        Log.i(TAG, "error_code:---->" + baseResp.errCode);
        // Read before the error-code switch because both the success branch and the cancel branch
        // need the type.
        int type = baseResp.getType();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                switch (type) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //用户换取access_token的code，仅在ErrCode为0时有效
                        String code = ((SendAuth.Resp) baseResp).code;
                        Log.i(TAG, "code:++++++++");
                       // getWXUserCode closes the activity itself, so this branch does not call
                       // finish.
                       getWXUserCode(code);

                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        Log.i(TAG, "微信分享成功");
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        // Reads the extra message returned by the launched mini program.
                        String info = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
                        break;
                }

                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //拒绝授权
                Log.i(TAG, "拒绝授权微信登录");
                // fall through
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A denied login falls through to here with type 1, giving "取消了微信登录"; a type other
                // than 1 or 2 yields an empty string.
                result = type == RETURN_MSG_TYPE_LOGIN ? "取消了微信登录"
                        : type == RETURN_MSG_TYPE_SHARE ? "取消了微信分享" : "";
                Log.i(TAG, result);
                finish();
                break;
            // Any other error code is neither logged nor finished here.
            default:
                break;
        }


    }


    /**
     * Posts the app id, secret and code as a form; the callback runs on an OkHttp worker thread,
     * not the UI thread.
     */
    private void getAccessToken(final String code) {

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        FormBody  params = new FormBody.Builder()
                .add("appid", MyAppliaction.WXAPP_ID)
                .add("secret",MyAppliaction.AppSecret)
                .add("code",code)
                .add("grant_type","authorization_code")
                .build();
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .post(params)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is copied into a string before
                // parsing.
                String json = response.body().string();

                WXAccessTokenBean  wxAccessTokenBean = new WXAccessTokenBean();
                try {
                    // getString throws JSONException when a key is absent, for example in an error
                    // reply without access_token, so getWXUserInfo is then never called.
                    JSONObject jsonObject =new JSONObject(json);
                    wxAccessTokenBean.access_token = jsonObject.getString("access_token");
                    wxAccessTokenBean.expires_in = jsonObject.getString("expires_in");
                    wxAccessTokenBean.refresh_token = jsonObject.getString("refresh_token");
                    wxAccessTokenBean.openid = jsonObject.getString("openid");
                    wxAccessTokenBean.scope = jsonObject.getString("scope");
                    wxAccessTokenBean.unionid = jsonObject.getString("unionid");
                    getWXUserInfo(wxAccessTokenBean.access_token,wxAccessTokenBean.openid);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    private void getWXUserCode(final String wxcode) {
        // The application's type picks the event: 1 posts the raw code under REFRESH_WXLISTENER, 2
        // wraps it in a UserAvatarAndNickBean under REFRESH_WXLISTENERS, and any other value posts
        // nothing.
        switch (MyAppliaction.getInstance().getType()){

            case 1:
                // Closes this activity with no enter or exit animation before the event is posted.
                ActivityUtils.finishActivity(this,0,0);
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_WXLISTENER, wxcode));
                break;

            case 2:

                UserAvatarAndNickBean userAvatarAndNickBean = new UserAvatarAndNickBean();
                userAvatarAndNickBean.wxcode = wxcode;
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_WXLISTENERS, userAvatarAndNickBean ));

                break;
        }
        // Runs for every type value, including ones that posted nothing.
        finish();

    }


    /**
     * Posts the access token and openid to the user-info endpoint and parses the profile fields on
     * an OkHttp worker thread.
     */
    private void getWXUserInfo(String acess_token,String openid){

        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        FormBody  params = new FormBody.Builder()
                .add("access_token",acess_token)
                .add("openid",openid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .post(params)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.i(TAG, json);

                WXAccessTokenBean  wxAccessTokenBean = new WXAccessTokenBean();
                try {
                    JSONObject jsonObject =new JSONObject(json);

                    wxAccessTokenBean.headimgurl = jsonObject.getString("headimgurl");
                    wxAccessTokenBean.nickname = jsonObject.getString("nickname");
                    wxAccessTokenBean.openid = jsonObject.getString("openid");
                    wxAccessTokenBean.unionid = jsonObject.getString("unionid");

                    // Reached only when all four keys parse; a missing key is caught below and the
                    // activity stays open.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        });
    }


}
