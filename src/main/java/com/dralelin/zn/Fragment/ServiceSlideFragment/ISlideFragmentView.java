/*
 * Gives a presenter the hosting MainActivity and the slide's ImageView without tying it to the
 * fragment class.
 */
package com.dralelin.zn.Fragment.ServiceSlideFragment;

import android.widget.ImageView;

import com.dralelin.zn.Activity.MainActivity.MainActivity;

/**
 * 文件描述：滑动Fragment的View接口
 */
public interface ISlideFragmentView {
    MainActivity getMainActivity();

    ImageView getImageView();
}
