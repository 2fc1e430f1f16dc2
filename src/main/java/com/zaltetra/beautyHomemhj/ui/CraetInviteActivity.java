/*
 * Creates a visitor invitation for the house passed in the extras, then opens
 * InviteDetailsActivity with the server's result. The date field starts at today, and the picker
 * cannot go earlier. The visit purposes are loaded in initData, and the first one is selected by
 * default. commit checks the name and the purpose, sends the form, and on success hands the result
 * and the house address to the next screen and closes this one.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AdviceBean;
import com.zaltetra.beautyHomemhj.bean.VisitAddBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 新建访客邀请：访客姓名、性别、来访目的、来访日期；成功后打开邀请详情（二维码）
 */
public class CraetInviteActivity extends UIActivity {

    private EditText etName;
    private RadioButton rbMan;
    private TextView tvPurpose;
    private TextView tvDate;
    /**
     * Read from the "houseid" extra, and 0 if no extras were passed.
     */
    private int houseid;
    private String houseAddress;
    /**
     * Stays null until the purpose list arrives, and choosePurpose does nothing while it is null.
     */
    private List<AdviceBean.DataBean> purposes;
    /**
     * 0 means no purpose chosen, which commit refuses.
     */
    private int purposeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_craet_invite;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.home_text22));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(CraetInviteActivity.class));
        etName = findViewById(R.id.et_name);
        rbMan = findViewById(R.id.rb_man);
        tvPurpose = findViewById(R.id.tv_purpose);
        tvDate = findViewById(R.id.tv_date);
        // Captured once here; it supplies the default date and the picker's starting date and
        // minimum date.
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        tvPurpose.setOnClickListener(v -> choosePurpose());
        tvDate.setOnClickListener(v -> {
            // The picker always opens at today, not at the date chosen last.
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> setDate(year, month, day),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            // Days before the captured time cannot be picked; the minimum is one second earlier,
            // so today stays selectable.
            dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
            dialog.show();
        });
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void setDate(int year, int month, int day) {
        // Picker months are zero-based, hence the +1: month 0 and day 5 give "-01-05", with the
        // year padded to four digits.
        tvDate.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            houseid = bundle.getInt("houseid");
            houseAddress = bundle.getString("house_address");
        }
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().visitPurpose, new HttpParams(), new DialogCallback<AdviceBean>(this, AdviceBean.class) {
            @Override
            public void onSuccess(Response<AdviceBean> response) {
                super.onSuccess(response);
                // An empty or failed purpose list leaves purposes null and purposeId 0, so the
                // picker does nothing and commit refuses.
                if (response.body().getStatus() == 1 && !response.body().getData().isEmpty()) {
                    purposes = response.body().getData();
                    purposeId = purposes.get(0).getId();
                    tvPurpose.setText(purposes.get(0).getName());
                }
            }
        });
    }

    private void choosePurpose() {
        if (purposes == null) {
            return;
        }
        String[] names = new String[purposes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = purposes.get(i).getName();
        }
        // The dialog lists the names in purposes order, so which indexes both names and purposes.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            purposeId = purposes.get(which).getId();
            tvPurpose.setText(names[which]);
        }).show();
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入访客姓名");
            return;
        }
        if (purposeId == 0) {
            ToastUtils.showShort("请选择来访目的");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("house_id", houseid);
        params.put("name", name);
        // Gender is 1 when the man button is checked and 2 in every other case.
        params.put("gender", rbMan.isChecked() ? 1 : 2);
        params.put("visit_purpose_id", purposeId);
        // The date is sent as the displayed yyyy-MM-dd text.
        params.put("visit_date", tvDate.getText().toString());
        OkGoUtils.post(CommTools.getUrlConstant().visitAdd, params, new DialogCallback<VisitAddBean>(this, VisitAddBean.class) {
            @Override
            public void onSuccess(Response<VisitAddBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("house_address", houseAddress);
                    // The server's result object goes to InviteDetailsActivity as a Serializable
                    // together with the address, and this screen closes so back skips it.
                    bundle.putSerializable("data", response.body().getData());
                    ActivityUtils.startActivity(bundle, InviteDetailsActivity.class);
                    ActivityUtils.finishActivity(CraetInviteActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
