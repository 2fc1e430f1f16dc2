/*
 * Shows one evaluation with its replies and lets the user like it, comment on it, or reply to one
 * of its replies. initData reads the evaluation "id" from the intent extras and calls
 * getTopicDetaild, which fills the header views, the like button and the reply list from the
 * server response. A successful like, comment or reply calls getTopicDetaild(id) again, and so do
 * pull-to-refresh and a REFRESH_REPLYLIST event, so the screen always redraws from fresh server
 * data rather than being patched locally. The fields typehuifu and huifuid are shared by the
 * item-click, keyboard-hide, IME-action and send-button paths and decide which id a new text is
 * posted against. initListener attaches a listener to the adapter, so initRecyclerView (called
 * from initView) must run before it.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.EvaluateItemAdapter;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.EvluateInfoBean;
import com.zaltetra.beautyHomemhj.bean.Linli.TopocDetailsBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.widget.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateInfoActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jubao)
    TextView jubao;
    @BindView(R.id.cb_goods)
    CheckBox cb_goods;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created in initRecyclerView and refilled by each successful fetch; initListener reads it, so
     * it must exist before listeners are set.
     */
    private EvaluateItemAdapter adapter;
    @BindView(R.id.iv_avatars)
    QMUIRadiusImageView iv_avatars;
    @BindView(R.id.tv_seacher)
    EditText tv_seacher;
    @BindView(R.id.sned)
    TextView sned;
    /**
     * Id of the reply the user last tapped; it is the target of a post only while typehuifu is 1.
     */
    private int huifuid;
    /**
     * Holds the "回复<nickname>: " prefix built on item click, the same text that is put into the
     * hint.
     */
    private String huifutxt;
    /**
     * 0 posts the input against the evaluation id, 1 posts it against huifuid; it returns to 0
     * when the keyboard hides or after a post with status 1 or 233.
     */
    private int typehuifu = 0;
    /**
     * Copied from each successful fetch; showDialogs uses 1 to offer delete instead of report.
     */
    private int is_mine;
    /**
     * Every reply from each successful fetch that has replies is appended here; the list on screen
     * comes from the adapter, not from this field.
     */
    private List<EvluateInfoBean.DataBean.RepliesBean> recordslist = new ArrayList<>();
    /**
     * Evaluation id from the "id" extra, or 0 when the key is absent, since Bundle.getInt defaults
     * to 0.
     */
    private int id;
    private List<TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean> data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evinfo;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
        // Turning off horizontal scrolling lets long input wrap, and at most three lines are
        // shown.
        tv_seacher.setHorizontallyScrolling(false);
        tv_seacher.setMaxLines(3);
        // Registration lets Event receive REFRESH_REPLYLIST and reload this evaluation.
        EventBus.getDefault().register(this);
    }

    private void initRecyclerView() {
        CommTools.InitRecyclerView(this, list, 4);
        // Starts empty; rows appear only after getTopicDetaild succeeds and calls setNewData.
        adapter = new EvaluateItemAdapter(R.layout.item_commentsdetails, new ArrayList<>());
        list.setAdapter(adapter);
    }

    private void initTop() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The title is the "ev_count" extra plus "条回复", so 5 gives "5条回复"; with no extras the
            // title is not set, and a missing key gives 0.
            topbar.setTitle(bundle.getInt("ev_count") + "条回复");
        }
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back
                , R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes the open instance(s) of this activity class instead of calling
                        // finish() on this one directly.
                        ActivityUtils.finishActivity(EvaluateInfoActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
            getTopicDetaild(id);
            // Shows the current user's avatar beside the input box; like the fetch, it runs only
            // when extras exist.
            CommTools.showImg(this, CommTools.getUserMessage().getData().getAvatar(), iv_avatars, 0);
        }

    }

    /**
     * Delivered on the main thread, so the fetch and its view updates start there; every other
     * event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> event) {
        if (event.getEventType() == EventType.REFRESH_REPLYLIST) {
            getTopicDetaild(id);
        }
    }

    /**
     * 获取帖子详情
     */
    private void getTopicDetaild(int id) {
        // The parameter id shadows the field, but every caller in this class passes the field id.
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topic_evaluateInfo
                , params, new DialogCallback<EvluateInfoBean>(this, EvluateInfoBean.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so the pull-to-refresh
                        // spinner stops either way.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(Response<EvluateInfoBean> response) {
                        super.onSuccess(response);
                        // Only status 1 updates the screen; any other status leaves the views as
                        // they were.
                        if (response.body().getStatus() == 1) {
                            CommTools.showImg(EvaluateInfoActivity.this, response.body().getData().getAvatar(),
                                    iv_avatar, 0);
                            name.setText(response.body().getData().getNickname());
                            tv_time.setText(response.body().getData().getCreated_at());
                            // The report label is shown only when is_report is 0 and hidden for
                            // any other value.
                            if (response.body().getData().getIs_report() == 0) {
                                jubao.setVisibility(View.VISIBLE);
                            } else {
                                jubao.setVisibility(View.GONE);
                            }
                            is_mine = response.body().getData().getIs_mine();
                            content.setText(response.body().getData().getContent());
                            // The like count becomes the checkbox label, e.g. a count of 12 shows
                            // "12".
                            cb_goods.setText(response.body().getData().getThumb_count() + "");
                            // With no replies, the adapter's data is cleared and the empty view
                            // is set, attached to the list's parent.
                            if (response.body().getData().getReplies().size() > 0) {
                                // setNewData replaces the whole adapter list, so repeated fetches
                                // never duplicate rows on screen.
                                adapter.setNewData(response.body().getData().getReplies());
                                for (EvluateInfoBean.DataBean.RepliesBean bean : response.body().getData().getReplies()) {
                                    recordslist.add(bean);
                                }
                            } else {
                                adapter.setNewData(new ArrayList<>());
                                adapter.setEmptyView(R.layout.layout_emptyview_no, (ViewGroup) list.getParent());
                            }
                            // The button icon follows the server's me_is_thumb; 0 shows the
                            // not-liked drawable.
                            if (response.body().getData().getMe_is_thumb() == 0) {
                                cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                            } else {
                                cb_goods.setButtonDrawable(R.drawable.icon_good_press);
                            }

                            // The listener is replaced on every fetch and captures this response,
                            // so each tap decides between like and unlike from the most recently
                            // fetched me_is_thumb rather than from the checkbox state.
                            cb_goods.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (CommTools.getLoginStatus()) {
                                        // Not yet liked sends type 1 with ischeck true; already
                                        // liked sends type 2 with ischeck false.
                                        if (response.body().getData().getMe_is_thumb() == 0) {
                                            postZan(response.body().getData().getId(), 1, CommTools.getUrlConstant().topic_thumbEvaluate
                                                    , cb_goods, true);
                                        } else {
                                            postZan(response.body().getData().getId(), 2, CommTools.getUrlConstant().topic_thumbEvaluate
                                                    , cb_goods, false);
                                        }
                                    } else {
                                        // A logged-out user gets a toast and is sent to
                                        // LoginActivity, and no request is made.
                                        ToastUtils.showShort("请先登录");
                                        ActivityUtils.startActivity(LoginActivity.class);
                                    }

                                }
                            });
                        }
                    }
                });
    }

    /**
     * 点赞
     */

    private void postZan(int targetId, int type, String url, CheckBox cb_goods, boolean ischeck) {
        HttpParams params = new HttpParams();
        params.put("id", targetId);
        params.put("type", type);
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            // The empty override does not call super, so whatever DialogCallback does at request
            // start is skipped for this request.
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {
            }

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
                    // The re-fetch refreshes the count and the captured thumb state for the next
                    // tap.
                    getTopicDetaild(id);
                } else if (response.body().getStatus() == 233) {
                    // Status 233 shows the server message, then sets the icon and re-fetches just
                    // as on success.
                    ToastUtils.showShort(response.body().getMessage());
                    if (ischeck) {
                        cb_goods.setButtonDrawable(R.drawable.icon_good_press);
                    } else {
                        ToastUtils.showShort("取消点赞");
                        cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                    }
                    getTopicDetaild(id);
                } else {
                    // Any other status shows only the message; the icon and the listener keep
                    // their old state.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns initData, which re-reads the extras, reloads the user
                // avatar and fetches again.
                initData();
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard leaves reply mode and discards any typed draft.
                typehuifu = 0;
                tv_seacher.setText("");
                tv_seacher.setHint("说点什么...");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Focusing the input and calling showSoftInput opens the keyboard straight onto
                // the input box.
                tv_seacher.setFocusable(true);
                tv_seacher.setFocusableInTouchMode(true);
                tv_seacher.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(tv_seacher, 0);
                // The outer adapter field is used because the callback's own parameter is named
                // adapter; position indexes its current data.
                huifutxt = "回复" + EvaluateInfoActivity.this.adapter.getData().get(position).getNickname() + ": ";
                tv_seacher.setHint("回复" + EvaluateInfoActivity.this.adapter.getData().get(position).getNickname() + ": ");
                // Moves the cursor to the end of whatever text is already in the box.
                tv_seacher.setSelection(tv_seacher.getText().toString().length());
                typehuifu = 1;
                // From here a send posts to the tapped reply's id until typehuifu is reset.
                huifuid = (EvaluateInfoActivity.this.adapter.getData().get(position).getId());

            }
        });

        tv_seacher.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done submits exactly like the send button; an empty input shows a toast and
                // returns false, so the action is not consumed, and any other action also returns
                // false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (typehuifu == 1) {
                        if (!TextUtils.isEmpty(tv_seacher.getText().toString())) {
                            postPinglUN(CommTools.getUrlConstant().topicreply
                                    , huifuid);
                        } else {
                            ToastUtils.showShort("请输入要回复的内容");
                            return false;
                        }

                    } else {
                        if (TextUtils.isEmpty(tv_seacher.getText().toString())) {
                            ToastUtils.showShort("评论的内容不能为空");
                            return false;
                        }
                        postPinglUN(CommTools.getUrlConstant().topicreply
                                , id);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.sned})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.sned:
                // Chooses the same target as the editor action, huifuid in reply mode and id
                // otherwise, and posts nothing when the input is empty.
                if (typehuifu == 1) {
                    if (!TextUtils.isEmpty(tv_seacher.getText().toString())) {
                        postPinglUN(CommTools.getUrlConstant().topicreply
                                , huifuid);
                    } else {
                        ToastUtils.showShort("请输入要回复的内容");
                    }
                } else {
                    if (!TextUtils.isEmpty(tv_seacher.getText().toString())) {
                        postPinglUN(CommTools.getUrlConstant().topicreply
                                , id);
                    } else {
                        ToastUtils.showShort("评论的内容不能为空");
                    }

                }
                break;
        }
    }

    /**
     * 评论
     */

    private void postPinglUN(String url, int topicid) {
        HttpParams params = new HttpParams();
        params.put("content", tv_seacher.getText().toString());
        params.put("id", topicid);
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    tv_seacher.setText("");
                    tv_seacher.setHint("说点什么...");
                    typehuifu = 0;
                    getTopicDetaild(id);
                } else if (response.body().getStatus() == 233) {
                    ToastUtils.showShort(response.body().getMessage());
                    tv_seacher.setText("");
                    tv_seacher.setHint("说点什么...");
                    typehuifu = 0;
                    getTopicDetaild(id);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Builds a bottom-sheet dialog whose delete and report entries depend on is_mine. Report opens
     * ReportCommentsActivity with "commentsid" and type "topic"; delete calls delet. Each entry,
     * the close view and the outside area dismiss the dialog.
     */
    private void showDialogs(int id) {
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(this)
                // 设置 Dialog 动画
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                // 设置对话框布局
                .setContentView(R.layout.dialog_reportlayout);
        if (is_mine == 1) {
            builder.setVisibility(R.id.tv_delet, View.VISIBLE);
            builder.setVisibility(R.id.tv_report, View.GONE);
        } else {
            builder.setVisibility(R.id.tv_delet, View.GONE);
            builder.setVisibility(R.id.tv_report, View.VISIBLE);
        }
        builder.setCanceledOnTouchOutside(true)
                .setCancelable(true)
                // 设置点击事件
                .setOnClickListener(R.id.tv_report, (BaseDialog.OnClickListener<TextView>) (dialog, view12) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentsid", id);
                    bundle.putString("type", "topic");
                    ActivityUtils.startActivity(bundle, ReportCommentsActivity.class);
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_delet, (BaseDialog.OnClickListener<TextView>) (dialog, view12) -> {
                    delet(id);
                    dialog.dismiss();
                })
                .setOnClickListener(R.id.tv_colse, (BaseDialog.OnClickListener<TextView>) (dialog, view1) -> {
                    dialog.dismiss();
                })
                // 设置点击事件
                .setOnClickListener(R.id.outsid, (BaseDialog.OnClickListener<View>) (dialog, view1)
                        -> dialog.dismiss())

                .show();

    }

    /**
     * Posts the id to deletePost; on status 1 the screen closes and REFRESH_TOPICLIST is broadcast
     * so subscribers can reload, and any other status only shows the server message.
     */
    private void delet(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().deletePost, params
                , new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            ToastUtils.showShort("已删除");
                            finish();
                            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_TOPICLIST));
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

}
