/*
 * Shows a paged, sortable grid of goods for one category and store, with a cart-count badge.
 * initView registers for EventBus and reads the category id from the arguments. initData loads
 * page 1, and initListener wires up the sort tabs, load-more, pull-to-refresh and the first
 * cart-count fetch. Every list load goes through getGoodsList, which sends the current type,
 * price_desc, page and store_id with each request. GoodsCategorylist mirrors the adapter's rows,
 * so a REFRESH_SHOPCAR event can raise one product's cart count and redraw the list without a
 * network call.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentGoods_CategoryAdapter;
import com.zaltetra.beautyHomemhj.bean.ShipCartNumBean;
import com.zaltetra.beautyHomemhj.bean.Tian.GoodsCategory;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_ShippingCard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Menu_ChildFragment extends UIFragment implements View.OnClickListener{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shaplist)
    RecyclerView shaplist;
    private BaseQuickAdapter recommendAdapter;
    private View emptyview;
    /**
     * This is a 1-based page index. Load-more raises it before fetching, and a failed load-more
     * lowers it again, so the next scroll asks for the same page.
     */
    private int page = 1;
    /**
     * A copy of the rows on screen. A replace load clears and refills it, and a load-more appends
     * to it in step with the adapter.
     */
    private List<GoodsCategory.DataBeanX.DataBean> GoodsCategorylist = new ArrayList<>();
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
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.img_menu)
    ImageView img_menu;
    /**
     * Flips on every tap of tv3. The first tap makes it true, which sends price_desc "0" and
     * lights the up arrow. The next tap sends "1" and lights the down arrow.
     */
    private boolean isprice=false;
    private String type="comprehensive";//排序类型
    private String price_desc="0";//价格
    /**
     * This default is used only when the fragment has no arguments; otherwise initView replaces it
     * with the "id" string.
     */
    private String category_pid="2";//类别ID
    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmente;
    }

    /**
     * The position is stored as a String because initView reads it with getString. store_id is
     * read back in every getGoodsList call, which relies on these arguments being set.
     */
    public static Menu_ChildFragment newInstance(int position, int store_id) {
        Bundle args = new Bundle();
        Menu_ChildFragment f = new Menu_ChildFragment();
        args.putString("id", position+"");
        args.putInt("store_id", store_id);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        // Registering here lets Event receive REFRESH_SHOPCAR posts on the main thread.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            category_pid = bundle.getString("id");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        recommendAdapter = new FragmentGoods_CategoryAdapter(R.layout.item_ship_more,new ArrayList<>());
        CommTools.InitRecyclerView(getActivity(),shaplist,3);
        shaplist.setAdapter(recommendAdapter);
        // Inflated once with no parent and reused each time a replace load returns zero rows.
        emptyview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_emptyview, null);
    }

    @Override
    protected void initData() {
        // showLoading true is what lets onStart show the loading dialog, and only this first load
        // passes it.
        getGoodsList(false, true);
    }

    @Override
    protected void initListener() {
        getShipCartNum();
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        img_menu.setOnClickListener(this);
        // page is raised before the fetch, and the failure paths in getGoodsList undo this.
        recommendAdapter.setOnLoadMoreListener(() -> {
            page++;
            getGoodsList(true, false);
        }, shaplist);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh starts again at page 1. showLoading false keeps
                // the dialog out, because the refresh header already shows progress.
                page = 1;
                getGoodsList(false, false);
            }
        });
    }
    /**
     * isload chooses between appending a page (load-more) and replacing the list (first load,
     * refresh or sort change).
     */
    public void getGoodsList(boolean isload, boolean showLoading) {
        HttpParams params = new HttpParams();
        params.put("category_pid",category_pid, new boolean[0]);
        params.put("type",type, new boolean[0]);
        params.put("page",""+ page, new boolean[0]);
        params.put("price_desc",price_desc, new boolean[0]);
        params.put("store_id",getArguments().getInt("store_id"), new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().goodsList, params, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onFinish() {
                // The null check is needed because the callback can finish after the fragment's
                // views have been unbound.
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onStart(Request<GoodsCategory, ? extends Request> request) {
                // super.onStart is called only when showLoading is true and no pull-refresh is
                // running, so the other loads start without it.
                if (showLoading && !refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }
            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    if (isload) {
                        // The item count shown before this page is compared with the server's
                        // total. For example, with 40 rows shown and a total of 40, loadMoreEnd is
                        // called and the fetched page is dropped. With 20 rows shown and a total
                        // of 45, the page is appended.
                        if (recommendAdapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                            recommendAdapter.loadMoreEnd();
                        } else {
                            recommendAdapter.loadMoreComplete();
                            recommendAdapter.addData(response.body().getData().getData());
                            GoodsCategorylist.addAll(response.body().getData().getData());
                        }
                    } else {
                        GoodsCategorylist.clear();
                        // The empty view is set only on a zero-row replace, and setNewData then
                        // shows it in place of the grid.
                        if (response.body().getData().getData().size()==0){
                            recommendAdapter.setEmptyView(emptyview);
                        }
                        recommendAdapter.setNewData(response.body().getData().getData());
                        GoodsCategorylist.addAll(response.body().getData().getData());
                    }
                }else if(isload){
                    page--;
                    recommendAdapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<GoodsCategory> response) {
                super.onError(response);
                if(isload){
                    page--;
                    recommendAdapter.loadMoreFail();
                }
            }
        });
    }
    /**
     * Colours the tab at index 0, 1 or 2 with the highlight colour and the other two with the
     * default colour. Any other index leaves all three at the default colour.
     */
    public void ChexBox(int index) {
        tv1.setTextColor(index == 0 ? ContextCompat.getColor(getContext(), R.color.fragmenta_txt21) : ContextCompat.getColor(getContext(), R.color.text_color_222222));
        tv2.setTextColor(index == 1 ? ContextCompat.getColor(getContext(), R.color.fragmenta_txt21) : ContextCompat.getColor(getContext(), R.color.text_color_222222));
        tv3.setTextColor(index == 2 ? ContextCompat.getColor(getContext(), R.color.fragmenta_txt21) : ContextCompat.getColor(getContext(), R.color.text_color_222222));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                ChexBox(0);
                price_desc="0";
                type="comprehensive";
                page1();
                break;
            case R.id.tv2:
                ChexBox(1);
                type="sale";
                price_desc="0";
                page1();
                break;
            case R.id.tv3:
                isprice = !isprice;
                // Trace: the first tap sets isprice true, so i is 2, price_desc is "0" and only
                // the up arrow is highlighted. A second tap sets isprice false, so i is 3,
                // price_desc is "1" and only the down arrow is highlighted.
                int i = 3;
                type="price";
                if (isprice) {
                    price_desc="0";
                    i = 2;

                }else {
                    i = 3;
                    price_desc="1";
                }
                iv_up.setImageResource((i == 2 ? R.drawable.list_content_icon_up :R.drawable.list_content_icon_default_up) );
                iv_down.setImageResource((i == 3 ? R.drawable.list_content_icon_down : R.drawable.list_content_icon_default_down));
                ChexBox(2);
                page1();
                break;
            case R.id.img_menu:
                ActivityUtils.startActivity(Activity_ShippingCard.class);
            default:
                break;
        }
    }

    public void page1(){
        // A zero-delay post puts the reload on the refresh layout's message queue, so it runs
        // after the current click handling returns.
        refreshLayout.postDelayed(() -> {
            page = 1;
            getGoodsList(false, false);
        }, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Message> eventBus) {
        switch (eventBus.getEventType()) {
            case REFRESH_SHOPCAR:
                Message msgBean = eventBus.getT();
                if(msgBean!=null){
                    if(msgBean.message.equals("1")){
                        UPTUijuan(msgBean.cart_id);
                        getShipCartNum();
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * id is "goodsId,delta". For example, "15,2" adds 2 to cart_count on every row whose goods_id
     * is "15". A delta that is not a number is caught and leaves the counts unchanged.
     */
    public void UPTUijuan(String id) {
        try {
            String[] s = id.split(",");
            for (int i = 0; i < GoodsCategorylist.size(); i++) {
                if(GoodsCategorylist.get(i).getGoods_id().equals(s[0])) {
                    GoodsCategorylist.get(i).setCart_count(GoodsCategorylist.get(i).getCart_count() + Integer.parseInt(s[1]));
                }
            }
            // The adapter gets a new ArrayList, so it never holds the same list object as the
            // mirror.
            recommendAdapter.setNewData(new ArrayList<>(GoodsCategorylist));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends no parameters, and on status 1 hands the response to UPnumber.
     */
    private void getShipCartNum() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(getActivity(), ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if(response.body().getStatus()==1){
                    UPnumber(response);
                }
            }});
    }
    public void UPnumber(Response<ShipCartNumBean> response){
        // The badge is hidden when the count is "0", but its text is still set, so it shows the
        // right number when it becomes visible again.
        if(response.body().getData().getNum().equals("0")){
            tv_number.setVisibility(View.GONE);
        }else{
            tv_number.setVisibility(View.VISIBLE);
        }
        tv_number.setText(response.body().getData().getNum());
    }
}
