// Small replacement for hongyangAndroid's TagFlowLayout, written for this project: shows a TagAdapter's tags, keeps up to maxSelectCount selected (view.setSelected) and reports tag clicks.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, the max_select XML attribute is not read, so the limit stays -1
     * (unlimited) until setMaxSelectCount.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the selection; the library's preselected list (TagAdapter.setSelectedList) has no
     * counterpart here.
     */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        selected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> onTagClicked(tag, position));
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** -1: no limit, 0: nothing can be selected. */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        while (count >= 0 && selected.size() > count) {
            Integer first = selected.iterator().next();
            selected.remove(first);
            getChildAt(first).setSelected(false);
        }
    }

    private void onTagClicked(View tag, int position) {
        if (selected.remove(position)) {
            tag.setSelected(false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            Integer old = selected.iterator().next();
            selected.clear();
            getChildAt(old).setSelected(false);
            select(tag, position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            select(tag, position);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    private void select(View tag, int position) {
        selected.add(position);
        tag.setSelected(true);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
