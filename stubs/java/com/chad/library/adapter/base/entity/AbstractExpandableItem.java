// Stand-in for BaseRecyclerViewAdapterHelper 2.x AbstractExpandableItem, a small replacement written for this project.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** A row that owns sub rows; the adapter inserts them after it when it is expanded. */
public abstract class AbstractExpandableItem<T> {
    private boolean expanded;
    private List<T> subItems;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) subItems = new ArrayList<>();
        subItems.add(subItem);
    }

    public abstract int getLevel();
}
