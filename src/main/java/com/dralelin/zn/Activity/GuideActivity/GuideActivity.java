/*
 * Hosts the introductory pager. On creation it builds a presenter, asks it to fill the pager, and
 * routes page-selection and button-click events back to that presenter. The presenter reads and
 * writes the public view fields directly, so those fields must be bound before onCreate calls
 * getViewPager.
 */
package com.dralelin.zn.Activity.GuideActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.zn.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * 介绍
 */
public class GuideActivity extends BaseActivity implements IGuideActivityView, ViewPager.OnPageChangeListener {
  @InjectView(R.id.guidePagerId)
  public ViewPager mViewPager;
  @InjectView(R.id.button1)
  public Button mBtn;
  @InjectView(R.id.indicator)
  public CircleIndicator mIndicator;

  private IGuideActivityPresenter mPresenter;


  @Override
  public int getLayoutResource() {
    return R.layout.activity_guide;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter must exist before getViewPager, because loading synchronously sets the adapter
    // on mViewPager and attaches mIndicator to it.
    mPresenter = new GuideActivityPresenterImpl(this);
    mPresenter.getViewPager();
    // Page changes are received through the indicator, which was attached to the pager during the
    // load above; onPageSelected then hands the position to the presenter.
    mIndicator.setOnPageChangeListener(this);
  }

  @Override
  public GuideActivity getContext() {
    return this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @OnClick(R.id.button1)
  public void onClick() {
    mPresenter.onClick();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    mPresenter.onPageSelected(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  /*
  启动guide view
   */
  public static void lanuch(Context context) {
    Intent intent = new Intent(context, GuideActivity.class);
    ((Activity) context).startActivity(intent);
  }

}
