/*
 * Feeds a ViewPager with UIFragment pages, either supplied directly or created one per title from
 * a given class. getItem stamps each page with its position and, when present, its title before
 * handing it to the pager. getCount and getPageTitle both tolerate missing arrays: no fragments
 * means zero pages, and no title falls back to the base class.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaltetra.beautyHomemhj.common.UIFragment;

public class FragmentBasePagerAdapter extends FragmentStatePagerAdapter {

    private UIFragment[] fragments;
    private String[] titles;

    /**
     * With this constructor titles stays null, so getPageTitle falls back to the base class, and
     * getItem never sets a title unless setTitle is called first.
     */
    public FragmentBasePagerAdapter(FragmentManager fm, UIFragment... fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentBasePagerAdapter(FragmentManager fm,
                                    Class<? extends UIFragment> fragmentClz, String[] titles) {
        super(fm);
        // A null or empty title array returns early, which leaves fragments null and getCount at
        // 0.
        if (titles == null || titles.length == 0) {
            return;
        }
        this.titles = titles;
        this.fragments = new UIFragment[titles.length];
        for (int i = 0; i < titles.length; i ++) {
            try {
                // One instance is created per title. If creation fails, the exception is printed
                // and that slot stays null, so a later getItem for that position throws
                // NullPointerException.
                this.fragments[i] = fragmentClz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Fragment getItem(int position) {
        UIFragment fragment = fragments[position];
        // Position and title are set again each time the pager asks for the page, so they follow
        // the current titles array.
        fragment.setPosition(position);
        CharSequence title = getPageTitle(position);
        if (!TextUtils.isEmpty(title)) {
            fragment.setTitle(title.toString());
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the titles array fall back to the base class instead of throwing, so
        // the titles array may be shorter than the fragments array.
        if (null != titles && position < titles.length) {
            return titles[position];
        }
        return super.getPageTitle(position);
    }

    /**
     * Replaces only the titles; the page count is unchanged, and the new titles appear on the next
     * getPageTitle or getItem call.
     */
    public void setTitle(String[] titles){
        this.titles=titles;
    }

}
