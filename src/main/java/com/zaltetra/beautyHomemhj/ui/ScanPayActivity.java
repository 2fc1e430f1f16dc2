/*
 * Runs a scan-to-pay checkout for one store: the QR code id and store id arrive as intent extras,
 * and the store's name and logo are loaded on every resume. A quote request goes out on resume and
 * on each edit of the amount field; its result fills the balance, deduction and price labels and
 * sets the points switch. Pressing pay can go through a pay-password check, then creates a cashier
 * order (postplace), then submits payment (postPay). postPay either finishes at once when the
 * server marks the order paid, or hands off to the Alipay or WeChat SDK through EasyPay.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.SwitchButton;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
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
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.Model.ShopBean;
import com.zaltetra.beautyHomemhj.bean.PayBean;
import com.zaltetra.beautyHomemhj.bean.PayShapBean;
import com.zaltetra.beautyHomemhj.bean.ScanCashierPayBean;
import com.zaltetra.beautyHomemhj.bean.SeacherMoneny;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.shapping.SettingPayPwdActivity;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnCodeFinishListener so that the password dialog's code view reports the entered code
 * back through onComplete.
 */
public class ScanPayActivity extends UIActivity implements VerificationCodeView.OnCodeFinishListener {

    /**
     * Holds the password-entry dialog so PostZhiFuCode can dismiss it once the password is
     * verified; only showInputPwdDialog assigns it.
     */
    private BaseDialog baseDialog;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_storname)
    TextView tv_storname;
    @BindView(R.id.item_iv_icon)
    QMUIRadiusImageView item_iv_icon;
    @BindView(R.id.edit_pay)
    EditText edit_pay;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.tv_can_dikou)
    TextView tvCanDikou;
    @BindView(R.id.tv_dikou_info)
    TextView tvDikouInfo;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_sure_pay)
    ImageView ivSurePay;
    /**
     * Filled from the "id" extra and sent as qr_code_id to both the quote and the order-creation
     * requests.
     */
    private String yuyueid;
    private String storeId;
    /**
     * Order id returned by scan_cashier_pays; it is passed as order_id to GoodsDetailsActivity
     * when an external payment fails or is cancelled.
     */
    private int details_id;
    /**
     * Result of the last successful quote. It stays null until the first quote succeeds, and
     * postPay reads it without a check.
     */
    private SeacherMoneny.DataBean data;
    /**
     * Number of the latest quote request. Responses to older requests are ignored.
     */
    private int quoteSeq;
    private String store_name;
    /**
     * Cleared before each created order is added, so it holds at most one order number; postPay
     * sends it as orders_no.
     */
    private List<String> sn_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanpay;
    }

    @Override
    protected void initView() {
        sn_list = new ArrayList<>();
        initTop();
        edit_pay.setFocusable(true);
    }

    private void initTop() {
        topbar.setTitle("付款");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ScanPayActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so store info and a quote for the typed
        // amount are fetched again each time the screen returns to the foreground, such as after
        // SettingPayPwdActivity.
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            yuyueid = extras.getString("id");
            storeId = extras.getString("store_id");
            geStorinfo();
            String typed = edit_pay.getText().toString();
            try {
                // Converts typed yuan to cents, so "12.5" becomes 1250.0; text that is not a
                // float, such as ".", falls back to a quote for 0.
                getSeacherMoneny(TextUtils.isEmpty(typed) ? 0 : Float.parseFloat(typed)*100);
            } catch (NumberFormatException e) {
                getSeacherMoneny(0);
            }
        }
    }

    /**
     * 获取扫码参数
     */
    private void getSeacherMoneny(float m) {
        // Each call takes a new number before its request goes out; the number captured here is
        // compared in onSuccess.
        final int seq = ++quoteSeq;
        HttpParams params = new HttpParams();
        // The amount is sent as an unrounded float in cents, while postplace sends a rounded int.
        params.put("amount",m);
        params.put("qr_code_id",yuyueid);
        params.put("store_id",storeId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().cashieramount_count,params, new DialogCallback<SeacherMoneny>(getActivity(), SeacherMoneny.class) {

            // With an empty body and no super call, this replaces DialogCallback's own start
            // handling for quote requests, which fire on every keystroke.
            @Override
            public void onStart(Request<SeacherMoneny, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<SeacherMoneny> response) {
                super.onSuccess(response);
                // Drops a response from an earlier request, so that typing quickly cannot let an
                // older quote overwrite a newer one.
                if (seq != quoteSeq){
                    return;
                }
                if (response.body().getStatus()==1){
                    data = response.body().getData();
                    // Each amount string is parsed to a float and truncated to an int before
                    // setSaveAfterTwo, so "12.9" is passed as 12.
                    tvBalance.setText("铁豆余额："+CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getGetAccountSumBalance())));
                    tvCanDikou.setText("（可抵扣现金："+CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getDiscount_amount()))+"元）");
                    tvDikouInfo.setText("通用抵扣"+CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getUsable_common_beauty_point_quantity()))+"，定向抵扣"+CommTools.setSaveAfterTwo((int) Float.parseFloat(response.body().getData().getUsable_appoint_beauty_point_quantity())));
                    tvPrice.setText("￥ "+CommTools.setSaveAfterTwo((int)Float.parseFloat(response.body().getData().getDemand_amount()))+"元");
                    // Only the exact string "0" counts as no discount, and the switch is then
                    // forced off and locked. Any other value enables the switch and turns it on,
                    // so points are used by default.
                    if (response.body().getData().getDiscount_amount().equals("0")){
                        switchBtn.setChecked(false);
                        switchBtn.setEnabled(false);
                    }else {
                        switchBtn.setEnabled(true);
                        switchBtn.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * 获取商家信息
     */
    private void geStorinfo() {
        HttpParams params = new HttpParams();
        params.put("store_id",storeId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeInfo,params, new DialogCallback<ShopBean>(getActivity(), ShopBean.class) {
            @Override
            public void onSuccess(Response<ShopBean> response) {
                super.onSuccess(response);
                // A non-1 status shows a toast and closes the screen, because there is no store to
                // pay.
                if (response.body().getStatus()==1){
                    // The logo is loaded only when both the logo object and its URL are present.
                    // The name is kept for the success screen.
                    if (response.body().getData().getLogo()!=null){
                        if (response.body().getData().getLogo().getUrl()!=null){
                            CommTools.showImg(ScanPayActivity.this.getActivity(),response.body().getData().getLogo().getUrl(),item_iv_icon,2);
                        }
                    }
                    store_name = response.body().getData().getName();
                    tv_storname.setText(response.body().getData().getName());
                }else {
                    ToastUtils.showShort("内容无法识别");
                    finish();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // Before the first quote succeeds, toggling the switch leaves the price label
                // unchanged.
                if (data == null){
                    return;
                }
                // When checked, the label shows demand_amount, the amount with points applied;
                // when unchecked, it shows the full amount.
                if (isChecked){
                    tvPrice.setText("￥ "+CommTools.setSaveAfterTwo((int)Float.parseFloat(data.getDemand_amount()))+"元");
                }else {
                    tvPrice.setText("￥ "+CommTools.setSaveAfterTwo((int)Float.parseFloat(data.getAmount()))+"元");
                }
            }
        });
        edit_pay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change requests a new quote. Text that does not parse, such as ".", is
                // skipped and the last quote stays on screen.
                String temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    try {
                        getSeacherMoneny(Float.parseFloat(temp)*100);
                    } catch (NumberFormatException e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field needs this path because onTextChanged skips empty text; the
                // quote for 0 resets the labels.
                if (s.length() == 0) {
                    try {
                        getSeacherMoneny(0);
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_sure_pay,R.id.cb_ali,R.id.cb_wechat})
    public void onClick(View view) {
        if (view == ivSurePay) {
            if (TextUtils.isEmpty(edit_pay.getText().toString())){
                ToastUtils.showShort("请输入金额");
            }else {
                // There are four cases. With a password set and points on, the password dialog
                // opens. With no password and points on, the user is prompted to set one. With
                // points off, postplace("") runs directly and no password is needed.
                if (CommTools.getUserMessage().getData().getHas_pay_password() == 1) {
                    if (switchBtn.isChecked()) {
                        showInputPwdDialog();
                    } else {
                        postplace("");
                    }
                }else {
                    if (switchBtn.isChecked()) {
                        showAlertPayPwdDialog();
                    } else {
                        postplace("");
                    }
                }
            }
        }
        // The two checkboxes act as a radio pair: the clicked one is always left checked and the
        // other cleared, even when the checked one is clicked again.
        if (view ==cbAli){
            cbAli.setChecked(true);
            cbWechat.setChecked(false);
        }
        if (view ==cbWechat){
            cbAli.setChecked(false);
            cbWechat.setChecked(true);
        }
    }

    /**
     * Creates the cashier order and, on success, calls postPay with the same pwd; pwd is empty
     * when points are not used.
     */
    private void postplace(String pwd) {
        HttpParams params = new HttpParams();
        float amount;
        try {
            amount = Float.parseFloat(edit_pay.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        // Rounds to int cents: 19.99f*100 is about 1998.9999, and Math.round gives 1999.
        params.put("amount",Math.round(amount*100));
        params.put("qr_code_id",yuyueid);
        params.put("store_id",storeId);
        OkGoUtils.post(CommTools.getUrlConstant().scan_cashier_pays,params,new DialogCallback<ScanCashierPayBean>(this,ScanCashierPayBean.class){
            @Override
            public void onSuccess(Response<ScanCashierPayBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // The order id and number from this response replace any earlier ones, so
                    // postPay pays only this order.
                    details_id = response.body().getData().getId();
                    sn_list.clear();
                    sn_list.add(response.body().getData().getSn());
                    postPay(pwd);
                }
            }
        });
    }

    /**
     * Required by OnCodeFinishListener; only onComplete acts on input.
     */
    @Override
    public void onTextChange(View view, String content) {

    }

    /**
     * 输入支付密码dialog
     */
    private void showInputPwdDialog() {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_input_pay_pwd, null);
        VerificationCodeView codeView = contentView.findViewById(R.id.verificationcodeview);
        // A finished code calls onComplete on this activity.
        codeView.setOnCodeFinishListener(this);
        baseDialog = new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(contentView)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 设置支付密码dialog
     */
    private void showAlertPayPwdDialog() {
        // Shown when points are on but the user has no pay password. tv_to_set opens
        // SettingPayPwdActivity, and returning here runs onResume, which reloads the store and
        // quote.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_alert_pay_pwd, null);
        new BaseDialogFragment.Builder<BaseDialogFragment.Builder>(this)
                .setContentView(contentView)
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
                        dialog.dismiss();
                        ActivityUtils.startActivity(SettingPayPwdActivity.class);
                    }
                })
                .show();
    }

    /**
     * 使用铁豆支付验证支付密码
     */
    private void PostZhiFuCode(final String content) {
        HttpParams params = new HttpParams();
        params.put("password", content);
        OkGoUtils.post(CommTools.getUrlConstant().checkLastPayPwd, params, new DialogCallback<CommRepanonsBean>(ScanPayActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Once the password is verified, order creation starts with it and the dialog
                    // closes. On failure the dialog stays open for another try and the server
                    // message is shown.
                    postplace(content);
                    baseDialog.dismiss();
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onComplete(View view, String content) {
        // content is the full code from the dialog's code view.
        PostZhiFuCode(content);
    }

    /**
     * Passes the server's order string to the Alipay SDK. Success opens the success screen with
     * the store name and typed amount. Failure or cancel opens GoodsDetailsActivity for the
     * created order. In every outcome this screen finishes.
     */
    private void alipay(String orderstring) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
        alipayInfo.setOrderInfo(orderstring);
        EasyPay.pay(aliPay, this, alipayInfo, new IPayCallback() {
            @Override
            public void success() {
                Bundle bundle = new Bundle();
                bundle.putString("store_name",store_name);
                bundle.putString("scan_price","￥ "+edit_pay.getText().toString()+"元");
                ActivityUtils.startActivity(bundle,ScanPaySuccessActivity.class);
                finish();
            }

            @Override
            public void failed(int errorCode, String message) {
                ToastUtils.showShort("支付失败"+errorCode);
                Bundle bundle = new Bundle();
                bundle.putInt("order_id",details_id);
                ActivityUtils.startActivity(bundle,GoodsDetailsActivity.class);
                finish();
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
                Bundle bundle = new Bundle();
                bundle.putInt("order_id",details_id);
                ActivityUtils.startActivity(bundle,GoodsDetailsActivity.class);
                finish();
            }
        });
    }

    /**
     * 微信支付
     */
    private void wxpay(PayShapBean.DataBean.OutPayInfoBean weichatDate) {
        // Copies each field of out_pay_info into the WeChat request; callbacks mirror alipay,
        // except that success also shows a toast.
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli info = new WXPayInfoImpli();
        info.setTimestamp(weichatDate.getTimestamp());
        info.setSign(weichatDate.getSign());
        info.setPrepayId(weichatDate.getPrepayid());
        info.setPartnerid(weichatDate.getPartnerid());
        info.setAppid(weichatDate.getAppid());
        info.setNonceStr(weichatDate.getNoncestr());
        info.setPackageValue(weichatDate.getPackageX());
        EasyPay.pay(wxPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");
                Bundle bundle = new Bundle();
                bundle.putString("store_name",store_name);
                bundle.putString("scan_price","￥ "+edit_pay.getText().toString()+"元");
                ActivityUtils.startActivity(bundle,ScanPaySuccessActivity.class);
                finish();
            }

            @Override
            public void failed(int errorCode, String message) {
                // Error code 1000 gets its own message; any other code is shown with its number.
                if (errorCode == 1000){
                    ToastUtils.showShort("手机未安装微信");
                }else {
                    ToastUtils.showShort("支付失败"+errorCode);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("order_id",details_id);
                ActivityUtils.startActivity(bundle,GoodsDetailsActivity.class);
                finish();
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
                Bundle bundle = new Bundle();
                bundle.putInt("order_id",details_id);
                ActivityUtils.startActivity(bundle,GoodsDetailsActivity.class);
                finish();
            }
        });
    }


    /**
     * 支付提交
     *
     */
    private void postPay(String pwd) {
        // Builds the payment body as a PayBean and posts it as JSON, with Gson serialising the
        // fields set below.
        PayBean myb = new PayBean();
        // The token is read from shared preferences under the key named by a string resource.
        myb.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        // Alipay is used only when cbAli is checked; otherwise, including when neither box is
        // checked, the method is wechat.
        if (cbAli.isChecked()){
            myb.pay_method = "alipay";
        }else {
            myb.pay_method = "wechat";
        }
        List<PayBean.data> list = new ArrayList<>();
        list.clear();
        // With points on, the password is sent along with every point entry from the last quote,
        // each entry's amount truncated to an int ("150.7" becomes 150).
        if (switchBtn.isChecked()){
            myb.use_beauty_point = 1;
            myb.password = pwd;
            for (int i = 0;i<data.getPoints().size();i++){
                PayBean.data m = new PayBean.data();
                m.setAmount((int)Float.parseFloat(data.getPoints().get(i).getAmount()));
                m.setId(data.getPoints().get(i).getId());
                list.add(m);
            }
            myb.setPoints(list);
        }else {
            myb.use_beauty_point = 0;
        }
        // orders_no refers to sn_list, which holds the single order number from postplace.
        myb.orders_no = sn_list;
        Gson gson = new Gson();
        String s = gson.toJson(myb);
        OkGoUtils.postjson(CommTools.getUrlConstant().orders, s, new DialogCallback<PayShapBean>(this,PayShapBean.class) {
            @Override
            public void onSuccess(Response<PayShapBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // is_paid 1 means no external payment step is needed, so the success screen
                    // opens directly. Otherwise out_pay_info goes to the SDK matching the checked
                    // box.
                    if (response.body().getData().getIs_paid() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("store_name",store_name);
                        bundle.putString("scan_price","￥ "+edit_pay.getText().toString()+"元");
                        ActivityUtils.startActivity(bundle,ScanPaySuccessActivity.class);
                        finish();
                    }else {
                        if (cbAli.isChecked()) {
                            alipay(response.body().getData().getOut_pay_info().getOrder_string());
                        } else {
                            wxpay(response.body().getData().getOut_pay_info());
                        }
                    }
                    // Posted for every status-1 response, including after an SDK hand-off, before
                    // that payment's result is known.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));//刷新订单状态
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
