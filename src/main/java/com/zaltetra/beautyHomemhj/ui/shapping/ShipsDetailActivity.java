/*
 * Shows an order confirmation screen for cart items and submits the order. A JSON cart payload
 * from the launching intent is posted to the cartSub endpoint, and the response is kept in
 * comitOtderBean and data, which later steps read and change. Changing delivery methods or the
 * address rebuilds a request from data in postComitCar(int). That request goes either to
 * preCartSub for a recalculated preview or to cartSubOrder to create the order and open the
 * payment screen. Shared id lists split cart ids into delivery (method 2) and pickup (method 1),
 * and they drive the address area, the switch and the pay check.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.education.widget.SwitchButton;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ShipsDetailAdapter;
import com.zaltetra.beautyHomemhj.bean.AddressDetailBean;
import com.zaltetra.beautyHomemhj.bean.OrderBean;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitDisCountBean;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitOtderBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.bean.Tian.ShipAgainComitBeanS;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipsDetailActivity extends UIActivity {

    @BindView(R.id.user_name_phone)
    TextView userNamePhone;
    @BindView(R.id.rl_to_check_address)
    RelativeLayout rlToCheckAddress;
    @BindView(R.id.recycle_ships)
    RecyclerView recycleShips;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_address)
    TextView tvAddress;


    private ShipsDetailAdapter adapter;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;
    @BindView(R.id.ll_ziti)
    LinearLayout ll_ziti;
    @BindView(R.id.tv_discountsss)
    TextView tv_discountsss;

    private LayoutInflater inflater;

    private ComitOtderBean.DataBeanX comitOtderBean;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.iv_swich)
    ImageView iv_swich;
    @BindView(R.id.tv_set_address_state)
    TextView tvSetAddressState;

    /**
     * Store groups from the latest response, each holding its cart items. Rebuilt requests read
     * delivery_method from these items, so edits made by the switch handler are what get sent. It
     * stays null until the first successful response.
     */
    private List<ComitOtderBean.DataBeanX.DataBean> data;
    /**
     * Cart payload passed in the "json" intent extra; initData only sends it when it is non-empty.
     */
    private String json;

    /**
     * Cart ids with delivery_method 1 (pickup) and 2 (delivery). postComitCar(int) clears and
     * refills both, while postComitCar(String) appends to them.
     */
    private List<Integer> ziti_idlist = new ArrayList<>();
    private List<Integer> wuliu_idlist = new ArrayList<>();
    private List<Integer> wuliu_ziti_idlist = new ArrayList<>();
    private List<Integer> all_list = new ArrayList<>();

    /**
     * Set to 1 once an address comes back from ShippingAddressActivity; AgainpostComitCar then
     * shows the address rows instead of the prompt text.
     */
    private int huidiao = 0;
    private ShipAgainComitBeanS shipAgainComitBeanS;
    /**
     * Order entries built per store group and delivery method, reused across calls and cleared at
     * the start of each rebuild.
     */
    private ArrayList<ComitDisCountBean.Orderbean> odrerss = new ArrayList<>();
    /**
     * Scratch lists for the current store group, cleared per group so each group yields at most
     * one delivery entry and one pickup entry.
     */
    private List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean> ziti_ships = new ArrayList<>();
    private List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean> wuliu_ships = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ships_detail;
    }

    @Override
    protected void initView() {
        // Registered before posting so UpPrice can receive events. None of the three messages
        // posted below match a string UpPrice handles, so they trigger no request in this screen.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new Message("刷新价格"));
        EventBus.getDefault().post(new Message("刷新列表"));
        EventBus.getDefault().post(new Message("刷新购物车列表"));
        json = getIntent().getStringExtra("json");
        inflater = LayoutInflater.from(this);
        initTop();

    }

    private void initTop() {
        toolbar.setTitle("确认订单");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).
                setOnClickListener((v) -> {
                    ActivityUtils.finishActivity(ShipsDetailActivity.class);
                });
    }

    @Override
    protected void initData() {
        // The first request needs the intent payload; with no payload nothing loads and data stays
        // null.
        if (!TextUtils.isEmpty(json)) {
            postComitCar(json);
        }

    }

    @Override
    protected void initListener() {

        iv_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items offering more than one delivery option are changed: a checked switch
                // sets method 2, an unchecked one sets method 1. Items with a single option or
                // none keep theirs. The edited data is then rebuilt and sent for a preview.
                for (int i = 0; i < data.size(); i++) {
                    List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean> cart_info = data.get(i).getCart_info();
                    for (int j = 0; j < cart_info.size(); j++) {
                        ComitOtderBean.DataBeanX.DataBean.CartInfoBean cartInfoBean = cart_info.get(j);
                        List<Integer> delivery_method_data = cartInfoBean.getDelivery_method_data();
                        if (delivery_method_data != null && delivery_method_data.size() > 0) {
                            if (delivery_method_data.size() > 1)
                                if (switchBtn.isChecked()) {
                                    cartInfoBean.setDelivery_method(2);

                                } else {
                                    cartInfoBean.setDelivery_method(1);
                                }
                        }
                    }
                }
                postComitCar(0);
            }
        });

        ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders with any delivery item need a saved address (addr_id non-zero) before
                // submitting; pickup-only orders submit directly. postComitCar(1) routes the
                // rebuilt request to cartSubOrder.
                if (wuliu_idlist.size() > 0) {
                    if (comitOtderBean.getAddr().getAddr_id() != 0) {
                        postComitCar(1);
                    } else {
                        showAlertSetAddress();
                    }
                } else {
                    //跳转支付 创建订单
                    postComitCar(1);
                }
            }
        });
    }

    public void postComitCar(String shappingCarlist) {
        // Initial submission of the raw cart JSON; the DialogCallback parses the body as
        // ComitOtderBean.
        OkGoUtils.postjson(CommTools.getUrlConstant().cartSub, shappingCarlist, new DialogCallback<ComitOtderBean>(getActivity(), ComitOtderBean.class) {
            @Override
            public void onSuccess(Response<ComitOtderBean> response) {
                super.onSuccess(response);
                // Status 1 means success; otherwise the server message is shown as a toast and no
                // state changes.
                if (response.body().getStatus() == 1) {
                    comitOtderBean = response.body().getData();
                    data = comitOtderBean.getData();
                    // Splits cart ids: method 2 goes to the delivery list and any other value,
                    // including 1, goes to the pickup list. These lists are appended to without
                    // being cleared first.
                    for (int i = 0; i < data.size(); i++) {
                        ComitOtderBean.DataBeanX.DataBean dataBean = data.get(i);
                        for (int j = 0; j < dataBean.getCart_info().size(); j++) {
                            ComitOtderBean.DataBeanX.DataBean.CartInfoBean cartInfoBean = dataBean.getCart_info().get(j);
                            int delivery_method = cartInfoBean.getDelivery_method();
                            if (delivery_method == 2) {
                                wuliu_idlist.add(cartInfoBean.getCart_id());
                            } else {
                                ziti_idlist.add(cartInfoBean.getCart_id());
                            }
                        }
                    }
                    all_list.addAll(ziti_idlist);
                    all_list.addAll(wuliu_idlist);
                    // No pickup items leaves the switch unchecked and enabled. Pickup items with
                    // no delivery items (and an empty wuliu_ziti_idlist) make it checked and
                    // disabled. Both kinds make it checked and enabled; for example, cart 7 with
                    // method 1 and cart 8 with method 2 give this last case.
                    if (ziti_idlist.size() == 0) {
                        //所有商品物流配送
                        switchBtn.setChecked(false);
                        switchBtn.setEnabled(true);
                    } else {
                        if (wuliu_ziti_idlist.size() == 0 && wuliu_idlist.size() == 0) {
                            //所有商品到店核销
                            switchBtn.setChecked(true);
                            switchBtn.setEnabled(false);
                        } else {
                            //物流和自提都存在
                            switchBtn.setChecked(true);
                            switchBtn.setEnabled(true);
                        }
                    }
                    UpUi();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    public void UpUi() {
        // An addr_id of 0 means there is no usable address, so only the prompt shows, whatever the
        // delivery mix is.
        if (comitOtderBean.getAddr().getAddr_id() == 0) {
            //addr_id 为0 说明没有有效地址，地址就为空
            tvSetAddressState.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
            userNamePhone.setVisibility(View.GONE);
        } else {
            //代表有有效地址
            userNamePhone.setText(comitOtderBean.getAddr().getContact() + comitOtderBean.getAddr().getPhone());
            tvAddress.setText(comitOtderBean.getAddr().getProvince_name() + comitOtderBean.getAddr().getCity_name() + comitOtderBean.getAddr().getArea_name() + comitOtderBean.getAddr().getAddress_detail());
            // Any delivery item shows the address. Otherwise a checked switch (store pickup) hides
            // it and an unchecked one shows it.
            if (wuliu_idlist.size() >= 1) {
                //有物流，显示地址
                tvSetAddressState.setVisibility(View.GONE);
                tvAddress.setVisibility(View.VISIBLE);
                userNamePhone.setVisibility(View.VISIBLE);
            } else {
                if (ziti_idlist.size() == 0 && wuliu_idlist.size() == 0) {
                    if (switchBtn.isChecked()) {
                        //到店核销，不显示地址
                        tvSetAddressState.setVisibility(View.VISIBLE);
                        tvAddress.setVisibility(View.GONE);
                        userNamePhone.setVisibility(View.GONE);
                    } else {
                        //物流配送，有地址，显示地址
                        tvSetAddressState.setVisibility(View.GONE);
                        tvAddress.setVisibility(View.VISIBLE);
                        userNamePhone.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ziti_idlist.size() >= 1) {
                        if (switchBtn.isChecked()) {
                            //不显示地址
                            tvSetAddressState.setVisibility(View.VISIBLE);
                            tvAddress.setVisibility(View.GONE);
                            userNamePhone.setVisibility(View.GONE);
                        } else {
                            //调成配送，显示地址
                            tvSetAddressState.setVisibility(View.GONE);
                            tvAddress.setVisibility(View.VISIBLE);
                            userNamePhone.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvSetAddressState.setVisibility(View.VISIBLE);
                        tvAddress.setVisibility(View.GONE);
                        userNamePhone.setVisibility(View.GONE);
                    }
                }
            }
        }
        //自营自提点
        int self_fetch_button = comitOtderBean.getSelf_fetch_button();
        if (self_fetch_button == 1) {
            ll_ziti.setVisibility(View.VISIBLE);
        } else {
            ll_ziti.setVisibility(View.GONE);
        }

        // Amounts are formatted by CommTools.setSaveAfterTwo and wrapped in a currency sign and
        // unit; the discount line adds a minus sign.
        tv_total.setText("￥" + CommTools.setSaveAfterTwo(comitOtderBean.getGoods_amount()) + "元");
        tv_discountsss.setText("￥-" + CommTools.setSaveAfterTwo(comitOtderBean.getDecrease()) + "元");
        tv_yunfei.setText("￥" + CommTools.setSaveAfterTwo(comitOtderBean.getExpress_fee()) + "元");
        tvPrice.setText("￥" + CommTools.setSaveAfterTwo(comitOtderBean.getAmount()) + "元");
        initRecycle();
    }

    /**
     * Creates a fresh ShipsDetailAdapter over the current store groups on every UpUi call, so each
     * response replaces the previous adapter.
     */
    private void initRecycle() {
        CommTools.InitRecyclerView(this, recycleShips, 4);
        adapter = new ShipsDetailAdapter(R.layout.item_ships_one, new ArrayList<>());
        recycleShips.setAdapter(adapter);
        adapter.setNewData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1511 is the request code used for every ShippingAddressActivity launch here.
        if (requestCode == 1511 && resultCode == RESULT_OK && data != null) {
            // The picked address arrives as a serializable "adress" extra.
            AddressDetailBean adress = (AddressDetailBean) data.getSerializableExtra("adress");
            tvSetAddressState.setVisibility(View.GONE);
            // Records that an address was picked, which AgainpostComitCar reads when choosing what
            // the address area shows.
            huidiao = 1;
            userNamePhone.setText(adress.contact + adress.phone);
            // The second setText replaces the first, leaving contact and phone separated by
            // spaces.
            userNamePhone.setText(adress.contact + "    " + adress.phone);
            Log.i("tian", adress.contact + "    " + adress.phone);
            tvAddress.setText(adress.province_name + adress.city_name + adress.area_name + adress.address_detail);
            // With an existing address only its id is replaced; otherwise a new AddrBean is
            // created to hold the new id. The rebuilt request then carries this addr_id.
            if (comitOtderBean != null && comitOtderBean.getAddr().getAddr_id() != 0) {
                comitOtderBean.getAddr().setAddr_id(adress.addr_id);
            } else {
                comitOtderBean.setAddr(new ComitOtderBean.DataBeanX.AddrBean());
                comitOtderBean.getAddr().setAddr_id(adress.addr_id);
            }
            // Requests a recalculated preview so fees and totals reflect the chosen address.
            postComitCar(0);
        }
    }

    @OnClick({R.id.rl_to_check_address})
    public void onClick(View v) {
        if (v == rlToCheckAddress) {
            // With delivery items, a tap opens the address picker, or the add-address dialog if no
            // address is saved. Without delivery items, a checked switch means store pickup, so
            // only a toast is shown.
            if (wuliu_idlist.size() >= 1) {
                if (comitOtderBean.getAddr().getAddr_id() == 0) {
                    //点击去添加收货地址
                    showAlertSetAddress();
                }else {
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1511);
                }
            } else {
                if (switchBtn.isChecked()) {
                    ToastUtils.showShort("到店核销商品无需添加收货信息");
                } else {
                    //点击去添加收货地址
                    if (comitOtderBean.getAddr().getAddr_id() == 0) {
                        showAlertSetAddress();
                    } else {
                        Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                        intent.putExtra("type", 1);
                        ActivityUtils.startActivityForResult(getActivity(), intent, 1511);
                    }
                }
            }
        }
    }

    public void postComitCar(int t) {
        // Rebuilds the request body from data. The shared delivery and pickup id lists are cleared
        // and refilled here so they match the current methods before any response handler reads
        // them.
        List<Integer> wuliucartids = new ArrayList<>();
        List<Integer> zicartids = new ArrayList<>();
        List<ComitDisCountBean.Orderbean> orders = new ArrayList<>();
        List<Integer> store_ids = new ArrayList<>();
        odrerss.clear();
        wuliu_idlist.clear();
        ziti_idlist.clear();
        for (int i = 0; i < data.size(); i++) {
            ComitOtderBean.DataBeanX.DataBean dataBean = data.get(i);
            List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean> cartinfoBean = dataBean.getCart_info();
            ziti_ships.clear();
            wuliu_ships.clear();
            for (int j = 0; j < cartinfoBean.size(); j++) {
                ComitOtderBean.DataBeanX.DataBean.CartInfoBean cartInfoBean1 = cartinfoBean.get(j);
                store_ids.add(cartinfoBean.get(j).getStore_id());
                // Only methods 1 and 2 are collected; items with any other value are left out of
                // the request.
                switch (cartInfoBean1.getDelivery_method()) {
                    case 1:
                        zicartids.add(cartInfoBean1.getCart_id());
                        ziti_idlist.add(cartInfoBean1.getCart_id());
                        ziti_ships.add(cartInfoBean1);
                        break;
                    case 2:
                        wuliucartids.add(cartInfoBean1.getCart_id());
                        wuliu_idlist.add(cartInfoBean1.getCart_id());
                        wuliu_ships.add(cartInfoBean1);
                        break;
                }
            }
            // Each store group yields its delivery entry (method "2") before its pickup entry
            // (method "1"), each carrying the group's store id and coupon id.
            if (wuliu_ships.size() != 0) {
                int[] wulius = new int[wuliu_ships.size()];
                for (int h = 0; h < wuliu_ships.size(); h++) {
                    ComitOtderBean.DataBeanX.DataBean.CartInfoBean cartInfoBean1 = wuliu_ships.get(h);
                    wulius[h] = cartInfoBean1.getCart_id();
                }
                ComitDisCountBean.Orderbean orderbean = new ComitDisCountBean.Orderbean();
                orderbean.cart_ids = wulius;
                orderbean.stroe_id = data.get(i).getStore().getId();
                if (data.get(i).getCououd_id() == null) {
                    orderbean.coupon_id = null;
                } else {
                    orderbean.coupon_id = data.get(i).getCououd_id();
                }
                orderbean.delivery_method = "2";
                odrerss.add(orderbean);
            }
            if (ziti_ships.size() != 0) {
                int[] zitis = new int[ziti_ships.size()];
                for (int h = 0; h < ziti_ships.size(); h++) {
                    ComitOtderBean.DataBeanX.DataBean.CartInfoBean cartInfoBean1 = ziti_ships.get(h);
                    zitis[h] = cartInfoBean1.getCart_id();
                }
                ComitDisCountBean.Orderbean orderbean = new ComitDisCountBean.Orderbean();
                orderbean.cart_ids = zitis;
                orderbean.stroe_id = data.get(i).getStore().getId();
                if (data.get(i).getCououd_id() == null) {
                    orderbean.coupon_id = null;
                } else {
                    orderbean.coupon_id = data.get(i).getCououd_id();
                }
                orderbean.delivery_method = "1";
                odrerss.add(orderbean);
            }
        }
        // merge orders of the same store and delivery method
        for (int ii = 0; ii < odrerss.size(); ii++) {
            ComitDisCountBean.Orderbean orderbean = odrerss.get(ii);
            int[] carts = orderbean.cart_ids;
            // Later entries with the same store id and delivery method are folded into entry ii.
            // Their cart ids are appended, their coupon id replaces the earlier one, and they are
            // removed; j-- makes sure the element that shifts into slot j is still checked.
            // Example: [store 5 "2" {1,2}], [store 5 "1" {3}], [store 5 "2" {4}] give orders
            // [store 5 "2" {1,2,4}], [store 5 "1" {3}].
            for (int j = ii + 1; j < odrerss.size(); j++) {
                ComitDisCountBean.Orderbean orderbean1 = odrerss.get(j);
                int[] carts1 = orderbean1.cart_ids;
                if (orderbean.stroe_id == orderbean1.stroe_id && orderbean.delivery_method == orderbean1.delivery_method) {
                    orderbean.cart_ids = carts = concat(carts, carts1);
                    orderbean.coupon_id = orderbean1.coupon_id;
                    odrerss.remove(orderbean1);
                    j--;
                }
            }
            orders.add(orderbean);
        }

        ComitDisCountBean bean = new ComitDisCountBean();
        bean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        // An addr_id of 0 is sent as null, so the server gets no address; any other value is sent
        // as a string.
        if (comitOtderBean.getAddr().getAddr_id() != 0) {
            bean.addr_id = comitOtderBean.getAddr().getAddr_id() + "";
        } else {
            bean.addr_id = null;
        }
        bean.orders = orders;
        String comigson = new Gson().toJson(bean);
        // A t of 0 sends a preview to preCartSub with mode 3; any other t submits the order.
        if (t == 0)
            AgainpostComitCar(comigson, 3);
        else
            postComitorder(comigson);
    }

    /**
     * Returns a new array holding the elements of first and then those of second; for example,
     * {1,2} and {4} give {1,2,4}. Neither input array is changed.
     */
    public static int[] concat(int[] first, int[] second) {
        int[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Posts a rebuilt request to preCartSub and replaces comitOtderBean and data with the
     * recalculated result. The delivery and pickup lists it checks are the ones filled by
     * postComitCar(int) before sending, not ones read from the response.
     */
    public void AgainpostComitCar(String shoppingCarlist, int t) {
        OkGoUtils.postjson(CommTools.getUrlConstant().preCartSub, shoppingCarlist, new DialogCallback<ComitOtderBean>(getActivity(), ComitOtderBean.class) {
            @Override
            public void onSuccess(Response<ComitOtderBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    comitOtderBean = response.body().getData();
                    data = comitOtderBean.getData();
                    // Mode 1 first removes the wuliu_ziti_idlist ids from the pickup list, and
                    // when no address was picked it only changes the prompt text. Other modes,
                    // including the 3 sent by postComitCar(0), also toggle the prompt and address
                    // rows.
                    if (t == 1) {
                        ziti_idlist.removeAll(wuliu_ziti_idlist);
                        if (huidiao == 0) {
                            if (wuliu_idlist.size() >= 1) {
                                //存在物流，但没设置地址
                                tvSetAddressState.setText("请添加收货信息");
                            } else {
                                //物流没有，到店核销
                                tvSetAddressState.setText("到店核销商品无需添加收货信息");
                            }
                        } else {
                            if (wuliu_idlist.size() >= 1) {
                                //送货上门 现在有地址
                                tvSetAddressState.setVisibility(View.GONE);
                                userNamePhone.setVisibility(View.VISIBLE);
                                tvAddress.setVisibility(View.VISIBLE);
                            } else {
                                switchBtn.setChecked(true);
                                //物流没有
                                tvSetAddressState.setText("到店核销商品无需添加收货信息");
                                //统一  到店核销，  无需显示地址和配送
                                tvSetAddressState.setVisibility(View.VISIBLE);
                                userNamePhone.setVisibility(View.GONE);
                                tvAddress.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (huidiao == 0) {
                            //之前没地址
                            if (wuliu_idlist.size() >= 1) {
                                tvSetAddressState.setText("请添加收货信息");
                            } else {
                                tvSetAddressState.setText("到店核销商品无需添加收货信息");
                            }
                            tvSetAddressState.setVisibility(View.VISIBLE);
                            userNamePhone.setVisibility(View.GONE);
                            tvAddress.setVisibility(View.GONE);
                        } else {
                            tvSetAddressState.setVisibility(View.GONE);
                            userNamePhone.setVisibility(View.VISIBLE);
                            tvAddress.setVisibility(View.VISIBLE);
                        }
                    }
                    // UpUi runs last and resets the address area from addr_id and the lists, so it
                    // can override the visibility set above.
                    UpUi();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    public void postComitorder(String shoppingCarlist) {
        OkGoUtils.postjson(CommTools.getUrlConstant().cartSubOrder, shoppingCarlist, new DialogCallback<OrderBean>(getActivity(), OrderBean.class) {
            @Override
            public void onSuccess(Response<OrderBean> response) {
                super.onSuccess(response);
                // On success the OrderBean is passed as "ob" to CheckPayActivity, a cart refresh
                // message is posted, and this screen closes.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交订单成功");
                    OrderBean data = response.body();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ob", data);
                    ActivityUtils.startActivity(bundle, CheckPayActivity.class);
                    EventBus.getDefault().post(new Message("刷新购物车列表"));
                    ActivityUtils.finishActivity(ShipsDetailActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Dialog asking for an address. The close icon only dismisses it, while tv_sure and tv_to_set
     * both open ShippingAddressActivity with type 1 under request code 1511, so the result returns
     * through onActivityResult.
     */
    private void showAlertSetAddress() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_alert_set_address)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.iv_close, (BaseDialog.OnClickListener<ImageView>) (dialog, view) -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_sure, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1511);
                })
                .setOnClickListener(R.id.tv_to_set, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivityForResult(getActivity(), intent, 1511);
                })
                .show();
    }

    /**
     * Runs on the main thread for posted Message events. "快递" and "到店核销" rebuild a preview from
     * the current data and then set the switch unchecked or checked. Because the request is built
     * before the switch changes, the switch only affects how UpUi lays out the response. "刷新" just
     * resends, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpPrice(Message message) {
        if (message != null) {
            if (message.message.equals("快递")) {
                postComitCar(0);
                switchBtn.setChecked(false);
            } else if (message.message.equals("到店核销")) {
                postComitCar(0);
                switchBtn.setChecked(true);
            } else if (message.message.equals("刷新")) {
                postComitCar(0);
            }
        }
    }
}
