/*
 * Lists the residents removed from one house and lets the user restore them. The house id given to
 * newInstance is sent as house_id both when loading the list and when restoring. Tapping an item's
 * child view records that row's user and lease ids and opens a popup beside it. Tapping the
 * popup's image posts the restore request; on status 1, two EventBus refresh events go out and the
 * list reloads. The fragment is subscribed to EventBus from initData until onDestroyView.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.CommonPopupWindow;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.HasRemovedHouseHolderAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.RecoverBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 已移除的住户列表，可恢复
 */
public class HasRemovedHouseHolderFragment extends UIFragment {

    @BindView(R.id.recycle_has_removed_householder)
    RecyclerView recycleHasRemovedHouseholder;

    private HasRemovedHouseHolderAdapter adapter;
    //弹窗
    private CommonPopupWindow popupWindow;
    /**
     * Set from the tapped row when an item child is clicked, and read when the restore request is
     * built.
     */
    private String userId;
    private String leaseId;

    /**
     * Holds the last list from the server so that an item click can map a position to its row. It
     * stays null until the first load succeeds.
     */
    private List<RecoverBean.DataBean> data;


    public static HasRemovedHouseHolderFragment newInstance(String leaseId) {
        Bundle bundle = new Bundle();
        bundle.putString("leaseid", leaseId);
        HasRemovedHouseHolderFragment fragment = new HasRemovedHouseHolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_has_removed_householder;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new HasRemovedHouseHolderAdapter(R.layout.item_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleHasRemovedHouseholder, 4);
        recycleHasRemovedHouseholder.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        //EventBuss
        EventBus.getDefault().register(this);

        getRecoverList();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData. EventBus throws if the same subscriber
        // registers twice, so this must be undone before the view is created again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> messageEventBus) {
        // Only REFRESH_DELETRESERLIST events carrying 1 trigger a reload. The event this fragment
        // posts after a restore carries 2, so recovelist reloads directly instead.
        if (messageEventBus.getEventType() == EventType.REFRESH_DELETRESERLIST) {
            if (messageEventBus.getT() == 1) {//恢复
                getRecoverList();
            }
        }
    }

    private void getRecoverList() {
        HttpParams params = new HttpParams();
        params.put("house_id", getArguments().getString("leaseid"));

        OkGoUtils.getNoRequest(CommTools.getUrlConstant().removeUserList, params, new DialogCallback<RecoverBean>(getAttachActivity(), RecoverBean.class) {
            @Override
            public void onSuccess(Response<RecoverBean> response) {
                super.onSuccess(response);
                // Stores the same list that is given to the adapter, so positions in
                // onItemChildClick index into it.
                data = response.body().getData();
                adapter.setNewData(response.body().getData());
            }
        });
    }


    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // The position comes from the adapter, which holds the same list as data, so the
                // two line up.
                userId = data.get(position).getUserId();
                leaseId = data.get(position).getLeaseId();
                showPop(view);
            }
        });
    }

    private void showPop(View anchorView) {
        // Inflated with no parent because the view becomes the popup's content.
        View contentView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.pop_manager_holder, null);
        ImageView item1 = contentView.findViewById(R.id.iv_pop_manager_holder);
        item1.setImageResource(R.drawable.remove_content_icon_remove);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recovelist();
                popupWindow.dismiss();
            }
        });

        // A new popup is built on every tap. The field keeps only the latest one, which is the one
        // the click handler above dismisses.
        popupWindow = new CommonPopupWindow.Builder(getAttachActivity())
                .setView(contentView)
                .setAnimationStyle(R.style.pop_anim)
                .setOutsideTouchable(true)
                .create();

        int xoff;
        int yoff;

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // Places the popup so its right edge sits 14 pixels left of the anchor, and 14 pixels
        // above the anchor's top. For an anchor at (600, 400) and a width of 200, xoff = 600 - 200
        // - 14 = 386 and yoff = 400 - 14 = 386.
        xoff = location[0] - popupWindow.getWidth() - 14;
        yoff = location[1] - 14;

        // With NO_GRAVITY the offsets are measured from the window's top-left corner.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xoff, yoff);
    }

    private void recovelist() {
        HttpParams params = new HttpParams();
        // Sends the user id stored by the last item tap, with the house taken from the fragment
        // arguments.
        params.put("user_id", userId);
        params.put("house_id", getArguments().getString("leaseid"));
        params.put("type", 2);
        OkGoUtils.post(CommTools.getUrlConstant().removeUser, params, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // On status 1 it notifies other screens (REFRESH_DELETRESERLIST with 2,
                // REFRESH_MYHOUSE with 1) and then reloads this list itself. Any other status
                // shows the server's message instead.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("恢复成功");
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_DELETRESERLIST, 2));
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE, 1));

                    getRecoverList();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

}
