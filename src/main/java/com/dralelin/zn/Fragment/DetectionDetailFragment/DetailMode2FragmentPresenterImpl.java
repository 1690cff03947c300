/*
 * Fills the step-count detail screen. loadData starts the request, and the PassometerEvent handler
 * writes steps, distance, duration, calories, target and a completion percentage into widgets
 * cached from the view. It then swaps in a drawing of target against steps. Failure, signalled by
 * either event type, shows the message text and hides the content area. Values are written only
 * when the event reports success.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.PassometerEvent;
import com.dralelin.zn.View.PasomterView;

public class DetailMode2FragmentPresenterImpl implements IDetailMode2FragmentPresenter {
    private DetailActivity mContext;
    private XiTeController mController;
    TextView mTime;
    TextView mValue1;
    TextView mValue2;
    TextView mValue3;
    TextView mValue4;
    TextView mTargetTv;
    TextView mFinishRateTv;
    LinearLayout mImageViewLayout;

    TextView mResultMsg;
    LinearLayout mContentdata;

    public DetailMode2FragmentPresenterImpl(IDetailMode2FragmentView view) {
        this.mContext = view.getContext();
        mController = new XiTeController(mContext);
        mTime = view.getTimeTv();
        mValue1 = view.getValueTv1();
        mValue2 = view.getValueTv2();
        mValue3 = view.getValueTv3();
        mValue4 = view.getValueTv4();
        mTargetTv = view.getTargetTv();
        mFinishRateTv = view.getFinishRateTv();
        mImageViewLayout = view.getImageViewLayout();
        mResultMsg = view.getResultMsg();
        mContentdata = view.getContentdata();
    }

    /***
     * 获取详细数据
     */
    @Override
    public void loadData(int signType, String id) {
        mController.getDetectionDetail(UserInfo.getCurUser().getId(), id, signType);
    }

    @Override
    public void onEventMainThread(LoadDataErrorEvent event) {
        showNoDataRessult(event.isSuccess(), event.getMsg());
    }

    /**
     * true shows the content and hides the message; false shows the message, replacing an empty
     * one with the default failure text.
     */
    private void showNoDataRessult(boolean isHide, String msg) {
        if (!isHide) {
            mResultMsg.setVisibility(View.VISIBLE);
            mContentdata.setVisibility(View.GONE);
            msg = "".equals(msg) ? "获取数据失败" : msg;
            mResultMsg.setText(msg);
        } else {
            mContentdata.setVisibility(View.VISIBLE);
            mResultMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(PassometerEvent event) {
        showNoDataRessult(event.isSuccess(), event.getErrorMsg());
        if (event.isSuccess()) {
            mTime.setText(event.getLaunchDateTime());
            mValue1.setText(event.getPedometer() + "");
            mValue2.setText(event.getDistance() + "");
            mValue3.setText(event.getDuration() + "");
            mValue4.setText(event.getCalorie() + "");
            mTargetTv.setText(event.getTarget() + "");
            // A zero target avoids dividing: any positive step count shows 100 and zero steps
            // shows 0.
            if (event.getTarget() == 0 && event.getPedometer() > 0) {
                mFinishRateTv.setText("100");
            } else if (event.getTarget() == 0 && event.getPedometer() == 0) {
                mFinishRateTv.setText("0");
            } else {
                // Otherwise the rate is steps over target times 100, rounded to one decimal. For
                // example, 3333 of 10000 gives 33.33, which rounds to 333 tenths and then 33.3.
                // The text comes from a float, so a capped value shows as 100.0, while the
                // zero-target branch shows 100.
                float finishRate = (float) event.getPedometer() / (float) event.getTarget() * 100;
                float radio = Math.round(finishRate * 10) / 10f;
                if (radio > 100) {
                    // Caps overshoot, so 12000 steps of a 10000 target gives 120, which is cut to
                    // 100.
                    radio = 100;
                }
                mFinishRateTv.setText(radio + "");
            }
            PasomterView pasomterView = new PasomterView(mContext);
            mImageViewLayout.removeAllViews();
            mImageViewLayout.addView(pasomterView);
            // The target goes first and the step count second.
            pasomterView.setValue(event.getTarget(), event.getPedometer());
        }
    }

}
