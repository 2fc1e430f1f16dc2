/*
 * Screen where the user reports wrong owner details by entering a name, a phone number and
 * free-text other information. A live counter follows the length of the free text, and a confirm
 * button checks the three inputs. The @BindView fields are filled by
 * AdminInfoErrActivity_ViewBinding. initView sets up the top bar, initListener attaches the text
 * watcher, and initData has no body.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class AdminInfoErrActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_check_info)
    TextView tvCheckInfo;
    @BindView(R.id.et_admin_name)
    EditText etAdminName;
    @BindView(R.id.et_admin_phone)
    EditText etAdminPhone;
    @BindView(R.id.et_other_info)
    EditText etOtherInfo;
    @BindView(R.id.tv_et_listener)
    TextView tvEtListener;
    @BindView(R.id.iv_btn_invate_sure)
    ImageButton iv_btn_invate_sure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_infoerr;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        toolbar.setTitle("产权人信息有误");
        // The back button finishes activities of this class through ActivityUtils rather than
        // calling finish() on this instance directly.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ActivityUtils.finishActivity(AdminInfoErrActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        etOtherInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length followed by a slash, so 12 characters give "12/".
                // Above 200 the counter is not updated and keeps the last value it showed; a paste
                // that jumps from 150 to 250 characters leaves "150/".
                if (s.length() <= 200) {
                    tvEtListener.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This is reached through the debounced click listener that the ViewBinding sets on the
     * confirm button.
     */
    @OnClick(R.id.iv_btn_invate_sure)
     void commit() {
        String adminName = etAdminName.getText().toString().trim();
        String adminPhone = etAdminPhone.getText().toString().trim();
        String otherInfo = etOtherInfo.getText().toString().trim();
        // Each value is trimmed first, so input made only of spaces counts as empty; any one empty
        // field shows a toast and returns early.
        if (TextUtils.isEmpty(adminName) || TextUtils.isEmpty(adminPhone) || TextUtils.isEmpty(otherInfo)) {
            ToastUtils.showShort("信息不能为空，请重新输入");
            return;
        }

    }
}
