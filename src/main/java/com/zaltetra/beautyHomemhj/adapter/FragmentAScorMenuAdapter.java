/*
 * Binds a home-page list whose rows come in seven view types, mostly driven by a JSON array on
 * each item. For types 1, 2, 3 and 7, that array is wrapped as an object with a data key, parsed
 * with Gson into a type-specific bean, and shown in a nested grid, a picture carousel, a header
 * image plus grid, or a scrolling text banner. Types 5 and 6 instead use the item's own picture
 * and link beans, and type 4 binds nothing. Click handlers send the user to a web page, to
 * CommTools.AllJumpActivity, to a details or list screen, or to login. Several of them first post
 * the row id through platHomePageBrowseOnClickService.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.ActivityChildBean;
import com.zaltetra.beautyHomemhj.bean.Cuson_InfoBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EnjoyLifeBannerBeanS;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.WuYeInfoSBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.CommunityDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.communityActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentAScorMenuAdapter extends BaseMultiItemQuickAdapter<MultipleItem_TestMoreMenu, BaseViewHolder> {
    /**
     * Replaced on every bind of a type-3 row, so it only ever refers to the grid adapter of the
     * row bound last.
     */
    private  FragmentC_HappyAdapter HappyAdapter;

    /**
     * Replaced on every bind of a type-1 row, so it only refers to the child adapter created most
     * recently.
     */
    private ActivtiychildAdapter activityChildAdapter;

    /**
     * Maps each item type number to a row layout; convert switches on these same numbers, so a new
     * type needs both an entry here and a case there.
     */
    public FragmentAScorMenuAdapter(List<MultipleItem_TestMoreMenu> data) {
        super(data);
        addItemType(1, R.layout.item_menu_a);
        addItemType(2, R.layout.item_menu_b);
        addItemType(3, R.layout.item_menu_c);
        addItemType(4, R.layout.item_menu_d);
        addItemType(5, R.layout.item_menu_e);
        addItemType(6, R.layout.item_menu_f);
        addItemType(7, R.layout.item_menu_g);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_TestMoreMenu item) {
        // Type 4 has a layout but no case body, so its row shows the inflated layout as is.
        switch (helper.getItemViewType()) {
            case 1:/*活动*/

                RecyclerView  recyclerViewActivity= helper.getView(R.id.recycle_view_rush_buy);
                // A new child adapter is built on each bind, so a recycled row never keeps a
                // previous row's list.
                activityChildAdapter = new ActivtiychildAdapter(R.layout.item_fragmentc_taday_copy, new ArrayList<ActivityChildBean.DataBean>());
                CommTools.InitRecyclerView(mContext, recyclerViewActivity, 2);
                recyclerViewActivity.setAdapter(activityChildAdapter);
                // Gson needs an object to fill the bean's data list, so the raw array is wrapped;
                // for example [{"id":"7"}] becomes {data:[{"id":"7"}]} and ends up as the
                // one-element list from getData.
                String json = "{data:" + item.getData().getAsJsonArray().toString() + "}";
                ActivityChildBean activityData = GsonUtils.fromJson(json, ActivityChildBean.class);
                activityChildAdapter.setNewData(activityData.getData());
                activityChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The reported id is the home-page row's id, not the id of the tapped
                        // activity.
                        platHomePageBrowseOnClickService(item.getId());
                        DataPointBean dataPointBean=new DataPointBean();
                        // The activity id is a string in the bean; Integer.parseInt throws
                        // NumberFormatException if it is not a plain integer.
                        dataPointBean.activity_id=Integer.parseInt(activityData.getData().get(position).getId());
                        CommModer.SellingPoints(mContext,"activity_from_home","",dataPointBean);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", activityData.getData().get(position).getId());
                        // The details screen receives the tapped activity's id under "id" and a
                        // fixed type of 2.
                        bundle.putInt("type", 2);
                        ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                    }
                });

                // The "more" link logs its own event and opens the activity list without posting a
                // browse report.
                helper.getView(R.id.tv_more_rush_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DataPointBean dataPointBean=new DataPointBean();
                        CommModer.SellingPoints(mContext,"activity_more","",dataPointBean);
                        ActivityUtils.startActivity(communityActivity.class);
                    }
                });

                break;
            case 2:
                /*轮播图*/
                String bannerJson = "{data:" + item.getData().getAsJsonArray().toString() + "}";
                EnjoyLifeBannerBeanS bannerData = GsonUtils.fromJson(bannerJson, EnjoyLifeBannerBeanS.class);
                BGABanner banner = helper.getView(R.id.banner);
                List<EnjoyLifeBannerBeanS.DataBean> banners = bannerData.getData();
                 // Autoplay is turned on only when there are at least two pictures; with zero or
                 // one the banner stays still.
                 banner.setAutoPlayAble(bannerData.getData().size()<=1?false:true);
                banner.setAdapter(new BGABanner.Adapter<ImageView, EnjoyLifeBannerBeanS.DataBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, EnjoyLifeBannerBeanS.DataBean model, int position) {
                        CommTools.showImg(mContext,model.getPic().getUrl(),itemView,1);
                    }
                });
                // No caption list is given, so only the pictures are shown.
                banner.setData(bannerData.getData(), null);
                banner.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                        platHomePageBrowseOnClickService(item.getId());
                        // The server's string type is first mapped to a local code: "1" to 0, "2"
                        // to 1, "3" to 2. Any other string leaves -1, which matches no case below,
                        // so the tap only sends the browse report.
                        int jumpType=-1;
                        switch (banners.get(position).getUrl().getType()) {
                            case "1":
                                jumpType=0;
                                break;
                            case "2":
                                jumpType=1;

                                break;
                            case "3":
                                jumpType=2;

                                break;
                        }
                        // For example, type "2" gives jumpType 1, which passes url_type and
                        // url_value to AllJumpActivity. Type "3" maps to case 2, which does
                        // nothing.
                        switch (jumpType) {
                            case 0:
                                Bundle bundle = new Bundle();
                                bundle.putString("url", banners.get(position).getUrl().getUrl_value());
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                                break;
                            case 1:
                                // The last argument here is false; the type-3 header image passes
                                // true for the same kind of jump.
                                CommTools.AllJumpActivity(mContext, banners.get(position).getUrl().getUrl_type(), banners.get(position).getUrl().getUrl_value(), 0, 0,false);
                                break;
                            case 2:
                                break;
                        }
                    }
                });
                break;
            case 3:

                String sujson = "{data:" + item.getData().getAsJsonArray().toString() + "}";
                Cuson_InfoBean consultBean = GsonUtils.fromJson(sujson, Cuson_InfoBean.class);
                ImageView imageView = helper.getView(R.id.round_img_img);
                // Only the first entry feeds the header image; an empty list hides the image
                // instead of loading it.
                if (consultBean.getData().size() != 0) {
                    imageView.setVisibility(View.VISIBLE);
                    CommTools.showImg(mContext, consultBean.getData().get(0).getPic().getUrl(), imageView,1);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the link type is compared as an int (1 = web page, 2 = in-app
                        // jump), unlike the string types used by the carousel. This handler sends
                        // no browse report.
                        switch (consultBean.getData().get(0).getUrl().getType()) {
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putString("url", consultBean.getData().get(0).getUrl().getUrl_value());
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                                break;
                            case 2:
                                CommTools.AllJumpActivity(mContext, consultBean.getData().get(0).getUrl().getUrl_type(),consultBean.getData().get(0).getUrl().getUrl_value(), 0, 0,true);
                                break;
                        }
                    }
                });
                RecyclerView recycleView = helper.getView(R.id.recycle_info);
                HappyAdapter = new FragmentC_HappyAdapter(R.layout.item_fragmentc_happy, new ArrayList<>());

                CommTools.InitRecyclerView(mContext, recycleView, 2);
                // The grid is filled only when there are two or more entries. It then receives the
                // whole list, including the entry already shown in the header; with exactly one
                // entry the grid stays empty.
                if(consultBean.getData().size()>1){
                    HappyAdapter.setNewData(consultBean.getData());
                }
                recycleView.setAdapter(HappyAdapter);

                break;
            case 4:

                break;
            case 5:/*图片*/
                // Type 5 shows the row title and a single picture taken from the item itself, not
                // from its data array.
                helper.setText(R.id.title,item.getTitle());
                QMUIRadiusImageView imageView_f = helper.getView(R.id.round_img_img);
                CommTools.showImg(mContext, item.getPicBean().getUrl(), imageView_f,1);
                imageView_f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        platHomePageBrowseOnClickService(item.getId());
                        // Link type 1 opens a web page. When is_authorize is 1, the user must be
                        // logged in, and the stored api_token is appended to the URL.
                        if (item.getUrlBean().getType() == 1) {
                            if (item.getUrlBean().getIs_authorize() == 1) {
                                if(CommTools.getLoginStatus()){
                                  Bundle bundle=  new Bundle();
                                  // The separator depends on whether the URL already has a query:
                                  // "page" becomes "page?api_token=T", while "page?a=1" becomes
                                  // "page?a=1&api_token=T".
                                  if(!item.getUrlBean().getUrl_value().contains("?")){
                                      bundle.putString("url", item.getUrlBean().getUrl_value()+"?api_token="+SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                  }else {
                                      bundle.putString("url", item.getUrlBean().getUrl_value()+"&api_token="+SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                  }


                                    ActivityUtils.startActivity(bundle, WebActivity.class);
                                }else {
                                    // When the user is not logged in, a "please log in first"
                                    // toast is shown and the login screen opens instead of the
                                    // page.
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            } else {
                                // Web links that do not need authorisation are opened unchanged,
                                // with no token appended.
                                Bundle bundle = new Bundle();
                                bundle.putString("url", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                            }
                        } else if (item.getUrlBean().getType() == 2) {
                            // Link type 2 is an in-app jump; any other type does nothing beyond
                            // the browse report.
                            CommTools.AllJumpActivity(mContext, item.getUrlBean().getUrl_type(), item.getUrlBean().getUrl_value(), 0, 0,false);
                        }
                    }
                });
                break;
            case 6:/*图片*/
                // Type 6 has no title, and unlike type 5 it has no is_authorize check: every
                // type-1 web link here needs login and gets the api_token appended.
                QMUIRadiusImageView imageView_2 = helper.getView(R.id.round_img);
                CommTools.showImg(mContext, item.getPicBean().getUrl(), imageView_2,1);
                imageView_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        platHomePageBrowseOnClickService(item.getId());
                        if (item.getUrlBean().getType() == 1) {
                            if(CommTools.getLoginStatus()){
                                Bundle bundle=  new Bundle();
                                if(!item.getUrlBean().getUrl_value().contains("?")){
                                    bundle.putString("url", item.getUrlBean().getUrl_value()+"?api_token="+SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                }else {
                                    bundle.putString("url", item.getUrlBean().getUrl_value()+"&api_token="+SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                }

                                ActivityUtils.startActivity(bundle, WebActivity.class);
                            }else {
                                ToastUtils.showShort("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        } else if (item.getUrlBean().getType() == 2) {
                            CommTools.AllJumpActivity(mContext, item.getUrlBean().getUrl_type(), item.getUrlBean().getUrl_value(), 0, 0,false);
                        }
                    }
                });
                break;
            case 7:/*文字*/
                TextBannerView tv_banner =helper.getView(R.id.tv_banner);
                // Each entry's content string becomes one line of the text banner, in array order.
                JsonArray jsonArray = item.getData().getAsJsonArray();
                List<String> list = new ArrayList<>();
                WuYeInfoSBean infoSBean = GsonUtils.fromJson("{data:" + jsonArray.toString() + "}", WuYeInfoSBean.class);
                for (WuYeInfoSBean.DataBean o : infoSBean.getData()) {
                    list.add(o.getContent());
                }
                tv_banner.setDatas(list);
                tv_banner.setItemOnClickListener(new ITextBannerItemClickListener() {
                    @Override
                    public void onItemClick(String data, int position) {
                        // Tapping a line only reports the row id; the tapped text and its position
                        // are not used.
                        platHomePageBrowseOnClickService(item.getId());
                    }
                });


                break;

        }

    }


    /**
     * Posts the row id to the browse endpoint through a dialog-showing callback bound to mContext.
     * Status 1 is treated as success and shows nothing; any other status shows the server's
     * message as a toast.
     */
    private void platHomePageBrowseOnClickService(int id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        OkGoUtils.post(CommTools.getUrlConstant().platHomePageBrowse, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {

                }else {
                    ToastUtils.showShort(response.body().getMessage());

                }
            }
        });
    }
}
