/*
 * Fills a screen from several independent server requests: a services grid, a recommend list, an
 * image banner, scrolling headline texts and a paged two-column waterfall of goods and
 * advertorials, plus a countdown shown in the rush-buy text views. initData and the
 * pull-to-refresh listener start the same set of requests, and each callback fills its own section
 * only when the response status is 1. A single Handler drives both the one-second countdown tick
 * and the delayed load-more pages, which getBeauty appends to the parallel beautyData and
 * beautyBeans lists. Click listeners read the lists kept from the responses by position to pick
 * which activity to open.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lin.cardlib.utils.ReItemTouchHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.EduABeautyRecommonedAdapter;
import com.zaltetra.beautyHomemhj.adapter.EduATadayAdapter;
import com.zaltetra.beautyHomemhj.adapter.FragmentA_GSMenuAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.zaltetra.beautyHomemhj.bean.EnjoyLifeBannerBean;
import com.zaltetra.beautyHomemhj.bean.Tian.DomeSer;
import com.zaltetra.beautyHomemhj.bean.TodayRecommendBean;
import com.zaltetra.beautyHomemhj.bean.WaterFallBean;
import com.zaltetra.beautyHomemhj.bean.WuYeInfoBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.MyCardSetting;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_More;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;
import com.zaltetra.beautyHomemhj.widget.MyRecycleView;

import java.util.ArrayList;
import java.util.List;

public class Shap_Fragment extends UIFragment {

    @BindView(R.id.recycle_view_good_recommend)
    RecyclerView recycleViewGoodRecommend;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_tou_tiao)
    ImageView ivTouTiao;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_more_rush_buy)
    TextView tvMoreRushBuy;
    @BindView(R.id.tv_rush_buy_hour)
    TextView tvRushBuyHour;
    @BindView(R.id.tv_rush_buy_minter)
    TextView tvRushBuyMinter;
    @BindView(R.id.tv_rush_buy_second)
    TextView tvRushBuySecond;
    @BindView(R.id.tv_rush_buy_time)
    TextView tvRushBuyTime;
    @BindView(R.id.recycle_view_life_service)
    RecyclerView recycleViewLifeService;
    @BindView(R.id.recycle_view_rush_buy)
    RecyclerView recycleViewRushBuy;
    @BindView(R.id.tv_text_4)
    TextView tvText4;
    @BindView(R.id.tv_more_tuijian)
    TextView tvMoreTuijian;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_text_2)
    TextView tvText2;
    @BindView(R.id.tv_text_3)
    TextView tvText3;
    @BindView(R.id.tv_text_6)
    TextView tvText6;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.recycle_view_group_buy)
    MyRecycleView recycleViewGroupBuy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    @BindView(R.id.recycle_view_fresh_fruit)
    RecyclerView recycleViewFreshFruit;
    @BindView(R.id.tv_more_fresh_fruit)
    TextView tvMoreFreshFruit;
    @BindView(R.id.rl_group_buy)
    RelativeLayout rlGroupBuy;
    @BindView(R.id.tv_more_group_buy)
    TextView tvMoreGroupBuy;
    @BindView(R.id.rl_fresh_fruit)
    RelativeLayout rlFreshFruit;
    @BindView(R.id.tv_more_diner)
    TextView tvMoreDiner;
    @BindView(R.id.recycle_view_eat)
    RecyclerView recycleViewEat;

    private MyCardSetting setting;

    private BaseQuickAdapter Gadapter;
    private BaseQuickAdapter TedayAdapter;
    private BaseQuickAdapter GroupAdapter;
    private BaseQuickAdapter NewAdapter;
    private BaseQuickAdapter HappyAdapter;
    private BaseMultiItemQuickAdapter recommendAdapter;

    /**
     * beautyData and beautyBeans grow in step: every waterfall entry getBeauty keeps is added to
     * both, so index i of one matches index i of the other, and the recommend click listener
     * relies on that to find the id of a clicked item.
     */
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;
    /**
     * Holds only the latest page from the server; it is cleared before each request and then
     * replaced by the response list.
     */
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;
    /**
     * Waterfall page number sent with each getBeauty call; it starts at 1, rises by one for each
     * load-more message and goes back to 1 on refresh.
     */
    int page = 1;
    private boolean isEnd;
    private ReItemTouchHelper mReItemTouchHelper;
    /**
     * Kept from the last banner response so the banner click delegate can read the link at the
     * clicked position.
     */
    List<EnjoyLifeBannerBean.DataBean> bannerBeans;
    /**
     * Kept from the last recommend response; the recommend click listener reads goods_id from it
     * by position.
     */
    private List<TodayRecommendBean.DataBeanX.DataBean> today;



    /**
     * Creates the fragment with an empty argument Bundle; nothing is read from the arguments in
     * this class.
     */
    public static Shap_Fragment newInstance() {
        Bundle args = new Bundle();
        Shap_Fragment fragment = new Shap_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmentc_find;
    }

    @Override
    protected void initView() {
        // Adapters start with empty lists and only get data once the requests return; the
        // waterfall and service lists are created here as well, since request callbacks, click
        // handlers and the refresh listener all add to or clear them.
        initRecyclerView();
        beautyData = new ArrayList<>();
        tempBeauty = new ArrayList<>();
        beautyBeans = new ArrayList<>();
        shownServices = new ArrayList<>();
    }

    private void initRecyclerView() {
        //全部分类
        Gadapter = new FragmentA_GSMenuAdapter(R.layout.item_fragmenta_gmune,new ArrayList<>());
        CommTools.InitGridRecyclerView(getAttachActivity(),recycleViewLifeService,4,false);
        recycleViewLifeService.setAdapter(Gadapter);

        //今日推荐
        TedayAdapter = new EduATadayAdapter(R.layout.item_fragmentc_taday, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleViewRushBuy, 2);
        recycleViewRushBuy.setAdapter(TedayAdapter);
        //商品推荐
        recommendAdapter = new EduABeautyRecommonedAdapter(new ArrayList<>());
        // Two columns in a staggered grid, so waterfall cells of different heights pack down each
        // column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        recycleViewGoodRecommend.setLayoutManager(manager);
        recycleViewGoodRecommend.setAdapter(recommendAdapter);

    }

    @Override
    protected void initData() {
        // The requests run independently and their callbacks may return in any order, each filling
        // only its own section; startCountDown posts the first tick at once and every tick queues
        // the next.
        getDomestic_services();
        startCountDown();
        getToday();
        getBanner();
        getBeauty(false);
        getWuYeInfo();
    }

    private void getWuYeInfo() {
        // A new list is built on each call, so a response replaces the headline texts instead of
        // adding to earlier ones.
        List wuinfo = new ArrayList();
        wuinfo.clear();
        HttpParams params = new HttpParams();
        params.put("type", 2);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().headlines, params, new DialogCallback<WuYeInfoBean>(getAttachActivity(), WuYeInfoBean.class) {
            @Override
            public void onSuccess(Response<WuYeInfoBean> response) {
                super.onSuccess(response);
                // On any other status nothing changes and the headlines already shown stay in
                // place.
                if (response.body().getStatus() == 1) {
                    for (WuYeInfoBean.DataBean bean : response.body().getData()) {
                        wuinfo.add(bean.getContent());
                    }
                    tvBanner.setDatas(wuinfo);
                }
            }
        });
    }

    /**
     * isLoad is false for the first page, from initData or refresh, and true for later pages
     * queued by loadMore; it decides whether results are appended and announced with
     * notifyDataSetChanged or handed over with setNewData, and whether an empty page means the end
     * or shows an empty view.
     */
    private void getBeauty(boolean isLoad) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        tempBeauty.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().enjoy_life_waterfall, params, new DialogCallback<WaterFallBean>(getAttachActivity(), WaterFallBean.class) {
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
                // For load-more pages the DialogCallback start step is skipped; the fl_load footer
                // is the progress shown instead.
                if (!isLoad) super.onStart(request);
            }

            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tempBeauty = response.body().getData().getData();
                    if (isLoad) {
                        // An empty load-more page marks the end: isEnd stops further loadMore
                        // calls and the no-more footer replaces the loading footer.
                        if (tempBeauty.size() == 0) {
                            isEnd = true;
                            fl_load.setVisibility(View.GONE);
                            ll_no_more.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_more.setVisibility(View.GONE);
                            fl_load.setVisibility(View.GONE);
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                // Server type 1 becomes item type 2 and server type 2 becomes item
                                // type 1. Entries of any other type are not shown and are not
                                // added to beautyBeans either.
                                if (tempBeauty.get(i).getType() == 1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                            }
                            // For example, a page with server types 1, 2 and 3 adds two entries,
                            // with item types 2 and 1, to both beautyData and beautyBeans before
                            // the adapter is told to redraw.
                            recommendAdapter.notifyDataSetChanged();

                        }
                    } else {
                        ll_no_more.setVisibility(View.GONE);
                        fl_load.setVisibility(View.GONE);
                        // A first page with no entries shows the empty view instead of an empty
                        // grid.
                        if (tempBeauty.size() > 0) {
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType() == 1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                            }
                            recommendAdapter.setNewData(beautyData);
                        } else {
                            recommendAdapter.setEmptyView(R.layout.recycle_empty_view);
                        }
                    }
                }
            }
        });
    }

    private void getBanner() {
        HttpParams params = new HttpParams();
        params.put("type", 1);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().advertisement_index, params, new DialogCallback<EnjoyLifeBannerBean>(getAttachActivity(), EnjoyLifeBannerBean.class) {
            @Override
            public void onSuccess(Response<EnjoyLifeBannerBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    bannerBeans = response.body().getData();
                    // Auto-play is on only when there are at least two banners; with one or none
                    // the banner does not cycle.
                    banner.setAutoPlayAble(response.body().getData().size() > 1);
                    banner.setAdapter(new BGABanner.Adapter<ImageView, EnjoyLifeBannerBean.DataBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, EnjoyLifeBannerBean.DataBean model, int position) {
                            if (model != null) {
                                // Each banner cell loads its own entry's picture url into the
                                // ImageView; a null model leaves the cell untouched.
                                CommTools.showImg(getAttachActivity(), model.getPic().getUrl(), itemView, 1);
                            }
                        }
                    });
                    banner.setData(bannerBeans, null);
                }
            }
        });

    }

    private void getToday() {
        HttpParams params = new HttpParams();

        params.put("type", "plat_recommend");
        params.put("recommend", "platRecommend");
        // Sent with getWithToken, unlike the banner, headline and waterfall requests, which use
        // getNoRequest.
        OkGoUtils.getWithToken(CommTools.getUrlConstant().recommendGoodsList, params, new DialogCallback<TodayRecommendBean>(getAttachActivity(), TodayRecommendBean.class) {
            @Override
            public void onSuccess(Response<TodayRecommendBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    today = response.body().getData().getData();
                    TedayAdapter.setNewData(today);
                }
            }
        });
    }

    @Override
    protected void initListener() {

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Lists are emptied and the adapters told before the new requests go out, so old
                // cells do not stay on screen while responses load; shownServices must be empty
                // before getDomestic_services runs, or the new services and a second 全部 entry
                // would be appended after the old ones.
                beautyBeans.clear();
                beautyData.clear();
                shownServices.clear();
                recommendAdapter.notifyDataSetChanged();
                Gadapter.notifyDataSetChanged();
                // page goes back to 1 and isEnd is cleared, so the first page is fetched again and
                // load-more works even after the list had ended.
                page = 1;
                isEnd = false;
                getDomestic_services();
                // This sends a tick at once; it takes the place of the tick already queued.
                startCountDown();
                getToday();
                getBanner();
                getBeauty(false);
                getWuYeInfo();
            }
        });
        //全部分类
        Gadapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks are ignored until the service list has loaded, and also when the entry has no
            // url (the local "全部" entry) or no url_type.
            if (dataBeans == null || dataBeans.size() <= 0 || shownServices.get(position).getUrl() == null) {
                return;
            }
            String url_type = shownServices.get(position).getUrl().getUrl_type();
            if (TextUtils.isEmpty(url_type)) {
                return;
            }
            String type = shownServices.get(position).getUrl().getType();
            // Type 1 opens the url value in WebActivity, type 2 passes url_type, url value and
            // second id to CommTools.AllJumpActivity, and type 3 does nothing.
            switch (type) {
                case "1":
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", shownServices.get(position).getUrl().getUrl_value());
                    ActivityUtils.startActivity(bundle1, WebActivity.class);
                    break;
                case "2":
                    CommTools.AllJumpActivity(getActivity(), url_type, shownServices.get(position).getUrl().getUrl_value(), shownServices.get(position).getUrl().getSecond_id(), 0, false);
                    break;
                case "3":
                    break;
            }
        });

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 1, from server type 2, opens goods detail with g_id. View type 2, from
                // server type 1, opens the advertorial detail with the id as a string.
                if (beautyData.get(position).getItemType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("g_id", beautyBeans.get(position).getId());
                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                }
                if (adapter.getItemViewType(position) == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("adDetialId", beautyBeans.get(position).getId() + "");
                    ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                }
            }
        });
        TedayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into today, the list last passed to
                // TedayAdapter.
                int goods_id = today.get(position).getGoods_id();
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", goods_id);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // position indexes bannerBeans, the list last passed to the banner's setData.
                String type = bannerBeans.get(position).getUrl().getType();
                switch (type){
                    case "1":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle1, WebActivity.class);
                        break;
                    case "2":
                        // For the goods url_type the url value is parsed as an integer goods id;
                        // for example "42" becomes g_id 42 for ShipDetailActivity.
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods")) {
                            int g_id = Integer.valueOf(bannerBeans.get(position).getUrl().getUrl_value());
                            Bundle bundle = new Bundle();
                            bundle.putInt("g_id", g_id);
                            ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("store")) {
                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_goods")) {
                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_store")) {
                        }
                        if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods_category")) {
                        }
                        break;
                    case "3":
                        break;
                }
            }
        });
    }


    public void loadMore() {
        // Once a load-more page comes back empty, isEnd stays true and no further pages are
        // requested until a refresh.
        if (!isEnd) {
            fl_load.setVisibility(View.VISIBLE);
            // The page is not fetched at once: a message with what = 3 is queued one second later,
            // and the handler raises page and calls getBeauty(true) when it arrives; with page at
            // 1, that request asks for page 2.
            Message message = Message.obtain();
            message.what = 3;
            handler.sendMessageDelayed(message, 1000);
        }
    }

    @OnClick({R.id.tv_more_rush_buy, R.id.tv_more_fresh_fruit, R.id.tv_more_group_buy, R.id.tv_more_diner, R.id.tv_more_tuijian})
    public void OnClick(View view) {
        // The clicked view is compared by identity with the bound fields; the rush-buy and
        // recommend links each open Activity_Fragmentc_More with their own title string.
        if (view == tvMoreRushBuy) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragmentc_name11));
            ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
        }
        if (view == tvMoreTuijian) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragmentc_name15));
            ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what value, refreshes the countdown text and queues
            // the next tick one second later in place of any tick still queued, so one countdown
            // runs however often it is started.
            CommTools.SetSeckillTime(System.currentTimeMillis(), tvRushBuyHour, tvRushBuyMinter, tvRushBuySecond, tvRushBuyTime);
            removeMessages(0);
            sendEmptyMessageDelayed(0, 1000);
            // A load-more message also counts as a countdown tick above; this branch is what
            // advances the page and fetches it.
            if (msg.what == 3) {
                page++;
                getBeauty(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops the queued countdown tick and any pending load-more message, so neither runs
        // against the views after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startCountDown() {
        // Sends an immediate tick; the handler then reschedules itself every second until
        // onDestroy clears the queue.
        handler.sendEmptyMessage(0);
    }

    /**
     * dataBeans is the full service list from the last response, while shownServices is what the
     * grid shows, at most seven of them plus the 全部 entry; the click listener indexes
     * shownServices by position.
     */
    private List<DomeSer.DataBean> dataBeans;
    private List<DomeSer.DataBean> shownServices;

    /*
    全部分类
     */
    public void getDomestic_services() {
        HttpParams params = new HttpParams();
        OkGoUtils.getWithToken(CommTools.getUrlConstant().enjoyLifeService, params, new DialogCallback<DomeSer>(getAttachActivity(), DomeSer.class) {
            @Override
            public void onSuccess(Response<DomeSer> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    dataBeans = response.body().getData();
                    // At most the first seven services are shown, followed by a local "全部" entry.
                    // That makes 7 + 1 = 8 cells, which fills two rows of the 4-column grid.
                    for (int i = 0; i < Math.min(7, dataBeans.size()); i++) {
                        shownServices.add(dataBeans.get(i));
                    }
                    // The extra entry is built locally with only a name and a drawable and no url,
                    // which is why the click listener ignores it.
                    DomeSer.DataBean dataBean = new DomeSer.DataBean();
                    dataBean.setName("全部");
                    dataBean.setIntres(R.drawable.whole_icon);
                    shownServices.add(dataBean);
                    Gadapter.setNewData(shownServices);




                } else {
                    // On any status other than 1 the server message is shown as a toast and the
                    // grid keeps what it had.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs whether or not the request succeeded, so this always ends the
                // pull-to-refresh spinner, tied to the service request alone; the null check skips
                // it when the field holds no view.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


}
