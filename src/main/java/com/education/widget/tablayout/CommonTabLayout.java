/*
 * Builds its tabs in code from a list of entities and keeps three parallel lists that share
 * indices: entities, icon views and title views. setTabData rebuilds everything and keeps the
 * selected index while it is still in range, and updateTabs repaints every tab from mCurrentTab.
 * Taps go through onTabClick, which separates a reselection from a new selection before calling
 * the listener.
 */
package com.education.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.education.widget.tablayout.listener.CustomTabEntity;
import com.education.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal tabs, each an icon over a title; the selected tab shows its selected icon and
 * colour. A tap selects the tab and tells the listener; setCurrentTab only changes the look.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFFFF4A00;
    private static final int COLOR_NORMAL = 0xFF757575;
    private final List<CustomTabEntity> mEntities = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    /**
     * Index of the selected tab; setTabData resets it to 0 when it falls outside the new list.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> entities) {
        // Old views and all three lists are cleared, so indices start again at 0.
        removeAllViews();
        mEntities.clear();
        mIcons.clear();
        mTitles.clear();
        mEntities.addAll(entities);
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < entities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(entities.get(i).getTabTitle());
            title.setTextSize(11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 splits the row equally: four tabs in 1080 px get 270 px each.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mIcons.add(icon);
            mTitles.add(title);
        }
        // A selection past the new end falls back to the first tab. With no entities it stays 0,
        // and updateTabs does nothing.
        if (mCurrentTab >= entities.size()) {
            mCurrentTab = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int index) {
        if (index < 0 || index >= mEntities.size()) {
            return;
        }
        mCurrentTab = index;
        updateTabs();
    }

    private void onTabClick(int position) {
        // A tap on the selected tab only reports onTabReselect.
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        // The selection is applied first, so listeners see the new look. Both callbacks fire, the
        // second with the tapped tab's icon view.
        if (mListener != null) {
            mListener.onTabSelect(position);
            mListener.onTabselect(position, mIcons.get(position));
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mEntities.size(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mEntities.get(i);
            // Icons are resource ids taken from the entity.
            mIcons.get(i).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            mTitles.get(i).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
