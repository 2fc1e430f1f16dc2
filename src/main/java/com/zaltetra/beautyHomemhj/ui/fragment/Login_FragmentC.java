/*
 * A fragment with a phone field and a button that asks the server to send a code to that number.
 * Its views are injected by Login_FragmentC_ViewBinding, which also routes button clicks to
 * OnClick. OnClick checks that the number is non-empty and passes a simple mobile-number pattern,
 * and only then calls getRexCode. getRexCode posts the number without a token to the send_code
 * URL. On status 1 it opens RexCodeActivity with type 3 and the phone number.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.RexBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.RexCodeActivity;

public class Login_FragmentC extends UIFragment {
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.getrexcode)
    AppCompatButton getrexcode;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loginc;
    }

    /**
     * The position is stored in the arguments under the int key "id".
     */
    public static Login_FragmentC newInstance(int position) {
        Bundle args = new Bundle();
        Login_FragmentC f = new Login_FragmentC();
        args.putInt("id", position);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.getrexcode})
    public void OnClick(View view){
       // OnClick is bound only to the getrexcode button, and this identity check makes any other
       // view a no-op.
       if (view==getrexcode){
           if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {//判断手机号非空
               ToastUtils.showShort("绑定的手机号不能为空");
               return;
           }
           // The empty check runs first, so a blank field gets its own message and not the pattern
           // error.
           if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {//判断手机号码验证
               ToastUtils.showShort(getString(R.string.login_txt19));
               return;
           }
           getRexCode();
       }
    }

    private void getRexCode() {
        HttpParams params = new HttpParams();
        // The empty boolean array passes no flags to HttpParams.put, so OkGo's default replace
        // behaviour for the key applies.
        params.put("phone", etLoginPhone.getText().toString(), new boolean[0]);
        // DialogCallback is built on the attached activity; the super.onSuccess call below keeps
        // whatever handling it does.
        OkGoUtils.postnoToken(CommTools.getUrlConstant().send_code, params, new DialogCallback<RexBean>(getAttachActivity(), RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                // Only status 1 counts as success, and any other status shows the server's message
                // as a toast.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt21));
                    Bundle bundle = new Bundle();
                    // RexCodeActivity gets type 3 and the phone number as extras, and the two
                    // zeros passed as animation resource ids mean no custom transition is applied.
                    bundle.putInt("type", 3);
                    // The phone number is read again from the field when the response arrives, not
                    // taken from the value that was sent.
                    bundle.putString("phone", etLoginPhone.getText().toString());//phone 手机号码
                    ActivityUtils.startActivity(bundle, RexCodeActivity.class, 0, 0);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
