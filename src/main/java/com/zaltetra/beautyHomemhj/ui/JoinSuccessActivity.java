/*
 * Shows the details of an activity the user has just signed up for and lets them share a web page
 * through WxShareUtils. initData fetches the details by the intent's id and fills the bound views.
 * A click on tv_share opens a bottom sheet whose two options call postShare with type 1 or 2, and
 * postShare fetches share data and loads its picture as a bitmap with Glide before handing
 * everything over. Leaving the screen by the top-bar button or the system back key posts
 * REFRESH_ACTIVITY_LIST on EventBus so subscribers can reload their lists.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;

import org.greenrobot.eventbus.EventBus;

public class JoinSuccessActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_join_num)
    TextView tv_join_num;

    @OnClick({R.id.tv_share})
    public void OnClick(View view){
        // Dispatches on the view id so more ids can be added to the @OnClick list; the annotation
        // lists only tv_share.
        int id = view.getId();
        if (id == R.id.tv_share){
            showShareDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_joinsuccess;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle("美好家");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing through the top bar posts the same refresh event as
                        // onBackPressed, so both exits notify subscribers.
                        ActivityUtils.finishActivity(JoinSuccessActivity.class);
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ACTIVITY_LIST));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ACTIVITY_LIST));
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched and the views keep their layout defaults.
        if (bundle != null){
            getData(bundle.getString("id"));
        }
    }

    private void getData(String id) {
        HttpParams params =new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitydetail,params ,new DialogCallback<CommunityDetailsBean>(this,CommunityDetailsBean.class ) {
            @Override
            public void onSuccess(Response<CommunityDetailsBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the views untouched and shows no message.
                if (response.body().getStatus() == 1){
                    CommunityDetailsBean.DataBean bean =response.body().getData();
                    CommTools.showImg(JoinSuccessActivity.this, bean.getPic().getUrl(), img_bg,1);
                    tv_title.setText(bean.getTitle());
                    tv_address.setText(bean.getAddress());
                    tv_time.setText(bean.getActivity_start_at()+" 至 "+bean.getActivity_end_at());
                    // Concatenating with an empty string passes a String; TextView.setText(int)
                    // would look the number up as a string resource instead.
                    tv_join_num.setText(bean.getUser_count()+"");

                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    private void showShareDialog() {
        // Inflated with no parent because the bottom sheet becomes its container through
        // addContentView.
        View view = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_wechat = (view.findViewById(R.id.tv_ad_detail_share_wehat));
        TextView tv_friens = (view.findViewById(R.id.tv_ad_detail_share_friens));
        // A new sheet is built on each tap and stored in the field so postShare's callback can
        // dismiss it later.
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(view);
        bottomSheet.show();
        tv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(1);
            }
        });
        tv_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(2);
            }
        });
    }

    /**
     * Holds the most recently shown share sheet; it is null until showShareDialog first runs.
     */
    private QMUIBottomSheet bottomSheet;

    /**
     * type is 1 or 2, from the two sheet options, and is passed through as the last argument of
     * WxShareUtils.shareWeb.
     */
    private void postShare(int type) {
        HttpParams params = new HttpParams();
        // No parameters are sent, so the share data does not depend on this activity's id.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this,WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);

                if (response.body().getStatus()==1){
                    // The share waits for the picture to load as a bitmap; if that load never
                    // succeeds, onResourceReady does not run, nothing is shared and the sheet
                    // stays open.
                    Glide.with(JoinSuccessActivity.this)
                            .asBitmap()
                            .load(response.body().getData().getPic())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    if (type==1){
                                        WxShareUtils.shareWeb(JoinSuccessActivity.this,response.body().getData().getUrl(),response.body().getData().getTitle(),response.body().getData().getDesc(),bitmap,1);
                                    }else {
                                        WxShareUtils.shareWeb(JoinSuccessActivity.this,response.body().getData().getUrl(),response.body().getData().getTitle(),response.body().getData().getDesc(), bitmap,2);
                                    }
                                    // Dismissed only after the share call, so the sheet stays
                                    // visible while the picture loads.
                                    bottomSheet.dismiss();
                                }
                            });
                }else {
                    // A non-1 status shows the server's message and leaves the sheet open.
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }
}
