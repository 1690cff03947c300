/*
 * Actions the guide screen forwards to its presenter: the initial pager load, the button click and
 * page selection.
 */
package com.dralelin.zn.Activity.GuideActivity;

public interface IGuideActivityPresenter {
  void getViewPager();

  void onClick();

  void onPageSelected(int position);
}
