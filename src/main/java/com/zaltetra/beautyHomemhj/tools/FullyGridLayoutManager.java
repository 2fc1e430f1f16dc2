/*
 * Wraps GridLayoutManager with unchanged construction and only turns vertical scrolling off.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

// 放在滚动布局里的网格：按内容测量出全部行，自身不滚动
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false means the RecyclerView never scrolls vertically by itself; horizontal
        // scrolling keeps GridLayoutManager's default behaviour.
        return false;
    }
}
