/*
 * Shows one advertorial: on creation it reads an id from the launch extras, fetches the detail,
 * and renders its HTML body in a WebView, its pictures in a banner, a linked goods or store card,
 * and counts. The comment list is fetched separately. Like, collect, comment and delete calls post
 * to the server and then re-fetch, so counts always come from the server rather than being changed
 * locally. The cached detail response (body) and two measured heights (titleHeight, scrollY) are
 * shared state. The scroll listener, the banner height interpolation and the jump-to-comments
 * button all read them, so they only behave fully once the detail and page have loaded.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.RvAdDetailBottomCommentAdapter;
import com.zaltetra.beautyHomemhj.bean.AdCollectResponse;
import com.zaltetra.beautyHomemhj.bean.AdCommentResponse;
import com.zaltetra.beautyHomemhj.bean.AdCommentStarResponse;
import com.zaltetra.beautyHomemhj.bean.AdDetailCommentListResponse;
import com.zaltetra.beautyHomemhj.bean.AdDetialCommentResponse;
import com.zaltetra.beautyHomemhj.bean.AdUnCollectResponse;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.htmltools.HtmlSpanner;
import com.zaltetra.beautyHomemhj.htmltools.handlers.TableHandler;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WebViewLifecycleUtils;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.widget.BottomCommentDialog;
import com.zaltetra.beautyHomemhj.widget.DialogUtils;
import com.zaltetra.beautyHomemhj.widget.MyCheckBox;

import java.util.ArrayList;

public class AdvertorialDetailActivity extends UIActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BGABanner.Adapter<ImageView, AdDetialCommentResponse.DataBean.PicsBean>, BGABanner.Delegate<ImageView, AdDetialCommentResponse.DataBean.PicsBean>, ViewPager.OnPageChangeListener {


    @BindView(R.id.ll_head_home)
    LinearLayout ll_head_home;//头部容器


    /**
     * Static launcher. The id and type travel as bundle extras under the keys "adDetialId" and
     * "adType". The context is only used to build the Intent, because ActivityUtils starts the
     * activity itself.
     */
    public static void openAdDetialAcyt(Context context, String adDetialId, String adType) {
        Intent intent = new Intent(context, AdvertorialDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("adDetialId", adDetialId);
        bundle.putString("adType", adType);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);

    }

    private ImageView back;
    private QMUIBottomSheet bottomSheet;
    @BindView(R.id.cb_ad_detail_star)
    MyCheckBox cbAdDetailStar;//点赞

    private BGABanner bgabanner;
    private ImageView ivUserHeadImg;
    private TextView tvAdDetailNicname;
    private TextView tvAdDetailUserLevel;
    private TextView tvAdDetailDate;
    private WebView tvAdDetailContentText;
    private QMUIRadiusImageView ivAdDetailGoodsImg;
    private TextView tvAdDetailGoodsName;
    private TextView itemTvSelfMention;
    private TextView itemTvDiscount;
    private TextView tvAdDetailGoodsSpec;
    private TextView tvAdDetailViewsCount;
    private TextView tvAdDetailCommentCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private TextView tvEditComment;
    private AdDetialCommentResponse.DataBean adDetail;
    private RvAdDetailBottomCommentAdapter commentAdapter;
    private String adDetialId;
    private String adType;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private View emptyView;
    @BindView(R.id.cb_ad_detail_collect)
    MyCheckBox cbAdDetailCollect;
    private AdDetialCommentResponse body;
    private ConstraintLayout constraintLayout;
    @BindView(R.id.tv_ad_detail_comment)
    TextView tvAdDetailComment;//获取评论    
    public HtmlSpanner htmlSpanner;//第三方网页支持
    @BindView(R.id.ad_detail_title)
    RelativeLayout ad_detail_title;//标题容器
    /**
     * Height of the title bar in pixels, read in a post() after layout. It stays 0 until that
     * runnable runs, which matters for the fade range in the scroll listener and for the
     * jump-to-comments offset.
     */
    private int titleHeight;//标题高度
    @BindView(R.id.nsv_home)
    NestedScrollView nsv_home;//根布局
    /**
     * Height of the header container (everything above the comments), measured only after the
     * WebView reports onPageFinished. It stays 0 before that. The scroll listener's scrollY
     * parameter shadows this field, so inside that listener the name means the current scroll
     * position instead.
     */
    private int scrollY;//容器高度
    @BindView(R.id.iv_ad_detail_share)
    ImageView ivAdDetailShare;//分享


    @Override
    protected void initView() {
        // emptyView is inflated here, but getCommentList sets its own empty layout by resource id
        // instead.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
        commentAdapter = new RvAdDetailBottomCommentAdapter(R.layout.item_ad_detail_bottom_comment_view, new ArrayList<>());
        rvList.setAdapter(commentAdapter);
        back = (ImageView) findViewById(R.id.back);
        bgabanner = (BGABanner) findViewById(R.id.bgabanner);
        ivUserHeadImg = (ImageView) findViewById(R.id.iv_user_head_img);
        tvAdDetailNicname = (TextView) findViewById(R.id.tv_ad_detail_nicname);
        tvAdDetailUserLevel = (TextView) findViewById(R.id.tv_ad_detail_user_level);
        tvAdDetailDate = (TextView) findViewById(R.id.tv_ad_detail_date);
        tvAdDetailContentText = (WebView) findViewById(R.id.tv_ad_detail_content_text);
        constraintLayout = (ConstraintLayout) findViewById(R.id.con);
        ivAdDetailGoodsImg = (QMUIRadiusImageView) findViewById(R.id.iv_ad_detail_goods_img);
        tvAdDetailGoodsName = (TextView) findViewById(R.id.tv_ad_detail_goods_name);
        itemTvSelfMention = (TextView) findViewById(R.id.item_tv_self_mention);
        itemTvDiscount = (TextView) findViewById(R.id.item_tv_discount);
        tvAdDetailGoodsSpec = (TextView) findViewById(R.id.tv_ad_detail_goods_spec);
        tvAdDetailViewsCount = (TextView) findViewById(R.id.tv_ad_detail_views_count);
        tvAdDetailCommentCount = (TextView) findViewById(R.id.tv_ad_detail_comment_count);
        tvEditComment = (TextView) findViewById(R.id.tv_edit_comment);
        // getHeight() is 0 before the first layout pass, so the measurement is posted to run after
        // the view has been laid out.
        ad_detail_title.post(new Runnable() {
            @Override
            public void run() {
                //测量标题高度
                titleHeight = ad_detail_title.getHeight();
            }
        });
        // The spanner must exist before any HTML is processed. Both set-up calls run here in
        // initView, before initData starts the requests.
        initHtmlSpanner();//初始化第三方支持网页
        initWebView();//初始化网页

    }

    /**
     * JavaScript, DOM storage and auto image loading are enabled so the article HTML renders as a
     * page. File access from content is turned off.
     */
    private void initWebView() {
        tvAdDetailContentText.setVerticalScrollBarEnabled(false); //垂直不显示
        tvAdDetailContentText.setHorizontalScrollBarEnabled(false);//水平不显示
        WebSettings webSettings = tvAdDetailContentText.getSettings();
        webSettings.setAllowFileAccess(false); //不允许访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSavePassword(true); //保存密码
        webSettings.setJavaScriptEnabled(true); //设置支持javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, so the call is guarded. Compatibility mode
        // lets an https page load some http subresources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//混合内容兼容模式
        }
    }

    /**
     * Builds the HTML-to-span converter with a fixed content width of 300dp. A TableHandler with
     * the same width is registered for "table" tags, so tables are laid out at that width. The
     * DisplayMetrics filled here are not used afterwards.
     */
    private void initHtmlSpanner() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        htmlSpanner = new HtmlSpanner(this, ConvertUtils.dp2px(300), handler);
        TableHandler tableHandler = new TableHandler();
        tableHandler.setTableWidth(ConvertUtils.dp2px(300));
        htmlSpanner.registerHandler("table", tableHandler);
    }

    @Override
    protected void initData() {
        // Only the id is read from the extras. When there are no extras, adDetialId stays null,
        // the title is not set, and both requests below still run with a null id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            adDetialId = extras.getString("adDetialId");
            // 设置顶部标题
            tv_title.setText("详情");
        }
        // false marks the first load, so the loading dialog shows and setData fills the whole
        // page. The comment list is fetched independently and may return in either order.
        getAdDetail(false);
        getCommentList();  //根据id获取评论列表
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(this);
        tvEditComment.setOnClickListener(this);//评论回复
        bgabanner.setDelegate(this);
        tvAdDetailCommentCount.setOnClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);//监听子控件事件  （=item中所有的事件监听）
        //监听滚动距离
        nsv_home.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {   //标题完全透明
                    ad_detail_title.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    back.setImageResource(R.drawable.commoditydetails_nav_icon_back);
                    tv_title.setVisibility(View.GONE);
                    QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
                } else if (scrollY > 0 && scrollY <= titleHeight) { //渐变范围  滑动距离小于标题高度
                    float scale = (float) scrollY / titleHeight;
                    int alpha = (int) (255 * scale);
                    tv_title.setVisibility(View.VISIBLE);
                    ad_detail_title.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else { //滑动到banner下面设置普通颜色
                    tv_title.setVisibility(View.VISIBLE);
                    ad_detail_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    back.setImageResource(R.drawable.introduction_nav_icon_back);
                    QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
                }
            }
        });

        // Sets a second item-child listener on commentAdapter, registered after the line that
        // passes this. It reacts only to the tv_delet view and opens the dialog for that row's
        // comment id.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {  //评论删除
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delet:
                        showPermissionDialog(commentAdapter.getData().get(position).getId());
                        break;
                }
            }
        });//评论删除
    }


    /**
     * Loads the advertorial detail by id. With isRefresh true (after collect or thumb), the
     * loading dialog is skipped and only the like and collect counts are rewritten. With false,
     * the whole page is built through setData. In both cases the response is cached in body for
     * later clicks and banner callbacks.
     */
    private void getAdDetail(boolean isRefresh) {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().addetail, params, new DialogCallback<AdDetialCommentResponse>(this, AdDetialCommentResponse.class) {
            // Not calling super.onStart is what suppresses DialogCallback's loading dialog.
            @Override
            public void onStart(Request<AdDetialCommentResponse, ? extends Request> request) {
                /**
                 * 刷新时不显示加载框
                 */
                if (!isRefresh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<AdDetialCommentResponse> response) {
                super.onSuccess(response);

                // A status other than 1 leaves the page and body untouched, with no message shown.
                if (response.body().status == 1) {  //广告详情请求成功
                    body = response.body();
                    if (!isRefresh) {
                        setData(response.body().data);  //设置广告页面的数据
                    }
                    cbAdDetailStar.setText(response.body().data.thumb_count); //点赞个数
                    cbAdDetailCollect.setText(response.body().data.collect_count); //收藏个数
                }
            }

        });
    }

    /**
     * 获取评论列表
     */
    public void getCommentList() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().addetailCommentList, params, new DialogCallback<AdDetailCommentListResponse>(this, AdDetailCommentListResponse.class) {
            @Override
            public void onSuccess(Response<AdDetailCommentListResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getData().size() == 0) {
                        //如果评论列表为0，则显示emtp界面
                        commentAdapter.setEmptyView(R.layout.layout_emptyview_top, (ViewGroup) rvList.getParent());
                    }
                    tvAdDetailCommentCount.setText("（" + response.body().getData().getData().size() + "）");   //评论总数
                    tvAdDetailComment.setText(response.body().getData().getData().size() + "");
                    commentAdapter.setNewData(response.body().getData().getData());
                }
            }


        });
    }

    /**
     * Fills every detail view from one DataBean and keeps it in adDetail. Called only on the
     * first, non-refresh load.
     */
    private void setData(AdDetialCommentResponse.DataBean adDetail) {
        this.adDetail = adDetail;
        String content = adDetail.content;
        // The body HTML is loaded inline with a null base URL after passing through
        // CommTools.getContentUrl, so relative links have no origin to resolve against.
        tvAdDetailContentText.loadDataWithBaseURL(null, CommTools.getContentUrl(content), "text/html", "UTF-8", null);
        // The jump-to-comments text stays disabled while the page loads. Only after onPageFinished
        // is the header height measured into scrollY, because the WebView's content height changes
        // the header's total height.
        tvAdDetailContentText.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                tvAdDetailComment.setEnabled(false);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                /**
                 *
                 * 使网页加载完成之后才可以点击
                 */
                tvAdDetailComment.setEnabled(true);
                ll_head_home.post(new Runnable() {
                    @Override
                    public void run() {
                        //头部容器的高度
                        scrollY = ll_head_home.getHeight();
                    }
                });
            }
        });

        // The goods or store card is shown only when recommend_id is positive. The recommend
        // fields below are read either way.
        constraintLayout.setVisibility(adDetail.recommend_id > 0 ? View.VISIBLE : View.GONE);
        tvAdDetailGoodsName.setText(adDetail.recommend.name);
        if (adDetail.recommend.pic != null) {
            CommTools.showImg(AdvertorialDetailActivity.this, adDetail.recommend.pic.url, ivAdDetailGoodsImg, 0);
        }
        tvAdDetailViewsCount.setText("浏览 " + adDetail.browse_count);
        tvAdDetailCommentCount.setText("（" + adDetail.evaluate_count + "）");
        tvAdDetailComment.setText(adDetail.evaluate_count);
        // use_beauty_point drives itemTvSelfMention and self_fetch drives itemTvDiscount, each
        // shown only when the flag equals 1.
        itemTvSelfMention.setVisibility(adDetail.recommend.use_beauty_point == 1 ? View.VISIBLE : View.GONE);
        itemTvDiscount.setVisibility(adDetail.recommend.self_fetch == 1 ? View.VISIBLE : View.GONE);
        // The banner does not auto-play and reports page scrolls to this activity, which resizes
        // it in onPageScrolled. The adapter is set before setData so each picture is filled
        // through fillBannerItem.
        bgabanner.setAutoPlayAble(false);
        bgabanner.setOnPageChangeListener(this);

        // The server flags set the initial checked state. onClick later reads this state to choose
        // between the add and remove requests.
        cbAdDetailCollect.setChecked(adDetail.me_is_collect == 1);
        cbAdDetailStar.setChecked(adDetail.me_is_thumb == 1);
        bgabanner.setAdapter(this);
        bgabanner.setData(adDetail.pics, null);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView cleanup runs after super.onDestroy() in this activity's teardown.
        WebViewLifecycleUtils.onDestroy(tvAdDetailContentText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertorial_detail;
    }

    @OnClick({R.id.iv_ad_detail_share, R.id.tv_ad_detail_comment, R.id.con, R.id.cb_ad_detail_collect, R.id.cb_ad_detail_star})
    @Override
    public void onClick(View v) {
        if (R.id.back == v.getId()) {
            finish();
        } else if (R.id.tv_edit_comment == v.getId()) {  //评论回复
            // Commenting and sharing both need a logged-in user. Otherwise the user sees a toast
            // and LoginActivity opens.
            if (CommTools.getLoginStatus()) {
                showRecommedDialog();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else if (R.id.iv_ad_detail_share == v.getId()) { //分享
            if (CommTools.getLoginStatus()) {
                showShareDialog();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else if (R.id.tv_ad_detail_comment == v.getId()) {  //点击获取评论
            // Scrolls so the comments start just under the title bar, for example to 1200 - 150 =
            // 1050 with a 1200px header and a 150px title. The button is disabled until
            // onPageFinished, which is when the header height is measured.
            nsv_home.scrollTo(0, scrollY - titleHeight);   //点击获取评论监听,跳转到评论界面
        } else if (R.id.con == v.getId()) {
            /**
             * 跳转商品或商店
             * */
            if ("App\\Models\\Goods\\Goods".equals(body.data.recommend_type)) {
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", body.data.recommend.id);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
            if ("App\\Models\\Store".equals(body.data.recommend_type)) {
                ChoseGoodsGuige.getInstance().starShop(body.data.recommend.id + "", this);
            }

        } else if (R.id.cb_ad_detail_collect == v.getId()) { //收藏功能
            // The current checked state picks the request: checked calls unCollect, unchecked
            // calls collect. The box state is set explicitly again only when the server reports
            // success.
            if (cbAdDetailCollect.isChecked()) {  //选中
                unCollect();
            } else {
                collect();
            }
        } else if (R.id.cb_ad_detail_star == v.getId()) {  //点赞功能
            if (cbAdDetailStar.isChecked()) {
                unThumb();
            } else {
                thumb();
            }
        }
    }

    /**
     * Opens the bottom comment sheet. Saving posts the text through addetailEvaluate and closes
     * the sheet right away, without waiting for the server reply.
     */
    private void showRecommedDialog() {
        BottomCommentDialog mDialog = DialogUtils.getInstance().showCommentActionDialog(this);
        //评论弹窗底部弹出
        mDialog.setOnCommentSaveClickListener(new BottomCommentDialog.OnCommentSaveClickListener() {
            @Override
            public void onCommentSaveClickListener(String content) {
                /**
                 *
                 * 评论
                 */
                addetailEvaluate(content);  //评论功能
                DialogUtils.getInstance().dialogDismiss(mDialog);

            }
        });
    }

    /**
     * A new bottom sheet is created each time and kept in bottomSheet, so postShare can dismiss it
     * later. WeChat chat sends tag 1 and friends sends tag 2. The third option has no handler.
     */
    private void showShareDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tvAdDetailShareWehat = view.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tvAdDetailShareNear = view.findViewById(R.id.tv_ad_detail_share_near);
        TextView tvAdDetailShareFriens = view.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(AdvertorialDetailActivity.this);
        bottomSheet.addContentView(view);
        bottomSheet.show();
        tvAdDetailShareWehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(1);
            }
        });
        tvAdDetailShareFriens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(2);
            }
        });

    }

    /**
     * Fetches the share title, description, link and picture from the server with empty params. It
     * then downloads the picture as a Bitmap with Glide and only then calls WxShareUtils.shareWeb
     * with the tag. The sheet closes after the bitmap arrives, so if the image never loads, the
     * sheet stays open.
     */
    private void postShare(int tag) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(AdvertorialDetailActivity.this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Glide.with(AdvertorialDetailActivity.this)
                            .asBitmap()
                            .load(response.body().getData().getPic())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WxShareUtils.shareWeb(AdvertorialDetailActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(), response.body().getData().getDesc(), resource, tag);
                                    bottomSheet.dismiss();

                                }
                            });
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Reads the tapped row's comment from the adapter data. Only tv_delet leads to a request,
     * through the confirmation dialog below; the like view falls through with no action.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AdDetailCommentListResponse.DataBeanX.DataBean item = (AdDetailCommentListResponse.DataBeanX.DataBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.cb_item_ad_detail_star:
                break;
            case R.id.tv_delet:   // 删除功能
                showAlertDelet(item.getId());
                break;
        }
    }

    /**
     * Confirmation dialog: cancel only dismisses, and bt_delet sends the deletion for this comment
     * id and then dismisses.
     */
    private void showAlertDelet(int id) {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_dele_householder)
                .setText(R.id.tv_dialog_managerholder, "确定删除此评论？")
                .setOnClickListener(R.id.bt_cancle, (BaseDialog.OnClickListener<TextView>) (dialog, button)
                        -> dialog.dismiss())
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    deletRecomment(id);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Posts the comment id to evaluateDel. On success the list is re-fetched, so the row and both
     * count labels update from the server.
     */
    private void deletRecomment(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);

        OkGoUtils.post(CommTools.getUrlConstant().evaluateDel, params, new DialogCallback<CommRepanonsBean>(AdvertorialDetailActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);

                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("删除成功");

                    getCommentList();  //重新访问评论列表

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, AdDetialCommentResponse.DataBean.PicsBean model, int position) {
        // Each picture is requested at screen width and at a height of its own height plus the
        // status bar and twice the title bar height. This is the same formula onPageScrolled uses
        // for the banner height, so image and banner match.
        Glide.with(this).load(model.url).override(ScreenUtils.getScreenWidth(), model.height + BarUtils.getStatusBarHeight() + ad_detail_title.getHeight() * 2).fitCenter().into(itemView);
    }

    /**
     * 收藏
     */
    private void collect() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailCollect, params, new DialogCallback<AdCollectResponse>(AdvertorialDetailActivity.this, AdCollectResponse.class) {
            @Override
            public void onSuccess(Response<AdCollectResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("收藏成功");
                    cbAdDetailCollect.setChecked(true);
                    getAdDetail(true);

                } else {
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }

                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void unCollect() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailUnCollect, params, new DialogCallback<AdUnCollectResponse>(AdvertorialDetailActivity.this, AdUnCollectResponse.class) {
            @Override
            public void onSuccess(Response<AdUnCollectResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("取消收藏");
                    cbAdDetailCollect.setChecked(false);
                    getAdDetail(true);

                } else {
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }

                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    /**
     * 点赞
     */
    private void thumb() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailThumb, params, new DialogCallback<AdCommentStarResponse>(AdvertorialDetailActivity.this, AdCommentStarResponse.class) {
            @Override
            public void onSuccess(Response<AdCommentStarResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("点赞成功");
                    cbAdDetailStar.setChecked(true);

                    getAdDetail(true);

                } else {
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }

                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 取消点赞
     */
    private void unThumb() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailUnThumb, params, new DialogCallback<AdUnCollectResponse>(AdvertorialDetailActivity.this, AdUnCollectResponse.class) {
            @Override
            public void onSuccess(Response<AdUnCollectResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("取消成功");
                    cbAdDetailStar.setChecked(false);
                    getAdDetail(true);


                } else {
                    if (response.body().getStatus() == 401) {
                        ActivityUtils.startActivity(LoginActivity.class);
                    }

                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 加入评论参数评论Content
     *
     * @param content
     */
    private void addetailEvaluate(String content) {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        params.put("content", content);
        OkGoUtils.post(CommTools.getUrlConstant().addetailEvaluate, params, new DialogCallback<AdCommentResponse>(getActivity(), AdCommentResponse.class) {
            @Override
            public void onSuccess(Response<AdCommentResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("评论成功");
                    getCommentList();   //重新请求数据列表
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, AdDetialCommentResponse.DataBean.PicsBean model, int position) {
        // Collects the URLs of all pictures in body order, so the tapped position indexes the same
        // picture in ImageActivity.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < body.data.pics.size(); i++) {
            list.add(body.data.pics.get(i).url);
        }
        ImageActivity.start(this, list, position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The last page has no next picture, so it returns before reading position + 1, which
        // would be out of range.
        if (position == body.data.pics.size() - 1) {
            return;
        }
        float offset = positionOffset;
        float currentOffset = 1 - offset;
        int nextHeight = body.data.pics.get(position + 1).height;
        int currentHeight = body.data.pics.get(position).height;
        // Blends the two picture heights by swipe progress. For example, current 400, next 600 and
        // offset 0.25 give 400*0.75 + 600*0.25 = 450, plus the status bar and two title heights.
        // The banner grows smoothly toward the next picture's height.
        float needHeight = currentHeight * currentOffset + nextHeight * offset + BarUtils.getStatusBarHeight() + ad_detail_title.getHeight() * 2;
        ViewGroup.LayoutParams lp = bgabanner.getLayoutParams();
        lp.height = (int) needHeight;
        bgabanner.setLayoutParams(lp);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Cancelable confirmation built from dialog_permiss with tv_dev hidden. One button only
     * dismisses; the other sends the deletion for this comment id and then dismisses.
     */
    private void showPermissionDialog(int id) {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_permiss)
                .setText(R.id.tv_content, "确认删除此评论？")
                .setVisibility(R.id.tv_dev, View.GONE)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    delet(id);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Deletes a comment through evaluateDel. onStart is overridden without calling super, so no
     * loading dialog is shown. On success the list is re-fetched to refresh the rows and counts.
     */
    private void delet(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().evaluateDel, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已删除");
                    getCommentList();  //删除后重新获取评论列表
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


}
