/*
 * Lists normal shopping-cart entries grouped by store. Each non-empty group gets a nested vertical
 * list of its cart items, a store name, and a select-all icon drawn from the store's isChose flag.
 * Empty groups are shrunk to zero size and hidden. Clicks on the icon and the store name go to the
 * adapter's child-click listener, whose handler must update isChose and rebind for the icon to
 * change.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.ShopCarBean;

import java.util.List;

public class MyshaopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.NormalBean,BaseViewHolder> {
    public MyshaopCarAdapter( int layoutResId, @Nullable List<ShopCarBean.DataBean.NormalBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean.DataBean.NormalBean item) {
        // The params object is changed in place: full width and natural height when the group has
        // items, zero by zero when it is empty.
        ViewGroup.LayoutParams layoutParams = helper.<LinearLayout>getView(R.id.ll_father).getLayoutParams();
        if (item.getCart_info()!=null && item.getCart_info().size()>0){
            helper.setGone(R.id.ll_father,true);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;

            RecyclerView cardlistochild = helper.getView(R.id.cardlistochild);
            cardlistochild.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            MyshaopCarChildAdapter myshaopCarChildAdapter = new MyshaopCarChildAdapter(R.layout.item_myshapcard_2, item.getCart_info());
            cardlistochild.setAdapter(myshaopCarChildAdapter);
            ImageView view = helper.getView(R.id.cx_all);
            helper.setText(R.id.tv_shaopname,item.getStore().getName());
            // The icon is chosen from isChose only at bind time, so toggling the flag shows up
            // only after the row is rebound.
            view.setImageResource(item.getStore().isChose?R.drawable.shoppingcart_content_icon_choose:R.drawable.shoppingcart_content_icon_default_choose);

            // Registering these ids routes their taps to the OnItemChildClickListener set on this
            // adapter instead of handling them here.
            helper.addOnClickListener(R.id.cx_all);
            helper.addOnClickListener(R.id.tv_shaopname);
        }else {
            helper.setGone(R.id.ll_father,false);
            layoutParams.height = 0;
            layoutParams.width=0;

        }

    }
    /**
     * Both edit methods set IsEdit and then call notifyDataSetChanged, which rebinds every visible
     * row.
     */
    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();
    }
    public void endEdit(){
        IsEdit =false;
        notifyDataSetChanged();
    }
    private boolean IsEdit;
}
