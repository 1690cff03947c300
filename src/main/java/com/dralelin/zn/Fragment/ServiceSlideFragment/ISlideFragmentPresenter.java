/*
 * Declares the one call that asks a presenter to show an image from a URL.
 */
package com.dralelin.zn.Fragment.ServiceSlideFragment;

/**
 * 文件描述：滑动Fragment的Presenter接口
 */
public interface ISlideFragmentPresenter {
    void setImageView(String url);
}
