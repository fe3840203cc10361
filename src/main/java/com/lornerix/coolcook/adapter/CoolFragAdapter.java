/*
 * Serves a caller-given fragment list to a pager, one page per element in list order. getItem
 * returns the stored instance, which FragmentPagerAdapter requests only when it holds no fragment
 * for that position.
 */
package com.lornerix.coolcook.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CoolFragAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public CoolFragAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }


}
