/*
 * Binds community reviews into a list that shows at most three rows. Each row shows the author's
 * avatar, name, time and text, plus a nested grid of photos. A report icon on each row opens a
 * bottom dialog for a logged-in user and sends anyone else to the login screen. The dialog offers
 * deletion for the viewer's own review and reporting for anyone else's. Deleting posts the review
 * id to the server and, when the status is 1, posts a refresh event on the default EventBus; it
 * does not edit this adapter's data.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ReportCommentsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommumityEvaluateAdapter extends BaseQuickAdapter<CommunityDetailsBean.DataBean.EvaluateBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it only ever holds the image adapter of the row bound most
     * recently.
     */
    private CommunityEvaluateImgListAdapter imgListAdapter;
    public CommumityEvaluateAdapter(int layoutResId, @Nullable List<CommunityDetailsBean.DataBean.EvaluateBean> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three. With 5 reviews only rows 0 to 2 are shown; with 2 reviews
        // the base count is returned unchanged.
        if (getData().size()>3){
            return 3;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailsBean.DataBean.EvaluateBean item) {
        ImageView imageView = helper.getView(R.id.item_iv_icon);

        CommTools.showImg(mContext,item.getUser().getAvatar(),imageView,0);

        helper.setText(R.id.item_tv_name, item.getUser().getNickname()).
                setText(R.id.item_tv_time, item.getCreated_at()).setText(R.id.item_tv_content, item.getContent());
        RecyclerView recyclerView = helper.getView(R.id.img_list);
        CommTools.InitRecyclerView(mContext, recyclerView, 2);
        // A new image adapter is made on each bind, so a recycled row view does not keep the
        // photos of the review it showed before.
        imgListAdapter = new CommunityEvaluateImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<String>());
        // Only a null photo list hides the grid. A non-null empty list leaves the grid visible
        // with nothing in it.
        if (item.getPics() != null){
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(imgListAdapter);
            imgListAdapter.setNewData(item.getPics());
        }else {
            recyclerView.setVisibility(View.GONE);
        }

        if (item.getIs_report()==0){//是否举报 0未举报 1已举报
            helper.getView(R.id.img_report).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.img_report).setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind. It replaces the one left by the row's previous
        // item, so a tap acts on the review now shown.
        helper.getView(R.id.img_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommTools.getLoginStatus()){
                    showDialog(item);
                }else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
    }

    private void showDialog(CommunityDetailsBean.DataBean.EvaluateBean item) {
        // The adapter's context is cast to FragmentActivity, so the adapter must be built with
        // such an activity. Any other context throws ClassCastException when the icon is tapped.
        BaseDialog.Builder builder = new BaseDialogFragment.Builder((FragmentActivity) mContext)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)             // 设置动画样式
                .setContentView(R.layout.dialog_reportlayout);
        // Only is_mine equal to 1 shows the delete option. A value of 0 or any other value shows
        // the report option, so exactly one of the two is visible.
        if (item.getIs_mine() == 1){//是否是自己的点评 0不是 1是
            builder.setVisibility(R.id.tv_delet,View.VISIBLE);
            builder.setVisibility(R.id.tv_report,View.GONE);
        }else {
            builder.setVisibility(R.id.tv_delet,View.GONE);
            builder.setVisibility(R.id.tv_report,View.VISIBLE);
        }
        builder.setOnClickListener(R.id.tv_report, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        // ReportCommentsActivity receives the review id under the key commentsid,
                        // and the literal activity under the key type.
                        bundle.putInt("commentsid",item.getId());
                        bundle.putString("type","activity");
                        ActivityUtils.startActivity(bundle,ReportCommentsActivity.class);
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_delet, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                // The dialog closes right after the request is sent, without waiting for the
                // server's reply.
                delet(item.getId());
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_colse, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.outsid, new BaseDialog.OnClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void delet(int id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        OkGoUtils.post(CommTools.getUrlConstant().evaluateDel, params, new DialogCallback<CommRepanonsBean>(mContext,CommRepanonsBean.class){
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                // The inherited success handling runs before the status is read.
                super.onSuccess(response);
                // A status of 1 counts as deleted. Any other status shows the server's message as
                // a toast.
                if (response.body().getStatus() == 1){
                    ToastUtils.showShort("已删除");
                    // The adapter's own list is left unchanged; this event is the only signal sent
                    // out that the review is gone.
                    EventBus.getDefault().post(new MessageEventBus<String>(EventType.REFRESH_ACTIVITY_LIST));
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }
}
