/*
 * Binds an order detail list in three layouts of its own: a header showing how the order is
 * fulfilled, goods rows, and a price breakdown footer. convert dispatches on the view type that
 * the base adapter reads from each item's getItemType, and each binder casts to Leve_0_Item,
 * Leve_1_Item or Leve_2_Item. delivery_method drives both the header and the goods rows. Method 1
 * shows the pickup address and, when a code exists, a text code with a QR image. Method 4 hides
 * the type label and disables taps on goods rows, and other values show a home-service label.
 * Goods rows open the shipping detail screen by goods id.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.ZxingUtils;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.List;

public class ExpandableItemAdapter_11 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;


    public ExpandableItemAdapter_11(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_11_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_11_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_11_2);

    }

    @Override
    protected void convert(BaseViewHolder holder,  MultiItemEntity multiItem) {
        switch (holder.getItemViewType()) {
            case TYPE_Title_0:
                init_0_Item(holder, multiItem);
                break;
            case TYPE_Center_1:
                init_1_Item(holder, multiItem);
                break;
            case TYPE_End_2:
                init_2_Item(holder, multiItem);
                break;
        }
    }

    private void init_0_Item(BaseViewHolder holder,  MultiItemEntity multiItem) {
        final Leve_0_Item leve_0_item = (Leve_0_Item) multiItem;
        // Value 1 gets the 到店核销 (verify in store) label and the address block. Method 4 and all
        // other values hide the address, and differ only in whether the label and divider show.
        if (leve_0_item.getDelivery_method()==1) {


            holder.getView(R.id.ziti_address).setVisibility(View.VISIBLE);
            holder.getView(R.id.typename).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);
            holder.setText(R.id.typename, "到店核销 ");
            // The code block shows only when the code is non-null. The QR image is made from
            // getQrcode, a separate field from the text code shown beside it.
            if (leve_0_item.getCode()!=null) {
                holder.getView(R.id.rv_code).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_ziticode, leve_0_item.getCode());
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_logo);

                holder.setImageBitmap(R.id.img_code,
                        ZxingUtils.createQRCode(leve_0_item.getQrcode()));

            }else{
                holder.getView(R.id.rv_code).setVisibility(View.GONE);
            }
            // For pickup orders, the name slot holds the pickup address.
            holder.setText(R.id.tv_obligation_name, leve_0_item.getSelf_fetch_address());
        }else if (leve_0_item.getDelivery_method()==4) {
            holder.getView(R.id.typename).setVisibility(View.GONE);
            holder.getView(R.id.tv_goods_line).setVisibility(View.GONE);
            holder.setText(R.id.typename, "服务到家");
            holder.getView(R.id.ziti_address).setVisibility(View.GONE);

        }else{
            holder.getView(R.id.typename).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);
            holder.setText(R.id.typename, "服务到家");
            holder.getView(R.id.ziti_address).setVisibility(View.GONE);

        }

        // This runs after the delivery branch, so status 30 hides the code block even when a
        // pickup code was just shown above.
        if (leve_0_item.getStatus()==30){
            holder.getView(R.id.rv_code).setVisibility(View.GONE);
        }


    }

    private void init_1_Item(BaseViewHolder holder, MultiItemEntity multiItem) {
        final Leve_1_Item leve1Item = (Leve_1_Item) multiItem;
        CommTools.showImg(mContext, leve1Item.getSrc(), holder.getView(R.id.tv_obligation_src), 2);
        holder.setText(R.id.tv_goods_name, leve1Item.getTv_goods_name())
                .setText(R.id.tv_goods_format, leve1Item.getTv_goods_format())
                .setText(R.id.tv_goods_money, "￥ " + leve1Item.getTv_goods_money())
                .setText(R.id.tv_goods_nomber, "x " + leve1Item.getTv_goods_nomber());

        // Both branches set visibility because recycled holders keep their earlier state.
        if (leve1Item.isLine()) {
            holder.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }

        // Method 4 disables item_layout and hides the format text, and a disabled view does not
        // deliver the click below. Other values re-enable both, which a recycled row needs after
        // it has shown a method-4 item.
        if (leve1Item.getDelivery_method()==4){
            holder.getView(R.id.item_layout).setEnabled(false);
            holder.getView(R.id.tv_goods_format).setVisibility(View.GONE);

        }else{
            holder.getView(R.id.item_layout).setEnabled(true);
            holder.getView(R.id.tv_goods_format).setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind so that it captures the current item; the goods
        // id is passed as an int under "g_id".
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("g_id",leve1Item.getGoodsid());
                ActivityUtils.startActivity(bundle,ShipDetailActivity.class);
            }
        });
    }

    private void init_2_Item(BaseViewHolder holder, MultiItemEntity multiItem) {
        Leve_2_Item leve_2_item = (Leve_2_Item) multiItem;

        // Each value is concatenated after a currency sign, with the point deduction prefixed by a
        // minus and freight by a plus. So a point value of 5 and a freight of 10 show as "-￥5" and
        // "+￥10"; no arithmetic is done here.
        holder.setText(R.id.tv_amount, "￥" + leve_2_item.getAmount());
        holder.setText(R.id.tv_beauty_point, "-￥" + leve_2_item.getBeauty_point());
        holder.setText(R.id.tv_freight, "+￥" + leve_2_item.getFreight());
        holder.setText(R.id.tv_real_amount, "￥" + leve_2_item.getReal_amount());



    }

    /**
     * Pads the message with four spaces on each side and shows it as a short toast.
     */
    public void ToastUtils(String str) {
        ToastUtils.showShort("    " + str + "    ");
    }
}
