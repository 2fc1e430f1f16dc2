/*
 * Gives every RecyclerView item a fixed 7-pixel offset above, left and right and none below, so
 * items stacked vertically are 7 pixels apart.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int mPosition = parent.getChildLayoutPosition(view);
        //上、左、右各留7px间距
        outRect.top = 7;
        outRect.left = 7;
        outRect.right = 7;
    }
}
