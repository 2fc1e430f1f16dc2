/*
 * Manages the tenants of another user's rental. Clicking a child view in a tenant row opens a
 * popup next to it, and its icon opens a confirmation dialog. On confirm, the tenant's type in
 * users is checked: type 1 is refused with a toast, any other type is removed from the adapter,
 * and both the popup and the dialog close either way. Cancelling only closes the dialog. The
 * inflater captured in initView and the shared popupWindow field carry state from setup into these
 * handlers.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.CommonPopupWindow;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AllHouseHolderAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.User;
import com.zaltetra.beautyHomemhj.common.UIFragment;

import java.util.ArrayList;

/**
 * 他人租房管理租客
 */

public class OtherDetailHouseHolderFragment extends UIFragment {

    @BindView(R.id.iv_house_admin_head)
    ImageView ivHouseAdminHead;
    @BindView(R.id.tv_house_adminname)
    TextView tvHouseAdminname;
    @BindView(R.id.tv_house_admin_number)
    TextView tvHouseAdminNumber;
    @BindView(R.id.recycle_allhouseholder)
    RecyclerView recycleAllhouseholder;
    private AllHouseHolderAdapter adapter;
    private ArrayList<User> users ;
    LayoutInflater inflater;
    public static OtherDetailHouseHolderFragment newInstance() {
        Bundle args = new Bundle();
        OtherDetailHouseHolderFragment fragment = new OtherDetailHouseHolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Kept for the click handler, which inflates a fresh popup layout on each click.
        inflater = getLayoutInflater();

    }


    @Override
    protected void initData() {
        initRecycle();
    }

    @Override
    protected void initListener() {
        // adapter is used directly here, so it must already be assigned when initListener runs.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                View poP = inflater.inflate(R.layout.pop_manager_holder, null);
                ImageView iv_pop_manager_holder = poP.findViewById(R.id.iv_pop_manager_holder);
                iv_pop_manager_holder.setImageResource(R.drawable.management_content_botton_remove);
                iv_pop_manager_holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BaseDialogFragment.Builder<>(getActivity())
                                .setContentView(R.layout.dialog_dele_householder)
                                .setCanceledOnTouchOutside(true)
                                .setCancelable(true)
                                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                                    @Override
                                    public void onClick(BaseDialog dialog, TextView view) {
                                        // position is the row clicked when the popup opened; users
                                        // must hold an entry at that index, and type 1 marks a
                                        // tenant that cannot be removed.
                                        if (users.get(position).getType() == 1) {
                                            // The toast says an administrator cannot be removed.
                                            ToastUtils.showShort("管理员不能移除");
                                            popupWindow.dismiss();
                                            dialog.dismiss();
                                        } else {
                                            // This adapter is the callback's parameter, so the row
                                            // is removed through the adapter that reported the
                                            // click.
                                            adapter.remove(position);
                                            popupWindow.dismiss();
                                            dialog.dismiss();
                                        }

                                    }
                                })
                                .setOnClickListener(R.id.bt_cancle, new BaseDialog.OnClickListener<TextView>() {
                                    @Override
                                    public void onClick(BaseDialog dialog, TextView view) {
                                        // Only the dialog closes here; the popup stays shown.
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
                // popupWindow is assigned before the icon can be tapped, so the delete handler
                // reads this popup when it dismisses.
                popupWindow = new CommonPopupWindow.Builder(getAttachActivity())
                        .setView(poP)
                        .setAnimationStyle(R.style.pop_anim)
                        .setOutsideTouchable(true)
                        .create();
                int[] location = new int[2];
                //获取在整个屏幕内的绝对坐标
                view.getLocationOnScreen(location);
                // Placed left of and 14 pixels above the view: with the view at (500, 300) and a
                // popup width of 180, it opens at (306, 286).
                popupWindow.showAtLocation(view,
                        Gravity.NO_GRAVITY,  location[0] -popupWindow.getWidth() - 14, location[1] - 14);

            }
        });
    }

    private void initRecycle() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_allholder;
    }
    private CommonPopupWindow popupWindow;
}
