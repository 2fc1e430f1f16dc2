/*
 * Fragment screen built from three independent loads: a three-column grid from one endpoint, a
 * banner carousel, and a goods list whose items open a detail page by goods id. initView builds
 * both list adapters with empty lists. initData registers with EventBus and starts the three
 * loads, and initListener wires pull-to-refresh to rerun them and handles item and banner clicks.
 * Each loaded list is kept in a field (dataBeans, bannerBeans, today), so the click handlers can
 * index it by the clicked position. The cart-count badge is requested on every onResume, and a
 * REFRESH_HOMEA_B event starts an automatic refresh.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.EduATadayAdapter;
import com.zaltetra.beautyHomemhj.adapter.FragmentA_GSMenuAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_Fragmentc_Copy;
import com.zaltetra.beautyHomemhj.bean.EnjoyLifeBannerBean;
import com.zaltetra.beautyHomemhj.bean.ShipCartNumBean;
import com.zaltetra.beautyHomemhj.bean.Tian.DomeSer;
import com.zaltetra.beautyHomemhj.bean.TodayRecommendBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.Happy_CardActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_ShippingCard;
import com.zaltetra.beautyHomemhj.ui.shapping.SeacherResultActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Edu_FragmentCCopy extends UIFragment {
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    /**
     * Created in initView; the shown code never reads it.
     */
    private List<MultipleItem_Fragmentc_Copy> listss;
    @BindView(R.id.tv_seacher)
    TextView tvSeacher;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.fab)
    ImageView fab;
    /**
     * The same list handed to Gadapter.setNewData, so a grid position indexes it directly; it
     * stays null until the first successful load.
     */
    private List<DomeSer.DataBean> dataBeans;
    private BaseQuickAdapter Gadapter;
    private BaseQuickAdapter TedayAdapter;
    /**
     * Set on each successful banner load, before the banner view null check, and indexed by
     * position in the banner click delegate.
     */
    private List<EnjoyLifeBannerBean.DataBean> bannerBeans;
    /**
     * Goods list given to TedayAdapter; the item click handler reads goods ids from it by
     * position.
     */
    private List<TodayRecommendBean.DataBeanX.DataBean> today;

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads arguments back.
     */
    public static Edu_FragmentCCopy newInstance() {
        Bundle args = new Bundle();
        Edu_FragmentCCopy fragment = new Edu_FragmentCCopy();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One handler for three views, dispatched by comparing the clicked view with the bound fields.
     * Search opens its results screen without a login check. The fab and the notice icon need
     * CommTools.getLoginStatus(); when it is false they show a short toast and open LoginActivity
     * instead.
     */
    @OnClick({R.id.tv_seacher, R.id.iv_notice, R.id.fab})
    public void OnClick(View view) {
        if (view == tvSeacher) {
            ActivityUtils.startActivity(SeacherResultActivity.class);
        }
        if (view == fab) {
            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(Happy_CardActivity.class);
            } else {
                ToastUtils.showShort("请登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
        if (view == ivNotice) {
            if (CommTools.getLoginStatus()) {
                ActivityUtils.startActivity(Activity_ShippingCard.class);
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
    }

    @Override
    protected void initView() {
        listss = new ArrayList<>();
        QMUIStatusBarHelper.setStatusBarLightMode(getAttachActivity());
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Both adapters start with empty lists, and setNewData later swaps in server data.
        Gadapter = new FragmentA_GSMenuAdapter(R.layout.item_fragmentc_mune, new ArrayList<>());
        // list1 is laid out as a grid of 3 columns.
        CommTools.InitGridRecyclerView(getAttachActivity(), list1, 3, false);
        list1.setAdapter(Gadapter);

        TedayAdapter = new EduATadayAdapter(R.layout.item_fragmentc_taday, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), list2, 2);
        list2.setAdapter(TedayAdapter);
    }

    @Override
    protected void initData() {
        // Registration is what lets REFRESH_HOMEA_B events reach Event() below.
        EventBus.getDefault().register(this);

         // The three loads run independently, and none waits for another.
         getDomestic_services();
        getBanner();
        getToday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bus) {
        if (bus.getEventType() == EventType.REFRESH_HOMEA_B) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, not only at first load, so the badge reflects the latest
        // server count.
        getShipCartNum();
    }

    @Override
    protected void initListener() {

        // Reruns the same three loads as initData. Only getDomestic_services calls finishRefresh,
        // in its onFinish, so the spinner stops when that request ends, whatever state the other
        // two are in.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDomestic_services();
                getBanner();
                getToday();
            }
        });
        // Nothing happens with no data or an empty url_type, even for type "1", which doesn't use
        // url_type. Type "1" opens WebActivity with url_value under "url". Type "2" passes
        // url_type, url_value and second_id to CommTools.AllJumpActivity. Type "3" and any other
        // value do nothing.
        Gadapter.setOnItemClickListener((adapter, view, position) -> {
            if (dataBeans == null || dataBeans.size() <= 0) {
                return;
            }

            String url_type = dataBeans.get(position).getUrl().getUrl_type();
            if (TextUtils.isEmpty(url_type)) {
                return;
            }
            switch (dataBeans.get(position).getUrl().getType()) {
                case "1":
                    Bundle bundle = new Bundle();
                    bundle.putString("url", dataBeans.get(position).getUrl().getUrl_value());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                    break;
                case "2":
                    CommTools.AllJumpActivity(getActivity(), url_type, dataBeans.get(position).getUrl().getUrl_value(), dataBeans.get(position).getUrl().getSecond_id(), 0, false);
                    break;
                case "3":

                    break;
            }
        });

        TedayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is taken from today at the clicked position and passed as "g_id" to
                // ShipDetailActivity.
                int goods_id = today.get(position).getGoods_id();
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", goods_id);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }
        });

        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Same type dispatch as the grid, but with no empty-data or url_type checks, and
                // type "2" passes 0 where the grid passes second_id.
                switch (bannerBeans.get(position).getUrl().getType()) {

                    case "1"://外链
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;
                    case "2":
                        CommTools.AllJumpActivity(getActivity(), bannerBeans.get(position).getUrl().getUrl_type(), bannerBeans.get(position).getUrl().getUrl_value(), 0, 0, false);
                        break;
                    case "3":
                        break;
                }
            }
        });

    }

    /**
     * Shows or hides the cart badge. num is compared as a string: exactly "0" hides the view, and
     * any other value, e.g. "3", is shown as text. Responses with a status other than 1 leave the
     * badge unchanged.
     */
    private void getShipCartNum() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, params, new DialogCallback<ShipCartNumBean>(getAttachActivity(), ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The response can arrive after unbind has nulled the view fields, so this
                    // check stops a null dereference.
                    if (tv_car_num == null) {
                        return;
                    }
                    if (response.body().getData().getNum().equals("0")) {
                        tv_car_num.setVisibility(View.GONE);
                    } else {
                        tv_car_num.setText(response.body().getData().getNum());
                        tv_car_num.setVisibility(View.VISIBLE);
                    }

                }
            }

            // The empty override means DialogCallback's own onStart is never called for this
            // request.
            @Override
            public void onStart(Request<ShipCartNumBean, ? extends Request> request) {

            }
        });

    }


    /**
     * 家政服务
     */
    public void getDomestic_services() {
        HttpParams params = new HttpParams();
        OkGoUtils.getWithToken(CommTools.getUrlConstant().enjoyLifeService, params, new DialogCallback<DomeSer>(getAttachActivity(), DomeSer.class) {

            @Override
            public void onSuccess(Response<DomeSer> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    dataBeans = response.body().getData();
                    Gadapter.setNewData(dataBeans);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onStart(Request<DomeSer, ? extends Request> request) {

            }

            // Ends the pull-to-refresh for all three loads. The null check covers a finish that
            // arrives after unbind.
            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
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
                    if (banner == null) {
                        return;
                    }
                    // Auto-play turns on only with more than one banner; with one banner it stays
                    // still.
                    banner.setAutoPlayAble(response.body().getData().size() > 1);
                    banner.setAdapter(new BGABanner.Adapter<ImageView, EnjoyLifeBannerBean.DataBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, EnjoyLifeBannerBean.DataBean model, int position) {
                            if (model != null) {
                                // Null models are skipped; otherwise the image URL comes from
                                // model.getPic().getUrl().
                                CommTools.showImg(getAttachActivity(), model.getPic().getUrl(), itemView, 1);
                            }
                        }
                    });
                    // Passing null as the second argument supplies no tip texts for the items.
                    banner.setData(bannerBeans, null);
                }
            }

            @Override
            public void onStart(Request<EnjoyLifeBannerBean, ? extends Request> request) {

            }
        });

    }


    /**
     * Loads the goods list for list2. A status other than 1 is ignored silently, leaving the
     * previous list in place.
     */
    private void getToday() {
        HttpParams params = new HttpParams();
        params.put("type", "plat_recommend");
        params.put("recommend", "platRecommend");
        OkGoUtils.getWithToken(CommTools.getUrlConstant().recommendGoodsList, params, new DialogCallback<TodayRecommendBean>(getAttachActivity(), TodayRecommendBean.class) {
            @Override
            public void onStart(Request<TodayRecommendBean, ? extends Request> request) {
                // The base onStart runs only when no refresh is in progress. A load started from
                // the refresh listener or autoRefresh skips it, while the first load from initData
                // runs it.
                if (!refreshLayout.isRefreshing()) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<TodayRecommendBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The goods list sits one level down, in getData().getData().
                    today = response.body().getData().getData();
                    TedayAdapter.setNewData(today);
                }
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.edu_fragmentc_copy;
    }
}
