/*
 * Sends a consultation or suggestion with its text and then closes the screen; the right top bar
 * button opens MyConsultationActivity to show past entries. The two types are built locally, so
 * nothing is loaded when the screen opens, and the chosen position becomes the submitted type.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ComplaintsThreeAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.TypeTouSuBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询建议：选择类型（咨询 / 建议）并填写内容提交；右上角“我的咨询”查看记录
 */
public class ConsultationActivity extends UIActivity {

    /**
     * The position in this array sets the submitted type: "咨询" at 0 sends 1 and "建议" at 1 sends 2.
     */
    private static final String[] TYPES = {"咨询", "建议"};

    private ComplaintsThreeAdapter typeAdapter;
    private EditText etInputReason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("咨询建议");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(ConsultationActivity.class));
        topbar.addRightTextButton(getString(R.string.home_text18), R.id.topbar_right_service_button)
                .setOnClickListener(v -> ActivityUtils.startActivity(MyConsultationActivity.class));
        etInputReason = findViewById(R.id.et_input_reason);
        RecyclerView recycleViewType = findViewById(R.id.recycle_view_type);
        List<TypeTouSuBean.DataBean> types = new ArrayList<>();
        for (String name : TYPES) {
            TypeTouSuBean.DataBean type = new TypeTouSuBean.DataBean();
            type.setName(name);
            types.add(type);
        }
        typeAdapter = new ComplaintsThreeAdapter(R.layout.item_repair_type_layout, types);
        CommTools.InitGridRecyclerView(this, recycleViewType, 3, false);
        // Three columns; with only two types the grid fills a single row.
        recycleViewType.setAdapter(typeAdapter);
        typeAdapter.setSelectMode(ComplaintsThreeAdapter.SelectMode.SINGLE_SELECT);
        // 选中位置只在设置了监听时才会更新，提交时读取 getSingleSelectedPosition
        typeAdapter.setOnItemSingleSelectListener((position, selected) -> { });
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {

    }

    private void commit() {
        String content = etInputReason.getText().toString().trim();
        // Text that is empty after trimming is refused before any request.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写您要咨询或建议的内容");
            return;
        }
        HttpParams params = new HttpParams();
        // The position is turned into a one-based type, e.g. "建议" at position 1 sends 2.
        params.put("type", typeAdapter.getSingleSelectedPosition() + 1);
        params.put("content", content);
        OkGoUtils.post(CommTools.getUrlConstant().addAdvice, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    // The screen closes only on status 1; otherwise the input stays so the user
                    // can retry.
                    ActivityUtils.finishActivity(ConsultationActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
