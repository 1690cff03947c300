package com.dralelin.zn.Fragment.UserFragment;

import com.dralelin.zn.Activity.MainActivity.MainActivity;

/**
 * Lets the presenter reach the fragment's bound views and its host activity.
 */
public interface IUserFragmentView {
    MainActivity getContext();

    UserFragment getFragment();
}
