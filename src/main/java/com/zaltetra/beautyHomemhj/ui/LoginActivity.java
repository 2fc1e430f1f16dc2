/*
 * Runs the login screen and the WeChat login that follows an authorization code. Three login
 * fragments sit in a pager that opens on the middle page, and page changes happen only through
 * setCurrentItem calls in this class. When an event of type REFRESH_WXLISTENER arrives, its string
 * payload is posted as a code to the oauth endpoint. An unbound account sends the pager to the
 * third page and stores a WeChat token. A bound account stores an api token, then fetches the user
 * info and the current home; a successful user info opens HomeActivity and finishes this screen.
 * Page enter and return records go to CommModer.SellingPoints along the way.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.NoScrollViewPager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentBasePagerAdapter;
import com.zaltetra.beautyHomemhj.bean.Curr_HomeBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.bean.WXLoginBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.fragment.Login_FragmentA;
import com.zaltetra.beautyHomemhj.ui.fragment.Login_FragmentB;
import com.zaltetra.beautyHomemhj.ui.fragment.Login_FragmentC;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends UIActivity implements CancelAdapt {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    @BindView(R.id.img_layout)
    QMUILinearLayout imgLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Fragments are paged in the order given, so index 0 is Login_FragmentA, index 1 is
        // Login_FragmentB and index 2 is Login_FragmentC.
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), Login_FragmentA.newInstance(0), Login_FragmentB.newInstance(0), Login_FragmentC.newInstance(0));
        viewpage.setAdapter(adapter);
        // Opens on index 1 (Login_FragmentB), with false so the pager jumps there without a scroll
        // animation.
        viewpage.setCurrentItem(1,false);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then a page_return record is sent with the
        // same fields as the back button in OnClick.
        super.onBackPressed();
        DataPointBean dataPointBean = new DataPointBean();
        dataPointBean.return_from="LoginPage";
        dataPointBean.return_to="HomePage";
        dataPointBean.relate_id="";
        CommModer.SellingPoints(this,"page_return","",dataPointBean);
    }

    /**
     * Moves the pager to index (0, 1 or 2 as listed in initView) without animation and sends a
     * page_enter record. It returns without doing anything once viewpage is null, as it is after
     * the binding's unbind.
     */
    public void setJump(int index){
        if (viewpage == null){
            return;
        }
        viewpage.setCurrentItem(index,false);
        DataPointBean dataPointBean = new DataPointBean();
        dataPointBean.enter_from="HomePage";
        dataPointBean.enter_to="LoginPage";
        dataPointBean.relate_id="";
        CommModer.SellingPoints(this,"page_enter","",dataPointBean);
    }

    @Override
    protected void initListener() {

    }
    @Override
    protected void initData() {
        // Registering here is what lets Event receive messages; a page_enter record is sent once
        // per data init.
        EventBus.getDefault().register(this);
        DataPointBean dataPointBean = new DataPointBean();
        dataPointBean.enter_from="HomePage";
        dataPointBean.enter_to="LoginPage";
        dataPointBean.relate_id="";
        CommModer.SellingPoints(this,"page_enter","",dataPointBean);
    }

    /**
     * Runs on the main thread, so it can show toasts and change the pager directly. Only
     * REFRESH_WXLISTENER is acted on; its payload getT() is used as the authorization code, and
     * every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<String> eventBus) {
        if (eventBus.getEventType() == EventType.REFRESH_WXLISTENER) {
            //微信授权成功
            ToastUtils.showShort("微信授权成功");
            getWeiXinLogin(eventBus.getT());
        }
    }

    private void getWeiXinLogin(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        // The state sent with the code is a fixed string.
        params.put("state", "wx_oauth_authorization_state");
        OkGoUtils.post(CommTools.getUrlConstant().oauth, params, new DialogCallback<WXLoginBean>(this, WXLoginBean.class) {
            @Override
            public void onSuccess(Response<WXLoginBean> response) {
                super.onSuccess(response);
                // Only status 1 is acted on; for other statuses nothing is shown here beyond what
                // DialogCallback does.
                if (response.body().getStatus() == 1) {
                    // has_bind_user 0 sends the user to index 2 (Login_FragmentC) and keeps the
                    // returned token under the Sp_wx_token key. Any other value takes the
                    // logged-in path.
                    if (response.body().getData().getHas_bind_user() == 0) {
                        //没有绑定账号-跳转到绑定账号界面
                        setJump(2);
                        SPStaticUtils.put(getString(R.string.Sp_wx_token),response.body().getData().getToken());

                    } else {
                        // The api token must be stored before requestUserInfo runs, because that
                        // method reads it back from SPStaticUtils rather than taking it as an
                        // argument.
                        SPStaticUtils.put(getString(R.string.Sp_api_token),response.body().getData().getApi_token());
                        requestUserInfo();
                        // This request starts without waiting for requestUserInfo, so the two can
                        // finish in either order.
                        requestCurrHome();
                    }
                }
            }
        });
    }

    //申请数据请求
    private void requestCurrHome() {
        HttpParams params = new HttpParams();
        params.put("house_id", 0);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(this, Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // On status 1 the whole response body becomes the current home through
                    // CommTools.setCurr_Home.
                    CommTools.setCurr_Home(response.body());
                }
            }
        });
    }

    @OnClick({R.id.back})
    public void OnClick(View view) {
        // back is the only view routed here; it sends a page_return record and then finishes this
        // activity.
        if (view == back) {
            DataPointBean dataPointBean = new DataPointBean();
            dataPointBean.return_from="LoginPage";
            dataPointBean.return_to="HomePage";
            dataPointBean.relate_id="";
            CommModer.SellingPoints(this,"page_return","",dataPointBean);
            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        // The token comes from shared preferences, so it is whatever getWeiXinLogin stored just
        // before under Sp_api_token.
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        //申请数据请求
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    ToastUtils.showShort("登陆成功");
                    // On success this opens HomeActivity, saves the user message, the house name
                    // under "choose_project_name" and type 1, and then finishes the login screen.
                    ActivityUtils.startActivity(HomeActivity.class);
                    CommTools.setUserMessage(response.body());
                    SPStaticUtils.put("choose_project_name",response.body().getData().getHouse_name());
                    SPStaticUtils.put("type",1);
                    ActivityUtils.finishActivity(LoginActivity.class);
                }else{
                    // Any other status shows the server's message, and the user stays on the login
                    // screen.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
