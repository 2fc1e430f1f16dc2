/*
 * Binds cart lines from the offline group as inert rows: the picture cannot be clicked, the spec
 * text and the ll_add quantity controls are hidden, the price slot shows 商品已下架 and the check icon
 * is replaced by an invalid marker. The only action is the swipe menu, which opens a confirm
 * dialog and deletes through the delCart endpoint. On status 1 the row is removed from getData()
 * and a 刷新列表 Message, not the 刷新价格 one the normal cart adapter sends, goes out on the default
 * EventBus.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.ComitShopCarBean;
import com.zaltetra.beautyHomemhj.bean.Tian.Message;
import com.zaltetra.beautyHomemhj.bean.Tian.ShopCarBean;
import com.zaltetra.beautyHomemhj.bean.Tian.TongYong;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.SlideLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyshaopofflinCarChildAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.OfflineBean.CartInfoBeanX, BaseViewHolder> {
    private boolean IsEdit;
    private boolean Isall;
    private MenuChildAdapter adapter;
    /**
     * One public request body per adapter, filled again by postRequest before each delete call.
     */
    public ComitShopCarBean deleteBean = new ComitShopCarBean();
    public MyshaopofflinCarChildAdapter(int layoutResId, List<ShopCarBean.DataBean.OfflineBean.CartInfoBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean.DataBean.OfflineBean.CartInfoBeanX item) {
        QMUIRadiusImageView img = helper.getView(R.id.round_img);
        // The picture ignores taps, so offline rows offer no way to open the goods.
        img.setClickable(false);
        CommTools.showImg(mContext, item.getGoods_item_pic().getUrl(), img, 1);
        helper.setText(R.id.tv_goodsname, item.getGoods_name());
        // setGone with false hides the view, so offline rows show no spec text.
        helper.setGone(R.id.tv_guige, false);
        helper.setText(R.id.tvnumbre, "" + item.getQuantity());
        helper.setText(R.id.tv_price, "商品已下架");
        // Hiding ll_add removes the plus and minus controls; the quantity stays visible but
        // read-only.
        helper.setGone(R.id.ll_add, false);
        // A fixed icon with no click listener, so offline rows cannot be selected for checkout.
        helper.setImageResource(R.id.cx_child_all,R.drawable.shoppingcart_content_icon_invalid);
        SlideLayout slideLayout = helper.getView(R.id.sd_Layout);
        //开启滑动删除
        slideLayout.setSwipe(true);
        RelativeLayout menu = helper.getView(R.id.menu);
        menu.setOnClickListener(v -> {
            // The position is read at tap time and carried into the dialog, which deletes the row
            // at that index.
            showDeletDialog(helper.getAdapterPosition());
            //关闭菜单
            slideLayout.closeMenu();
            slideLayout.closeMenu();
        });



    }


    /**
     * The bt_delet button only dismisses the dialog; the bt_cencel button reads the cart id at pos
     * and sends the delete.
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
                    // A one-element id array, since the delCart body takes an array of ids.
                    int[] ids = {
                            getData().get(pos).getCart_id()
                    };
                    postRequest(ids, pos);
                    dialog.dismiss();
                });
        deleteDialog.show();
    }

    public void postRequest(int[] ids,int pos) {
        // The token comes from SPStaticUtils storage under the key held in the Sp_api_token string
        // resource.
        deleteBean.setApi_token(SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
        deleteBean.setIds(ids);
        String jsonString = new Gson().toJson(deleteBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().delCart, jsonString, new DialogCallback<TongYong>(mContext, TongYong.class) {
            @Override
            public void onSuccess(Response<TongYong> response) {
                super.onSuccess(response);
                // Only status 1 removes the row; otherwise the server's message is shown and the
                // list is untouched.
                if (response.body().getStatus() == 1) {
                    getData().remove(pos);
                    EventBus.getDefault().post(new Message("刷新列表"));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }





}
