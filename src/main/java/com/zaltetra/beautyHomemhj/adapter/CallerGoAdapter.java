/*
 * Binds visitor invitation entries into swipeable rows and lets the user delete one through a
 * confirmation dialog followed by a POST request. convert fills each row's text and status colour,
 * and onBindViewHolder wires the swipe menu's delete button to showDeletDialog with the row's id.
 * showDeletDialog passes that id to deletInter, which posts it as visiting_id. When the server
 * answers with status 1, deletInter calls the OnSuccess listener so the owner can refresh the
 * list. setOnSuccess is expected to be called before any delete finishes, because the listener is
 * invoked directly.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CallerGoBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.SlideLayout;

import java.util.List;

public class CallerGoAdapter extends BaseQuickAdapter<CallerGoBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Listener told when the server confirms a deletion; it stays null until setOnSuccess is
     * called.
     */
    private OnSuccess onSuccess;
    public CallerGoAdapter(int layoutResId, @Nullable List<CallerGoBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CallerGoBean.DataBeanX.DataBean item) {
        TextView type_name = helper.getView(R.id.type_name);
        // Status 1 draws the status label in the main colour; every other status uses the grey
        // 999999 colour.
        if (item.getStatus() == 1) {
            type_name.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            type_name.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
        }
        // The date line puts the label meaning "valid until:" before the end date, and the status
        // label text comes straight from the server's status_str.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, "有效期至：" + item.getEnded_at())
                .setText(R.id.type_name, item.getStatus_str());
        // Registers the row's main view so that taps on it reach the adapter's child-click
        // listener, which the owner sets.
        helper.addOnClickListener(R.id.main);


    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        // Calling super first lets BaseQuickAdapter run convert for this position before the swipe
        // menu is wired up.
        super.onBindViewHolder(helper, position);
        RelativeLayout del = helper.getView(R.id.menu);
        SlideLayout slideLayout = helper.getView(R.id.sd_Layout);

        // Layouts without an sd_Layout view get no swipe or delete handling.
        if (slideLayout != null) {
            slideLayout.setSwipe(true);//设置滑动标记
            // The captured position indexes mData to find the id of the record to delete, and the
            // menu closes right after the dialog is shown.
            del.setOnClickListener(v -> {
                //删除某一条记录
                showDeletDialog(mData.get(position).getId());
                slideLayout.closeMenu();
            });
        }
    }

    /**
     * 删除访客邀请码
     */
    private void showDeletDialog(int id) {
        new BaseDialogFragment.Builder((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content,"删除访客邀请码")
                .setVisibility(R.id.tv_dev,View.VISIBLE)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                    deletInter(id);
                    dialog.dismiss();
                })
                .show();
    }

    private  void deletInter(int id){
        HttpParams params = new HttpParams();
        params.put("visiting_id", id);
        // DialogCallback parses the response body as a CommRepanonsBean.
        OkGoUtils.post(CommTools.getUrlConstant().visitDelete, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                // super runs DialogCallback's own success handling before the status is checked.
                super.onSuccess(response);

                // Status 1 means the record was deleted and fires the listener; any other status
                // shows the server's message as a short toast.
                if (response.body().getStatus() == 1){
                  onSuccess.onSuccess();
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }

    /**
     * Callback for a finished deletion that carries no data, so the owner reloads or edits its
     * list itself.
     */
    public interface OnSuccess{
        public void onSuccess();
    }

    public void setOnSuccess(OnSuccess onSuccess) {
        this.onSuccess = onSuccess;
    }
}
