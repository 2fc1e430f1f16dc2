/*
 * Shows a scrolling shop page: a list of server-defined components whose header holds a banner and
 * a grid of service entries, and whose footer lists recommended nearby stores. initView builds the
 * list adapters, header and footer, and initData fires five independent requests that fill them.
 * initListener wires up clicks, pull-to-refresh and a floating ad button. Response data is kept in
 * fields (data, dataBeans, bannerBeans, adv_data) so click handlers can look up the tapped item by
 * position. A scroll listener slides the floating button to the right while the list moves and
 * back when it stops.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentA_GSMenuAdapter;
import com.zaltetra.beautyHomemhj.adapter.FragmentCScorMenuAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_FragmentC;
import com.zaltetra.beautyHomemhj.adapter.NearByShipsAdapter;
import com.zaltetra.beautyHomemhj.bean.AdvBtnBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EnjoyLifeBannerBean;
import com.zaltetra.beautyHomemhj.bean.FragmentCMenuBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.NearByShipsBean;
import com.zaltetra.beautyHomemhj.bean.Tian.DomeSer;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.AllShipsClassActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.widget.ShareImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShapCopy_Fragment extends UIFragment {
    /**
     * These views are not annotated for binding because they live in the header and footer views
     * that inithf inflates and looks up itself.
     */
    TextView all_ships;
    RecyclerView recycleViewLifeService;
    LinearLayout ships_nearby;
    RecyclerView recycle_nearby_ships;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_all_service)
    RecyclerView recycleAllService;
    @BindView(R.id.share_image)
    ShareImageView shareImageView;
    @BindView(R.id.si_img_bg)
    ImageView siImgBg;
    /**
     * Last ad response that had a picture; the floating button's click reads its link, and it
     * stays null until such a response arrives.
     */
    private AdvBtnBean.DataBean adv_data;
    /**
     * False from the start of a hide animation until that animation ends; showShareImage uses it
     * to choose its start delay.
     */
    private boolean isAnimatorEnd;//动画已经结束
    /**
     * Set while a drag or fling is hiding the button, so repeated scroll states in one gesture
     * hide it once; the idle state resets it.
     */
    private boolean isRecycleViewScroll;//列表是否正在滚动
    BGABanner banner;
    @BindView(R.id.si_img_close)
    ImageView siImgClose;
    private BaseQuickAdapter NearByAdapter;
    /**
     * Nearby stores from the last getNearByShips response; the store click handler indexes it by
     * adapter position.
     */
    private List<NearByShipsBean.DataBeanX.DataBean> data;
    /**
     * Service grid entries from getDomestic_services, indexed by position in the grid click
     * handler.
     */
    private List<DomeSer.DataBean> dataBeans;
    private List<DomeSer.DataBean> dataBeanss;
    /**
     * Banner items from the last getBanner response, indexed by position in the banner click
     * delegate.
     */
    private List<EnjoyLifeBannerBean.DataBean> bannerBeans;
    private FragmentCScorMenuAdapter menuAdapter;
    /**
     * Backing list of menuAdapter; getCustomData appends to it, so refresh must clear it first or
     * items would appear twice.
     */
    private List<MultipleItem_FragmentC> all_list;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ShapCopy_Fragment newInstance() {
        Bundle args = new Bundle();
        ShapCopy_Fragment fragment = new ShapCopy_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmentc_findcopy;
    }

    @Override
    protected void initView() {
        dataBeanss = new ArrayList<>();
        all_list = new ArrayList<>();
        initRecyclerView();

    }

    private void initRecyclerView() {
        menuAdapter = new FragmentCScorMenuAdapter(all_list);
        // Sets up the component list through CommTools with 4, then attaches the adapter and the
        // scroll listener that drives the floating button.
        CommTools.InitRecyclerView(getAttachActivity(), recycleAllService, 4);
        recycleAllService.setAdapter(menuAdapter);
        recycleAllService.addOnScrollListener(new MyScrollListener());
             // Must run after menuAdapter exists, because the header and footer are added to it.
             inithf();
    }

    private void inithf() {
        // Inflated without a parent; both views are handed to menuAdapter as its header and
        // footer.
        View headView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.head_fragmentc, null);
        View footview = LayoutInflater.from(getAttachActivity()).inflate(R.layout.foot_fragmentc, null);
        recycleViewLifeService = headView.findViewById(R.id.recycle_view_life_service);
        banner = headView.findViewById(R.id.banner);
        recycle_nearby_ships=footview.findViewById(R.id.recycle_nearby_ships);
        all_ships=footview.findViewById(R.id.all_ships);
        ships_nearby=footview.findViewById(R.id.ships_nearby);
        // The header (banner and service grid) scrolls above the components, and the footer
        // (nearby stores) scrolls below them.
        menuAdapter.addHeaderView(headView);
        menuAdapter.addFooterView(footview);
        // Both inner adapters start with empty lists and get their data later through setNewData
        // in the request callbacks; initListener attaches click listeners to them, so they must be
        // created here first.
        Gadapter = new FragmentA_GSMenuAdapter(R.layout.item_fragmenta_gmune, new ArrayList<DomeSer.DataBean>());
        CommTools.InitGridRecyclerView(getAttachActivity(), recycleViewLifeService, 4,false);
        recycleViewLifeService.setAdapter(Gadapter);
        NearByAdapter=new NearByShipsAdapter(R.layout.item_nearby_ships,new ArrayList<NearByShipsBean.DataBeanX.DataBean>());
        CommTools.InitRecyclerView(getAttachActivity(), recycle_nearby_ships, 4);
        recycle_nearby_ships.setAdapter(NearByAdapter);
        // Opens the full store class list.
        all_ships.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AllShipsClassActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        //服务
        getDomestic_services();
        // The requests run independently, so their callbacks may arrive in any order; each one
        // fills only its own part of the page.
        getBanner();
        getCustomData();
        getNearByShips();
        getAdvBtn();

    }
    private void getAdvBtn() {
        HttpParams params = new HttpParams();
        params.put("type",5);
        OkGoUtils.getRequest(CommTools.getUrlConstant().advertisement_info, params, new DialogCallback<AdvBtnBean>(getAttachActivity(), AdvBtnBean.class) {
            // onStart is overridden without calling super, so DialogCallback's own start handling
            // does not run for this request.
            @Override
            public void onStart(Request<AdvBtnBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<AdvBtnBean> response) {
                super.onSuccess(response);
                // Only a status of 1 counts as success; any other status leaves the button's
                // visibility as it was.
                if(response.body().getStatus()==1){
                    // A picture shows the button and sizes its image from the picture's width and
                    // height in dp, e.g. a width of 60 becomes 60 dp converted to pixels for the
                    // screen density; a response without a picture hides the button.
                    if(response.body().getData().getPic()!=null){
                        shareImageView.setVisibility(View.VISIBLE);
                        // adv_data is only replaced when a picture is present, so a picture-less
                        // response keeps the earlier link.
                        adv_data = response.body().getData();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) siImgBg.getLayoutParams();
                        layoutParams.width = ConvertUtils.dp2px(adv_data.getPic().getWidth());
                        layoutParams.height = ConvertUtils.dp2px(adv_data.getPic().getHeight());
                        CommTools.showImg(getAttachActivity(), adv_data.getPic().getUrl(),siImgBg,2);
                    }else {
                        shareImageView.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    private void getNearByShips() {
        HttpParams params = new HttpParams();
        // Asks the store endpoint for recommended stores with an empty keyword.
        params.put("keyword","");
        params.put("recommend",1);
        OkGoUtils.getWithToken(CommTools.getUrlConstant().store, params, new DialogCallback<NearByShipsBean>(getAttachActivity(), NearByShipsBean.class) {
            @Override
            public void onStart(Request<NearByShipsBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<NearByShipsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData().getData();
                    // An empty list hides the whole ships_nearby container, while the adapter
                    // still receives the empty list.
                    if(data.size()==0){
                        ships_nearby.setVisibility(View.GONE);
                    }else {
                        ships_nearby.setVisibility(View.VISIBLE);
                    }
                    // setNewData replaces the adapter's content rather than appending, so refresh
                    // does not need to clear this list first.
                    NearByAdapter.setNewData(data);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getCustomData() {
        HttpParams params = new HttpParams();
        params.put("id",1);
        OkGoUtils.getWithToken(CommTools.getUrlConstant().costume_page, params, new DialogCallback<FragmentCMenuBean>(getAttachActivity(), FragmentCMenuBean.class) {
            @Override
            public void onStart(Request<FragmentCMenuBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<FragmentCMenuBean> response) {
                super.onSuccess(response);
                // A status other than 1 adds nothing, and the list keeps whatever it held before.
                if (response.body().getStatus() == 1) {

                    // Maps each component to a list item type: type 1 becomes item type 1 holding
                    // the whole component, and type 3 becomes item type 3 when show_method is 1 or
                    // item type 4 when it is 2; any other combination is dropped. For example,
                    // components typed 1, 3 with method 2, and 5 yield items of types 1 and 4.
                    List<FragmentCMenuBean.DataBean.ComponentsBean> components = response.body().getData().getComponents();
                    for (int i = 0; i < components.size(); i++) {
                        if (components.get(i).getType() == 1) {
                            all_list.add(new MultipleItem_FragmentC(1, components.get(i)));
                        }
                        if (components.get(i).getType() == 3 && components.get(i).getShow_method() == 1) {
                            all_list.add(new MultipleItem_FragmentC(3, components.get(i).getCover_image(),
                                    components.get(i).getComponent_id(), components.get(i).getGoods_ids(), components.get(i).getGoods_list(),
                                    components.get(i).getShow_method(), components.get(i).getTitle()));
                        }
                        if (components.get(i).getType() == 3 && components.get(i).getShow_method() == 2) {
                            all_list.add(new MultipleItem_FragmentC(4, components.get(i).getCover_image(),
                                    components.get(i).getComponent_id(), components.get(i).getGoods_ids(), components.get(i).getGoods_list(),
                                    components.get(i).getShow_method(), components.get(i).getTitle()));
                        }


                    }
                    // One notify after the loop redraws every appended item at once.
                    menuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only this request stops the pull-to-refresh indicator, on success or failure;
                // the null check covers refreshLayout being null when the response arrives.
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
            public void onStart(Request<EnjoyLifeBannerBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<EnjoyLifeBannerBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    bannerBeans = response.body().getData();
                    //判断是否开启自动轮播
                    banner.setAutoPlayAble(response.body().getData().size() > 1);
                    // A new adapter is set on every successful response; it loads each item's
                    // picture and skips null models.
                    banner.setAdapter(new BGABanner.Adapter<ImageView, EnjoyLifeBannerBean.DataBean>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, EnjoyLifeBannerBean.DataBean model, int position) {
                            if (model != null) {
                                CommTools.showImg(getAttachActivity(), model.getPic().getUrl(), itemView, 1);
                            }

                        }
                    });
                    banner.setData(bannerBeans, null);
                }


            }

        });
    }

    @Override
    protected void initListener() {
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SHARESHIPS event is posted on every tap, even before any ad has loaded.
                EventBus.getDefault().post(new MessageEventBus(EventType.SHARESHIPS));
                if (adv_data == null) {
                    return;
                }
                // Link type "1" opens WebActivity with url_value, "2" passes url_type and
                // url_value to CommTools.AllJumpActivity, and "3" or any other value does nothing.
                switch (adv_data.getUrl().getType()) {
                    case "1":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", adv_data.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle1, WebActivity.class);
                        break;
                    case "2":
                        CommTools.AllJumpActivity(getActivity(), adv_data.getUrl().getUrl_type(), adv_data.getUrl().getUrl_value(), 0, 0, false);
                        break;
                    case "3":
                        break;
                }

            }
        });
        // Closing hides the floating button until a later getAdvBtn response with a picture shows
        // it again.
        siImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageView.setVisibility(View.GONE);
            }
        });
        // Clears the component list and redraws it empty before the requests run again, because
        // getCustomData appends; the other loaders replace their data, and getCustomData's
        // onFinish stops the refresh indicator.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dataBeanss.clear();
                all_list.clear();
                menuAdapter.notifyDataSetChanged();
                getCustomData();
                getBanner();
                getDomestic_services();
                getNearByShips();
                getAdvBtn();
            }
        });

        // position indexes data, the list last given to this adapter; the store id is sent as a
        // string extra.
        NearByAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new MessageEventBus(EventType.SHARESHIPS));
                Intent intent=new Intent(getAttachActivity(),MyStoreDetailsActivity.class);
                intent.putExtra("store_id",""+data.get(position).getId());
                ActivityUtils.startActivity(intent);
            }
        });



        // Taps do nothing until services have loaded, and an entry with an empty url_type does
        // nothing whatever its type.
        Gadapter.setOnItemClickListener((adapter, view, position) -> {
            EventBus.getDefault().post(new MessageEventBus(EventType.SHARESHIPS));
            if (dataBeans != null && dataBeans.size() > 0) {
                String url_type = dataBeans.get(position).getUrl().getUrl_type();
                if(TextUtils.isEmpty(url_type)){
                    return;
                }
                switch (dataBeans.get(position).getUrl().getType()){
                    case "1":
                        Bundle bundle1=new Bundle();
                        bundle1.putString("url",dataBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle1, WebActivity.class);
                        break;
                    case "2":
                        // Type 2 also passes the entry's second_id, where the banner and ad jumps
                        // pass 0.
                        CommTools.AllJumpActivity(getActivity(),url_type,dataBeans.get(position).getUrl().getUrl_value(),dataBeans.get(position).getUrl().getSecond_id(),0,false);
                        break;
                    case "3":
                        break;

                }
            }
        });

        // Each tap posts SHARESHIPS, records a data point named enjoy_banner with the banner id,
        // sends that id through getAdvBtn, and then follows the link by the same type rules as the
        // ad button.
        banner.setDelegate(new BGABanner.Delegate<ImageView, EnjoyLifeBannerBean.DataBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, EnjoyLifeBannerBean.DataBean model, int position) {

                EventBus.getDefault().post(new MessageEventBus(EventType.SHARESHIPS));
                //数据统计点
                DataPointBean dataPointBean = new DataPointBean();
                dataPointBean.banner_id = bannerBeans.get(position).getId();
                CommModer.SellingPoints(getActivity(), "enjoy_banner", "", dataPointBean);


                getAdvBtn(bannerBeans.get(position).getId());
                switch (bannerBeans.get(position).getUrl().getType()) {
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        break;
                    case "2":
                        CommTools.AllJumpActivity(getAttachActivity(), bannerBeans.get(position).getUrl().getUrl_type(),
                                bannerBeans.get(position).getUrl().getUrl_value(), 0, 0, false);
                        break;
                    case "3":
                        break;

                }
            }
        });

    }


    /**
     * Sends the tapped banner's id to advertisement_info; onStart is not overridden here, so
     * DialogCallback's own start handling runs for this request.
     */
    private void getAdvBtn(int id) {

        HttpParams params = new HttpParams();
        params.put("id",id);
        OkGoUtils.getRequest(CommTools.getUrlConstant().advertisement_info, params, new DialogCallback<AdvBtnBean>(getAttachActivity(), AdvBtnBean.class) {


            @Override
            public void onSuccess(Response<AdvBtnBean> response) {
                super.onSuccess(response);

            }
        });

    }

    /**
     * Loads the service grid; a status other than 1 shows the server message as a short toast and
     * leaves the grid unchanged.
     */
    public void getDomestic_services() {
        HttpParams params = new HttpParams();
        OkGoUtils.getWithToken(CommTools.getUrlConstant().enjoyLifeService, params, new DialogCallback<DomeSer>(getAttachActivity(), DomeSer.class) {
            @Override
            public void onStart(Request<DomeSer, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<DomeSer> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Stored in the field so the grid click handler indexes the same list the
                    // adapter shows.
                    dataBeans = response.body().getData();
                    Gadapter.setNewData(dataBeans);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }
    private FragmentA_GSMenuAdapter Gadapter;

    /**
     * Updated by onScrolled; while the list sits at either end, drags and flings do not hide the
     * floating button.
     */
    private boolean isBottom;
    private boolean isTop;

    private class MyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The idle state always resets the scroll flag and shows the button; dragging and
            // settling hide it only on the first such state of a gesture, and only away from both
            // ends.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    isRecycleViewScroll = false;
                    showShareImage();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    if (!isRecycleViewScroll && !isBottom && !isTop) {
                        isRecycleViewScroll = true;
                        hideShareImage();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (!isRecycleViewScroll && !isBottom && !isTop) {
                        isRecycleViewScroll = true;
                        hideShareImage();
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(1) checks downward and -1 upward, so a list shorter than the
            // screen sets both isBottom and isTop.
            boolean canScrollDown = recyclerView.canScrollVertically(1);
            boolean canScrollUp = recyclerView.canScrollVertically(-1);
            if (!canScrollDown) {
                isBottom = true;
            } else {
                isBottom = false;
            }
            if (!canScrollUp) {
                isTop = true;
            } else {
                isTop = false;
            }
        }
    }

    //显示悬浮按钮
    private void showShareImage() {
        shareImageView.getTranslationX();
        // Animates translationX back to 0, the button's resting place, over 600 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(shareImageView, "translationX", 0);
        animator.setDuration(600);
        // If the last hide has not finished, or no hide has ever run, the show waits 1200 ms;
        // after a finished hide it starts at once.
        if (!isAnimatorEnd) {
            animator.setStartDelay(1200);
        }
        animator.start();
    }

    //隐藏悬浮按钮
    private void hideShareImage() {
        // Cleared before the animation starts, so a show requested during this hide gets the
        // longer delay.
        isAnimatorEnd = false;
        shareImageView.getTranslationX();
        // Slides the button 70 dp to the right of its resting place, converted to pixels by
        // ShareImageView.dp2px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(shareImageView, "translationX", ShareImageView.dp2px(getActivity(), 70));
        animator.setDuration(600);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Marks the hide as complete, so the next show starts without delay.
                isAnimatorEnd = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }
}
