/*
 * Keeps one vertical LinearLayout inside the ScrollView and rebuilds its TabView children from the
 * adapter, so a child's index is its tab position. selectTab is the one path that moves the
 * selection: it updates mSelected, the checked states, the scroll position, the ViewPager and the
 * listeners, and page changes feed back into it. Call setupWithViewPager before setTabAdapter if
 * the first checked tab should follow the pager's current page. The bar beside the checked tab is
 * painted in dispatchDraw, over the children.
 */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * A scrollable column of tabs built from a {@link TabAdapter}, with a bar beside the checked tab.
 * Linked to a ViewPager, a tab tap shows its page and a page change checks its tab; the
 * listeners hear both.
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout mContainer;
    /**
     * Listeners are iterated over copies, so a listener may add another during its callback
     * without a ConcurrentModificationException.
     */
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private final int mTabHeight;
    private final int mIndicatorWidth;
    private ViewPager mViewPager;
    /**
     * Index of the checked tab. It can lie past the last tab, for example with an empty adapter,
     * and dispatchDraw guards against that.
     */
    private int mSelected;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Tabs are 50dp tall and the bar is 3dp wide, both converted to pixels once.
        mTabHeight = (int) (50 * density);
        mIndicatorWidth = (int) (3 * density);
        mIndicatorPaint.setColor(0xFFFF4A00);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // selectTab sets mSelected before it calls setCurrentItem, so the page change that
                // call causes arrives here equal to mSelected and does not run selectTab again.
                if (position != mSelected) {
                    selectTab(position);
                }
            }
        });
    }

    public void setTabAdapter(TabAdapter adapter) {
        // Removes the old tabs so that a second call replaces them instead of appending to them.
        mContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                // A tap on the tab that is already checked only notifies onTabReselected; nothing
                // scrolls and the pager is left as it is.
                if (position == mSelected) {
                    for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                        l.onTabReselected(getTabAt(position), position);
                    }
                } else {
                    selectTab(position);
                }
            });
            mContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTabHeight));
        }
        // The first selection is taken without scrolling or notifying listeners; without a pager
        // it is tab 0.
        mSelected = mViewPager != null ? mViewPager.getCurrentItem() : 0;
        updateChecked();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getTabCount() {
        return mContainer.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) mContainer.getChildAt(position);
    }

    private void selectTab(int position) {
        // Positions outside the tabs are ignored, such as a pager page that has no matching tab.
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        mSelected = position;
        updateChecked();
        TabView tab = getTabAt(position);
        // Centres the tab in the viewport. With a tab top of 500, a viewport of 300 and a tab
        // height of 50, the target is 500 - 125 = 375, which puts the tab at 125..175 of the 300
        // visible pixels. ScrollView clamps targets past either end.
        smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            l.onTabSelected(tab, position);
        }
    }

    private void updateChecked() {
        for (int i = 0; i < getTabCount(); i++) {
            getTabAt(i).setChecked(i == mSelected);
        }
        // Redraws so that dispatchDraw moves the bar to the newly checked tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelected < getTabCount()) {
            TabView tab = getTabAt(mSelected);
            // tab.getTop() is measured from mContainer, so the container's own offset is added.
            int top = mContainer.getTop() + tab.getTop();
            canvas.drawRect(0, top, mIndicatorWidth, top + tab.getHeight(), mIndicatorPaint);
        }
    }
}
