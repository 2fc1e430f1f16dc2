/*
 * Shows saved shipping addresses with contact, phone and full address. It checks the box on the
 * default address and sends taps on the delete and edit icons to the adapter's child-click
 * callback.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AddressDetailBean;

import java.util.List;

public class RvShipAddressListAdapter extends BaseQuickAdapter<AddressDetailBean, BaseViewHolder> {
    public RvShipAddressListAdapter(List<AddressDetailBean> data) {
        super(R.layout.item_shipping_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressDetailBean item) {
        // Province, city, district and street detail are joined with no separator, and only
        // is_default equal to 1 checks the box.
        helper.setChecked(R.id.cb_check_address, item.is_default == 1)
                .setText(R.id.tv_shipping_address, item.province_name + item.city_name + item.area_name + item.address_detail)
                .setText(R.id.tv_name, item.contact)
                .setText(R.id.tv_phone, item.phone)
                .addOnClickListener(R.id.iv_del_address, R.id.iv_edit_address);
    }
}
