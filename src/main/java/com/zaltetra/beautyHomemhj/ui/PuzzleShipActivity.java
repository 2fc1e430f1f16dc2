/*
 * Shows the detail screen for one group-buy and lets the user act on it. initData reads
 * "Group_on_id" from the intent extras and passes it to getDetails, which requests the group's
 * details. On success it stores the payload in the data field and sets up the views for one of
 * three states: succeeded, failed or still in progress. Only the in-progress state starts the
 * countdown timer, and onDestroy cancels it. The click handlers and the share sheet read data, so
 * they rely on that request having already succeeded with status 1.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.PuzzleShipBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class PuzzleShipActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.item_tv_self_mention)
    TextView itemTvSelfMention;
    @BindView(R.id.tv_rush_buy_hour)
    TextView tvRushBuyHour;
    @BindView(R.id.tv_rush_buy_minter)
    TextView tvRushBuyMinter;
    @BindView(R.id.tv_rush_buy_second)
    TextView tvRushBuySecond;
    @BindView(R.id.item_iv_icon)
    QMUIRadiusImageView itemIvIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.puzz_price)
    TextView puzzPrice;
    @BindView(R.id.img1)
    QMUIRadiusImageView img1;
    @BindView(R.id.img2)
    QMUIRadiusImageView img2;
    @BindView(R.id.img3)
    QMUIRadiusImageView img3;
    @BindView(R.id.img_no)
    QMUIRadiusImageView imgNo;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.imglist)
    RelativeLayout imglist;
    @BindView(R.id.alone_price)
    TextView alonePrice;
    @BindView(R.id.end_tall)
    TextView end_tall;

    @BindView(R.id.end_person)
    TextView end_person;

    @BindView(R.id.join_in)
    TextView joinIn;
    @BindView(R.id.time_layout)
    LinearLayout time_layout;
    @BindView(R.id.puzz_type)
    ImageView puzz_type;

    @BindView(R.id.puzz_fail)
    LinearLayout puzz_fail;

    @BindView(R.id.see_odrer)
    TextView seeOdrer;

    @BindView(R.id.puzz_success)
    LinearLayout puzz_success;

    @BindView(R.id.ship_details)
    LinearLayout ship_details;

    @BindView(R.id.invite_friends)
    TextView inviteFriends;

    @BindView(R.id.reload_open)
    TextView reloadOpen;
    /**
     * Created only in the in-progress branch of getDetails and null in every other state, which is
     * why onDestroy checks it before cancelling.
     */
    private CountDownTimer timer;
    private long coun_time;
    /**
     * Stays null until a response with status 1 arrives. OnClick and showSharePinDialog
     * dereference it without a check.
     */
    private PuzzleShipBean.DataBean data;

    /**
     * Matches the clicked view by identity against the bound fields. reloadOpen and ship_details
     * do the same thing: they open ShipDetailActivity with the goods id under "g_id" and finish
     * this screen. seeOdrer opens GoodsDetailsActivity with the order id under "order_id" and does
     * not finish, so Back returns here.
     */
    @OnClick({R.id.reload_open, R.id.ship_details, R.id.invite_friends, R.id.see_odrer})
    public void OnClick(View view) {

        if (view == reloadOpen) {
            Bundle bundle = new Bundle();
            bundle.putInt("g_id", data.getGoods_id());
            ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            finish();
        }
        if (view == ship_details) {
            Bundle bundle = new Bundle();
            bundle.putInt("g_id", data.getGoods_id());
            ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
            finish();
        }
        if (view == inviteFriends) {
            //邀请好友
            showSharePinDialog();
        }
        if (view==seeOdrer){
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", data.getGroup().getOrder_id());
            ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
        }

    }
    /**
     * Opens a blocking URL connection and decodes the stream into a Bitmap. It returns null when
     * an IOException occurs or when BitmapFactory cannot decode the data. The stream is closed in
     * finally whether or not decoding succeeded. Android forbids network I/O on the main thread,
     * so callers must run this on a worker thread, as the share handler does.
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            in = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }


    /**
     * Kept as a field so the anonymous click listeners in showSharePinDialog can dismiss it. Each
     * call to showSharePinDialog replaces it with a new sheet.
     */
    private QMUIBottomSheet bottomSheet3;

    //分享
    private void showSharePinDialog() {
        // Inflated without a parent because the view is handed to the bottom sheet as its content.
        // rv_img is the card that gets rendered to a bitmap for sharing and saving.
        View view =getLayoutInflater().inflate(R.layout.activity_share_groups, null);
        RelativeLayout layout = view.findViewById(R.id.rv_bg);
        RelativeLayout rv_img = view.findViewById(R.id.rv_img);

        TextView tv_save_loca = view.findViewById(R.id.tv_save_loca);
        TextView tv_oldproce = view.findViewById(R.id.tv_oldproce);
        TextView tv_groups = view.findViewById(R.id.tv_groups);
        TextView tv_groups_price = view.findViewById(R.id.tv_groups_price);
        TextView tv_price = view.findViewById(R.id.tv_price);
        QMUIRadiusImageView img_shap = view.findViewById(R.id.img_shap);
        QMUIRadiusImageView img1 = view.findViewById(R.id.img1);
        ImageView qc_img =view.findViewById(R.id.qc_img);
        TextView menu1 = view.findViewById(R.id.menu1);
        TextView menu2 = view.findViewById(R.id.menu2);


        CommTools.showImg(this,data.getGoods().getMain_pic().getUrl(),img_shap,2);
        CommTools.showImg(this,data.getShare().getWechat_mini_app_qr_code(),qc_img,2);
        // The current user's avatar goes into the card only when logged in; otherwise an empty URL
        // is passed to showImg.
        if (CommTools.getLoginStatus()){
            CommTools.showImg(this,CommTools.getUserMessage().getData().getAvatar(),img1,0);
        }else {
            CommTools.showImg(this,"",img1,0);
        }
        tv_oldproce.setText(data.getGoods().getName());
        // The number is added before the text is appended, because + is evaluated left to right.
        // For example, 1 joined plus 2 remaining gives "3人团", not "12人团".
        tv_groups.setText(data.getJoin_num()+data.getRemain_join_num()+"人团");


        // The price text must parse as an integer, or parseInt throws NumberFormatException before
        // the sheet is shown. The strikethrough end index rebuilds the same string, so the span
        // covers the whole text.
        SpannableString span_shape = new SpannableString("￥"+CommTools.setSaveAfterTwo(Integer.parseInt(data.getGoods().getPrice())));
        //添加删除线
        span_shape.setSpan(new StrikethroughSpan(), 0, ("￥"+CommTools.setSaveAfterTwo(Integer.parseInt(data.getGoods().getPrice()))).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_price.setText(span_shape);

        //分享团购字体展示
        tv_groups_price.setText("￥"+CommTools.setSaveAfterTwo(Integer.parseInt(data.getGroup_on().getPrice())));

        // The sheet is shown before the listeners are attached. This is harmless because they are
        // set in the same call, before any click can be handled.
        bottomSheet3 = new QMUIBottomSheet(this);
        bottomSheet3.addContentView(view);
        bottomSheet3.show();
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet3.dismiss();
                // Dismisses the sheet, then downloads the goods image on a new thread, because
                // getBitMBitmap does network I/O. The bitmap is passed to imageShareWX with the
                // mini-program link, the goods name and the app id. The bitmap may be null if the
                // download fails.
                new Thread(() -> WxShareUtils.imageShareWX(getBitMBitmap(data.getGoods().getMain_pic().getUrl()),data.getShare().getWechat_mini_link(),data.getGoods().getName(),data.getShare().getWechat_mini_app_id())).start();
            }
        });
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet3.dismiss();
                // Shares a snapshot of the rendered rv_img card instead of a downloaded image, so
                // no background thread is needed here.
                WxShareUtils.imageShareBitmap(CommTools.createViewBitmap(rv_img),1);
            }
        });
        // Tapping the outer background layout closes the sheet without sharing.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet3.dismiss();
            }
        });
        tv_save_loca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet3.dismiss();
                // Renders the card, then saves it under the current millisecond timestamp as its
                // name. The callback reports the result through a toast.
                Bitmap bitmap =CommTools.createViewBitmap(rv_img);
                CommTools.saveBitmap(PuzzleShipActivity.this, bitmap, "" + System.currentTimeMillis(), new Save_Local_Interface() {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzleship;
    }

    @Override
    protected void initView() {

        initTop();
    }

    private void initTop() {

        QMUIAlphaImageButton backButton = topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the activities of this class through ActivityUtils, rather than calling
                // finish on this instance.
                ActivityUtils.finishActivity(PuzzleShipActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {
    }


    /**
     * If no extras are present, no request is made and the screen stays as laid out. If the key is
     * missing, getInt returns 0 and id 0 is requested.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            getDetails(bundle.getInt("Group_on_id"));
        }
    }

    private void getDetails(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The DialogCallback superclass handling runs first. Only status 1 is processed; any other
        // status leaves the views untouched and data null.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().goods_group_on_group_show, params, new DialogCallback<PuzzleShipBean>(this, PuzzleShipBean.class) {
            @Override
            public void onSuccess(Response<PuzzleShipBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData();

                    // success_at is checked before failed_at, so a payload with both set is shown
                    // as succeeded.
                    if (data.getSuccess_at() != null) {
                        topbar.setTitle("拼团成功");
                        //拼团成功
                        seeOdrer.setBackgroundResource(R.drawable.shape_main_button);
                        seeOdrer.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                        puzz_type.setBackgroundResource(R.drawable.assemble_content_success);

                        imgNo.setVisibility(View.GONE);
                        time_layout.setVisibility(View.GONE);


                        // is_join 0 shows end_tall, and shows reloadOpen only when the group_on
                        // status equals 20. Any other is_join hides both and shows the order
                        // button instead.
                        if (data.getIs_join() == 0) {
                            if (data.getGroup_on().getStatus() != 20) {
                                //再次开团
                                reloadOpen.setVisibility(View.GONE);

                            } else {
                                reloadOpen.setVisibility(View.VISIBLE);
                            }
                            end_tall.setVisibility(View.VISIBLE);
                        } else {
                            reloadOpen.setVisibility(View.GONE);
                            end_tall.setVisibility(View.GONE);
                            seeOdrer.setVisibility(View.VISIBLE);

                        }
                        // The total is parenthesized so it is computed as a number inside the
                        // string concatenation.
                        String str = "本次拼团共为" + (response.body().getData().getJoin_num() + response.body().getData().getRemain_join_num()) + "位好友省钱 " + CommTools.setSaveAfterTwo(data.getSave_amount()) + "元";
                        SpannableStringBuilder spannable_str = new SpannableStringBuilder(str);
                        // str ends with the formatted amount followed by "元". So the red span
                        // starts at length minus one minus the amount's length and stops before
                        // the final character. For example, with a 30-character str and a
                        // 5-character amount, it colors indices 24 to 28.
                        spannable_str.setSpan(new ForegroundColorSpan(Color.RED), str.length() - 1 - CommTools.setSaveAfterTwo(data.getSave_amount()).length(), str.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        end_person.setText(spannable_str);


                    } else if (data.getFailed_at() != null) {
                        //拼团失败
                        topbar.setTitle("拼团失败");
                        puzz_success.setVisibility(View.GONE);
                        seeOdrer.setVisibility(View.GONE);
                        time_layout.setVisibility(View.GONE);
                        puzz_fail.setVisibility(View.VISIBLE);
                        // Same rule as the success branch: reopening is offered only when the
                        // group_on status is 20.
                        if (data.getGroup_on().getStatus() != 20) {
                            //再次开团
                            reloadOpen.setVisibility(View.GONE);

                        } else {
                            reloadOpen.setVisibility(View.VISIBLE);
                        }

                    } else {
                        //拼团中
                        seeOdrer.setVisibility(View.VISIBLE);
                        seeOdrer.setBackgroundResource(R.drawable.shape_red_white_button2);
                        seeOdrer.setTextColor(getResources().getColor(R.color.main_color));
                        time_layout.setVisibility(View.VISIBLE);
                        inviteFriends.setVisibility(View.VISIBLE);
                        reloadOpen.setVisibility(View.GONE);
                        end_tall.setVisibility(View.GONE);
                        coun_time = data.getRemain_time() * 1000L;
                        // remain_time is in seconds; the times-1000 product is long arithmetic.
                        timer = new CountDownTimer(data.getRemain_time() * 1000L, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long ss = 1000;
                                long mi = ss * 60;
                                long hh = mi * 60;
                                long hour = (millisUntilFinished / hh);
                                long minute = (millisUntilFinished - hour * hh) / mi;
                                long second = (millisUntilFinished - hour * hh - minute * mi) / ss;
                                String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
                                String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
                                String strSecond = second < 10 ? "0" + second : "" + second;//秒
                                tvRushBuyHour.setText(strHour);
                                tvRushBuyMinter.setText(strMinute);
                                tvRushBuySecond.setText(strSecond);
                            }

                            // Nothing resets the digits here, so the display keeps whatever the
                            // last tick wrote.
                            @Override
                            public void onFinish() {
                            }
                        };
                        timer.start();
                        seeOdrer.setVisibility(View.VISIBLE);
                        topbar.setTitle("拼团详情");
                        puzz_type.setBackgroundResource(R.drawable.details_content_end);
                        String str = "再邀请" + data.getRemain_join_num() + "位好友即可完成拼团啦！ ";
                        String str1 = String.valueOf(data.getRemain_join_num());
                        SpannableStringBuilder spannable_str = new SpannableStringBuilder(str);
                        // The span starts at index 3, right after the three characters "再邀请", and
                        // covers as many characters as the number has digits. For example, remain
                        // 12 colors indices 3 to 4.
                        spannable_str.setSpan(new ForegroundColorSpan(Color.RED), 3, str1.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        end_person.setText(spannable_str);

                    }

                    // These fields are filled the same way in all three states, after the
                    // state-specific setup above.
                    CommTools.showImg(PuzzleShipActivity.this, response.body().getData().getGoods().getMain_pic().getUrl(), itemIvIcon, 2);
                    title.setText(response.body().getData().getGoods().getName());
                    itemTvSelfMention.setText(response.body().getData().getJoin_num()+response.body().getData().getRemain_join_num()+"人团");
                    // Like the share card, both prices must parse as integers, or parseInt throws
                    // inside this callback.
                    puzzPrice.setText("￥" + CommTools.setSaveAfterTwo(Integer.parseInt(response.body().getData().getGroup_on().getPrice())));
                    SpannableString span_next = new SpannableString("单买价￥" + CommTools.setSaveAfterTwo(Integer.parseInt(response.body().getData().getGoods().getPrice())));
                    //添加删除线
                    span_next.setSpan(new StrikethroughSpan(), 0, ("单买价￥" + CommTools.setSaveAfterTwo(Integer.parseInt(response.body().getData().getGoods().getPrice()))).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    alonePrice.setText(span_next);

                    // Group size is join_num plus remain_join_num. Size 2 hides the third avatar,
                    // the more icon and imgNo. Size 3 hides only more and imgNo. Any other size
                    // keeps the layout's default visibility.
                    if (response.body().getData().getJoin_num()+response.body().getData().getRemain_join_num() == 2) {
                        img3.setVisibility(View.GONE);
                        more.setVisibility(View.GONE);
                        imgNo.setVisibility(View.GONE);
                    } else if (response.body().getData().getJoin_num()+response.body().getData().getRemain_join_num() == 3) {
                        more.setVisibility(View.GONE);
                        imgNo.setVisibility(View.GONE);
                    }
                    // Requires at least one join record, since get(0) on an empty list throws.
                    // A list of size 2 fills the second avatar, and size 3 or more fills the
                    // second and third.
                    CommTools.showImg(PuzzleShipActivity.this, data.getJoin_recode_users().get(0).getAvatar(), img1, 0);
                    if (data.getJoin_recode_users().size() == 2) {
                        CommTools.showImg(PuzzleShipActivity.this, data.getJoin_recode_users().get(1).getAvatar(), img2, 0);

                    } else if (data.getJoin_recode_users().size() >= 3) {
                        CommTools.showImg(PuzzleShipActivity.this, data.getJoin_recode_users().get(1).getAvatar(), img2, 0);
                        CommTools.showImg(PuzzleShipActivity.this, data.getJoin_recode_users().get(2).getAvatar(), img3, 0);
                    }


                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its ticks from writing to the views of a destroyed activity.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }

    }
}
