/*
 * Loads the user's shipping addresses from the server into a list and lets the user add, edit,
 * delete or pick one. initView reads the launch mode from the "type" extra, registers with
 * EventBus and builds the adapter and empty view. initListener then wires the row taps, and it
 * must run after initView because it uses addressAdapter. With type 1, a tapped row is handed back
 * to the caller and the screen closes; otherwise the tap makes that row the default on the server.
 * A delete, a failed default change and a REFRESH_ADDRESSLIST event each reload the whole list
 * through getAreaList.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.RvShipAddressListAdapter;
import com.zaltetra.beautyHomemhj.bean.AddressDetailBean;
import com.zaltetra.beautyHomemhj.bean.DelAddressResponse;
import com.zaltetra.beautyHomemhj.bean.SaveAddressResponse;
import com.zaltetra.beautyHomemhj.bean.UserAddressListResponse;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingAddressActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.recycle_shipping_address)
    RecyclerView recycleShippingAddress;
    @BindView(R.id.iv_btn_add_shipping_address)
    ImageButton ivBtnAddShippingAddress;


    /**
     * Only the add button is bound to this handler. It opens the add screen with no extras,
     * whereas the edit icon passes an Address_Id.
     */
    @OnClick({R.id.iv_btn_add_shipping_address})
    public void onClick(View view) {
        if (view == ivBtnAddShippingAddress) {
            ActivityUtils.startActivity(AddShippingAddressActivity.class);
        }
    }

    /**
     * Starts empty, and each successful getAreaList call replaces its data.
     */
    private RvShipAddressListAdapter addressAdapter;
    /**
     * Inflated once and reused; it is attached only when the server returns zero addresses.
     */
    private View emptyView;
    /**
     * The launch mode, which is 0 when the extra is absent: 1 means pick and return a row, and any
     * other value means a tap sets the default.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initView() {
        // Read before any listener is attached, because onItemClick branches on it.
        type = getIntent().getIntExtra("type", 0);
        // Registration lets Event receive refresh broadcasts while this screen exists.
        EventBus.getDefault().register(this);
        initTop();
        CommTools.InitRecyclerView(this, recycleShippingAddress, 4);
        addressAdapter = new RvShipAddressListAdapter(new ArrayList<>());
        recycleShippingAddress.setAdapter(addressAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_receivingaddress, null);
        // The empty view's text leads to the same add screen as the floating button.
        emptyView.findViewById(R.id.tv_empty_address_list_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddShippingAddressActivity.class);
            }
        });
    }

    private void initTop() {
        toolbar.setTitle("收货地址");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(ShippingAddressActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        getAreaList();
    }

    @Override
    protected void initListener() {
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row's flag first, so at most one row is marked after the tap; for
                // example, flags [1,0,0] followed by a tap on position 2 become [0,0,1] in default
                // mode.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    AddressDetailBean row = (AddressDetailBean) adapter.getData().get(i);
                    row.is_default = 0;
                }
                AddressDetailBean addressDetailBean = (AddressDetailBean) adapter.getData().get(position);
                if (type == 1) {
                    Intent intent = new Intent();
                    // The caller must read the bean under this exact key, "adress", together with
                    // RESULT_OK.
                    intent.putExtra("adress", addressDetailBean);
                    setResult(RESULT_OK, intent);
                    ActivityUtils.finishActivity(ShippingAddressActivity.class);
                } else {
                    // The row is marked and redrawn before the request. If the request fails, the
                    // list is reloaded from the server.
                    addressDetailBean.is_default = 1;
                    // Redraws every row, not just the tapped one, because the loop above may have
                    // changed any row's flag.
                    adapter.notifyDataSetChanged();
                    setDefaultAddr(addressDetailBean);
                }
            }
        });
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete icon and the edit icon are checked independently against the child
                // view's id.
                AddressDetailBean clickItem = (AddressDetailBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_del_address) {
                    showDeleteAddressDialog(clickItem);
                }
                if (view.getId() == R.id.iv_edit_address) {
                    Bundle bundle = new Bundle();
                    // Passing the addr_id tells the add screen which address to edit.
                    bundle.putInt("Address_Id", clickItem.addr_id);
                    ActivityUtils.startActivity(bundle, AddShippingAddressActivity.class);
                }
            }
        });
    }

    /**
     * MAIN thread mode means getAreaList and its dialog callback are started from the UI thread.
     * Only the event type is examined, not the payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<String> busEvent) {
        Log.d("address", "MessageEventBus<CityBean>========" + busEvent.getEventType());
        if (busEvent.getEventType() == EventType.REFRESH_ADDRESSLIST) {
            Log.d("address", "MessageEventBus<CityBean>========");
            getAreaList();
        }
    }

    /**
     * Posts with empty params to the addrList endpoint. A status of 1 replaces the adapter data;
     * any other status only shows the server's message and leaves the old rows in place.
     */
    private void getAreaList() {
        HttpParams params = new HttpParams();
        OkGoUtils.post(CommTools.getUrlConstant().addrList, params, new DialogCallback<UserAddressListResponse>(ShippingAddressActivity.this, UserAddressListResponse.class) {
            @Override
            public void onSuccess(Response<UserAddressListResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    addressAdapter.setNewData(response.body().data);
                    // For example, if the server returns [], setNewData([]) clears the rows and
                    // the empty view is attached so the user can still add an address.
                    if (response.body().data.size() == 0) {
                        addressAdapter.setEmptyView(emptyView);
                    }
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    /**
     * Only the confirm button deletes the address. The close icon and the cancel button just
     * dismiss the dialog.
     */
    private void showDeleteAddressDialog(AddressDetailBean clickItem) {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_give_up_pay)
                .setText(R.id.tv_content, "确认删除地址吗？")
                .setText(R.id.tv_to_set, "确认")
                .setText(R.id.tv_cancel, "取消")
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {

                    @Override
                    public void onClick(BaseDialog baseDialog, ImageView view) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, TextView view) {
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog baseDialog, TextView view) {
                        // clickItem is captured when the dialog is built, so the address being
                        // deleted is the one whose icon was tapped.
                        delAddress(clickItem);
                        baseDialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Sends only the addr_id. On success the full list is reloaded instead of removing the row
     * locally, so the list matches the server.
     */
    private void delAddress(AddressDetailBean clickItem) {
        HttpParams params = new HttpParams();
        params.put("addr_id", clickItem.addr_id);
        OkGoUtils.post(CommTools.getUrlConstant().delAddr, params, new DialogCallback<DelAddressResponse>(ShippingAddressActivity.this, DelAddressResponse.class) {
            @Override
            public void onSuccess(Response<DelAddressResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    getAreaList();
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });

    }

    /**
     * On success it only shows a toast, because onItemClick has already marked and redrawn the
     * row. A status other than 1 counts as failure, just like onError, and triggers the reload.
     */
    private void setDefaultAddr(AddressDetailBean addressDetailBean) {
        HttpParams params = new HttpParams();
        params.put("addr_id", addressDetailBean.addr_id);
        OkGoUtils.post(CommTools.getUrlConstant().setDefaultAddr, params, new DialogCallback<SaveAddressResponse>(ShippingAddressActivity.this, SaveAddressResponse.class) {
            @Override
            public void onSuccess(Response<SaveAddressResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    ToastUtils.showShort("设置成功");
                } else {
                    ToastUtils.showShort(response.body().message);
                    getAreaList();
                }
            }

            @Override
            public void onError(Response<SaveAddressResponse> response) {
                super.onError(response);
                getAreaList();
            }
        });
    }

}
