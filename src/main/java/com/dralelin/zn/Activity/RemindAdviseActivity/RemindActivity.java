/*
 * Two-page reminder screen: a ViewPager shows AdviseFragment at position 0 and MonthFragment at 1,
 * kept in step with a RadioGroup in both directions. The settings icon is hidden and the title is
 * fixed. While the screen exists, the application's remind-activity flag is true; it is set in
 * onCreate and cleared in onDestroy. launch starts the screen with a LoginEvent and a user index
 * packed into a nested bundle.
 */
package com.dralelin.zn.Activity.RemindAdviseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.Fragment.RemindAdviseFragment.AdviseFragment;
import com.dralelin.zn.Fragment.RemindMonthFragment.MonthFragment;
import com.dralelin.zn.R;
import com.dralelin.zn.XiTeZnApplication;

/**
 * 提醒页面：就医指导和月度报告两页
 */
public class RemindActivity extends BaseActivityStart implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @InjectView(R.id.remind_viewpager)
    public ViewPager mViewPager;
    @InjectView(R.id.remind_radiogroup)
    public RadioGroup mRadioGroup;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;
    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;

    @Override
    public int getLayoutResource() {
        return R.layout.remind_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSetting.setVisibility(View.GONE);
        toolbar_title.setText("健康提醒");
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is returned on each call, but FragmentPagerAdapter calls getItem
                // only when that page has no fragment yet.
                return position == 0 ? new AdviseFragment() : new MonthFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        mViewPager.setOnPageChangeListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        XiTeZnApplication.getInstance().setIsRemindActivity(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_month selects page 0. The two listeners trigger each other
        // at most once, because selecting the page already shown fires no onPageSelected and
        // checking the already checked button fires no change.
        mViewPager.setCurrentItem(checkedId == R.id.rb_month ? 1 : 0);
    }

    @Override
    public void onPageSelected(int position) {
        mRadioGroup.check(position == 0 ? R.id.rb_advise : R.id.rb_month);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        XiTeZnApplication.getInstance().setIsRemindActivity(false);
    }

    public static void launch(Context context, LoginEvent event, int currentUserIndex) {
        Intent intent = new Intent(context, RemindActivity.class);
        Bundle bundle = new Bundle();
        // The event must be Serializable to go into the bundle. Readers first read the "bundle"
        // extra, then "event" and "currentUserIndex" from it.
        bundle.putSerializable("event", event);
        bundle.putInt("currentUserIndex", currentUserIndex);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
