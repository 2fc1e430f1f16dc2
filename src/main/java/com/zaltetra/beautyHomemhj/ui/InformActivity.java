/*
 * Shows a paged list of notification messages for one message group, loaded from the server, and
 * opens a screen chosen by each tapped message's link type. initData reads the title and group
 * type from the launch extras and requests page 1; onResume, pull-to-refresh, load-more and the
 * mark-read callbacks all go back through getData, sharing the page counter. Marking messages read
 * posts to the read endpoint, reloads page 1 and posts two REFRESH_REDIMGDOTNUM events. Two link
 * types need a request before anything opens: a gift amount shown in a dialog, and a
 * video-intercom check that opens YSY_Activity.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.InformAdapter;
import com.zaltetra.beautyHomemhj.bean.CommResultBean;
import com.zaltetra.beautyHomemhj.bean.Happy_Card_GifeBean;
import com.zaltetra.beautyHomemhj.bean.InformBean;
import com.zaltetra.beautyHomemhj.bean.YSYAccessTokenBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.ui.shapping.Activity_Fragmentc_Menu;
import com.zaltetra.beautyHomemhj.ui.shapping.MyStoreDetailsActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.SupplyChainShapDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * initListener dereferences adapter, so it must run only after initView has created the adapter,
 * or it fails with a NullPointerException.
 */
public class InformActivity extends UIActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private InformAdapter adapter;
    /**
     * Rows from the most recent list response only; each successful response overwrites it.
     */
    private List<InformBean.DataBeanX.DataBean> data;
    /**
     * Rows from every non-empty page response are appended here; only pull-to-refresh clears it.
     */
    private List<InformBean.DataBeanX.DataBean> datas;
    /**
     * 1-based page number sent with each list request. Load-more increments it before requesting,
     * failure handlers step it back, and every full reload resets it to 1.
     */
    private int page = 1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Message group from the launch extras. It is sent as "type" to the list endpoint and as
     * "group" to the read endpoint, and it stays null when the activity starts without extras.
     */
    private String type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inform;
    }

    @Override
    protected void initView() {
        // Created before initData can issue a request, because getData appends to it.
        datas = new ArrayList<>();
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts empty; getData fills it through setNewData or addData.
        adapter = new InformAdapter(R.layout.item_inform, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    private void initTopBar() {

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(InformActivity.class);
                    }
                });
        topbar.addRightTextButton("全部已读", R.id.topbar_right_service_button)
                .setOnClickListener(v -> {
                    // Mode 1 sends "all" under the "type" key, so the whole group is marked read
                    // rather than one message id.
                    allRead(1, "all");

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is reloaded until initData has set type. This reload starts again from page 1.
        if (type != null) {
            page = 1;
            getData(type, false);
        }
    }


    /**
     * Mode 1 sends value as "type"; any other mode sends it as a message "id". The current group
     * goes in both cases. On status 1, both branches reset page to 1, reload without the
     * initial-load handling and post the events with 3 and then 2; only mode 1 shows a toast. Any
     * other status leaves the list as it is.
     */
    private void allRead(int types, String value) {
        HttpParams params = new HttpParams();
        if (types == 1) {
            params.put("type", value);
        } else {
            params.put("id", value);
        }
        params.put("group", type);
        OkGoUtils.postRequest(CommTools.getUrlConstant().read, params, new DialogCallback<CommResultBean>(this, CommResultBean.class) {
            @Override
            public void onSuccess(Response<CommResultBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    page = 1;
                    if (types == 1) {
                        ToastUtils.showShort("全部已标记已读");
                        getData(type, false);
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 3));
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 2));
                    } else {
                        getData(type, false);
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 3));
                        EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 2));
                    }

                }
            }

            // no loading dialog for this request
            @Override
            public void onStart(Request<CommResultBean, ? extends Request> request) {

            }
        });

    }

    /**
     * With no extras, type stays null, so neither this method nor onResume loads anything.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            type = bundle.getString("type");
            topbar.setTitle(title);
            // This is the only call with isRefrsh true, which enables the base loading start and
            // shows the empty view when the group has no messages.
            getData(type, true);


        }

    }

    /**
     * Rows replace or append based on the current_page the server reports, not the local page
     * field. isRefrsh only decides the start handling and what an empty result does.
     */
    private void getData(String type, boolean isRefrsh) {
        HttpParams params = new HttpParams();

        params.put("type", type);
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().message_list, params, new DialogCallback<InformBean>(this, InformBean.class) {


            @Override
            public void onStart(Request<InformBean, ? extends Request> request) {
                // The base onStart runs only for the initial load, and only while no
                // pull-to-refresh spinner is active. Every other load skips it entirely.
                if (isRefrsh) {
                    if (!refreshLayout.isRefreshing()) {
                        super.onStart(request);
                    }
                }
            }

            @Override
            public void onSuccess(Response<InformBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    data = response.body().getData().getData();
                    // For an empty result on a non-initial load, page 1 clears the rows and
                    // load-more is ended. For the initial load, the empty layout is attached to
                    // the list's parent instead.
                    if (data.size() == 0) {


                        if (!isRefrsh) {
                            if (page == 1) {
                                adapter.setNewData(new ArrayList<>());
                            }
                            adapter.loadMoreEnd();
                        } else {
                            adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) list.getParent());
                        }
                    } else {
                        // Example: after a load-more raises page to 2, the response reports
                        // current_page 2, so the rows are appended and loadMoreComplete lets the
                        // adapter ask for page 3 on the next scroll.
                        if (response.body().getData().getMeta().getCurrent_page() == 1) {
                            adapter.setNewData(data);
                            datas.addAll(data);
                        } else {
                            adapter.addData(data);
                            datas.addAll(data);
                            adapter.loadMoreComplete();
                        }
                    }

                } else if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Response<InformBean> response) {
                super.onError(response);
                // Same rollback on a transport error. Example: page 3 fails, page returns to 2,
                // and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after every list request and stops the pull-to-refresh spinner whether
                // or not the request succeeded.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();

                }
            }
        });


    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the request, so the failure handlers must undo it.
            page++;
            getData(type, false);
        }, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped message is marked read by its id before any navigation. The read
                // response posts the same two events again when it succeeds.
                allRead(2, ((InformAdapter) adapter).getData().get(position).getId());
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 3));
                EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM, 2));
                // Each branch compares the link type with a fixed string and usually forwards the
                // link value as the target's id. A type matching no branch opens nothing, but the
                // message is still marked read. Branches that parse the value with
                // Integer.parseInt throw NumberFormatException on a non-numeric value.
                if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("apply_tenant")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((InformAdapter) adapter).getData().get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, Audio_Proposer_infoActivity.class);

                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("topic")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(((InformAdapter) adapter).getData().get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, TopicActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("gain_beauty_point")) {
                    ActivityUtils.startActivity(HomeActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("post_evaluate")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(((InformAdapter) adapter).getData().get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, CommentsDetailsActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("topic_post")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.parseInt(((InformAdapter) adapter).getData().get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, CommentsDetailsActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("assign_work_order")) {
                    ActivityUtils.startActivity(Report_repair_OrderActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("call_repair_process")) {
                    ActivityUtils.startActivity(Report_repair_RecordActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("property_payment_notice")) {
                    ActivityUtils.startActivity(MyHomeBillActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("invite_join_in_house")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("recordId", ((InformAdapter) adapter).getData().get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, WebIniveAddHomeActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("audit_check_in_house")
                        || ((InformAdapter) adapter).getData().get(position).getLink().getType().equals("audit_check_in_house")
                        || ((InformAdapter) adapter).getData().get(position).getLink().getType().equals("apply_house_owner")) {
                    ActivityUtils.startActivity(MyHouseActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("beautyPoint_credit")) {
                    ActivityUtils.startActivity(Happy_CardActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("receive_beauty_point")) {
                    // This calls the one-argument getData overload, which fetches a gift amount
                    // rather than list rows.
                    getData(((InformAdapter) adapter).getData().get(position).getLink().getValue());
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("outside_url")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ((InformAdapter) adapter).getData().get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("frozen_account")) {
                    // nothing to open for a frozen account
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("goods")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("g_id", Integer.parseInt(((InformAdapter) adapter).getData().get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("store")) {
                    Intent intent = new Intent(InformActivity.this, MyStoreDetailsActivity.class);
                    intent.putExtra("store_id", ((InformAdapter) adapter).getData().get(position).getLink().getValue());
                    ActivityUtils.startActivity(intent);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("goods_category")) {
                    Intent intent = new Intent(InformActivity.this.getActivity(), Activity_Fragmentc_Menu.class);
                    intent.putExtra("id", ((InformAdapter) adapter).getData().get(position).getLink().getValue());
                    intent.putExtra("store_id", 0);
                    ActivityUtils.startActivity(intent);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("yanxuan")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("store_id", Integer.parseInt(((InformAdapter) adapter).getData().get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("order")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("order_id", Integer.parseInt(((InformAdapter) adapter).getData().get(position).getLink().getValue()));
                    ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("activity")) {
                    ActivityUtils.startActivity(communityActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("softtext_recommend_goods")
                        || ((InformAdapter) adapter).getData().get(position).getLink().getType().equals("softtext_recommend_store")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("adDetialId", ((InformAdapter) adapter).getData().get(position).getLink().getValue());
                    ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("video_intercom")) {
                    // The message id is sent here, not the link value.
                    getAcceussToken(((InformAdapter) adapter).getData().get(position).getId());
                } else if (((InformAdapter) adapter).getData().get(position).getLink().getType().equals("activity_info")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((InformAdapter) adapter).getData().get(position).getLink().getValue());
                    bundle.putInt("type", 6);
                    ActivityUtils.startActivity(bundle, CommunityDetailsActivity.class);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh passes isRefrsh false, so no loading start is shown. An empty
                // result then clears the rows instead of showing the empty view.
                datas.clear();
                page = 1;
                getData(type, false);
            }
        });

    }

    /**
     * Requests the distribution endpoint with the link value as id. On status 1 it shows the
     * returned amount in a dialog; on any other status it shows the server's message.
     */
    private void getData(String value) {

        HttpParams params = new HttpParams();
        params.put("id", value);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().distribution, params, new DialogCallback<Happy_Card_GifeBean>(this, Happy_Card_GifeBean.class) {
            @Override
            public void onSuccess(Response<Happy_Card_GifeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    showGiftDialog(value, response.body().getData().getAmount());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Posts the message id to the ysMessage endpoint. On status 1, only that same id is passed to
     * YSY_Activity and nothing from the response body is forwarded; otherwise the server's message
     * is shown.
     */
    private void getAcceussToken(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().ysMessage, params, new DialogCallback<YSYAccessTokenBean>(this, YSYAccessTokenBean.class) {
            @Override
            public void onSuccess(Response<YSYAccessTokenBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ActivityUtils.startActivity(bundle, YSY_Activity.class);

                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }


    /**
     * The amount is formatted by CommTools.setSaveAfterTwo into tv_nums. Confirming opens
     * Happy_Card_GifeActivity with the same id and closes the dialog. Cancelling by back or an
     * outside touch opens nothing.
     */
    private void showGiftDialog(String id, int amount) {
        View views = getLayoutInflater().inflate(R.layout.dialog_gife, null);
        new BaseDialogFragment.Builder<>(this)
                .setContentView(views)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setText(R.id.tv_nums, CommTools.setSaveAfterTwo(amount))
                .setOnClickListener(R.id.bt_ok, new BaseDialog.OnClickListener<RelativeLayout>() {
                    @Override
                    public void onClick(BaseDialog dialog, RelativeLayout view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        ActivityUtils.startActivity(bundle, Happy_Card_GifeActivity.class);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
