/*
 * Lets the user pick one entry from a list fetched from the types endpoint and submits it as the
 * lease user identity. gethomeType fills ChooseShenFenAdapter and data, the single-select listener
 * writes the chosen entry into shenfen, and the confirm button sends leaseId, isAdmin and tagId,
 * built from resid and shenfen, through ChooseShenfen. The adapter built in initView must exist
 * before initListener attaches its listener to it. A successful update posts REFRESH_MYHOUSE on
 * EventBus and closes the screen.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ChooseShenFenAdapter;
import com.zaltetra.beautyHomemhj.bean.ChooseShenFenBean;
import com.zaltetra.beautyHomemhj.bean.Creat_OrderBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchShenFenActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.btn_sure_switch_shenfen)
    LinearLayout btnSureSwitchShenfen;
    @BindView(R.id.list)
    RecyclerView list;

    private ChooseShenFenAdapter adapter;
    /**
     * Lease id read from the "resid" extra; it stays null when the intent carries no extras and is
     * then passed to params.put unchanged.
     */
    private String resid;
    /**
     * 0 means the first list position, and any other value is the id of the selected item;
     * ChooseShenfen turns 0 into isAdmin 1 and anything else into isAdmin 0, and always sends the
     * value as tagId.
     */
    private int shenfen;
    private List<ChooseShenFenBean.DataBean> data;
    private View emptyView;

    @OnClick({R.id.btn_sure_switch_shenfen})
    public void OnClick(View v) {
        if (v == btnSureSwitchShenfen) {
            ChooseShenfen();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_shenfen;
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
        // Inflated without a parent and kept for gethomeType, which shows it when the server
        // returns no entries.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {
        // data may still be null here; rows reach the adapter later through setNewData in the
        // types callback.
        adapter = new ChooseShenFenAdapter(R.layout.item_add_house_common, data);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
        adapter.setSelectMode(ChooseShenFenAdapter.SelectMode.SINGLE_SELECT);
    }

    private void initTopbar() {
        topbar.setTitle(getString(R.string.mybindhome_txt5));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(SwitchShenFenActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            resid = extras.getString("resid");
        }
        gethomeType();
    }

    private void gethomeType() {
        HttpParams params = new HttpParams();

        OkGoUtils.getRequest(CommTools.getUrlConstant().types, params, "", new DialogCallback<ChooseShenFenBean>(this, ChooseShenFenBean.class) {
            @Override
            public void onSuccess(Response<ChooseShenFenBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    // An empty list shows emptyView and leaves data and shenfen as they were; a
                    // nonzero code does nothing here beyond DialogCallback's own onSuccess.
                    if (response.body().getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    } else {
                        data = response.body().getData();
                        // Preselects the first entry (position 0 maps to shenfen 0), so confirming
                        // without touching the list submits that entry.
                        shenfen = 0;
                        adapter.setNewData(data);
                    }
                }
            }
        });
    }

    private void ChooseShenfen() {
        HttpParams params = new HttpParams();
        params.put("leaseId", resid,  new boolean[0]);
        // Example: selecting position 3 whose item id is 12 sends isAdmin 0 and tagId 12, while
        // keeping position 0 sends isAdmin 1 and tagId 0.
        if (shenfen == 0){
            params.put("isAdmin", 1,  new boolean[0]);
        }else{
            params.put("isAdmin", 0,  new boolean[0]);
        }
        params.put("tagId", shenfen,  new boolean[0]);
        OkGoUtils.post(CommTools.getUrlConstant().updateLeaseUserIdentity, params,new DialogCallback<Creat_OrderBean>(this, Creat_OrderBean.class) {
            @Override
            public void onSuccess(Response<Creat_OrderBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    ToastUtils.showShort("修改成功");
                    // Posts REFRESH_MYHOUSE with value 1 to any subscriber of that event type
                    // before finishing.
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE,1));
                    ActivityUtils.finishActivity(SwitchShenFenActivity.class);
                } else if (response.body().getCode() == 910005) {
                    ActivityUtils.startActivity(AdminInfoErrActivity.class);
                    ToastUtils.showShort(response.body().getMsg());
                }else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemSingleSelectListener(new ChooseShenFenAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                // isSelected is not read, so every callback overwrites shenfen; position 0 yields
                // 0 regardless of the id of data.get(0), and any other position reads its id from
                // data, which must already be filled.
                if (position == 0){
                    shenfen = 0;
                }else {
                    shenfen = data.get(position).getId();
                }
            }
        });
    }
}
