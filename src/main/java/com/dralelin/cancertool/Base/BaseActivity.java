/*
 * Base for screens. onCreate registers the activity in AppManager and marks it as the current one.
 * When getLayoutResource is non-zero it sets and injects the layout and fills the shared toolbar,
 * then plays a slide animation unless isAnimAndSwipeBack was cleared. finish plays the reverse
 * slide.
 */
package com.dralelin.cancertool.Base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.AppManager;
import com.dralelin.zn.R;

import butterknife.ButterKnife;

/**
 * 所有界面的基类：设置布局、注入控件、进出动画，并登记到AppManager
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * 当前显示的界面，弹框需要界面的窗口
     */
    public static Activity mContext;
    /**
     * 是否执行进出动画，子类在super.onCreate之前置为false即可关闭
     */
    protected boolean isAnimAndSwipeBack = true;

    /**
     * 布局id，为0时不设置布局
     */
    public abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        if (getLayoutResource() != 0) {
            setContentView(getLayoutResource());
            // Injection runs before the toolbar checks, so a screen that binds its own listener to
            // toolbar_back keeps it, because hasOnClickListeners is then true.
            ButterKnife.inject(this);
            // 公共标题栏：没有自己标题的界面显示清单中的界面名，没有自己返回处理的返回键关闭界面
            View title = findViewById(R.id.toolbar_title);
            // instanceof also excludes null, so a layout without a title view is skipped. getTitle
            // gives the activity's label when no title was set.
            if (title instanceof TextView && ((TextView) title).length() == 0) setTitle(getTitle());
            View back = findViewById(R.id.toolbar_back);
            if (back != null && !back.hasOnClickListeners()) back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        if (isAnimAndSwipeBack) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        if (isAnimAndSwipeBack) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        View view = findViewById(R.id.toolbar_title);
        // instanceof also fails on null, so calling this before a layout is set, or with a layout
        // lacking toolbar_title, only sets the window title.
        if (view instanceof TextView) ((TextView) view).setText(title);
    }

    public String getStringExtra(String name) {
        // Returns null when the starting intent has no such extra.
        return getIntent().getStringExtra(name);
    }
}
