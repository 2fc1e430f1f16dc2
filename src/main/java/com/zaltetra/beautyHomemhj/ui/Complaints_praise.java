/*
 * Lets the user submit a complaint or a praise and lists the user's past entries below the form.
 * The form is a header on the record list, so it scrolls with the records. Its type grid is built
 * from the local TYPES, while the object and content class grids are filled from two server
 * requests. Records load page by page through the page field: load more raises it before the
 * request, and a failure rolls it back. A successful submit clears the input and reloads from page
 * 1.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ComplainAndPraiseAdapter;
import com.zaltetra.beautyHomemhj.adapter.ComplaintsAdapter;
import com.zaltetra.beautyHomemhj.adapter.ComplaintsThreeAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OderTypeBean;
import com.zaltetra.beautyHomemhj.bean.PraiseListBean;
import com.zaltetra.beautyHomemhj.bean.PraiseTypeBean;
import com.zaltetra.beautyHomemhj.bean.TypeTouSuBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉表扬：选择投诉或表扬、对象和内容类型，填写内容提交；下方列出我的投诉表扬记录（分页）
 */
public class Complaints_praise extends UIActivity {

    /**
     * The position in this array sets the submitted type: "投诉" at 0 sends 1 and "表扬" at 1 sends 2.
     */
    private static final String[] TYPES = {"投诉", "表扬"};

    private ComplaintsThreeAdapter typeAdapter;
    private ComplaintsAdapter objectAdapter;
    private ComplaintsAdapter contentClassAdapter;
    private ComplainAndPraiseAdapter recordAdapter;
    private EditText etInputReason;
    private RecyclerView list;
    /**
     * One-based page of records; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaints_praise;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("投诉表扬");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(Complaints_praise.class));
        list = findViewById(R.id.list);
        recordAdapter = new ComplainAndPraiseAdapter(R.layout.item_complain_praise, new ArrayList<>());
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(recordAdapter);

        // Inflated against list without attaching, so it gets list layout params, then added as
        // the adapter's header.
        View header = LayoutInflater.from(this).inflate(R.layout.header_complaints_praise, list, false);
        recordAdapter.addHeaderView(header);
        etInputReason = header.findViewById(R.id.et_input_reason);
        // Type entries carry only a name; their position is what gets submitted.
        List<TypeTouSuBean.DataBean> types = new ArrayList<>();
        for (String name : TYPES) {
            TypeTouSuBean.DataBean type = new TypeTouSuBean.DataBean();
            type.setName(name);
            types.add(type);
        }
        typeAdapter = new ComplaintsThreeAdapter(R.layout.item_repair_type_layout, types);
        typeAdapter.setSelectMode(ComplaintsThreeAdapter.SelectMode.SINGLE_SELECT);
        setGrid(header.findViewById(R.id.recycle_view_type), typeAdapter);
        objectAdapter = new ComplaintsAdapter(R.layout.item_repair_type_layout, new ArrayList<>());
        objectAdapter.setSelectMode(ComplaintsAdapter.SelectMode.SINGLE_SELECT);
        setGrid(header.findViewById(R.id.recycle_view_object), objectAdapter);
        contentClassAdapter = new ComplaintsAdapter(R.layout.item_repair_type_layout, new ArrayList<>());
        contentClassAdapter.setSelectMode(ComplaintsAdapter.SelectMode.SINGLE_SELECT);
        setGrid(header.findViewById(R.id.recycle_view_content_class), contentClassAdapter);
        // 选中位置只在设置了监听时才会更新，提交时读取 getSingleSelectedPosition
        typeAdapter.setOnItemSingleSelectListener((position, selected) -> { });
        objectAdapter.setOnItemSingleSelectListener((position, selected) -> { });
        contentClassAdapter.setOnItemSingleSelectListener((position, selected) -> { });
        header.findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void setGrid(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Each selection grid uses three columns.
        CommTools.InitGridRecyclerView(this, recyclerView, 3, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The object and content class requests are sent separately, and either grid stays empty
        // if its request does not return status 1.
        getTypes(CommTools.getUrlConstant().praiseObjects, objectAdapter);
        getTypes(CommTools.getUrlConstant().praiseContentClasses, contentClassAdapter);
        getRecords();
    }

    @Override
    protected void initListener() {
        recordAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before getRecords, which reads it as the page to fetch.
            page++;
            getRecords();
        }, list);
    }

    private void getTypes(String url, ComplaintsAdapter adapter) {
        OkGoUtils.getNoRequest(url, new HttpParams(), new DialogCallback<PraiseTypeBean>(this, PraiseTypeBean.class) {
            @Override
            public void onSuccess(Response<PraiseTypeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    adapter.setNewData(response.body().getData());
                }
            }
        });
    }

    private void getRecords() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().praiseList, params, new DialogCallback<PraiseListBean>(this, PraiseListBean.class) {
            @Override
            public void onSuccess(Response<PraiseListBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() != 1) {
                    // Only a load-more failure rolls the page back and reports loadMoreFail; a
                    // failed first page just leaves the list as it was.
                    if (page > 1) {
                        page--;
                        recordAdapter.loadMoreFail();
                    }
                    return;
                }
                // Page 1, including the reload after a submit, replaces the records; later pages
                // are appended.
                if (page == 1) {
                    recordAdapter.setNewData(response.body().getData().getData());
                } else {
                    recordAdapter.addData(response.body().getData().getData());
                }
                // Load more stops once the adapter holds at least the server's total, e.g. 23 held
                // of 23 ends it and 20 of 23 allows another page.
                if (recordAdapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                    recordAdapter.loadMoreEnd();
                } else {
                    recordAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<PraiseListBean> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                    recordAdapter.loadMoreFail();
                }
            }
        });
    }

    private void commit() {
        String content = etInputReason.getText().toString().trim();
        // This checks only that both grids have loaded items; the chosen positions are read below.
        if (objectAdapter.getData().isEmpty() || contentClassAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请选择对象和内容类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写投诉或表扬的内容");
            return;
        }
        // The single-selected positions from the grids index into their loaded data to get the ids
        // to send.
        OderTypeBean.DataBean object = objectAdapter.getData().get(objectAdapter.getSingleSelectedPosition());
        OderTypeBean.DataBean contentClass = contentClassAdapter.getData().get(contentClassAdapter.getSingleSelectedPosition());
        HttpParams params = new HttpParams();
        // The position is turned into a one-based type, e.g. "表扬" at position 1 sends 2.
        params.put("type", typeAdapter.getSingleSelectedPosition() + 1);
        params.put("object_id", object.getId());
        params.put("content_class_id", contentClass.getId());
        params.put("content", content);
        OkGoUtils.post(CommTools.getUrlConstant().addPraise, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    etInputReason.setText("");
                    // Reset to page 1 so the record list is replaced and shows the new entry.
                    page = 1;
                    getRecords();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
