/*
 * Pages over a list of GuideItemFragment instances. set keeps the caller's list itself, not a
 * copy, and notifies the pager, after which getItem and getCount read that list.
 */
package com.dralelin.zn.Activity.GuideActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dralelin.zn.Fragment.GuideItemFragment.GuideItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页 ViewPager 的 Adapter
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {

    private List<GuideItemFragment> fragments = new ArrayList<GuideItemFragment>();

    public GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void set(List<GuideItemFragment> list) {
        fragments = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
