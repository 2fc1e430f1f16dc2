/*
 * Binds each top-level comment of a topic into a row with the same avatar, name, time, badge, like
 * and report/delete controls as a reply row. Each row also hosts a nested RecyclerView whose
 * CommentsItem2Adapter shows that comment's replies. Tapping a nested reply posts SEND_COMMENTS
 * with that reply's id and nickname. When there are more than three replies, a link opens
 * EvaluateInfoActivity. postZan and deletRecomment call the same endpoints as the reply adapter
 * and post REFRESH_RECOMMENDLIST when the server returns status 1.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
import com.zaltetra.beautyHomemhj.ui.EvaluateInfoActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ReportCommentsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentsItemAdapter extends BaseQuickAdapter<TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean, BaseViewHolder> {
    /**
     * This field is reassigned on every convert call, so after binding it points at the nested
     * adapter of the most recently bound row. Each nested RecyclerView keeps its own instance.
     */
    private BaseQuickAdapter adapter;

    public CommentsItemAdapter(int layoutResId, List<TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper,
                           TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // The avatar URL and target view go to CommTools.showImg together with a fixed last
        // argument.
        CommTools.showImg(mContext, item.getAvatar(), iv_avatar, 0);
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.content, item.getContent())
                .setText(R.id.tv_time, item.getCreated_at());
        if (item.getIs_official() == 1) {
            helper.setVisible(R.id.iv_mvp, true);
        } else {
            helper.setVisible(R.id.iv_mvp, false);
        }
        // The link appears only when there are more than three replies, so a count of 5 shows
        // "查看5条回复>". A count of 3 or fewer hides it.
        if (item.getReplies_count() > 3) {

            helper.setText(R.id.ToEv, "查看" + item.getReplies_count() + "条回复>");
            helper.setVisible(R.id.ToEv, true);
        } else {
            helper.setVisible(R.id.ToEv, false);
        }
        helper.getView(R.id.ToEv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The detail screen receives the reply count under "ev_count" and the comment id
                // under "id".
                bundle.putInt("ev_count", item.getReplies_count());
                bundle.putInt("id", item.getId());
                ActivityUtils.startActivity(bundle, EvaluateInfoActivity.class);
            }
        });

        // A new nested adapter starts with an empty list, and setNewData then replaces that list
        // with this comment's replies.
        adapter = new CommentsItem2Adapter(R.layout.item_commentsdetails, new ArrayList<TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean.RepliesBean>());
        RecyclerView recyclerView = helper.getView(R.id.list);
        CommTools.InitRecyclerView(mContext, recyclerView, 4);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getReplies());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommEventBusBean commEventBusBean = new CommEventBusBean();
                // position indexes item.getReplies(), the same list passed to setNewData, so it
                // maps directly to the tapped reply.
                commEventBusBean.huifu_id = item.getReplies().get(position).getIdX();
                commEventBusBean.huifu_name = item.getReplies().get(position).getNicknameX();
                // The event carries the tapped reply's id and nickname in huifu_id and huifu_name.
                EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.SEND_COMMENTS, commEventBusBean));

            }
        });

        // The count label shows only a non-zero count; a zero count clears it.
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
        // The type is read from me_is_thumb at click time: 0 sends 1 (like, ischeck true), and
        // anything else sends 2 (unlike, ischeck false).
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The report control is visible only when is_report is 0. Otherwise GONE removes it from
        // the layout.
        if (item.getIs_report() == 0) {
            helper.getView(R.id.jubao).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.jubao).setVisibility(View.GONE);
        }
        // is_mine 1 labels the control for deletion, and any other value labels it for reporting.
        // This matches the option showDialogs makes visible.
        if (item.getIs_mine() == 1) {
            helper.setText(R.id.jubao, "删除");
        } else {
            helper.setText(R.id.jubao, "举报");
        }
        // A logged-in tap opens the dialog, while a logged-out tap shows a toast and opens the
        // login screen.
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
    }

    /**
     * Sends a like or unlike for a comment with st as the type. The icon changes only when the
     * server returns status 1; any other status shows the server's message and leaves the icon
     * unchanged.
     */
    private void postZan(int evid, int st, CheckBox cb_goods, boolean ischeck) {
        HttpParams params = new HttpParams();
        params.put("id", evid);
        params.put("type", st);

        OkGoUtils.post(CommTools.getUrlConstant().topic_thumbEvaluate, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // ischeck decides which icon and toast follow a successful response. It was fixed
                // by the click handler from me_is_thumb.
                if (response.body().getStatus() == 1) {
                    if (ischeck) {
                        ToastUtils.showShort("点赞成功");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_press);
                    } else {
                        ToastUtils.showShort("取消点赞");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                    }
                    CommEventBusBean commEventBusBean = new CommEventBusBean();
                    // The posted bean is empty, so receivers get only the REFRESH_RECOMMENDLIST
                    // type.
                    EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.REFRESH_RECOMMENDLIST, commEventBusBean));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }

            // The empty override means the base DialogCallback's onStart is skipped for like
            // requests, but not for deletion requests.
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {

            }
        });
    }

    /**
     * Builds the bottom dialog for a comment. No cancel settings are made here, so cancel
     * behaviour is whatever the builder defaults to.
     */
    private void showDialogs(TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean item) {
        // mContext must be a FragmentActivity for this cast to succeed when the control is tapped.
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setContentView(R.layout.dialog_reportlayout);
        // Only one of the delete and report options is visible, chosen by is_mine.
        if (item.getIs_mine() == 1) {
            builder.setVisibility(R.id.tv_delet, View.VISIBLE);
            builder.setVisibility(R.id.tv_report, View.GONE);
        } else {
            builder.setVisibility(R.id.tv_delet, View.GONE);
            builder.setVisibility(R.id.tv_report, View.VISIBLE);
        }
        builder.setOnClickListener(R.id.tv_report, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                Bundle bundle = new Bundle();
                // The report screen gets the comment id under "commentsid" and "activity" under
                // "type", the same keys the reply adapter uses.
                bundle.putInt("commentsid", item.getId());
                bundle.putString("type", "activity");
                ActivityUtils.startActivity(bundle, ReportCommentsActivity.class);
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_delet, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                // The delete request runs asynchronously, so the dialog closes before the result
                // arrives.
                deletRecomment(item.getId());
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_colse, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.outsid, new BaseDialog.OnClickListener<View>() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Posts the comment id to evaluateDel. On status 1 it shows a toast and posts the refresh
     * event; otherwise it shows the server's message.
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
                    EventBus.getDefault().post(new MessageEventBus<CommEventBusBean>(EventType.REFRESH_RECOMMENDLIST, commEventBusBean));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
