/*
 * Shows one repair record. On start it reads orderId and typeid from the intent extras, fetches
 * the record by id, and fills header text views, an image grid, an optional handling section and a
 * timeline list with a footer. The timeline items live in multipleItem_list; getprogect appends to
 * it from the record's logs, and pull-to-refresh clears it before fetching again. The fetched
 * record is also kept in data, which getprogect and the staff phone click both read, so each
 * relies on a successful load first. A reminder button opens a confirm dialog whose action posts a
 * reminder request and then marks the button as used.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_Rccordrapair;
import com.zaltetra.beautyHomemhj.adapter.OrderDetileImgAdapter;
import com.zaltetra.beautyHomemhj.adapter.Rccord_rapirAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.Order_Record_DetilaBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class Order_Record_DetilaActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.process_layout)
    QMUILinearLayout processLayout;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.img_status)
    Button img_status;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.img_list)
    RecyclerView imgList;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt_commit)
    QMUILinearLayout btCommit;
    @BindView(R.id.tv_address_user)
    TextView tvaddressuser;
    @BindView(R.id.chulifangan)
    LinearLayout chulifangan;
    @BindView(R.id.tv_qc)
    TextView tv_qc;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time_chuli)
    TextView tv_time_chuli;
    @BindView(R.id.tv_chuliren)
    TextView tv_chuliren;
    /**
     * Adapter for the image grid showing the record's own images; adapter2 below drives the
     * timeline list.
     */
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter adapter2;
    private long orderId;
    private TextView foot_time;
    @BindView(R.id.content)
    TextView content;
    private TextView foot_username_phone;
    private TextView foot_address;
    private Order_Record_DetilaBean.DataBean data;
    /**
     * Backing list that adapter2 holds by reference. getprogect only appends to it, so it is
     * cleared before each refetch.
     */
    private List<MultipleItem_Rccordrapair> multipleItem_list;
    /**
     * Report images handed to timeline items. This is separate from report_images, which holds the
     * record's own images that the grid shows and opens.
     */
    private ArrayList<String> images;
    private ArrayList<String> report_images;
    private int typeid;
    private View up_line;
    private LinearLayout type1;

    @Override
    protected void initView() {
        // Must exist before initRecyclerView hands it to adapter2, because the adapter keeps this
        // same list.
        multipleItem_list = new ArrayList<>();
        initTopBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new OrderDetileImgAdapter(R.layout.item_order_record_img, new ArrayList<>());
        CommTools.InitRecyclerView(this, imgList, 2);
        imgList.setAdapter(adapter);
        adapter2 = new Rccord_rapirAdapter(multipleItem_list);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter2);
        // The footer is inflated without a parent and reached later through the child views kept
        // here. The fetch fills them with the creation time, the user's name and phone, and the
        // address. up_line and type1 are hidden when the record has no logs.
        View inflate = getLayoutInflater().inflate(R.layout.layout_repott_wait, null);
        foot_time = inflate.findViewById(R.id.tv_wait_time2);
        foot_address = inflate.findViewById(R.id.tv_wait_address);
        foot_username_phone = inflate.findViewById(R.id.tv_wait_username_phone);
        up_line = inflate.findViewById(R.id.up_line);
        type1 = inflate.findViewById(R.id.type1);
        adapter2.addFooterView(inflate);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_repair_txt2));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes open activities of this class, not only this instance.
                ActivityUtils.finishActivity(Order_Record_DetilaActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is fetched, and orderId keeps its default of 0, which a later
        // pull-to-refresh would send as the id.
        if (extras != null) {
            orderId = extras.getLong("orderId");
            typeid = extras.getInt("typeid");
            requesDetila(orderId);
        }
    }

    private void requesDetila(long orderId) {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().repairshow, params, new DialogCallback<Order_Record_DetilaBean>(this, Order_Record_DetilaBean.class) {
            @Override
            public void onStart(Request<Order_Record_DetilaBean, ? extends Request> request) {
                // During pull-to-refresh the layout already shows its own progress, so the base
                // callback's start step is skipped. Otherwise that step runs as usual.
                if (!refreshLayout.isRefreshing())
                    super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the refresh animation whether the request succeeded or failed.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(Response<Order_Record_DetilaBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the screen as it was and shows no message.
                if (response.body().getStatus() == 1) {
                    ordernum.setText(response.body().getData().getId() + "");
                    time.setText(response.body().getData().getCreated_at());
                    foot_time.setText(response.body().getData().getCreated_at());
                    content.setText(response.body().getData().getProblem_desc());
                    phone.setText(response.body().getData().getUser().getPhone());
                    foot_username_phone.setText(response.body().getData().getUser().getNickname() + "  " + response.body().getData().getUser().getPhone());
                    data = response.body().getData();
                    // With no report, images keeps whatever it held before, which is null on the
                    // first load.
                    if (response.body().getData().getReport() != null)
                        images = (ArrayList<String>) response.body().getData().getReport().getImages();
                    report_images = (ArrayList<String>) response.body().getData().getImages();
                    adapter.setNewData(response.body().getData().getImages());
                    // typeid comes from the intent extras; 3 hides btCommit and any other value
                    // shows it.
                    if (typeid == 3) {
                        btCommit.setVisibility(View.GONE);
                    } else {
                        btCommit.setVisibility(View.VISIBLE);
                    }
                    // An is_reminder of 1 shows the button greyed and disabled with the fixed
                    // label, the same state requestCui sets after a successful reminder. The else
                    // branch enables the button but keeps its current label.
                    if (response.body().getData().getIs_reminder() == 1) {
                        img_status.setVisibility(View.VISIBLE);
                        img_status.setBackgroundResource(R.drawable.shape_main_gray_button);
                        img_status.setText("已催单");
                        img_status.setEnabled(false);
                    } else {
                        img_status.setVisibility(View.VISIBLE);
                        img_status.setBackgroundResource(R.drawable.details_footer_botton_reminder);
                        img_status.setEnabled(true);
                    }
                    // An empty or null address hides the address row and leaves the footer address
                    // untouched.
                    if (StringUtils.isEmpty(response.body().getData().getAddress())) {
                        tvaddressuser.setVisibility(View.GONE);
                    } else {
                        tvaddressuser.setVisibility(View.VISIBLE);
                        tvaddressuser.setText(response.body().getData().getAddress());
                        foot_address.setText(response.body().getData().getAddress());
                    }
                    // A present scheme shows the handling section. This branch also reads staff,
                    // so it expects staff to be present whenever a scheme is.
                    if (response.body().getData().getScheme() != null) {
                        chulifangan.setVisibility(View.VISIBLE);
                        tv_qc.setText(response.body().getData().getParent_category_name() + "-" + response.body().getData().getCategory_name());
                        tv_content.setText(response.body().getData().getScheme().getSchema());
                        tv_time_chuli.setText(response.body().getData().getScheme().getRepair_at());
                        tv_chuliren.setText(response.body().getData().getStaff().getName() + "  " + response.body().getData().getStaff().getPhone());
                    } else {
                        chulifangan.setVisibility(View.GONE);
                    }
                    // With no logs, the footer's line and block are hidden and no timeline items
                    // are added.
                    if (response.body().getData().getLogs().size() == 0) {
                        up_line.setVisibility(View.GONE);
                        type1.setVisibility(View.GONE);
                    } else {
                        up_line.setVisibility(View.VISIBLE);
                        type1.setVisibility(View.VISIBLE);
                        getprogect(response.body().getData().getLogs());
                    }

                }
            }
        });
    }

    /**
     * Turns each log into exactly one timeline item, in log order. Status 7 gives a type 1 item;
     * status 0 gives type 1 when a report exists and type 0 otherwise; any other status gives type
     * 0. For example, logs with statuses 0, 3, 7 and a report give types 1, 0, 1, and without a
     * report they give 0, 0, 1.
     */
    private void getprogect(List<Order_Record_DetilaBean.DataBean.LogsBean> logs) {
        for (int i = 0; i < logs.size(); i++) {
            // This branch reads data's staff directly, so it must be present whenever a log has
            // status 7. A missing report gives an empty description.
            if (logs.get(i).getStatus() == 7) {
                String desc = data.getReport() != null ? data.getReport().getDesc() : "";
                // The comment text falls back to an empty string when the record has no comment.
                if (data.getComment() != null) {
                    multipleItem_list.add(new MultipleItem_Rccordrapair(1, logs.get(i), images, data.getComment().getComment(), desc, data.getStaff().getName() + " " + data.getStaff().getPhone()));
                } else {
                    multipleItem_list.add(new MultipleItem_Rccordrapair(1, logs.get(i), images, "", desc, data.getStaff().getName() + " " + data.getStaff().getPhone()));
                }
            }
            if (logs.get(i).getStatus() == 0) {
                // A status 0 log becomes a full item only when a report exists. That path reads
                // staff and the report's description in the same way as the status 7 branch.
                if (data.getReport() != null) {
                    if (data.getComment() != null) {
                        multipleItem_list.add(new MultipleItem_Rccordrapair(1, logs.get(i), images, data.getComment().getComment(), data.getReport().getDesc(), data.getStaff().getName() + " " + data.getStaff().getPhone()));
                    } else {
                        multipleItem_list.add(new MultipleItem_Rccordrapair(1, logs.get(i), images, "", data.getReport().getDesc(), data.getStaff().getName() + " " + data.getStaff().getPhone()));
                    }
                } else {
                    multipleItem_list.add(new MultipleItem_Rccordrapair(0, logs.get(i)));
                }
            }
            // Catches every remaining status, which is why each log yields exactly one item.
            if (!(logs.get(i).getStatus() == 0) && !(logs.get(i).getStatus() == 7)) {
                multipleItem_list.add(new MultipleItem_Rccordrapair(0, logs.get(i)));
            }
        }
        // A single full change notice is sent after all items are appended, because they were
        // added straight into the shared list.
        adapter2.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old items are cleared before refetching because getprogect appends. The notify
                // keeps the adapter in step with the emptied list while the request runs.
                multipleItem_list.clear();
                adapter2.notifyDataSetChanged();
                requesDetila(orderId);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the record's own images at the tapped index. The grid was given the same
                // list, so positions line up.
                ImageActivity.start(Order_Record_DetilaActivity.this, report_images, position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detila;
    }

    @OnClick({R.id.img_status, R.id.tv_chuliren})
    public void OnClick(View view) {
        // The views are told apart by identity against the bound fields.
        if (view == img_status) {
            showSuccessDialog();
        }
        if (view == tv_chuliren) {
            // Reads the loaded record, so this depends on a successful fetch having set data.
            PhoneUtils.dial(data.getStaff().getPhone());
        }
    }

    private void showSuccessDialog() {
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_commit_success_layout)
                .setText(R.id.content, getString(R.string.report_repair_txt3))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // On confirm, this closes any open Report_repairActivity, dismisses the
                        // dialog and sends the reminder. It then stores the order under a
                        // per-order preference key built from a string resource plus orderId. The
                        // key is written whether or not the request succeeds.
                        ActivityUtils.finishActivity(Report_repairActivity.class);
                        dialog.dismiss();
                        requestCui();
                        SPStaticUtils.put(getString(R.string.Sp_reminder) + orderId, orderId);
                    }
                })
                .show();
    }

    private void requestCui() {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        OkGoUtils.post(CommTools.getUrlConstant().repairreminder, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Success puts the button in the same disabled state that a reloaded record with
                // is_reminder 1 would show. Otherwise the server's message is shown and the button
                // stays enabled.
                if (response.body().getStatus() == 1) {
                    img_status.setBackgroundResource(R.drawable.shape_main_gray_button);
                    img_status.setText("已催单");
                    img_status.setEnabled(false);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
