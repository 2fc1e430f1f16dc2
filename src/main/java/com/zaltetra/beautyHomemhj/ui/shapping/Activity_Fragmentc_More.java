/*
 * Lists recommended goods in a two-column staggered grid with pull-to-refresh, load-more paging
 * and three sort tabs. Every load goes through getGoodsList, which sends the current type, price
 * order and page; a fresh load replaces the list and a load-more appends and decides whether more
 * pages remain. The sort tabs change the shared type and price_desc fields, then page1 restarts at
 * page 1, so the fields hold the active sort across all later pages. The cart badge is fetched at
 * start and again whenever a REFRESH_SHIPDETAIL_CART_NUM event arrives over EventBus.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class Activity_Fragmentc_More extends UIActivity implements View.OnClickListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.shape_list)
    RecyclerView shapeList;
    @BindView(R.id.img_menu)
    QMUIRadiusImageView imgMenu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;

    /**
     * Page number sent with the next request, starting at 1; load-more raises it before asking,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private BaseQuickAdapter recommendAdapter;
    /**
     * Inflated only when a fresh load returns no goods.
     */
    private View emptyview;


    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recommendAdapter = new FragmentGoods_CategoryAdapter(R.layout.item_ship_more, new ArrayList<>());
        // Two columns laid out top to bottom, each item keeping its own height.
        StaggeredGridLayoutManager recyclerviewlayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        shapeList.setLayoutManager(recyclerviewlayoutManager);
        shapeList.setAdapter(recommendAdapter);
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(Activity_Fragmentc_More.class);// 关闭Activity
            }
        });
        topbar.setBottomDividerAlpha(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragmentc_more;
    }

    @Override
    protected void initData() {
        // Registration is needed for the Event method below to receive the cart-count messages.
        EventBus.getDefault().register(this);
        getShipCartNum();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The title comes only from the launching extras; without a bundle the top bar keeps
            // no title.
            String title = bundle.getString("title");
            topbar.setTitle(title);
        }
        // Starts the first load with the default sort, comprehensive order and price_desc "0".
        page1();

    }

    @Override
    protected void initListener() {
        // All three tabs share the onClick below, which tells them apart by view id.
        tv1.setOnClickListener(this::onClick);
        tv2.setOnClickListener(this::onClick);
        tv3.setOnClickListener(this::onClick);
        //加载更多
        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raising the page first means the request asks for the next page; on failure the
                // callbacks undo this step.
                page++;
                getGoodsList(true, false);
            }
        }, shapeList);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and replaces the list, keeping the current
                // sort.
                page = 1;
                getGoodsList(false, false);
            }
        });

    }

    @OnClick({R.id.img_menu})
    public void OnClick(View view) {
        // Compared with the bound field because the binding routes only img_menu clicks here.
        if (view == imgMenu) {
            ActivityUtils.startActivity(Activity_ShippingCard.class);
        }

    }

    /**
     * Sort key sent as "type": "comprehensive", "sale" or "price"; set only by the tab clicks.
     */
    private String type = "comprehensive";
    /**
     * "0" or "1"; only the price tab ever sets "1", the other tabs reset it to "0".
     */
    private String price_desc = "0";

    /**
     * ismore selects append versus replace; isagain decides whether onStart lets the base callback
     * show its loading dialog.
     */
    public void getGoodsList(boolean ismore, boolean isagain) {


        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("page", page + "");
        httpParams.put("price_desc", price_desc);
        httpParams.put("recommend", "platRecommend");
        // The token is read from stored preferences on each call, so a token saved later is picked
        // up by the next page.
        httpParams.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().recommendGoodsList, httpParams, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (ismore) {
                        // The page is added first; once the goods shown reach the total, loading
                        // ends.
                        recommendAdapter.addData(response.body().getData().getData());
                        if (recommendAdapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            recommendAdapter.loadMoreEnd();//将不会再次加载
                        } else {
                            recommendAdapter.loadMoreComplete();//正常加载更多
                        }
                    } else {
                        // The empty view is installed before setNewData so an empty reply shows it
                        // instead of a blank grid.
                        if (response.body().getData().getData().size() == 0) {
                            emptyview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null);
                            recommendAdapter.setEmptyView(emptyview);
                        }
                        // Replaces whatever was shown, which also drops pages loaded under an
                        // earlier sort.
                        recommendAdapter.setNewData(response.body().getData().getData());
                    }
                } else if (ismore) {
                    // Undoes the increment so a retry asks for the same page: a failed page 3 puts
                    // page back to 2, and the next load-more asks for 3 again.
                    page--;
                    recommendAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<GoodsCategory> response) {
                super.onError(response);
                // Only load-more touches paging here; a failed fresh load leaves page at 1 and the
                // old list in place.
                if (ismore) {
                    page--;
                    recommendAdapter.loadMoreFail();
                }
            }

            // Every call in this file passes false for isagain, so the base onStart is skipped on
            // each of them.
            @Override
            public void onStart(Request<GoodsCategory, ? extends Request> request) {
                // the loading dialog is only shown for a repeated request while no pull-to-refresh is running
                if (isagain && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and failure alike so the refresh indicator always stops; the
                // null check covers views already cleared by unbind.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Price order toggle: false until the first price tab click, then flipped on each further
     * click.
     */
    private boolean isprice = false;

    /**
     * Highlights the tab at index 0, 1 or 2 and resets the other two to the plain text color; any
     * other index leaves all three plain.
     */
    public void ChexBox(int index) {

        tv1.setTextColor(index == 0 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv2.setTextColor(index == 1 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));
        tv3.setTextColor(index == 2 ? ContextCompat.getColor(getActivity(), R.color.fragmenta_txt21) : ContextCompat.getColor(getActivity(), R.color.text_color_222222));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                ChexBox(0);
                price_desc = "0";
                type = "comprehensive";
                page1();
                break;
            case R.id.tv2:
                ChexBox(1);
                type = "sale";
                price_desc = "0";
                page1();
                break;
            case R.id.tv3:
                // From the start, the first click sets true, giving price_desc "0" with the up
                // arrow lit; the second click gives "1" with the down arrow lit, and so on
                // alternately.
                isprice = !isprice;
                type = "price";
                int index;
                if (isprice) {
                    price_desc = "0";
                    index = 2;
                } else {
                    price_desc = "1";
                    index = 3;
                }
                ChexBox(2);
                // Index 2 lights only the up arrow and index 3 only the down arrow, so exactly one
                // arrow is active.
                iv_up.setImageResource(index == 2 ? R.drawable.list_content_icon_up : R.drawable.list_content_icon_default_up);
                iv_down.setImageResource(index == 3 ? R.drawable.list_content_icon_down : R.drawable.list_content_icon_default_down);
                page1();
                break;
            default:
                break;
        }
    }

    public void page1() {
        // Posting with no delay runs the reload on a later pass of the main thread's message loop,
        // after the current click or setup step has finished.
        refreshLayout.postDelayed(() -> {
            page = 1;
            getGoodsList(false, false);
        }, 0);
    }


    @SuppressLint("SetTextI18n")
    private void getShipCartNum() {
        HttpParams httpParams = new HttpParams();
        // Sends no parameters; the count comes back as text.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, httpParams, new DialogCallback<ShipCartNumBean>(this, ShipCartNumBean.class) {

            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The badge is hidden only for the exact text "0"; any other text is
                            // shown as is.
                            if (response.body().getData().getNum().equals("0")) {
                                tv_num.setVisibility(View.GONE);
                            } else {
                                tv_num.setVisibility(View.VISIBLE);
                                tv_num.setText(response.body().getData().getNum());
                            }

                        }
                    });

                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Message> msg) {

        // Other event types are ignored, so only this event refreshes the badge.
        if (msg.getEventType() == EventType.REFRESH_SHIPDETAIL_CART_NUM) {
            getShipCartNum();
        }

    }


}
