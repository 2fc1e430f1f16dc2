/*
 * Serves a replaceable list of fragments to a ViewPager, and setFragments lets the whole set be
 * swapped at runtime.
 */
package com.zaltetra.beautyHomemhj.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class BaseListPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> list;
    FragmentManager fm;

    public BaseListPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
        this.fm = fm;
    }

    /**
     * Removes every old fragment from the manager in a single transaction and runs it at once with
     * executePendingTransactions, so they are gone before notifyDataSetChanged asks for the new
     * ones.
     */
    public void setFragments(List<Fragment> fragments) {

        if (this.list != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment f : this.list) {
                transaction.remove(f);
            }
            transaction.commit();
            fm.executePendingTransactions();
        }
        this.list = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        int i = list.indexOf(object);
        return i < 0 ? POSITION_NONE : i;
    }
}
