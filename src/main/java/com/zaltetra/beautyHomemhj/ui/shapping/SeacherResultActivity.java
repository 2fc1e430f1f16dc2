/*
 * Runs a search screen that shows results in one of two lists: goods in seacherList, or stores in
 * storeList. Both requests take the keyword from editSeachshop. The shared page and sort fields
 * steer every request: the tabs set sort (1 synthesize, 4 sales, 2 or 3 price, 5 stores) and reset
 * page to 1. Load-more listeners raise page before fetching, and the failure paths lower it again.
 * Pull-to-refresh and the keyboard search action reload page 1 of whichever list sort 5 selects.
 * initListener uses the adapters built in initRecyclerView, so initView has to run first.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.NearByShips3Adapter;
import com.zaltetra.beautyHomemhj.adapter.ShapSeacherListAdapter;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.NearByShipsBean;
import com.zaltetra.beautyHomemhj.bean.SeacherShapListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class SeacherResultActivity extends UIActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.edit_seachshop)
    ClearEditText editSeachshop;
    @BindView(R.id.seacher_list)
    RecyclerView seacherList;
    /**
     * Typed as the base adapter but holds the ShapSeacherListAdapter for the goods list; adapter2
     * serves the store list.
     */
    private BaseQuickAdapter adapter;
    private NearByShips3Adapter adapter2;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout pullToRefresh;
    @BindView(R.id.up)
    ImageView up;
    @BindView(R.id.down)
    ImageView down;
    @BindView(R.id.back)
    ImageView back;
    /**
     * 1-based page number shared by both lists; each request reads it at call time, so callers set
     * it before calling.
     */
    private int page = 1;
    /**
     * Sort code sent with goods queries; the value 5 marks the store tab, and refresh and search
     * use it to pick which list to reload.
     */
    private int sort = 1;
    /**
     * Direction toggle for the price tab; it starts false, so the first price tap sends sort 2.
     */
    private boolean ischeck;
    @BindView(R.id.store_list)
    RecyclerView storeList;
    @BindView(R.id.tv_seacher_home)
    TextView tvSeacherHome;

    private View view;

    /**
     * Every tab switch resets page to 1 and reloads from the first page with showLoading true.
     */
    @OnClick({R.id.tv_synthesize, R.id.tv_sales_volume, R.id.price, R.id.tv_seacher_home, R.id.back})
    public void OnClick(View view) {
        if (view == tvSynthesize) {
            setColor(tvSynthesize);
            page = 1;
            seacherList.setVisibility(View.VISIBLE);
            storeList.setVisibility(View.GONE);
            sort = 1;
            getShapList(false, true);
        }
        if (view == tvSalesVolume) {
            setColor(tvSalesVolume);
            page = 1;
            seacherList.setVisibility(View.VISIBLE);
            storeList.setVisibility(View.GONE);
            sort = 4;
            getShapList(false, true);
        }
        if (view == tvSeacherHome) {
            setColor(tvSeacherHome);
            page = 1;
            sort = 5;
            seacherList.setVisibility(View.GONE);
            storeList.setVisibility(View.VISIBLE);
            getStoreList(false, true);
        }
        // The back icon only closes the screen and leaves page and sort unchanged.
        if (view == back) {
            finish();
        }
        if (view == price) {
            page = 1;
            seacherList.setVisibility(View.VISIBLE);
            storeList.setVisibility(View.GONE);

            // Trace: ischeck false gives sort 2 and sets ischeck true; the next tap gives sort 3
            // and sets it false again, so taps alternate 2, 3, 2.
            if (ischeck) sort = 3;
            else sort = 2;
            ischeck = !ischeck;

            // Only the arrow matching the current direction gets the highlighted icon; the other
            // shows its default image.
            up.setImageResource(sort == 2 ? R.drawable.list_content_icon_up : R.drawable.list_content_icon_default_up);
            down.setImageResource(sort == 3 ? R.drawable.list_content_icon_down : R.drawable.list_content_icon_default_down);

            setColor(price);
            getShapList(false, true);

        }
    }

    @Override
    protected void initView() {
        initRecyclerView();
        view = getLayoutInflater().inflate(R.layout.layout_empty_seahershap, null);
    }

    private void initRecyclerView() {
        // Both adapters start with empty lists; rows arrive later through setNewData or addData in
        // the request callbacks.
        adapter = new ShapSeacherListAdapter(R.layout.item_ship_more, new ArrayList<>());
        CommTools.InitRecyclerView(this, seacherList, 3);
        seacherList.setAdapter(adapter);

        adapter2 = new NearByShips3Adapter(R.layout.item_store_seacher, new ArrayList<>());
        CommTools.InitRecyclerView(this, storeList, 4);
        storeList.setAdapter(adapter2);

    }

    @Override
    protected void initData() {
        // The screen opens on the goods list with sort 1 and page 1, and shows the loading dialog
        // for the first request.
        seacherList.setVisibility(View.VISIBLE);
        storeList.setVisibility(View.GONE);
        getShapList(false, true);
        DataPointBean dataPointBean = new DataPointBean();
        dataPointBean.enter_from = "EnjoyLifePage";
        dataPointBean.enter_to  = "HomePage";
        dataPointBean.relate_id = "";
        // Records a page_enter analytics event with the enter_from and enter_to values set just
        // above.
        CommModer.SellingPoints(this,"page_enter","",dataPointBean);

    }

    /**
     * isload true appends the result to the adapter instead of replacing the list. showLoading false
     * skips DialogCallback.onStart; load-more and pull-to-refresh call with false.
     */
    private void getShapList(boolean isload, boolean showLoading) {
        HttpParams params = new HttpParams();
        // Sort and page come from the fields, so a tab click or load-more must update them before
        // this call.
        params.put("sort", sort);
        params.put("name", editSeachshop.getText().toString().trim());
        params.put("page", page);

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().query, params, new DialogCallback<SeacherShapListBean>(SeacherResultActivity.this, SeacherShapListBean.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Called from onFinish so the refresh indicator stops after both success and
                // error.
                pullToRefresh.finishRefresh();

            }

            @Override
            public void onSuccess(Response<SeacherShapListBean> response) {
                super.onSuccess(response);
                // Status 1 is treated as success; any other status on a load-more request undoes
                // the page increment and marks loading as failed, so the next attempt asks for the
                // same page again.
                if (response.body().getStatus() == 1) {

                    if (isload) {
                        // Appends the page, then compares the goods shown with the server's meta
                        // total to decide whether load-more ends.
                        adapter.addData(response.body().getData().getData());
                        // For example, if each page held 10 goods and the meta total were 25, the
                        // third append would bring the adapter to 25 and end load-more.
                        GoodsCategorylist.addAll(response.body().getData().getData());
                        if (adapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // An empty first page swaps in layout_emptyview, attached to the list's
                        // parent, before setNewData replaces the rows.
                        if (response.body().getData().getData().size() == 0) {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) seacherList.getParent());
                        }

                        adapter.setNewData(response.body().getData().getData());
                        GoodsCategorylist.addAll(response.body().getData().getData());


                    }

                } else if (isload) {
                    // Trace: page 2 fails, page drops back to 1, and the next load-more raises it
                    // to 2 again.
                    page--;
                    adapter.loadMoreFail();
                }

            }

            @Override
            public void onError(Response<SeacherShapListBean> response) {
                super.onError(response);
                if (isload) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onStart(Request<SeacherShapListBean, ? extends Request> request) {
                if (showLoading) super.onStart(request);

            }
        });

    }

    /**
     * Collects every goods item received on first-page loads and appends; only pull-to-refresh
     * clears it.
     */
    private List<SeacherShapListBean.DataBeanX.DataBean> GoodsCategorylist = new ArrayList<>();

    @Override
    protected void initListener() {

        // On a store tap, logs goods_from_search with the store's id in goods_id, then opens
        // MyStoreDetailsActivity with that id as a string extra under store_id.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataPointBean dataPointBean = new DataPointBean();
                dataPointBean.goods_id = adapter2.getData().get(position).getId();
                CommModer.SellingPoints(SeacherResultActivity.this,"goods_from_search","",dataPointBean);
                Intent intent = new Intent(SeacherResultActivity.this, MyStoreDetailsActivity.class);
                intent.putExtra("store_id", "" + adapter2.getData().get(position).getId());
                ActivityUtils.startActivity(intent);
            }
        });
        editSeachshop.setOnEditorActionListener(this);

        // The increment happens here, before the request; the failure branches in getShapList and
        // getStoreList reverse it.
        adapter.setOnLoadMoreListener(() -> {

            page++;
            getShapList(true, false);
        }, seacherList);
        adapter2.setOnLoadMoreListener(() -> {

            page++;
            getStoreList(true,false);
        }, storeList);
        pullToRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 without the loading dialog and keeps the
                // current sort, so the list the user is viewing reloads.
                page = 1;
                GoodsCategorylist.clear();
                if (sort!=5)
                    getShapList(false, false);
                else getStoreList(false,false);
            }
        });
    }

    /**
     * The four tab ids that setColor walks; a TextView whose id is not listed here leaves every
     * tab grey.
     */
    Integer[] resid = {R.id.tv_synthesize, R.id.tv_sales_volume, R.id.price, R.id.tv_seacher_home};

    /**
     * Gives the tapped tab main_color and every other listed tab text_color_222222; continue skips
     * the reset for the matching id.
     */
    private void setColor(TextView textView) {
        for (int i = 0; i < resid.length; i++) {
            if (textView.getId() == resid[i]) {
                ((TextView) findViewById(resid[i])).setTextColor(getResources().getColor(R.color.main_color));
                continue;
            }
            ((TextView) findViewById(resid[i])).setTextColor(getResources().getColor(R.color.text_color_222222));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads, from page 1, with the current sort. Returning false
        // leaves the event unconsumed, so default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            if (sort != 5)
                getShapList(false, true);
            else getStoreList(false, true);

        }
        return false;
    }

    /**
     * Uses the same paging, empty-view and rollback steps as getShapList, but sends the text as
     * keyword with no sort. It reads total from the data object rather than a meta object and does
     * not touch GoodsCategorylist.
     */
    private void getStoreList(boolean more, boolean showLoading) {
        HttpParams params = new HttpParams();
        params.put("keyword", editSeachshop.getText().toString().trim());
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().store, params, new DialogCallback<NearByShipsBean>(SeacherResultActivity.this, NearByShipsBean.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                pullToRefresh.finishRefresh();

            }

            @Override
            public void onSuccess(Response<NearByShipsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    if (more) {
                        adapter2.addData(response.body().getData().getData());
                        if (adapter2.getData().size() >= response.body().getData().getTotal()) {
                            adapter2.loadMoreEnd();
                        } else {
                            adapter2.loadMoreComplete();
                        }
                    } else {
                        if (response.body().getData().getData().size() == 0) {
                            adapter2.setEmptyView(R.layout.layout_emptyview, (ViewGroup) storeList.getParent());
                        }

                        adapter2.setNewData(response.body().getData().getData());

                    }

                } else if (more) {
                    page--;
                    adapter2.loadMoreFail();
                }

            }

            @Override
            public void onError(Response<NearByShipsBean> response) {
                super.onError(response);
                if (more) {
                    page--;
                    adapter2.loadMoreFail();
                }
            }

            @Override
            public void onStart(Request<NearByShipsBean, ? extends Request> request) {
                if (showLoading) super.onStart(request);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seacherresult;
    }
}
