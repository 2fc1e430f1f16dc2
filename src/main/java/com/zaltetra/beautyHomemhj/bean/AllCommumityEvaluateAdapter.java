/*
 * Binds community comment items into list rows: avatar, name, time, text and an optional picture
 * grid. It also wires a report button that opens a bottom dialog. The dialog offers delete for the
 * user's own comment and report for anyone else's. Delete posts the id to the server and, on
 * status 1, broadcasts a refresh event so that list owners reload. The adapter never removes the
 * row itself.
 */
package com.zaltetra.beautyHomemhj.bean;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.CommunityEvaluateImgListAdapter;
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

public class AllCommumityEvaluateAdapter extends BaseQuickAdapter<All_Community_CommBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so it only holds the image adapter of the most recently
     * bound row.
     */
    private CommunityEvaluateImgListAdapter imgListAdapter;

    public AllCommumityEvaluateAdapter(int layoutResId, List<All_Community_CommBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);

    }

    /**
     * Called once per visible row as it is bound or recycled, so everything set here must cover
     * both branches of each condition.
     */
    @Override
    protected void convert(BaseViewHolder helper, final All_Community_CommBean.DataBeanX.DataBean item) {
        final ImageView iv_icon = helper.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext, item.getUser().getAvatar(), iv_icon, 0);
        helper.setText(R.id.item_tv_name, item.getUser().getNickname())
                .setText(R.id.item_tv_time, item.getCreated_at())
                .setText(R.id.item_tv_content, item.getContent())
        ;
        RecyclerView img_list = helper.getView(R.id.img_list);
        // The picture list gets a fresh image adapter on each bind, so a recycled row never shows
        // the previous item's pictures.
        CommTools.InitRecyclerView(mContext, img_list, 2);
        imgListAdapter = new CommunityEvaluateImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());
        // A null pics list hides the grid entirely. A non-null but empty list still shows it.
        if (item.getPics() != null) {
            img_list.setVisibility(View.VISIBLE);
            img_list.setAdapter(imgListAdapter);
            imgListAdapter.setNewData(item.getPics());
        } else {
            img_list.setVisibility(View.GONE);
        }
        if (item.getIs_report() == 0) {
            helper.getView(R.id.img_report).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_report).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.img_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users get a "please log in first" toast and the login screen instead
                // of the dialog.
                if (CommTools.getLoginStatus()) {
                    showDialog(item);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });

    }

    /**
     * Casts mContext to FragmentActivity, so this adapter must be created with an activity of that
     * type or the cast throws.
     */
    private void showDialog(final All_Community_CommBean.DataBeanX.DataBean item) {
        BaseDialog.Builder baseDialog = new BaseDialogFragment.Builder((FragmentActivity) mContext)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setContentView(R.layout.dialog_reportlayout);
        // is_mine of 1 shows only the delete option. Any other value shows only the report option.
        if (item.getIs_mine() == 1) {
            baseDialog

                    .setVisibility(R.id.tv_delet, View.VISIBLE)
                    .setVisibility(R.id.tv_report, View.GONE)
            ;
        } else {
            baseDialog

                    .setVisibility(R.id.tv_delet, View.GONE)
                    .setVisibility(R.id.tv_report, View.VISIBLE)
            ;
        }
        baseDialog
                .setOnClickListener(R.id.tv_report, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        // The report screen receives the comment id under the key "commentsid".
                        bundle.putInt("commentsid", item.getId());
                        ActivityUtils.startActivity(bundle, ReportCommentsActivity.class);
                        dialog.dismiss();

                    }
                })
                .setOnClickListener(R.id.tv_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // The dialog closes straight away, before the delete request has returned.
                        delet(item.getId());
                        dialog.dismiss();
                    }
                })

                .setOnClickListener(R.id.tv_colse, new BaseDialog.OnClickListener<TextView>() {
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
                })
                .show();
    }


    /**
     * Sends the comment id as the "id" param to the evaluateDel endpoint through a DialogCallback.
     */
    private void delet(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().evaluateDel, httpParams,
                new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {
                        // The parent callback's handling runs first, before the status is checked.
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            ToastUtils.showShort("已删除");
                            // The list is not changed here; subscribers to REFRESH_ACTIVITY_LIST
                            // must reload for the deleted comment to disappear.
                            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ACTIVITY_LIST));
                        } else {
                            // Any status other than 1 shows the server's message as a toast.
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }
}
