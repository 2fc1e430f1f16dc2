package com.education.widget.OrientedView;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * For a vertical {@link OrientedViewPager} drawn in reverse order: the current card slides up and
 * away, the next cards wait stacked behind it, each a little smaller with its lower edge showing.
 */
public class VerticalStackTransformer implements ViewPager.PageTransformer {

    private static final int VISIBLE_CARDS = 3;
    private final float mOffset;

    public VerticalStackTransformer(Context context) {
        mOffset = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight());
        if (position <= 0) {
            page.setScaleX(1);
            page.setScaleY(1);
            page.setAlpha(1);
            return;
        }
        float scale = 1 - 0.05f * position;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationY(mOffset * position);
        page.setAlpha(position > VISIBLE_CARDS ? 0 : 1);
    }
}
