package com.dralelin.zn.Fragment.DetectionFragment;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.View.CircleImageView;

public interface IDetectionFragmentView {
    MainActivity getContext();

    GridView getGridView();

    ImageView getmUserArrow();

    ProgressBar getLoading();

    TextView getBodyStatusTv();

    TextView getUserNameTv();

    CircleImageView getUserHeaderImg();

    TextView getMsgTv();

    ImageView getWeatherIcon();

    TextView getWeatherTv();

    TextView getCityTv();

    RelativeLayout getWeatherLayout();
}
