// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity, a small replacement written for this project.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
