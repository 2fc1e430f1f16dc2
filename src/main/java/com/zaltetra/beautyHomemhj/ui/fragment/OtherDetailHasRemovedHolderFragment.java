/*
 * Lists removed tenants. When a child view in a row is clicked, a popup opens beside it, and its
 * single icon removes that row from the adapter. The popup is rebuilt on every click and kept in
 * popupWindow so the icon's handler can dismiss it.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.CommonPopupWindow;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.HasRemovedHouseHolderAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.User;
import com.zaltetra.beautyHomemhj.common.UIFragment;

import java.util.List;

/**
 * 他人租房-租客-已移除列表
 */

public class OtherDetailHasRemovedHolderFragment extends UIFragment {

    @BindView(R.id.recycle_has_removed_householder)
    RecyclerView recycleHasRemovedHouseholder;
    List<User> users ;
    private HasRemovedHouseHolderAdapter adapter;
    LayoutInflater inflater;
    public static OtherDetailHasRemovedHolderFragment newInstance() {
        Bundle args = new Bundle();
        OtherDetailHasRemovedHolderFragment fragment = new OtherDetailHasRemovedHolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The inflater is kept for the click handler, which inflates the popup layout again on
        // each click.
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
                View popupView = inflater.inflate(R.layout.pop_manager_holder, null);
                ImageView iv_pop_manager_holder = popupView.findViewById(R.id.iv_pop_manager_holder);
                iv_pop_manager_holder.setImageResource(R.drawable.remove_content_icon_remove);
                iv_pop_manager_holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This adapter is the click callback's parameter, and position is the row
                        // captured when the popup was opened.
                        adapter.remove(position);
                        popupWindow.dismiss();
                    }
                });
                // Each click replaces popupWindow, so the icon handler dismisses the popup that is
                // current when it is tapped.
                popupWindow = new CommonPopupWindow.Builder(getAttachActivity())
                        .setView(popupView)
                        .setAnimationStyle(R.style.pop_anim)
                        .setOutsideTouchable(true)
                        .create();
                int[] location = new int[2];
                //获取在整个屏幕内的绝对坐标
                view.getLocationOnScreen(location);
                // The popup sits left of and 14 pixels above the clicked view: with the view at
                // (900, 400) and a popup width of 200, it opens at (686, 386).
                popupWindow.showAtLocation(view,
                        Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth() - 14, location[1] - 14);

            }
        });
    }

    private void initRecycle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_has_removed_householder;
    }
    private CommonPopupWindow popupWindow;
}
