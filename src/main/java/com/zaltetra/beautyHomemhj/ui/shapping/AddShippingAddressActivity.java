/*
 * Collects a contact, phone, three-level region and street detail, then posts them to the store or
 * the update endpoint depending on whether an address id came in. In edit mode initData first
 * loads the saved address and seeds the three region ids, so saving without reopening the picker
 * keeps them. The region tree is fetched on the first tap of the area field and cached.
 * showAreaDialog builds a bottom sheet whose adapter is driven by showLevel and onAreaPicked,
 * which share pickLevel and the picked array. Only onAreaPicked's final step writes provinceId,
 * cityId and areaId, which save then validates and sends.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.RvDialogAddNewAddressAdapter;
import com.zaltetra.beautyHomemhj.bean.AddressDetailBean;
import com.zaltetra.beautyHomemhj.bean.AreaListResponse;
import com.zaltetra.beautyHomemhj.bean.CityBean;
import com.zaltetra.beautyHomemhj.bean.SaveAddressResponse;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a shipping address, or edits the one whose id comes in the extra "Address_Id". The region
 * is picked province → city → county from areaTree. On success ShippingAddressActivity is told to
 * reload (REFRESH_ADDRESSLIST) and the screen closes.
 */
public class AddShippingAddressActivity extends UIActivity {

    private EditText etContact;
    private EditText etPhone;
    private TextView tvArea;
    private EditText etAddressDetail;
    private CheckBox cbDefault;
    /**
     * 0 means a new address; any other value switches the title, the initial load, the addr_id
     * parameter and the endpoint to edit mode.
     */
    private int addrId;
    /**
     * Region ids sent by save; a provinceId of 0 is read as no region chosen yet.
     */
    private int provinceId;
    /**
     * Stays 0 when the chosen province has no cities, because onAreaPicked finishes before level
     * 1.
     */
    private int cityId;
    /**
     * Stays 0 when the chosen branch ends before the county level.
     */
    private int areaId;
    /**
     * Null until the first successful fetch; later taps reuse it and make no request.
     */
    private List<CityBean> areaTree;

    private QMUIBottomSheet areaSheet;
    private RvDialogAddNewAddressAdapter areaAdapter;
    /**
     * Province, city and county tabs of the open sheet, indexed by level 0 to 2.
     */
    private TextView[] areaTabs;
    /**
     * One pick per level, index 0 province to 2 county; entries at and below the level being shown
     * are always null.
     */
    private final CityBean[] picked = new CityBean[3];
    /**
     * Level whose list the sheet shows now; it is also the index onAreaPicked writes into picked.
     */
    private int pickLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_shipping_address;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras leave addrId at 0, so the screen opens as a new address.
        addrId = bundle == null ? 0 : bundle.getInt("Address_Id");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(addrId == 0 ? "新增收货地址" : "编辑收货地址");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(AddShippingAddressActivity.class));
        etContact = findViewById(R.id.et_contact);
        etPhone = findViewById(R.id.et_phone);
        tvArea = findViewById(R.id.tv_area);
        etAddressDetail = findViewById(R.id.et_address_detail);
        cbDefault = findViewById(R.id.cb_default);
    }

    @Override
    protected void initData() {
        if (addrId != 0) {
            getAddressInfo();
        }
    }

    @Override
    protected void initListener() {
        tvArea.setOnClickListener(v -> {
            // The first tap fetches the tree, and getAreaTree opens the sheet from its callback
            // only on success.
            if (areaTree == null) {
                getAreaTree();
            } else {
                showAreaDialog();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void getAddressInfo() {
        HttpParams params = new HttpParams();
        params.put("addr_id", addrId);
        OkGoUtils.post(CommTools.getUrlConstant().addrInfo, params, new DialogCallback<SaveAddressResponse>(this, SaveAddressResponse.class) {
            @Override
            public void onSuccess(Response<SaveAddressResponse> response) {
                super.onSuccess(response);
                // Filling the ids here lets save pass its region check in edit mode even if the
                // picker is never opened.
                if (response.body().status == 1 && response.body().data != null) {
                    AddressDetailBean address = response.body().data;
                    etContact.setText(address.contact);
                    etPhone.setText(address.phone);
                    etAddressDetail.setText(address.address_detail);
                    cbDefault.setChecked(address.is_default == 1);
                    provinceId = address.province_id;
                    cityId = address.city_id;
                    areaId = address.area_id;
                    // Names are joined with no separator, the same way onAreaPicked builds the
                    // label.
                    tvArea.setText(address.province_name + address.city_name + address.area_name);
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    private void getAreaTree() {
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().areaTree, new HttpParams(), new DialogCallback<AreaListResponse>(this, AreaListResponse.class) {
            @Override
            public void onSuccess(Response<AreaListResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1 && response.body().data != null) {
                    areaTree = response.body().data;
                    showAreaDialog();
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    private void showAreaDialog() {
        // A new view, adapter and sheet are built on every open, so nothing picked in an earlier
        // sheet carries over.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_new_address, null);
        areaTabs = new TextView[]{view.findViewById(R.id.tv_province), view.findViewById(R.id.tv_city), view.findViewById(R.id.tv_county)};
        for (int i = 0; i < areaTabs.length; i++) {
            final int level = i;
            areaTabs[i].setOnClickListener(v -> {
                // Only tabs above the current level react: tapping one returns to that level, and
                // showLevel clears that pick and those below it.
                if (level < pickLevel) {
                    showLevel(level);
                }
            });
        }
        RecyclerView rvArea = view.findViewById(R.id.rv_area);
        CommTools.InitRecyclerView(this, rvArea, 4);
        areaAdapter = new RvDialogAddNewAddressAdapter(new ArrayList<>());
        rvArea.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((adapter, v, position) -> onAreaPicked(areaAdapter.getData().get(position)));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> areaSheet.dismiss());
        // Picks are reset and areaTabs and areaAdapter are assigned before showLevel(0), which
        // reads all of them; the sheet itself is not needed until it is shown.
        picked[0] = picked[1] = picked[2] = null;
        showLevel(0);
        areaSheet = new QMUIBottomSheet(this);
        areaSheet.addContentView(view);
        areaSheet.show();
    }

    /** Shows the list of one level (0 provinces, 1 cities, 2 counties) under the picks above it. */
    private void showLevel(int level) {
        pickLevel = level;
        // Clearing from this level down keeps picked consistent when going back: at level 2,
        // tapping the province tab calls showLevel(0) and nulls all three picks.
        for (int i = level; i < picked.length; i++) {
            picked[i] = null;
        }
        // Levels 1 and 2 read the picks above them, which onAreaPicked fills before it calls
        // showLevel with that level.
        List<CityBean> list = level == 0 ? areaTree : level == 1 ? picked[0].cities : picked[1].counties;
        // Clears the highlight on every row, so a revisited list shows no earlier choice until
        // onAreaPicked marks one again.
        for (CityBean city : list) {
            city.isClick = false;
        }
        for (int i = 0; i < areaTabs.length; i++) {
            areaTabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            // Tabs above the level show their picked names, the current tab shows the prompt, and
            // deeper tabs are hidden by the visibility rule above.
            areaTabs[i].setText(i < level ? picked[i].name : "请选择");
        }
        areaAdapter.setCurrentFragment(level);
        areaAdapter.setNewData(list);
    }

    private void onAreaPicked(CityBean city) {
        city.isClick = true;
        picked[pickLevel] = city;
        // A county pick always finishes. A province or city with a null or empty child list also
        // finishes: for example, a province without cities leaves cityId and areaId at 0.
        List<CityBean> next = pickLevel == 0 ? city.cities : pickLevel == 1 ? city.counties : null;
        if (next != null && !next.isEmpty()) {
            showLevel(pickLevel + 1);
            return;
        }
        // Every finish has at least a province picked, so picked[0] is not null here.
        provinceId = picked[0].id;
        cityId = picked[1] == null ? 0 : picked[1].id;
        areaId = picked[2] == null ? 0 : picked[2].id;
        StringBuilder text = new StringBuilder();
        // Null levels are skipped, so the label holds exactly as many names as were picked.
        for (CityBean p : picked) {
            if (p != null) text.append(p.name);
        }
        tvArea.setText(text);
        areaSheet.dismiss();
    }

    private void save() {
        String contact = etContact.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etAddressDetail.getText().toString().trim();
        // Checks run in form order and stop at the first failure, so only one toast appears.
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Only the province id is checked; a branch without cities passes with cityId and areaId
        // at 0.
        if (provinceId == 0) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        HttpParams params = new HttpParams();
        // addr_id is sent only in edit mode, together with the update endpoint chosen below.
        if (addrId != 0) {
            params.put("addr_id", addrId);
        }
        params.put("contact", contact);
        params.put("phone", phone);
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        params.put("address_detail", detail);
        params.put("is_default", cbDefault.isChecked() ? 1 : 0);
        String url = addrId == 0 ? CommTools.getUrlConstant().addrStore : CommTools.getUrlConstant().addrUpdate;
        OkGoUtils.post(url, params, new DialogCallback<SaveAddressResponse>(this, SaveAddressResponse.class) {
            @Override
            public void onSuccess(Response<SaveAddressResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    ToastUtils.showShort("保存成功");
                    // The event is posted before this screen closes, so the list reloads after
                    // finish.
                    EventBus.getDefault().post(new MessageEventBus<String>(REFRESH_ADDRESSLIST));
                    ActivityUtils.finishActivity(AddShippingAddressActivity.class);
                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }
}
