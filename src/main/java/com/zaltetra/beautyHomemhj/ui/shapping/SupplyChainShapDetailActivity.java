/*
 * Shows a store's detail screen: initData reads store_id from the intent and fires three
 * independent requests, whose callbacks fill the paged category menu and recommended goods, the
 * store evaluation list, and the collapsing header (name, logo, blurred background, favourite
 * state, delivery icons). initView must have created the adapters and tab pager before those
 * callbacks run, since they write straight into them. A real tab bar is kept over a placeholder
 * tab bar and pinned while the nested scroll view moves; its selected tab follows the scroll
 * position, and tapping a tab scrolls to the matching section. The checkbox and share icon send
 * favourite and share requests for the same store.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.tablayout.SlidingTabLayout;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lin.cardlib.utils.ReItemTouchHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.rd.PageIndicatorView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.adapter.GridViewAdapter;
import com.zaltetra.beautyHomemhj.adapter.LinLiEvaluateAdapter;
import com.zaltetra.beautyHomemhj.adapter.ShapNewAdapter;
import com.zaltetra.beautyHomemhj.adapter.ViewPagerAdapter;
import com.zaltetra.beautyHomemhj.bean.CollectStateBean;
import com.zaltetra.beautyHomemhj.bean.Model.ShopBean;
import com.zaltetra.beautyHomemhj.bean.StoreEvaluateBean;
import com.zaltetra.beautyHomemhj.bean.SupplyChainShapBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.ui.fragment.NewsFragment;
import com.zaltetra.beautyHomemhj.widget.AppBarStateChangeListener;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;
import com.zaltetra.beautyHomemhj.widget.MyRecycleView;

import java.util.ArrayList;
import java.util.List;

//供应链店铺
public class SupplyChainShapDetailActivity extends UIActivity {

    /**
     * Not bound by annotation; initToolbar assigns it with findViewById.
     */
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.tablayout_real)
    SlidingTabLayout realTabLayout;
    @BindView(R.id.tablayout_holder)
    SlidingTabLayout holderTabLayout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.ll_ship)
    LinearLayout llShip;
    @BindView(R.id.ll_linli)
    LinearLayout llLinli;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;

    //商品推荐列表
    @BindView(R.id.new_list)
    RecyclerView newList;
    @BindView(R.id.recycle_view_group_buy)
    MyRecycleView recycleViewGroupBuy;

    /**
     * Holds the two NewsFragment pages that addTab creates for the tab pager; must be non-null
     * before addTab runs.
     */
    private List<Fragment> mFragments;
    private BaseListPagerAdapter pagerAdapter;
    /**
     * True while the user is touching the scroll view, false after a tab tap, so a programmatic
     * smooth scroll does not reselect tabs through ChoseTabe.
     */
    private boolean isScroll;
    private BaseQuickAdapter adapter, GroupAdapter;
    private List<SupplyChainShapBean.DataBean.CategoryBean> category;
    private List<View> mPagerList;
    private GridView gridView;
    private SupplyChainShapBean shapBean;
    /**
     * Number of category cells on each menu page; initMenuData and the click index mapping both
     * rely on this same value.
     */
    private int pageSize=10;
    private int pageCount;
    private ReItemTouchHelper mReItemTouchHelper;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView pvImageIndicator;
    @BindView(R.id.viewpage_menu)
    ViewPager viewpageMenu;
    @BindView(R.id.iv_peisong)
    ImageView ivPeisong;
    @BindView(R.id.iv_self)
    ImageView ivSelf;
    private BaseQuickAdapter linliAdapter;
    @BindView(R.id.linli_list)
    RecyclerView linliList;
    @BindView(R.id.tv_more)
    TextView tv_more;

    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private ShopBean.DataBean storeBean;
    /**
     * Stays 0 when the intent has no extras, and that 0 is then sent with every request.
     */
    int store_id;
    private QMUIBottomSheet bottomSheet;

    @OnClick({R.id.iv_share, R.id.cb_collect, R.id.tv_more})
    public void OnClick(View v) {
        // The checkbox has already toggled when the click arrives, so ChangeCollect reads the new
        // state.
        if (v == cb_collect) {
            ChangeCollect();
        }
        if (v == iv_share) {
            showShareDialog();
        }
        if(v==tv_more)
        {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragmentc_name23));
            ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
        }
    }

    /**
     * The sheet is stored in a field so the share callback can dismiss it once the image has
     * loaded and the share call has been made.
     */
    private void showShareDialog() {
        View view2 = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tvwehat = view2.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tvfriend = view2.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(view2);
        bottomSheet.show();
        tvwehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two options differ only in the type passed on, which reaches
                // WxShareUtils.shareWeb as its last argument.
                postShare(1);
            }
        });
        tvfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(2);
            }
        });
    }

    private void postShare(int type) {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The share picture is fetched as a Bitmap first because shareWeb takes the
                    // image itself; the share and the dismissal wait until Glide delivers it.
                    Glide.with(SupplyChainShapDetailActivity.this).asBitmap().load(response.body().getData().getPic()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (type == 1) {
                                WxShareUtils.shareWeb(SupplyChainShapDetailActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(), response.body().getData().getDesc(), resource, 1);
                            } else {
                                WxShareUtils.shareWeb(SupplyChainShapDetailActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(), response.body().getData().getDesc(), resource, 2);
                            }
                            bottomSheet.dismiss();
                        }
                    });

                } else {
                    // On a non-1 status the server message is shown and the bottom sheet stays
                    // open.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item; only the home button has an effect, which is to close the
        // screen.
        return true;
    }

    private void ChangeCollect() {
        // Checked means the user just asked to add the favourite, so 1 is sent; unchecked sends 0.
        if (cb_collect.isChecked()) {
            CollectState(1);
        } else {
            CollectState(0);
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.signin_content_icon_back);
        getSupportActionBar().setTitle("");
        mFragments = new ArrayList<>();
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
    }

    /**
     * fav 1 adds the store to favourites and 0 removes it. The store id is the one read from the
     * intent extras in initData.
     */
    private void CollectState(int fav) {
        HttpParams params = new HttpParams();
        params.put("store_id", store_id);
        params.put("is_favorite", fav);
        OkGoUtils.postRequest(CommTools.getUrlConstant().storeFavorite, params, new DialogCallback<CollectStateBean>(this, CollectStateBean.class) {
            @Override
            public void onSuccess(Response<CollectStateBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (fav == 0) {
                        ToastUtils.showShort("已取消收藏");
                    }
                    if (fav == 1) {
                        ToastUtils.showShort("已收藏");
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Created here because addTab, on the next line, fills this list; the order of these calls
        // matters.
        mFragments = new ArrayList<>();
        addTab();
        initRecyclerView();
        initToolbar();
    }

    private void initRecyclerView() {
        adapter = new ShapNewAdapter(R.layout.item_shapnew, new ArrayList<>());
        // Recommended goods are laid out in a three-column grid and filled later by getCategory.
        CommTools.InitGridRecyclerView(this, newList, 3, false);
        newList.setAdapter(adapter);

        // Evaluations adapter starts empty; getDianPing either fills it or gives it an empty view.
        linliAdapter = new LinLiEvaluateAdapter(R.layout.item_evaluate, new ArrayList<>());
        CommTools.InitRecyclerView(this, linliList, 4);
        linliList.setAdapter(linliAdapter);
    }

    private void initMenuData(List<SupplyChainShapBean.DataBean.CategoryBean> data) {
        // Rounds up so a partial last page is still created, e.g. 23 categories with pageSize 10
        // gives ceil(2.3) = 3 pages, the last holding 3 cells.
        pageCount = (int) Math.ceil(data.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<View>();
        for (int index = 0; index < pageCount; index++) {
            gridView = (GridView) getLayoutInflater().inflate(R.layout.gridview, null);
            // Each GridViewAdapter gets the whole list plus its page index and page size, so the
            // adapter picks its own slice.
            gridView.setAdapter(new GridViewAdapter(this, data, index, pageSize));
            mPagerList.add(gridView);
        }
        // no pages are created for an empty category list
        for (View page : mPagerList) {
            ((GridView) page).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Maps a cell on a page back to its place in the full category list. For
                    // example, cell 3 on page 2 with pageSize 10 gives index 23.
                    int index = i + mPagerList.indexOf(adapterView) * pageSize;
                    Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                    // The id is read from shapBean's category list, the same list getCategory
                    // passed in as data, so the mapped index lines up with what the grid showed.
                    intent.putExtra("id", shapBean.getData().getCategory().get(index).getId() + "");
                    intent.putExtra("store_id", store_id);
                    ActivityUtils.startActivity(intent);
                }
            });
        }
        viewpageMenu.setAdapter(new ViewPagerAdapter(mPagerList));
        // The indicator is tied to the menu pager so its dots follow page swipes.
        pvImageIndicator.setViewPager(viewpageMenu);
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            // Only read when extras exist; otherwise store_id keeps its default of 0.
            store_id = getIntent().getExtras().getInt("store_id");
        }
        // The three requests do not depend on one another, so their callbacks can arrive in any
        // order.
        getCategory(store_id);
        getDianPing(store_id);
        getStoreInfo(store_id);
    }

    private void getStoreInfo(int id) {
        HttpParams params = new HttpParams();
        params.put("store_id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeInfo, params, new DialogCallback<ShopBean>(this, ShopBean.class) {
            @Override
            public void onSuccess(Response<ShopBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    storeBean = response.body().getData();
                    //加载门店logo
                    collapsingToolbarLayout.setTitle(storeBean.getName());
                    if (storeBean.getLogo() != null) {
                        CommTools.showImg(SupplyChainShapDetailActivity.this, storeBean.getLogo().getUrl(), iv_shop, 2);
                    }
                    // setChecked changes the box without a click, so loading the saved state does
                    // not send a favourite request.
                    if (response.body().getData().getIs_favorite() == 1) {
                        cb_collect.setChecked(true);
                    } else {
                        cb_collect.setChecked(false);
                    }
                    if (storeBean.getLogo() != null) {
                        // The logo is downloaded on a background thread and passed to handler, so
                        // the blur and the ImageView update happen on the thread that created
                        // handler.
                        new  Thread(()-> {
                            Bitmap bitMBitmap = CommTools.getBitMBitmap(storeBean.getLogo().getUrl());
                            Message msg = Message.obtain();
                            msg.what = 0;
                            msg.obj = bitMBitmap;
                            handler.sendMessage(msg);
                        }).start();
                    }
                    // The first entry sets both icons: 1 shows ivSelf only, 2 shows ivPeisong
                    // only, and any other value hides both. An empty list leaves both as the
                    // layout had them.
                    if (storeBean.getDelivery_method_data().size() >= 1) {
                        if (storeBean.getDelivery_method_data().get(0) == 1) {
                            ivSelf.setVisibility(View.VISIBLE);
                        } else {
                            ivSelf.setVisibility(View.GONE);
                        }
                        if (storeBean.getDelivery_method_data().get(0) == 2) {
                            ivPeisong.setVisibility(View.VISIBLE);
                        } else {
                            ivPeisong.setVisibility(View.GONE);
                        }
                    }
                    // The second entry can only turn an icon on, so [2, 1] ends with both icons
                    // visible: the first entry shows ivPeisong and hides ivSelf, and the second
                    // shows ivSelf again.
                    if (storeBean.getDelivery_method_data().size() >= 2) {
                        if (storeBean.getDelivery_method_data().get(1) == 1) {
                            ivSelf.setVisibility(View.VISIBLE);
                        }
                        if (storeBean.getDelivery_method_data().get(1) == 2) {
                            ivPeisong.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
    /**
     * Message what 0 carries the downloaded logo bitmap; it is blurred and used as the header
     * background.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bitmap bitmap = CommTools.blurBitmap(((Bitmap) msg.obj), getActivity());
                iv_shop_bg.setImageBitmap(bitmap);
            }
        }

    };
    private void getDianPing(int store_id) {
        HttpParams params = new HttpParams();
        // type "store" asks the evaluation endpoint for reviews of a store, narrowed by store_id.
        params.put("type", "store");
        params.put("store_id", store_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, params, new DialogCallback<StoreEvaluateBean>(this, StoreEvaluateBean.class) {
            @Override
            public void onSuccess(Response<StoreEvaluateBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getData().size() == 0) {
                        // The empty view is attached using the list's parent as container; a non-1
                        // status leaves the list untouched.
                        linliAdapter.setEmptyView(R.layout.recycle_empty_view, (ViewGroup) linliList.getParent());
                    } else {
                        linliAdapter.setNewData(response.body().getData().getData());
                    }
                }
            }
        });
    }

    private void getCategory(int id) {
        HttpParams params = new HttpParams();
        params.put("store_id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeCategory, params, new DialogCallback<SupplyChainShapBean>(this, SupplyChainShapBean.class) {
            @Override
            public void onSuccess(Response<SupplyChainShapBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    shapBean = response.body();
                    category = shapBean.getData().getCategory();
                    // A null category list skips the menu pager entirely, but the recommended
                    // goods are still loaded.
                    if (category != null) {
                        initMenuData(category);
                    }
                    adapter.setNewData(response.body().getData().getGoods());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        //折叠伸展
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The logo shows only when the app bar is fully expanded; it is hidden both when
                // collapsed and in every in-between state.
                if (state == State.EXPANDED) {
                    iv_shop.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    iv_shop.setVisibility(View.GONE);
                } else {
                    iv_shop.setVisibility(View.GONE);
                }
            }
        });
        // Runs once after the first layout pass, when holderTabLayout has a real top, then removes
        // itself so it does not fire on every later layout.
        listener = () -> {
            realTabLayout.setTranslationY(holderTabLayout.getTop());
            container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        //滑到scrollView监听
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                isScroll = true;
            }
            return false;
        });

        // Moves the real tab bar to max(scroll offset, placeholder top), so it sits on the
        // placeholder until scrolling passes it, e.g. holder top 400: t = 100 gives 400, t = 500
        // gives 500.
        scrollView.setScrollViewListener((scrollview, l, t, oldl, oldt) -> {
            int pos = Math.max(t, holderTabLayout.getTop());
            realTabLayout.setTranslationY(pos);
            // Tab sync happens only for user-driven scrolls; a tab tap clears isScroll before its
            // smooth scroll starts.
            if (isScroll) {
                ChoseTabe(t);
            }
        });
        // A view holds only one touch listener, so this one replaces the listener set above and
        // only ACTION_DOWN sets isScroll from here on.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isScroll = true;
            }
            return false;
        });

        realTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Cleared so the scroll events from GoToview's smooth scroll do not run ChoseTabe
                // and jump the selection back.
                isScroll = false;
                GoToview(position);

            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabselect(int position, ImageView icon) {

            }
        });
    }

    public void GoToview(int position) {
        int targetY = 0;
        switch (position) {
            case 0:
                // Scrolls so the section starts just below the pinned tab bar, e.g. llShip top 300
                // and tab height 50 gives targetY 250. Other positions scroll to the top.
                targetY = llShip.getTop() - holderTabLayout.getHeight();
                break;
            case 1:
                targetY = llLinli.getTop() - holderTabLayout.getHeight();
                break;
            default:
                break;
        }
        scrollView.smoothScrollTo(0, targetY);

    }

    public void ChoseTabe(int dis) {
        // Section tops are measured relative to fl_load so they can be compared with the scroll
        // offset dis.
        int ship = llShip.getTop() - fl_load.getTop();
        int linli = llLinli.getTop() - fl_load.getTop();

        int position1 = 0;
        // Tab 1 is selected once the offset passes the evaluation section, e.g. linli 800 and dis
        // 801 gives 1, while dis 800 keeps tab 0.
        if (dis > linli) {
            position1 = 1;
        } else  {
            position1 = 0;
        }
        realTabLayout.setCurrentTab(position1, false);
    }

    /**
     * One tab per section; addTab creates one fragment for each title, and GoToview and ChoseTabe
     * assume this order.
     */
    String[] mTitles = {"商品", "邻里点评"};

    public void addTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(new NewsFragment());
        }
        pagerAdapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
        view_pager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so both fragments stay alive while the user
        // switches tabs.
        view_pager.setOffscreenPageLimit(mFragments.size());
        realTabLayout.setViewPager(view_pager, mTitles);
        view_pager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplychainshapdetail;
    }
}
