/*
 * Shows two lists on a shop search page: saved search history, and a second list filled from
 * CommTools.getModerData().GetShopData(). The host ShappingSeacherActivity reports each submitted
 * keyword through the listener set in initListener. The fragment then stores the keyword via
 * CommTools and reloads the history list from storage, so the history adapter mirrors
 * CommTools.getSearchHistory(). Tapping the clear icon opens a confirmation dialog. Views arrive
 * through the Butter Knife binding class, and the adapters built in initView must exist before
 * initData and initListener use them.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.base.inter.SeacherOKInterface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ShopSeacherOneAdapter;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.shapping.ShappingSeacherActivity;

import java.util.ArrayList;

public class ShopSeacherOneFragment extends UIFragment {
    @BindView(R.id.cencel_history)
    ImageView cencelHistory;
    @BindView(R.id.seacher_history)
    RecyclerView seacherHistory;
    @BindView(R.id.seacher_hot)
    RecyclerView seacherHot;
    private View emptyView;
    /**
     * Holds the history list; its contents are replaced wholesale through setNewData, never
     * appended to.
     */
    private BaseQuickAdapter adapter;
    /**
     * Holds the second list; it uses the same adapter class and row layout as the history list.
     */
    private BaseQuickAdapter hotadapter;

    /**
     * Attaches an empty Bundle so getArguments() is non-null for this fragment.
     */
    public static ShopSeacherOneFragment newInstance() {

        Bundle args = new Bundle();

        ShopSeacherOneFragment fragment = new ShopSeacherOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.cencel_history)
    public void OnClick(View view) {
        // Only the clear icon is bound to this handler; the identity check keeps any other view
        // from opening the dialog.
        if (view==cencelHistory){
                showDeletDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shapseacherone;
    }

    @Override
    protected void initView() {
        InitRecyclerView();
        emptyView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.layout_empty_shopseacher, null);
    }

    private void InitRecyclerView() {
        // Both adapters start with empty ArrayLists and receive their items in initData.
        adapter = new ShopSeacherOneAdapter(R.layout.item_seacher_history, new ArrayList<>());
        hotadapter = new ShopSeacherOneAdapter(R.layout.item_seacher_history, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(),seacherHistory,5);
        CommTools.InitRecyclerView(getAttachActivity(),seacherHot,5);
        seacherHistory.setAdapter(adapter);
        seacherHot.setAdapter(hotadapter);


    }


    @Override
    protected void initData() {
        // Reads history from storage on every call and depends on the adapter created in initView.
        adapter.setNewData(CommTools.getSearchHistory());
       hotadapter.setNewData(CommTools.getModerData().GetShopData());
    }

    @Override
    protected void initListener() {
        ((ShappingSeacherActivity)getAttachActivity()).setSeacherOKListener(new SeacherOKInterface() {
            @Override
            public void OnSeacherSuccess(String key) {
                // Saving first and then reloading makes the new keyword appear in the list
                // immediately.
                CommTools.saveSearchHistory(key);
                adapter.setNewData(CommTools.getSearchHistory());
                ToastUtils.showShort(key);
                KeyboardUtils.hideSoftInput(getAttachActivity());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the stored history again rather than the adapter's items; the position
                // lines up only while storage and adapter hold the same list.
                ToastUtils.showShort((CharSequence) CommTools.getSearchHistory().get(position));
            }
        });

    }


    private void showDeletDialog() {
        // The dialog is shown over the attached activity and can be closed by tapping outside it
        // or pressing back.
        new BaseDialogFragment.Builder(getAttachActivity())
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content,"是否确认删除历史搜索记录？")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cencel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        CommTools.CleanSearchHistory();
                        adapter.setNewData(null);
                        ToastUtils.showShort("清除成功");
                        dialog.dismiss();

                    }
                }).show();
    }

}
