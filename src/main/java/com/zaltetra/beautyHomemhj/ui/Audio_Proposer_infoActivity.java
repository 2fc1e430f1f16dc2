/*
 * Shows one request to join a building room, loaded by the record id passed in the launching
 * intent, and lets the viewer approve or reject it. initData reads the "id" extra and, only when
 * extras exist, calls getData, which fills the texts from the response. An inner status of 1 or 2
 * hides both action buttons and their labels; any other status shows them. A click on img_comment
 * or ceacle calls shenheok with operate 1 or 2, reusing the id saved by initData. A failed load
 * shows the server message and opens HomeActivity.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Audio_ProposerBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class Audio_Proposer_infoActivity extends UIActivity {
    @BindView(R.id.img_comment)
    ImageView imgComment;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.layout)
    QMUILinearLayout layout;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.userinfo)
    LinearLayout userinfo;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.headimg)
    RelativeLayout headimg;
    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.ceacle)
    ImageView ceacle;
    /**
     * Record id from the "id" extra, set by initData before getData runs and read again by
     * shenheok when a decision is posted.
     */
    private String id;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.type_name)
    TextView typeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_proposer;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the views keep their layout defaults.
        if (bundle != null) {
            id = bundle.getString("id");
            getData(id);
        }
    }

    private void getData(String vule) {
        HttpParams params = new HttpParams();
        params.put("recordId", vule);
        OkGoUtils.getRequest(CommTools.getUrlConstant().joinapply, params, "", new DialogCallback<Audio_ProposerBean>(this, Audio_ProposerBean.class) {
            @Override
            public void onSuccess(Response<Audio_ProposerBean> response) {
                super.onSuccess(response);
                // A top-level status of 1 marks a successful load; any other value shows the
                // server message and opens HomeActivity instead of filling the screen.
                if (response.body().getStatus() == 1) {
                    // Joins user name, identity tag, project, building and room into one question
                    // sentence; the address part is shown again on its own in tvAddress below.
                    tvInfo.setText(response.body().getData().getUserName() + "申请在“美好家”上以“" + response.body().getData().getIdentityTag() + "”" + "身份加入" + response.body().getData().getProjectName() + "-" + response.body().getData().getBuildName() + "栋-" + response.body().getData().getRoomName() + "室，是否同意？");

                    tvTypename.setText(response.body().getData().getIdentityTag());
                    tvUsername.setText(response.body().getData().getUserName());
                    // The mobile number passes through CommTools.setPhoneNumberHidden before
                    // display, not shown as received.
                    tvUserphone.setText(CommTools.setPhoneNumberHidden(response.body().getData().getMobile()));
                    tvAddress.setText(response.body().getData().getProjectName() + "-" + response.body().getData().getBuildName() + "栋-" + response.body().getData().getRoomName() + "室");
                    // Inner record status 1 is approved and 2 is rejected; in both cases the
                    // decision is already made, so typeName shows the outcome and both buttons are
                    // hidden, while any other value leaves typeName unchanged and shows them.
                    if (response.body().getData().getStatus() == 1) {
                        typeName.setText("申请已同意");

                        imgComment.setVisibility(View.GONE);
                        ceacle.setVisibility(View.GONE);
                    } else if (response.body().getData().getStatus() == 2) {
                        typeName.setText("申请已拒绝");

                        imgComment.setVisibility(View.GONE);
                        ceacle.setVisibility(View.GONE);
                    } else {

                        imgComment.setVisibility(View.VISIBLE);
                        ceacle.setVisibility(View.VISIBLE);
                    }
                    // The two labels are not bound fields, so they are found by id here and given
                    // their button's visibility, keeping each label shown or hidden together with
                    // its button.
                    findViewById(R.id.img_comment_text).setVisibility(imgComment.getVisibility());
                    findViewById(R.id.ceacle_text).setVisibility(ceacle.getVisibility());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                    ActivityUtils.startActivity(HomeActivity.class);
                }
            }
        });
    }

    @OnClick({R.id.img_comment, R.id.img_back, R.id.ceacle})
    public void OnClick(View view) {
        // Separate ifs rather than else-if; a view equals at most one of the fields, so only one
        // branch acts per click.
        if (view == imgComment) {
            //同意审核
            shenheok(1);

        }
        if (view == imgBack) {
            finish();
        }
        if (view == ceacle) {
            shenheok(2);

        }
    }

    /**
     * Posts recordId from the id field and operate as type (1 approve, 2 reject) to the audit
     * endpoint. On status 1, type 1 opens ShenHeSuccessActivity without finishing this screen, and
     * type 2 finishes it and shows a toast; any other status shows the server message and stays.
     */
    private void shenheok(int type) {
        HttpParams params = new HttpParams();
        params.put("recordId", id);
        //审核操作：1同意；2拒绝
        params.put("operate", type);
        OkGoUtils.post(CommTools.getUrlConstant().audit, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (type == 1) {
                        ActivityUtils.startActivity(ShenHeSuccessActivity.class);
                    } else {
                        finish();
                        ToastUtils.showShort("已拒绝");
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
