/*
 * Wraps the JSON callback with a loading tip that shows when a request starts and hides on success
 * or finish. A RequestErrorException thrown during parsing becomes a no-login dialog whose cancel
 * button clears the saved token and opens LoginActivity; any other error gives a short
 * network-failure toast. The tip is handled only through the Context kept by the two-argument
 * constructor, and only while that context's activity exists and is not finishing.
 */
package com.zaltetra.beautyHomemhj.http;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.LoginActivity;

import okhttp3.Response;

public class DialogCallback<T> extends JsonCallback<T> {
    private QMUITipDialog tipDialog;
    private Context contexts;
    private Class<T> tClasss;
    /**
     * The no-login dialog this callback showed last, kept so onError can dismiss it before showing
     * another and leave at most one open.
     */
    private BaseDialog show;

    /**
     * The class is passed up so JsonCallback parses the body into it; the context is kept for the
     * tip and the no-login dialog.
     */
    public DialogCallback(Context context, Class<T> clazz) {
        super(clazz, context);
        tClasss = clazz;
        contexts = context;
        initDialog(context);
    }

    public DialogCallback(Context context) {
        super(context);
        initDialog(context);
    }

    /**
     * Builds the loading tip but does not show it; onStart shows it.
     */
    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.tip1))
                .create();
    }


    /**
     * Hides the tip outside the request lifecycle, with the same live-activity guard as onFinish.
     */
    public void DismissDialog() {
        if (contexts != null) {
            if (tipDialog != null && tipDialog.isShowing() && ActivityUtils.getActivityByContext(contexts) != null && !ActivityUtils.getActivityByContext(contexts).isFinishing())
                tipDialog.dismiss();
        }
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        return super.convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The tip is shown only if it is not already showing and the host activity is not
        // finishing (or already gone), so it never attaches to a dying window.
        if (contexts != null) {
            if (tipDialog != null && !tipDialog.isShowing() && ActivityUtils.getActivityByContext(contexts) != null && !ActivityUtils.getActivityByContext(contexts).isFinishing())
                if (tipDialog.isShowing()) tipDialog.dismiss();
                else
                    tipDialog.show();
        }
    }

    @Override
    public void onFinish() {
        // OkGo runs this after both success and error, so the tip is dismissed on both paths. The
        // screen may already be gone (another request of it finished it): then nothing is done.
        if (contexts != null) {
            if (tipDialog != null && tipDialog.isShowing() && ActivityUtils.getActivityByContext(contexts) != null && !ActivityUtils.getActivityByContext(contexts).isFinishing())
                tipDialog.dismiss();
        }
    }

    /**
     * Hides the tip as soon as data arrives; when onFinish runs later, isShowing() is false, so
     * its dismiss is skipped.
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        if (contexts != null) {
            if (tipDialog != null && tipDialog.isShowing() && ActivityUtils.getActivityByContext(contexts) != null && !ActivityUtils.getActivityByContext(contexts).isFinishing())
                tipDialog.dismiss();
        }

    }


    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        // JsonCallback.convertResponse throws RequestErrorException when the body reports status
        // 401 or code 600; every other exception is reported as a network failure.
        if (response.getException() instanceof RequestErrorException) {
            if (contexts != null) {
                if (show != null && show.isShowing()) {
                    show.dismiss();
                }
                showDialog();
            }

        } else {
            ToastUtils.showShort("网络请求失败，请检查您的网络重新加载吧");
            System.out.println("DoctorHttp访问请求错误：" + response.getException().getMessage());
        }

    }

    /**
     * Casts the stored context to FragmentActivity, so the callback must be built from one; any
     * other Context fails here with ClassCastException.
     */
    private void showDialog() {
        show = new BaseDialogFragment.Builder<>((FragmentActivity) contexts)
                .setContentView(R.layout.dialog_nologin)
                // 点击取消：清除登录信息并跳转登录页
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        // Writes an empty token under the preference key that OkGoUtils reads, so
                        // later requests send an empty api_token until a new login stores one.
                        SPStaticUtils.put(StringUtils.getString(R.string.Sp_api_token), "");
                        CommTools.setUserMessage(null);
                        CommTools.setCurr_Home(null);
                        ActivityUtils.startActivity(LoginActivity.class);
                        dialog.dismiss();
                    }
                })
                .show();

    }


}
