/*
 * Binds each normal cart line to a row with a select toggle, minus and plus buttons, picture,
 * name, spec, quantity, price and a swipe menu that opens a delete dialog. Toggling selection
 * flips item.isChose, rebinds every row and posts a 刷新价格 Message on the default EventBus. Quantity
 * changes go through ChanGeNumber and deletions through postRequest; each reaches the server
 * first, and only a response with status 1 changes the local list and posts the same Message. Rows
 * are addressed by the adapter position read at click time, so the getData() list is state shared
 * by the click handlers and the asynchronous callbacks.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitShopCarBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.bean.Tian.ShopCarBean;
import com.zaltetra.beautyHomemhj.bean.Tian.TongYong;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.ChoseGoodsGuige;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.SlideLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类介绍：购物车二级适配器
 */

public class MyshaopCarChildAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.NormalBean.CartInfoBean, BaseViewHolder> {
    private boolean IsEdit;
    private boolean Isall;
    private MenuChildAdapter adapter;
    /**
     * Public and kept for the adapter's lifetime; postRequest fills this one instance in place
     * before each Gson serialization instead of building a new body.
     */
    public  ComitShopCarBean deleteBean = new ComitShopCarBean();
    /**
     * The list passed here becomes getData(), which the delete and quantity callbacks index into
     * by position.
     */
    public MyshaopCarChildAdapter(int layoutResId, List<ShopCarBean.DataBean.NormalBean.CartInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean.DataBean.NormalBean.CartInfoBean item) {
        ImageView cx_child_all = helper.getView(R.id.cx_child_all);
        ImageView ivjian = helper.getView(R.id.ivjian);
        ImageView ivjia = helper.getView(R.id.ivjia);
        cx_child_all.setImageResource(item.isChose ? R.drawable.shoppingcart_content_icon_choose : R.drawable.shoppingcart_content_icon_default_choose);

        cx_child_all.setOnClickListener(v -> {
            // The flag lives on the bean, so the selection survives view recycling;
            // notifyDataSetChanged redraws every row, not just this one.
            item.isChose = !item.isChose;
            notifyDataSetChanged();

            // Posted after the flag flips, so any subscriber that reads isChose sees the new
            // value.
            EventBus.getDefault().post(new Message("刷新价格"));

        });
        ivjian.setOnClickListener(v -> {
            // At quantity 1 the minus button does nothing, so a line cannot be reduced to 0 from
            // here; at 3 it sends "sub" and the row shows 2 once the server answers with status 1.
            if (item.getQuantity() == 1) {
                return;
            } else {
                String cartId = "" + item.getCart_id();
                // The position is read when the button is tapped, not when the row was bound, so
                // it reflects any rows removed in between.
                ChanGeNumber("sub", cartId, helper.getAdapterPosition());
            }
        });
        ivjia.setOnClickListener(v -> {
            String cartId = "" + item.getCart_id();
            ChanGeNumber("add", cartId, helper.getAdapterPosition());
        });
        ImageView img = helper.getView(R.id.round_img);
        CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(), img, 1);

        helper.setText(R.id.tv_goodsname, item.getGoods_name());
        helper.setText(R.id.tv_guige, item.getGoods_item_name());
        helper.setText(R.id.tvnumbre, "" + item.getQuantity());
        helper.setText(R.id.tv_price, "￥" + CommTools.setSaveAfterTwo(item.getGoods_item_price()));
        SlideLayout slideLayout = helper.getView(R.id.sd_Layout);
        //开启滑动删除
        slideLayout.setSwipe(true);
        RelativeLayout menu = helper.getView(R.id.menu);
        menu.setOnClickListener(v -> {
            // The position is captured when the menu is tapped; the dialog later acts on whatever
            // row sits at that index when its button is pressed.
            showDeletDialog(helper.getAdapterPosition());
            //关闭菜单
            slideLayout.closeMenu();
        });
        LinearLayout mainLayout = helper.getView(R.id.main);

        // Tapping the row body hands only the goods id to the ChoseGoodsGuige singleton; the cart
        // line itself is not changed.
        mainLayout.setOnClickListener(v -> ChoseGoodsGuige.getInstance().starGoods(item.getGoods_id()));

    }

    /**
     * Builds a cancellable dialog from dialog_delet; the bt_delet button only dismisses it, while
     * the bt_cencel button reads the cart id at pos and starts the server delete.
     */
    private void showDeletDialog(int pos) {
        BaseDialogFragment.Builder deleteDialog = new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_delet)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, (dialog, view) -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.bt_cencel, (dialog, view) -> {
                    // The cart id is read from the list at press time and wrapped in a one-element
                    // array because the request body carries an id array.
                    int[] ids = {
                            getData().get(pos).getCart_id()
                    };
                    postRequest(ids, pos);
                    // The dialog closes right after the request starts; the list changes later, in
                    // the response callback.
                    dialog.dismiss();
                });
        deleteDialog.show();
    }

    /**
     * Sends the token and ids as a JSON body. The shared deleteBean is overwritten on each call, so
     * it carries nothing from an earlier request. pos must still point at the same row when the
     * response arrives.
     */
    public void postRequest(int[] ids,int pos) {
        deleteBean.setApi_token(SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        deleteBean.setIds(ids);
        String jsonString = new Gson().toJson(deleteBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().delCart, jsonString, new DialogCallback<TongYong>(mContext, TongYong.class) {
            @Override
            public void onSuccess(Response<TongYong> response) {
                super.onSuccess(response);
                // Status 1 means the server removed the line; any other status shows the server's
                // message and leaves the list as it was.
                if (response.body().getStatus() == 1) {
                    getData().remove(pos);
                    EventBus.getDefault().post(new Message("刷新价格"));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }

    /**
     * Sends api_token, action and cart_id as form params to changeCartSum; on status 1 it applies
     * the same one-step change locally to the row at postion instead of reading a quantity from
     * the response.
     */
    public void ChanGeNumber(String action, String cart_id, int postion) {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(mContext.getString(R.string.Sp_api_token)));
        params.put("action", action);
        params.put("cart_id", cart_id);
        OkGoUtils.post(CommTools.getUrlConstant().changeCartSum, params, new DialogCallback<ShopCarBean>(mContext, ShopCarBean.class) {
            @Override
            public void onSuccess(Response<ShopCarBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Quantity 4 with "add" becomes 5 and with "sub" becomes 3; any other action
                    // string leaves 4 but still rebinds and posts the event.
                    int number = getData().get(postion).getQuantity();
                    switch (action) {
                        case "add":
                            number++;
                            break;
                        case "sub":
                            number--;
                            break;

                    }
                    getData().get(postion).setQuantity(number);
                    // Every row is rebound, which also redraws its quantity text and selection
                    // icon.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new Message("刷新价格"));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }








    /**
     * Both edit switches change IsEdit and then rebind every row.
     */
    public void setEdit(){
        IsEdit=true;
        notifyDataSetChanged();
    }
    public void endEdit(){
        IsEdit=false;
        notifyDataSetChanged();
    }



}
