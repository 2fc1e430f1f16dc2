/*
 * Shows the works entered in one activity as a two-column staggered grid, with the activity's
 * title, date range and remaining time above it. The user can search, pull to refresh, page
 * further, open a work, submit a work or share a poster of the activity. initData reads the
 * activity id from the intent extras and starts the first page request. Every later reload goes
 * through getProductList, which reads the shared page, name and activity_id fields. Search,
 * pull-to-refresh and the refresh event reset page to 1 before a replacing request, while
 * load-more raises page and lowers it again on failure. The share sheet needs activity_info from a
 * successful list response and web_url from the separate share request.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.cameraadapter.ProductionAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.ProductionBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.tools.ZxingUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 作品列表界面
 */
public class ProductionActivity extends UIActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_eacher)
    EditText et_eacher;
    @BindView(R.id.img_seacher)
    TextView img_seacher;
    @BindView(R.id.activity_time)
    TextView activity_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.menu_send)
    ImageView menu_send;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter adapter;
    /**
     * Cleared on every reset and filled from each response next to the adapter data, so both lists
     * grow together.
     */
    private List<ProductionBean.DataBeanX.WorksBean.DataBean> recordslist = new ArrayList<>();
    /**
     * Page number sent as a query parameter on each list request: 1 for a fresh list, raised
     * before each load-more request.
     */
    private int page = 1;
    private String activity_id;
    /**
     * Search text sent as the "name" parameter with every list request; refresh and the refresh
     * event set it back to an empty string.
     */
    private String name;
    /**
     * Activity status from the latest successful response; it is passed on to the detail screen
     * when a work is opened.
     */
    private int status;
    /**
     * Stays null until a list request succeeds; showShareDialog does nothing while it is null.
     */
    private ProductionBean.DataBeanX.ActivityBean activity_info;
    private String url;
    /**
     * Set only by a successful share request; while it is empty the share sheet hides the QR code.
     */
    private String web_url;
    /**
     * Held in a field so the click listeners created inside showShareDialog can dismiss the sheet
     * that is currently shown.
     */
    private QMUIBottomSheet bottomSheet;


    /**
     * The view binding calls this for both bound views, so the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.menu_send, R.id.img_seacher})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.menu_send:
                // Submitting a work needs a logged-in user; otherwise a toast is shown and the
                // login screen opens, with no activity id passed on.
                if (CommTools.getLoginStatus()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", activity_id);
                    ActivityUtils.startActivity(bundle, SendProductionActivity.class);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.img_seacher:
                // The text is trimmed only for the emptiness test. The untrimmed text is what gets
                // stored and sent.
                if (!StringUtils.isEmpty(et_eacher.getText().toString().trim())) {
                    name = et_eacher.getText().toString();
                    page = 1;
                    recordslist.clear();
                    getProductList(false);
                } else {
                    ToastUtils.showShort("请填写你要搜索作品的用户名、手机号");
                }
                break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts empty; the first successful response fills it through setNewData.
        adapter = new ProductionAdapter(R.layout.item_production, new ArrayList<>());
        // Two columns laid out vertically, so items of different heights are staggered.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
    }

    private void initTop() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(ProductionActivity.class);
                    }
                });
        // The share button opens the poster sheet, which stays closed until activity_info has been
        // loaded.
        topbar.addRightImageButton(R.drawable.start_nav_icon_share, R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShareDialog();
                    }
                });
        // A divider alpha of 0 hides the line under the top bar.
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        // Registering here lets Event receive refresh messages from other screens.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras, activity_id stays null and no list request is sent, but the share
        // request below still runs.
        if (bundle != null) {
            activity_id = bundle.getString("id");
            getProductList(false);
        }
        postShare();
    }

    private void postShare() {
        HttpParams params = new HttpParams();
        DialogCallback callback = new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                // Only status 1 counts as success; any other status shows the server message as a
                // toast.
                if (response.body().getStatus() == 1) {
                    web_url = response.body().getData().getUrl();

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        };
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> event) {
        if (event.getEventType() == EventType.REFRESH_PRODUCTION_LIST) {
            page = 1;
            name = "";
            recordslist.clear();
            getProductList(false);
        }
    }


    /**
     * With isload false the response replaces the list; with isload true it is appended for
     * load-more.
     */
    private void getProductList(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("activity_id", activity_id);
        params.put("name", name);
        DialogCallback callback = new DialogCallback<ProductionBean>(this, ProductionBean.class) {
            @Override
            public void onStart(Request<ProductionBean, ? extends Request> request) {
                // The base onStart runs only for a replacing request and only when no
                // pull-to-refresh is in progress. Load-more and refresh rely on their own
                // indicators.
                if (!isload) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<ProductionBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    activity_info = response.body().getData().getActivity();
                    topbar.setTitle(response.body().getData().getActivity().getTitle());
                    status = response.body().getData().getActivity().getStatus();
                    // A status of 4 hides the submit button; below, the remaining-time text also
                    // changes to the ended text.
                    if (response.body().getData().getActivity().getStatus() == 4) {
                        menu_send.setVisibility(View.GONE);
                    } else {
                        menu_send.setVisibility(View.VISIBLE);
                    }
                    // The label under the submit button copies the button's visibility, so the two
                    // always appear together.
                    findViewById(R.id.menu_send_text).setVisibility(menu_send.getVisibility());
                    // Only the first ten characters of the start and end strings are shown; each
                    // string must be at least ten characters long, or substring throws.
                    String start = response.body().getData().getActivity().getActivity_start_at().substring(0, 10);
                    String end = response.body().getData().getActivity().getActivity_end_at().substring(0, 10);
                    activity_time.setText("活动持续时间：" + start + " 至 " + end);
                    String str = "剩余时间： " + response.body().getData().getActivity().getDiff_days() + " 天 " + response.body().getData().getActivity().getDiff_hours() + " 小时";
                    SpannableStringBuilder builder = new SpannableStringBuilder(str);
                    // highlight the day and hour numbers
                    int index = str.length() - 3 - response.body().getData().getActivity().getDiff_hours().length();
                    // Continuing the example, the day background covers 5 to 9, that is the space
                    // before the day digits, the digits and the space after them; the hour
                    // background covers 10 to 13.
                    builder.setSpan(new BackgroundColorSpan(Color.WHITE), 5, 7 + response.body().getData().getActivity().getDiff_days().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new BackgroundColorSpan(Color.WHITE), index - 1, index + 1 + response.body().getData().getActivity().getDiff_hours().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The day colour span ends at 6 + 2 = 8, so it covers the leading space and
                    // the day digits but not the trailing space, unlike the background above.
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 5, 6 + response.body().getData().getActivity().getDiff_days().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), index - 1, index + 1 + response.body().getData().getActivity().getDiff_hours().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (response.body().getData().getActivity().getStatus() == 4) {
                        end_time.setText("剩余时间：已结束");
                    } else {
                        end_time.setText(builder);
                    }
                    if (isload) {
                        // Once the adapter already holds at least the server's total, load-more is
                        // marked as ended and the items just fetched are not added.
                        if (adapter.getData().size() >= response.body().getData().getWorks().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(response.body().getData().getWorks().getData());
                            // recordslist is kept index-aligned with the adapter data.
                            recordslist.addAll(response.body().getData().getWorks().getData());
                        }
                    } else {
                        // An empty first page shows the empty layout in the list's parent; in both
                        // cases setNewData replaces whatever the adapter held before.
                        if (response.body().getData().getWorks().getData().size() > 0) {
                            for (ProductionBean.DataBeanX.WorksBean.DataBean item : response.body().getData().getWorks().getData()) {
                                recordslist.add(item);
                            }
                        } else {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                        }
                        adapter.setNewData(response.body().getData().getWorks().getData());
                    }
                } else if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<ProductionBean> response) {
                super.onError(response);
                // A failed load-more request also rolls page back, so the next attempt requests
                // the same page.
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // refreshLayout becomes null after the view binding is unbound, so a response
                // arriving later must not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        };
        // The page number goes in the query string, while activity_id and name travel as request
        // parameters.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().worksList + "?page=" + page, params, callback);
    }

    @Override
    protected void initListener() {
        et_eacher.setOnEditorActionListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item is read from the adapter data that is currently shown.
                bundle.putInt("id", ((ProductionBean.DataBeanX.WorksBean.DataBean) adapter.getItem(position)).getId());
                // Passes the status from the latest successful list response, which may differ
                // from the status of the work itself.
                bundle.putInt("status", status);
                ActivityUtils.startActivity(bundle, ProductionContentActivity.class);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is raised before the request; the failure paths in getProductList lower it
                // again.
                page++;
                getProductList(true);
            }
        }, list);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh also drops any active search, so the full list is loaded again
                // even though the search box keeps its text.
                page = 1;
                name = "";
                recordslist.clear();
                getProductList(false);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                if (!StringUtils.isEmpty(et_eacher.getText().toString().trim())) {
                    name = et_eacher.getText().toString();
                    page = 1;
                    recordslist.clear();
                    getProductList(false);
                } else {
                    ToastUtils.showShort("请填写你要搜索作品的用户名、手机号");
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void showShareDialog() {
        if (activity_info == null) {
            return;
        }
        // Builds a poster from the cached activity_info: picture, title, address, start time, the
        // user's avatar and nickname when logged in, and a QR code of web_url.
        View shareView = getLayoutInflater().inflate(R.layout.activity_share_datils, null);
        LinearLayout layout_person = shareView.findViewById(R.id.layout_person);
        LinearLayout rv_img = shareView.findViewById(R.id.rv_img);
        RelativeLayout rv_bg = shareView.findViewById(R.id.rv_bg);
        QMUIRadiusImageView head_img = shareView.findViewById(R.id.head_img);
        TextView tv_name = shareView.findViewById(R.id.tv_name);
        QMUIRadiusImageView img_pro = shareView.findViewById(R.id.img_pro);
        TextView tv_title = shareView.findViewById(R.id.tv_title);
        TextView tv_address = shareView.findViewById(R.id.tv_address);
        TextView tv_time = shareView.findViewById(R.id.tv_time);
        ImageView ercory = shareView.findViewById(R.id.ercory);
        TextView menu1 = shareView.findViewById(R.id.menu1);
        TextView menu2 = shareView.findViewById(R.id.menu2);
        TextView tv_save_loca = shareView.findViewById(R.id.tv_save_loca);
        CommTools.showImg(this, activity_info.getPic().getUrl(), img_pro, 1);
        tv_title.setText(activity_info.getTitle());
        tv_address.setText(activity_info.getAddress());
        tv_time.setText(activity_info.getActivity_start_at());
        if (CommTools.getLoginStatus()) {
            layout_person.setVisibility(View.VISIBLE);
            // The nickname is set only when the stored user has an avatar. In every other case the
            // name stays unset and showImg gets an empty string.
            if (CommTools.getUserMessage() != null) {
                if (CommTools.getUserMessage().getData() != null) {
                    if (CommTools.getUserMessage().getData().getAvatar() != null) {
                        tv_name.setText(CommTools.getUserMessage().getData().getNickname());
                        CommTools.showImg(ProductionActivity.this, CommTools.getUserMessage().getData().getAvatar(), head_img, 0);
                    } else {
                        CommTools.showImg(ProductionActivity.this, "", head_img, 0);
                    }
                } else {
                    CommTools.showImg(ProductionActivity.this, "", head_img, 0);
                }
            } else {
                CommTools.showImg(ProductionActivity.this, "", head_img, 0);
            }
        } else {
            layout_person.setVisibility(View.GONE);
        }
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        // web_url comes from the asynchronous share request, so a sheet opened before it returns
        // shows no QR code.
        if (!TextUtils.isEmpty(web_url)) {
            // Encodes web_url as a 200-size QR image with the app logo passed in.
            ercory.setImageBitmap(ZxingUtils.createQRCode(web_url, 200, logo));
        } else {
            ercory.setVisibility(View.GONE);
        }
        // A new sheet is created each time the dialog opens, replacing the one held in the field.
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(shareView);
        bottomSheet.show();
        rv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
            }
        });
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postPaint is sent only for logged-in users, but the poster is shared in either
                // case; the two buttons differ only in the argument 0 or 1.
                if (CommTools.getLoginStatus()) {
                    postPaint();
                }
                // The poster is rendered from the rv_img view as it is laid out inside the shown
                // sheet.
                Bitmap bitmap = CommTools.createViewBitmap(rv_img);
                WxShareUtils.imageShareBitmap(bitmap, 0);
            }
        });
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommTools.getLoginStatus()) {
                    postPaint();
                }
                Bitmap bitmap = CommTools.createViewBitmap(rv_img);
                WxShareUtils.imageShareBitmap(bitmap, 1);
            }
        });
        tv_save_loca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the bitmap is taken, but rv_img still holds the
                // poster content that was inflated.
                bottomSheet.dismiss();
                Bitmap bitmap = CommTools.createViewBitmap(rv_img);
                // The current time in milliseconds is used as the file name, so repeated saves get
                // different names.
                CommTools.saveBitmap(ProductionActivity.this, bitmap, System.currentTimeMillis() + "", new Save_Local_Interface() {
                    @Override
                    public void OnSaveImageSuccess() {
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void OnSaveImageError() {
                        ToastUtils.showShort("保存失败");
                    }
                });
            }
        });
    }


    /**
     * Sends the sharePrize request with no parameters; only a status of 233 shows the server
     * message, and every other response is silent.
     */
    private void postPaint() {
        HttpParams params = new HttpParams();
        DialogCallback callback = new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 233) {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        };
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().sharePrize, params, callback);
    }

}
