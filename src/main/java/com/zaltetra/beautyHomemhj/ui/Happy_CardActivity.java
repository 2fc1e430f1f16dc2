/*
 * Shows a points screen with a seven-column check-in calendar, a static task menu and a
 * recommendation grid, and lets the user check in for the day. initView fills the three lists.
 * initData, and each pull-to-refresh, fires three independent requests for balances, rule text and
 * check-in status, and their callbacks write into the bound views and the tiedou_info field.
 * Tapping the check-in image posts a check-in, reloads the status list and opens a reward dialog;
 * the prize type decides whether that is the plain dialog or a two-step gift dialog. Scrolling
 * fades the title bar from transparent to opaque white over imageHeight pixels, which is measured
 * once after the first layout.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentC_RecommendAdapter;
import com.zaltetra.beautyHomemhj.adapter.Sign_inAdapter;
import com.zaltetra.beautyHomemhj.adapter.TaskListAdapter;
import com.zaltetra.beautyHomemhj.bean.PostSignBean;
import com.zaltetra.beautyHomemhj.bean.SignListBean;
import com.zaltetra.beautyHomemhj.bean.TieDouInfoBean;
import com.zaltetra.beautyHomemhj.bean.UserMoneyhBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

import java.util.ArrayList;

public class Happy_CardActivity extends UIActivity implements MyNestedScrollView.ScrollViewListener {
    /**
     * Height of the title bar in pixels, read on the first global layout, and the distance over
     * which the bar fades in. If it were 0, the middle branch of onScrollChanged could not be
     * reached, so the division there never uses a zero.
     */
    private int imageHeight;
    @BindView(R.id.img_bg)
    LinearLayout imgBg;
    @BindView(R.id.home_scroll_view)
    MyNestedScrollView homeScrollView;
    @BindView(R.id.rl_home_title)
    RelativeLayout rlHomeTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_info)
    ImageView imgInfo;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list3)
    RecyclerView list3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter sign_inAdapter;
    private BaseQuickAdapter tasklistAdapter;
    private BaseMultiItemQuickAdapter recommendAdapter;
    @BindView(R.id.happy_card_log)
    TextView happyCardLog;
    @BindView(R.id.happy_history_log)
    TextView happyHistoryLog;
    @BindView(R.id.layout_orientation_card)
    LinearLayout layoutOrientationCard;
    @BindView(R.id.tv_sgin_in)
    TextView tvSginIn;
    @BindView(R.id.tv_happy_price)
    TextView tvHappyPrice;
    @BindView(R.id.tv_happy_Commprice)
    TextView tvHappyCommprice;
    @BindView(R.id.tv_happy_orienteprice)
    TextView tvHappyOrienteprice;
    /**
     * Rule text from the rule request. It stays null until that request succeeds, and showDialog2
     * shows whatever it holds when the user taps.
     */
    private String tiedou_info;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_ok)
    ImageView tvOk;
    /**
     * Streak count copied from a check-in response that carries a prize. It is only written in
     * this class, never read.
     */
    private int total_continues_times;

    /**
     * One handler serves all seven click-bound views, and the identity tests pick the action. The
     * tests are plain ifs rather than else-ifs, but a view matches at most one field.
     */
    @OnClick({R.id.tv_info, R.id.tv_ok, R.id.happy_card_log,
            R.id.happy_history_log,R.id.layout_orientation_card,R.id.img_back,R.id.img_info})
    public void OnClick(View view){
        if (view==tv_info){
            showDialog2();
        }
        if (view==tvOk){
            getSign();
        }
        if (view==layoutOrientationCard){
            ActivityUtils.startActivity(Happy_Card_OrActivity.class);
        }
        if (view==happyHistoryLog){
            ActivityUtils.startActivity(Happy_HistoryLogActivity.class);
        }
        if (view==imgBack){
            ActivityUtils.finishActivity(Happy_CardActivity.class);
        }
        if (view==imgInfo){
            Bundle bundle = new Bundle();
            bundle.putString("type","beauty_point_explain");
            ActivityUtils.startActivity(bundle,Happy_CardIntroduceActivity.class);
        }
        if (view==happyCardLog){
            ActivityUtils.startActivity(Happy_CardDetaillActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_happycard;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }
    private void initRecyclerView(){
        sign_inAdapter = new Sign_inAdapter(R.layout.item_sgin_in,new ArrayList<>());
        CommTools.InitGridRecyclerView(this,list,7,false);
        list.setAdapter(sign_inAdapter);

        tasklistAdapter = new TaskListAdapter(R.layout.item_happy_menu,new ArrayList<>());
        CommTools.InitRecyclerView(this,list2,1);
        list2.setAdapter(tasklistAdapter);
        // The task menu and recommendation data come from local model data, not the network, so
        // they are set once here and are not reloaded on refresh.
        tasklistAdapter.setNewData(CommTools.getModerData().GetHappy_CardMenuData());
        recommendAdapter = new FragmentC_RecommendAdapter(new ArrayList<>());
        CommTools.InitRecyclerView(this,list3,3);
        list3.setAdapter(recommendAdapter);
        recommendAdapter.setNewData(CommTools.getModerData().GetFragmentCReCommendData());
    }

    @Override
    protected void initData() {
        // The three requests run independently of each other. Only getUserMoney's onFinish ends
        // the pull-to-refresh, so the header can close before the other two responses arrive.
        getUserMoney();
        getTieDouInfo();
        getSignList();
    }
    /**
     * Posts an empty check-in request. On status 1 it reloads the sign list so the check-in button
     * can hide, then picks a dialog: no prize gives showDialog3 with zeros, prize type 2 gives the
     * gift box of showDialog4, and any other type gives showDialog3 with the amounts. For example,
     * type 1 with beauty_points 5 and points 10 shows both reward lines. Any other status shows
     * the server message as a toast.
     */
    private void getSign(){
        HttpParams params = new HttpParams();
        OkGoUtils.post(CommTools.getUrlConstant().checkincheck, params, new DialogCallback<PostSignBean>(this, PostSignBean.class) {
            @Override
            public void onSuccess(Response<PostSignBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    getSignList();
                    if (response.body().getData().getPrize()!=null){
                        int beauty_points=response.body().getData().getPrize().getBeauty_points();
                        int points=response.body().getData().getPrize().getPoints();
                        total_continues_times=response.body().getData().getTotal_continues_times();
                        if (response.body().getData().getPrize().getType()==2){
                            showDialog4(beauty_points,points);
                        }else{
                            showDialog3(response.body().getData().getMessage(),beauty_points,points);
                        }
                    }else{
                        showDialog3(response.body().getData().getMessage(),0,0);
                    }
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    private void getSignList(){
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().checkin, params, new DialogCallback<SignListBean>(this, SignListBean.class) {
            @Override
            public void onStart(Request<SignListBean, ? extends Request> request) {
                // While the refresh header is active the base onStart is skipped. On the first
                // load it runs as usual.
                if (refreshLayout.isRefreshing()) {
                }else{
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<SignListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // Builds HTML so that only the day count is coloured red; for example a streak
                    // of 3 becomes <font color='#FA4222'>3</font> inside the sentence, and
                    // Html.fromHtml renders the tag.
                    String coment = "已经连续签到 <font color='#FA4222'>" + response.body().getData().getTotal_continues_times() + "</font> 天";
                    tvSginIn.setText(Html.fromHtml(coment));
                    // An is_check_in value of 1 hides the check-in button; any other value shows
                    // it.
                    if (response.body().getData().getIs_check_in()==1){
                        tvOk.setVisibility(View.GONE);
                    }else{
                        tvOk.setVisibility(View.VISIBLE);
                    }
                    // The tv_ok_text label copies the button's visibility, so the two hide and
                    // show together.
                    findViewById(R.id.tv_ok_text).setVisibility(tvOk.getVisibility());
                    sign_inAdapter.setNewData(response.body().getData().getChecks());
                }
            }
        });
    }
    private void getTieDouInfo(){
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().rule, params, new DialogCallback<TieDouInfoBean>(this, TieDouInfoBean.class) {
            // This empty override skips the base start handling for this request entirely, on the
            // first load and on refresh alike.
            @Override
            public void onStart(Request<TieDouInfoBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<TieDouInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // Stored rather than displayed; showDialog2 reads it later.
                    tiedou_info=response.body().getData().getContent();
                }
            }
        });
    }
    private void getUserMoney() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().account, params, new DialogCallback<UserMoneyhBean>(this, UserMoneyhBean.class) {
            @Override
            public void onStart(Request<UserMoneyhBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<UserMoneyhBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    tvHappyPrice.setText(CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance()));
                    tvHappyCommprice.setText(CommTools.setSaveAfterTwo(response.body().getData().getCommon_beauty_point_balance()));
                    tvHappyOrienteprice.setText(CommTools.setSaveAfterTwo(response.body().getData().getAppiont_beauty_point_balance()));
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout!=null)
                    refreshLayout.finishRefresh();
            }
        });
    }
    @Override
    protected void initListener() {
        // Height is read after the first layout, because getHeight returns 0 before then. The
        // listener removes itself so it runs once, and the scroll listener is attached only at
        // that moment, so onScrollChanged always sees the measured imageHeight.
        imgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = rlHomeTitle.getHeight();
                homeScrollView.setScrollViewListener(Happy_CardActivity.this);
            }
        });
        // Pull-to-refresh repeats initData's three requests. The parameter named refreshLayout
        // shadows the field inside this callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserMoney();
                getTieDouInfo();
                getSignList();
            }
        });
    }
    /**
     * Splits y into three bands. At or above the top, the bar is transparent, the title is hidden
     * and the status bar is dark. Within imageHeight only the bar's alpha changes. Past it, the
     * bar is opaque white, the title shows in dark text, the info icon is hidden and the status
     * bar is light. In the middle band, icons and title keep whatever state the last outer band
     * set.
     */
    @Override
    public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            //最顶部图标变为白色
            rlHomeTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
            imgBack.setImageResource(R.drawable.system_nav_icon_back);
            imgInfo.setImageResource(R.drawable.system_nav_icon_question);
            tvTitle.setVisibility(View.GONE);
            QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
            imgInfo.setVisibility(View.VISIBLE);
        } else if (y > 0 && y <= imageHeight) { //标题栏背景随滑动距离渐变
            // Example: with imageHeight 200 and y 50, scale is 0.25 and alpha is 63.75, which the
            // cast truncates to 63.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            rlHomeTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {    //滑动到banner下面设置普通颜色
            rlHomeTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setTextColor(Color.parseColor("#222222"));
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("铁豆");
            imgBack.setImageResource(R.drawable.introduction_nav_icon_back);
            imgInfo.setVisibility(View.GONE);
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        }
        // The info label follows the icon, so it shows only in the top band.
        findViewById(R.id.img_info_text).setVisibility(imgInfo.getVisibility());
    }
    /**
     * Shows the rule text in a dialog that cannot be cancelled by touch or back. Only tv_to_set
     * closes it, and the cancel button is hidden.
     */
    private void showDialog2() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_tiefouinfo, null);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.GONE);
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setText(R.id.title, "规则说明")
                .setContentView(inflate)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .show();
        // Set after show(); the inflated view is already the dialog's content, so the text appears
        // in it. If tiedou_info is still null the TextView shows empty text.
        tv_content.setText(tiedou_info);
    }
    /**
     * Shows the check-in result. The message goes through getContentUrl and is loaded into a
     * WebView as HTML with a null base URL. Row visibility depends on the amounts: both positive
     * shows both lines, one positive shows only that line, and anything else, such as both zero,
     * hides the whole row. Both texts are set either way.
     */
    private void showDialog3(String message,int beauty_points,int points) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sgin, null);
        WebView webView = view.findViewById(R.id.web_info);
        TextView tv_jifen = view.findViewById(R.id.tv_jifen);
        TextView tv_tiedou = view.findViewById(R.id.tv_tiedou);
        LinearLayout layout_jifen = view.findViewById(R.id.layout_jifen);
        // Example: points 10 and beauty_points 0 match the second branch, so only the tv_jifen
        // line shows.
        if (points > 0&&beauty_points>0){
            tv_jifen.setVisibility(View.VISIBLE);
            tv_tiedou.setVisibility(View.VISIBLE);
        }else if (points> 0&&beauty_points==0){
            tv_jifen.setVisibility(View.VISIBLE);
            tv_tiedou.setVisibility(View.GONE);
        }else if (points==0&&beauty_points>0){
            tv_jifen.setVisibility(View.GONE);
            tv_tiedou.setVisibility(View.VISIBLE);
        }else{
            layout_jifen.setVisibility(View.GONE);
        }
        tv_jifen.setText("积分+"+points);
        tv_tiedou.setText("  铁豆+"+ CommTools.setSaveAfterTwo(beauty_points));
        webView.loadDataWithBaseURL(null, CommTools.getContentUrl(message), "text/html", "UTF-8", null);
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnClickListener(R.id.tv_ok, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Shows a closed gift box. Tapping img_gife opens showDialog5 with the same amounts, then
     * dismisses this dialog.
     */
    private void showDialog4(int beauty_points,int points) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_gifess, null);
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnClickListener(R.id.img_gife, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        showDialog5(beauty_points,points);
                        dialog.dismiss();

                    }
                })
                .show();
    }
    /**
     * Shows the amounts from the opened gift. Only img_open closes it.
     */
    private void showDialog5(int beauty_points,int points) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_open_gifess, null);
        TextView tv_tiedou = view.findViewById(R.id.tv_tiedou);
        TextView tv_jifen = view.findViewById(R.id.tv_jifen);
        tv_tiedou.setText("铁豆："+CommTools.setSaveAfterTwo(beauty_points));
        tv_jifen.setText("积分："+points);
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOnClickListener(R.id.img_open, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
