/*
 * Lists home bills with a checkbox each and keeps the ids of checked bills in billid. convert
 * draws each bill and forces bills whose Is_cancel is 0 into that list. onBindViewHolder then
 * attaches a listener that adds or removes the bill id and reports the amount to the AddPrice
 * callback, so the caller can keep a running total. getAllId hands that same list to the caller.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.MyhomPriceListBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class MyHomeBillAdapter extends BaseQuickAdapter<MyhomPriceListBean.DataBean.BillBean,BaseViewHolder> {
    public MyHomeBillAdapter(int layoutResId, @Nullable List<MyhomPriceListBean.DataBean.BillBean> data) {
        super(layoutResId, data);
    }
    /**
     * Shared by convert, the checkbox listener and getAllId. getAllId returns this list itself, so
     * changes the caller makes affect which rows draw checked.
     */
    private List<Integer> billid = new ArrayList<>();
    public List<Integer> getAllId(){
        return billid;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyhomPriceListBean.DataBean.BillBean item) {

        // The amount arrives as a String and is parsed as a whole number, so a value such as
        // "12.50" or an empty string makes parseInt throw NumberFormatException during binding.
        helper.setText(R.id.tv_price,"￥"+ CommTools.setSaveAfterTwo(Integer.parseInt(item.getAmount())));
        helper.setText(R.id.tv_time,item.getStart_at()+" 至 "+item.getEnd_at());
        TextView view = helper.getView(R.id.happy_price);
        if (item.getReward_beauty_point()==0){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            view.setText("缴费送"+item.getReward_beauty_point()+"铁豆(铁豆抵扣除外)");
        }
        CheckBox checkBox = helper.getView(R.id.cb_checkbox);
        // Clearing the listener first means the setChecked calls below cannot fire a listener left
        // from an earlier bind of this recycled view. Such a listener would otherwise add or
        // remove ids and call addPrice.
        checkBox.setOnCheckedChangeListener(null);
        // When Is_cancel is 0, the bill cannot be deselected. It is shown checked and disabled,
        // and its id is added to billid if it is not already there.
        if (item.getIs_cancel()==0){
            if (!billid.contains(item.getId())) billid.add(item.getId());
            checkBox.setChecked(true);
            checkBox.setEnabled(false);
        }else{
            checkBox.setChecked(billid.contains(item.getId()));
            checkBox.setEnabled(true);
        }

    }

    /**
     * convert drops the listener left by this row's previous binding before it sets the box; this
     * one is attached after super has run convert. It captures this bind's position.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CheckBox checkBox = holder.getView(R.id.cb_checkbox);
        //选中事件
        if (mData.size()!=0) {
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // Adding does not check for an existing entry, but the loop in the else
                        // branch removes every copy, so duplicates never outlive an uncheck.
                        billid.add(mData.get(position).getId());
                        addPrice.Addprice(Integer.parseInt(mData.get(position).getAmount()),String.valueOf(mData.get(position).getId()));
                    }else {
                        for (int i = 0; i < billid.size(); i++) {
                            if (billid.get(i) == mData.get(position).getId()){
                                billid.remove(i);
                                // Stepping back after a removal re-examines the index the next
                                // element has shifted into, so adjacent duplicates are not
                                // skipped.
                                i--;
                            }
                        }
                        addPrice.removeprice(Integer.parseInt(mData.get(position).getAmount()),String.valueOf(mData.get(position).getId()));
                    }
                }
            });
        }
    }
    /**
     * Must be called before the user can toggle a box, since the listener calls addPrice without a
     * null check.
     */
    public void setAddPriceListener(AddPrice addPrice){
        this.addPrice=addPrice;
    }
    /**
     * The callbacks receive the parsed amount widened to double and the bill id as a String.
     */
    public interface AddPrice{
        void Addprice(double price,String id);
        void removeprice(double price,String id);
    }
    private AddPrice addPrice;
}
