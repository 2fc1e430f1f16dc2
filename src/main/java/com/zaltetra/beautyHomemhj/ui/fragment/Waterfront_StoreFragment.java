/*
 * Builds a store page with an image banner at the top, a ViewPager of six child fragments under
 * two tab strips, and a scroll listener. initData sets up the pager first and then feeds three
 * image URLs to the banner. The banner calls back into fillBannerItem for each page, because this
 * fragment is its adapter. Both tab strips follow the same ViewPager, and the scroll listener
 * shows tabLayoutLife only after the scroll offset passes the banner's bottom edge.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.education.widget.tablayout.SlidingTabLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.BaseListPagerAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.BannerModel;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.MyNestedScrollView;
import com.zaltetra.beautyHomemhj.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class Waterfront_StoreFragment extends UIFragment implements BGABanner.Adapter<ImageView, String> {
    @BindView(R.id.banner_guide_content)
    BGABanner bannerFind;
    @BindView(R.id.tab_layout_life)
    SlidingTabLayout tabLayoutLife;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.my_scroll)
    MyNestedScrollView scrollView;
    @BindView(R.id.tab_layout_lifes)
    SlidingTabLayout tab_layout_lifes;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;
    private BaseListPagerAdapter adapter;
    /**
     * initPage appends to this list without clearing it, so it must run once per instance or the
     * pages repeat.
     */
    private List<Fragment> listFragment = new ArrayList<>();


    public static Waterfront_StoreFragment newInstance() {

        Bundle args = new Bundle();

        Waterfront_StoreFragment fragment = new Waterfront_StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waterfront_store;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initPage();
        loadData();
    }

    private void loadData() {
        BannerModel banner =new BannerModel();
        banner.imgs = new ArrayList<>();
        banner.imgs.add("http://bgashare.bingoogolapple.cn/banner/imgs/18.png");
        banner.imgs.add("http://bgashare.bingoogolapple.cn/banner/imgs/17.png");
        banner.imgs.add("http://bgashare.bingoogolapple.cn/banner/imgs/16.png");
        // Auto-play is on only with two or more images; there are three here, so it is enabled.
        bannerFind.setAutoPlayAble(banner.imgs.size() > 1);
        // Registering this fragment as the adapter routes each page's image to fillBannerItem.
        bannerFind.setAdapter(this);
        bannerFind.setData(banner.imgs, banner.tips);
    }

    @Override
    protected void initListener() {
        // show the pinned tab bar once the banner has scrolled out of view
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) ->
        {
            // Compares against the banner's bottom edge, its top plus its height: with top 0 and
            // height 400, y 401 shows the tab strip and y 400 hides it.
            if(y>bannerFind.getHeight()+bannerFind.getTop()){
                tabLayoutLife.setVisibility(View.VISIBLE);
            }else{
                tabLayoutLife.setVisibility(View.GONE);
            }

        });
    }

    private void initPage() {
        String[] mTitles={"推荐","餐饮","购物","亲子","丽人","生鲜"};
        // The loop count matches the six titles; changing one without the other puts tabs and
        // pages out of line.
        for (int i = 0; i < 6; i++) {
            listFragment.add(Waterfront_Store_ChildFragment.newInstance());
        }
        // Uses the child fragment manager because the pages live inside this fragment.
        adapter = new BaseListPagerAdapter(getChildFragmentManager(), listFragment);
        mViewPager.setAdapter(adapter);
        // Both strips are bound to the same pager, so selecting a tab in either one moves the
        // pager and both indicators follow.
        tabLayoutLife.setViewPager(mViewPager, mTitles);
        tab_layout_lifes.setViewPager(mViewPager, mTitles);
        mViewPager.setCurrentItem(0);
    }




    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Loads this page's image URL into the banner's ImageView.
        CommTools.showImg(getActivity(), model, itemView,1);

    }

}
