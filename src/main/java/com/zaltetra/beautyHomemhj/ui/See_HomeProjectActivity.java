/*
 * Shows one real-estate project's detail page, loaded by the integer "id" from the launching
 * intent's extras. initData starts two requests: one fills the banner, text fields, floor-plan
 * list and map, and the other fills the advisor list that appears only in the call-advisor bottom
 * sheet. The map is centred on the project's coordinates, and touches on it stop the enclosing
 * scroll view from scrolling. The top bar turns from transparent to white as the page scrolls past
 * half the banner's height. Share taps fetch share data and a picture before handing off to
 * WxShareUtils, and mapview receives the activity's lifecycle calls.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.See_HomeProjectAdapter;
import com.zaltetra.beautyHomemhj.adapter.Sell_Adapter;
import com.zaltetra.beautyHomemhj.bean.See_HomeProjectBean;
import com.zaltetra.beautyHomemhj.bean.SellBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class See_HomeProjectActivity extends UIActivity implements MyNestedScrollView.ScrollViewListener{
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.home_scroll_view)
    MyNestedScrollView homeScrollView;
    @BindView(R.id.item_tv_type)
    TextView itemTvType;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.layout_commit)
    LinearLayout layoutCommit;
    @BindView(R.id.layout_Frame)
    LinearLayout layout_Frame;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_average_price)
    TextView tv_average_price;
    @BindView(R.id.tv_use)
    TextView tv_use;
    @BindView(R.id.tv_house_type)
    TextView tv_house_type;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_building_surface)
    TextView tv_building_surface;
    @BindView(R.id.tv_open_time)
    TextView tv_open_time;
    @BindView(R.id.wuye_phone)
    TextView wuye_phone;
    @BindView(R.id.tv_framenum)
    TextView tv_framenum;
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    @BindView(R.id.tv_phone)
    ImageView tv_phone;
    @BindView(R.id.img_phones)
    ImageView imgPhones;
    @BindView(R.id.img_yuyue)
    ImageView imgYuyue;
    @BindView(R.id.tv_share)
    TextView tv_share;


    /**
     * Adapter for the floor-plan grid in list; getDetails fills it, and item taps read FramesBean
     * ids back out of its data.
     */
    private See_HomeProjectAdapter adapter;
    /**
     * Project id from the intent extras; it stays 0 when there are no extras, and every child
     * screen and request receives it.
     */
    private int id;
    /**
     * Map controller taken from mapview in initAMap; it is null until the details response
     * arrives.
     */
    private AMap mAMap;//地图
    /**
     * Project name from the details response; drawMarkers reads it as the marker title, so it must
     * be set before initAMap runs.
     */
    private String name;
    /**
     * Share sheet; each showShareDialog call replaces it, so postShare dismisses only the most
     * recently shown sheet.
     */
    private QMUIBottomSheet bottomSheet;
    private QMUIBottomSheet bottomSheet2;
    /**
     * Advisor adapter filled by getSellData; it is not attached to any list until
     * showGroupListDialog puts it on the sheet's list.
     */
    private BaseQuickAdapter adapter2;
    /**
     * Number dialled by the tv_phone tap; it stays null until the details request succeeds.
     */
    private String store_telephone;

    /**
     * One handler for all five bound click views, told apart by reference equality with the
     * fields; the views are distinct, so at most one branch runs per tap.
     */
    @OnClick({R.id.tv_plot, R.id.tv_phone, R.id.img_phones, R.id.img_yuyue, R.id.tv_share})
    public void OnClick(View view) {
        // Opens the plot screen with this project's id in the bundle under key "id".
        if (view ==tv_plot){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            ActivityUtils.startActivity(bundle, See_HomePlotActivity.class);
        }
        if (view ==tv_phone){
            PhoneUtils.dial(store_telephone);
        }
        if (view ==imgPhones){
            showGroupListDialog();
        }
        if (view==imgYuyue){
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            ActivityUtils.startActivity(bundle, My_SubscribeActivity.class);
        }
        if (view ==tv_share){
            showShareDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seehome_project;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    /**
     * Creates both adapters with empty lists so later setNewData calls replace the data instead of
     * failing on a null adapter.
     */
    private void initRecyclerView() {
        adapter =new See_HomeProjectAdapter(R.layout.item_home_project,new ArrayList<>());
        CommTools.InitRecyclerView(this,list,2);
        list.setAdapter(adapter);

        adapter2 =new Sell_Adapter(R.layout.item_sell,new ArrayList<>());
        CommTools.InitRecyclerView(this,list,2);
    }

    /**
     * Without extras no request is sent, so the page keeps its layout defaults and the map is
     * never initialised.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
            getDetails(id);
            getSellData(id);
        }
    }

    /**
     * Replaces the advisor data only when status is 1 and the list is non-empty; otherwise
     * adapter2 keeps its empty list and the sheet opens with no entries.
     */
    private void getSellData(int id) {
        HttpParams params =new HttpParams();
        params.put("id",id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().real_estate_project_seller,params,new DialogCallback<SellBean>(this,SellBean.class){
            @Override
            public void onSuccess(Response<SellBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1 && response.body().getData().size() !=0
                        && response.body().getData().size() !=0){
                    adapter2.setNewData(response.body().getData());
                }
            }
        });
    }

    /**
     * Fills the page from the details response, but only when status is 1; any other status leaves
     * the views untouched and shows no message.
     */
    private void getDetails(int id) {
        HttpParams params =new HttpParams();
        params.put("id",id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().real_estate_project_show,params,new DialogCallback<See_HomeProjectBean>(this,See_HomeProjectBean.class){
            @Override
            public void onSuccess(Response<See_HomeProjectBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // The banner's image models are URL strings, each loaded into its ImageView by
                    // CommTools.showImg.
                    banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                            CommTools.showImg(getActivity(),model,itemView,1);
                        }
                    });
                    banner.setData(response.body().getData().getBanner(),null);



                    tv_title.setText(response.body().getData().getName());
                    name = response.body().getData().getName();
                    tv_average_price.setText(response.body().getData().getReference_avg_price()+"元/m\u00B2");
                    tv_use.setText(response.body().getData().getHouse_type());
                    // Collects each floor plan's room count for the house-type label; for rooms
                    // "2" and "3" the label reads "2/3室". An empty list leaves the label
                    // unchanged.
                    List<String> rooms =new ArrayList<>();
                    rooms.clear();
                    if (response.body().getData().getFrame_rooms().size() !=0){
                        for (See_HomeProjectBean.DataBean.FrameRoomsBean framerooms:response.body().getData().getFrame_rooms()){
                            rooms.add(framerooms.getRoom());
                        }
                        tv_house_type.setText(TextUtils.join("/",rooms)+"室");
                    }



                    // Saved for the dial action and also shown as the property phone number below.
                    store_telephone = response.body().getData().getStore_telephone();

                    tv_all_price.setText(response.body().getData().getReference_total_price()+ "万/套");
                    tv_building_surface.setText(response.body().getData().getMin_frame_area() +"-"+response.body().getData().getMax_frame_area()+"m\u00B2");
                    tv_open_time.setText(response.body().getData().getOpen_time());
                    wuye_phone.setText(response.body().getData().getStore_telephone());


                    // The heading shows the floor-plan count, e.g. "主力户型图 (3)"; with zero plans
                    // the whole section is hidden.
                    tv_framenum.setText("主力户型图"+" ("+response.body().getData().getFrames().size()+")");
                    if (response.body().getData().getFrames().size() !=0){
                        adapter.setNewData(response.body().getData().getFrames());
                    }else {
                        layout_Frame.setVisibility(View.GONE);
                    }


                    // Longitude is passed first, matching initAMap's (lang, lat) order; both
                    // strings must parse as doubles or Double.parseDouble throws.
                    initAMap(response.body().getData().getLongitude(),response.body().getData().getLatitude());




                }
            }
        });
    }
    /**
     * Builds a new call-advisor sheet on each tap, shows adapter2 in a 4-column list, and replaces
     * bottomSheet2 so the close button dismisses this sheet.
     */
    private void showGroupListDialog() {
        View customView = getLayoutInflater().inflate(R.layout.dialog_groupships, null);
        ImageView iv_close = customView.findViewById(R.id.iv_close);
        TextView title =customView.findViewById(R.id.title);
        title.setText("致电顾问");
        RecyclerView group_ships_list = customView.findViewById(R.id.group_ships_list);
        CommTools.InitRecyclerView(this,group_ships_list,4);
        group_ships_list.setAdapter(adapter2);
        bottomSheet2 = new QMUIBottomSheet(this);
        bottomSheet2.addContentView(customView);
        bottomSheet2.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet2.dismiss();
            }
        });
    }
    /**
     * mapview is dereferenced without a null check here, so the binding must have filled it by the
     * time super.onCreate returns; the MapView needs this call before it can draw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapview.onCreate(savedInstanceState);
    }
    /**
     * Centres the camera on the project at zoom 15, tilt 0 and bearing 30, then drops the marker
     * at the same point.
     */
    private void initAMap( String lang,String lat) {
        mAMap = mapview.getMap();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(Double.parseDouble(lat),Double.parseDouble(lang)), 15, 0, 30));
        mAMap.moveCamera(cameraUpdate);
        drawMarkers(Double.parseDouble(lat),Double.parseDouble(lang));
        // While a finger is down or moving on the map, the scroll view is told not to intercept,
        // so drags pan the map; on ACTION_UP, interception is allowed again and the page can
        // scroll.
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    homeScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    homeScrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }
    /**
     * Adds a draggable marker titled with the project name and opens its info window straight
     * away; it needs mAMap, so it runs only after initAMap.
     */
    public void drawMarkers(double lat, double lang) {
        MarkerOptions markerOption = new MarkerOptions()
                .position(new LatLng(lat,lang))
                .title(name).draggable(true);
        mAMap.addMarker(markerOption).showInfoWindow();
    }
    @Override
    protected void initListener() {
        homeScrollView.setScrollViewListener(this);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(See_HomeProjectActivity.class);
            }
        });

        // Reads the tapped FramesBean by position from this activity's adapter and opens its
        // detail screen with that plan's id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",((See_HomeProjectBean.DataBean.FramesBean)See_HomeProjectActivity.this.adapter.getData().get(position)).getId());
                ActivityUtils.startActivity(bundle, See_HomeDetailsActivity.class);
            }
        });


    }
    /**
     * Only y is used. At or above the top, the bar is transparent with no title; past half the
     * banner's height it turns white with the title "项目详情". Between those points nothing changes,
     * so with a 400px banner, y=150 keeps the previous look and y=250 switches to white.
     */
    @Override
    public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            title.setText("");
            topbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            back.setImageResource(R.drawable.examine_nav_icon_back);
        } else if (y > 0 && y <= banner.getHeight() / 2) {
            int halfHeight = banner.getHeight() / 2;
        } else {
            title.setText("项目详情");
            topbar.setBackgroundColor(getResources().getColor(R.color.qmui_config_color_white));
            back.setImageResource(R.drawable.introduction_nav_icon_back);
        }
    }

    /**
     * The four lifecycle overrides pass each event on to mapview, which does not track the
     * activity lifecycle by itself.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapview != null) {
            mapview.onDestroy();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mapview != null) {
            mapview.onResume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mapview != null) {
            mapview.onPause();
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapview != null) {
            mapview.onSaveInstanceState(outState);
        }
    }

    /**
     * Each tap inflates a new share sheet. Option 1 shares to a WeChat friend and option 2 to
     * Moments, following the type codes in postShare's comment.
     */
    private void showShareDialog() {
        View customView = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);
        TextView tv_ad_detail_share_wehat = customView.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tv_ad_detail_share_friens = customView.findViewById(R.id.tv_ad_detail_share_friens);
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(customView);
        bottomSheet.show();
        tv_ad_detail_share_wehat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(1);
            }
        });
        tv_ad_detail_share_friens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShare(2);
            }
        });
    }
    /**
     * Fetches the share URL, title, description and picture, downloads the picture as a Bitmap
     * with Glide, and shares only after it arrives. If the picture never loads, the sheet stays
     * open. A non-1 status shows the server message instead.
     */
    private void postShare(int type) {
        HttpParams params =new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share,params,new DialogCallback<WXShareBean>(this, WXShareBean.class){
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    Glide.with(See_HomeProjectActivity.this).asBitmap().load(response.body().getData().getPic()).into(
                            new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    /**
                                     * 分享方法参数:
                                     * 参数1:上下文Context
                                     * 参数2:url
                                     * 参数3:title
                                     * 参数4:content
                                     * 参数5:bitmap
                                     * 参数6:shareType 1:微信好友   2:朋友圈
                                     */
                                    if (type ==1){
                                        WxShareUtils.shareWeb(See_HomeProjectActivity.this,
                                                response.body().getData().getUrl(),
                                                response.body().getData().getTitle(),
                                                response.body().getData().getDesc(),
                                                resource,1);
                                    }else {
                                        WxShareUtils.shareWeb(See_HomeProjectActivity.this,
                                                response.body().getData().getUrl(),
                                                response.body().getData().getTitle(),
                                                response.body().getData().getDesc(),
                                                resource,2);
                                    }

                                    // Closes the sheet only after the share call has been made.
                                    bottomSheet.dismiss();
                                }
                            });
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
