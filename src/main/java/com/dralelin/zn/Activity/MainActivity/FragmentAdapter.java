/*
 * Supplies the main ViewPager with four fragments, built once in the constructor and returned by
 * position.
 */
package com.dralelin.zn.Activity.MainActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragment;
import com.dralelin.zn.Fragment.ServiceFragment.ServiceFragment;
import com.dralelin.zn.Fragment.TaskFragment.TaskFragment;
import com.dralelin.zn.Fragment.UserFragment.UserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Adapter
 *
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * List order sets page positions: 0 detection, 1 task, 2 service, 3 user, the same order as
     * MainActivity's mRadioList.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
        Fragment detection = new DetectionFragment();
        Fragment task = new TaskFragment();
        Fragment service = new ServiceFragment();
        Fragment user = new UserFragment();
        fragments.add(detection);
        fragments.add(task);
        fragments.add(service);
        fragments.add(user);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same stored instance each time; a position outside 0 to 3 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
