/*
 * Runs checkout for one or more property bills. It reads the bill ids and contact text from the
 * launching intent, then posts the ids to a compute endpoint that returns the amount, bean
 * balance, deductible discount and points list. The user picks Alipay or WeChat and whether to
 * deduct beans. Confirming builds a WuYePayBean from the shared fields (billid, PayType, points)
 * and posts it. The reply either marks the bills paid, which opens WuYePaySuccessActivity, or
 * carries order data for the payment SDK chosen through EasyPay. Deducting beans first needs a pay
 * password, entered in a dialog, or the user is sent to set one if the profile has none.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.SwitchButton;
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
import com.zaltetra.beautyHomemhj.bean.ChoosepaydataBean;
import com.zaltetra.beautyHomemhj.bean.ChoosepaysssBean;
import com.zaltetra.beautyHomemhj.bean.Happy_Property_computeBean;
import com.zaltetra.beautyHomemhj.bean.WuYePayBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.SettingPayPwdActivity;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

import java.util.List;

public class ChoosePayTypeActivity extends UIActivity {

    /**
     * Integer bill total from the compute reply, in the unit CommTools.setSaveAfterTwo formats. It
     * is the base that the switch listener subtracts from.
     */
    private int price;
    /**
     * Total shown after the switch changes: price minus discount_amount when on, price alone when
     * off. For example, price 10000 and discount_amount 2500 give 7500 when on and 10000 when off.
     */
    private int sum;
    /**
     * Points list copied from the compute reply and sent back unchanged in the pay request, so it
     * stays null until that reply succeeds.
     */
    private List<Happy_Property_computeBean.DataBean.PointsBean> points;
    private int discount_amount;
    private int beauty_point_balance;
    /**
     * Password dialog from showPayDialog, kept so getdata can close it after a successful reply.
     * It stays null when paying without beans.
     */
    private BaseDialog dialog;


    /**
     * One handler for both checkboxes and the confirm button, told apart by comparing the clicked
     * view with the bound fields. The checkboxes act as a radio pair: each click sets PayType and
     * forces the other box off. Confirm with the switch on needs a pay password, so a profile with
     * has_pay_password 0 is sent to set one. With the switch off, Pay sends an empty password and
     * use_beauty_point 0.
     */
    @OnClick({R.id.iv_sure_pay, R.id.cb_zgb, R.id.cb_wx})
    public void OnClick(View v) {
        if (v == cbZgb) {
            // This string is sent as pay_method in the pay request.
            PayType = "alipay";
            cbZgb.setChecked(true);
            cbWx.setChecked(false);
        }
        if (v == cbWx) {
            PayType = "wechat";
            cbZgb.setChecked(false);
            cbWx.setChecked(true);
        }
        if (v == ivSurePay) {
            if (switchBtn.isChecked()) {
                if (CommTools.getUserMessage().getData().getHas_pay_password()==0){
                    showAlertPayPwdDialog();
                }else {
                    showPayDialog();
                }
            }else {
                Pay("",0);
            }
        }
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private float amount;

    private String all_price;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.userphone)
    TextView userphone;

    private int roomId;

    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;

    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_can_dikou)
    TextView tvCanDikou;

    @BindView(R.id.tv_dikou_info)
    TextView tvDikouInfo;

    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;

    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;

    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWechatPay;

    @BindView(R.id.iv_sure_pay)
    ImageView ivSurePay;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.allprice)
    TextView allprice;

    @BindView(R.id.cb_zgb)
    CheckBox cbZgb;

    @BindView(R.id.cb_wx)
    CheckBox cbWx;

    /**
     * Stays "alipay" until a checkbox click changes it.
     */
    private String PayType = "alipay";
    /**
     * Holds the "address" extra shown in tvAddress.
     */
    private String ids;
    private int all_price_no;
    /**
     * Bill ids from the "allid" extra. Both requests send them, and the success screen receives
     * their count and the first id.
     */
    private List<Integer> billid;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooserpaytype;
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        // Both the back arrow and the system back key open the leave-confirmation dialog instead
        // of finishing directly.
        topbar.setTitle(getString(R.string.myhomebill_txt6));

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAlertPayDialog();
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ids = bundle.getString("address");
            all_price = bundle.getString("tvName");
            String userPhone = bundle.getString("userphone");
            tvAddress.setText(ids);
            tvName.setText(all_price);
            userphone.setText(userPhone);
            billid = bundle.getIntegerArrayList("allid");
        }
        // Runs even when there were no extras, in which case billid is still null.
        getHappy_Card();


    }

    //所有物业费账单Id 调用接口查询 金额|优惠券|可使用优惠卡
    private void getHappy_Card() {
        // Request body is the bill id list plus the api token from SharedPreferences, serialized
        // with Gson.
        ChoosepaydataBean choosepaydataBean = new ChoosepaydataBean();
        choosepaydataBean.billIds = billid;
        choosepaydataBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        String s = GsonUtils.toJson(choosepaydataBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().property_fee_deduct_compute, s, new DialogCallback<Happy_Property_computeBean>(this, Happy_Property_computeBean.class) {
            @Override
            public void onSuccess(Response<Happy_Property_computeBean> response) {
                super.onSuccess(response);
                // Only status 1 updates the fields and views. Any other status leaves price,
                // discount_amount and points at their defaults, with no message shown.
                if (response.body().getStatus() == 1) {

                    tvTime.setText(response.body().getData().getStart_at());
                    price = response.body().getData().getAmount();
                    // The first total is shown without the "￥" prefix that the switch listener
                    // adds on later changes.
                    allprice.setText(CommTools.setSaveAfterTwo(response.body().getData().getAmount()));
                    beauty_point_balance = response.body().getData().getBeauty_point_balance();
                    discount_amount = response.body().getData().getDiscount_amount();

                    tvBalance.setText("铁豆余额："+CommTools.setSaveAfterTwo(response.body().getData().getBeauty_point_balance())+"元");
                    tvCanDikou.setText("（可抵扣现金："+CommTools.setSaveAfterTwo(response.body().getData().getDiscount_amount())+"元）");
                    tvDikouInfo.setText("通用抵扣"+CommTools.setSaveAfterTwo(response.body().getData().getCommon_deduct_beauty_amount())+"，定向抵扣"+CommTools.setSaveAfterTwo(response.body().getData().getAppoint_deduct_beauty_amount()));
                    points = response.body().getData().getPoints();

                    // A zero discount forces the switch off and disables it, so confirm always
                    // takes the non-bean path for such bills.
                    if (response.body().getData().getDiscount_amount()==0){
                        switchBtn.setChecked(false);
                        switchBtn.setEnabled(false);
                    }else {
                        switchBtn.setEnabled(true);
                    }

                }
            }
        });

    }

    /**
     * Posts the pay JSON built by Pay. On status 1 it first closes any password dialog. Then, if
     * is_paid is 1, it goes straight to the success screen; otherwise it hands out_pay_info to the
     * SDK for the checked box. Any other status shows the server message and leaves the password
     * dialog open.
     */
    private void getdata(String payjson) {
        OkGoUtils.postjson(CommTools.getUrlConstant().propertyBillss, payjson, new DialogCallback<ChoosepaysssBean>(this, ChoosepaysssBean.class) {
            @Override
            public void onSuccess(Response<ChoosepaysssBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (dialog!=null){
                        dialog.dismiss();
                    }


                    if (response.body().getData().getIs_paid() == 1) {

                        Bundle bundle = new Bundle();
                        // This bundle (bill count, first bill id, displayed total text) is also
                        // built in both SDK success callbacks, so the success screen gets the same
                        // keys on every path.
                        bundle.putInt("allsize", billid.size());
                        bundle.putInt("allid", billid.get(0));
                        bundle.putString("allprice",allprice.getText().toString());//allprice
                        ActivityUtils.startActivity(bundle, WuYePaySuccessActivity.class);
                        finish();
                    } else {

                        // The checkbox decides the SDK here, not PayType. The two agree because
                        // OnClick always sets them together.
                        if (cbZgb.isChecked()){
                            alipay(response.body().getData().getOut_pay_info().getOrder_string());
                        }else {
                            wxpay(response.body().getData().getOut_pay_info());
                        }

                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    @Override
    protected void initListener() {
        // Recomputes sum from price and discount_amount, which the compute reply sets. A toggle
        // before that reply arrives gives a sum of 0.
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {

                if (isChecked){
                    sum = price - discount_amount;
                    allprice.setText("￥"+CommTools.setSaveAfterTwo(sum));
                }else {
                    sum = price;
                    allprice.setText("￥"+CommTools.setSaveAfterTwo(sum));
                }

            }
        });
    }

    @Override
    public void onBackPressed(){
        showAlertPayDialog();
    }


    /**
     * Leave-confirmation dialog. The close and tv_to_set buttons only dismiss it, while tv_cancel
     * finishes ChoosePayTypeActivity through ActivityUtils.
     */
    private void showAlertPayDialog() {
        BaseDialogFragment.Builder<?> builder = new BaseDialogFragment.Builder<>(this);
        builder.setContentView(R.layout.dialog_alert_choosepaytype)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {

                    @Override
                    public void onClick(BaseDialog dialog, ImageView imageView) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                       ActivityUtils.finishActivity(ChoosePayTypeActivity.class);
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shown when beans are to be used but the account has no pay password. tv_to_set opens
     * SettingPayPwdActivity and leaves this screen open underneath.
     */
    private void showAlertPayPwdDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_alert_pay_pwd, null);
        BaseDialogFragment.Builder<?> builder = new BaseDialogFragment.Builder<>(this);
        builder.setContentView(v)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {

                    @Override
                    public void onClick(BaseDialog dialog, ImageView imageView) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        dialog.dismiss();
                        //跳转设置支付密码
                        ActivityUtils.startActivity(SettingPayPwdActivity.class);
                    }
                }).show();

    }

    private void showPayDialog() {
        // The code view is found on the inflated view before show, so the listener can be attached
        // after the dialog is built.
        View v = getLayoutInflater().inflate(R.layout.dialog_input_pay_pwd, null);
        VerificationCodeView codeView = v.findViewById(R.id.verificationcodeview);
        BaseDialogFragment.Builder<?> builder = new BaseDialogFragment.Builder<>(this);
// The shown dialog is kept in the field so getdata can dismiss it once the server accepts the
// payment.
dialog=        builder.setContentView(v)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {

                    @Override
                    public void onClick(BaseDialog dialog, ImageView imageView) {
                        dialog.dismiss();
                    }
                })
                .show();
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, final String content) {
                // Each completed entry sends a request with use_beauty_point 1 and the typed code
                // as the password.
                Pay(content,1);
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }

    /**
     * Gathers the shared state into one request. billid comes from initData, points from the
     * compute reply and PayType from the checkbox clicks. The computed sum is not part of the
     * body.
     */
    private void Pay(String password, int use_beauty_point) {
        WuYePayBean wuYePayBean = new WuYePayBean();
        wuYePayBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        wuYePayBean.billIds = billid;
        wuYePayBean.password = password;
        wuYePayBean.pay_method = PayType;
        wuYePayBean.points = points;
        wuYePayBean.use_beauty_point = use_beauty_point;
        String payjson = GsonUtils.toJson(wuYePayBean);
        getdata(payjson);
    }


    /**
     * 支付宝支付
     */
    private void alipay(String s) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        // The order string from the server reply is passed through unchanged as the Alipay order
        // info.
        alipayInfoImpli.setOrderInfo(s);
        EasyPay.pay(aliPay, this, alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {

                Bundle bundle = new Bundle();
                bundle.putInt("allsize", billid.size());
                bundle.putInt("allid", billid.get(0));
                bundle.putString("allprice",allprice.getText().toString());//allprice
                ActivityUtils.startActivity(bundle, WuYePaySuccessActivity.class);


                finish();
            }

            @Override
            public void failed(int code, String message) {
                // Only the numeric code is shown. The SDK message is not displayed.
                ToastUtils.showShort("支付失败" + code);
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    //微信支付
    private void wxpay(ChoosepaysssBean.DataBean.OutPayInfoBean wxdata) {
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli pay = new WXPayInfoImpli();
        // Each WeChat request field is copied one-to-one from the server's out_pay_info.
        pay.setTimestamp(wxdata.getTimestamp());
        pay.setSign(wxdata.getSign());//sign
        pay.setPrepayId(wxdata.getPrepayid());//prepayid
        pay.setPartnerid(wxdata.getPartnerid());
        pay.setAppid(wxdata.getAppid());//appid
        pay.setNonceStr(wxdata.getNoncestr());
        pay.setPackageValue(wxdata.getPackageX());
        EasyPay.pay(wxPay, this, pay, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");


                Bundle bundle = new Bundle();
                bundle.putInt("allsize", billid.size());
                bundle.putInt("allid", billid.get(0));
                bundle.putString("allprice",allprice.getText().toString());//allprice
                ActivityUtils.startActivity(bundle, WuYePaySuccessActivity.class);




                finish();
            }

            @Override
            public void failed(int code, String message) {
                // Code 1000 gets its own message. Every other code is appended to the generic
                // failure text.
                if (code == 1000) {
                    ToastUtils.showShort("手机未安装微信");


                } else {
                    ToastUtils.showShort("支付失败" + code);
                }

            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

}
