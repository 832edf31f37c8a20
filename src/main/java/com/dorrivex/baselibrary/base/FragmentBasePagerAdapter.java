/*
 * Backs a ViewPager with fragments fixed at construction. They are either given directly or made
 * by reflection from one class, with one bundle per page. Titles, when set, give each page its tab
 * text.
 */
package com.dorrivex.baselibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of fixed fragments, with optional titles for a tab layout.
 */
public class FragmentBasePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private String[] titles;

    public FragmentBasePagerAdapter(FragmentManager fm, Fragment... fragments) {
        super(fm);
        // Arrays.asList keeps the array's fixed size, and no pages are added later.
        this.fragments = Arrays.asList(fragments);
    }

    /**
     * One page of the class for each bundle of arguments; each page also finds its index in them
     * under BaseListFragment.POSITION.
     */
    public FragmentBasePagerAdapter(FragmentManager fm, Class<? extends Fragment> clazz, String[] titles, List<Bundle> args) {
        super(fm);
        // titles needs at least as many entries as args, or getPageTitle fails for the last pages.
        this.titles = titles;
        fragments = new ArrayList<>();
        for (int i = 0; i < args.size(); i++) {
            Fragment fragment;
            try {
                // The class needs a public no-argument constructor; otherwise construction fails
                // with IllegalStateException.
                fragment = clazz.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // The caller's bundle is changed in place; with three bundles, the pages get positions
            // 0, 1 and 2.
            args.get(i).putInt(BaseListFragment.POSITION, i);
            fragment.setArguments(args.get(i));
            fragments.add(fragment);
        }
    }

    public void setTitle(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null titles give no tab text.
        return titles == null ? null : titles[position];
    }
}
