/*
 * Shows one property listing and its project. initData takes the listing id from the intent
 * extras, and getDetails fetches that listing. When the status is 1, the response fills the banner
 * and text fields, stores the project id, name and store phone in fields, and centres the map on
 * the project; getSellData then fetches that project's sales consultants into the list. The click
 * handler and the share flow read those stored fields, so before the details arrive the fields
 * still hold 0 or null. The scroll listener restyles the top bar, and the map view's lifecycle
 * calls are forwarded from the activity's own.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.amap.api.maps2d.model.Marker;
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
import com.zaltetra.beautyHomemhj.adapter.Sell_Adapter;
import com.zaltetra.beautyHomemhj.bean.See_HomeDetailsBean;
import com.zaltetra.beautyHomemhj.bean.SellBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;

import java.util.ArrayList;

/**
 * Registers itself as the nested scroll view's listener so that onScrollChanged can restyle the
 * overlaid top bar.
 */
public class See_HomeDetailsActivity extends UIActivity implements MyNestedScrollView.ScrollViewListener{
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.home_scroll_view)
    MyNestedScrollView homeScrollView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.layout_commit)
    LinearLayout layoutCommit;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.my_yuyue)
    TextView my_yuyue;
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    @BindView(R.id.wuye_phone)
    TextView wuye_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_home_type)
    TextView tv_home_type;
    @BindView(R.id.tv_ping)
    TextView tv_ping;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_guwen)
    TextView tv_guwen;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Holds the most recently shown share sheet so that the share callback can dismiss it once the
     * image is ready.
     */
    private QMUIBottomSheet bottomSheet;
    private Sell_Adapter adapter;
    /**
     * Project id, project name and store phone are copied from the details response. The name
     * becomes the map marker title, and the other two feed the booking and dial buttons.
     */
    private int projectId;
    private AMap mAMap;
    private String name;
    private String store_telephone;
    @BindView(R.id.layout_sell)
    LinearLayout layout_sell;
    @BindView(R.id.tv_phone)
    ImageView tv_phone;
    /**
     * All three bound views route here, and each branch compares the clicked view by identity, so
     * only the matching branch runs.
     */
    @OnClick({R.id.my_yuyue,R.id.tv_phone,R.id.tv_share})
    public void OnClick(View view) {
        if (view == my_yuyue) {
            //预约
            Bundle b = new Bundle();
            // projectId is still 0 if the details request has not succeeded yet.
            b.putInt("id", projectId);
            ActivityUtils.startActivity(b,My_SubscribeActivity.class);
        }

        if (view == tv_phone) {
            //联系
            PhoneUtils.dial(store_telephone);
        }

        if (view == tv_share) {
            //分享
            showShareDialog();
        }


    }

    private void initRecyclerView() {
        // The adapter starts with an empty list, and getSellData replaces it once consultants
        // arrive.
        adapter = new Sell_Adapter(R.layout.item_sell, new ArrayList<>());
        CommTools.InitRecyclerView(See_HomeDetailsActivity.this, list, 2);
        list.setAdapter(adapter);
    }


    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Without extras no request is made and the screen stays empty; a bundle without the key
        // gives id 0, which is still sent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int id = bundle.getInt("id");
            getDetails(id);
        }
    }


    private void getSellData(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().real_estate_project_seller, params, new DialogCallback<SellBean>(See_HomeDetailsActivity.this, SellBean.class) {
            @Override
            public void onSuccess(Response<SellBean> response) {
                super.onSuccess(response);
                // Any other status leaves the label and the list untouched.
                if (response.body().getStatus() == 1) {
                    // The label shows the consultant count; for example, three sellers give 置业顾问
                    // (3).
                    tv_guwen.setText("置业顾问 (" + response.body().getData().size() + ")");
                    // An empty list hides the whole seller section instead of showing an empty
                    // list.
                    if (response.body().getData().size()!=0) {
                        adapter.setNewData(response.body().getData());
                    }else{
                        layout_sell.setVisibility(View.GONE);
                    }

                }
            }
        });
    }
    private void getDetails(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().real_estate_project_frame_show, params, new DialogCallback<See_HomeDetailsBean>(See_HomeDetailsActivity.this, See_HomeDetailsBean.class) {
            @Override
            public void onSuccess(Response<See_HomeDetailsBean> response) {
                super.onSuccess(response);
                // Every field below is read only when the status is 1; otherwise the screen keeps
                // its layout defaults and no map setup or seller request follows.
                if (response.body().getStatus() == 1) {

                    // Each banner page is an ImageView filled from its image URL string by
                    // CommTools.showImg.
                    banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                            CommTools.showImg(
                                    getActivity(),
                                    model,
                                    itemView, 1
                            );
                        }
                    });
                    banner.setData(response.body().getData().getImages(), null);

                    tv_name.setText(response.body().getData().getName());
                    // The total price is wrapped in fixed prefix and suffix text, so 120 becomes
                    // 约120万; the area gets an m² suffix the same way.
                    tv_price.setText("约" + response.body().getData().getTotal_price() + "万");
                    wuye_phone.setText(response.body().getData().getProject().getStore_telephone());
                    tv_home_type.setText(response.body().getData().getHouse_type());
                    tv_ping.setText(response.body().getData().getBuild_area() + "m²");
                    tv_direction.setText(response.body().getData().getOrientation());
                    tv_address.setText(response.body().getData().getProject().getName());
                    // These three fields are set before initAMap runs below, because drawMarkers
                    // reads name as the marker title.
                    projectId = response.body().getData().getProject().getId();
                    name = response.body().getData().getProject().getName();
                    store_telephone = response.body().getData().getProject().getStore_telephone();



                    //地图
                    initAMap(response.body().getData().getProject().getLongitude(), response.body().getData().getProject().getLatitude());
                    // The seller request is chained here so that it uses the project id from this
                    // response, not the listing id from the intent.
                    getSellData(response.body().getData().getProject().getId());

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapview.onCreate(savedInstanceState);

    }



    private void initAMap(String longitude, String latitude) {
        mAMap = mapview.getMap();
        // The camera centres on the project at zoom 15, tilt 0 and bearing 30. LatLng takes
        // latitude first, the reverse of this method's parameter order. A non-numeric or null
        // coordinate string makes parseDouble throw.
        CameraUpdate cu = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 15, 0, 30));
        mAMap.moveCamera(cu);
        drawMarkers(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // While a finger is on the map, the scroll view is told not to intercept touches, so drags
        // pan the map instead of scrolling the page; lifting the finger hands scrolling back.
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

    // 绘制系统默认的1种marker背景图片
    public void drawMarkers(double latitude,double longitude) {
        // Uses the name field set in getDetails as the title; draggable lets the user move the
        // marker on the map.
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude)).title(name).draggable(true);
        Marker marker = mAMap.addMarker(markerOptions);
        // Opens the info window right away so the title shows without tapping the marker.
        marker.showInfoWindow();
    }

    @Override
    protected void initListener() {
        homeScrollView.setScrollViewListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(See_HomeDetailsActivity.class);
            }
        });



        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seehome_details;
    }


    @Override
    public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The scroll offset y picks one of three top-bar states, measured against half the banner
        // height. At the top, the bar is transparent with an empty title and the alternate back
        // icon. Past half the banner, it turns white with the title and the normal back icon. In
        // between, the bar is left as it was.
        if (y <= 0) {
            //滚顶部
            title.setText("");
            topbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            back.setImageResource(R.drawable.examine_nav_icon_back);
        } else if (y > 0 && y <= banner.getHeight()/2) {
            int alpha = (int) (255 * ((float) y / (banner.getHeight()/2)));
        } else {
            //滑动到banner下面设置普通颜色
            title.setText("房源详情");
            topbar.setBackgroundColor(getResources().getColor(R.color.qmui_config_color_white));
            back.setImageResource(R.drawable.introduction_nav_icon_back);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (mapview != null) {
            mapview.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        if (mapview != null) {
            mapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        if (mapview != null) {
            mapview.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        if (mapview != null) {
            mapview.onSaveInstanceState(outState);
        }
    }

    /**
     * 调用分享
     */
    private void showShareDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_advertorial_share_dialog, null);

        TextView tvShareWechat = dialogView.findViewById(R.id.tv_ad_detail_share_wehat);
        TextView tvShareFriends = dialogView.findViewById(R.id.tv_ad_detail_share_friens);

        // A new sheet is built on every call and replaces the bottomSheet field, so later
        // dismissals act on the newest sheet.
        bottomSheet = new QMUIBottomSheet(See_HomeDetailsActivity.this);
        bottomSheet.addContentView(dialogView);
        bottomSheet.show();
        // The two buttons differ only in the type passed to postShare, 1 or 2, which reaches
        // WxShareUtils.shareWeb as its last argument.
        tvShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用微信分享
                postShare(1);
            }
        });
        tvShareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用微信分享
                postShare(2);
            }
        });
    }

    private void postShare(int type) {
        HttpParams params = new HttpParams();
        // Sends no parameters; the share link, title, description and picture all come from the
        // response.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().share, params, new DialogCallback<WXShareBean>(See_HomeDetailsActivity.this, WXShareBean.class) {
            @Override
            public void onSuccess(Response<WXShareBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The picture is first downloaded as a Bitmap, and the share starts only once
                    // it is ready, so a failed image load shares nothing and leaves the sheet
                    // open.
                    Glide.with(See_HomeDetailsActivity.this)
                            .asBitmap()
                            .load(response.body().getData().getPic())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // A type of 1 passes 1 to shareWeb, and any other value passes
                                    // 2.
                                    if (type == 1) {
                                        WxShareUtils.shareWeb(See_HomeDetailsActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(), response.body().getData().getDesc(), resource, 1);
                                    } else {
                                        WxShareUtils.shareWeb(See_HomeDetailsActivity.this, response.body().getData().getUrl(), response.body().getData().getTitle(), response.body().getData().getDesc(), resource, 2);
                                    }
                                    bottomSheet.dismiss();
                                }
                            });
                } else {
                    // On any other status the server message is shown and the sheet stays open.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
