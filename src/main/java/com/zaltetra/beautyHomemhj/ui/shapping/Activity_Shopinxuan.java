/*
 * Shows a store's goods in a two-column staggered grid and lets the user sort them by
 * recommendation, sales or price, loading pages from the storeGoodsList endpoint. The fields type,
 * price_desc, page and store_id together form the query. The sort headers change type and
 * price_desc and then call page1, pull-to-refresh resets page to 1, and the adapter's load-more
 * callback raises page by one. getGoodsList sends the request and either replaces the list
 * (refresh) or appends to it (load more), undoing the page increment when a load more fails. On
 * each resume, a logged-in user's cart count is fetched into the tv_num badge.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentGoods_CategoryAdapter;
import com.zaltetra.beautyHomemhj.bean.ShipCartNumBean;
import com.zaltetra.beautyHomemhj.bean.Tian.GoodsCategory;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

/**
 * 类名：Activity_Shopinxuan
 * 功能：商品精选和推荐
 */
public class Activity_Shopinxuan extends UIActivity implements View.OnClickListener {

    @BindView(R.id.shape_list)
    RecyclerView shapeList;

    /**
     * Empty-state view, inflated only when a refresh returns no goods.
     */
    private View emptyview;
    /**
     * Next page to request: 1 after any refresh or sort change, raised by one per load more, and
     * lowered again when that load fails.
     */
    private int page = 1;
    /**
     * Price sort direction toggle, flipped on each tap of the price header before price_desc is
     * chosen.
     */
    private boolean isprice = false;
    private BaseQuickAdapter recommendAdapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img_menu)
    QMUIRadiusImageView imgMenu;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv3_onclick)
    RelativeLayout tv3_onclick;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    /**
     * Sort key sent as the type parameter; onClick sets it to comprehensive, sale or price.
     */
    private String type = "comprehensive";
    /**
     * Sent as price_desc: "1" only while price sorting is in its second state, "0" otherwise.
     */
    private String price_desc = "0";
    /**
     * Store whose goods are listed; stays "1" unless the intent carries a non-empty store_id.
     */
    private String store_id = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragmentc_more;
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }
    private void initRecyclerView() {
        //分类列表的适配器
        recommendAdapter = new FragmentGoods_CategoryAdapter(R.layout.item_ship_more, new ArrayList<>());
        // Two vertical columns whose item heights may differ, so rows do not line up across
        // columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        shapeList.setLayoutManager(staggeredGridLayoutManager);
        shapeList.setAdapter(recommendAdapter);
    }

    /**
     * 初始化TopBar
     */
    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Activity_Shopinxuan.class);
            }
        });
        topbar.setBottomDividerAlpha(0);
    }

    @Override
    protected void initData() {
        // The title and store_id extras are read only when extras exist; without them the title
        // stays unset and store_id keeps its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            topbar.setTitle(title);
            store_id = getIntent().getStringExtra("store_id");
            if(TextUtils.isEmpty(store_id)){
                store_id = "1";
            }
        }
        // The first load goes through page1, so it uses the same page reset and refresh path as a
        // sort change.
        page1();
    }

    @Override
    protected void initListener() {
        tv1.setOnClickListener(this::onClick);
        tv2.setOnClickListener(this::onClick);
        tv3_onclick.setOnClickListener(this::onClick);

        // Bound to shapeList so the adapter can tell when the end of the list scrolls into view.
        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, and getGoodsList lowers it again if that page
                // fails. For example, if page 3 fails, page returns to 2, so the next scroll
                // retries page 3.
                page++;
                getGoodsList(true, false);  // 加载下一页请求
            }
        }, shapeList);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh restarts from the first page, and onSuccess then replaces the
                // whole list.
                page = 1;
                getGoodsList(false, false);  // 刷新请求
            }
        });

    }

    @OnClick(R.id.img_menu)
    public void OnClick(View view) {
        // Only the cart icon is bound to this handler, so the check just confirms the source view.
        if (view == imgMenu) {
            ActivityUtils.startActivity(Activity_ShippingCard.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is requested only for a logged-in user, and again on every resume so that
        // it reflects changes made on other screens.
        if (CommTools.getLoginStatus()) {
            getShipCartNum();
        }
    }

    /**
     * 购物车数量
     */
    private void getShipCartNum() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(getActivity(), ShipCartNumBean.class) {
            @Override
            public void onSuccess(final Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                // Status 1 means success; any other status leaves the badge as it was.
                if (response.body().getStatus() == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A count of exactly "0" hides the badge, while any other string, such
                            // as "3", shows it. The text is set in both cases.
                            if (response.body().getData().getNum().equals("0")) {
                                tv_num.setVisibility(View.GONE);
                            } else {
                                tv_num.setVisibility(View.VISIBLE);
                            }
                            tv_num.setText(response.body().getData().getNum());
                        }
                    });

                }
            }

        });
    }

    /**
     * isload      加载更多
     * showLoading 是否显示加载框
     */
    public void getGoodsList(boolean isload, boolean showLoading) {
        HttpParams params = new HttpParams();
        // Every parameter is sent as a string, so page is concatenated into text. The token is
        // read from shared preferences under the key named by the Sp_api_token resource.
        params.put("store_id", store_id);
        params.put("type", type);
        params.put("page", "" + page);
        params.put("price_desc", price_desc);
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeGoodsList, params, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error. The null check covers a response that arrives
                // after unbind has cleared refreshLayout.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();//结束刷新，隐藏SmartRefreshLayout的刷新头部
                }
            }

            @Override
            public void onStart(Request<GoodsCategory, ? extends Request> request) {
                // super.onStart runs only when showLoading is true and no pull-refresh is running.
                // Every call here passes false, so it is always skipped.
                if (showLoading && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (isload) {   // 加载更多
                        // Appends the page, then compares the goods shown with meta total; once
                        // they reach it, load-more ends.
                        recommendAdapter.addData(response.body().getData().getData());
                        // Example: with a total of 25 and pages of 10, the third append brings the
                        // list to 25, so loadMoreEnd stops further requests. At 20 items it calls
                        // loadMoreComplete and waits for the next scroll instead.
                        if (recommendAdapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            recommendAdapter.loadMoreEnd();
                        } else {
                            recommendAdapter.loadMoreComplete();
                        }
                    } else {    // 刷新请求
                        // An empty result installs the empty view, and setNewData still runs so
                        // the previous list is cleared.
                        if (response.body().getData().getData().size() == 0) {
                            emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
                            recommendAdapter.setEmptyView(emptyview);
                        }
                        recommendAdapter.setNewData(response.body().getData().getData());
                    }
                } else if (isload) {
                    // A status other than 1 during load more is handled like an error: the page
                    // increment is undone and the adapter shows its load-failed state.
                    page--;
                    recommendAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<GoodsCategory> response) {
                super.onError(response);
                // A failed refresh leaves the list as it is; only a load more has a page increment
                // to roll back.
                if (isload) {
                    page--;
                    recommendAdapter.loadMoreFail();
                }
            }

        });
    }

    /**
     * Highlights the sort header at position 0, 1 or 2 with the accent colour and resets the other
     * two; any other value resets all three.
     */
    public void ChexBox(int position) {
        tv1.setTextColor(position == 0 ?
                ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv2.setTextColor(position == 1 ?
                ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv3.setTextColor(position == 2 ?
                ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1: // 推荐
                ChexBox(0);
                // The recommendation and sales sorts always send price_desc "0". isprice is not
                // reset, so the next tap on price flips it from its last value.
                price_desc = "0";
                type = "comprehensive";
                page1();
                break;
            case R.id.tv2: //销量
                ChexBox(1);
                type = "sale";
                price_desc = "0";
                page1();
                break;
            case R.id.tv3_onclick: //价格
                 // Example: the first tap makes isprice true, so price_desc is "0" and the up
                 // arrow is highlighted. A second tap makes it false, giving price_desc "1" and
                 // the down arrow.
                 isprice = !isprice;
                type = "price";
                ChexBox(2);
                // postion (2 or 3) only decides which arrow drawable is shown as active; it is
                // unrelated to the ChexBox index.
                int postion;
                if(isprice){
                    price_desc = "0";
                    postion = 2;
                }else{
                    price_desc = "1";
                    postion = 3;
                }
                iv_up.setImageResource(postion == 2 ? R.drawable.list_content_icon_up : R.drawable.list_content_icon_default_up);
                iv_down.setImageResource(postion == 3 ? R.drawable.list_content_icon_down : R.drawable.list_content_icon_default_down);
                page1();
                break;
            default:
                break;
        }
    }

    public void page1() { // 刚切换列表时，要先把页数置1
        // Posting with zero delay runs the reset and request later from the UI thread's queue
        // rather than inside the current click or init call. page is reset inside the runnable so
        // that the reset applies to that request.
        refreshLayout.postDelayed(() -> {
            page = 1;
            // Uses the refresh path, so the result replaces the list instead of being appended.
            getGoodsList(false, false);  // 刷新请求
        }, 0);
    }

}
