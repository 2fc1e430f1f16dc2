/*
 * Shows a request to join a home, identified by the "recordId" extra. It loads the request from
 * joinapply, fills in the address and the applicant's name, and offers accept and decline buttons
 * only while the request is undecided. Either button posts dealInvite with the record id and an
 * operate code, shows a toast, and closes the screen on success; on failure it shows the server
 * message and stays open.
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

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Audio_ProposerBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

public class WebIniveAddHomeActivity extends UIActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cencel)
    ImageView tvCencel;
    @BindView(R.id.tv_comment)
    ImageView tvComment;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_txt1)
    LinearLayout tvTxt1;

    /**
     * Holds the record loaded by getshowHome; it stays null until that request succeeds.
     */
    private Audio_ProposerBean.DataBean data;

    @OnClick({R.id.img_back, R.id.tv_cencel, R.id.tv_comment})
    public void OnClick(View view) {
        // The back image only closes the screen; the two action buttons send the loaded record's
        // id through okaddhome.
        if (view == imgBack) {
            finish();
        }
        if (view == tvCencel) {
            okaddhome(data.getRecordId(), 2);
        }
        if (view == tvComment) {
            okaddhome(data.getRecordId(), 1);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras nothing is requested, and the address and name stay as the layout
            // defines them.
            getshowHome(bundle.getString("recordId"));
        }
    }

    private void getshowHome(String recordId) {
        HttpParams params = new HttpParams();
        params.put("recordId", recordId);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().joinapply, params,
                new DialogCallback<Audio_ProposerBean>(this, Audio_ProposerBean.class) {
                    @Override
                    public void onSuccess(Response<Audio_ProposerBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            data = response.body().getData();
                            // The address is the group name on one line, then project, building
                            // and room, so group "A", project "P", building "3" and room "101"
                            // give "A", a newline, then "P-3栋-101室".
                            tvAddress.setText(data.getProjectGroupName()+"\n"+data.getProjectName()+"-"+data.getBuildName()+"栋-"+data.getRoomName()+"室");
                            username.setText(data.getUserName());
                            // A status of 1 or 2 means the request is already decided, so the name
                            // is marked and both buttons are hidden; any other status shows both
                            // buttons.
                            if (response.body().getData().getStatus() == 1) {
                                username.setText(data.getUserName()+" 邀请已同意");
                                tvCencel.setVisibility(View.GONE);
                                tvComment.setVisibility(View.GONE);
                            }else if(response.body().getData().getStatus()== 2){
                                username.setText(data.getUserName()+" 邀请已拒绝");
                                tvCencel.setVisibility(View.GONE);
                                tvComment.setVisibility(View.GONE);
                            } else {
                                tvCencel.setVisibility(View.VISIBLE);
                                tvComment.setVisibility(View.VISIBLE);
                            }
                            // The text labels copy the visibility their buttons have just been
                            // given, so label and icon appear or hide together.
                            findViewById(R.id.tv_cencel_text).setVisibility(tvCencel.getVisibility());
                            findViewById(R.id.tv_comment_text).setVisibility(tvComment.getVisibility());
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

    private void okaddhome(String recordId, int type) {
        HttpParams params = new HttpParams();
        params.put("recordId", recordId);
        // The operate value is the type passed in by OnClick.
        params.put("operate", type);
        OkGoUtils.post(CommTools.getUrlConstant().dealInvite, params,
                new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
                    @Override
                    public void onSuccess(Response<CommRepanonsBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            // 1 is sent by the accept button, 2 by the decline button
                            if(type==1){
                                ToastUtils.showShort("入驻成功");
                            }else{
                                ToastUtils.showShort("已拒绝");
                            }

                            // Runs after either toast, so the screen closes once the server
                            // accepts either answer.
                            finish();
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webiniveaddhome;
    }
}
