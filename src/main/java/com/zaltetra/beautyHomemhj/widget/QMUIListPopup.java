/*
 * A QMUI popup whose content is a RecyclerView driven by the adapter given to the constructor. The
 * constructor sets a wrap-content popup and its preferred direction. create then builds the list,
 * picks a layout and installs it as the popup's view.
 */
package com.zaltetra.beautyHomemhj.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

/**
 * desc   :下拉列表
 */
public class QMUIListPopup extends QMUIPopup {
    private BaseQuickAdapter mAdapter;
    private Context context;

    public QMUIListPopup(Context context, int direction, BaseQuickAdapter adapter) {
        super(context, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        preferredDirection(direction);
        this.mAdapter = adapter;
        this.context = context;

    }

    public void create(int width, int height, int layoutType) {
        // This uses mContext inherited from QMUIPopup, while the layout managers and dp conversion
        // use the stored context field.
        RecyclerView mRecyclerView = new RecyclerView(mContext);

        FrameLayout.LayoutParams layoutParams;
        // A layoutType of 1 gives a vertical list fixed at 100dp wide, ignoring width; any other
        // value gives a three-column grid that is width pixels wide.
        if (layoutType == 1) {
            //线性
            LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(lm);
            layoutParams = new FrameLayout.LayoutParams(QMUIDisplayHelper.dp2px(context, 100), FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            //网格
            GridLayoutManager gm = new GridLayoutManager(context, 3);
            mRecyclerView.setLayoutManager(gm);
            layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setAdapter(mAdapter);

        // view() hands the RecyclerView to QMUIPopup as its content.
        view(mRecyclerView);
    }

}
