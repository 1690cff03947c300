/*
 * Drives the guide pager for a GuideActivity. It fetches the page fragments through a
 * RequestListImpl, installs them in an adapter on the activity's pager and indicator, and shows
 * the button only on one page. A click on that button moves to the login screen. It keeps the
 * activity itself rather than the view interface and writes the activity's public view fields
 * directly.
 */
package com.dralelin.zn.Activity.GuideActivity;

import android.content.Intent;
import android.view.View;

import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Fragment.GuideItemFragment.GuideItemFragment;

import java.util.List;

public class GuideActivityPresenterImpl implements IGuideActivityPresenter, OnLoadListFinishListner {
  private GuideActivity icontext;
  private IRequestList requestList;

  public GuideActivityPresenterImpl(IGuideActivityView iGuideActivityView) {
    this.icontext = iGuideActivityView.getContext();
    this.requestList = new RequestListImpl();
  }

  @Override
  public void getViewPager() {
    // Passes itself as the listener; RequestListImpl calls back on the same thread, so
    // onLoadFinish has run before this returns.
    requestList.loadItems(this);
  }

  @Override
  public void onLoadFinish(List<GuideItemFragment> models) {
    GuidePagerAdapter adapter = new GuidePagerAdapter(icontext.getSupportFragmentManager());
    adapter.set(models);
    icontext.mViewPager.setAdapter(adapter);
    icontext.mIndicator.setViewPager(icontext.mViewPager);
  }

  @Override
  public void onClick() {
        /*
        跳转到LOGIN activity
         */
    Intent intent = new Intent(icontext, LoginActivity.class);
    icontext.startActivity(intent);
    // Finishing removes the guide from the back stack, so pressing back on the login screen does
    // not return here.
    icontext.finish();
  }

  @Override
  public void onPageSelected(int position) {
    // Position 2 is the third page, the last of the three images RequestListImpl supplies; every
    // other position hides the button while keeping its layout space.
    if (position == 2) {
      icontext.mBtn.setVisibility(View.VISIBLE);
    } else {
      icontext.mBtn.setVisibility(View.INVISIBLE);
    }
  }
}
