/*
 * Shows one visit invitation passed in through the intent extras and lets the user cancel, save or
 * share it. initData reads the invitation and the house address from the bundle, fills both the
 * main card and a second share card (shareLayout) with its details and a QR code from its qrcode
 * string, then picks the stamp, arrival text and buttons by status. The top bar's right-hand
 * button opens a yes/no dialog whose yes runs cencelPost, and a status-1 reply updates the same
 * views in place. Save and share both render shareLayout to a bitmap, and each action first logs
 * an event through CommModer.SellingPoints.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CallerGoBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.tools.ZxingUtils;

public class InviteDetailsActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.zuofei)
    ImageView zuofei;
    @BindView(R.id.title_layout)
    ImageView titleLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.tv_txt2)
    TextView tvTxt2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.save_noitc)
    ImageView saveNoitc;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.tv_yidao)
    TextView tvYidao;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;

    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_time22)
    TextView tvTime22;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.img_code2)
    ImageView imgCode2;
    @BindView(R.id.type_name2)
    TextView typeName2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    /**
     * Right-hand top-bar text button, created in initTop rather than bound by id. initData's
     * status branches set its visibility, so initTop must already have run when initData does.
     */
    private Button button;
    /**
     * Assigned only in initData from the "data" extra. OnClick and cencelPost read its id, so both
     * assume initData found a bundle.
     */
    private CallerGoBean.DataBeanX.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitedetails;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle(getString(R.string.home_text24));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs a page_return event from VisitInfoPage to VisitAddPage with an
                        // empty relate_id, then closes this screen through ActivityUtils by class.
                        DataPointBean data = new DataPointBean();
                        data.return_from = "VisitInfoPage";
                        data.return_to = "VisitAddPage";
                        data.relate_id = "";
                        CommModer.SellingPoints(InviteDetailsActivity.this, "page_return", "", data);
                        ActivityUtils.finishActivity(InviteDetailsActivity.class);
                    }
                });
        //右侧作废按钮
        button = topbar.addRightTextButton("作废", R.id.topbar_right_service_button);
        button.setTextSize(14);
        // Tapping the button does not cancel at once; the request is sent only after the user
        // confirms in the dialog.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancellationDialog();
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Logs the same page_return event as the top-bar back button, after the default back
        // handling has been started.
        super.onBackPressed();
        DataPointBean data = new DataPointBean();
        data.return_from = "VisitInfoPage";
        data.return_to = "VisitAddPage";
        data.relate_id = "";
        CommModer.SellingPoints(InviteDetailsActivity.this, "page_return", "", data);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String houseAddress = bundle.getString("house_address");
            dataBean = (CallerGoBean.DataBeanX.DataBean) bundle.getSerializable("data");
            // Gender is parsed as an int. "1" adds the suffix 先生 after the name, and any other
            // number adds 女士; for a name "A" with gender "1" the label reads "A 先生".
            if (Integer.parseInt(dataBean.getGender()) == 1) {
                tvName.setText(dataBean.getName() + " 先生");
            } else {
                tvName.setText(dataBean.getName() + " 女士");
            }
            tvAddress.setText("到访 " + houseAddress);
            tvTime.setText(dataBean.getEnded_at());
            BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
            // The QR code is built from getQrcode(). The same string is encoded again below for
            // the share card's imgCode2, so both codes always match.
            Bitmap bitmap = ZxingUtils.createQRCode(dataBean.getQrcode());
            imgCode.setImageBitmap(bitmap);
            // Status 1 hides the stamp and arrival text and shows the cancel button and action
            // row. Statuses 2 and 3 show zuofei with different drawables and hide the actions.
            // Status 4 shows the arrival time from getArrived_at(). Any other value hides the
            // stamp, button and arrival text but leaves btnLayout as the layout set it.
            if (dataBean.getStatus() == 1) {
                zuofei.setVisibility(View.GONE);
                tvYidao.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                btnLayout.setVisibility(View.VISIBLE);
            } else if (dataBean.getStatus() == 2) {
                zuofei.setVisibility(View.VISIBLE);
                tvYidao.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                btnLayout.setVisibility(View.GONE);
                zuofei.setImageResource(R.drawable.notontime_content_icon_cancel);
            } else if (dataBean.getStatus() == 3) {
                zuofei.setVisibility(View.VISIBLE);
                tvYidao.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                btnLayout.setVisibility(View.GONE);
                zuofei.setImageResource(R.drawable.details_content_icon_cancel);
            } else if (dataBean.getStatus() == 4) {
                zuofei.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                tvYidao.setVisibility(View.VISIBLE);
                tvYidao.setText("已于" + dataBean.getArrived_at() + "到访");
                btnLayout.setVisibility(View.GONE);
            } else {
                zuofei.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                tvYidao.setVisibility(View.GONE);
            }
            //分享部分展示
            tvName2.setText(CommTools.getUserMessage().getData().getNickname() + " ");
            // Share card: the nickname comes from the logged-in user's data via CommTools, not
            // from the invitation. The end time is padded with one space on each side.
            tvTime22.setText(" " + dataBean.getEnded_at() + " ");
            tvAddress2.setText(houseAddress);
            // The share card also shows the visit purpose name, which the main card does not.
            typeName2.setText(dataBean.getVisit_purpose().getName());
            tvTime2.setText(dataBean.getEnded_at());
            BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
            Bitmap bitmap2 = ZxingUtils.createQRCode(dataBean.getQrcode());
            imgCode2.setImageBitmap(bitmap2);
        }
    }

    private void showCancellationDialog() {
        // The dialog reuses the dialog_alert_choosepaytype layout, with its content and both
        // button texts replaced. The close icon and "否" only dismiss it.
        new BaseDialogFragment.Builder<>(InviteDetailsActivity.this)
                .setContentView(R.layout.dialog_alert_choosepaytype)
                .setText(R.id.tv_content, "是否作废此邀请？")
                .setText(R.id.tv_cancel, "否")
                .setText(R.id.tv_to_set, "是")

                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {


                        // The request starts before dismiss, and its callback runs later, after
                        // the dialog is gone.
                        cencelPost();

                        dialog.dismiss();

                    }
                }).show();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.save_noitc, R.id.share})
    public void OnClick(View view) {
        // Both branches compare the clicked view by identity with the bound fields, so only
        // save_noitc and share do anything here.
        if (view == saveNoitc) {
            DataPointBean pointBean = new DataPointBean();
            pointBean.visiting_id = (String.valueOf(dataBean.getId()));
            CommModer.SellingPoints(InviteDetailsActivity.this, "visit_qrcode_save", "", pointBean);
            // Renders shareLayout, the share card, not the visible main card, into a bitmap.
            Bitmap cachebmp = CommTools.createViewBitmap(shareLayout);
            // The current time in milliseconds is the file name, so each save gets a new name. The
            // result is reported by toast through Save_Local_Interface.
            CommTools.saveBitmap(InviteDetailsActivity.this, cachebmp, System.currentTimeMillis() + "", new Save_Local_Interface() {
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
        if (view == share) {
            //分享代码
            DataPointBean pointBean = new DataPointBean();
            pointBean.visiting_id = (String.valueOf(dataBean.getId()));
            CommModer.SellingPoints(InviteDetailsActivity.this, "visit_qrcode_share", "", pointBean);
            Bitmap cachebmp = CommTools.createViewBitmap(shareLayout);
            // The share card bitmap is passed to WxShareUtils.imageShareBitmap with the flag 0.
            WxShareUtils.imageShareBitmap(cachebmp, 0);
        }

    }

    private void cencelPost() {
        HttpParams params = new HttpParams();
        // Only the invitation id is sent; the server decides the result, and its status is checked
        // below.
        params.put("visiting_id", dataBean.getId());
        OkGoUtils.post(CommTools.getUrlConstant().visitCancel, params, new DialogCallback<CommRepanonsBean>(InviteDetailsActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);

                // On status 1 the screen is updated in place instead of reloaded: the stamp
                // appears, and the action row and cancel button hide. Only these three views
                // change. Any other status shows the server message.
                if (response.body().getStatus() == 1) {
                    zuofei.setVisibility(View.VISIBLE);
                    btnLayout.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }
}
