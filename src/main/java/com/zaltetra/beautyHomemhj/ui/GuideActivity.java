/*
 * Shows a three-page introduction, one fragment per page, in a ViewPager. initData builds the
 * fragment array and hands it to FragmentBasePagerAdapter; initView and initListener do nothing.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.FragmentBasePagerAdapter;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.ui.fragment.Guid_Fragment1;
import com.zaltetra.beautyHomemhj.ui.fragment.Guid_Fragment2;
import com.zaltetra.beautyHomemhj.ui.fragment.Guid_Fragment3;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends UIActivity {

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;
    private List<ImageView> arrayList = new ArrayList<>();
    private UIFragment[] fragments;

    @Override
    protected void initView() {
        
    }

    @Override
    protected void initData() {
        fragments = new UIFragment[]{
                Guid_Fragment1.newInstance(),
                Guid_Fragment2.newInstance(),
                Guid_Fragment3.newInstance()
        };

        FragmentBasePagerAdapter pagerAdapter = new FragmentBasePagerAdapter(getSupportFragmentManager(), fragments);
        vp_guide.setAdapter(pagerAdapter);
        // The limit equals the number of pages, so all three fragments stay alive and swiping back
        // does not rebuild them.
        vp_guide.setOffscreenPageLimit(fragments.length);
        // Always opens on the first introduction page.
        vp_guide.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }
}
