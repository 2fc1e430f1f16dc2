/*
 * Holds its title views in one LinearLayout inside the scroll view, and keeps mCurrentTab as the
 * single source for colours, typeface and the indicator line. Selection reaches selectTab from
 * three places: taps via onTabClick, code via setCurrentTab, and the pager via mPageListener. Only
 * taps call the listener. selectTab updates the look and scrolls the tab toward the centre, and
 * dispatchDraw paints the indicator under whichever tab is current.
 */
package com.education.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.education.widget.tablayout.listener.OnTabSelectListener;

/**
 * A scrollable row of title tabs over a ViewPager, with a line under the selected tab. Tabs share
 * the width when they fit. A tap selects the tab, moves the pager and tells the listener; a page
 * change or setCurrentTab only moves the selection.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFF999999;
    private final LinearLayout mContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorWidth;
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    /**
     * Registered on the attached pager, so swipes move the selection without notifying mListener.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorWidth = (int) (20 * density);
        mIndicatorHeight = (int) (3 * density);
        mIndicatorPaint.setColor(0xFFFF4A00);
        // Fill-viewport stretches the container to the visible width when the tabs are narrower,
        // and each tab's weight of 1 then shares the spare space. When the tabs are wider, the
        // container wraps them and scrolls.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Detaching from the previous pager stops it from still driving this layout.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageListener);
        mContainer.removeAllViews();
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            mContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Clamps the pager's item to the last tab and does not scroll: item 5 with three titles
        // selects 2, and with no titles the result is 0.
        mCurrentTab = Math.min(viewPager.getCurrentItem(), Math.max(0, titles.length - 1));
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int index, boolean smoothScroll) {
        if (index < 0 || index >= mContainer.getChildCount()) {
            return;
        }
        // selectTab runs before the pager moves. The pager's own onPageSelected may then call
        // selectTab again with the same index, which only repeats the update.
        selectTab(index);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index, smoothScroll);
        }
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position, true);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    private void selectTab(int position) {
        if (position < 0 || position >= mContainer.getChildCount()) {
            return;
        }
        mCurrentTab = position;
        updateTabs();
        View tab = mContainer.getChildAt(position);
        // Centres the tab: a width of 1080 with a tab at left 900 and width 200 gives 900 - 440 =
        // 460, which HorizontalScrollView keeps within its scroll range.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    private void updateTabs() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView tab = (TextView) mContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // The indicator is drawn in dispatchDraw, so invalidating moves it to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Guards an empty container, where mCurrentTab is 0 but there is no child.
        if (mCurrentTab < mContainer.getChildCount()) {
            View tab = mContainer.getChildAt(mCurrentTab);
            // Coordinates are in the scrolled content space, so the line moves with its tab. At
            // density 3 it is 60 px wide and 9 px tall, on the bottom edge.
            float center = mContainer.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
            canvas.drawRect(center - mIndicatorWidth / 2f, getHeight() - mIndicatorHeight,
                    center + mIndicatorWidth / 2f, getHeight(), mIndicatorPaint);
        }
    }
}
