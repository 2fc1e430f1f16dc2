/*
 * Collects a name, a phone number and optional free text for a booking and posts them together
 * with a project id taken from the launching intent. initData stores the id, OnClick checks the
 * two required fields and then calls postReservation. On status 1 the request callback opens a
 * confirmation dialog; any other status toasts the server's message. The dialog's confirm button
 * also finishes this screen, while its close icon only dismisses it. A text watcher mirrors the
 * length of the optional text into a counter label.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class My_SubscribeActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Shared click handler for the annotated ids; the identity check ties the submit path to the
     * commit button. Name is checked before phone, so an empty name shows its toast and stops
     * there. Only emptiness is tested, so whitespace-only input passes.
     */
    @OnClick({R.id.btn_commit})
    public void OnClick(View v) {
        if (v == btnCommit) {
            if (TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtils.showShort("请输入您的姓名");
                return;
            }
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                ToastUtils.showShort("请输入您的电话");
                return;
            }
            postReservation();
        }
    }
    /**
     * project_id is whatever initData stored, which is 0 when the intent carried no extras or no
     * "id" key. content is added only when non-empty, so the server receives no key at all rather
     * than an empty value.
     */
    private void postReservation() {
        HttpParams params = new HttpParams();
        params.put("project_id", id);
        params.put("name", etName.getText().toString());
        params.put("phone", et_phone.getText().toString());
        if (!TextUtils.isEmpty(etInputReason.getText().toString())) {
            params.put("content", etInputReason.getText().toString());
        }

        // The callback receives the activity and CommRepanonsBean.class, which it uses to parse
        // the response body into that bean; super.onSuccess runs before the status check.
        OkGoUtils.post(CommTools.getUrlConstant().real_estate_project_reservation, params, new DialogCallback<CommRepanonsBean>(My_SubscribeActivity.this,CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    showReservationDoneDialog();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * The content view is inflated with a null parent because the builder, not a layout, hosts it.
     * The close icon dismisses and leaves the form open with its input; the confirm text dismisses
     * and then closes the screen.
     */
    private void showReservationDoneDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_sub, null);
        new BaseDialogFragment.Builder<>(this)
                .setContentView(contentView)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_ok, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView view) {
                dialog.dismiss();
                // Finishes by class rather than through this instance, matching how the top bar's
                // back button leaves the screen.
                ActivityUtils.finishActivity(My_SubscribeActivity.class);
            }
        }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        topbar.setTitle("在线预约");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(My_SubscribeActivity.class);
            }
        });


    }

    /**
     * Project id read from the "id" extra and sent as project_id; stays 0 when no extras are
     * present.
     */
    private int id;

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id");
        }
    }

    @Override
    protected void initListener() {
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length followed by "/", with the total shown separately in
                // tvAllLimit. Updates stop past 200, so typing a 201st character leaves the label
                // at its last value, for example "200/".
                if (s.length() <= 200)
                    tvTextLimit.setText(s.length() + "/");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
