/*
 * Lists door devices by name, each with an open button that sends a one-key open request for that
 * device's serial number. convert wires the button, and OpenDoor posts the request and reports the
 * outcome in a toast. Nothing is stored between taps, so each tap sends its own request.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.OpenDoorListBean;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class OpenDoor_listAdapter extends BaseQuickAdapter<OpenDoorListBean.DataBean, BaseViewHolder> {
    /**
     * A map from int keys to countdown timers, created empty with the adapter.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    public OpenDoor_listAdapter(int layoutResId, @Nullable List<OpenDoorListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenDoorListBean.DataBean item) {
        helper.setText(R.id.user_name, item.getName());
        // Captures the bound item, so the button always sends the serial of the row it belongs to.
        helper.getView(R.id.open_door).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDoor(item.getDevice_sn());
            }
        });
    }

    /**
     * 开门申请
     */
    private void OpenDoor(String device_sn) {
        // The serial number is the only parameter sent, under the key "device_sn".
        HttpParams params = new HttpParams();
        params.put("device_sn", device_sn);
        OkGoUtils.post(CommTools.getUrlConstant().oneKeyOpenDoor, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                // Calls the base callback's onSuccess before the status is checked, so its own
                // handling runs first.
                super.onSuccess(response);
                // A status of 1 shows the "开门成功" toast (door opened); any other status shows the
                // server's message text instead.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("开门成功");
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
