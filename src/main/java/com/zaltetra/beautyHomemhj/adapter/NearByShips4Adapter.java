/*
 * Binds each menu category to a title and a nested three-column grid that an All_ChildMenuAdapter
 * fills with the category's children.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AllShipsMenuChildBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class NearByShips4Adapter extends BaseQuickAdapter<AllShipsMenuChildBean.DataBean, BaseViewHolder> {
  /**
   * Holds only the child adapter made by the latest bind; each convert call replaces it.
   */
  private All_ChildMenuAdapter adapters;
    public NearByShips4Adapter(int layoutResId, List<AllShipsMenuChildBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllShipsMenuChildBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getName());
        RecyclerView childList = helper.getView(R.id.child_list);
        CommTools.InitGridRecyclerView(mContext,childList,3,false);
        // A new child adapter per bind, so a recycled row drops the previous category's items
        // before the new children are set.
        adapters= new All_ChildMenuAdapter(R.layout.item_fragmenta_gmune,new ArrayList<>());
        childList.setAdapter(adapters);
        adapters.setNewData(item.getChildren());

    }


}
