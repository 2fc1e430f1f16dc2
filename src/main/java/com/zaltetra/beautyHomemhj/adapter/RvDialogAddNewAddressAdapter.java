/*
 * Lists cities for an address picker, with a letter header above the first city of each pinyin
 * initial and a mark on the clicked city.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CityBean;

import java.util.List;

public class RvDialogAddNewAddressAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    /**
     * 上一项城市，用于判断是否显示首字母
     */
    private CityBean preCity;
    private int index = 0; // 当前页面

    public RvDialogAddNewAddressAdapter(List<CityBean> data) {
        super(R.layout.item_dialog_check_address, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean cityBean) {
        // The adapter position is used as the index into mData to fetch the previous city, so
        // preCity is worked out again on each bind rather than carried over between binds.
        int i = helper.getAdapterPosition();
        if (helper.getAdapterPosition() == 0) {
            preCity = null;
        } else {
            preCity = mData.get(i - 1);
        }
        boolean isShowFirstType;
        if (preCity == null) {
            //第一项时
            isShowFirstType = true;
        } else {
            // Example: after "anshan", "baoding" compares "a" with "b" and shows a "b" header; a
            // second "b" city after it shows none.
            isShowFirstType = !preCity.pinyin.substring(0,1).equals(cityBean.pinyin.substring(0, 1));
        }

        // setGone shows the mark when isClick is true and removes it from the layout otherwise.
        helper.setGone(R.id.iv_select_state, cityBean.isClick);
        helper.setVisible(R.id.tv_check_address_first_type, isShowFirstType);
        helper.setText(R.id.tv_check_address_first_type, cityBean.pinyin.substring(0, 1));
        helper.setText(R.id.tv_address_name, cityBean.name);
    }

    public void setCurrentFragment(int pos) {
        this.index = pos;
    }

}
