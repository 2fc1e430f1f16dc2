/*
 * Shows one community post with its comment thread, and lets the user comment, reply to a comment,
 * like the post, report or delete it, and share it as a poster image. initView creates the two
 * list adapters. initData reads the post id from the intent and loads page 1 through
 * getTopicDetaild. initListener then wires load-more paging, reply mode on a comment tap, and
 * keyboard-hide handling. The fields page, typehuifu, huifuid and id are shared by these paths.
 * Every successful like, comment or reply resets page to 1 and calls getTopicDetaild again, so the
 * header counts, the like state and the comment list are rebound from fresh server data.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.Save_Local_Interface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.CommentsItemAdapter;
import com.zaltetra.beautyHomemhj.adapter.HotTopicImgListAdapter;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Linli.TopocDetailsBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.tools.WxShareUtils;
import com.zaltetra.beautyHomemhj.tools.ZxingUtils;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.widget.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Supplies the layout id and the initView, initData and initListener hooks declared by UIActivity.
 * Butterknife binds the view fields below from activity_comments_details, so each id must exist in
 * that layout.
 */
public class CommentsDetailsActivity extends UIActivity {

    @BindView(R.id.back)
    ImageView back;
    /**
     * Opens the report or delete sheet. It is shown only while the loaded post has is_report 0,
     * and the jubao_text label follows its visibility.
     */
    @BindView(R.id.jubao)
    ImageView jubao;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Shows the post's thumb count as its text. Its button drawable shows whether the current user
     * has liked the post, and its click listener is replaced on every load.
     */
    @BindView(R.id.cb_goods)
    CheckBox cb_goods;
    @BindView(R.id.tv_eva_num)
    TextView tv_eva_num;
    @BindView(R.id.img_list)
    RecyclerView img_list;
    @BindView(R.id.comm_list)
    RecyclerView comm_list;
    /**
     * One input serves both new comments and replies. typehuifu decides where the text goes when
     * it is sent, and the hint shows which mode is active.
     */
    @BindView(R.id.tv_seacher)
    EditText tv_seacher;
    @BindView(R.id.sned)
    TextView sned;
    /**
     * Shows the signed-in user's own avatar beside the input, taken from the stored user message
     * in initData.
     */
    @BindView(R.id.iv_avatars)
    ImageView iv_avatars;
    private HotTopicImgListAdapter hotTopicImgListAdapter;
    private CommentsItemAdapter adapter;
    /**
     * 1 means the next send is a reply to huifuid through topicreply; 0 means a comment on the
     * post id through topicevaluate. It is set to 1 by a comment tap or a SEND_COMMENTS event. It
     * goes back to 0 when the keyboard hides or after a send answered with status 1 or 233.
     */
    private int typehuifu = 0;
    /**
     * Id of the comment being replied to. It is sent as the request id only while typehuifu is 1.
     */
    private int huifuid;
    private String huifutxt;
    /**
     * Post id from the intent extras. It is the id for the detail request, for likes, for
     * top-level comments, for reporting and for deletion. If no extras arrive, it stays 0 and
     * nothing is loaded.
     */
    private int id;
    /**
     * Comment page sent with each detail request. Full reloads set it to 1 before the call,
     * load-more raises it by one before the call, and a failed load-more lowers it again so the
     * next scroll asks for the same page.
     */
    private int page = 1;
    /**
     * Each fetched comment is appended here, both on the first fetch and on load-more.
     */
    private List<TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean> recordslist = new ArrayList<>();
    /**
     * Picture URLs of the last loaded image post. The image viewer opens over this list at the
     * tapped position.
     */
    private List<String> picslist;

    @BindView(R.id.tv_hot_title)
    TextView tv_hot_title;

    /**
     * Card for the goods or activity attached to the post. It is shown or hidden by share_type_str
     * on every load.
     */
    @BindView(R.id.share_ship)
    QMUILinearLayout share_ship;
    @BindView(R.id.tv_activity_start_time)
    TextView tv_activity_start_time;
    @BindView(R.id.tv_activity_end_time)
    TextView tv_activity_end_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.layout_ship)
    LinearLayout layout_ship;
    @BindView(R.id.ship_img)
    QMUIRadiusImageView ship_img;
    @BindView(R.id.tv_ship_title)
    TextView  tv_ship_title;
    @BindView(R.id.tv_info)
    TextView  tv_info;
    @BindView(R.id.tv_price)
    TextView  tv_price;
    @BindView(R.id.tv_price_two)
    TextView  tv_price_two;


    @BindView(R.id.video_img)
    QMUIRadiusImageView  video_img;
    @BindView(R.id.video_layout)
    RelativeLayout  video_layout;

    /**
     * Copied from each load. 1 makes the sheet offer delete instead of report.
     */
    private int is_mine;
    /**
     * Video address of the last loaded video post. While it is empty, a tap on the video area does
     * nothing.
     */
    private String video_url;

    /**
     * Topic of the loaded post, or null. The title tap reads its id and title, so it is valid only
     * after a successful load.
     */
    private TopocDetailsBean.DataBeanX.TopicBean topic;
    /**
     * Whole payload of the last successful load. The share poster dialog reads the author, content
     * and download link from it.
     */
    private TopocDetailsBean.DataBeanX dataBean;

    /**
     * One handler for the bound clicks, switching on the view id.
     */
    @OnClick({R.id.back, R.id.tv_hot_title,R.id.jubao, R.id.sned,R.id.video_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // ActivityUtils closes this activity by its class rather than through finish().
                ActivityUtils.finishActivity(CommentsDetailsActivity.class);
                break;
            case R.id.jubao:

                // Reporting or deleting needs a signed-in user; otherwise the login screen is
                // opened after a toast.
                if (CommTools.getLoginStatus()) {
                    showDialogs(id);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.sned:
                // The send button and the IME done action share the same rule: an empty input
                // stops with a toast before any request. Otherwise the URL and target id depend on
                // reply mode. For example, after a tap on comment 42, typehuifu is 1 and the
                // request goes to topicreply with id 42.
                if (typehuifu == 1) {
                    if (TextUtils.isEmpty(tv_seacher.getText().toString())) {
                        ToastUtils.showShort("请输入要回复的内容");
                        return;
                    }
                    postPinglUN(CommTools.getUrlConstant().topicreply, huifuid);
                } else {
                    if (TextUtils.isEmpty(tv_seacher.getText().toString())) {
                        ToastUtils.showShort("评论的内容不能为空");
                        return;
                    }
                    postPinglUN(CommTools.getUrlConstant().topicevaluate, id);
                }
                break;
            case R.id.tv_hot_title:
                // Posting into the post's topic needs a login. The topic id and title are handed
                // to Post_MessageActivity.
                if (CommTools.getLoginStatus()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", topic.getId());
                    bundle.putString("title", topic.getTitle());
                    ActivityUtils.startActivity(bundle, Post_MessageActivity.class);
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.video_layout:
                // Nothing happens until a load has stored a non-empty video address.
                if (TextUtils.isEmpty(video_url)){
                    return;
                }
                Bundle bundle =new Bundle();
                bundle.putString("url",video_url);
                // The two zeros are passed as the enter and exit animation arguments of
                // ActivityUtils.startActivity.
                ActivityUtils.startActivity(bundle,VideoPlayActivity.class,0,0);
                break;
        }

    }

    @Override
    protected void initView() {
        // The adapters must exist before initListener attaches its load-more and item-click
        // listeners to them.
        initRecyclerView();
        //不显示换行符号
        tv_seacher.setHorizontallyScrolling(false);
        // maxLines=3 显示3行
        tv_seacher.setMaxLines(3);
    }

    private void initRecyclerView() {
        // Both lists start with empty adapters and are filled only by getTopicDetaild; the 2 and 4
        // are layout options handled by CommTools.
        CommTools.InitRecyclerView(this, img_list, 2);
        CommTools.InitRecyclerView(this, comm_list, 4);
        hotTopicImgListAdapter = new HotTopicImgListAdapter(R.layout.item_top_hot_img_list, new ArrayList<>());
        img_list.setAdapter(hotTopicImgListAdapter);
        adapter = new CommentsItemAdapter(R.layout.item_commentsdetails, new ArrayList<>());
        comm_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Registering before the first load lets SEND_COMMENTS and REFRESH_RECOMMENDLIST events
        // reach Event while this screen is alive.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
            getTopicDetaild(false, id);
            CommTools.showImg(this, CommTools.getUserMessage().getData().getAvatar(), iv_avatars, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> message) {
        if (message.getEventType() == EventType.SEND_COMMENTS) {
            tv_seacher.setFocusable(true);
            tv_seacher.setFocusableInTouchMode(true);
            tv_seacher.requestFocus();
            // Focus is requested first so the soft keyboard has a target to open for.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tv_seacher, 0);
            huifutxt = "回复" + message.getT().huifu_name + ": ";
            tv_seacher.setHint("回复" + message.getT().huifu_name + ": ");
            // Puts the caret after any text already typed, so a reply continues from there.
            tv_seacher.setSelection(tv_seacher.getText().toString().length());
            typehuifu = 1;
            huifuid = message.getT().huifu_id;
        }
        if (message.getEventType() == EventType.REFRESH_RECOMMENDLIST) {
            page = 1;
            getTopicDetaild(false, id);
        }
    }

    /**
     * 话题信息
     */
    private void getTopicDetaild(boolean isLoadMore, int id) {
        // With isLoadMore false, this rebuilds the screen from the current page and shows the
        // loading dialog. With isLoadMore true, it is a load-more call that skips the dialog and
        // appends comments. The header views are rebound in both cases.
        HttpParams params = new HttpParams();
        // page is read when the request is built, so callers must set it before calling.
        params.put("id", id);
        params.put("page", page);

        // DialogCallback parses the body into TopocDetailsBean; the success branch below binds
        // every part of the screen from it.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().topicpostDetail, params, new DialogCallback<TopocDetailsBean>(this, TopocDetailsBean.class) {

            @Override
            public void onStart(Request<TopocDetailsBean, ? extends Request> request) {
                if (!isLoadMore) {
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<TopocDetailsBean> response) {
                super.onSuccess(response);
                // Only status 1 binds data. Any other status on a full reload leaves the screen as
                // it was.
                if (response.body().getStatus() == 1) {
                    dataBean = response.body().getData();

                    // A null share_type_str hides the card. "goods" fills the product block, and
                    // any other non-null value is shown as an activity with its times and address.
                    if (response.body().getData().getShare_type_str() != null) {
                            if (response.body().getData().getShare_type_str().equals("goods")) {
                                share_ship.setVisibility(View.VISIBLE);
                                CommTools.showImg(CommentsDetailsActivity.this, response.body().getData().getRecommends_goods().getPic().getUrl(), ship_img, 2);
                                tv_ship_title.setText(response.body().getData().getRecommends_goods().getName());
                                tv_info.setText(response.body().getData().getRecommends_goods().getDesc());
                                // Both prices go through CommTools.setSaveAfterTwo before the
                                // currency sign is added.
                                tv_price.setText("￥" + CommTools.setSaveAfterTwo(response.body().getData().getRecommends_goods().getPrice()));
                                tv_price_two.setText("￥ " + CommTools.setSaveAfterTwo(response.body().getData().getRecommends_goods().getMarket_price()));
                                // The market price text is rebuilt as a span with strikethrough,
                                // and appendLine adds a line break after it.
                                SpanUtils.with(tv_price_two).appendLine(tv_price_two.getText().toString()).setStrikethrough().create();

                                // The listener captures this response, so a tap opens the goods id
                                // from the most recent successful load.
                                share_ship.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("g_id", response.body().getData().getRecommends_goods().getIdX());
                                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                                    }
                                });
                            } else {
                                share_ship.setVisibility(View.VISIBLE);
                                layout_address.setVisibility(View.VISIBLE);
                                tv_activity_start_time.setVisibility(View.VISIBLE);
                                tv_activity_end_time.setVisibility(View.VISIBLE);
                                // In the activity card the product details block is hidden, and
                                // the title and image slots are reused for the activity.
                                layout_ship.setVisibility(View.GONE);
                                tv_activity_start_time.setText("活动开始：" + response.body().getData().getRecommends_activity().getActivity_start_at());
                                tv_activity_end_time.setText("活动结束：" + response.body().getData().getRecommends_activity().getActivity_end_at());
                                tv_ship_title.setText(response.body().getData().getRecommends_activity().getName());
                                tv_address.setText(response.body().getData().getRecommends_activity().getAddress());
                                CommTools.showImg(CommentsDetailsActivity.this, response.body().getData().getRecommends_activity().getPic().getUrl(), ship_img, 2);

                                share_ship.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 5);
                                        // CommunityDetailsActivity receives type 5 and the
                                        // activity id as a String, not as an int.
                                        bundle.putString("id", String.valueOf(response.body().getData().getRecommends_activity().getIdX()));
                                        ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                                    }
                                });
                            }
                        } else {
                            share_ship.setVisibility(View.GONE);
                        }
                    CommTools.showImg(CommentsDetailsActivity.this, response.body().getData().getUser().getAvatar(), iv_avatar, 0);
                    tv_name.setText(response.body().getData().getUser().getNickname());
                    tv_time.setText(response.body().getData().getCreated_at());
                    // is_report 0 shows the report entry; any other value hides it.
                    if (response.body().getData().getIs_report() == 0) {
                        jubao.setVisibility(View.VISIBLE);
                    } else {
                        jubao.setVisibility(View.GONE);
                    }
                    // The label is looked up by id here and copies the icon's visibility, so the
                    // two always match.
                    findViewById(R.id.jubao_text).setVisibility(jubao.getVisibility());
                    is_mine = response.body().getData().getIs_mine();
                    tv_content.setText(response.body().getData().getContent());

                    // content_type 1 is handled as an image post; any other value is handled as a
                    // video post, and the picture list is hidden.
                    if (response.body().getData().getContent_type() == 1) {
                         video_layout.setVisibility(View.GONE);
                        if (response.body().getData().getPics() != null) {
                            picslist = response.body().getData().getPics();
                            if (response.body().getData().getPics().size() > 0) {
                                img_list.setVisibility(View.VISIBLE);
                                // The adapter is attached again before new data is set, so the
                                // list always shows the current post's pictures.
                                img_list.setAdapter(hotTopicImgListAdapter);
                                hotTopicImgListAdapter.setNewData(response.body().getData().getPics());
                            } else {
                                img_list.setVisibility(View.GONE);
                            }
                        } else {
                            img_list.setVisibility(View.GONE);
                        }
                    } else {
                        video_layout.setVisibility(View.VISIBLE);
                        img_list.setVisibility(View.GONE);
                            // The video area stays visible only when a video object with a
                            // non-empty URL exists. video_url is stored even when empty, and the
                            // click handler's empty check covers that case.
                            if (response.body().getData().getVideo() != null){
                                video_url = response.body().getData().getVideo().getUrl();
                                video_layout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(response.body().getData().getVideo().getUrl())){
                                    CommTools.showImg(CommentsDetailsActivity.this, response.body().getData().getVideo().getCover(), video_img, 1);

                                }else{
                                    video_layout.setVisibility(View.GONE);
                                }

                            }else{
                                video_layout.setVisibility(View.GONE);
                            }
                    }
                    topic = response.body().getData().getTopic();
                    // Concatenating with "" gives setText a String. An int argument would be taken
                    // as a string resource id instead.
                    cb_goods.setText("" + response.body().getData().getThumb_count());
                    tv_eva_num.setText("" + response.body().getData().getEvaluate_count());
                    if (response.body().getData().getTopic() != null) {
                        tv_hot_title.setVisibility(View.VISIBLE);
                        tv_hot_title.setText(response.body().getData().getTopic().getTitle());
                    } else {
                        tv_hot_title.setVisibility(View.GONE);
                    }

                    if (isLoadMore) {
                        // The fetched page is added first. Once the shown comments reach the
                        // server total, load-more is closed.
                        adapter.addData(response.body().getData().getEvaluates().getData());
                        recordslist.addAll(response.body().getData().getEvaluates().getData());
                        // For example, with a total of 25 and ten comments per page, page 3 brings
                        // the list to 25 and loadMoreEnd stops further requests. After pages 1 and
                        // 2 the list holds 20, so loadMoreComplete keeps paging open.
                        if (adapter.getData().size() >= response.body().getData().getEvaluates().getTotal()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // A full reload replaces the list. With no comments, the empty layout is
                        // shown inside the list's parent instead.
                        if (response.body().getData().getEvaluates().getData().size() > 0) {
                            adapter.setNewData(response.body().getData().getEvaluates().getData());
                            for (TopocDetailsBean.DataBeanX.EvaluatesBean.DataBean bean : response.body().getData().getEvaluates().getData()) {
                                recordslist.add(bean);
                            }
                        } else {
                            adapter.setEmptyView(R.layout.layout_emptyview_no, (ViewGroup) comm_list.getParent());
                        }
                    }

                    //0未点赞  1已点赞
                    if (response.body().getData().getMe_is_thumb() == 0) {
                        cb_goods.setButtonDrawable(R.drawable.icon_good_default);
                    } else {
                        cb_goods.setButtonDrawable(R.drawable.icon_good_press);
                    }
                    // This listener is rebuilt on each load from that load's me_is_thumb, so a tap
                    // calls topicthumb when the loaded state is not liked and topicunThumb when it
                    // is. The reload after each like keeps this state current.
                    cb_goods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommTools.getLoginStatus()) {
                                if (response.body().getData().getMe_is_thumb() == 0) {
                                    postZan(response.body().getData().getId(), CommTools.getUrlConstant().topicthumb, cb_goods, true);
                                } else {
                                    postZan(response.body().getData().getId(), CommTools.getUrlConstant().topicunThumb, cb_goods, false);
                                }
                            } else {
                                ToastUtils.showShort("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        }
                    });
                } else if (isLoadMore) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 点赞
     */
    private void postZan(int id, String url, CheckBox mCheckBox, boolean ischeck) {
        // Posts the post id to either the thumb or the unThumb URL. ischeck is true for a like and
        // false for an unlike, and it picks the toast and the drawable.
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            // The empty onStart skips the base callback's start step, the same step a load-more in
            // getTopicDetaild skips.
            @Override
            public void onStart(Request<CommRepanonsBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // On success a post_thumb data point carrying the post id goes through
                    // CommModer.SellingPoints before the UI changes.
                    DataPointBean bean = new DataPointBean();
                    bean.post_id = CommentsDetailsActivity.this.id;
                    CommModer.SellingPoints(getActivity(), "post_thumb", "", bean);

                    if (ischeck) {
                        ToastUtils.showShort("点赞成功");
                        mCheckBox.setButtonDrawable(R.drawable.icon_good_press);
                    } else {
                        ToastUtils.showShort("取消点赞");
                        mCheckBox.setButtonDrawable(R.drawable.icon_good_default);
                    }
                    // Reloading page 1 brings back the new thumb count and me_is_thumb, which
                    // rebinds cb_goods and its listener.
                    page = 1;
                    getTopicDetaild(false, CommentsDetailsActivity.this.id);
                } else if (response.body().getStatus() == 233) {
                    ToastUtils.showShort(response.body().getMessage());
                    if (ischeck) {
                        mCheckBox.setButtonDrawable(R.drawable.icon_good_press);
                    } else {
                        ToastUtils.showShort("取消点赞");
                        mCheckBox.setButtonDrawable(R.drawable.icon_good_default);
                    }
                    page = 1;
                    getTopicDetaild(false, CommentsDetailsActivity.this.id);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initListener() {

        // Only the hide event matters here; showing the keyboard changes nothing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard drops reply mode and restores the plain hint. A later send
                // then goes to the post as a comment, not to huifuid.
                typehuifu = 0;
                tv_seacher.setHint("说点什么...");
            }
        });

        // page is raised before the request, and the failure branch in getTopicDetaild undoes it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getTopicDetaild(true, id);
            }
        }, comm_list);

        // A tap on a comment enters reply mode for it. The position indexes the adapter's current
        // data, so the name and id come from the row the user sees.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tv_seacher.setFocusable(true);
                tv_seacher.setFocusableInTouchMode(true);
                tv_seacher.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(tv_seacher, 0);
                huifutxt = "回复" + CommentsDetailsActivity.this.adapter.getData().get(position).getNickname() + ": ";
                tv_seacher.setHint("回复" + CommentsDetailsActivity.this.adapter.getData().get(position).getNickname() + ": ");
                tv_seacher.setSelection(tv_seacher.getText().toString().length());
                typehuifu = 1;
                huifuid = CommentsDetailsActivity.this.adapter.getData().get(position).getId();
            }
        });

        // The keyboard's done action behaves like the send button. Returning true consumes the
        // action after a send. Returning false, on empty input or any other action, leaves the
        // event to the editor's default handling.
        tv_seacher.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (typehuifu == 1) {
                        if (TextUtils.isEmpty(tv_seacher.getText().toString())) {
                            ToastUtils.showShort("请输入要回复的内容");
                            return false;
                        }
                        postPinglUN(CommTools.getUrlConstant().topicreply, huifuid);
                    } else {
                        if (TextUtils.isEmpty(tv_seacher.getText().toString())) {
                            ToastUtils.showShort("评论的内容不能为空");
                            return false;
                        }
                        postPinglUN(CommTools.getUrlConstant().topicevaluate, id);
                    }
                    return true;
                }
                return false;
            }
        });

        // Opens the image viewer over picslist, starting at the tapped position.
        hotTopicImgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageActivity.start(CommentsDetailsActivity.this, (ArrayList<String>) picslist, position);
            }
        });
    }

    /**
     * 评论或者回复
     */
    private void postPinglUN(String url, int id) {
        // Sends the input text with the target id, either the post id or a comment id, to the
        // given URL. The text is read when the request is built, before any reply prefix is
        // applied.
        HttpParams params = new HttpParams();
        params.put("content", tv_seacher.getText().toString());   //评论内容
        params.put("id", id);
        OkGoUtils.post(url, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // On status 1 the input is cleared and reply mode ends. The thread is then
                // reloaded from page 1 so the new comment appears, and a post_evaluate_reply data
                // point is recorded.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    tv_seacher.setText("");
                    tv_seacher.setHint("说点什么...");
                    typehuifu = 0;
                    page = 1;
                    getTopicDetaild(false, CommentsDetailsActivity.this.id);
                    DataPointBean bean = new DataPointBean();
                    bean.post_id = CommentsDetailsActivity.this.id;
                    CommModer.SellingPoints(getActivity(), "post_evaluate_reply", "", bean);
                } else if (response.body().getStatus() == 233) {
                    ToastUtils.showShort(response.body().getMessage());
                    tv_seacher.setText("");
                    tv_seacher.setHint("说点什么...");
                    typehuifu = 0;
                    page = 1;
                    getTopicDetaild(false, CommentsDetailsActivity.this.id);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * Bottom sheet for the post: the owner (is_mine 1) sees delete in place of report. Share and
     * close are offered in both cases, and a tap on the outsid view also closes the sheet.
     */
    private void showDialogs(int id) {
        BaseDialog.Builder builder = new BaseDialogFragment.Builder<>(this)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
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
                .setOnClickListener(R.id.tv_report, new BaseDialog.OnClickListener<TextView>() {

                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        // The report screen receives the post id under "commentsid" with the type
                        // "topic".
                        bundle.putInt("commentsid", id);
                        bundle.putString("type", "topic");
                        ActivityUtils.startActivity(bundle, ReportCommentsActivity.class);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_share, new BaseDialog.OnClickListener<TextView>() {

                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // The sheet is closed first, then the poster dialog opens from the
                        // overload without arguments.
                        dialog.dismiss();
                        showDialogs();
                    }
                })
                .setOnClickListener(R.id.tv_delet, new BaseDialog.OnClickListener<TextView>() {

                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // Deletion goes to the server first, and the screen closes only when delet
                        // gets status 1.
                        delet(id);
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
     * 删除帖子
     */
    private void delet(int id) {
        // On status 1 the activity finishes and REFRESH_TOPICLIST is posted, so subscribed lists
        // can reload without this post. Other statuses only show the server message.
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().deletePost, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("已删除");
                    finish();
                    EventBus.getDefault().post(new MessageEventBus(EventType.REFRESH_TOPICLIST));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Poster dialog built from dataBean, which the onShow code reads, so it needs a prior
     * successful load. Sharing and saving both render the layout_id view to a bitmap.
     */
    private void showDialogs() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_sharelinli)
                .addOnShowListener(new BaseDialog.OnShowListener() {
                    @Override
                    public void onShow(BaseDialog dialog) {//动态数据显示
                        QMUIRadiusImageView iv_avatar = dialog.getContentView().findViewById(R.id.iv_avatar);
                        TextView name = dialog.getContentView().findViewById(R.id.name);
                        TextView content = dialog.getContentView().findViewById(R.id.content);
                        ImageView qc_code = dialog.getContentView().findViewById(R.id.qc_code);
                        CommTools.showImg(CommentsDetailsActivity.this, dataBean.getUser().getAvatar(), iv_avatar, 0);
                        name.setText(dataBean.getUser().getNickname());
                        content.setText(dataBean.getContent());
                        // The QR code encodes the post's download_url; ZxingUtils.createQRCode
                        // receives 800 as its size argument.
                        qc_code.setImageBitmap(ZxingUtils.createQRCode(dataBean.getDownload_url(), 800));
                    }
                })
                .setOnClickListener(R.id.share, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        RelativeLayout layout = dialog.getContentView().findViewById(R.id.layout_id);
                        // The poster is captured as a bitmap from the dialog's layout_id view and
                        // passed to WxShareUtils.imageShareBitmap, then the dialog is closed.
                        Bitmap viewBitmap = CommTools.createViewBitmap(layout);
                        WxShareUtils.imageShareBitmap(viewBitmap, 0);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_save, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        RelativeLayout layout = dialog.getContentView().findViewById(R.id.layout_id);
                        dialog.dismiss();
                        // The bitmap is taken from the poster layout before the permission
                        // request, and the callback uses that captured bitmap.
                        Bitmap viewBitmap2 = CommTools.createViewBitmap(layout);
                        XXPermissions.with(CommentsDetailsActivity.this)
                                .permission(Permission.CAMERA)
                                .permission(Permission.RECORD_AUDIO)
                                .permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Saves once the storage permissions are granted, whatever the
                                // camera and microphone answers are.
                                if (permissions.containsAll(Arrays.asList(Permission.Group.STORAGE))) {
                                    // The current time in milliseconds is the file name, so each
                                    // save gets its own name.
                                    CommTools.saveBitmap(CommentsDetailsActivity.this, viewBitmap2, System.currentTimeMillis() + "", new Save_Local_Interface() {

                                        @Override
                                        public void OnSaveImageSuccess() {
                                            ToastUtils.showShort("保存成功");
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void OnSaveImageError() {
                                            // A failed save only shows a toast; the poster is not
                                            // kept for a retry.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comments_details;
    }
}
