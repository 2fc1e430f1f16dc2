/*
 * Shows one goods item. getGoodData fetches it by the g_id intent extra and stores it in dataBean.
 * It then fills prices, shop, delivery, banner and the HTML description, and chains requests for
 * the cart badge, the store's other goods, reviews and the group-buy state. Coupons and a paged
 * two-column feed load independently, and reaching the scroll bottom queues the next feed page
 * through a delayed Handler message. Scrolling fades the title bar in and moves the tab indicator,
 * while tab taps scroll to sections. Most taps act only once dataBean is set, and group-buy
 * actions read activity, which GroupShips fills.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.EduABeautyRecommonedAdapter;
import com.zaltetra.beautyHomemhj.adapter.Group_ShipsAdapter;
import com.zaltetra.beautyHomemhj.adapter.Group_Ships_listAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_EduA_Beauty_Recommend;
import com.zaltetra.beautyHomemhj.adapter.ShipDiaryAdapter;
import com.zaltetra.beautyHomemhj.adapter.ShipRecommondAdapter;
import com.zaltetra.beautyHomemhj.adapter.ShipsDiscountsAdapter;
import com.zaltetra.beautyHomemhj.bean.CollectStateBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.GoodsEvaluateListBean;
import com.zaltetra.beautyHomemhj.bean.GroupShipsListBean;
import com.zaltetra.beautyHomemhj.bean.Group_ShipsBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.ShipCartNumBean;
import com.zaltetra.beautyHomemhj.bean.ShipDetailBean;
import com.zaltetra.beautyHomemhj.bean.ShipsDisconuntBean;
import com.zaltetra.beautyHomemhj.bean.ShopRecommonBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.bean.WaterFallBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.ui.AdvertStoreActivity;
import com.zaltetra.beautyHomemhj.ui.AdvertorialDetailActivity;
import com.zaltetra.beautyHomemhj.ui.EvaluateActivity;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.Post_MessageActivity;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class ShipDetailActivity extends UIActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ship_detail_scroll)
    MyNestedScrollView shipDetailScroll;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_ship_desc)
    TextView tvShipDesc;
    /**
     * Shown by getGoodData when the goods has zero inventory.
     */
    @BindView(R.id.ll_ship_undercarriage)
    TextView ll_ship_undercarriage;
    /**
     * Loading footer for the feed. loadMore shows it and getBeauty hides it when a page arrives.
     * getBeauty checks it for null before touching it or ll_no_more.
     */
    @BindView(R.id.fl_load)
    FrameLayout fl_load;
    @BindView(R.id.tv_mark_price)
    TextView tvMarkPrice;
    @BindView(R.id.tv_ship_price)
    TextView tvShipPrice;
    /**
     * A tap toggles the box before the click handler runs, so ChangeCollect reads the new state.
     * getGoodData sets the box from is_favorite.
     */
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.tv_collect_state)
    TextView tvCollectState;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_shop)
    QMUIRadiusImageView ivShop;
    @BindView(R.id.iv_to_shop)
    ImageView ivToShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_peisong_type)
    TextView tvPeisongType;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.title_tab)
    TabLayout titleTab;
    @BindView(R.id.tv_tuwen)
    TextView tvTuwen;
    @BindView(R.id.tv_guige_type)
    TextView tvGuigeType;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.ll_to_more)
    LinearLayout ll_to_more;
    @BindView(R.id.ll_toshop)
    LinearLayout ll_toshop;
    /**
     * Cart badge. fillData and getShipCartNum hide it when the count is zero.
     */
    @BindView(R.id.tv_shop_card_num)
    TextView tvShopCardNum;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_tuijian)
    LinearLayout rlTuijian;
    @BindView(R.id.rl_dianping)
    LinearLayout rlDianping;
    @BindView(R.id.rl_show_guige_dialog)
    RelativeLayout rlShowGuigeDialog;
    @BindView(R.id.rl_show_peisong_dialog)
    RelativeLayout rlShowPeisongDialog;
    @BindView(R.id.recycle_ost)
    RecyclerView recycleOst;
    @BindView(R.id.recycle_shop_recommend)
    RecyclerView recycleShopRecommend;
    @BindView(R.id.recycle_diary)
    RecyclerView recycleDiary;
    /**
     * Single-purchase price, struck through, shown when the goods has a group-buy activity.
     */
    @BindView(R.id.group_prices)
    TextView groupPrices;
    @BindView(R.id.group_price)
    TextView groupPrice;
    @BindView(R.id.group_parson)
    TextView groupParson;
    @BindView(R.id.group_list)
    TextView groupList;
    @BindView(R.id.group_personlist)
    RecyclerView groupPersonlist;
    @BindView(R.id.group_alone_price)
    RelativeLayout groupAlonePrice;
    @BindView(R.id.post_group_prices)
    RelativeLayout postGroupPrices;
    @BindView(R.id.more_group)
    LinearLayout moreGroup;
    /**
     * Holds the open-groups list. GroupShips shows it only when the activity has at least one
     * ongoing group.
     */
    @BindView(R.id.layout_groupss)
    LinearLayout layoutGroupss;
    /**
     * GroupShips shows this layout and layoutGroups and hides the plain-purchase pair layoutShips
     * and layoutShip when a group-buy activity exists. It does the reverse when none exists.
     */
    @BindView(R.id.layout_group)
    LinearLayout layoutGroup;
    @BindView(R.id.layout_groups)
    LinearLayout layoutGroups;
    @BindView(R.id.alone_price2)
    TextView alonePrice2;
    @BindView(R.id.alone_price)
    TextView alonePrice;
    @BindView(R.id.group_pricess)
    TextView group_pricess;
    @BindView(R.id.alone_pricess)
    TextView alone_pricess;
    @BindView(R.id.layout_ships)
    LinearLayout layoutShips;
    @BindView(R.id.layout_ship)
    LinearLayout layoutShip;
    @BindView(R.id.rl_phones)
    RelativeLayout rl_phones;
    @BindView(R.id.ll_add_to_shipcard)
    LinearLayout llAddToShipcard;
    @BindView(R.id.ll_buy_now)
    LinearLayout llBuyNow;
    /**
     * Receives the goods description as HTML through loadDataWithBaseURL in getGoodData.
     */
    @BindView(R.id.web_info)
    QMUIWebView web_info;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.ll_shop_card)
    LinearLayout ll_shop_card;
    @BindView(R.id.rl_diary)
    RelativeLayout rl_diary;
    @BindView(R.id.tv_sub_card)
    TextView tv_sub_card;
    @BindView(R.id.tv_discounts)
    TextView tv_discounts;
    /**
     * Shown in place of the loading footer once a load-more page comes back empty.
     */
    @BindView(R.id.ll_no_more)
    LinearLayout ll_no_more;
    /**
     * Coupon row. getDiscountsList shows it only when the coupon list is not empty.
     */
    @BindView(R.id.layout_discount)
    RelativeLayout layout_discount;
    /**
     * Receives the same entries in the same order as beautyData, so the adapter position of a
     * tapped feed item indexes this list in onItemClick.
     */
    List<WaterFallBean.DataBeanX.DataBean> beautyBeans;
    /**
     * Cover image URL from the detail's share block. postShare loads it as the bitmap for the web
     * share. It stays null when the detail has no share block.
     */
    private String cover_share;


    /**
     * Set only when the detail request succeeds and null before that. This is why onClick guards
     * most branches with it and onResume waits for it.
     */
    private ShipDetailBean.DataBean dataBean;
    /**
     * Web link used by the chat and moments share, taken from the same share block as cover_share.
     */
    private String h5_link_share;

    /**
     * Used by showPeiSongDialog to inflate the delivery sheet.
     */
    private LayoutInflater inflater;
    /**
     * Tab titles. Their order fixes the positions GoToview and ChoseTabe use: 0 goods, 1 details,
     * 2 reviews, 3 recommendations.
     */
    private String[] tabTxt;
    /**
     * Title bar height, measured once after the first layout. While it is 0, any positive scroll
     * skips the fade branch, so no division by zero happens, and goes straight to the opaque
     * branch.
     */
    private int topHeight;
    /**
     * Other goods of the same store, filled by getShopRecommond.
     */
    private ShipRecommondAdapter recommondAdapter;
    /**
     * Reviews, filled by getEvaluateList.
     */
    private ShipDiaryAdapter dirayAdapter;
    /**
     * Ongoing groups of the current activity, filled by GroupShips. Its join button passes the
     * tapped group's id to the spec picker.
     */
    private Group_ShipsAdapter adapter;//团购的
    /**
     * One page of open groups fetched by getGroupList. It is attached to a list only when the
     * group sheet is built.
     */
    private Group_Ships_listAdapter adapter2;
    /**
     * Coupons fetched by getDiscountsList and shown in the coupon sheet. Its tv_get child claims
     * the tapped coupon.
     */
    private ShipsDiscountsAdapter adapter3;
    /**
     * Plain share sheet, kept in a field so postShare's image callback can dismiss it.
     */
    private QMUIBottomSheet bottomSheet;
    /**
     * Shared by the group-list and coupon sheets. Each show replaces it, so it refers to whichever
     * sheet was built last. adapter2's join tap dismisses through it.
     */
    private QMUIBottomSheet bottomSheet2;
    /**
     * Group-buy poster sheet built by showSharePinDialog.
     */
    private QMUIBottomSheet bottomSheet3;
    private Bundle extras;
    /**
     * Goods id from the g_id extra, or 0 when the extras are absent or lack the key. It is sent
     * with the detail, coupon and group-state requests and the share events.
     */
    private int g_id;
    /**
     * True after a finger-down on the scroll view and false after a tab is selected. Only while it
     * is true does scrolling move the tab indicator.
     */
    private boolean isScroll;
    /**
     * Id of the current group-buy activity, sent as group_on_id by getGroupList. It is 0 until
     * GroupShips finds an activity.
     */
    private int group_id;
    /**
     * Group-buy activity from GroupShips. Null selects the plain share sheet and the plain spec
     * picker in onClick, and a non-null value selects the poster sheet and the activity spec
     * picker.
     */
    private Group_ShipsBean.DataBean.ActivityBean activity;
    /**
     * Latest store goods list, read by position when a recommended item is tapped.
     */
    private List<ShopRecommonBean.DataBeanX.DataBean> shopRecommondBeans;
    /**
     * This activity, passed to the ChoseGoodsGuige calls.
     */
    private ShipDetailActivity mCtx;

    /**
     * Starts with its own empty list. The first feed page's setNewData hands it beautyData itself,
     * which is why later pages only append to beautyData and notify.
     */
    private BaseMultiItemQuickAdapter recommendAdapter;
    List<MultipleItem_EduA_Beauty_Recommend> beautyData;
    /**
     * Holds only the list from the latest feed response. getBeauty clears it before each request
     * and replaces it on success.
     */
    List<WaterFallBean.DataBeanX.DataBean> tempBeauty;
    /**
     * Set when a load-more page comes back empty. After that, loadMore posts nothing more.
     */
    private boolean isEnd;
    /**
     * A value of 1 sends the shop icon tap to starYanXunShop. Any other value sends it to
     * starShop.
     */
    private int is_yanxuan_store;
    private String phone;
    /**
     * Store phone set by fillData and dialled when rl_phones is tapped.
     */
    private String phone1;
    /*
           点击的照片地址
    */
    private String chickUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_detail;
    }

    /**
     * ButterKnife routes taps on every listed id here, and each branch compares the view with its
     * bound field to pick the action.
     */
    @OnClick({R.id.group_alone_price, R.id.rl_phones, R.id.tv_sub_card, R.id.rl_diary, R.id.post_group_prices, R.id.more_group, R.id.iv_back, R.id.iv_share, R.id.rl_show_guige_dialog,
            R.id.rl_show_peisong_dialog, R.id.ll_buy_now, R.id.ll_add_to_shipcard, R.id.cb_collect, R.id.iv_to_shop, R.id.ll_toshop, R.id.ll_shop_card, R.id.ll_to_more})
    public void onClick(View view) {
        // A tap matches exactly one view, so the branches without return behave the same as those
        // with one. Taps that need the goods do nothing until its detail has arrived.
        if (view == rl_phones) {
            // phone1 is filled by fillData. Before the detail arrives it is still null.
            PhoneUtils.dial(phone1);
            return;
        }
        if (view == tv_sub_card) {
            // Refetches the coupons with showSheet 1. The sheet opens after the response, and only
            // if the list is not empty.
            getDiscountsList(1);
            return;
        }
        if (view == rl_diary && dataBean != null) {
            Bundle bun = new Bundle();
            // The goods id goes under the key store_id together with type goods. This is the same
            // id-and-type pair getEvaluateList sends as goods_id and type.
            bun.putString("store_id", String.valueOf(dataBean.getGoods_id()));
            bun.putString("type", "goods");
            ActivityUtils.startActivity(bun, EvaluateActivity.class);
            return;
        }
        if (view == postGroupPrices && dataBean != null) {//去参团
            // Passes an empty group id here, whereas the join taps in initListener pass the id of
            // the tapped group.
            ChoseGoodsGuige.getInstance().SetGoodsId_activity(activity, dataBean.getGoods_id(), mCtx, 3, "");
            return;
        }
        if (view == groupAlonePrice && dataBean != null) {//再开个新团
            // Mode 1 is the same call the spec row makes when there is no activity. The cart badge
            // is refreshed right after.
            ChoseGoodsGuige.getInstance().SetGoodsId(dataBean.getGoods_id(), mCtx, 1);
            getShipCartNum();
            return;
        }
        if (view == moreGroup) {//更多团
            // Each tap starts again from page 1, so the sheet always shows the first page of up to
            // 10 open groups.
            groupPage = 1;
            getGroupList(false);
        }
        if (view == ivBack) {
            // finishActivity by class closes every open ShipDetailActivity, including those
            // stacked by feed and store-goods taps, not just this one.
            ActivityUtils.finishActivity(ShipDetailActivity.class);
        }
        if (view == ivShare) {
            if (activity != null) {
                // A group-buy activity selects the poster sheet. Otherwise the web share sheet
                // opens.
                showSharePinDialog();
            } else {
                showShareDialog();
            }
        }
        if (view == rlShowGuigeDialog && dataBean != null) {
            if (activity != null) {
                // With an activity, the spec picker opens in activity mode 3 with no group id.
                // Without one, it opens in mode 1 and the cart badge is refreshed.
                ChoseGoodsGuige.getInstance().SetGoodsId_activity(activity, dataBean.getGoods_id(), mCtx, 3, "");
            } else {
                ChoseGoodsGuige.getInstance().SetGoodsId(dataBean.getGoods_id(), mCtx, 1);
                getShipCartNum();
            }
        }
        if (view == rlShowPeisongDialog && dataBean != null) {
            // Passes the delivery list unchanged. showPeiSongDialog reads only its first two
            // entries.
            showPeiSongDialog(dataBean.getDelivery_method());
        }
        if (view == llBuyNow && dataBean != null) {
            // Buy now uses mode 3 and add to cart uses mode 2. Only add to cart refreshes the
            // badge here, and Event also refreshes it on REFRESH_SHIPDETAIL_CART_NUM.
            ChoseGoodsGuige.getInstance().SetGoodsId(dataBean.getGoods_id(), mCtx, 3);
        }
        if (view == llAddToShipcard && dataBean != null) {
            ChoseGoodsGuige.getInstance().SetGoodsId(dataBean.getGoods_id(), mCtx, 2);
            getShipCartNum();
        }
        if (view == cbCollect) {
            if (CommTools.getLoginStatus()) {//如果是登录状态
                // Logged-out users get a toast and the login screen, and the checkbox keeps the
                // state the tap gave it.
                ChangeCollect();
            } else {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
        }
        if (view == ivToShop) {          //去店铺
            if (dataBean == null) {
                return;
            }
            // Checks dataBean first because both shop calls pass its store id.
            if (is_yanxuan_store == 1) {
                ChoseGoodsGuige.getInstance().starYanXunShop(dataBean.getStore_id() + "", mCtx);
            } else {
                ChoseGoodsGuige.getInstance().starShop(dataBean.getStore_id() + "", mCtx);
            }

        }
        if (view == ll_toshop && dataBean != null) {//去店铺
            // Unlike the shop icon, this row always opens the shop with starShop, whatever
            // is_yanxuan_store holds.
            ChoseGoodsGuige.getInstance().starShop(dataBean.getStore_id() + "", mCtx);
        }
        if (view == ll_shop_card) {
            ActivityUtils.startActivity(Activity_ShippingCard.class);
        }
        if (view == ll_to_more) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.fragmentc_name22));
            ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
        }
    }

    /**
     * Builds a fresh sheet on every call and keeps it in bottomSheet. The post row sends dataBean
     * to Post_MessageActivity. Each share row first logs an event keyed by g_id and then calls
     * postShare.
     */
    private void showShareDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_fx_wechat = inflate.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_fx_friend = inflate.findViewById(R.id.tv_ad_detail_share_friens);
        TextView linlishare = inflate.findViewById(R.id.linlishare);
        linlishare.setVisibility(View.VISIBLE);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(inflate);
        bottomSheet.show();
        linlishare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "ship");
                // dataBean travels as a Serializable extra, so ShipDetailBean.DataBean must stay
                // Serializable for this to compile.
                bundle.putSerializable("data", dataBean);
                ActivityUtils.startActivity(bundle, Post_MessageActivity.class);
                bottomSheet.dismiss();
            }
        });
        tv_fx_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起分享
                DataPointBean baseDataBean = new DataPointBean();
                baseDataBean.goods_id = g_id;
                // Records the share event before the share request starts. The goods id is the
                // only field set on the bean.
                CommModer.SellingPoints(ShipDetailActivity.this, "goods_share_friend", "", baseDataBean);
                postShare(1);
            }
        });
        tv_fx_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起分享
                DataPointBean baseDataBean = new DataPointBean();
                baseDataBean.goods_id = g_id;
                CommModer.SellingPoints(ShipDetailActivity.this, "goods_share_moments", "", baseDataBean);

                postShare(2);
            }
        });
    }

    /**
     * Called only after getGroupList has filled adapter2, so the list shows that page as soon as
     * the sheet opens.
     */
    private void showGroupListDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_groupships, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        RecyclerView group_ships_list = inflate.findViewById(R.id.group_ships_list);
        CommTools.InitRecyclerView(ShipDetailActivity.this, group_ships_list, 4);
        group_ships_list.setAdapter(adapter2);
        // Overwrites bottomSheet2 so that adapter2's join tap, which dismisses through this field,
        // closes this sheet.
        bottomSheet2 = new QMUIBottomSheet(this);
        bottomSheet2.addContentView(inflate);
        bottomSheet2.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet2.dismiss();
            }
        });
    }

    /**
     * Reuses the group-list layout with its title replaced. It shows adapter3, which
     * getDiscountsList has already filled.
     */
    private void showDiscountsListDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_groupships, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("当前优惠券");
        RecyclerView group_ships_list = inflate.findViewById(R.id.group_ships_list);
        CommTools.InitRecyclerView(ShipDetailActivity.this, group_ships_list, 4);
        group_ships_list.setAdapter(adapter3);
        bottomSheet2 = new QMUIBottomSheet(this);
        bottomSheet2.addContentView(inflate);
        bottomSheet2.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet2.dismiss();
            }
        });
    }

    /**
     * Asks the share endpoint with no parameters and reads only its status. On status 1 it loads
     * cover_share as a bitmap and shares h5_link_share with that image.
     */
    private void postShare(int shareType) {

        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, httpParams, new DialogCallback<WXShareBean>(this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                // A status other than 1 shows the server message, and nothing is shared.
                if (response.body().getStatus() == 1) {
                    // If the cover fails to load, onResourceReady never runs, so no share happens
                    // and the sheet stays open. The goods name serves as both title and
                    // description.
                    Glide.with(ShipDetailActivity.this).asBitmap().load(cover_share).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // shareType is 1 from the chat button and 2 from the moments button. Any
                            // value other than 1 is shared with 2.
                            if (shareType == 1) {
                                WxShareUtils.shareWeb(ShipDetailActivity.this, h5_link_share, dataBean.getGoods_name(), dataBean.getGoods_name(), resource, 1);
                            } else {
                                WxShareUtils.shareWeb(ShipDetailActivity.this, h5_link_share, dataBean.getGoods_name(), dataBean.getGoods_name(), resource, 2);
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
     * Sets the label at once from the new checkbox state and then sends the change. The label does
     * not wait for the reply.
     */
    private void ChangeCollect() {
        if (cbCollect.isChecked()) {
            CollectState(1);
            tvCollectState.setText("已收藏");
        } else {
            CollectState(0);
            tvCollectState.setText("收藏");
        }
    }

    /**
     * Posts goods_id and is_favorite, 1 to add and 0 to remove, and reads dataBean, so the detail
     * must be loaded. On success the toast follows the value sent; otherwise the server message is
     * shown.
     */
    private void CollectState(int is_favorite) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", dataBean.getGoods_id());
        httpParams.put("is_favorite", is_favorite);
        OkGoUtils.postRequest(CommTools.getUrlConstant().goodsFavorite, httpParams, new DialogCallback<CollectStateBean>(this, CollectStateBean.class) {
            @Override
            public void onSuccess(Response<CollectStateBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (is_favorite == 0) {
                        ToastUtils.showShort("已取消收藏");
                    }
                    if (is_favorite == 1) {
                        ToastUtils.showShort("已收藏");
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Creates the adapters that initListener attaches listeners to and the feed lists that
     * getBeauty fills, so it has to run before both.
     */
    @Override
    protected void initView() {
        mCtx = this;
        inflater = LayoutInflater.from(mCtx);
        initRecycle();
        initTab();
        beautyData = new ArrayList<>();
        tempBeauty = new ArrayList<>();
        beautyBeans = new ArrayList<>();
    }

    /**
     * Adds the four title tabs. The tab row stays hidden until the page scrolls past the title
     * bar.
     */
    private void initTab() {
        tabTxt = new String[]{"商品", "详情", "点评", "推荐"};
        for (int i = 0; i < tabTxt.length; i++) {
            titleTab.addTab(titleTab.newTab().setText(tabTxt[i]));
        }
    }

    /**
     * The feed uses a two-column vertical staggered grid. adapter2 and adapter3 are created here
     * but are attached only when their sheets are built.
     */
    private void initRecycle() {
        recommendAdapter = new EduABeautyRecommonedAdapter(new ArrayList());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleOst.setLayoutManager(staggeredGridLayoutManager);
        recycleOst.setAdapter(recommendAdapter);

        CommTools.InitRecyclerView(ShipDetailActivity.this, recycleShopRecommend, 2);
        recommondAdapter = new ShipRecommondAdapter(R.layout.item_ship_recommond, new ArrayList<>());
        recycleShopRecommend.setAdapter(recommondAdapter);
        CommTools.InitRecyclerView(ShipDetailActivity.this, recycleDiary, 2);
        dirayAdapter = new ShipDiaryAdapter(R.layout.item_ship_diary, new ArrayList<>());
        recycleDiary.setAdapter(dirayAdapter);
        CommTools.InitRecyclerView(ShipDetailActivity.this, groupPersonlist, 1);
        adapter = new Group_ShipsAdapter(R.layout.item_group_list, new ArrayList<>());
        groupPersonlist.setAdapter(adapter);
        adapter2 = new Group_Ships_listAdapter(R.layout.item_group_list, new ArrayList<>());

        adapter3 = new ShipsDiscountsAdapter(R.layout.item_discounts, new ArrayList<>());
    }

    /**
     * Registers for EventBus cart events, then loads the goods only when extras exist. The first
     * feed page and the coupon row load either way; without extras the coupon request carries g_id
     * 0.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        extras = getIntent().getExtras();
        if (extras != null) {
            g_id = extras.getInt("g_id");
            getGoodData(g_id);
        }
        getBeauty(false);
        getDiscountsList(0);
    }

    /**
     * The first GroupShips call comes from getGoodData. This one refreshes the group state each
     * time the screen resumes after the detail has loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (dataBean != null) {
            GroupShips(g_id);
        }
    }

    /**
     * Calls cancelAllTimers on both group adapters when the screen is destroyed. adapter3 has no
     * such call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        if (adapter2 != null) {
            adapter2.cancelAllTimers();
        }

    }

    /**
     * Fetches the group-buy state for the goods. It reads dataBean's price, and both callers run
     * it only after dataBean is set.
     */
    private void GroupShips(int goods_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", goods_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().goods_show_state, httpParams, new DialogCallback<Group_ShipsBean>(this, Group_ShipsBean.class) {
            @Override
            public void onStart(Request<Group_ShipsBean, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<Group_ShipsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // A present activity replaces the plain price layouts with the group ones and
                    // fills the single and group prices, the team size, the joiner count and the
                    // ongoing groups.
                    if (response.body().getData().getActivity() != null) {
                        activity = response.body().getData().getActivity();
                        layoutGroups.setVisibility(View.VISIBLE);
                        layoutGroup.setVisibility(View.VISIBLE);
                        layoutShips.setVisibility(View.GONE);
                        layoutShip.setVisibility(View.GONE);

                        // The strikethrough span runs from 0 to the string's full length, so the ￥
                        // sign is struck through as well.
                        SpannableString spannableString1 = new SpannableString("￥" + CommTools.setSaveAfterTwo(dataBean.getPrice()));  //单独价中划线
                        spannableString1.setSpan(
                                new StrikethroughSpan(),
                                0,
                                ("￥" + CommTools.setSaveAfterTwo(dataBean.getPrice())).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        groupPrices.setText(spannableString1);
                        groupPrice.setText("￥" + CommTools.setSaveAfterTwo(response.body().getData().getActivity().getPrice()));
                        // For example, a condition_num of 3 shows as 3人团.
                        groupParson.setText(response.body().getData().getActivity().getCondition_num() + "人团");

                        groupList.setText(response.body().getData().getActivity().getOngoing_group_join_num() + "人正在拼单，可直接参与");//几个拼团队

                        if (response.body().getData().getActivity().getOngoing_group().size() != 0) {
                            layoutGroupss.setVisibility(View.VISIBLE);
                            adapter.setNewData(response.body().getData().getActivity().getOngoing_group());
                        } else {
                            layoutGroupss.setVisibility(View.GONE);
                        }

                        alone_pricess.setText("￥" + CommTools.setSaveAfterTwo(dataBean.getPrice()));
                        group_pricess.setText("￥" + CommTools.setSaveAfterTwo(response.body().getData().getActivity().getPrice()));
                        // Kept for getGroupList, which asks for this activity's open groups.
                        group_id = response.body().getData().getActivity().getId();

                    } else {//没有拼团活动
                        // Without an activity, all three group layouts are hidden and the plain
                        // purchase pair is shown.
                        layoutGroups.setVisibility(View.GONE);
                        layoutGroupss.setVisibility(View.GONE);
                        layoutGroup.setVisibility(View.GONE);
                        layoutShips.setVisibility(View.VISIBLE);
                        layoutShip.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Fetches one page of up to 10 open groups for group_id at groupPage. Each success replaces
     * adapter2's data and opens a new sheet, and any other status opens nothing.
     */
    private void getGroupList(boolean isLoad) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page_size", 10);
        httpParams.put("group_on_id", group_id);
        httpParams.put("page", groupPage);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().ongoing_group, httpParams, new DialogCallback<GroupShipsListBean>(this, GroupShipsListBean.class) {
            // Overridden without super, so DialogCallback's start handling is skipped for this
            // request.
            @Override
            public void onStart(Request<GroupShipsListBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<GroupShipsListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                    adapter2.setNewData(response.body().getData().getData());

                    showGroupListDialog();
                }
            }
        });
    }

    /**
     * Fetches the goods' coupons. showSheet 1 also opens the coupon sheet; 0 only refreshes the
     * row and adapter3.
     */
    private void getDiscountsList(int showSheet) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", g_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().coupon, httpParams, new DialogCallback<ShipsDisconuntBean>(this, ShipsDisconuntBean.class) {
            // Overridden without super, as in getGroupList, so the start handling is skipped.
            @Override
            public void onStart(Request<ShipsDisconuntBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<ShipsDisconuntBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size() != 0) {
                        layout_discount.setVisibility(View.VISIBLE);
                        adapter3.setNewData(response.body().getData());
                        // Only the first coupon feeds the row. For example, threshold 100 and
                        // value 10 give 店铺券满, then setSaveAfterTwo(100), then 减, then
                        // setSaveAfterTwo(10).
                        tv_discounts.setText("店铺券满" + CommTools.setSaveAfterTwo(response.body().getData().get(0).getUsing_rule().getThreshold_amount()) + "减" + CommTools.setSaveAfterTwo(response.body().getData().get(0).getGen_rule().getValue()));
                        // The sheet opens only here, after a non-empty list. An empty list hides
                        // the row and opens nothing, even with showSheet 1.
                        if (showSheet == 1) {
                            showDiscountsListDialog();
                        }
                    } else {
                        layout_discount.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * Page number for the waterfall feed.
     */
    int page = 1;
    /**
     * Page of the open groups list. moreGroup sets it to 1 before getGroupList, which sends it.
     */
    int groupPage = 1;

    /**
     * Loads one feed page at page. isLoad false builds the first page; true appends a load-more
     * page.
     */
    private void getBeauty(boolean isLoad) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // Cleared before the request and replaced by the response's list on success, so it never
        // mixes two pages.
        tempBeauty.clear();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().waterfall, httpParams, new DialogCallback<WaterFallBean>(this, WaterFallBean.class) {
            // Overridden without super, so the start handling is skipped for feed requests.
            @Override
            public void onStart(Request<WaterFallBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<WaterFallBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    tempBeauty = response.body().getData().getData();
                    // A load-more page that is empty sets isEnd and shows ll_no_more. A non-empty
                    // one is appended.
                    if (isLoad) {
                        if (tempBeauty.size() == 0) {
                            isEnd = true;
                            if (fl_load != null) {
                                fl_load.setVisibility(View.GONE);
                                ll_no_more.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (fl_load != null) {
                                ll_no_more.setVisibility(View.GONE);
                                fl_load.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < tempBeauty.size(); i++) {
                                // Waterfall type 1 becomes item type 2 and type 2 becomes item
                                // type 1, matching onItemClick, where view type 1 opens goods and
                                // 2 an article. Entries of any other type are not added to
                                // beautyData or beautyBeans.
                                if (tempBeauty.get(i).getType() == 1) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(2, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                                if (tempBeauty.get(i).getType() == 2) {
                                    beautyData.add(new MultipleItem_EduA_Beauty_Recommend(1, tempBeauty.get(i)));
                                    beautyBeans.add(tempBeauty.get(i));
                                }
                            }
                            // notifyDataSetChanged is enough here because the first page's
                            // setNewData made beautyData the adapter's own list.
                            recommendAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (fl_load != null) {
                            ll_no_more.setVisibility(View.GONE);
                            fl_load.setVisibility(View.GONE);
                        }
                        // On the first page, entries are added and beautyData is handed to the
                        // adapter. With none, an empty view is placed in the list's parent.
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

                            recommendAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) recycleOst.getParent());
                        }
                    }

                }
            }
        });
    }

    /**
     * Lists the store's goods with type sale. It reads dataBean's store id, so it runs only from
     * getGoodData's success.
     */
    private void getShopRecommond() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("store_id", dataBean.getStore_id());
        httpParams.put("type", "sale");

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeGoodsList, httpParams, new DialogCallback<ShopRecommonBean>(this, ShopRecommonBean.class) {
            // Overridden without super, so the start handling is skipped.
            @Override
            public void onStart(Request<ShopRecommonBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<ShopRecommonBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    shopRecommondBeans = response.body().getData().getData();
                    recommondAdapter.setNewData(shopRecommondBeans);
                }
            }
        });
    }

    /**
     * Claims coupon id by POST. Success shows a toast and refetches coupons with showSheet 0,
     * which refreshes adapter3 in any open sheet and the row text without opening another sheet.
     */
    private void getDiscounts(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);

        OkGoUtils.post(CommTools.getUrlConstant().coupon_receive, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("领取成功");
                    getDiscountsList(0);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Wires the list taps, measures the title bar, and ties scrolling to the title fade, to
     * load-more and to the tab indicator.
     */
    @Override
    protected void initListener() {
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_get) {
                    // position indexes adapter3's current data, so the claimed coupon is the
                    // tapped row.
                    getDiscounts(adapter3.getData().get(position).getId());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.join_group) {
                    // ShipDetailActivity.this.adapter is written out because the callback's
                    // parameter, also named adapter, hides the field. The tapped group's id is the
                    // last argument.
                    ChoseGoodsGuige.getInstance().SetGoodsId_activity(activity, dataBean.getGoods_id(), mCtx, 3, String.valueOf(ShipDetailActivity.this.adapter.getData().get(position).getId()));
                }
            }
        });
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.join_group) {
                    // Closes the list sheet before the spec picker opens.
                    bottomSheet2.dismiss();
                    ChoseGoodsGuige.getInstance().SetGoodsId_activity(activity, dataBean.getGoods_id(), mCtx, 3, String.valueOf(adapter2.getData().get(position).getId()));
                }
            }
        });
        rlTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first call, so topHeight is read once, after the first
                // layout pass.
                rlTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                topHeight = rlTitle.getHeight();
            }
        });

        // Returning false leaves the touch to the scroll view. A finger-down only marks that
        // scrolling now comes from the user.
        shipDetailScroll.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                isScroll = true;
            }
            return false;
        });

        // The bottom is reached when scrollY equals the child's height minus the viewport's, e.g.
        // 3000 - 1920 = 1080. Only that exact value calls loadMore.
        shipDetailScroll.setScrollViewListener((v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // 判断是否滑动到了底部
            if (scrollY == v1.getChildAt(0).getMeasuredHeight() - v1.getMeasuredHeight()) {
                loadMore();
            }
            // At the top, the bar is fully transparent, the first icon set is used, the tabs hide
            // and the status bar is put in dark mode.
            if (scrollY <= 0) {   // 设置标题的背景颜色
                rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ivShare.setImageResource(R.drawable.commoditydetails_nav_icon_share);
                ivBack.setImageResource(R.drawable.commoditydetails_nav_icon_back);
                titleTab.setVisibility(View.GONE);
                QMUIStatusBarHelper.setStatusBarDarkMode(this);
            } else if (scrollY > 0 && scrollY <= topHeight) { // 滑动到标题栏高度内按比例渐变
                // The alpha grows linearly with scroll. With topHeight 200 and scrollY 50, scale
                // is 0.25 and alpha 63.75, cast to 63.
                float scale = (float) scrollY / topHeight;
                float alpha = (255 * scale);
                rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

            } else if (scrollY > topHeight) {
                // Past the bar height, the bar is opaque white, the icons switch, the tabs appear
                // and the status bar is put in light mode.
                rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                ivShare.setImageResource(R.drawable.slide_nav_icon_share);
                ivBack.setImageResource(R.drawable.introduction_nav_icon_back);

                titleTab.setVisibility(View.VISIBLE);
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            }

            // Tab tracking follows user scrolls only, so the smooth scroll started by a tab tap
            // does not move the indicator.
            if (isScroll) {
                ChoseTabe(scrollY);
            }
        });
        titleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing isScroll before the jump keeps the scroll listener from calling
                // ChoseTabe. The next finger-down sets it again.
                isScroll = false;
                GoToview(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // View type 1 opens another instance of this screen for the item's goods id. View
                // type 2 opens an article screen chosen by model_type.
                if (adapter.getItemViewType(position) == 1) {//商品的
                    int id = beautyBeans.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("g_id", id);
                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                }
                if (adapter.getItemViewType(position) == 2) {//文章
                    // A model_type of 1 passes the id as a String to AdvertorialDetailActivity.
                    // Any other value passes it as an int to AdvertStoreActivity.
                    if (beautyBeans.get(position).getModel_type() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("adDetialId", beautyBeans.get(position).getId() + "");
                        ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                    } else {//文章的
                        Bundle bundle = new Bundle();
                        bundle.putInt("adDetialId", beautyBeans.get(position).getId());
                        bundle.putString("typename", "");
                        ActivityUtils.startActivity(bundle, AdvertStoreActivity.class);
                    }
                }
            }
        });

        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {

                // Rebuilds the URL list from dataBean's pictures on each tap and opens the viewer
                // at the tapped index. The banner gets items only in fillData, so dataBean is set
                // by then.
                ArrayList<String> images = new ArrayList();
                for (int i = 0; i < dataBean.getPics().size(); i++) {
                    images.add(dataBean.getPics().get(i).getUrl());
                }
                ImageActivity.start(ShipDetailActivity.this, images, position);
            }


        });
        recommondAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the iv_desc child opens the tapped goods, in a new instance of this screen.
                if (view.getId() == R.id.iv_desc) {
                    if (shopRecommondBeans.size() > 0 && shopRecommondBeans != null) {
                        int goods_id = shopRecommondBeans.get(position).getGoods_id();
                        Bundle bundle = new Bundle();
                        bundle.putInt("g_id", goods_id);
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);

                    }
                }
            }
        });
    }

    /**
     * Shows the loading footer and posts message 3 with a one-second delay. Nothing is posted once
     * isEnd is set.
     */
    public void loadMore() {
        if (!isEnd) {
            fl_load.setVisibility(View.VISIBLE);
            Message message = Message.obtain();
            message.what = 3;
            handler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Message
     * 3 advances page and fetches it; other codes do nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // page is incremented before the request, so the first load-more asks for page
                    // 2.
                    page++;

                    getBeauty(true);
                    break;
            }
        }
    };

    /**
     * Posts g_id to fetch the goods. Success fills the whole screen and starts the dependent
     * requests; any other status only shows the server message.
     */
    private void getGoodData(int goods_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("g_id", goods_id);
        OkGoUtils.postRequest(CommTools.getUrlConstant().goodsInfo, httpParams, new DialogCallback<ShipDetailBean>(this, ShipDetailBean.class) {

            @Override
            public void onStart(Request<ShipDetailBean, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<ShipDetailBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Assigned before everything below because fillData, the chained requests and
                    // most click handlers read it.
                    dataBean = response.body().getData();
                    if (dataBean.getIs_favorite() == 0) {
                        cbCollect.setChecked(false);
                        tvCollectState.setText("收藏");
                    } else {
                        cbCollect.setChecked(true);
                        tvCollectState.setText("已收藏");
                    }
                    is_yanxuan_store = dataBean.getIs_yanxuan_store();
                    // Without a share block, cover_share and h5_link_share keep their earlier
                    // values.
                    if (dataBean.getShare() != null) {
                        cover_share = dataBean.getShare().getCover();
                        h5_link_share = dataBean.getShare().getH5_link();
                    }


                    // For zero stock: shows the notice, recolours both button labels and makes
                    // both buttons unclickable.
                    if (dataBean.getInventory() == 0) {  //库存
                        ll_ship_undercarriage.setVisibility(View.VISIBLE);
                        tv_buy.setTextColor(getResources().getColor(R.color.not_buy));
                        tv_car.setTextColor(getResources().getColor(R.color.no_car));
                        llAddToShipcard.setClickable(false);
                        llBuyNow.setClickable(false);
                    }
                    // Runs in this order after the badge refresh: fillData, store goods, reviews,
                    // the description HTML, then the group state.
                    getShipCartNum();
                    fillData(dataBean);

                    getShopRecommond();
                    getEvaluateList();
                    // With a null base URL, the page uses about:blank as its base, so relative
                    // links inside the HTML have no host to resolve against.
                    web_info.loadDataWithBaseURL(null, CommTools.getContentUrl(dataBean.getContent()), "text/html", "UTF-8", null);
                    GroupShips(goods_id);

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    /**
     * Fetches the goods' reviews. An empty list hides both the header and the list; otherwise both
     * show and dirayAdapter gets the data.
     */
    private void getEvaluateList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goods_id", dataBean.getGoods_id());
        httpParams.put("type", "goods");
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().evaluateList, httpParams, new DialogCallback
                <GoodsEvaluateListBean>(this, GoodsEvaluateListBean.class) {
            @Override
            public void onStart(Request<GoodsEvaluateListBean, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<GoodsEvaluateListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getData().size() == 0) {
                        rl_diary.setVisibility(View.GONE);
                        recycleDiary.setVisibility(View.GONE);
                    } else {

                        rl_diary.setVisibility(View.VISIBLE);
                        recycleDiary.setVisibility(View.VISIBLE);
                        dirayAdapter.setNewData(response.body().getData().getData());
                    }
                }
            }
        });
    }

    /**
     * Writes the detail into the header views. The parameter hides the field but holds the same
     * object.
     */
    private void fillData(ShipDetailBean.DataBean dataBean) {
        tvShipDesc.setText(dataBean.getGoods_name());
        tvShipPrice.setText("" + CommTools.setSaveAfterTwo(dataBean.getPrice()));
        tvMarkPrice.setText("" + CommTools.setSaveAfterTwo(dataBean.getMark_price()));
        // appendLine rebuilds the mark price text with a strikethrough and a trailing line break,
        // replacing the plain text set just above.
        SpanUtils.with(tvMarkPrice)
                .appendLine(tvMarkPrice.getText().toString())
                .setStrikethrough()
                .create();
        if (dataBean.getStore_logo() != null) {
            CommTools.showImg(ShipDetailActivity.this, dataBean.getStore_logo().getUrl(), ivShop, 1);
        }

        phone1 = dataBean.getPhone();
        tvShopName.setText(dataBean.getStore_name());
        tvShopAddress.setText(dataBean.getStore_address());

        // A zero count hides the badge, though its text is still set. getShipCartNum later
        // replaces both.
        if (dataBean.getCart_count() == 0) {
            tvShopCardNum.setVisibility(View.GONE);
        } else {
            tvShopCardNum.setVisibility(View.VISIBLE);
        }
        tvShopCardNum.setText(dataBean.getCart_count() + "");
        // Reads the first two delivery codes: 1 appends 支持到店核销 and 2 appends 快递到家. For example,
        // [2, 1] gives " 快递到家 支持到店核销". Other codes add nothing.
        if (dataBean.getDelivery_method() != null && dataBean.getDelivery_method().size() >= 1) {
            if (dataBean.getDelivery_method().get(0) == 1) {
                tvPeisongType.setText(" 支持到店核销");

            } else if (dataBean.getDelivery_method().get(0) == 2) {
                tvPeisongType.setText(" 快递到家");
            }
        }
        if (dataBean.getDelivery_method() != null && dataBean.getDelivery_method().size() >= 2) {
            if (dataBean.getDelivery_method().get(1) == 1) {
                tvPeisongType.append(" 支持到店核销");

            } else if (dataBean.getDelivery_method().get(1) == 2) {
                tvPeisongType.append(" 快递到家");
            }
        }
        // Without pictures, the banner is left unset and the method ends here.
        if (dataBean.getPics() == null) {
            return;
        }
        // Auto-play is on only with two or more pictures.
        boolean autoPlayAble = true;
        if (dataBean.getPics().size() > 1) {
            autoPlayAble = true;
        } else {
            autoPlayAble = false;
        }
        banner.setAutoPlayAble(autoPlayAble);
        banner.setAdapter(new BGABanner.Adapter<ImageView, ShipDetailBean.DataBean.PicsBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, ShipDetailBean.DataBean.PicsBean model, int position) {
                CommTools.showImg(ShipDetailActivity.this, model.getUrl(), itemView, 1);
            }
        });
        banner.setData(dataBean.getPics(), null);

    }

    /**
     * Scrolls to the section for a tab position, using the section's top and the tab row's height.
     */
    public void GoToview(int position) {
        int offset = 0;
        switch (position) {
            case 0://商品
                // The goods tab adds twice the tab height to the banner top, while the other
                // sections subtract it. For example, llInfo top 1500 with tabs 100 high gives
                // 1300.
                offset = banner.getTop() + titleTab.getHeight() * 2;
                break;
            case 1://详情
                offset = llInfo.getTop() - titleTab.getHeight() * 2;
                break;
            case 2:
                //点评
                offset = rlDianping.getTop() - titleTab.getHeight() * 2;
                break;
            case 3:
                //推荐
                offset = rlTuijian.getTop() - titleTab.getHeight() * 2;
                break;
        }
        // Any position outside 0 to 3 leaves offset 0, which scrolls to the top.
        shipDetailScroll.smoothScrollTo(0, offset);
    }

    public class JavascriptInterface {
        @android.webkit.JavascriptInterface

        public void openImage(String[] imgUrls, int clickPosition) {
            ArrayList<String> images = new ArrayList<String>();
            for (int i = 0; i < imgUrls.length; i++) {
                images.add(imgUrls[i]);
            }
            ImageActivity.start(ShipDetailActivity.this, images, clickPosition);
        }

        @android.webkit.JavascriptInterface
        public void openImage(String imgUrl, String chickUrl, int position) {
            String imgUrls[] = (imgUrl.split(","));
            ArrayList<String> images = new ArrayList<String>();
            for (int i = 0; i < imgUrls.length; i++) {
                images.add(imgUrls[i]);
            }
            ImageActivity.start(ShipDetailActivity.this, images, position);

            chickUrls = chickUrl;

        }

        @android.webkit.JavascriptInterface
        public void openImage(String imgUrl) {
            String imgUrls[] = (imgUrl.split(","));
            ArrayList<String> images = new ArrayList<String>();
            int position = 0;
            for (int i = 0; i < imgUrls.length; i++) {
                if (imgUrls[i].equals(chickUrls)) {
                    position = i;
                }
                images.add(imgUrls[i]);
            }

            ImageActivity.start(ShipDetailActivity.this, images, position);

        }

    }

    /**
     * Picks the tab for a scroll offset. For example, with a title bar 150 high and llInfo at
     * 1200, scrolling past 1050 gives tab 1.
     */
    public void ChoseTabe(int scrollY) {
        int toplenght = rlTitle.getTop();
/*
        scrollY 是滑动的距离
*/
        int tab1height = rlTuijian.getTop() - rlTitle.getHeight();
        int tab2height = rlDianping.getTop() - rlTitle.getHeight();
        int tab3height = llInfo.getTop() - rlTitle.getHeight();
        int Tab = 0;
        // Each threshold is a section's top minus the title bar height. The sections follow the
        // tabs down the page, so the checks go from the highest one down and the last one passed
        // decides the tab. Tab stays 0 when none is passed.
        if (scrollY > tab3height) {
            Tab = 1;
        }
        if (scrollY > tab2height) {
            Tab = 2;
        }
        if (scrollY > tab1height) {
            Tab = 3;
        }
        // setScrollPosition only moves the indicator and selects no tab, so onTabSelected and
        // GoToview are not triggered.
        titleTab.setScrollPosition(Tab, 0, false);
    }

    /**
     * Shows which delivery ways the goods has. The local sheet hides the bottomSheet field, and
     * the close icon dismisses this local one.
     */
    private void showPeiSongDialog(List<Integer> delivery_method) {
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet(this);
        View dialogView = inflater.inflate(R.layout.dialog_peisong, null);
        LinearLayout ll_show_self = dialogView.findViewById(R.id.ll_show_self);
        LinearLayout ll_show_kuaidi = dialogView.findViewById(R.id.ll_show_kuaidi);
        // The first entry decides both rows, showing one and hiding the other, and a second entry
        // can only show more. For example, [2] shows express only and [2, 1] shows both; an empty
        // list leaves the layout's defaults.
        if (delivery_method.size() >= 1) {
            switch (delivery_method.get(0)) {
                case 1:
                    ll_show_self.setVisibility(View.VISIBLE);
                    break;
                default:
                    ll_show_self.setVisibility(View.GONE);
                    break;
            }
            switch (delivery_method.get(0)) {
                case 2:
                    ll_show_kuaidi.setVisibility(View.VISIBLE);
                    break;
                default:
                    ll_show_kuaidi.setVisibility(View.GONE);
                    break;
            }
        }
        if (delivery_method.size() >= 2) {
            switch (delivery_method.get(1)) {
                case 1:
                    ll_show_self.setVisibility(View.VISIBLE);
                    break;
            }
            switch (delivery_method.get(1)) {
                case 2:
                    ll_show_kuaidi.setVisibility(View.VISIBLE);
                    break;
            }
        }
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                bottomSheet.dismiss();
            }
        });
        bottomSheet.addContentView(dialogView);
        bottomSheet.show();
    }


    private void showSameUnPayDialog() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_same_ship_unpay)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_to_pay, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
                ActivityUtils.startActivity(CheckPayActivity.class);
            }
        }).show();
    }

    /**
     * Delivered on the main thread. Only REFRESH_SHIPDETAIL_CART_NUM refreshes the badge; other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Message> event) {
        if (event.getEventType() == EventType.REFRESH_SHIPDETAIL_CART_NUM) {
            getShipCartNum();
        }
    }

    /**
     * Fetches the cart total as a string. Exactly "0" hides the badge; any other value is shown as
     * given.
     */
    private void getShipCartNum() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cartsSum, httpParams, new DialogCallback<ShipCartNumBean>(this, ShipCartNumBean.class) {
            @Override
            public void onStart(Request<ShipCartNumBean, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<ShipCartNumBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getNum().equals("0")) {
                        tvShopCardNum.setVisibility(View.GONE);
                    } else {
                        tvShopCardNum.setText(response.body().getData().getNum());
                        tvShopCardNum.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds the group-buy poster from the goods, the activity and the user, and offers a
     * mini-program share, an image share and a local save.
     */
    private void showSharePinDialog() {
        View share_view2 = getLayoutInflater().inflate(R.layout.activity_share_groups, null);
        RelativeLayout bg = share_view2.findViewById(R.id.rv_bg);
        RelativeLayout rv_img = share_view2.findViewById(R.id.rv_img);
        TextView tv_save_loca = share_view2.findViewById(R.id.tv_save_loca);
        TextView tv_oldproce = share_view2.findViewById(R.id.tv_oldproce);
        TextView tv_groups = share_view2.findViewById(R.id.tv_groups);
        TextView tv_groups_price = share_view2.findViewById(R.id.tv_groups_price);
        TextView tv_price = share_view2.findViewById(R.id.tv_price);
        QMUIRadiusImageView img_shap = share_view2.findViewById(R.id.img_shap);
        QMUIRadiusImageView img_head = share_view2.findViewById(R.id.img1);
        ImageView qc_img = share_view2.findViewById(R.id.qc_img);
        TextView menu1 = share_view2.findViewById(R.id.menu1);
        TextView menu2 = share_view2.findViewById(R.id.menu2);
        // Reads the first picture and the share block, so the goods must have at least one picture
        // and a share block.
        CommTools.showImg(ShipDetailActivity.this, dataBean.getPics().get(0).getUrl(), img_shap, 2);
        CommTools.showImg(ShipDetailActivity.this, dataBean.getShare().getWechat_mini_app_qr_code(), qc_img, 2);
        if (CommTools.getLoginStatus()) {
            CommTools.showImg(ShipDetailActivity.this, CommTools.getUserMessage().getData().getAvatar(), img_head, 0);
        } else {
            // When logged out, an empty URL is passed for the avatar.
            CommTools.showImg(ShipDetailActivity.this, "", img_head, 0);
        }
        tv_oldproce.setText(dataBean.getGoods_name());
        tv_groups.setText(activity.getCondition_num() + "人团");
        SpannableString spannableString1 = new SpannableString("￥" + CommTools.setSaveAfterTwo(dataBean.getPrice()));  //单独价中划线
        spannableString1.setSpan(
                new StrikethroughSpan(),
                0,
                ("￥" + CommTools.setSaveAfterTwo(dataBean.getPrice())).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tv_price.setText(spannableString1);
        tv_groups_price.setText("￥" + CommTools.setSaveAfterTwo(activity.getPrice()));
        bottomSheet3 = new QMUIBottomSheet(ShipDetailActivity.this);
        bottomSheet3.addContentView(share_view2);
        bottomSheet3.show();

        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet3.dismiss();
                // The mini-program share runs on a new thread, where getBitMBitmap turns the first
                // picture into a bitmap.
                new Thread(() -> {
                    WxShareUtils.imageShareWX(CommTools.getBitMBitmap(dataBean.getPics().get(0).getUrl()), dataBean.getShare().getWechat_mini_link(), dataBean.getGoods_name(), dataBean.getShare().getWechat_mini_app_id());

                }).start();


            }
        });
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet3.dismiss();
                // Renders the rv_img view to a bitmap and shares it as an image with mode 1.
                Bitmap bitmap = CommTools.createViewBitmap(rv_img);
                WxShareUtils.imageShareBitmap(bitmap, 1);
            }
        });
        // Tapping the backdrop closes the sheet.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet3.dismiss();
            }
        });
        tv_save_loca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet3.dismiss();
                Bitmap bitmap = CommTools.createViewBitmap(rv_img);
                // Saves the same rendering under the current time in milliseconds as its name and
                // toasts success or failure.
                CommTools.saveBitmap(ShipDetailActivity.this, bitmap, System.currentTimeMillis() + "", new Save_Local_Interface() {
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
}
