/*
 * Shows the payment page for one or more orders passed in the intent, lets the user pick Alipay or
 * WeChat and choose whether to apply points, then submits the payment. Each onResume reads the
 * order IDs from the extras and posts them to the payment-page endpoint; the reply is kept in
 * data, which fills the labels, sets the points switch and is later read by postPay and the switch
 * listener, so those need that reply to have arrived first. Paying with points goes through a
 * password dialog, a server-side password check (onComplete, then PostZhiFuCode) and then postPay;
 * paying without points calls postPay directly. postPay either finishes at once when the server
 * reports the order paid, or hands the server's payment info to the Alipay or WeChat SDK. The
 * fields web and activity_id choose where a successful payment leads.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.SwitchButton;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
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
import com.zaltetra.beautyHomemhj.bean.CheckPayBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OrderBean;
import com.zaltetra.beautyHomemhj.bean.OrderDetailBean;
import com.zaltetra.beautyHomemhj.bean.PayBean;
import com.zaltetra.beautyHomemhj.bean.PayShapBean;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitPayBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.bean.UserInfoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.PuzzleShipActivity;
import com.zaltetra.beautyHomemhj.widget.EditTextView;
import com.zaltetra.beautyHomemhj.widget.VerificationCodeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择支付方式
 */
public class CheckPayActivity extends UIActivity implements VerificationCodeView.OnCodeFinishListener {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;

    /**
     * Shows how much cash the points can deduct; filled from discount_amount in getPayInfo.
     */
    @BindView(R.id.tv_can_dikou)
    TextView tvCanDikou;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Splits the deduction into its general and store-specific parts, as returned by the
     * payment-page request.
     */
    @BindView(R.id.tv_dikou_info)
    TextView tvDikouInfo;

    /**
     * cbWechat and cbAli are kept mutually exclusive by onClick; postPay sends "wechat" whenever
     * cbAli is not checked.
     */
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    /**
     * Decides whether points are applied: it chooses the price shown, whether a password is asked
     * for and whether points go into the pay request.
     */
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.iv_sure_pay)
    ImageView ivSurePay;
    private Context mCtx;
    private Bundle extras;
    private OrderBean bean;
    private String json;
    /**
     * Payment-page reply stored by getPayInfo; stays null until that request succeeds.
     */
    private CheckPayBean.DataBean data;
    /**
     * Input child of the code view, kept so onComplete can hide the keyboard it opened.
     */
    private EditTextView childAt;
    /**
     * Password dialog, stored so PostZhiFuCode can dismiss it once the password checks out.
     */
    private BaseDialog baseDialog;
    private String group_id;
    /**
     * Read from the extras with a default of 0; any non-zero value sends a successful payment to
     * getData for the first order instead of the success page.
     */
    private int activity_id;
    /**
     * When non-null, a successful payment posts RESET_WEB carrying web_success instead of opening
     * PaySuccessActivity.
     */
    private String web;
    private String web_success;

    /**
     * A password is needed only when points are used: with a password already set the input dialog
     * opens, without one the user is asked to set it first. With the switch off, payment starts at
     * once with an empty password in all cases.
     */
    @OnClick({R.id.iv_sure_pay, R.id.cb_ali, R.id.cb_wechat})
    public void onClick(View view) {

        if (view == ivSurePay) {
            if (CommTools.getUserMessage().getData().getHas_pay_password() == 1) {
                if (switchBtn.isChecked()) {
                    showInputPwdDialog();
                } else {
                    postPay("");
                }
            } else {
                if (switchBtn.isChecked()) {
                    showAlertPayPwdDialog();
                } else {
                    postPay("");
                }
            }
        }
        // Clicking a checkbox toggles it before this handler runs, so forcing the clicked one back
        // to checked keeps exactly one method selected even when the user taps the one already
        // chosen.
        if (view == cbAli) {
            cbAli.setChecked(true);
            cbWechat.setChecked(false);
        }
        if (view == cbWechat) {
            cbAli.setChecked(false);
            cbWechat.setChecked(true);
        }
    }

    /**
     * Registers this activity as the code-finish listener, so entering the last digit triggers
     * onComplete and the server check.
     */
    private void showInputPwdDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_pay_pwd, null);
        VerificationCodeView verificationcodeview = view.findViewById(R.id.verificationcodeview);
        verificationcodeview.setOnCodeFinishListener(this);
        baseDialog = new BaseDialogFragment.Builder<>(this)
                .setContentView(view)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                }).show();
        // Assumes the first child of the code view is the text field that takes the input.
        childAt = (EditTextView) verificationcodeview.getChildAt(0);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard twice, first through the framework service and then through
        // KeyboardUtils with SHOW_FORCED.
        inputMethodManager.showSoftInput(childAt, 0);
        KeyboardUtils.showSoftInput(childAt, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Opened by both the toolbar back button and the system back key, so leaving this page always
     * goes through this confirmation.
     */
    private void showGiveUpPayDialog() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_give_up_pay)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            // Confirming the abandon refreshes the cart count and cart list, then leaves according
            // to how many orders were being paid, and finally finishes this page.
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                // With several orders, for example IDs [12, 15], the user lands on the order list
                // with status 4. With one order, [12], the detail page of order 12 opens and both
                // ship detail pages are closed.
                if (bean.getData().size() > 1) {
                    EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_SHIPDETAIL_CART_NUM));
                    EventBus.getDefault().post(new Message("刷新购物车列表"));
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 4);
                    ActivityUtils.startActivity(bundle, AllOrdersActivity.class);
                } else {
                    EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_SHIPDETAIL_CART_NUM));
                    EventBus.getDefault().post(new Message("刷新购物车列表"));
                    Bundle bundle = new Bundle();
                    bundle.putInt("order_id", bean.getData().get(0));
                    ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
                    ActivityUtils.finishActivity(ShipsOneDetailActivity.class);
                    ActivityUtils.finishActivity(ShipsDetailActivity.class);
                }
                dialog.dismiss();
                ActivityUtils.finishActivity(CheckPayActivity.class);
            }
        }).setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
            // This button only dismisses the dialog, so the user stays and can still pay.
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Shown when points are chosen but the user has no pay password; tv_to_set opens the screen
     * for setting one.
     */
    private void showAlertPayPwdDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_pay_pwd, null);
        new BaseDialogFragment.Builder<>(this)
                .setContentView(view)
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
        }).setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
                ActivityUtils.startActivity(SettingPayPwdActivity.class);
            }
        }).show();
    }

    /**
     * Runs on every resume, not just once, so coming back from setting a password or from a
     * payment app fetches the payment info and user info again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        extras = getIntent().getExtras();
        if (extras != null) {
            // The extras are assumed to hold an OrderBean under "ob" whenever they are present,
            // since bean is dereferenced right after.
            bean = (OrderBean) extras.getSerializable("ob");
            group_id = extras.getString("group_id");
            web = extras.getString("web");
            web_success = extras.getString("url");
            activity_id = extras.getInt("activity_id");
            // Copies the order IDs into an int array for ComitPayBean; for orders [12, 15] the
            // request carries the array [12, 15] together with the stored api token.
            if (bean.getData() != null && bean.getData().size() > 0) {
                ComitPayBean bean1 = new ComitPayBean();
                int[] order_id = new int[bean.getData().size()];
                for (int i = 0; i < bean.getData().size(); i++) {
                    order_id[i] = bean.getData().get(i);
                }
                bean1.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
                bean1.order_id = order_id;
                String json = new Gson().toJson(bean1);
                LogUtils.dTag("json", json);
                getPayInfo(json);
            }
        }
        // Refreshes the cached user info, whose has_pay_password flag is read by onClick.
        requestUserInfo();
    }

    /**
     * On status 1 the whole reply becomes the cached user info and the house name is saved; any
     * other status shows the server message.
     */
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(this, UserInfoBean.class) {

            // An empty body without a super call, so DialogCallback's own start handling is
            // skipped for this request.
            @Override
            public void onStart(Request<UserInfoBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    CommTools.setUserMessage(response.body());
                    SPStaticUtils.put("choose_project_name", response.body().getData().getHouse_name());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_pay;
    }

    @Override
    protected void initView() {
        mCtx = this;
        initTop();
    }

    private void initTop() {
        toolbar.setTitle("选择支付方式");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showGiveUpPayDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        showGiveUpPayDialog();
    }

    @Override
    protected void initData() {

    }

    /**
     * On status 1 stores the reply in data and shows each amount formatted by setSaveAfterTwo; any
     * other status leaves the page as it was.
     */
    private void getPayInfo(String json) {
        OkGoUtils.postjson(CommTools.getUrlConstant().paymentPage, json, new DialogCallback<CheckPayBean>(mCtx, CheckPayBean.class) {

            @Override
            public void onSuccess(Response<CheckPayBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData();
                    tvBalance.setText("铁豆余额：" + CommTools.setSaveAfterTwo(response.body().getData().getGetAccountSumBalance()) + "元");
                    tvCanDikou.setText("（可抵扣现金：" + CommTools.setSaveAfterTwo(response.body().getData().getDiscount_amount()) + "元）");

                    tvDikouInfo.setText("通用抵扣" + CommTools.setSaveAfterTwo(response.body().getData().getCurrency_bueaty_balance())+"，"+"定向抵扣"+CommTools.setSaveAfterTwo(response.body().getData().getStore_bueaty_balance()));

                    // The price first shown is demand_amount, the amount with points applied,
                    // matching the switch's checked state.
                    tvPrice.setText("￥ " + CommTools.setSaveAfterTwo(response.body().getData().getDemand_amount()) + "元");

                    // A deductible amount of exactly 0 turns the switch off and locks it, so
                    // points can't be chosen; any other value enables it and turns it on.
                    if (response.body().getData().getDiscount_amount() == 0) {
                        switchBtn.setChecked(false);
                        switchBtn.setEnabled(false);
                    } else {
                        switchBtn.setEnabled(true);
                        switchBtn.setChecked(true);
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Reads data, so it relies on getPayInfo having filled it. Checked shows demand_amount
        // (after deduction), unchecked shows the full amount.
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    tvPrice.setText("￥ " + CommTools.setSaveAfterTwo(data.getDemand_amount()) + "元");
                } else {
                    tvPrice.setText("￥ " + CommTools.setSaveAfterTwo(data.getAmount()) + "元");
                }
            }
        });
    }

    /**
     * Called by the code view when every digit is filled in; the keyboard is hidden before the
     * password is sent for checking.
     */
    @Override
    public void onComplete(View view, String content) {
        if (childAt != null) {
            KeyboardUtils.hideSoftInput(childAt);
        }
        PostZhiFuCode(content);
    }

    /**
     * Only on status 1 does payment start, reusing the same password, and the dialog close;
     * otherwise the server message is shown and the dialog stays open for another try.
     */
    private void PostZhiFuCode(String content) {
        HttpParams params = new HttpParams();
        params.put("password", content);
        OkGoUtils.post(CommTools.getUrlConstant().checkLastPayPwd, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    postPay(content);
                    baseDialog.dismiss();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void onTextChange(View view, String content) {

    }

    /**
     * The pay method comes from the checkboxes and the points choice from the switch, read at the
     * moment of submitting.
     */
    private void postPay(String password) {
        PayBean payBean = new PayBean();
        payBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        if (cbAli.isChecked()) {
            payBean.pay_method = "alipay";
        } else {
            payBean.pay_method = "wechat";
        }
        List<PayBean.data> dataList = new ArrayList<>();
        dataList.clear();
        // With points on, the password and a copy of each point entry's id and amount from the
        // payment-page reply are sent; with points off, only use_beauty_point 0 is set.
        if (switchBtn.isChecked()) {
            payBean.use_beauty_point = 1;
            payBean.password = password;
            for (int i = 0; i < data.getPoints().size(); i++) {
                PayBean.data data1 = new PayBean.data();
                data1.setAmount(data.getPoints().get(i).getAmount());
                data1.setId(data.getPoints().get(i).getId());
                dataList.add(data1);
            }
            payBean.setPoints(dataList);
        } else {
            payBean.use_beauty_point = 0;
        }
        // Orders are named by the order numbers from the payment-page reply, not by the IDs in the
        // intent.
        payBean.orders_no = data.getOrder_sns();
        String json = new Gson().toJson(payBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().orders, json, new DialogCallback<PayShapBean>(this, PayShapBean.class) {
            @Override
            public void onError(Response<PayShapBean> response) {
                super.onError(response);
                DataPointBean bean = new DataPointBean();
                CommModer.SellingPoints(CheckPayActivity.this, "pay_fail", "", bean);
            }

            @Override
            public void onSuccess(Response<PayShapBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // 已支付完成，无需再走第三方支付
                    if (response.body().getData().getIs_paid() == 1) {
                        // On this path activity_id is checked before web, while the SDK success
                        // callbacks check web first. The page finishes here only when activity_id
                        // is 0; otherwise getData finishes it only if the order belongs to a
                        // group.
                        if (activity_id != 0) {
                            getData(bean.getData().get(0));
                        } else {
                            if (web == null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", bean);
                                ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
                            } else {
                                CommEventBusBean commEventBusBean = new CommEventBusBean();
                                commEventBusBean.web_url = web_success;
                                EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.RESET_WEB, commEventBusBean));
                            }
                            finish();
                        }
                    } else {
                        // Alipay needs only the order string, while WeChat needs the whole
                        // out_pay_info object.
                        if (cbAli.isChecked()) {
                            String info = response.body().getData().getOut_pay_info().getOrder_string();
                            alipay(info);
                        } else {
                            wxpay(response.body().getData().getOut_pay_info());
                        }
                    }
                    // Posted for every status-1 reply, including before the third-party payment
                    // has finished or even if it fails.
                    EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_ORDER_STATUS, 1));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    /**
     * Hands the server-built order string to the Alipay SDK. Success leads the same way as an
     * already-paid order, failure is recorded and shows its code, and cancel only shows a toast,
     * leaving the page open to retry.
     */
    private void alipay(String info) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
        alipayInfo.setOrderInfo(info);
        EasyPay.pay(aliPay, this, alipayInfo, new IPayCallback() {
            @Override
            public void success() {
                if (web == null) {
                    if (activity_id != 0) {
                        getData(bean.getData().get(0));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
                    }
                } else {
                    CommEventBusBean commEventBusBean = new CommEventBusBean();
                    commEventBusBean.web_url = web_success;
                    EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.RESET_WEB, commEventBusBean));
                }
                finish();
            }

            @Override
            public void failed(int i, String s) {
                DataPointBean bean = new DataPointBean();
                CommModer.SellingPoints(CheckPayActivity.this, "pay_fail", "", bean);
                ToastUtils.showShort("支付失败" + i);

            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });

    }

    /**
     * Copies each field the WeChat SDK needs from the server's out_pay_info; packageX supplies the
     * package value.
     */
    private void wxpay(PayShapBean.DataBean.OutPayInfoBean outPayInfo) {
        WXPay wxPay = WXPay.getInstance();

        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        wxPayInfo.setTimestamp(outPayInfo.getTimestamp());
        wxPayInfo.setSign(outPayInfo.getSign());
        wxPayInfo.setPrepayId(outPayInfo.getPrepayid());
        wxPayInfo.setPartnerid(outPayInfo.getPartnerid());
        wxPayInfo.setAppid(outPayInfo.getAppid());
        wxPayInfo.setNonceStr(outPayInfo.getNoncestr());
        wxPayInfo.setPackageValue(outPayInfo.getPackageX());

        EasyPay.pay(wxPay, this, wxPayInfo, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");
                if (web == null) {
                    if (activity_id != 0) {
                        getData(bean.getData().get(0));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
                    }
                } else {
                    CommEventBusBean commEventBusBean = new CommEventBusBean();
                    commEventBusBean.web_url = web_success;
                    EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.RESET_WEB, commEventBusBean));
                }
                finish();
            }

            @Override
            public void failed(int i, String s) {
                // Code 1000 is shown as WeChat not being installed; any other code is shown after
                // "支付失败". Both are recorded as a failed payment.
                if (i == 1000) {
                    ToastUtils.showShort("手机未安装微信");
                } else {
                    ToastUtils.showShort("支付失败" + i);
                }
                DataPointBean bean = new DataPointBean();
                CommModer.SellingPoints(CheckPayActivity.this, "pay_fail", "", bean);

            }

            // Cancelling keeps the user on this page, so they can change the method and pay again.
            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    /**
     * Fetches the detail of the given order. Only when it has a group ID, for example "37", is
     * that ID parsed to 37 and passed as Group_on_id to PuzzleShipActivity, and this page
     * finished; otherwise nothing happens and the page stays open.
     */
    private void getData(int order_id) {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().orderDetail, params, new DialogCallback<OrderDetailBean>(this, OrderDetailBean.class) {
            @Override
            public void onSuccess(Response<OrderDetailBean> response) {
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getGroup_on_group_id() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("Group_on_id", Integer.parseInt(response.body().getData().getGroup_on_group_id()));
                        ActivityUtils.startActivity(bundle, PuzzleShipActivity.class);
                        finish();
                    }
                }

            }
        });
    }
}
