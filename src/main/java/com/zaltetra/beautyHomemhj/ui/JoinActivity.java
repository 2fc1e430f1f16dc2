/*
 * Shows a sign-up form for one activity and submits the filled-in answers as JSON. initData reads
 * the activity id and the isQuily flag from the extras, sets the join button's state, then getData
 * fetches the form. Each input field becomes a type-1 row and each select field a type-2 row in
 * list, which JoinActivityAdapter displays. Tapping bt_join runs submitdata, which reads the typed
 * and chosen values back from the same rows and pairs them with the labels and fields from
 * formBean. A reply with status 1 or 233 opens JoinSuccessActivity with the same id and closes
 * this screen.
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
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.JoinActivityAdapter;
import com.zaltetra.beautyHomemhj.adapter.MultipleItem_JoinActivity;
import com.zaltetra.beautyHomemhj.bean.JsonActivityBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.Submit_JoinBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class JoinActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list_join)
    RecyclerView list_join;


    /**
     * Starts with an empty list of its own and receives list only when getData's request succeeds.
     */
    private BaseMultiItemQuickAdapter adapter;
    /**
     * The form rows, in adapter order. getData fills list and submitdata reads it back by
     * position.
     */
    private List<MultipleItem_JoinActivity> list;
    private boolean isQuily;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private String id;
    /**
     * The form from the last successful getData reply. It supplies the labels, fields and counts
     * that submitdata pairs with the rows.
     */
    private JsonActivityBean.DataBean.FormBean formBean;
    @BindView(R.id.quaily_layout)
    LinearLayout quaily_layout;

    @BindView(R.id.bt_join)
    Button bt_join;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        //设置顶部
        initTopBar();
        //设置RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new JoinActivityAdapter(new ArrayList<MultipleItem_JoinActivity>());
        CommTools.InitRecyclerView(this, list_join, 1);
        list_join.setAdapter(adapter);
    }

    private void initTopBar() {
        topbar.setBackground(null);
        // The top-bar background is cleared and the title drawn in white.
        topbar.setTitle("报名表").setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        topbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(JoinActivity.class);
                    }
                });


    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            id = bundle.getString("id");
            isQuily = bundle.getBoolean("isQuily");
            // When isQuily is true, quaily_layout shows and bt_join is disabled and grayed.
            // Otherwise quaily_layout is INVISIBLE, which still keeps its space in the layout.
            if (isQuily) {
                quaily_layout.setVisibility(View.VISIBLE);
                bt_join.setEnabled(false);
                bt_join.setBackgroundResource(R.drawable.shape_main_gray_button);


            } else {
                quaily_layout.setVisibility(View.INVISIBLE);
                bt_join.setEnabled(true);
                bt_join.setBackgroundResource(R.drawable.shape_main_button);
            }
            // Without extras, id stays null and no form loads. submitdata needs both formBean and
            // a numeric id.
            getData(id);
        }
    }

    private void getData(String activity_id) {
        HttpParams params = new HttpParams();
        // The id goes out as a query parameter. A reply whose status is not 1 leaves the form
        // empty and shows nothing.
        params.put("id", activity_id);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitysignUpForm, params, new DialogCallback<JsonActivityBean>(JoinActivity.this, JsonActivityBean.class) {
            @Override
            public void onSuccess(Response<JsonActivityBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    formBean = response.body().getData().getForm();
                    tv_desc.setText(formBean.getDesc());
                    // Order matters: inputs take positions 0..n-1 and selects follow, and
                    // submitdata reads the rows back by these positions. For example, 3 inputs and 2
                    // selects put the selects at positions 3 and 4.
                    for (int i = 0; i < formBean.getInput().size(); i++) {
                        list.add(new MultipleItem_JoinActivity(1, formBean.getInput().get(i)));
                    }
                    for (int i = 0; i < formBean.getSelect().size(); i++) {
                        list.add(new MultipleItem_JoinActivity(2, formBean.getSelect().get(i)));
                    }
                    // Rows are appended to list without clearing it first; the adapter then gets
                    // the whole list.
                    adapter.setNewData(list);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.bt_join})
    public void OnClick(View view) {
        if (view.getId() == R.id.bt_join) {
            submitdata();
        }
    }

    private void submitdata() {
        Submit_JoinBean bean = new Submit_JoinBean();
        // The api token is read from shared preferences under the Sp_api_token key and sent inside
        // the JSON body.
        bean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        // The id extra must hold a numeric string, because it is sent as an int.
        bean.setId(Integer.parseInt(id));
        Submit_JoinBean.FormBean form = new Submit_JoinBean.FormBean();
        List<Submit_JoinBean.FormBean.InputBean> input = new ArrayList<>();
        for (int i = 0; i < formBean.getInput().size(); i++) {
            Submit_JoinBean.FormBean.InputBean mbean = new Submit_JoinBean.FormBean.InputBean();
            mbean.setLabel(formBean.getInput().get(i).getLabel());
            // The row keeps what was typed, also while its view is scrolled off and reused; a
            // field never typed in is sent empty.
            mbean.setValue(StringUtils.null2Length0(list.get(i).getContent()));
            input.add(mbean);
        }
        List<Submit_JoinBean.FormBean.SelectBean> select = new ArrayList<>();
        // i runs over the select rows' adapter positions. Subtracting the input count gives the
        // index into formBean.getSelect().
        for (int i = formBean.getInput().size(); i < formBean.getSelect().size() + formBean.getInput().size(); i++) {
            Submit_JoinBean.FormBean.SelectBean mbean = new Submit_JoinBean.FormBean.SelectBean();
            // addInfo is always false for every select answer.
            mbean.setAddInfo(false);
            mbean.setField(formBean.getSelect().get(i - formBean.getInput().size()).getField());
            mbean.setLabel(formBean.getSelect().get(i - formBean.getInput().size()).getLabel());
            String chosen = list.get(i).getContent2();
            // The row's chosen option is kept only if the field's getField() contains it.
            // Otherwise, or when nothing was chosen, an empty value is sent.
            if (chosen != null && formBean.getSelect().get(i - formBean.getInput().size()).getField().contains(chosen)) {
                mbean.setValue(chosen);
            } else {
                mbean.setValue("");
            }
            select.add(mbean);

        }
        form.setInput(input);
        form.setSelect(select);
        bean.setForm(form);
        // Gson serializes the whole bean, including the token, id, inputs and selects, into one
        // JSON body.
        String json = new Gson().toJson(bean);

        // The JSON is posted as the raw request body to signUp.
        OkGoUtils.postjson(CommTools.getUrlConstant().signUp, json, new DialogCallback<CommRepanonsBean>(JoinActivity.this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("报名成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ActivityUtils.startActivity(bundle, JoinSuccessActivity.class);
                    finish();

                } else if (response.body().getStatus() == 233) {
                    ToastUtils.showShort(response.body().getMessage());
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ActivityUtils.startActivity(bundle, JoinSuccessActivity.class);
                    finish();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });


    }
}
