/*
 * Shows one advert detail, whose id comes from the launching intent: its HTML body goes in a
 * WebView, a collapsing header shows the linked store, and a comment list sits below. initData
 * starts the detail and comment requests. Collect, thumb, comment and delete actions each POST and
 * then reload part of the screen: getAdDetail(true) quietly refreshes counts, and getCommentList
 * reloads the list. The fields body, store_id, storePhone and bottomSheet are written by network
 * callbacks and read later by click handlers. initView must have created commentAdapter and
 * emptyView before initListener or getCommentList use them.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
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
import com.zaltetra.beautyHomemhj.bean.RecommendShipsStroeBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.widget.AppBarStateChangeListener;
import com.zaltetra.beautyHomemhj.widget.BottomCommentDialog;
import com.zaltetra.beautyHomemhj.widget.DialogUtils;
import com.zaltetra.beautyHomemhj.widget.MyCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Views bound with ButterKnife are only valid while bound, which is why several callbacks
 * null-check a view before touching it.
 */
public class AdvertStoreActivity extends UIActivity {
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    /**
     * Not bound by ButterKnife; initToolbar assigns it with findViewById.
     */
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_ad_detail_content_text)
    WebView tvAdDetailContentText;
    @BindView(R.id.tv_ad_detail_views_count)
    TextView tvAdDetailViewsCount;
    @BindView(R.id.tv_ad_detail_comment_count)
    TextView tvAdDetailCommentCount;
    @BindView(R.id.cb_ad_detail_star)
    MyCheckBox cbAdDetailStar;
    @BindView(R.id.cb_ad_detail_collect)
    MyCheckBox cbAdDetailCollect;
    @BindView(R.id.nsv_home)
    NestedScrollView nsvHome;
    @BindView(R.id.tv_edit_comment)
    TextView tvEditComment;
    @BindView(R.id.tv_ad_detail_comment)
    TextView tvAdDetailComment;
    @BindView(R.id.rl_phones)
    RelativeLayout rl_phones;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.iv_self)
    TextView iv_self;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_button)
    RelativeLayout rvButton;

    private String storePhone = "";
    private RvAdDetailBottomCommentAdapter commentAdapter;
    /**
     * Inflated once in initView and reused each time a comment response comes back empty.
     */
    private View emptyView;
    /**
     * The comment list from the latest successful getCommentList response.
     */
    private List<AdDetailCommentListResponse.DataBeanX.DataBean> ev_data;

    private int scrollY;
    private int titleHeight;

    /**
     * Read from the "adDetialId" extra and sent as "id" in every detail, comment, collect and
     * thumb request; it stays 0 when the intent carries no extras.
     */
    private int adDetialId;
    /**
     * Set only by setData, which runs for the first, non-refresh detail load.
     */
    private AdDetialCommentResponse.DataBean adDetail;
    /**
     * Id of the first store returned by recommend(); it stays 0 until that request succeeds with a
     * non-empty store list.
     */
    private int store_id;
    private String classname;
    /**
     * Kept as a field so the asynchronous Glide callback in postShare can dismiss the sheet after
     * sharing.
     */
    private QMUIBottomSheet bottomSheet;
    /**
     * Latest successful detail response; the recommend_type branch of onClick reads it, so it is
     * null until the first detail load succeeds.
     */
    private AdDetialCommentResponse body;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert_store_detail;
    }

    @Override
    protected void initView() {
        initToolbar();
        initWebView();

        // Inflated with a null parent, so the root's layout_ attributes are not applied until the
        // adapter attaches it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview_top, null);
        // Starts with an empty list; getCommentList later swaps in server data with setNewData.
        commentAdapter = new RvAdDetailBottomCommentAdapter(R.layout.item_ad_detail_bottom_comment_view, new ArrayList<>());
        rvList.setAdapter(commentAdapter);
    }

    /**
     * Configures the content WebView: JavaScript, DOM storage and geolocation are on, file-URL
     * access is off, and on API 21+ mixed HTTP/HTTPS content uses compatibility mode.
     */
    private void initWebView() {
        tvAdDetailContentText.setVerticalScrollBarEnabled(false); //设置垂直滚动条是否有效
        tvAdDetailContentText.setHorizontalScrollBarEnabled(false); //设置水平滚动条是否有效
        WebSettings webSettings = tvAdDetailContentText.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false); // 不允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }private void initToolbar() {
        // setSupportActionBar has to run before getSupportActionBar, so that the next calls act on
        // the bar backed by this toolbar.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.signin_content_icon_back);
        // The default title is cleared; getAdDetail later puts the store name on the collapsing
        // layout instead.
        getSupportActionBar().setTitle("");
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//设置返回监听
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Receives the downloaded store image from the worker thread in getAdDetail as what 0 and
     * blurs it on the thread this handler was built on; a null bitmap or an unbound background
     * view is skipped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                Bitmap mbitmap = (Bitmap) msg.obj;
                // 模糊后设置为店铺背景
                if (mbitmap != null && iv_shop_bg != null) {
                    mbitmap = CommTools.blurBitmap(mbitmap, getActivity());
                    iv_shop_bg.setImageBitmap(mbitmap);
                }
            }
        }
    };

    /**
     * Reads the intent extras, then fires the detail and comment requests, which complete in
     * either order.
     */
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            adDetialId = extras.getInt("adDetialId");
            classname = extras.getString("typename");
        }

        // false shows the loading state and lets setData load the WebView content.
        getAdDetail(false);
        getCommentList();
    }private void recommend(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", "softtext");
        OkGoUtils.getRequest(CommTools.getUrlConstant().recommend, params, new DialogCallback<RecommendShipsStroeBean>(this, RecommendShipsStroeBean.class) {
            @Override
            public void onSuccess(Response<RecommendShipsStroeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getData().getStore().size() != 0) {
                        store_id = response.body().getData().getData().getStore().get(0).getId();
                    }
                }
            }
        });
    }

    /**
     * Loads the advert detail. With isRefresh true (after collect or thumb) the start-of-request
     * handling is skipped and setData is not called, so the WebView is not reloaded, but counts,
     * button visibility and header fields are still updated.
     */
    private void getAdDetail(final boolean isRefresh) {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().addetail, params, new DialogCallback<AdDetialCommentResponse>(this, AdDetialCommentResponse.class) {
            @Override
            public void onStart(Request<AdDetialCommentResponse, ? extends Request> request) {
                // Skipping super.onStart keeps DialogCallback's start handling out of background
                // refreshes.
                if (!isRefresh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<AdDetialCommentResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    body = response.body();
                    // The store button is shown only when recommend_count is non-zero; e.g. 0
                    // gives GONE and 2 gives VISIBLE.
                    if (body.data.recommend_count == 0) {
                        rvButton.setVisibility(View.GONE);
                    } else {
                        rvButton.setVisibility(View.VISIBLE);
                    }
                    // Runs on every successful load, including refreshes, so store_id is fetched
                    // again each time.
                    recommend(body.data.id);
                    if (!isRefresh) {
                        setData(response.body().data);
                    }
                    // The recommend block is optional; when it is null the header keeps whatever
                    // it showed before.
                    if (null != response.body().data.recommend) {
                        // The bitmap is fetched off the main thread and handed to the handler for
                        // blurring, while iv_shop loads the same URL separately through
                        // CommTools.showImg.
                        new Thread(() -> {
                            Bitmap mbitmap = CommTools.getBitMBitmap(response.body().data.recommend.pic.url);
                            Message message = Message.obtain();
                            message.what = 0;
                            message.obj = mbitmap;
                            handler.sendMessage(message);
                        }).start();
                        CommTools.showImg(AdvertStoreActivity.this, response.body().data.recommend.pic.url, iv_shop, 2);
                        tv_time.setText(body.data.recommend.work_time);
                        tv_address.setText(body.data.recommend.address);
                        // storePhone stays "" until a detail with a recommend block arrives, so
                        // dialing before that gets an empty number.
                        storePhone = body.data.recommend.phone;
                        iv_self.setVisibility(View.VISIBLE);
                        iv_self.setText(body.data.recommend.store_class);
                        collapsingToolbarLayout.setTitle(body.data.recommend.name);
                    }
                    // Updated on every load, so after a toggle the labels show the server's counts
                    // rather than a local guess.
                    cbAdDetailStar.setText(response.body().data.thumb_count);
                    cbAdDetailCollect.setText(response.body().data.collect_count);

                }
            }
        });
    }

    /**
     * Reloads the whole comment list. It runs at start, after a comment is posted and after one is
     * deleted.
     */
    public void getCommentList() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().addetailCommentList, params, new DialogCallback<AdDetailCommentListResponse>(this, AdDetailCommentListResponse.class) {
            @Override
            public void onSuccess(Response<AdDetailCommentListResponse> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The empty view is attached only when the returned list has no items.
                    if (response.body().getData().getData().size() == 0) {
                        commentAdapter.setEmptyView(emptyView);
                    }
                    // Both labels show the size of the returned list, e.g. 3 items give "（3）" and
                    // "3"; whichever of this and setData's onPageFinished runs last decides what
                    // is shown.
                    tvAdDetailCommentCount.setText("（" + response.body().getData().getData().size() + "）");
                    tvAdDetailComment.setText((response.body().getData().getData().size()) + "");
                    ev_data = response.body().getData().getData();
                    commentAdapter.setNewData(response.body().getData().getData());
                }
            }
        });
    }

    @Override
    protected void initListener() {

        // The round store image is visible only while the app bar is fully expanded; it is hidden
        // when collapsed and in any intermediate state.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    iv_shop.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    iv_shop.setVisibility(View.GONE);
                } else {
                    iv_shop.setVisibility(View.GONE);
                }
            }
        });
        // Only the delete child view reacts; position indexes the adapter's current data to find
        // the comment id for the confirmation dialog.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delet) {
                    showPermissionDialog(commentAdapter.getData().get(position).getId());
                }
            }
        });
    }

    /**
     * Keeps the detail, loads its HTML body, and sets the counts and checkbox states only once the
     * page has finished loading.
     */
    private void setData(final AdDetialCommentResponse.DataBean data) {
        adDetail = data;
        // With a null base URL the HTML from CommTools.getContentUrl loads with no origin, so
        // relative links in the content have nothing to resolve against.
        tvAdDetailContentText.loadDataWithBaseURL(null, CommTools.getContentUrl(data.content), "text/html", "UTF-8", null);
        tvAdDetailContentText.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check covers a page that finishes after the views are unbound; the
                // values come from the captured first-load data, not from later refreshes.
                if (tvAdDetailComment != null) {
                    tvAdDetailViewsCount.setText("浏览 " + data.browse_count);
                    tvAdDetailCommentCount.setText("（" + data.evaluate_count + "）");
                    tvAdDetailComment.setText(data.evaluate_count);
                    // Only a value of exactly 1 counts as collected or thumbed; anything else
                    // leaves the box unchecked.
                    cbAdDetailCollect.setChecked(data.me_is_collect == 1);
                    cbAdDetailStar.setChecked(data.me_is_thumb == 1);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }


        });
    }

    /**
     * Dispatches the ButterKnife-bound taps by view id.
     */
    @OnClick({R.id.rv_button, R.id.rl_phones, R.id.tv_edit_comment, R.id.iv_ad_detail_share, R.id.tv_ad_detail_comment, R.id.cb_ad_detail_collect, R.id.cb_ad_detail_star})
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.back == viewId) {
            finish();
        } else if (R.id.rl_phones == viewId) {
            PhoneUtils.dial(storePhone);
        } else if (R.id.rv_button == viewId) {
            // store_id travels as a String extra, e.g. 15 becomes "15", and is "0" if recommend
            // has not succeeded yet.
            Intent intent = new Intent(this, MyStoreDetailsActivity.class);
            intent.putExtra("store_id", "" + store_id);
            ActivityUtils.startActivity(intent);
        } else if (R.id.tv_edit_comment == viewId) {
            // Commenting needs a login; without one, the user gets a toast and is sent to
            // LoginActivity.
            if (CommTools.getLoginStatus()) {
                showRecommedDialog();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else if (R.id.iv_ad_detail_share == viewId) {
            if (CommTools.getLoginStatus()) {
                showShareDialog();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        } else if (R.id.tv_ad_detail_comment == viewId) {

        } else if (R.id.con == viewId) {
            // recommend_type is compared with backslash-separated model names: a goods type opens
            // ShipDetailActivity with the recommend id as "g_id", and a store type goes through
            // ChoseGoodsGuige.
            if ("App\\Models\\Goods\\Goods".equals(body.data.recommend_type)) {
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", body.data.recommend.id);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
            if ("App\\Models\\Store".equals(body.data.recommend_type)) {
                ChoseGoodsGuige.getInstance().starShop(body.data.recommend.id + "", this);
            }

        } else if (R.id.cb_ad_detail_collect == viewId) {
            // The checkbox's state at click time chooses the request; the success handlers then
            // set the checked state explicitly and refresh the detail.
            if (cbAdDetailCollect.isChecked()) {
                unCollect();
            } else {
                collect();
            }

        } else if (R.id.cb_ad_detail_star == viewId) {
            if (cbAdDetailStar.isChecked()) {
                unThumb();
            } else {
                thumb();
            }
        }
    }

    /**
     * POSTs a collect for this advert. Status 1 checks the box and silently refreshes the detail;
     * 401 opens the login screen and then shows the server message; any other status only shows
     * the message.
     */
    private void collect() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailCollect, params, new DialogCallback<AdCollectResponse>(this, AdCollectResponse.class) {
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
     * Mirror of collect: status 1 unchecks the box and refreshes, 401 goes to login, and other
     * statuses show the server message.
     */
    private void unCollect() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailUnCollect, params, new DialogCallback<AdUnCollectResponse>(this, AdUnCollectResponse.class) {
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
     * Same flow as collect, but against the thumb endpoint and the star checkbox.
     */
    private void thumb() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailThumb, params, new DialogCallback<AdCommentStarResponse>(this, AdCommentStarResponse.class) {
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
     * Reverses a thumb; it parses the reply as AdUnCollectResponse and handles statuses the same
     * way as the other toggles.
     */
    private void unThumb() {
        HttpParams params = new HttpParams();
        params.put("id", adDetialId);
        OkGoUtils.post(CommTools.getUrlConstant().addetailUnThumb, params, new DialogCallback<AdUnCollectResponse>(this, AdUnCollectResponse.class) {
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
     * The dialog is dismissed right after the comment request is sent, without waiting for the
     * server's answer.
     */
    private void showRecommedDialog() {
        BottomCommentDialog bottomCommentDialog = DialogUtils.getInstance().showCommentActionDialog(this);
        bottomCommentDialog.setOnCommentSaveClickListener(new BottomCommentDialog.OnCommentSaveClickListener() {
            @Override
            public void onCommentSaveClickListener(String content) {
                addetailEvaluate(content);
                DialogUtils.getInstance().dialogDismiss(bottomCommentDialog);
            }
        });
    }

    /**
     * On success only the comment list is reloaded, and getCommentList then updates both comment
     * count labels from the new list size.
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
                    getCommentList();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Builds a new bottom sheet on every call and overwrites the field; the WeChat option shares
     * with type 1 and the friends option with type 2.
     */
    private void showShareDialog() {
        View shareView = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tvAdDetailShareWehat = shareView.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tvAdDetailShareNear = shareView.findViewById(R.id.tv_ad_detail_share_near);
        TextView tvAdDetailShareFriens = shareView.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(shareView);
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
    }private void postShare(final int type) {
        // Fetches the share title, description, link and image on every tap, sending no
        // parameters.
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(final Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    // The image is loaded with Glide before sharing, and the sheet is dismissed
                    // only in onResourceReady, so it stays open unless the image arrives.
                    Glide.with(AdvertStoreActivity.this).asBitmap()
                            .load(response.body().getData().getPic())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WxShareUtils.shareWeb(AdvertStoreActivity.this, response.body().getData().getUrl(),
                                            response.body().getData().getTitle(), response.body().getData().getDesc(),
                                            resource, type);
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
     * Shows a confirmation dialog for deleting a comment; delet runs from the bt_cencel listener,
     * while bt_delet only closes the dialog.
     */
    private void showPermissionDialog(int commentId) {
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(R.layout.dialog_permiss)
                .setText(R.id.tv_content, "确认删除此评论？")
                .setVisibility(R.id.tv_dev, View.GONE)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {

                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cencel, (dialog, view) -> {
                    delet(commentId);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 删除评论
     */
    private void delet(final int id) {
        // onStart below is overridden without calling super, so the delete runs without
        // DialogCallback's start handling; success reloads the comment list.
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().evaluateDel, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
                // 不显示加载框
            }


            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已删除");
                    getCommentList();
                } else {
                    ToastUtils.showShort(response.body().getMessage());

                }
            }
        });
    }


}
