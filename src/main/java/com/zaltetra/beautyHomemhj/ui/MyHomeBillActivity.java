/*
 * Shows the property bills of one house, keeps a running total of the bills chosen for payment,
 * and passes the adapter's selected ids to a payment-type screen. initData takes the current room
 * id and loads the bill list. The response fills the address, name and phone labels and the
 * adapter, and addsum starts the total from every bill whose cancel flag is 0. Adapter callbacks
 * then add or subtract single bills. An EventBus event for a newly chosen house resets the total
 * and reloads. These paths share and update sum, idprice and the adapter's id list.
 */
package com.zaltetra.beautyHomemhj.ui;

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
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MyHomeBillAdapter;
import com.zaltetra.beautyHomemhj.bean.HomeManageBean;
import com.zaltetra.beautyHomemhj.bean.MyhomPriceListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物业账单
 */

public class MyHomeBillActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.recycle_view_repair_type)
    RecyclerView recycleViewRepairType;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.all_proice)
    TextView allProice;
    @BindView(R.id.bt_commit)
    ImageView btCommit;
    private MyHomeBillAdapter adapter;
    /**
     * The running total is kept in the bill amounts' unit. Labels show it cast to int, and it is
     * set back to 0 only when a house-change event arrives.
     */
    private double sum;
    /**
     * Holds the ids of bills counted into sum, as strings, filled by addsum and the add callback.
     * The same id can appear more than once.
     */
    private List<String> idprice;
    /**
     * The chosen house's position comes from the event and is passed to the house list screen
     * under the key "postion".
     */
    private int positions = 0;
    private View cleanmoney;
    private View nopawer;
    /**
     * The room id is sent with the bill request and to PaymentActivity. It starts from the current
     * home bean and is replaced by each house-change event.
     */
    private int house_id;

    @OnClick({R.id.bt_commit, R.id.rl_to_address})
    public void OnClick(View view) {
        if (view == btCommit) {
            // Payment continues only when the total label differs from a zero total in the
            // label's own format ("￥0.00元").
            if (!allProice.getText().toString().equals("￥" + CommTools.setSaveAfterTwo(0) + "元")) {
                Bundle mBundle = new Bundle();
                mBundle.putString("address", tvAddress.getText().toString());
                mBundle.putString("tvName", tvName.getText().toString());
                mBundle.putString("userphone", userphone.getText().toString());
                // The cast succeeds only if the adapter's id list is an ArrayList at runtime.
                // Otherwise a ClassCastException stops the payment screen from opening.
                mBundle.putIntegerArrayList("allid", (ArrayList<Integer>) adapter.getAllId());
                ActivityUtils.startActivity(mBundle, ChoosePayTypeActivity.class);
            } else {
                ToastUtils.showShort("请选择一个你要缴纳的费用");
            }
        }
        // Opens the house screen with the position of the house shown now.
        if (view == rlToAddress) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("postion", positions);
            ActivityUtils.startActivity(mBundle, MyHousEstateActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhomebill;
    }


    @Override
    protected void initView() {
        idprice = new ArrayList<>();
        initTopBar();
        initRecyclerView();
        // Inflated once and reused: cleanmoney becomes the adapter's empty view whenever a load
        // returns no bills.
        cleanmoney = getLayoutInflater().inflate(R.layout.layout_billemptyview, null);
        nopawer = getLayoutInflater().inflate(R.layout.layout_nobillemptyview, null);
    }

    private void initRecyclerView() {
        // The adapter is created here with an empty list, so initView must run before
        // initListener, which attaches the price listener to it. Real data arrives later through
        // setNewData.
        adapter = new MyHomeBillAdapter(R.layout.item_homebill, new ArrayList<MyhomPriceListBean.DataBean.BillBean>());
        CommTools.InitRecyclerView(this, recycleViewRepairType, 1);
        recycleViewRepairType.setAdapter(adapter);

    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.myhomebill_txt2));
        topbar
                .addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(MyHomeBillActivity.class);
                    }
                });

        topbar
                .addRightTextButton(getString(R.string.myhomebill_txt1), R.id.topbar_right_service_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        // The house_id is read at click time, so PaymentActivity gets whichever
                        // house is current after any change events.
                        mBundle.putInt("house_id", house_id);
                        ActivityUtils.startActivity(mBundle, PaymentActivity.class);

                    }
                });

    }

    @Override
    protected void initData() {
        // Registering before the first load lets house-change events reach Event while this screen
        // is alive.
        EventBus.getDefault().register(this);
        // This chain needs the cached home bean, its data and its room info to be non-null, or
        // initData throws before any request.
        house_id = CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId();
        getPriceList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<HomeManageBean.DataBean.OtherRoomListBean> messageBus) {
        // Only REFRESH_CHOOSEADDRESS is handled. Other event types leave the screen unchanged.
        if (messageBus.getEventType() == EventType.REFRESH_CHOOSEADDRESS) {
            HomeManageBean.DataBean.OtherRoomListBean room = messageBus.getT();
            // For example, project A, building 3 and room 101 give "A-3栋-101室". The bill response
            // later overwrites this label with the server's house name.
            tvAddress.setText(room.getProjectName() + "-" + room.getBuildName() + "栋" + "-" + room.getRoomName() + "室");
            tvName.setText(CommTools.getUserMessage().getData().getName());
            userphone.setText(CommTools.getUserMessage().getData().getPhone());
            positions = room.getPostition();
            // The room id arrives as a string. A non-numeric id throws NumberFormatException here,
            // before the total is reset.
            house_id = Integer.parseInt(room.getRoomId());
            // The total and the selected ids are reset before reloading, so the new house's bills
            // are not added on top of the old ones.
            sum = 0;
            adapter.getAllId().clear();
            getPriceList();

        }
    }

    private void getPriceList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("house_id", house_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseBill, httpParams, new DialogCallback<MyhomPriceListBean>(this, MyhomPriceListBean.class) {
            @Override
            public void onSuccess(Response<MyhomPriceListBean> response) {
                super.onSuccess(response);
                // Views change only when status is 1. Any other status leaves the previous labels,
                // list and total in place.
                if (response.body().getStatus() == 1) {
                    tvAddress.setText(response.body().getData().getHouse().getHouse_name());
                    tvName.setText(response.body().getData().getHouse().getNickname());
                    userphone.setText(response.body().getData().getHouse().getPhone());
                    // When the bill list is empty, the adapter is cleared and the empty view is set.
                    if (response.body().getData().getBill().size() != 0) {
                        // setNewData replaces the list, and addsum then adds onto sum, which is 0
                        // on the first load and after a house change.
                        adapter.setNewData(response.body().getData().getBill());
                        addsum(response.body().getData().getBill());
                    } else {
                        //空视图
                        adapter.setNewData(new ArrayList<MyhomPriceListBean.DataBean.BillBean>());
                        // With no bills, the label shows the current sum. After a reset this is
                        // the zero-total text that makes the commit button show the toast instead
                        // of paying.
                        allProice.setText("￥" + CommTools.setSaveAfterTwo((int) sum) + "元");
                        adapter.setEmptyView(cleanmoney);
                    }
                }

            }
        });
    }

    /**
     * Adds every bill whose is_cancel is 0 into sum and records its id, and skips the others.
     * Example: amounts "120.50" (flag 0) and "30" (flag 1) add 120.5, and the label is built from
     * (int) 120.5 = 120. A non-numeric amount throws NumberFormatException partway through the
     * loop.
     */
    private void addsum(List<MyhomPriceListBean.DataBean.BillBean> bill) {
        for (int i = 0; i < bill.size(); i++) {
            if (bill.get(i).getIs_cancel() == 0) {
                double v = Double.parseDouble(bill.get(i).getAmount());
                sum += v;
                idprice.add(String.valueOf(bill.get(i).getId()));
            }

        }
        allProice.setText("￥" + CommTools.setSaveAfterTwo((int) sum) + "元");
    }

    @Override
    protected void initListener() {
        // These callbacks keep sum and idprice in step as the user checks or unchecks bills, and
        // the label is rebuilt from the new sum each time.
        adapter.setAddPriceListener(new MyHomeBillAdapter.AddPrice() {
            @Override
            public void Addprice(double price, String id) {
                // Example: sum 120.5 plus price 30 gives 150.5, and the label is built from (int)
                // 150.5 = 150.
                sum += price;
                allProice.setText("￥" + CommTools.setSaveAfterTwo((int) sum) + "元");
                idprice.add(id);
            }

            @Override
            public void removeprice(double price, String id) {
                sum -= price;
                allProice.setText("￥" + CommTools.setSaveAfterTwo((int) sum) + "元");
                // remove(Object) drops only the first equal id, so an id added twice stays in the
                // list once.
                idprice.remove(id);

            }
        });

    }


}
