/*
 * Binds the replies under a comment. Each row shows the avatar, the nickname, the content prefixed
 * with the reply target's nickname, the time, a like box and a report-or-delete action. Likes and
 * deletes are sent with OkGoUtils.post and, when the server answers with status 1, an EventBus
 * message is posted so that the screen holding the list can refresh it. Both actions first check
 * the login status and send a user who is not logged in to LoginActivity. The delete or report
 * choice is offered in a bottom dialog built by showDialogs.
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
import com.zaltetra.beautyHomemhj.bean.EvluateInfoBean;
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

public class EvaluateItemAdapter extends BaseQuickAdapter<EvluateInfoBean.DataBean.RepliesBean, BaseViewHolder> {


    public EvaluateItemAdapter(int layoutResId, List<EvluateInfoBean.DataBean.RepliesBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final EvluateInfoBean.DataBean.RepliesBean item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        CommTools.showImg(mContext, item.getAvatar(), imageView, 0);
        // The content line joins a fixed reply prefix, the target's nickname, a colon and the
        // reply text into one string.
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.content, "回复" + item.getTo_nickname() + ": " + item.getContent())
                .setText(R.id.tv_time, item.getCreated_at());

        // The list view is hidden on every bind, since reply rows never show it.
        helper.setVisible(R.id.list, false);
        // A count of zero clears the like box text. Any other count is shown as a
        // number.
        switch (item.getThumb_count()) {
            case 0:
                helper.setText(R.id.cb_goods, "");
                break;
            default:
                helper.setText(R.id.cb_goods, "" + item.getThumb_count());
                break;
        }

        // The like box icon reflects me_is_thumb at bind time: 0 shows the default icon, and any
        // other value shows the pressed icon.
        final CheckBox checkBox = helper.getView(R.id.cb_goods);

        switch (item.getMe_is_thumb()) {
            case 0:
                checkBox.setButtonDrawable(R.drawable.icon_good_default);
                break;
            default:
                checkBox.setButtonDrawable(R.drawable.icon_good_press);
                break;
        }

        // The request type is 1 to like and 2 to unlike, chosen from me_is_thumb as it was at bind
        // time. This class never changes that field, so a second tap before the list is rebound
        // sends the same type again.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommTools.getLoginStatus()) {
                    if (item.getMe_is_thumb() == 0) {
                        postZan(item.getId(), 1, checkBox, true);
                    } else {
                        postZan(item.getId(), 2, checkBox, false);
                    }
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });


        // The action view is shown only when is_report is 0, and any other value hides it whatever
        // is_mine holds.
        if (item.getIs_report() == 0) {
            helper.getView(R.id.jubao).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.jubao).setVisibility(View.GONE);
        }

        //is_mine   1 删除
        if (item.getIs_mine() == 1) {
            helper.setText(R.id.jubao, "删除");
        } else {
            helper.setText(R.id.jubao, "举报");
        }
        // The tap does not act directly. It opens showDialogs, where the delete or report choice
        // is made.
        helper.getView(R.id.jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommTools.getLoginStatus()) {
                    showDialogs(item);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);


                }


            }
        });

    }

    /**
     * Sends the reply id and the like type to the topic_thumbEvaluate endpoint. ischeck tells the
     * success branch which toast and icon to apply, so the box icon changes only after the server
     * confirms the change.
     */
    private void postZan(final int id, final int type, final CheckBox cb_goods, final boolean ischeck) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", type);

        OkGoUtils.post(CommTools.getUrlConstant().topic_thumbEvaluate, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            // no loading dialog for the like request
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                // The DialogCallback base handler runs before the response body is checked.
                super.onSuccess(response);
                // Status 1 is the only success. Any other status shows the server's message and
                // leaves the icon as it was.
                if (response.body().getStatus() == 1) {
                    if (ischeck) {
                        ToastUtils.showShort("点赞成功");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_press);

                    } else {
                        ToastUtils.showShort("取消点赞");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                    }

                    // An empty CommEventBusBean is sent with REFRESH_REPLYLIST on the default
                    // EventBus so that subscribers can reload the replies with the updated counts.
                    CommEventBusBean commEventBusBean = new CommEventBusBean();
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_REPLYLIST, commEventBusBean));

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }

        });

    }

    /**
     * Builds a dialog that slides in from the bottom. is_mine decides which single option is
     * shown: 1 shows delete, and any other value shows report. The close view and the outsid view
     * only dismiss the dialog. The cast requires mContext to be a FragmentActivity, and any other
     * context throws a ClassCastException.
     */
    private void showDialogs(final EvluateInfoBean.DataBean.RepliesBean item) {
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<BaseDialog.Builder>((FragmentActivity) mContext)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setContentView(R.layout.dialog_reportlayout);

        if (item.getIs_mine() == 1) {
            builder.setVisibility(R.id.tv_delet, View.VISIBLE);
            builder.setVisibility(R.id.tv_report, View.GONE);
        } else {
            builder.setVisibility(R.id.tv_delet, View.GONE);
            builder.setVisibility(R.id.tv_report, View.VISIBLE);
        }


        // Reporting opens ReportCommentsActivity with the reply id under commentsid and the type
        // string activity, then closes the dialog.
        builder.setOnClickListener(R.id.tv_report, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView button) {
                Bundle bundle = new Bundle();
                bundle.putInt("commentsid", item.getId());
                bundle.putString("type", "activity");
                ActivityUtils.startActivity(bundle, ReportCommentsActivity.class);
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_delet, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView button) {
                // The delete request is started before the dialog closes, and its result arrives
                // later through the callback in deletRecomment.
                deletRecomment(item.getId());
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_colse, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView button) {
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.outsid, new BaseDialog.OnClickListener<View>() {
            @Override
            public void onClick(BaseDialog dialog, View button) {
                dialog.dismiss();
            }
        }).show();

    }


    /**
     * Posts the reply id to evaluateDel. On status 1 it shows a toast and sends
     * REFRESH_RECOMMENDLIST on EventBus, but it does not change this adapter's data, so the row
     * stays until a subscriber reloads the list. Any other status shows the server's message.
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
                    CommEventBusBean commEventBusBean = new CommEventBusBean();
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_RECOMMENDLIST, commEventBusBean));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }

        });

    }

}
