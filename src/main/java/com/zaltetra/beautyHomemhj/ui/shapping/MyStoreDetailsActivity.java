/*
 * Shows one store's detail page: a header with store info, a featured goods grid, up to three
 * reviews and a paged recommendation grid, plus favourite, share, call and cart actions. initView
 * registers for EventBus and creates the shared lists, and initData reads store_id and fires the
 * store info, featured goods, review and cart count requests. initListener wires clicks and
 * scrolling and needs the adapters that initData builds. Network callbacks fill the adapters, and
 * the Handler carries the store title and delayed next-page loads. A floating tab strip tracks a
 * placeholder as the scroll view moves; it switches tab on user scrolls and scrolls to a section
 * on tap.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.adapter.EduABeautyRecommonedAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.zaltetra.beautyHomemhj.adapter.Store_Featured_Adapter;
import com.zaltetra.beautyHomemhj.adapter.Store_discuss_Adapter;
import com.zaltetra.beautyHomemhj.bean.Model.ShopBean;
import com.zaltetra.beautyHomemhj.bean.Model.ShopDiscussBean;
import com.zaltetra.beautyHomemhj.bean.ShipCartNumBean;
import com.zaltetra.beautyHomemhj.bean.Tian.GoodsCategory;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.bean.WaterFallBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.EvaluateActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.NewsFragment;
import com.zaltetra.beautyHomemhj.widget.AppBarStateChangeListener;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Work is split across UIActivity's initView, initData and initListener hooks, and the single
 * onClick method handles every view wired with this::onClick in initListener.
 */
public class MyStoreDetailsActivity extends UIActivity implements View.OnClickListener {

    Toolbar toolbar;
    /**
     * realTabLayout is the visible strip that floats over the scroll content; holderTabLayout only
     * holds its place in the layout and supplies the top offset and height used for pinning and
     * scroll targets.
     */
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    @BindView(R.id.tablayout_holder)
    SlidingTabLayout holderTabLayout;
    @BindView(R.id.img_menu)
    ImageView img_menu;
    @BindView(R.id.container)
    LinearLayout container;
    private BaseListPagerAdapter adapter;
    /**
     * addTab creates one fragment per entry, so the number of pages and tabs follows this array's
     * length, two here.
     */
    String[] mTitles = {"精选", "邻里点评"};
    private List<Fragment> mFragments;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_isbusnis)
    TextView tv_isbusnis;
    @BindView(R.id.iv_lover)
    ImageView iv_lover;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * Kept in a field so the lambda can unregister itself after the first layout pass.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * True once the user touches or drags the scroll view; while false, scroll changes still move
     * the floating tabs but do not change the selected tab.
     */
    private boolean isScroll;

    @BindView(R.id.lin_featured)
    LinearLayout lin_featured;
    @BindView(R.id.rc_featured)
    RecyclerView rc_featured;

    @BindView(R.id.rl_phones)
    RelativeLayout rl_phonecall;

    @BindView(R.id.rl_ship)
    RelativeLayout rl_ship;

    @BindView(R.id.lin_love)
    LinearLayout lin_love;
    @BindView(R.id.rc_love)
    RecyclerView rc_love;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_total)
    TextView tv_total;
    private BaseQuickAdapter store_featured_adapter;
    private BaseMultiItemQuickAdapter recommendAdapter;
    private BaseQuickAdapter Store_discuss_adapter;
    /**
     * Read from the launching intent's extras; every store-scoped request and the activities
     * opened from here pass it on.
     */
    private String store_id;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_jingxuan)
    TextView tv_jingxuan;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_fenlei)
    TextView tv_fenlei;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.Img)
    ImageView Img;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * 0 means not favourited and 1 favourited; it is set from the store info response, and
     * AddloveShop flips it only after the server accepts.
     */
    private int is_favorite = 0;
    /**
     * 0 shows the closed label on tv_isbusnis, and any other value shows the open label.
     */
    private int is_business = 0;
    @BindView(R.id.lin_discuss)
    LinearLayout lin_discuss;
    @BindView(R.id.rc_discuss)
    RecyclerView rc_discuss;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    @BindView(R.id.my_scroll)
    MyNestedScrollView scrollView;

    /**
     * Created with no looper argument, so it runs on the looper of the thread that builds the
     * activity. Code 0 carries a banner bitmap, 1 the store name for the collapsing title, and 3 a
     * delayed request for the next recommendation page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                if (msg.obj != null) {
                    if (ivShopBg != null) {
                        // Only a non-null bitmap with a non-null ivShopBg gets this far; the
                        // bitmap object passed to blurBitmap is the same one then shown.
                        CommTools.blurBitmap((Bitmap) msg.obj, getActivity());
                        ivShopBg.setImageBitmap((Bitmap) msg.obj);
                    }
                }
            } else if (msg.what == 1) {
                // UpUi posts code 1 instead of setting the title itself, so the title change runs
                // on the handler's thread after UpUi returns.
                collapsingToolbarLayout.setTitle((String) msg.obj);
            } else if (msg.what == 3) {
                // The current page is fetched and the page number is then raised, so each
                // bottom-of-scroll load asks for the next page.
                getGoodsList(true);
                page++;
            }
        }
    };
    /**
     * Featured goods from storeGoodsList; the list stays null until the first successful response,
     * which is why UPTUijuan returns early while it is null.
     */
    private List<GoodsCategory.DataBeanX.DataBean> dataBeans;
    /**
     * Taken from the store info response; the call button does nothing while it is null or empty.
     */
    private String phone;

    @Override
    protected void initView() {
        // Registering here lets Event receive cart refreshes; the lists are created before any
        // request so the waterfall callback and the click listener can use them.
        EventBus.getDefault().register(this);
        beautyData = new ArrayList<>();
        tempBeauty = new ArrayList<>();
        beautyBeans = new ArrayList<>();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        initToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home arrow closes the activity; true is returned for every item, so no item goes on
        // to default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void initToolbar() {
        // Making this the support action bar routes the home arrow to onOptionsItemSelected, and
        // the blank title leaves only the collapsing layout showing the store name.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.signin_content_icon_back);
        getSupportActionBar().setTitle("");
        // Created here and filled by addTab in initData, so initToolbar must run before addTab.
        mFragments = new ArrayList<>();
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);

    }

    /**
     * Next recommendation page to request, starting at 1; getGoodsList sends it, and the handler
     * raises it after each request is started, so the first bottom-of-scroll load fetches page 1
     * and leaves page at 2.
     */
    private int page=1;
    @Override
    protected void initData() {
        // Without extras, store_id stays null and the requests below are still sent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            store_id = extras.getString("store_id");
        }

        // Adapters start with empty lists and are filled by the network callbacks; storeGoodsList
        // runs only after its adapter exists because its callback calls setNewData on it.
        this.store_featured_adapter = new Store_Featured_Adapter(R.layout.item_ship_more, new ArrayList<>());
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rc_featured.setLayoutManager(layout);
        rc_featured.setAdapter(this.store_featured_adapter);
        storeGoodsList();

        // Nothing loads recommendations here; the first page arrives only when the scroll view
        // reaches the bottom and loadMore fires.
        recommendAdapter = new EduABeautyRecommonedAdapter(new ArrayList<>());
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rc_love.setLayoutManager(staggeredGridLayoutManager);
        rc_love.setAdapter(recommendAdapter);

        Store_discuss_adapter = new Store_discuss_Adapter(R.layout.item_storedetails_discuss, new ArrayList<>());
        rc_discuss.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rc_discuss.setAdapter(Store_discuss_adapter);

        // The four requests are independent, and each callback updates only its own views.
        getlistDiscuss();
        addTab();
        getinfo();
        getShipCartNum();
    }



    @Override
    protected void initListener() {

        // Click routing relies on beautyBeans having the same index order as the adapter's items:
        // item type 1 opens goods detail with the id as g_id, and type 2 opens the article page
        // with the id as a string.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 1) {//商品
                int pid = beautyBeans.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("g_id", pid);
                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            }

            if (adapter.getItemViewType(position) == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("adDetialId", beautyBeans.get(position).getId() + "");
                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
            }
        });
        ll_time.setOnClickListener(this::onClick);
        iv_lover.setOnClickListener(this::onClick);
        tv_more.setOnClickListener(this::onClick);
        ll_more.setOnClickListener(this::onClick);
        tv_jingxuan.setOnClickListener(this::onClick);
        img_menu.setOnClickListener(this::onClick);
        iv_share.setOnClickListener(this::onClick);
        // Fires only when scrollY equals the child height minus the viewport height; a 3000px
        // child in an 1800px view triggers exactly at scrollY 1200.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View scrollChild = scrollView.getChildAt(0);
            int currHeight = scrollView.getMeasuredHeight();
            int scrollHeight = scrollChild.getMeasuredHeight();
            if (scrollY == scrollHeight - currHeight) {
                loadMore();
            }
        });

        // The logo and category show only while the app bar is fully expanded; the collapsed and
        // in-between states both hide them.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                if (state == State.EXPANDED) {
                    Img.setVisibility(View.VISIBLE);
                    tv_fenlei.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    Img.setVisibility(View.GONE);
                    tv_fenlei.setVisibility(View.GONE);
                } else {
                    Img.setVisibility(View.GONE);
                    tv_fenlei.setVisibility(View.GONE);
                }
            }
        });

//设置监听
        listener = () -> {
            // The first layout pass places the floating tabs over their placeholder, reveals them
            // and then removes the listener, so later layouts keep their position.
            realTabLayout.setTranslationY(holderTabLayout.getTop());
            realTabLayout.setVisibility(View.VISIBLE);
            container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        };
        // Registered on container so it runs once the content is laid out and
        // holderTabLayout.getTop() holds its real value.
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        //scrollview监听滚动
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_MOVE) {
                // Returning false leaves the touch to the scroll view; the flag only marks the
                // following scroll changes as user-driven.
                isScroll = true;
            }
            return false;
        });

        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            //使用max方法来比较顶部距离滑动的大小，因为top最后停留最少只有0，不会小于0
            int top = holderTabLayout.getTop();
            // The tabs stay at the placeholder until the scroll passes it, then follow the offset
            // to stay at the top of the visible area; with a holder top of 600, y 200 gives 600
            // and y 900 gives 900.
            realTabLayout.setTranslationY(Math.max(y, top));
            // Only user-driven scrolls pick a tab, so the smooth scroll started by a tab tap does
            // not reselect tabs on the way.
            if (isScroll) {
                ChoseTabe(y);
            }
        });

        //点击事件,用下划线下面的tab来滑动控制ScrollView的滑动,
        realTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Clearing the flag first stops ChoseTabe from running during the smooth scroll
                // that follows; the next touch sets it again.
                isScroll = false;
                GoToview(position);
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabselect(int position, ImageView view) {
            }
        });
        rl_phonecall.setOnClickListener(this::onClick);
    }

    /**
     * Each title gets its own NewsFragment, and the offscreen limit equals the page count so every
     * page stays alive; only realTabLayout is bound to the pager.
     */
    public void addTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new NewsFragment());
        }
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        view_pager.setOffscreenPageLimit(mFragments.size());
        realTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);

    }

    /**
     * 根据当前滑动的头tab对应的Position来滚动到相应的线性布局
     * y = 线性布局的top - tab高度
     */
    public void GoToview(int position) {
        // Any position without a case leaves y at 0 and scrolls to the top; for example, a
        // lin_discuss top of 2000 and a tab height of 120 scroll to 1880.
        int y = 0;
        switch (position) {
            case 0:
                y = lin_featured.getTop() - holderTabLayout.getHeight();
                break;
            case 1:
                y = lin_discuss.getTop() - holderTabLayout.getHeight();
                break;
            case 2:
                y = lin_love.getTop() - holderTabLayout.getHeight();
                break;
        }
        scrollView.smoothScrollTo(0, y);
    }

    public void ChoseTabe(int y) {
        int top = holderTabLayout.getTop();
        // Each threshold sits a third of the placeholder's top above its section: with a holder
        // top of 600 and a lin_discuss top of 2000 the switch point is 1800, so y 1900 selects
        // index 1 and anything up to 1800 keeps index 0.
        int featuredSwitchY = lin_featured.getTop() - top / 3;
        int discussSwitchY = lin_discuss.getTop() - top / 3;
        int loveSwitchY = lin_love.getTop() - top / 3;
        int currentPosition = 0;

        if (y > discussSwitchY) {
            currentPosition = 1;
        }

        if (y > loveSwitchY) {
            currentPosition = 1;
        }

        realTabLayout.setCurrentTab(currentPosition, false);

    }


    /**
     * Sends the saved api_token and store_id; status 1 fills the header through UpUi, and any
     * other status shows the server's message as a toast.
     */
    public void getinfo() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)), new boolean[0]);
        params.put("store_id", store_id, new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeInfo, params, new DialogCallback<ShopBean>(getActivity(), ShopBean.class) {
            @Override
            public void onSuccess(Response<ShopBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    UpUi(response);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    public void UpUi(Response<ShopBean> response) {
        // Delivery code 1 reveals iv1 and code 2 reveals iv3; other codes are ignored, and nothing
        // here hides a view once it is shown.
        if (response.body().getData().getDelivery_method_data() != null && response.body().getData().getDelivery_method_data().size() > 0) {
            for (int i = 0; i < response.body().getData().getDelivery_method_data().size(); i++) {
                // Elements are cast to Integer, so any element of another type throws
                // ClassCastException here.
                int id = (Integer) response.body().getData().getDelivery_method_data().get(i);
                switch (id) {
                    case 1:
                        iv1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        iv3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        if (response.body().getData().getLogo() != null && response.body().getData().getLogo().getUrl() != null) {
            CommTools.showImg(getActivity(), response.body().getData().getLogo().getUrl(), Img, 3);
        }
        is_favorite = response.body().getData().getIs_favorite();
        is_business = response.body().getData().getIs_business();

        Message message = Message.obtain();
        message.what = 1;
        message.obj = response.body().getData().getName();
        handler.sendMessage(message);
        tv_address.setText(response.body().getData().getAddress());
        tv_time.setText(response.body().getData().getBusiness_time());
        Log.i("MyStoreDetails",String.valueOf(response.body().getData().getBusiness_time()));
        phone = response.body().getData().getPhone();

        // The banner loads only when its URL is non-empty; otherwise ivShopBg keeps whatever it
        // showed.
        if (response.body().getData().getBanner() != null && !TextUtils.isEmpty(response.body().getData().getBanner().getUrl()))
            CommTools.showImg(this, response.body().getData().getBanner().getUrl(), ivShopBg, 1);

        tv_isbusnis.setText(is_business == 0 ? "已打烊" : "营业中");
        // Uses the same icon mapping that AddloveShop applies after a toggle.
        iv_lover.setImageResource(is_favorite == 0 ? R.drawable.supplychain_nav_icon_default_collection : R.drawable.commoditydetails_footer_icon_collection);
        tv_fenlei.setText(response.body().getData().getClass_name());
    }

    /**
     * Requests page 1 of the store's recommended goods with price_desc 1. dataBeans is replaced on
     * each success, but the adapter receives it only when the page is non-empty, so an empty
     * result leaves the grid as it was.
     */
    public void storeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)), new boolean[0]);
        params.put("store_id", store_id, new boolean[0]);
        params.put("type", "recommend", new boolean[0]);
        params.put("price_desc", "1", new boolean[0]);
        params.put("page", "1", new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeGoodsList, params, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    dataBeans = new ArrayList<>();
                    if (response.body().getData().getData().size() > 0) {
                        dataBeans.addAll(response.body().getData().getData());
                        store_featured_adapter.setNewData(dataBeans);
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * beautyData holds the adapter items and beautyBeans the raw beans at the same indices;
     * tempBeauty holds only the last page received.
     */
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;

    /**
     * Sends only the page number. Server type 1 becomes item type 2 and type 2 becomes item type
     * 1, and beans of any other type are left out of both lists so their indices stay matched. An
     * empty page sets isLodeend when isload is true, and shows the empty view when it is false.
     */
    public void getGoodsList(boolean isload) {
        HttpParams params = new HttpParams();
        params.put("page", page, new boolean[0]);
        //获取商品
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().waterfall, params, new DialogCallback<WaterFallBean>(getActivity(), WaterFallBean.class) {
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tempBeauty = response.body().getData().getData();
                    if (isload) {
                        if (tempBeauty.size() == 0) {
                            isLodeend = true;
                        } else {
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                if (tempBeauty.get(i).getType() == 1) {
                                    // Pages are appended, so beautyData grows across pages and
                                    // setNewData receives the whole accumulated list each time.
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                            }
                            recommendAdapter.setNewData(beautyData);
                        }
                    } else {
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

    /**
     * Set once an incremental load returns an empty page; nothing in this class clears it, so
     * loading stops for the rest of the activity's life.
     */
    private boolean isLodeend;

    /**
     * While more pages remain, each bottom-of-scroll event queues one message that fetches the
     * next page a second later.
     */
    public void loadMore() {
        if (!isLodeend) {
            Message message = Message.obtain();
            message.what = 3;
            handler.sendMessageDelayed(message, 1000);
        }
    }


    /**
     * The opposite of the flag is sent, so the server receives the new desired state, and the
     * flag takes it only on success. 1
     * means favourite and 0 means not. The toast and icon on success read the flipped value.
     */
    public void AddloveShop() {
        //1收藏 0 取消收藏
        int favorite;
        if (is_favorite == 0) {
            favorite = 1;
        } else {
            favorite = 0;
        }
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)), new boolean[0]);
        params.put("store_id", store_id, new boolean[0]);
        params.put("is_favorite", favorite + "", new boolean[0]);
        // The response is parsed as GoodsCategory, but only its status and message are read.
        OkGoUtils.post(CommTools.getUrlConstant().storeFavorite, params, new DialogCallback<GoodsCategory>(getActivity(), GoodsCategory.class) {
            @Override
            public void onSuccess(Response<GoodsCategory> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    is_favorite = favorite;
                    if (is_favorite == 1) {
                        ToastUtils.showShort("已收藏");
                    } else {
                        ToastUtils.showShort("已取消收藏");
                    }
                    iv_lover.setImageResource(is_favorite == 0 ? R.drawable.supplychain_nav_icon_default_collection : R.drawable.commoditydetails_footer_icon_collection);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Requests the first page of store reviews; an empty page hides both the review section and
     * its more link.
     */
    public void getlistDiscuss() {
        HttpParams params = new HttpParams();
        params.put("page", "1", new boolean[0]);
        params.put("type", "store", new boolean[0]);
        params.put("store_id", store_id, new boolean[0]);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, params, new DialogCallback<ShopDiscussBean>(getActivity(), ShopDiscussBean.class) {
            @Override
            public void onSuccess(Response<ShopDiscussBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getData().size() == 0) {
                        lin_discuss.setVisibility(View.GONE);
                        ll_more.setVisibility(View.GONE);
                    } else {
                        lin_discuss.setVisibility(View.VISIBLE);
                        ll_more.setVisibility(View.VISIBLE);
                    }
                    // With more than three reviews only the first three are shown and tv_total
                    // gets the server's total, so a page of 5 shows items 0 to 2; three or fewer
                    // are shown in full and tv_total is left untouched.
                    if (response.body().getData().getData().size() > 3) {
                        List<ShopDiscussBean.DataBeanX.DataBean> txts = new ArrayList<>();
                        txts.add(response.body().getData().getData().get(0));
                        txts.add(response.body().getData().getData().get(1));
                        txts.add(response.body().getData().getData().get(2));
                        Store_discuss_adapter.setNewData(txts);
                        tv_total.setText("（" + response.body().getData().getMeta().getTotal() + "）");
                    } else {
                        Store_discuss_adapter.setNewData(response.body().getData().getData());
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storedetails;
    }

    @Override
    public void onClick(View view) {
        // Ids with no case fall through with no action.
        switch (view.getId()) {
            case R.id.tv_jingxuan://进入精选
                Bundle bundle = new Bundle();
                bundle.putString("title", "精选");
                // String.valueOf turns a null store_id into the text "null" here, while the other
                // branches pass the field as it is.
                bundle.putString("store_id", String.valueOf(store_id));
                ActivityUtils.startActivity(bundle, Activity_Shopinxuan.class);
                break;
            case R.id.ll_time://营业时间
                Intent intent = new Intent(getActivity(), ShapInfo.class);
                intent.putExtra("store_id", store_id);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.iv_share://分享
                showShareDialog();
                break;
            case R.id.rl_phones://拨打电话
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.dial(phone);
                }
                break;
            case R.id.iv_lover://加入收藏
                AddloveShop();
                break;
            case R.id.img_menu://购物车
                ActivityUtils.startActivity(Activity_ShippingCard.class);
                break;
            // Both the count link and the more row open the full review list with the same type
            // value that getlistDiscuss sends.
            case R.id.tv_more:
            case R.id.ll_more:
                Intent intent1 = new Intent(getActivity(), EvaluateActivity.class);
                intent1.putExtra("store_id", store_id);
                intent1.putExtra("type", "store");
                ActivityUtils.startActivity(intent1);
                break;

        }
    }

    private QMUIBottomSheet bottomSheet;

    /**
     * Each call builds a new sheet and keeps it in bottomSheet, so postShare can dismiss the
     * latest one once the share is handed off.
     */
    private void showShareDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_ad_detail_share_wehat = inflate.findViewById(R.id.tv_ad_detail_share_wehat);//微信
        TextView tv_ad_detail_share_friens = inflate.findViewById(R.id.tv_ad_detail_share_friens);//朋友圈

        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(inflate);
        bottomSheet.show();
        //微信
        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(1);
            }
        });
        //朋友圈
        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postShare(2);
            }
        });

    }

    /**
     * @Description 请求分享
     */
    private void postShare(int type) {
        // The share request carries no parameters; the type, 1 or 2 from the two sheet buttons,
        // goes through as shareWeb's final argument.
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The share image is loaded as a bitmap first, and the share call and
                    // dismissal happen only once Glide delivers it; no failure callback is
                    // overridden, so a failed load leaves the sheet open.
                    Glide.with(MyStoreDetailsActivity.this)
                            .asBitmap()
                            .load(response.body().getData().getPic())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (type == 1) {
                                        WxShareUtils.shareWeb(
                                                MyStoreDetailsActivity.this,
                                                response.body().getData().getUrl(),
                                                response.body().getData().getTitle(),
                                                response.body().getData().getDesc(),
                                                resource,
                                                1);
                                    } else {
                                        WxShareUtils.shareWeb(
                                                MyStoreDetailsActivity.this,
                                                response.body().getData().getUrl(),
                                                response.body().getData().getTitle(),
                                                response.body().getData().getDesc(),
                                                resource,
                                                2);
                                    }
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
     * The count arrives as a string: exactly "0" hides the badge and any other value shows it, and
     * the text is set in both cases on the UI thread.
     */
    private void getShipCartNum() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, httpParams, new DialogCallback<ShipCartNumBean>(getActivity(), ShipCartNumBean.class) {
            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                      runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              if (response.body().getData().getNum().equals("0")){
                                  tv_number.setVisibility(View.GONE);
                              }else {
                                  tv_number.setVisibility(View.VISIBLE);
                              }
                              tv_number.setText(response.body().getData().getNum());
                          }
                      });
                }
            }
        });
    }

    /**
     * Runs on the main thread and handles only REFRESH_SHOPCAR events whose message is "1",
     * updating the featured counts first and then the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<com.zaltetra.beautyHomemhj.bean.Tian.Message> event) {
        if (event.getEventType() == EventType.REFRESH_SHOPCAR) {
            com.zaltetra.beautyHomemhj.bean.Tian.Message message = event.getT();
            if (message != null) {
                if (message.message.equals("1")) {
                    UPTUijuan(message.cart_id);
                    getShipCartNum();
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed on resume only when a user is logged in.
        if (CommTools.getLoginStatus()){
            getShipCartNum();
        }
    }

    /**
     * cartId holds a goods id and a count change separated by a comma: "15,2" adds 2 to the cart
     * count of every featured item whose goods id is "15". A count that is not a number is caught
     * and printed, and the adapter is not refreshed.
     */
    public void UPTUijuan(String cartId) {
        if (dataBeans == null) {
            return;
        }
        try {
            String[] strs = cartId.split(",");
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).getGoods_id().equals(strs[0])) {
                    dataBeans.get(i).setCart_count(dataBeans.get(i).getCart_count() + Integer.parseInt(strs[1]));
                }
            }
            store_featured_adapter.setNewData(dataBeans);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
