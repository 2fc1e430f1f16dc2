/*
 * Renders an order list as three kinds of rows: a header with the store name and a status label,
 * one row per goods line, and a footer with the total, the item count and the action buttons.
 * convert routes each row by its view type to one of three binders, and each binder casts the
 * entity to its level class. The footer binder hides every button, attaches every click handler,
 * and then shows only the buttons that the order's status, cancel status, delivery method and type
 * allow. Confirming actions go through showDeletDialog, which calls one of three POST helpers. A
 * successful reply posts a REFRESH_ORDER_STATUS event on the default EventBus, and a failed one
 * shows the server message as a toast.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OrderBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.GoodsDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.MoreLogisycsActivity;
import com.zaltetra.beautyHomemhj.ui.PuzzleShipActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.AddEvaluateActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ApplyForRefundMoneyActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.CheckPayActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.LogisticsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.RefundDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each entity's item type must match its class: type 0 for Leve_0_Item, 1 for Leve_1_Item and 2
 * for Leve_2_Item. The binders cast without checking, so a mismatch throws ClassCastException
 * while the row is being bound.
 */
public class ExpandableItemAdapter_99 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type codes. The constructor registers each code with its own layout, and convert uses
     * the same codes to choose the binder.
     */
    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;


    /**
     * Id list that the pay button sends to the checkout screen. One instance is shared by every
     * footer row. It is cleared each time a footer is bound and again inside the pay handler, so
     * after a tap it holds only the tapped order's id.
     */
    private List<Integer> listgoodid = new ArrayList<>();


    /**
     * Registers one layout per view type before any row is bound. The base adapter uses this
     * mapping to inflate the matching layout for each entity's item type.
     */
    public ExpandableItemAdapter_99(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);
    }

    /**
     * Called by the base adapter for every row it binds. Recycled rows pass through here again,
     * which is why the binders reset the text, visibility and listeners that earlier rows may have
     * set.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch has no default branch, so a view type other than 0, 1 or 2 is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_Title_0:
                init_0_Item(helper, item);
                break;
            case TYPE_Center_1:
                init_1_Item(helper, item);
                break;
            case TYPE_End_2:
                init_2_Item(helper, item);
                break;
        }

    }

    /**
     * 第一级 item
     * get的都是bean 里面的字段
     */
    private void init_0_Item(BaseViewHolder helper, MultiItemEntity item) {
        // The cast succeeds only because convert calls this binder for view type 0 alone.
        Leve_0_Item leve_0_item = (Leve_0_Item) item;
        helper.setText(R.id.tv_obligation_name, leve_0_item.getName());
        // Maps status to the label in tv_money_type. The handled codes are 0, 1, 2, 8, 3, 7 and
        // 30. For any other code no text is set, so a recycled view keeps whatever label it showed
        // for its earlier order.
        switch (leve_0_item.getStatus()) {
            case 0://未支付
                helper.setText(R.id.tv_money_type,"待付款");

                break;
            case 1:
                // Example with status 1, refund_status 1, order_cancel_status -2 and
                // delivery_method 1. The inner switch first writes 申请退款中, then the chain below
                // writes 待提货, and 待提货 is what the row shows.
                switch (leve_0_item.getRefund_status()) {
                    case 0:
                        helper.setText(R.id.tv_money_type,"待发货");

                        break;
                    case 1:
                        helper.setText(R.id.tv_money_type,"申请退款中");

                        break;
                    case 2:
                        helper.setText(R.id.tv_money_type,"商家拒绝退款");

                        break;
                    case 3:
                        helper.setText(R.id.tv_money_type,"订单已退款");

                        break;
                }
                // the cancel status text replaces the refund status text
                if (leve_0_item.getOrder_cancel_status()==0){
                    helper.setText(R.id.tv_money_type,"退款申请审核中");
                }else if (leve_0_item.getOrder_cancel_status()==-1){
                    // delivery_method 1 picks the pickup wording (待提货). Every other
                    // delivery_method value picks the shipping wording (待发货). The same split is
                    // used for cancel statuses -1, -2 and -3.
                    if (leve_0_item.getDelivery_method()==1){
                        helper.setText(R.id.tv_money_type,"退款申请未通过，待提货");
                    }else {
                        helper.setText(R.id.tv_money_type,"退款申请未通过，待发货");
                    }
                }else if (leve_0_item.getOrder_cancel_status()==-2){
                    if (leve_0_item.getDelivery_method()==1){
                        helper.setText(R.id.tv_money_type,"待提货");
                    }else {
                        helper.setText(R.id.tv_money_type,"待发货");
                    }
                }else if (leve_0_item.getOrder_cancel_status()==-3){
                    if (leve_0_item.getDelivery_method()==1){
                        helper.setText(R.id.tv_money_type,"已撤销,待提货");
                    }else {
                        helper.setText(R.id.tv_money_type,"已撤销,待发货");
                    }
                }else {
                    helper.setText(R.id.tv_money_type,"");
                }
                break;
            case 2:
                helper.setText(R.id.tv_money_type,"待收货");
                break;
            case 8:
                helper.setText(R.id.tv_money_type,"交易完成");
                break;
            case 3:
                helper.setText(R.id.tv_money_type,"交易成功");
                break;


            case 7://已取消
                // Cancel statuses 2 and 3 produce the same text, and 4 produces 已取消. Any other
                // cancel status on a status-7 order clears the label.
                if (leve_0_item.getOrder_cancel_status()==2){
                    helper.setText(R.id.tv_money_type,"退款成功，订单取消");

                }else if (leve_0_item.getOrder_cancel_status()==3){
                    helper.setText(R.id.tv_money_type,"退款成功，订单取消");

                }else if (leve_0_item.getOrder_cancel_status()==4){
                    helper.setText(R.id.tv_money_type,"已取消");

                }else {
                    helper.setText(R.id.tv_money_type,"");
                }
                break;
            case 30:
                helper.setText(R.id.tv_money_type,"拼团中");
                break;
        }


        // A new listener is set on every bind, so a recycled header opens the store of the item it
        // currently shows. The store id is passed under the extra key "store_id".
        helper.getView(R.id.tv_obligation_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyStoreDetailsActivity.class);
                intent.putExtra("store_id", leve_0_item.getStore_id());
                ActivityUtils.startActivity(intent);
            }
        });

    }

    /**
     * 第二级 item
     */
    private void init_1_Item(BaseViewHolder helper, MultiItemEntity item) {
        // Kept final so the anonymous click listener below can read it.
        final Leve_1_Item leve_1_item = (Leve_1_Item) item;
        // Loads the goods image into tv_obligation_src through the shared CommTools helper, using
        // mContext from the base adapter.
        CommTools.showImg(mContext, leve_1_item.getSrc(), helper.getView(R.id.tv_obligation_src), 2);
        helper.setText(R.id.tv_goods_name, leve_1_item.getTv_goods_name());
        helper.setText(R.id.tv_goods_format, leve_1_item.getTv_goods_format());
        // The values are concatenated as they are. For example, a money value of 12.5 shows as
        // "￥12.5" and a quantity of 3 shows as "x 3".
        helper.setText(R.id.tv_goods_money, "￥" + leve_1_item.getTv_goods_money());
        helper.setText(R.id.tv_goods_nomber, "x " + leve_1_item.getTv_goods_nomber());
        // Both branches set visibility on purpose. A recycled row could otherwise keep the divider
        // state of the item it showed before.
        if (leve_1_item.isLine()) {
            helper.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }
        // Rows whose delivery_method is 4 hide the format text. Every other delivery_method value
        // shows it again, for the same recycling reason.
        if (leve_1_item.getDelivery_method()==4){
            helper.getView(R.id.tv_goods_format).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_goods_format).setVisibility(View.VISIBLE);
        }

        // Opens the goods details screen with the order_id held by this goods row. The footer's
        // btn_go_code uses the same key and target screen.
        helper.getView(R.id.layout_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id",leve_1_item.getOrder_id());
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        });

    }

    /**
     * 第三级 item
     */
    private void init_2_Item(BaseViewHolder helper, MultiItemEntity item) {
        // Final so the many anonymous listeners below can capture it.
        final Leve_2_Item  leve_2_item = (Leve_2_Item) item;
        // The status is read once at bind time. The btn_esc handler uses this local copy, so it
        // acts on the status the row had when it was bound.
        int status = leve_2_item.getStatus();

        // The amount and quantity are appended as they are. For example, amount 59.9 with 3 goods
        // shows "合计: ￥59.9" and "共3件商品".
        helper.setText(R.id.tv_obligation_combined, "合计: ￥" + leve_2_item.getAmount());
        helper.setText(R.id.tv_obligation_goods_quantity, "共" + leve_2_item.getGoods_quantity() + "件商品");
        //隐藏所有button

        helper.getView(R.id.btn_esc).setVisibility(View.GONE);
        // This reset matters because rows are recycled. Without it, a button made visible for one
        // order could stay visible on another row whose branch below never touches that button.
        helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
        helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
        helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
        helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
        helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
        helper.getView(R.id.btn_del).setVisibility(View.GONE);

         // The group-on entry and the pickup-code button are reset as well, so all nine action
         // views start hidden.
         helper.getView(R.id.group_detail).setVisibility(View.GONE);
        helper.getView(R.id.btn_go_code).setVisibility(View.GONE);









        // Clears the shared id list while binding. Only the pay handler fills it, and it clears
        // the list again first, so the ids of two taps never pile up.
        listgoodid.clear();
        // Builds a checkout payload holding a single order id, status 1 and an empty message. It
        // is passed as the Serializable extra "ob" to CheckPayActivity.
        helper.getView(R.id.btn_go_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listgoodid.clear();
                listgoodid.add(leve_2_item.getId());
                OrderBean ob = new OrderBean();
                ob.setData(listgoodid);
                ob.setStatus(1);
                ob.setMessage("");
                Bundle bundle = new Bundle();
                bundle.putSerializable("ob", ob);
                ActivityUtils.startActivity(bundle, CheckPayActivity.class);
            }
        });

        // Opens the group-on progress screen, keyed by the order's group-on id under the extra key
        // "Group_on_id".
        helper.getView(R.id.group_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("Group_on_id",leve_2_item.getGroup_on_id());
                ActivityUtils.startActivity(bundle, PuzzleShipActivity.class);
            }
        });


        //评价
        helper.getView(R.id.btn_evaluation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review screen receives the order id (getId) under the key "order_id". This
                // is the order-level id, not a goods row's id.
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", leve_2_item.getId());
                ActivityUtils.startActivity(bundle, AddEvaluateActivity.class);


            }
        });


        // What this button does depends on the status captured at bind time. On status 1 with
        // cancel status -2 it opens the refund application. On status 0 it asks to cancel the
        // order (dialog type 2). On any other status a tap does nothing.
        helper.getView(R.id.btn_esc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On status 1, this button is shown only when the cancel status is -2 and
                // delivery_method is 2, which is the same case the inner check accepts.
                if (status == 1) {
                    if (leve_2_item.getOrder_cancel_status() == -2)  {
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderid", leve_2_item.getId());
                        ActivityUtils.startActivity(bundle, ApplyForRefundMoneyActivity.class);
                    }

                } else if (status == 0) {
                    showDeletDialog("确认取消此订单吗?", 2, leve_2_item.getId());

                }


            }
        });


        //删除
        helper.getView(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog type 1 leads to delOrder once the user confirms.
                showDeletDialog("确认删除此订单吗?", 1, leve_2_item.getId());


            }
        });

        //确认包裹
        helper.getView(R.id.btn_the_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog type 3 leads to okOrder once the user confirms.
                showDeletDialog("确认包裹已签收?", 3, leve_2_item.getId());


            }
        });



        // Opens the order details screen, where the pickup code is expected to be shown. The
        // button is visible only for status 1, cancel status -2 and delivery_method 1.
        helper.getView(R.id.btn_go_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详情
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", leve_2_item.getId());
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);


            }
        });


        // The package count picks the screen. For example, 3 packages open the multi-package list.
        // A count of 1 or 0 opens the single tracking screen with package id 0, the count itself
        // and a null "data" extra.
        helper.getView(R.id.btn_logistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leve_2_item.getPackages_count() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderid", leve_2_item.getId());
                    ActivityUtils.startActivity(bundle, MoreLogisycsActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderid", leve_2_item.getId());
                    bundle.putInt("packcount", leve_2_item.getPackages_count());
                    bundle.putInt("packageid", 0);
                    bundle.putSerializable("data", null);
                    ActivityUtils.startActivity(bundle, LogisticsActivity.class);
                }


            }
        });

        // Opens the refund progress screen for this order under the key "orderid".
        helper.getView(R.id.btn_refund_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("orderid", leve_2_item.getId());
                ActivityUtils.startActivity(bundle, RefundDetailsActivity.class);
            }
        });

        // Visibility table keyed on status, then on cancel status and delivery method. The
        // group-on check after the table can still override what it shows.
        if (status == 0) {

            //待付款
            //去支付
            //取消订单
            helper.getView(R.id.btn_go_money).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_esc).setVisibility(View.VISIBLE);

            helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
            helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
            helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
            helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
            helper.getView(R.id.btn_del).setVisibility(View.GONE);
            helper.getView(R.id.group_detail).setVisibility(View.GONE);
            helper.getView(R.id.btn_go_code).setVisibility(View.GONE);


        } else if (status == 1) {
            // For status 1, cancel statuses 0 and -1 show only the refund progress button. Cancel
            // status -2 depends on the delivery method. Statuses 2, 3, 4, -3 and any other value
            // show no button.
            if (leve_2_item.getOrder_cancel_status() == 0) {
                helper.getView(R.id.btn_refund_plan).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);

                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }else if (leve_2_item.getOrder_cancel_status()==2){
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }else if (leve_2_item.getOrder_cancel_status()==3){
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }else if (leve_2_item.getOrder_cancel_status()==4){
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }else if (leve_2_item.getOrder_cancel_status()==-1) {
                helper.getView(R.id.btn_refund_plan).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }else if (leve_2_item.getOrder_cancel_status()==-2){

                // delivery_method 1 shows the pickup-code button, 2 shows btn_esc, which leads to
                // the refund application, and any other value shows nothing.
                if (leve_2_item.getDelivery_method()==1){
                    helper.getView(R.id.btn_go_code).setVisibility(View.VISIBLE);
                    helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                    helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                    helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                    helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                    helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                    helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                    helper.getView(R.id.btn_del).setVisibility(View.GONE);
                    helper.getView(R.id.group_detail).setVisibility(View.GONE);
                }else if (leve_2_item.getDelivery_method()==2){
                    helper.getView(R.id.btn_esc).setVisibility(View.VISIBLE);
                    helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                    helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                    helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                    helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                    helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                    helper.getView(R.id.btn_del).setVisibility(View.GONE);
                    helper.getView(R.id.group_detail).setVisibility(View.GONE);
                    helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                    helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                    helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                    helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                    helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                    helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                    helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                    helper.getView(R.id.btn_del).setVisibility(View.GONE);
                    helper.getView(R.id.group_detail).setVisibility(View.GONE);
                    helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
                }
            }else if (leve_2_item.getOrder_cancel_status()==-3){
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }

        } else if (status == 2) {
            // Status 2 shows package tracking and the confirm-receipt button.
            helper.getView(R.id.btn_logistics).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_the_goods).setVisibility(View.VISIBLE);

            helper.getView(R.id.btn_go_code).setVisibility(View.GONE);

            helper.getView(R.id.btn_esc).setVisibility(View.GONE);
            helper.getView(R.id.btn_go_money).setVisibility(View.GONE);

            helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
            helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
            helper.getView(R.id.btn_del).setVisibility(View.GONE);
            helper.getView(R.id.group_detail).setVisibility(View.GONE);
        } else if (status == 3) {
            // Status 3 shows the review button. It also shows tracking, but only when
            // delivery_method is 2.
            helper.getView(R.id.btn_evaluation).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_del).setVisibility(View.GONE);

            helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            helper.getView(R.id.btn_esc).setVisibility(View.GONE);
            helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
            if ( leve_2_item.getDelivery_method()==2){
                helper.getView(R.id.btn_logistics).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
            }

            helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
            helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
            helper.getView(R.id.group_detail).setVisibility(View.GONE);
        } else if (status == 7) {
            // For status 7, cancel status 3 shows delete and refund progress, and cancel status 4
            // shows delete only. Every other cancel status shows no button.
            if (leve_2_item.getOrder_cancel_status()==3){
                helper.getView(R.id.btn_del).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
            }else if (leve_2_item.getOrder_cancel_status()==4){
                helper.getView(R.id.btn_del).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.btn_esc).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
                helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
                helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
                helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                helper.getView(R.id.btn_del).setVisibility(View.GONE);
                helper.getView(R.id.group_detail).setVisibility(View.GONE);
                helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            }
        } else if (status == 8) {
            // Status 8 shows delete, and also tracking when delivery_method is 2.
            helper.getView(R.id.btn_del).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
            helper.getView(R.id.btn_esc).setVisibility(View.GONE);
            helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
            if ( leve_2_item.getDelivery_method()==2) {
                helper.getView(R.id.btn_logistics).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
            }
            helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);

            helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
            helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
            helper.getView(R.id.group_detail).setVisibility(View.GONE);
        }else {
            // Any status not listed above, including 30, leaves every action hidden. Only the
            // group-on check below can still show a view.
            helper.getView(R.id.btn_esc).setVisibility(View.GONE);
            helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
            helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
            helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
            helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
            helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
            helper.getView(R.id.btn_del).setVisibility(View.GONE);
            helper.getView(R.id.group_detail).setVisibility(View.GONE);
            helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
        }

        // This check runs after the table, so its result wins. getType must not return null here,
        // because equals is called on it.
        if (leve_2_item.getType().equals("group_on")) {
          // A group-on order with no payment time keeps whatever the status table chose. A paid
          // group-on order shows only the group-on progress entry and hides every other button.
          if (leve_2_item.getPayment_at()==null){

          }else {
              helper.getView(R.id.group_detail).setVisibility(View.VISIBLE);
              helper.getView(R.id.btn_esc).setVisibility(View.GONE);
              helper.getView(R.id.btn_go_money).setVisibility(View.GONE);
              helper.getView(R.id.btn_logistics).setVisibility(View.GONE);
              helper.getView(R.id.btn_the_goods).setVisibility(View.GONE);
              helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
              helper.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
              helper.getView(R.id.btn_del).setVisibility(View.GONE);
              helper.getView(R.id.btn_go_code).setVisibility(View.GONE);
          }

        } else if (leve_2_item.getType().equals("offline")) {

            // Offline orders and every other type only keep group_detail hidden. The buttons
            // picked by the status table stay as they are.
            helper.getView(R.id.group_detail).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.group_detail).setVisibility(View.GONE);
        }
    }

    /**
     * type selects the action: 1 deletes, 2 cancels and 3 confirms receipt. mContext must be a
     * FragmentActivity, or the cast throws before the dialog is built.
     */
    private void showDeletDialog(String title, final int type, final int id) {
        // The button bt_cencel is labelled 确认 and runs the action. bt_delet only closes the
        // dialog. Tapping outside the dialog or pressing back also closes it.
        new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content, title)
                .setText(R.id.bt_cencel, "确认")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // Dismissing without any request leaves the order unchanged.
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cencel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // The checks are separate ifs on one value, so at most one request starts.
                        // Any other type only closes the dialog.
                        if (type == 1) {
                            delOrder(id);//删除订单
                        }

                        if (type == 2) {
                            cencalOrder(id);//取消订单
                        }
                        if (type == 3) {
                            //确认包裹
                            okOrder(id);
                        }

                        dialog.dismiss();
                    }
                })

                .show();
    }

    //删除订单
    private void delOrder(int orderid) {
        // Sends order_id to the delete URL held in the shared URL constants. The row is not
        // removed here; the list changes only through whoever handles the refresh event.
        HttpParams params = new HttpParams();
        params.put("order_id", orderid);
        String url = CommTools.getUrlConstant().delOrder;
        // DialogCallback gets the adapter's context and the bean class to parse the reply into.
        // super.onSuccess runs first in this handler and in the two below.
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Reply status 1 means success and posts REFRESH_ORDER_STATUS with argument 1. Any
                // other status toasts the server message. An exception raised while reading the
                // reply is caught and ignored, so nothing is shown.
                try {
                    if (response.body().getStatus() == 1) {
                        EventBus.getDefault().post(
                                new MessageEventBus(EventType.REFRESH_ORDER_STATUS, 1));
                    } else {
                        ToastUtils.showShort(response.body().getMessage());
                    }
                } catch (Exception e) {
                }
            }
        });

    }


    //取消订单
    private void cencalOrder(int orderid) {
        // Same request flow as delOrder, but sent to the cancel URL.
        HttpParams params = new HttpParams();
        params.put("order_id", orderid);
        String url = CommTools.getUrlConstant().cancel;
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // There is no try block here, so an exception while reading the reply propagates
                // out of onSuccess. In delOrder such an exception is swallowed.
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(
                            new MessageEventBus(EventType.REFRESH_ORDER_STATUS, 1));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    //确认包裹签收
    private void okOrder(int orderid) {
        // Confirms receipt by posting order_id to the recipient URL. A reply with status 1 fires
        // the same refresh event; any other status toasts the server message.
        HttpParams params = new HttpParams();
        params.put("order_id", orderid);
        String url = CommTools.getUrlConstant().recipient;
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(
                            new MessageEventBus(EventType.REFRESH_ORDER_STATUS, 1));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }


}
