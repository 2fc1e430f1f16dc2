/*
 * Binds each cart item of an order into a row with its name, spec, price, quantity and picture,
 * plus a delivery-method section. The row layout depends on the item's delivery_method: method 1
 * shows the pickup-address block, and any other value shows the order-level express fee taken from
 * the DataBean passed to the constructor. Tapping the delivery-method text opens a bottom sheet,
 * but only when the item offers more than one method. Picking an option writes the new method into
 * the item in getData(), posts a Message on the default EventBus and closes the sheet. The row
 * itself is not rebound here.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitOtderBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShipsDetailChildAdapter  extends BaseQuickAdapter<ComitOtderBean.DataBeanX.DataBean.CartInfoBean, BaseViewHolder> {
    /**
     * Parent order entry shared by every row. Only its express fee is read, so every row shows the
     * same fee.
     */
    private ComitOtderBean.DataBeanX.DataBean dataBean;

    public ShipsDetailChildAdapter(int layoutResId, List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean> data,ComitOtderBean.DataBeanX.DataBean dataBean) {
        super(layoutResId, data);
        this.dataBean = dataBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComitOtderBean.DataBeanX.DataBean.CartInfoBean item) {


        helper.setText(R.id.tv_name,item.getGoods_name())
                .setText(R.id.tv_guige,item.getGoods_item_name())
                .setText(R.id.tv_price,"￥"+CommTools.setSaveAfterTwo(item.getGoods_item_price()))
                .setText(R.id.tv_num,"x"+item.getQuantity());
        ImageView imageView=helper.getView(R.id.iv_ship);

        CommTools.showImg(mContext,item.getGoods_item_pic().getUrl(),imageView,1);

        TextView tv_checked_peisong=helper.getView(R.id.tv_checked_peisong);

        TextView tv_kuaadi_price=helper.getView(R.id.tv_kuaidi_price);
        TextView tv_kuaidi_show=helper.getView(R.id.tv_kuaidi_show);


        TextView tv_get_ship_address=helper.getView(R.id.tv_get_ship_address);
        TextView tv_peisong_type=helper.getView(R.id.tv_peisong_type);
        LinearLayout ll_ziti=helper.getView(R.id.ll_ziti_adress);


        // Only the value 1 selects the pickup layout. Every other value, including the 2 written
        // by the dialog, takes the fee layout.
        int selectPeisong=item.getDelivery_method();

        tv_peisong_type.setText(selectPeisong==1 ? "到店核销 " :"服务到家");

        tv_checked_peisong.setText(selectPeisong==1 ? "到店核销 " :"服务到家");
        RelativeLayout rl_ziti=helper.getView(R.id.rl_ziti);

        // isShow is a public field on the item and toggles rl_ziti on its own, independent of the
        // delivery method.
        if (item.isShow){
            rl_ziti.setVisibility(View.VISIBLE);
        }else {
            rl_ziti.setVisibility(View.GONE);
        }

        // The address block and the two fee views are mutually exclusive: with method 1 ll_ziti is
        // visible and both fee views are GONE, and any other method reverses this.
        ll_ziti.setVisibility(selectPeisong==1 ? View.VISIBLE : View.GONE);
        tv_kuaadi_price.setVisibility(selectPeisong==1 ? View.GONE : View.VISIBLE);
        tv_kuaidi_show.setVisibility(selectPeisong==1 ? View.GONE : View.VISIBLE);
        // The fee text is written even when the fee views are hidden.
        tv_kuaadi_price.setText("￥"+CommTools.setSaveAfterTwo(dataBean.getExpress_fee()));
        if (selectPeisong==1){
            // The address text is written only for method 1. For other methods the view keeps
            // whatever text it already had.
            tv_get_ship_address.setText(item.getSelf_fetch_address());
        }

        List<Integer> peisong=item.getDelivery_method_data();
        // When exactly one method is offered, all compound drawables are cleared from the text.
        // The click listener below ignores taps in that case.
        if (peisong!=null&&peisong.size()==1){
            tv_checked_peisong.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        // The method list and the adapter position are read at click time rather than bind time,
        // so the dialog targets the row's current position.
        tv_checked_peisong.setOnClickListener(v->{
            List<Integer> peisong2=item.getDelivery_method_data();
            if (peisong2!=null&&peisong2.size()>1){
                showCheckPeiSongDialog(mContext,helper.getAdapterPosition());
            }
        });
    }

    /**
     * position is the adapter position taken at click time. The chosen method is written straight
     * into getData() and the row is not redrawn here; the posted Message is the only signal of the
     * change.
     */
    private void showCheckPeiSongDialog(Context context, int position) {
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet(context);
        View sheetView= LayoutInflater.from(context).inflate(R.layout.dialog_check_peisong,null);
        ImageView iv_self=sheetView.findViewById(R.id.iv_self);
        ImageView iv_kuaidi=sheetView.findViewById(R.id.iv_kuaidi);



        // The express choice stores method 2 and posts its Message before dismissing the sheet.
        iv_kuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons swap so the tapped option shows the chosen drawable, although the
                // sheet closes right after.
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);
                getData().get(position).setDelivery_method(2);

                EventBus.getDefault().post(new Message("快递"));
                bottomSheet.dismiss();
            }
        });

        // The pickup choice mirrors the express handler but stores method 1 and posts its own
        // label.
        iv_self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_self.setImageResource(R.drawable.shoppingcart_content_icon_choose);
                iv_kuaidi.setImageResource(R.drawable.shoppingcart_content_icon_default_choose);
                getData().get(position).setDelivery_method(1);
                EventBus.getDefault().post(new Message("到店核销"));
                bottomSheet.dismiss();
            }
        });




        // The close icon only dismisses the sheet. The item's method is left unchanged and no
        // Message is posted.
        ImageView iv_delete=sheetView.findViewById(R.id.iv_close);
        iv_delete.setOnClickListener(v->{
            bottomSheet.dismiss();
        });
        // The inflated view must be added before show(), since the sheet is built fresh on every
        // tap.
        bottomSheet.addContentView(sheetView);
        bottomSheet.show();
    }
}
