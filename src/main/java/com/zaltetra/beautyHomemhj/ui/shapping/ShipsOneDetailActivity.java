/*
 * Confirms a single-item order before payment. It receives an order preview (`bean`) and group-on
 * ids through intent extras and shows the item, price, quantity, freight, delivery method, address
 * and coupon. Changing the delivery method, coupon or address writes to `bean` or `cupted` and
 * then calls `postComitCar`, which posts those choices to the preview endpoint, swaps in the
 * returned bean and redraws everything through `fillView`. The pay button calls `ComitComitCar`,
 * which submits the same choices to the order endpoint, opens `CheckPayActivity` with the result
 * and finishes this screen. `initData` must load `bean` before `fillView` or any click handler
 * reads it.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.SwitchButton;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.DiscountSelectAdapter2;
import com.zaltetra.beautyHomemhj.bean.AddressDetailBean;
import com.zaltetra.beautyHomemhj.bean.OneShipCommitBean;
import com.zaltetra.beautyHomemhj.bean.OrderBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class ShipsOneDetailActivity extends UIActivity {

    @BindView(R.id.iv_ship)
    QMUIRadiusImageView ivShip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.rl_to_check_address)
    RelativeLayout rlToCheckAddress;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.tv_set_address_state)
    TextView tvSetAddressState;
    @BindView(R.id.user_name_phone)
    TextView userNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_peisong_price)
    TextView tvPeisongPrice;
    @BindView(R.id.ll_show_check_peisong)
    LinearLayout llShowCheckPeisong;
    @BindView(R.id.tv_checked_peisong)
    TextView tvCheckedPeisong;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.tv_peisong)
    TextView tv_peisong;
    @BindView(R.id.freight_pay)
    RelativeLayout freight_pay;
    @BindView(R.id.ll_self_address_show)
    LinearLayout ll_self_address_show;
    @BindView(R.id.tv_selft_time)
    TextView tv_selft_time;
    @BindView(R.id.tv_get_ship_address)
    TextView tvGetShipAddress;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_decounts)
    TextView tv_decounts;
    @BindView(R.id.layout_discountsss)
    RelativeLayout layout_discount;
    @BindView(R.id.tv_express_fee)
    TextView tvExpressFee;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    /**
     * Current order preview that every view is drawn from. Each preview response with status 1
     * replaces it wholesale, so fields set locally, such as the delivery method, are overwritten
     * by the server's values.
     */
    private OneShipCommitBean bean;
    private Context mCtx;
    /**
     * Kept in a field so the header checkbox listener and the item listener can both dismiss the
     * coupon sheet; the delivery-method sheet uses its own local instance instead.
     */
    private QMUIBottomSheet bottomSheet;
    private DiscountSelectAdapter2 discountSelectAdapter;
    /**
     * Id of the chosen coupon record; 0 means no coupon, and both requests then leave out
     * coupon_id.
     */
    private int cupted;
    /**
     * Group-on activity id from the extras; `getInt` yields 0 when the key is absent, and 0 makes
     * both requests skip the group-on parameters.
     */
    private int activity_id;
    /**
     * Sent only with the order submission when `activity_id` is non-zero, and passed on to the
     * payment screen.
     */
    private String group_id;

    /**
     * One handler for three views, told apart by comparing the clicked view with the bound fields;
     * each `if` is independent, though only one can match.
     */
    @OnClick(value = {R.id.tv_checked_peisong, R.id.tv_decounts, R.id.rl_to_check_address})
    public void Click(View view) {
        if (view == tvCheckedPeisong) {
            List<Integer> delivery_method = bean.getData().getGoods_item().getDelivery_method();
            // The delivery selector opens only when the item offers more than one method; with a
            // null or single-entry list the tap does nothing, matching `fillView`, which disables
            // the label in the single case.
            if (delivery_method != null && delivery_method.size() > 1) {
                showCheckPeisongDialog(mCtx);
            }

        }
        if (view == tv_decounts) {
            showDiscountsListDialog();
        }
        if (view == rlToCheckAddress) {
            // With delivery method 1 no shipping address applies, so the tap only shows a toast
            // and the picker never opens.
            if (bean.getData().getDelivery_method() == 1) {
                ToastUtils.showShort("到店核销商品无需添加收获地址");
                return;
            }
            // When an address id is already held, the picker opens directly with request code 1512
            // and type extra 1; otherwise the prompt dialog is shown, whose set button opens the
            // same picker.
            if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
                Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivityForResult(getActivity(), intent, 1512);
            } else {
                showAlertSetAddress();
            }
        }
    }

    /**
     * Builds a new adapter and sheet on every open, filled from the bean's current coupon list,
     * with a header row that stands for using no coupon.
     */
    private void showDiscountsListDialog() {
        discountSelectAdapter = new DiscountSelectAdapter2(R.layout.item_select_discounts, new ArrayList<>());
        View inflate = getLayoutInflater().inflate(R.layout.dialog_selet_discount, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("选择优惠券");
        RecyclerView recyclerView = inflate.findViewById(R.id.group_ships_list);
        CommTools.InitRecyclerView(ShipsOneDetailActivity.this, recyclerView, 4);
        recyclerView.setAdapter(discountSelectAdapter);
        discountSelectAdapter.setNewData(bean.getData().getAvailable_coupons());

        View headerView = getLayoutInflater().inflate(R.layout.head_select_discount, null);
        CheckBox checkbox = headerView.findViewById(R.id.cb_checkbox);
        // The header box is checked only when the label already reads the no-coupon text, so the
        // sheet reflects the last choice made here or in `initData`.
        if (tv_decounts.getText().equals("不使用优惠券")) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        // Choosing no coupon clears `cupted` before the refresh, so the preview request omits
        // coupon_id and the server recalculates without a discount.
        checkbox.setOnClickListener(v -> {
            cupted = 0;
            postComitCar(0);
            tv_decounts.setText("不使用优惠券");
            bottomSheet.dismiss();
        });
        discountSelectAdapter.addHeaderView(headerView);

        bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.addContentView(inflate);
        bottomSheet.show();
        iv_close.setOnClickListener(v -> bottomSheet.dismiss());
        // Only a click on the child with id checkbox changes the coupon, but any child click
        // closes the sheet.
        discountSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.checkbox) {
                    // The coupon id is set before `postComitCar`, which reads `cupted` when
                    // building its parameters.
                    cupted = discountSelectAdapter.getData().get(position).getId();
                    tv_decounts.setText("满" + CommTools.setSaveAfterTwo(discountSelectAdapter.getData().get(position).getCoupon().getUsing_rule().getThreshold_amount()) + "减" + CommTools.setSaveAfterTwo(discountSelectAdapter.getData().get(position).getCoupon().getGen_rule().getValue()));
                    postComitCar(0);
                }
                bottomSheet.dismiss();
            }
        });
    }

    /**
     * The parameter shadows the `mCtx` field; the sheet here is local, so it does not replace the
     * coupon sheet held in `bottomSheet`.
     */
    private void showCheckPeisongDialog(Context mCtx) {
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet(mCtx);
        View inflate = LayoutInflater.from(mCtx).inflate(R.layout.dialog_check_peisong, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        ImageView iv_kuaidi = inflate.findViewById(R.id.iv_kuaidi);
        ImageView iv_self = inflate.findViewById(R.id.iv_self);

        iv_kuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the two choice icons to show the pick, though the sheet closes right
                // after.
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);
                // The method is written into the current bean before the refresh because
                // `postComitCar` reads delivery_method from it; the server's response then
                // replaces the bean.
                bean.getData().setDelivery_method(2);
                postComitCar(0);
                bottomSheet.dismiss();
            }
        });
        iv_self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);
                bean.getData().setDelivery_method(1);
                postComitCar(0);
                bottomSheet.dismiss();
            }
        });
        iv_close.setOnClickListener(v -> bottomSheet.dismiss());

        bottomSheet.addContentView(inflate);
        bottomSheet.show();
    }


    /**
     * All three buttons close the dialog; only tv_to_set goes on to the address picker, using the
     * same request code 1512 so its result reaches `onActivityResult`.
     */
    private void showAlertSetAddress() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_alert_set_address)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_close, (BaseDialog.OnClickListener<ImageView>) (dialog, button) -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_sure, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_to_set, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1512);
                }).show();
    }

    @Override
    protected void initView() {
        // Stored for image loading in `fillView` and for the delivery-method sheet.
        mCtx = this;
        initTop();
        ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delivery method 1 submits without an address; for any other method the order is
                // sent only when a non-zero addr_id is held, otherwise the user is asked to set an
                // address first.
                if (bean.getData().getDelivery_method() == 1) {
                    ComitComitCar();
                } else {
                    if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
                        ComitComitCar();
                    } else {
                        showAlertSetAddress();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The coupon row starts hidden, and no code in this screen sets it visible again, although
        // the label text below is still kept up to date.
        layout_discount.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The rest of setup reads `bean` directly, so the starting activity must supply it
            // under one_ship_bean.
            bean = (OneShipCommitBean) extras.getSerializable("one_ship_bean");
            group_id = extras.getString("group_id");
            activity_id = extras.getInt("activity_id");
            if (bean.getData().getAvailable_coupons().size() > 0) {
                // Each coupon with a non-zero is_default_select sets `cupted` and the label, so
                // the last flagged one wins. For flags [0, 1, 0], index 0 sets the no-coupon text
                // while `cupted` is still 0, index 1 picks its id and label, and index 2 leaves
                // them unchanged.
                for (int i = 0; i < bean.getData().getAvailable_coupons().size(); i++) {
                    if (bean.getData().getAvailable_coupons().get(i).getIs_default_select() != 0) {
                        cupted = bean.getData().getAvailable_coupons().get(i).getId();
                        tv_decounts.setText("满" + CommTools.setSaveAfterTwo(bean.getData().getAvailable_coupons().get(i).getCoupon().getUsing_rule().getThreshold_amount()) + "减" + CommTools.setSaveAfterTwo(bean.getData().getAvailable_coupons().get(i).getCoupon().getGen_rule().getValue()));
                    } else if (cupted == 0) {
                        // keep the default coupon's text once one has been selected
                        tv_decounts.setText("不使用优惠券");
                    }
                }

                tv_decounts.setEnabled(true);
            } else {
                // With no coupons, `cupted` stays 0 and the label is disabled with the
                // none-available text.
                cupted = 0;

                tv_decounts.setText("无可用");
                tv_decounts.setEnabled(false);
            }
        }
        // Runs once at startup; afterwards only `postComitCar` redraws the screen.
        fillView();
    }

    /**
     * Redraws every bound view from the current bean. It is called at startup and after each
     * preview response, so it must set both the visible and hidden states of each branch rather
     * than assume a fresh layout.
     */
    private void fillView() {
        CommTools.showImg(mCtx, bean.getData().getGoods_item().getGoods_item_pic().getUrl(), ivShip, 2);
        tvAmount.setText("" + CommTools.setSaveAfterTwo(bean.getData().getAmount()));
        tvPrice.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getGoods_item().getGoods_item_price()));
        //是否支持到店核销
        int self_fetch_button = bean.getData().getSelf_fetch_button();
        List<Integer> delivery_method = bean.getData().getGoods_item().getDelivery_method();

        // The pickup toggle row is hidden when self_fetch_button is 0 or when the only method
        // offered is 1, and shown otherwise. For example, [1] hides it, while [2] and [1, 2] show
        // it.
        if (self_fetch_button == 0) {
            llZiti.setVisibility(View.GONE);
        } else {
            if (delivery_method.size() == 1) {
                if (delivery_method.get(0) == 1) {
                    llZiti.setVisibility(View.GONE);
                } else {
                    llZiti.setVisibility(View.VISIBLE);
                }
            } else {
                llZiti.setVisibility(View.VISIBLE);
            }
        }
        // Method 1 hides the freight row, checks the switch and shows the pickup address; any
        // other value shows the freight row and hides the pickup address and time.
        if (bean.getData().getDelivery_method() == 1) {
            //自提
            freight_pay.setVisibility(View.GONE);
            switchBtn.setChecked(true);
            tv_peisong.setText("到店核销 ");
            ll_self_address_show.setVisibility(View.VISIBLE);
            tvGetShipAddress.setText("提货地址：" + bean.getData().getSelf_fetch_address());
            tvCheckedPeisong.setText("到店核销 ");

        } else {
            //快递
            freight_pay.setVisibility(View.VISIBLE);
            switchBtn.setChecked(false);
            tv_peisong.setText("服务到家");
            ll_self_address_show.setVisibility(View.GONE);
            tv_selft_time.setVisibility(View.GONE);
            tvCheckedPeisong.setText("服务到家");
            // A freight of exactly 0 shows the free-shipping label instead of a formatted amount.
            if (bean.getData().getExpress_fee() == 0) {
                tvExpressFee.setText("免运费");
            } else {
                tvExpressFee.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getExpress_fee()));
            }
        }
        // With a single delivery method, the selector is disabled and its drawables are removed so
        // it no longer looks tappable.
        if (delivery_method != null && delivery_method.size() == 1) {
            tvCheckedPeisong.setEnabled(false);
            tvCheckedPeisong.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        tvGuige.setText(bean.getData().getGoods_item().getGoods_item_name());
        tv_shop_name.setText(bean.getData().getGoods_item().getStore_name());
        tvNum.setText("X " + bean.getData().getQuantity());
        tvName.setText(bean.getData().getGoods_item().getGoods_name());
        // Quantity is held as a string and parsed here, so a non-numeric value throws
        // `NumberFormatException`. For example, a price of 20 and a quantity of "3" give 60 before
        // formatting.
        tvTotal.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getGoods_item().getGoods_item_price() * Integer.parseInt(bean.getData().getQuantity())));
        tvYunfei.setText("￥ " + CommTools.setSaveAfterTwo(bean.getData().getExpress_fee()));

        // The contact and address show only for a non-zero addr_id; otherwise the prompt text
        // appears and the address text is emptied.
        if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
            tvSetAddressState.setVisibility(View.GONE);
            userNamePhone.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            userNamePhone.setText(bean.getData().getAddr().getContact() + " " + bean.getData().getAddr().getPhone());
            tvAddress.setText(bean.getData().getAddr().getProvince_name() + bean.getData().getAddr().getCity_name()
                    + bean.getData().getAddr().getArea_name() + bean.getData().getAddr().getAddress_detail());
        } else {
            tvSetAddressState.setVisibility(View.VISIBLE);
            userNamePhone.setVisibility(View.GONE);
            tvAddress.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1512 is the request code used by both paths that open the address picker.
        if (requestCode == 1512 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns an `AddressDetailBean` under the key adress.
                AddressDetailBean adb = (AddressDetailBean) data.getSerializableExtra("adress");
                // The views are updated at once from the picked address, before the server
                // refresh, which redraws them again through `fillView`.
                tvSetAddressState.setVisibility(View.GONE);
                userNamePhone.setText(adb.contact + "    " + adb.phone);
                tvAddress.setText(adb.province_name + adb.city_name + adb.area_name + adb.address_detail);
                // Copies the picked id into the bean, and a new `AddrBean` is created first when
                // the current id is 0. `postComitCar` reads addr_id from the bean, so this must
                // happen before the call.
                if (bean != null && bean.getData().getAddr().getAddr_id() != 0) {
                    bean.getData().getAddr().setAddr_id(adb.addr_id);
                } else {
                    bean.getData().setAddr(new OneShipCommitBean.DataBean.AddrBean());
                    bean.getData().getAddr().setAddr_id(adb.addr_id);
                }
                // Flag 1 makes the preview request include addr_id whatever its value.
                postComitCar(1);

            }
        }
    }

    @Override
    protected void initListener() {
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // Checked maps to method 1 and unchecked to method 2. The preview is refreshed on
                // every change, even when the method already matched.
                if (isChecked) {
                    if (bean.getData().getDelivery_method() == 2) {
                        bean.getData().setDelivery_method(1);
                    }
                } else {
                    if (bean.getData().getDelivery_method() == 1) {
                        bean.getData().setDelivery_method(2);
                    }
                }
                postComitCar(0);
            }
        });
    }

    private void initTop() {
        toolbar.setTitle("确认订单");
        // Back finishes this activity through `ActivityUtils` rather than calling `finish()`
        // directly.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(view ->
                ActivityUtils.finishActivity(ShipsOneDetailActivity.class));
    }

    public void postComitCar(int flag) {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        // Asks the server to recompute the order preview (amount, freight, coupons) for the
        // current item, quantity, delivery method and coupon. addr_id is sent whenever an address
        // is held, and always when flag is 1, which only the address-picker result passes.
        // group_on_id and coupon_id are omitted while their fields are 0.
        params.put("goods_item_id", bean.getData().getGoods_item().getGoods_item_id());
        params.put("quantity", bean.getData().getQuantity());
        params.put("delivery_method", bean.getData().getDelivery_method());
        if (flag == 1 || bean.getData().getAddr().getAddr_id() != 0) {
            params.put("addr_id", bean.getData().getAddr().getAddr_id());
        }
        if (activity_id != 0) {
            params.put("group_on_id", activity_id);
        }
        if (cupted != 0) {
            params.put("coupon_id", cupted);
        }
        OkGoUtils.post(CommTools.getUrlConstant().preGoodsSub, params, new DialogCallback<OneShipCommitBean>(getActivity(), OneShipCommitBean.class) {
            @Override
            public void onSuccess(Response<OneShipCommitBean> response) {
                super.onSuccess(response);
                // On any other status the old bean stays, and `fillView` redraws from it, so local
                // edits such as the new delivery method still show.
                if (response.body().getStatus() == 1) {
                    bean = response.body();
                    fillView();
                } else {
                    fillView();
                }
            }
        });
    }

    /**
     * Places the order with the same choices as the preview. Unlike the preview, addr_id is sent
     * for every method other than 1 whatever its value, and group_on_group_id accompanies
     * group_on_id.
     */
    public void ComitComitCar() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        params.put("goods_item_id", bean.getData().getGoods_item().getGoods_item_id());
        params.put("quantity", bean.getData().getQuantity());
        params.put("delivery_method", bean.getData().getDelivery_method());

        if (bean.getData().getDelivery_method() != 1) {
            params.put("addr_id", bean.getData().getAddr().getAddr_id());
        }
        if (activity_id != 0) {
            params.put("group_on_id", activity_id);
            params.put("group_on_group_id", group_id);
        }
        if (cupted != 0) {
            params.put("coupon_id", cupted);
        }
        OkGoUtils.post(CommTools.getUrlConstant().goodsSubOrder, params, new DialogCallback<OrderBean>(getActivity(), OrderBean.class) {
            @Override
            public void onSuccess(Response<OrderBean> response) {
                super.onSuccess(response);
                // On status 1 the returned `OrderBean` and both group ids are passed to
                // `CheckPayActivity`, and this screen is finished so back does not return to it;
                // otherwise the server message is toasted and the screen stays open.
                if (response.body().getStatus() == 1) {
                    OrderBean ob = response.body();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ob", ob);
                    bundle.putString("group_id", group_id);
                    bundle.putInt("activity_id", activity_id);
                    ActivityUtils.startActivity(bundle, CheckPayActivity.class);
                    ActivityUtils.finishActivity(ShipsOneDetailActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_one_detail;
    }
}
