/*
 * Fragment base that inflates getLayoutResource into the container without attaching it, leaving
 * that to the fragment manager. It then binds the fragment's annotated fields to that view with
 * ButterKnife. Unlike BaseActivity there is no zero check, so the id must be a real layout.
 */
package com.dralelin.cancertool.Base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类：加载布局并注入控件
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutResource();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.inject(this, view);
        return view;
    }
}
