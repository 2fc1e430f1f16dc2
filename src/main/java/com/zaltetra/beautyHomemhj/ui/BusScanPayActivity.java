/*
 * Pays a bill identified by the "id" extra. initData loads the bill through geBusPayinfo, fills in
 * the description, balance, deductible amount and price, and enables the deduction switch only
 * when there is something to deduct. Tapping iv_sure_pay either posts the payment directly or,
 * when the switch is on, first asks for the pay password or prompts the user to set one. A
 * completed code goes from onComplete through PostZhiFuCode to postPay. postPay's reply either
 * settles the order at once or hands it to Alipay or WeChat Pay, and every success opens
 * BusPaySuccessActivity with the same four extras and then closes this screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.SwitchButton;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.BusPayBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.PayShapBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.SettingPayPwdActivity;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

public class BusScanPayActivity extends UIActivity implements VerificationCodeView.OnCodeFinishListener {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_can_dikou)
    TextView tvCanDikou;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.tv_dikou_info)
    TextView tvDikouInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_sure_pay)
    ImageView ivSurePay;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    /**
     * Assigned only in showInputPwdDialog. PostZhiFuCode dismisses it, and PostZhiFuCode is
     * reached only from that dialog's code view.
     */
    private BaseDialog baseDialog;//弹框
    @BindView(R.id.edit_pay)
    TextView edit_pay;
    /**
     * Bill details from geBusPayinfo. The switch listener reads them, so it relies on that load
     * having succeeded.
     */
    private BusPayBean.DataBean data;

    /**
     * Value of the "id" extra, sent as bus_id both when the bill is loaded and when it is paid.
     */
    private String busid;

    /**
     * click event
     */
    @OnClick({R.id.iv_sure_pay, R.id.cb_wechat, R.id.cb_ali})
    public void onClick(View view) {
        if (view == ivSurePay) {
            // Blocks payment while edit_pay is still empty, for example before geBusPayinfo has
            // filled it.
            if (TextUtils.isEmpty(edit_pay.getText().toString())) {
                ToastUtils.showShort("请输入金额");
                return;
            }

            if (CommTools.getUserMessage().getData().getHas_pay_password() == 1) { //设置了支付密码
                if (switchBtn.isChecked()) { //铁豆抵用
                    showInputPwdDialog();
                } else {
                    postPay("");
                }
            } else {
                // Without a pay password the deduction cannot go ahead. Nothing is posted; the
                // user is only offered a path to SettingPayPwdActivity.
                if (switchBtn.isChecked()) {
                    showAlertPayPwdDialog();
                } else {
                    postPay("");
                }
            }
        }
        // The two checkboxes act as a radio pair: tapping either one checks it and clears the
        // other. postPay reads only cbAli, so if neither box is checked the payment goes by
        // WeChat.
        if (view==cbAli){
            cbAli.setChecked(true);
            cbWechat.setChecked(false);
        }
        if (view==cbWechat){
            cbAli.setChecked(false);
            cbWechat.setChecked(true);
        }
    }

    @Override
    protected void initView() {

        initTop();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bus_scanpay;
    }


    private void initTop() {

        topbar.setTitle("付款");

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(BusScanPayActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, busid stays null and the bill is never loaded.
        if (bundle != null){
            busid = bundle.getString("id");
            geBusPayinfo();
        }
    }


    private void geBusPayinfo() {


        HttpParams params = new HttpParams();
        params.put("bus_id", busid);
        OkGoUtils.post(CommTools.getUrlConstant().pay_busPayPage, params, new DialogCallback<BusPayBean>(getActivity(), BusPayBean.class) {
            @Override
            public void onSuccess(Response<BusPayBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData();
                    tv_desc.setText("温馨提示："+"\n"+response.body().getData().getDesc());
                    // Each amount string is parsed as a float and cast to int before formatting,
                    // so "12.8" is formatted from 12. A non-numeric string throws
                    // NumberFormatException.
                    tvBalance.setText("铁豆余额：" + CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getBeauty_point_balance())));
                    tvCanDikou.setText("（可抵扣现金：" + CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getDiscount_amount())) + "元）");
                    tvDikouInfo.setText("通用抵扣" + CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getCommon_deduct_beauty_quantity())) + "，定向抵扣" + CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getAppoint_deduct_beauty_quantity())));
                    tvPrice.setText("￥ " + CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getAmount())) + "元");
                    // edit_pay always gets the full amount, even with the deduction on. For amount
                    // "30" and discount "5", tvPrice is built from 25 while edit_pay and the later
                    // scan_price are built from 30.
                    edit_pay.setText(CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getAmount())));


                    // Only the exact string "0" disables the switch. Any other text, such as
                    // "0.00", takes the else branch and turns the deduction on.
                    if (response.body().getData().getDiscount_amount().equals("0")) {
                        switchBtn.setChecked(false);
                        switchBtn.setEnabled(false);
                    } else {
                        switchBtn.setEnabled(true);
                        switchBtn.setChecked(true);
                        // Payable after deduction, e.g. amount "30" and discount "5" give 25. Both
                        // are parsed as floats.
                        float a = Float.parseFloat(data.getAmount()) - Float.parseFloat(data.getDiscount_amount());
                        // Turning a into a String and back gives the same float; the int cast then
                        // drops the fraction, so 24.5 is formatted from 24.
                        tvPrice.setText("￥ " + CommTools.setSaveAfterTwo((int) Float.parseFloat(String.valueOf(a))) + "元");
                    }

                } else {
                    ToastUtils.showShort("内容无法识别");
                    finish();
                }

            }
        });
    }

    @Override
    protected void initListener() {
        // Keeps tvPrice in step with the switch: checked shows the amount minus the discount,
        // unchecked shows the full amount. It reads data, so the switch must not change before the
        // bill has loaded.
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                if (isChecked) {

                    float a = Float.parseFloat(data.getAmount()) - Float.parseFloat(data.getDiscount_amount());
                    tvPrice.setText("￥ " + CommTools.setSaveAfterTwo((int) Float.parseFloat(String.valueOf(a))) + "元");
                } else {
                    tvPrice.setText("￥ " + CommTools.setSaveAfterTwo((int) Float.parseFloat(data.getAmount())) + "元");
                }
            }
        });

    }

    /**
     * 展示输入支付密码弹框
     */
    private void showInputPwdDialog() {
        // Inflated with a null parent, so layout parameters on the XML root are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_pay_pwd, null);
        VerificationCodeView verificationcodeview = (VerificationCodeView) view.findViewById(R.id.verificationcodeview);
        // This activity receives the code view's callbacks, and completing the code starts
        // password verification.
        verificationcodeview.setOnCodeFinishListener(this);
        baseDialog = new BaseDialogFragment.Builder(BusScanPayActivity.this).setContentView(view)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Partial input is ignored; only onComplete acts.
     */
    @Override
    public void onTextChange(View view, String content) {

    }

    @Override
    public void onComplete(View view, String content) {
        PostZhiFuCode(content);
    }

    /*核对支付密码*/
    private void PostZhiFuCode(final String content) {
        HttpParams params = new HttpParams();
        params.put("password", content);
        OkGoUtils.post(CommTools.getUrlConstant().checkLastPayPwd, params, new DialogCallback<CommRepanonsBean>(BusScanPayActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // When accepted, the same password goes on to postPay and the dialog closes. When
                // rejected, the dialog stays open and the server's message is shown.
                if (response.body().getStatus() == 1) {
                    postPay(content);
                    baseDialog.dismiss();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });


    }


    private void alipay(String orderInfo, final PayShapBean.DataBean.BusOrderBean bus_order) {
        AliPay pay = new AliPay();
        AlipayInfoImpli info = new AlipayInfoImpli();
        // The order string is taken unchanged from postPay's out_pay_info.
        info.setOrderInfo(orderInfo);
        EasyPay.pay(pay,this,info,new IPayCallback() {
            @Override
            public void success() {
                Bundle bundle = new Bundle();
                // These four keys are the ones BusPaySuccessActivity reads. scan_price is edit_pay
                // plus "元", so the full bill amount is shown even when part of it was deducted.
                bundle.putString("scan_price", edit_pay.getText().toString() + "元");
                bundle.putString("time",  bus_order.getCreated_at());
                bundle.putString("order_id",  bus_order.getId()+"");
                // The switch state at callback time decides whether the method is labelled as
                // combined or as Alipay only.
                if (switchBtn.isChecked()) {
                    bundle.putString("pay_type", "铁豆+支付宝");
                } else {
                    bundle.putString("pay_type", "支付宝");
                }
                ActivityUtils.startActivity(bundle, BusPaySuccessActivity.class);
                finish();
            }

            @Override
            public void failed(int code, String message) {
                ToastUtils.showShort("支付失败" +code);
                // Failure and cancel both close this screen, so paying again means reopening it.
                finish();
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
                finish();
            }
        });


    }

    private void wxpay(PayShapBean.DataBean.OutPayInfoBean out_pay_info, final PayShapBean.DataBean.BusOrderBean bus_order) {
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli info = new WXPayInfoImpli();
        // Copies the server's prepared WeChat fields one by one into the request that EasyPay
        // hands to WeChat.
        info.setTimestamp(out_pay_info.getTimestamp());
        info.setSign(out_pay_info.getSign());
        info.setPrepayId(out_pay_info.getPrepayid());
        info.setPartnerid(out_pay_info.getPartnerid());
        info.setAppid(out_pay_info.getAppid());
        info.setNonceStr(out_pay_info.getNoncestr());
        info.setPackageValue(out_pay_info.getPackageX());

        EasyPay.pay(wxPay,this,info,new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");

                Bundle bundle = new Bundle();
                bundle.putString("scan_price", edit_pay.getText().toString() + "元");
                bundle.putString("time",  bus_order.getCreated_at());
                bundle.putString("order_id",  bus_order.getId()+"");
                if (switchBtn.isChecked()) {
                    bundle.putString("pay_type", "铁豆+微信");
                } else {
                    bundle.putString("pay_type", "微信");
                }
                ActivityUtils.startActivity(bundle, BusPaySuccessActivity.class);
                finish();
            }

            @Override
            public void failed(int code, String message) {
                // Code 1000 gets its own message; any other code is shown after the failure text.
                if (code==1000){
                    ToastUtils.showShort("手机未安装微信");
                }else {
                    ToastUtils.showShort("支付失败" +code);
                }
                finish();
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
                finish();
            }
        });
    }

    /**
     * 提示设置支付密码
     */
    private void showAlertPayPwdDialog() {
        // The dialog only offers navigation. After setting a password, the user must tap pay
        // again, because nothing here retries.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_pay_pwd, null);
        new BaseDialogFragment.Builder(BusScanPayActivity.this).setContentView(view)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView v) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView v) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView v) {
                        dialog.dismiss();
                        ActivityUtils.startActivity(SettingPayPwdActivity.class);
                    }
                })
                .show();
    }

    /**
     * content is the verified pay password, or "" when no deduction is requested.
     */
    private void postPay(final String content) {

        HttpParams params = new HttpParams();
        params.put("bus_id", busid);
        // The deduction flag and the method come from the current switch and checkbox state, not
        // from the loaded bill.
        params.put("use_beauty_point", switchBtn.isChecked() ? 1 : 0);
        params.put("pay_method", cbAli.isChecked() ? "alipay" : "wechat");
        params.put("source", "app");
        params.put("password", content);
        OkGoUtils.post(CommTools.getUrlConstant().pay_busPay, params, new DialogCallback<PayShapBean>(this, PayShapBean.class) {
            @Override
            public void onSuccess(Response<PayShapBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // is_paid 1 means the server settled the order without an external payment, so
                    // the success screen opens with the deduction as the method and no payment SDK
                    // runs.
                    if(response.body().getData().getIs_paid() == 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("scan_price", edit_pay.getText().toString() + "元");
                        bundle.putString("time",  response.body().getData().getBus_order().getCreated_at());
                        bundle.putString("order_id",  response.body().getData().getBus_order().getId() + "");
                        bundle.putString("pay_type", "铁豆");
                        ActivityUtils.startActivity(bundle, BusPaySuccessActivity.class);
                        finish();
                    }else {
                        // Otherwise out_pay_info carries the external order: an order string for
                        // Alipay, or the signed fields for WeChat.
                        if( cbAli.isChecked()){
                            alipay( response.body().getData().getOut_pay_info().getOrder_string(),response.body().getData().getBus_order());
                        }else {
                            wxpay(response.body().getData().getOut_pay_info(),response.body().getData().getBus_order());
                        }
                    }
                } else {
                    // On a server error only its message is shown; the screen stays open, so the
                    // user can try again.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
