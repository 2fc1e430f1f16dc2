/*
 * Shows one entry's details for a vote. initData reads the id and status from the launching
 * Intent, getDetails fetches the entry and fills the header, rank badge, text and picture grid,
 * and postShare fetches the link that the share sheet encodes as a QR code. Tapping the submit
 * button posts a vote, then re-fetches the details and posts a list-refresh event on EventBus. The
 * fields data, picslist and web_url are filled by the network callbacks and read later by the
 * share sheet and the image viewer, so those actions use whatever the earlier requests have
 * returned.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ProductionImgListAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.ProductDtailsBean;
import com.zaltetra.beautyHomemhj.bean.WXShareBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.tools.ZxingUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductionContentActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img_head)
    QMUIRadiusImageView img_head;
    @BindView(R.id.img_head_bg)
    QMUIRadiusImageView img_head_bg;
    @BindView(R.id.img_top)
    ImageView img_top;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_top_num)
    TextView tv_top_num;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_all_num)
    TextView tv_all_num;
    @BindView(R.id.tv_sumit)
    TextView tv_sumit;
    @BindView(R.id.img_list)
    RecyclerView img_list;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Created in initView with an empty list; getDetails hands it picslist once pictures arrive,
     * and initListener attaches the click handler to it, so it must exist before initListener
     * runs.
     */
    private ProductionImgListAdapter hotTopicImgListAdapter;
    /**
     * URLs of the entry's pictures, rebuilt by each getDetails call and also passed to
     * ImageActivity and used for the first picture on the share card; it is always created as an
     * ArrayList, which makes the cast in initListener hold.
     */
    private List<String> picslist;
    /**
     * Kept in a field so the listeners inside the sheet can dismiss the sheet that is currently
     * shown.
     */
    private QMUIBottomSheet bottomSheet;
    /**
     * pro_id identifies the entry in both the vote and detail requests, while status only gates
     * voting; both stay 0 if the Intent carries no extras.
     */
    private int pro_id, status;
    /**
     * Last successful detail payload; it stays null until the first successful response, which
     * showShareDialog checks before building the card.
     */
    private ProductDtailsBean.DataBean data;
    /*分享链接*/
    private String web_url;

    @OnClick({R.id.tv_sumit})
    public void OnClick(View view) {
        // A status of 4 blocks the vote locally with a toast and sends no request; any other
        // value, including the default 0, goes on to okTou.
        if (view.getId() == R.id.tv_sumit) {
            //投票
            if (status == 4) {
                ToastUtils.showShort("活动已经结束,不能进行投票");
                return;
            }
            okTou();
        }
    }

    /**
     * Posts the entry id to the vote endpoint; a body status of 1 counts as success, and any other
     * status only shows the server's message.
     */
    private void okTou() {
        HttpParams params = new HttpParams();
        params.put("id", pro_id);
        OkGoUtils.post(
                CommTools.getUrlConstant().worksvote,
                params,
                new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            ToastUtils.showShort("投票成功");
                            // Re-fetching the details updates the shown vote count and rank, and
                            // the REFRESH_PRODUCTION_LIST event with payload 1 is posted for any
                            // EventBus subscriber.
                            getDetails();//刷新详情
                            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_PRODUCTION_LIST, 1));
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_content;
    }

    @Override
    protected void initView() {
        // getDetails clears and refills this list, so it has to be created before the first detail
        // request.
        picslist = new ArrayList<>();
        initTop();
        initRecyclerView();
    }

    //初始化热点样式图片
    private void initRecyclerView() {
        // Three-column grid for the pictures; the adapter starts with an empty list and is filled
        // by getDetails.
        CommTools.InitGridRecyclerView(this, img_list, 3, false);
        hotTopicImgListAdapter = new ProductionImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<String>());
        img_list.setAdapter(hotTopicImgListAdapter);

    }

    private void initTop() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ActivityUtils finishes every open instance of this activity class, not
                        // just this one.
                        ActivityUtils.finishActivity(ProductionContentActivity.class);
                    }
                });
        topbar.addRightImageButton(R.drawable.start_nav_icon_share, R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share sheet does nothing until the detail request has stored data.
                        showShareDialog();
                    }
                });
    }

    @Override
    protected void initData() {
        // Without extras no detail request is made and pro_id and status keep their default 0; the
        // share link is fetched either way.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pro_id = bundle.getInt("id");
            status = bundle.getInt("status");
            getDetails();
        }
        postShare();
    }

    //获得分享链接
    private void postShare() {
        // GET with no parameters; on a body status of 1 it stores the URL that showShareDialog
        // turns into a QR code, and until then web_url stays null.
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(
                CommTools.getUrlConstant().share,
                params,
                new DialogCallback<WXShareBean>(this, WXShareBean.class) {
                    @Override
                    public void onSuccess(Response<WXShareBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            web_url = response.body().getData().getUrl();
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

    //获取作品详情
    private void getDetails() {
        // Cleared before the request so that a refresh after voting does not append the same
        // pictures a second time.
        picslist.clear();
        HttpParams params = new HttpParams();
        params.put("id", pro_id);
        // Fetches the entry by id; on a body status of 1 it stores data and fills the header
        // fields, while any other status leaves the screen unchanged and shows no toast.
        OkGoUtils.getNoRequest(
                CommTools.getUrlConstant().worksInfo,
                params,
                new DialogCallback<ProductDtailsBean>(this, ProductDtailsBean.class) {
                    @Override
                    public void onSuccess(Response<ProductDtailsBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            data = response.body().getData();
                            topbar.setTitle(data.getTitle());
                            tv_content.setText(response.body().getData().getContent());
                            name.setText(response.body().getData().getUser().getNickname());
                            tv_top_num.setText("当前排名：" + response.body().getData().getRank());
                            tv_pro_num.setText("作品号：" + response.body().getData().getNumber());
                            tv_all_num.setText("Ta的票数 ：" + response.body().getData().getVote_count());
                            CommTools.showImg(ProductionContentActivity.this, response.body().getData().getUser().getAvatar(), img_head, 0);
                            // Ranks 1, 2 and 3 each show their own badge drawable and a
                            // differently coloured ring behind the avatar; any other rank, e.g. 4
                            // or 0, hides both views.
                            if (response.body().getData().getRank() == 1) {
                                img_top.setVisibility(View.VISIBLE);
                                img_head_bg.setVisibility(View.VISIBLE);
                                img_top.setBackgroundResource(R.drawable.vote_content_icon_first);
                                img_head_bg.setImageResource(R.color.color_ff8c5d);
                            } else if (response.body().getData().getRank() == 2) {
                                img_top.setVisibility(View.VISIBLE);
                                img_head_bg.setVisibility(View.VISIBLE);
                                img_top.setBackgroundResource(R.drawable.vote_content_icon_second);
                                img_head_bg.setImageResource(R.color.fragmenta_txt53);
                            } else if (response.body().getData().getRank() == 3) {
                                img_top.setVisibility(View.VISIBLE);
                                img_head_bg.setVisibility(View.VISIBLE);
                                img_top.setBackgroundResource(R.drawable.vote_content_icon_third);
                                img_head_bg.setImageResource(R.color.fragmenta_txt55);
                            } else {
                                img_top.setVisibility(View.GONE);
                                img_head_bg.setVisibility(View.GONE);
                            }
                            // Pictures are added to picslist in the order returned; a null or
                            // empty list hides the grid, while one or more pictures reattach the
                            // adapter and give it picslist.
                            if (response.body().getData().getPics() != null) {
                                for (ProductDtailsBean.DataBean.PicsBean picsBean : response.body().getData().getPics()) {
                                    picslist.add(picsBean.getUrl());
                                }
                                if (response.body().getData().getPics().size() > 0) {
                                    img_list.setAdapter(hotTopicImgListAdapter);
                                    //设置图片
                                    hotTopicImgListAdapter.setNewData(picslist);
                                } else {
                                    img_list.setVisibility(View.GONE);
                                }
                            } else {
                                img_list.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        // Opens the viewer at the tapped position with the whole picture list.
        hotTopicImgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageActivity.start(ProductionContentActivity.this, (ArrayList<String>) picslist, position);
            }
        });
    }

    //底部分享弹窗
    private void showShareDialog() {
        //详情尚未加载时无法生成分享图
        if (data == null) {
            return;
        }
        // Inflated with no parent because the bottom sheet takes the view as its content, which is
        // why the lint warning is suppressed.
        @SuppressLint("InflateParams") final View dialogView = getLayoutInflater().inflate(R.layout.activity_share_pro, null);
        RelativeLayout layout = dialogView.findViewById(R.id.rv_bg);
        RelativeLayout rv_img = dialogView.findViewById(R.id.rv_img);
        TextView dg_name = dialogView.findViewById(R.id.dg_name);
        TextView menu1 = dialogView.findViewById(R.id.menu1);
        TextView menu2 = dialogView.findViewById(R.id.menu2);
        TextView tv_save_loca = dialogView.findViewById(R.id.tv_save_loca);
        TextView dg_number = dialogView.findViewById(R.id.dg_number);
        QMUIRadiusImageView img_head = dialogView.findViewById(R.id.img_head);
        ImageView qc_code = dialogView.findViewById(R.id.qc_code);
        QMUIRadiusImageView img_pro = dialogView.findViewById(R.id.img_pro);


        // The card reuses the loaded data: the avatar, nickname and entry number, plus the first
        // picture only when at least one exists.
        CommTools.showImg(this, data.getUser().getAvatar(), img_head, 0);
        if (!picslist.isEmpty()) {
            CommTools.showImg(this, picslist.get(0), img_pro, 1);
        }
        dg_name.setText(data.getUser().getNickname());
        dg_number.setText("作品号：" + data.getNumber());
        //设置二维码
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        Bitmap QrBitmap = ZxingUtils.createQRCode(web_url, 200, logoBitmap);
        qc_code.setImageBitmap(QrBitmap);

        // A new sheet is built on each tap and stored in bottomSheet, so the listeners below
        // dismiss the one just shown.
        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(dialogView);
        bottomSheet.show();
        // Tapping the rv_bg backdrop closes the sheet.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders rv_img to a bitmap at tap time, so the capture holds whatever images
                // have loaded by then; the two share buttons differ only in the 0 or 1 passed to
                // WxShareUtils.
                WxShareUtils.imageShareBitmap(CommTools.createViewBitmap(rv_img), 0);

            }
        });
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.imageShareBitmap(CommTools.createViewBitmap(rv_img), 1);

            }
        });
        tv_save_loca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before rendering, and the card is saved under the current
                // time in milliseconds, so repeated saves get different names unless two fall in
                // the same millisecond.
                bottomSheet.dismiss();
                Bitmap bmp = CommTools.createViewBitmap(rv_img);
                CommTools.saveBitmap(ProductionContentActivity.this, bmp, System.currentTimeMillis() + "", new Save_Local_Interface() {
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
