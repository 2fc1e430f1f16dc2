/*
 * Binds each top-level menu category to a row holding a four-column grid of its child service
 * entries, built with a new MenuChildAdapter on each bind. Rows whose child list is null or empty
 * are hidden and shrunk to zero size. setEdit and endEdit flip a shared edit flag and rebind every
 * row, so each grid is rebuilt with the new flag.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.MenuEntity;
import com.zaltetra.beautyHomemhj.widget.drag.MyGridView;

import java.util.List;

public class MenuParentAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder>  {
    public MenuParentAdapter(int layoutResId, @Nullable List<MenuEntity> data) {
        super(layoutResId, data);
    }
    /**
     * Overwritten on every bind, so it holds only the child adapter of the most recently bound
     * row.
     */
    private MenuChildAdapter adapter;
    private boolean IsEdit;

    @Override
    protected void convert(BaseViewHolder helper, final MenuEntity item) {
        final LinearLayout linearLayout = helper.getView(R.id.ll_father);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        // A null or empty child list takes the else branch: the row is hidden and sized 0x0 so it
        // leaves no gap.
        if (item.getChilds() != null && item.getChilds().size() > 0){
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            helper.setText(R.id.tv_item_cate_name, item.getTitle());
            MyGridView gridView = helper.getView(R.id.gv_toolbar);
            gridView.setNumColumns(4);
            gridView.setGravity(Gravity.CENTER);
            // The child adapter shares item.getChilds() by reference, so an edit-mode removal in
            // the grid also removes the entry from this category.
            adapter = new MenuChildAdapter(mContext,item.getChilds(),IsEdit);
            gridView.setAdapter(adapter);
            //不需要显示数据为空的一级目录
            helper.setGone(R.id.ll_father, true);
        }else {
            helper.setGone(R.id.ll_father, false);
            lp.height = 0;
            lp.width = 0;
        }
        // Reapplied on every bind because recycled rows may carry the 0x0 size from a hidden
        // category.
        linearLayout.setLayoutParams(lp);
    }

    /**
     * 进入编辑状态
     */
    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();
    }

    /**
     * 退出编辑状态
     */
    public void endEdit() {
        IsEdit = false;
        notifyDataSetChanged();
    }
}
