/*
 * Binds each community post into a list row and wires that row's actions. A row can hold a
 * recommended goods or activity card, images or a video cover, a like checkbox, up to three
 * comment previews and a body text that can be expanded or collapsed. convert sets every view on
 * each bind because rows are recycled, and each click listener captures the item bound at that
 * moment. The like box goes to postZan. The report button opens showDialog, which leads to the
 * report screen, to showDialogs for a share card with a QR code, or to delet. After a successful
 * request these post REFRESH_TOPICLIST on EventBus, so the list is reloaded elsewhere instead of
 * this adapter editing its own data.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Linli.TopicListBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.tools.ZxingUtils;
import com.zaltetra.beautyHomemhj.ui.CommunityDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.ImageActivity;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;
import com.zaltetra.beautyHomemhj.ui.ReportCommentsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are TopicListBean.DataBeanX.DataBean items. mContext, inherited from BaseQuickAdapter, is
 * the Context used for images, requests and dialogs. showDialog and showDialogs cast it to
 * FragmentActivity, so it must be one when they run.
 */
public class HotTopicAdapter extends BaseQuickAdapter<TopicListBean.DataBeanX.DataBean, BaseViewHolder> {

    public HotTopicAdapter(int layoutResId, @Nullable List<TopicListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Replaced by a new instance on every bind of an image post, so it refers only to the most
     * recently bound row's inner adapter. Each row's RecyclerView keeps its own instance through
     * setAdapter.
     */
    private HotTopicImgListAdapter hotTopicImgListAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final TopicListBean.DataBeanX.DataBean item) {
        // A null share_type_str hides the card. The value "goods" shows the product layout, and
        // any other non-null value is treated as an activity. Both branches set each visibility
        // explicitly because the holder may still show the state of an earlier row.
        if (item.getShare_type_str() != null) {
            if (item.getShare_type_str().equals("goods")) {
                holder.setVisible(R.id.share_ship, true);
                // With false, setGone makes the view GONE, removing the address and the activity
                // times, which only activities use.
                holder.setGone(R.id.layout_address, false);
                holder.setGone(R.id.tv_activity_start_time, false);
                holder.setGone(R.id.tv_activity_end_time, false);
                holder.setVisible(R.id.layout_ship, true);
                QMUIRadiusImageView shipImg = holder.getView(R.id.ship_img);
                // Goods posts must carry a recommends_goods object with a pic, since they are
                // dereferenced here without a null check.
                CommTools.showImg(mContext, item.getRecommends_goods().getPic().getUrl(), shipImg, 2);
                holder.setText(R.id.tv_ship_title, item.getRecommends_goods().getName())
                        .setText(R.id.tv_info, item.getRecommends_goods().getDesc())
                        .setText(R.id.tv_price, "￥" + CommTools.setSaveAfterTwo(item.getRecommends_goods().getPrice()));
                TextView marketPriceView = holder.getView(R.id.tv_price_two);
                marketPriceView.setText("￥ " + CommTools.setSaveAfterTwo(item.getRecommends_goods().getMarket_price()));
                // SpanUtils rebuilds the view's text from its current content with a strikethrough
                // span, and create() writes it back. This replaces the plain market price set just
                // above.
                SpanUtils.with(marketPriceView).appendLine(marketPriceView.getText().toString()).setStrikethrough().create();
                // The listener is set again on every bind, so a tap opens the goods detail for the
                // item currently in this row, passed as an int under "g_id".
                holder.getView(R.id.share_ship).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("g_id", item.getRecommends_goods().getIdX());
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                    }
                });
            } else {
                holder.setVisible(R.id.share_ship, true);
                holder.setVisible(R.id.layout_address, true);
                holder.setVisible(R.id.tv_activity_start_time, true);
                holder.setVisible(R.id.tv_activity_end_time, true);
                holder.setGone(R.id.layout_ship, false);
                holder.setText(R.id.tv_activity_start_time, "开始时间：" + item.getRecommends_activity().getActivity_start_at())
                        .setText(R.id.tv_activity_end_time, "结束时间：" + item.getRecommends_activity().getActivity_end_at())
                        .setText(R.id.tv_ship_title, item.getRecommends_activity().getName())
                        .setText(R.id.tv_address, item.getRecommends_activity().getAddress());
                QMUIRadiusImageView shipImg = holder.getView(R.id.ship_img);
                CommTools.showImg(mContext, item.getRecommends_activity().getPic().getUrl(), shipImg, 2);
                holder.getView(R.id.share_ship).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Unlike the goods branch, the activity id is passed as a String under
                        // "id", together with "type" 3.
                        bundle.putString("id", String.valueOf(item.getRecommends_activity().getIdX()));
                        bundle.putInt("type", 3);
                        ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                    }
                });
            }
        } else {
            holder.setGone(R.id.share_ship, false);
        }
        QMUIRadiusImageView videoImg = holder.getView(R.id.video_img);
        RelativeLayout videoLayout = holder.getView(R.id.video_layout);
        RecyclerView imgList = holder.getView(R.id.img_list);
        // Only is_official 1 shows the badge. setVisible(false) makes views INVISIBLE rather than
        // GONE, so the badge space is kept for other posts.
        if (item.getIs_official() == 1) {
            holder.setVisible(R.id.iv_mvp, true);
            holder.setVisible(R.id.tv_mvp, true);
        } else {
            holder.setVisible(R.id.iv_mvp, false);
            holder.setVisible(R.id.tv_mvp, false);
        }
        // content_type 1 is treated as an image post. Every other value goes to the video branch.
        if (item.getContent_type() == 1) {
            imgList.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            CommTools.InitRecyclerView(mContext, imgList, 2);
            // A fresh inner adapter starts empty and gets the pictures only when the list is
            // non-null and non-empty. Otherwise the RecyclerView is hidden and keeps whatever
            // adapter it had.
            hotTopicImgListAdapter = new HotTopicImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<String>());
            if (item.getPics() != null) {
                if (item.getPics().size() > 0) {
                    imgList.setAdapter(hotTopicImgListAdapter);
                    hotTopicImgListAdapter.setNewData(item.getPics());
                    imgList.setVisibility(View.VISIBLE);
                } else {
                    imgList.setVisibility(View.GONE);
                }
            } else {
                imgList.setVisibility(View.GONE);
            }
            // The tap passes the full picture list and the tapped position to ImageActivity, even
            // though the grid shows at most three. The cast succeeds only if getPics returns an
            // ArrayList at runtime.
            hotTopicImgListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, @Nullable View view, int pos) {

                    ImageActivity.start(mContext, (ArrayList<String>) item.getPics(), pos);
                }
            });
        } else {
            imgList.setVisibility(View.GONE);
            // The video layout is shown first and hidden again unless a video object exists and
            // its URL is non-empty. Only then is the cover image loaded into video_img.
            videoLayout.setVisibility(View.VISIBLE);
            if (item.getVideo() != null) {
                videoLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getVideo().getUrl())) {
                    CommTools.showImg(mContext, item.getVideo().getCover(), videoImg, 1);
                } else {
                    videoLayout.setVisibility(View.GONE);
                }
            } else {
                videoLayout.setVisibility(View.GONE);
            }
            // This registers video_img with the adapter's child-click mechanism instead of a
            // listener here. The tap is handled by whoever sets an item-child click listener on
            // this adapter.
            holder.addOnClickListener(R.id.video_img);
        }
        ImageView avatarImg = holder.getView(R.id.iv_avatar);
        final CheckBox cb_goods = holder.getView(R.id.cb_goods);
        // The count shown comes from the bound item. A like does not change it here; it changes
        // only when the list reloads.
        cb_goods.setText("" + item.getThumb_count());
        CommTools.showImg(mContext, item.getUser().getAvatar(), avatarImg, 0);
        // The button drawable, not the checked state, shows whether the user has liked the post:
        // me_is_thumb 0 gives the default icon and any other value the pressed one.
        if (item.getMe_is_thumb() == 0) {
            cb_goods.setButtonDrawable(R.drawable.icon_good_default);
        } else {
            cb_goods.setButtonDrawable(R.drawable.icon_good_press);
        }
        cb_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "post_thumb" event for this post id is sent through CommModer.SellingPoints
                // before the login check, so it is recorded for logged-out taps too.
                DataPointBean data = new DataPointBean();
                data.post_id = item.getId();
                CommModer.SellingPoints(mContext, "post_thumb", "", data);
                if (CommTools.getLoginStatus()) {
                    // Like or unlike is chosen from the bound item's me_is_thumb. That value
                    // changes only after the list is reloaded in response to REFRESH_TOPICLIST.
                    if (item.getMe_is_thumb() == 0) {
                        postZan(item.getId(), CommTools.getUrlConstant().topicthumb, cb_goods, true);
                    } else {
                        postZan(item.getId(), CommTools.getUrlConstant().topicunThumb, cb_goods, false);
                    }
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });

        // The topic title row appears only when the post belongs to a topic.
        if (item.getTopic() != null) {
            holder.getView(R.id.tv_hot_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_hot_title, item.getTopic().getTitle());
        } else {
            holder.getView(R.id.tv_hot_title).setVisibility(View.GONE);
        }
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView showmore = holder.getView(R.id.showmore);
        // post() defers the check until the text view has been laid out with the content set
        // below. For example, content that wraps to 6 lines shows the showmore label, and 3 lines
        // hides it.
        tv_content.post(new Runnable() {
            @Override
            public void run() {
                if (tv_content.getLineCount() > 4) {
                    showmore.setVisibility(View.VISIBLE);
                } else {
                    showmore.setVisibility(View.GONE);
                }
            }
        });
        holder.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_name, item.getUser().getNickname())
                .setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_eva_num, "" + item.getEvaluate_count());

        // The flag is reset to true on every bind. true means collapsed, so the next tap on
        // showmore always expands; the text view and label are reset to the collapsed state too,
        // without ellipsis so that getLineCount() above still counts every line.
        item.setFlag(true);
        tv_content.setEllipsize(null);
        tv_content.setMaxLines(4);
        showmore.setText("全文");
        showmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flag true means collapsed, so this branch expands. setSingleLine receives the
                // just-cleared flag, so it is setSingleLine(false), which lifts the 4-line cap set
                // during bind.
                if (item.isFlag()) {
                    item.setFlag(false);
                    tv_content.setEllipsize(null);// 展开
                    tv_content.setSingleLine(item.isFlag());
                    showmore.setText("收起");
                } else {
                    // Collapsing fixes the height at exactly 4 lines and ends the cut-off text
                    // with an ellipsis. showmore is visible only for content longer than 4 lines,
                    // so short text never reaches this branch.
                    item.setFlag(true);
                    tv_content.setEllipsize(TextUtils.TruncateAt.END);
                    tv_content.setLines(4);//设置4行
                    showmore.setText("全文");
                }
            }
        });

        // The label counts the evaluates list held in the item, not evaluate_count. getEvaluates
        // must be non-null for this line and the branches below.
        holder.setText(R.id.tv_all_comments, "全部" + item.getEvaluates().size() + "条评论");

        // Zero comments hide the preview block, and one or two show that many rows. Three or more
        // show only the first three: with 5 comments, rows 1 to 3 are filled and the label reads
        // 全部5条评论.
        if (item.getEvaluates().size() == 0) {
            holder.getView(R.id.rl_not_goods).setVisibility(View.GONE);
        } else if (item.getEvaluates().size() == 1) {
            holder.getView(R.id.rl_not_goods).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_2).setVisibility(View.GONE);
            holder.getView(R.id.item_3).setVisibility(View.GONE);
            // Each preview is built as HTML, with the nickname in a #222222 font tag followed by "
            // : " and the content. Html.fromHtml turns the tag into a color span.
            String content1 = "<font color='#222222'>" + item.getEvaluates().get(0).getNickname() + "</font>" + " : " + item.getEvaluates().get(0).getContentX();
            ((TextView) holder.getView(R.id.tv_eva_content)).setText(Html.fromHtml(content1));
        } else if (item.getEvaluates().size() == 2) {
            holder.getView(R.id.rl_not_goods).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_3).setVisibility(View.GONE);
            String content1 = "<font color='#222222'>" + item.getEvaluates().get(0).getNickname() + "</font>" + " : " + item.getEvaluates().get(0).getContentX();
            String content2 = "<font color='#222222'>" + item.getEvaluates().get(1).getNickname() + "</font>" + " : " + item.getEvaluates().get(1).getContentX();
            ((TextView) holder.getView(R.id.tv_eva_content)).setText(Html.fromHtml(content1));
            ((TextView) holder.getView(R.id.tv_eva_content2)).setText(Html.fromHtml(content2));
        } else {
            holder.getView(R.id.rl_not_goods).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_3).setVisibility(View.VISIBLE);
            String content1 = "<font color='#222222'>" + item.getEvaluates().get(0).getNickname() + "</font>" + " : " + item.getEvaluates().get(0).getContentX();
            String content2 = "<font color='#222222'>" + item.getEvaluates().get(1).getNickname() + "</font>" + " : " + item.getEvaluates().get(1).getContentX();
            String content3 = "<font color='#222222'>" + item.getEvaluates().get(2).getNickname() + "</font>" + " : " + item.getEvaluates().get(2).getContentX();
            ((TextView) holder.getView(R.id.tv_eva_content)).setText(Html.fromHtml(content1));
            ((TextView) holder.getView(R.id.tv_eva_content2)).setText(Html.fromHtml(content2));
            ((TextView) holder.getView(R.id.tv_eva_content3)).setText(Html.fromHtml(content3));
        }

        // The report button is shown only when is_report is 0. Its listener below is attached
        // either way.
        if (item.getIs_report() == 0) {
            holder.getView(R.id.jubao).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.jubao).setVisibility(View.GONE);
        }

        holder.getView(R.id.jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Likes or unlikes post id by sending it to the given URL. ischeck says which direction was
     * requested and controls the toast and drawable after the reply.
     */
    private void postZan(int id, String url, final CheckBox cb_goods, final boolean ischeck) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        OkGoUtils.post(url, httpParams, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {

            // Overriding onStart with an empty body means DialogCallback's own onStart does not
            // run for this request, unlike delet.
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 confirms the requested direction. Status 233 shows the server message,
                // still sets the drawable for the requested direction and triggers a refresh. Any
                // other status only shows the message and leaves the icon unchanged.
                if (response.body().getStatus() == 1) {
                    if (ischeck) {
                        ToastUtils.showShort("点赞成功");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_press);
                    } else {
                        ToastUtils.showShort("取消点赞");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                    }
                    // The row is not rebound here; REFRESH_TOPICLIST asks the list's owner to
                    // reload, which also updates me_is_thumb and the count.
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_TOPICLIST));
                } else if (response.body().getStatus() == 233) {
                    ToastUtils.showShort(response.body().getMessage());
                    if (ischeck) {
                        cb_goods.setButtonDrawable(R.drawable.icon_good_press);
                    } else {
                        ToastUtils.showShort("取消点赞");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                    }
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_TOPICLIST));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Opens a bottom-anchored action sheet. For the user's own post (is_mine 1) it shows delete
     * and hides report; for other posts it does the reverse. Share, close and the outsid view are
     * available in both cases.
     */
    private void showDialog(final TopicListBean.DataBeanX.DataBean item) {
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setContentView(R.layout.dialog_reportlayout);
        if (item.getIs_mine() == 1) {
            builder.setVisibility(R.id.tv_delet, View.VISIBLE);
            builder.setVisibility(R.id.tv_report, View.GONE);
        } else {
            builder.setVisibility(R.id.tv_delet, View.GONE);
            builder.setVisibility(R.id.tv_report, View.VISIBLE);
        }
        builder.setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.tv_report, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // The report screen receives the post id under "commentsid" and the fixed
                        // type "topic".
                        Bundle bundle = new Bundle();
                        bundle.putInt("commentsid", item.getId());
                        bundle.putString("type", "topic");
                        ActivityUtils.startActivity(bundle, ReportCommentsActivity.class);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_share, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // The action sheet closes before the share card opens, so the two dialogs
                        // are never shown together.
                        dialog.dismiss();
                        showDialogs(item);
                    }
                })
                .setOnClickListener(R.id.tv_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // The delete request is sent at once with no confirmation step. delet
                        // shows its own result toast.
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
     * Shows a share card with the author's avatar, name, the post text and a QR code. Its
     * layout_id view can be drawn into a bitmap and either shared through WxShareUtils or saved to
     * storage.
     */
    private void showDialogs(final TopicListBean.DataBeanX.DataBean item) {
        new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_sharelinli)
                .addOnShowListener(new BaseDialog.OnShowListener() {
                    @Override
                    public void onShow(BaseDialog dialog) {
                        // The views are filled in onShow because the content view and its children
                        // exist only once the dialog is showing.
                        QMUIRadiusImageView avatar_img = dialog.getContentView().findViewById(R.id.iv_avatar);
                        TextView name = dialog.getContentView().findViewById(R.id.name);
                        TextView content = dialog.getContentView().findViewById(R.id.content);
                        ImageView qc_code = dialog.getContentView().findViewById(R.id.qc_code);
                        CommTools.showImg(mContext, item.getUser().getAvatar(), avatar_img, 0);
                        name.setText(item.getUser().getNickname());
                        content.setText(item.getContent());
                        // The QR code encodes the item's download_url.
                        Bitmap qrCode = ZxingUtils.createQRCode(item.getDownload_url(), 800);
                        qc_code.setImageBitmap(qrCode);
                    }
                })
                .setOnClickListener(R.id.share, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // The card is drawn into a bitmap at tap time, after onShow has filled it,
                        // and that bitmap is what WxShareUtils.imageShareBitmap receives.
                        RelativeLayout relativeLayout = dialog.getContentView().findViewById(R.id.layout_id);
                        Bitmap viewBitmap = CommTools.createViewBitmap(relativeLayout);
                        WxShareUtils.imageShareBitmap(viewBitmap, 0);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_save, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        RelativeLayout relativeLayout = dialog.getContentView().findViewById(R.id.layout_id);
                        // The bitmap is taken from the layout right after dismiss and before
                        // permissions are requested. The later save therefore uses this snapshot,
                        // not the live view.
                        dialog.dismiss();
                        Bitmap viewBitmap = CommTools.createViewBitmap(relativeLayout);
                        // The request is asynchronous. viewBitmap and dialog are captured and used
                        // when onGranted runs.
                        XXPermissions.with(mContext)
                                // 申请单个权限
                                .permission(Permission.CAMERA)
                                // 申请多个权限
                                .permission(Permission.RECORD_AUDIO)
                                .permission(Permission.Group.STORAGE)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Saving happens only when the storage permissions are
                                        // granted; the others are not needed. The file name is
                                        // the current time in milliseconds.
                                        if (permissions.containsAll(Arrays.asList(Permission.Group.STORAGE))) {
                                            CommTools.saveBitmap(mContext, viewBitmap, "" + System.currentTimeMillis(), new Save_Local_Interface() {

                                                @Override
                                                public void OnSaveImageSuccess() {
                                                    ToastUtils.showShort("保存成功");
                                                    dialog.dismiss();

                                                }

                                                @Override
                                                public void OnSaveImageError() {
                                                    ToastUtils.showShort("保存失败");
                                                }
                                            });
                                        }
                                    }
                                });
                    }
                })
                .show();
    }


    /**
     * Deletes post id through deletePost with the default DialogCallback behaviour. On status 1 it
     * toasts and posts REFRESH_TOPICLIST so the reloaded list drops the post; otherwise it shows
     * the server message.
     */
    private void delet(int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().deletePost, httpParams, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已删除");
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_TOPICLIST));
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
