// Stand-in for BaseRecyclerViewAdapterHelper 2.x OnItemLongClickListener, a small replacement written for this project.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    void onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
