/*
 * Full-screen image viewer. Callers pass one or more image paths and a start index through start,
 * and initData builds one ImageFragment per path inside a ViewPager with a page indicator. A
 * DragCloseHelper sees every touch first in dispatchTouchEvent. Its callbacks close the screen
 * through onBackPressed, which finishes the activity with no animation.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dragclosehelper.library.DragCloseHelper;
import com.rd.PageIndicatorView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.ui.fragment.ImageFragment;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends UIActivity {
    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;
    @BindView(R.id.parent_layout)
    FrameLayout parent_layout;

    private List<Fragment> mFragments;
    private BaseListPagerAdapter adapter;
    private DragCloseHelper dragCloseHelper;

    /**
     * Wraps a single path in a one-element list, so the viewer opens at index 0.
     */
    public static void start(Context context, String path) {
        ArrayList<String> paths = new ArrayList<>(1);
        paths.add(path);
        start(context, paths);
    }

    public static void start(Context context, ArrayList<String> image) {
        start(context, image, 0);
    }

    public static void start(Context context, ArrayList<String> image, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("picture", image);
        intent.putExtra("index", index);
        // Zero enter and exit animation ids start the viewer without a transition.
        ActivityUtils.startActivity(intent, 0, 0);
    }

    @Override
    protected void initView() {
        // Hiding the status bar lets the images fill the whole screen.
        BarUtils.setStatusBarVisibility(this, false);
        mIndicatorView.setViewPager(mViewPager);
        mFragments = new ArrayList<>();
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(parent_layout, mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initData() {
        ArrayList<String> items = getIntent().getStringArrayListExtra("picture");
        int index = getIntent().getIntExtra("index", 0);
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                mFragments.add(ImageFragment.newInstance(items.get(i)));
            }
            adapter = new BaseListPagerAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(adapter);
            // The offscreen limit equals the number of images, so every page's fragment stays
            // alive once created: with 5 images, all 5 are kept.
            mViewPager.setOffscreenPageLimit(items.size());
            // ViewPager clamps an index outside 0..size-1 to the nearest valid page.
            mViewPager.setCurrentItem(index);
        } else {
            // A null or empty list closes the viewer at once, without animation.
            ActivityUtils.finishActivity(ImageActivity.class, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; the activity is finished directly with zero animations.
        ActivityUtils.finishActivity(this, 0, 0);
    }

    @Override
    protected void initListener() {
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragStart() {

            }

            @Override
            public void dragging(float percent) {

            }

            @Override
            public void dragClose(boolean clearImage) {
                // A finished drag closes the screen only when the helper reports clearImage.
                if (clearImage) {
                    ImageActivity.this.onBackPressed();
                }
            }

            @Override
            public void dragCancel() {
                // A cancelled drag also goes through onBackPressed, so it closes the screen too.
                ImageActivity.this.onBackPressed();
            }

            @Override
            public boolean intercept() {
                return true;
            }
        });
        dragCloseHelper.setClickListener(new DragCloseHelper.ClickListener() {
            @Override
            public void onClick(View v, boolean isLongClick) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When the helper consumes a touch, the pager and its fragments never receive it.
        if (dragCloseHelper.handleEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
