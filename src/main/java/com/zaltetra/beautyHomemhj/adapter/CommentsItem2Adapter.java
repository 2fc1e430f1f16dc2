/*
 * Binds each reply under a topic comment into a row with avatar, name, a reply-to line, time, an
 * official badge, a like box and a report/delete control. Tapping the like box or the report
 * control first checks login; a logged-out user gets a toast and the login screen instead. Likes
 * go through postZan, and the report control opens a bottom dialog that either starts the report
 * screen or calls deletRecomment. On status 1, both network paths post REFRESH_RECOMMENDLIST on
 * the default EventBus, so any subscriber to that event learns the list changed.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Linli.TopocDetailsBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ReportCommentsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentsItem2Adapter extends BaseQuickAdapter<TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean.RepliesBean, BaseViewHolder> {
    /**
     * The list is handed straight to the base adapter, which holds it as the row data.
     */
    public CommentsItem2Adapter(int layoutResId, List<TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean.RepliesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper,
                           TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean.RepliesBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        CommTools.showImg(mContext, item.getAvatarX(), iv_avatar, 0);
        // The content line is prefixed with the reply marker and the target's nickname, so
        // to_nickname "A" with content "hi" shows "回复A: hi".
        helper.setText(R.id.name, item.getNicknameX())
                .setText(R.id.content, "回复"+item.getTo_nickname()+": "+item.getContentX())
                .setText(R.id.tv_time, item.getCreated_atX());

        // Both branches set visibility because row views are recycled, and a badge left visible
        // from an earlier item would otherwise stay. Only is_official equal to exactly 1 shows it.
        if (item.getIs_official() == 1) {
            helper.setVisible(R.id.iv_mvp, true);
        } else {
            helper.setVisible(R.id.iv_mvp, false);
        }
        // The control shows only when is_reportX is 0. Any other value uses GONE, which also
        // removes its space from the layout.
        if (item.getIs_reportX() == 0) {
            helper.getView(R.id.jubao).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.jubao).setVisibility(View.GONE);
        }
        // is_mine 1 gives the delete label and any other value gives the report label. showDialogs
        // makes the same split to choose which dialog option is visible.
        if (item.getIs_mine() == 1) {
            helper.setText(R.id.jubao, "删除");
        } else {
            helper.setText(R.id.jubao, "举报");
        }
        // The listener is set again on every bind so that it captures this row's item, not the
        // item a recycled view last held.
        helper.getView(R.id.jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommTools.getLoginStatus()) {
                    showDialogs(item);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }

            }
        });
        // The count label shows only a non-zero count and is cleared otherwise.
        if (item.getThumb_count() != 0) {
            helper.setText(R.id.cb_goods, item.getThumb_count() + "");
        } else {
            helper.setText(R.id.cb_goods, "");
        }
        CheckBox checkBox = helper.getView(R.id.cb_goods);
        // me_is_thumb 0 shows the default icon, and any other value shows the pressed one.
        if (item.getMe_is_thumb() == 0) {
            checkBox.setButtonDrawable(R.drawable.icon_good_default);
        } else {
            checkBox.setButtonDrawable(R.drawable.icon_good_press);
        }
        // The request type comes from the item's me_is_thumb at click time: 0 sends type 1 with
        // ischeck true, and anything else sends type 2 with ischeck false.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommTools.getLoginStatus()) {
                    if (item.getMe_is_thumb() == 0) {
                        postZan(item.getIdX(), 1, checkBox, true);
                    } else {
                        postZan(item.getIdX(), 2, checkBox, false);
                    }
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * Sends a like (type 1) or an unlike (type 2) for a reply. The icon changes only when the server
     * reports status 1; any other status shows the server's message and leaves the icon unchanged.
     */
    private void postZan(int evid, int type, CheckBox cb_goods, boolean ischeck) {
        // The reply id and the like/unlike type are the only two parameters sent.
        HttpParams params = new HttpParams();
        params.put("id", evid);
        params.put("type", type);

        // The callback is built on mContext, and onSuccess calls super before reading the body.
        OkGoUtils.post(CommTools.getUrlConstant().topic_thumbEvaluate, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (ischeck) {
                        ToastUtils.showShort("点赞成功");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_press);
                    } else {
                        ToastUtils.showShort("取消点赞");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                    }
                    // The event carries a fresh, empty CommEventBusBean, so receivers get only the
                    // event type.
                    EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.REFRESH_RECOMMENDLIST, new CommEventBusBean()));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }

            // onStart is overridden with an empty body, so the base DialogCallback's onStart does
            // not run for like requests. deletRecomment does not override it.
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {

            }
        });
    }

    /**
     * Builds a bottom-sliding dialog whose visible option depends on whether the reply is the
     * user's own.
     */
    private void showDialogs(TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean.RepliesBean item) {
        // mContext is cast to FragmentActivity, so this adapter must be created with such an
        // activity as its context or a tap here throws ClassCastException.
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setContentView(R.layout.dialog_reportlayout);
        // Exactly one of the delete and report options is visible, decided by is_mine exactly as
        // the row label was.
        if (item.getIs_mine() == 1) {
            builder.setVisibility(R.id.tv_delet, View.VISIBLE);
            builder.setVisibility(R.id.tv_report, View.GONE);
        } else {
            builder.setVisibility(R.id.tv_delet, View.GONE);
            builder.setVisibility(R.id.tv_report, View.VISIBLE);
        }
        // The dialog can be closed by back or by touching outside, and the close and outsid views
        // dismiss it as well.
        builder.setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.tv_report, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        // The report screen receives the reply id under "commentsid" and the fixed
                        // string "activity" under "type".
                        bundle.putInt("commentsid", item.getIdX());
                        bundle.putString("type", "activity");
                        ActivityUtils.startActivity(bundle, ReportCommentsActivity.class);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // The delete request is only started here and finishes asynchronously, so
                        // the dialog is dismissed before the server answers.
                        deletRecomment(item.getIdX());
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
                }).show();
    }

    /**
     * Posts the reply id to evaluateDel. On status 1 it shows a toast and posts the refresh event;
     * otherwise it shows the server's message.
     */
    private void deletRecomment(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().evaluateDel, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("删除成功");
                    EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.REFRESH_RECOMMENDLIST, new CommEventBusBean()));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
