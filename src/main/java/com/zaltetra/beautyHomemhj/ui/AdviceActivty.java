/*
 * Builds the feedback screen, where the user picks one feedback category from a three-column grid,
 * writes a description and a phone number, and sends them to the server. getAdviceType fetches the
 * categories and fills the adapter, and commitAdvice posts mobile, content and class_id. The
 * category list and the selected id are kept in the fields data and id. The selection listener
 * reads data by position, so it depends on getAdviceType having stored the list first. After a
 * submit that returns status 1, a toast is shown and the activity closes itself.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.AdviceReturnBean;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AdviceAdapter;
import com.zaltetra.beautyHomemhj.bean.AdviceBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

//问题反馈
public class AdviceActivty extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recycle_view_advice_type)
    RecyclerView recycleViewAdviceType;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Called by the generated view binding, which attaches this handler only to btn_commit, so the
     * check here only guards against other views.
     */
    @OnClick(R.id.btn_commit)
    public void OnClick(View view) {
        if (view == btnCommit) {
            commitAdvice();
        }
    }

    private AdviceAdapter adapter;
    private List<AdviceBean.DataBean> data;
    /**
     * Category id sent as class_id. It is set to the first category when the list loads and
     * changes on each tap, and stays 0 (the Java default) if the list never loads.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    private void initTop() {
        topbar.setTitle("问题反馈");

        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(AdviceActivty.class);
                    }
                });
    }

    private void initRecyclerView() {
        // Starts with an empty list so the grid can be attached before the network result arrives,
        // and setNewData fills it later.
        adapter = new AdviceAdapter(R.layout.item_repair_type_layout, new ArrayList<AdviceBean.DataBean>());
        CommTools.InitGridRecyclerView(this, recycleViewAdviceType, 3, false);
        recycleViewAdviceType.setAdapter(adapter);
        adapter.setSelectMode(AdviceAdapter.SelectMode.SINGLE_SELECT);
    }

    @Override
    protected void initData() {

        getAdviceType();
    }

    private void getAdviceType() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().feedbackClass, httpParams, new DialogCallback<AdviceBean>(this, AdviceBean.class) {
            @Override
            public void onSuccess(Response<AdviceBean> response) {
                super.onSuccess(response);
                // Only status 1 counts as success. Any other status leaves the grid empty and data
                // null.
                if (response.body().getStatus() == 1) {
                    data = response.body().getData();
                    // Preselects the first category, so a submit with no tap still sends a valid
                    // class_id.
                    id = data.get(0).getId();
                    adapter.setNewData(data);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only updates while the length is at most 200. If text goes past
                // that, for example 201 characters, the label stays at "200/".
                if (s.length() <= 200) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The tapped position indexes into data, the same list given to the adapter, so the
        // positions match.
        adapter.setOnItemSingleSelectListener(new AdviceAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelect) {
                // The id is taken from the tapped position whatever isSelect says.
                id = data.get(position).getId();
            }
        });
    }

    private void commitAdvice() {
        // Both inputs are trimmed, so text made only of spaces counts as empty and is rejected
        // below.
        String content = etInputReason.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("您的建议或手机号输入有误，请重新输入");
            return;
        }

        // Requires at least 5 characters after trimming. For example, "good" (4) is rejected and
        // "great" (5) passes.
        if (5 > content.length()) {
            ToastUtils.showShort("信息描述太少了，再写点吧");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile",phone);
        httpParams.put("content", content);
        httpParams.put("class_id",id);

        OkGoUtils.postRequest(CommTools.getUrlConstant().addFeedback, httpParams, new DialogCallback<AdviceReturnBean>(this, AdviceReturnBean.class) {
            @Override
            public void onSuccess(Response<AdviceReturnBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1){
                    ToastUtils.showShort("反馈提交成功");
                    // Closes only on status 1, so the user's input stays on screen after a failed
                    // submit.
                    ActivityUtils.finishActivity(AdviceActivty.class);
                }
            }
        });
    }


}
