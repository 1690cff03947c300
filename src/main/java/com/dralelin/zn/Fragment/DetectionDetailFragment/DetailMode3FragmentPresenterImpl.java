/*
 * Presenter for the urinalysis detail screen. It takes the widgets it needs from an
 * IDetailMode3FragmentView once, in its constructor, then requests the record through
 * XiTeController and fills the views when the fragment forwards the reply. loadData starts the
 * request for the current user. Afterwards the fragment passes either a UrinalysisEvent or a
 * LoadDataErrorEvent, and both go through showNoDataRessult, which swaps between the data area and
 * the message text. Only a successful UrinalysisEvent then writes the date, the score and the item
 * list.
 */
package com.dralelin.zn.Fragment.DetectionDetailFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.LoadDataErrorEvent;
import com.dralelin.zn.Event.UrinalysisEvent;
import com.dralelin.zn.R;
import com.dralelin.zn.View.RoundProgressBar;

/**
 * 尿常规详情接口实现
 */
public class DetailMode3FragmentPresenterImpl implements IDetailMode3FragmentPresenter{

    private DetailActivity mContext;
    private XiTeController mController;
    TextView mTime;
    RoundProgressBar mScoreProgressbar;
    ListView mListView;
    UrinalysisAdapter mAdapter;
    TextView mResultMsg;
    LinearLayout mContentdata;
    /**
     * The view's widgets must already be injected when this runs. The adapter is attached and the
     * widgets are cached here once, and they are never fetched again.
     */
    public DetailMode3FragmentPresenterImpl(IDetailMode3FragmentView view) {
        this.mContext = view.getContext();
        this.mController = new XiTeController(mContext);
        this.mTime = view.getTimeTv();
        this.mScoreProgressbar = view.getRoundProgressBar();
        this.mListView = view.getListView();
        mAdapter = new UrinalysisAdapter(this.mContext);
        mListView.setAdapter(mAdapter);
        this.mResultMsg = view.getResultMsg() ;
        this.mContentdata = view.getContentdata() ;
    }

    @Override
    public void loadData(int signType , String id) {
        // Nothing is returned here. The screen is filled only later, when the fragment forwards
        // one of the two events below.
        mController.getDetectionDetail(UserInfo.getCurUser().getId(),id,signType);
    }

    @Override
    public void onEventMainThread(LoadDataErrorEvent event) {
        showNoDataRessult(event.isSuccess(),event.getMsg());
    }
    /**
     * When isHide is true, the data area is shown and the message hidden. When it is false, the
     * reverse happens and msg is shown, with a default failure text substituted when msg is
     * exactly the empty string.
     */
    private void showNoDataRessult(boolean isHide, String msg) {
        if(!isHide){
            mResultMsg.setVisibility(View.VISIBLE);
            mContentdata.setVisibility(View.GONE);
            if("".equals(msg)){
                msg = "获取数据失败";
            }
            mResultMsg.setText(msg);
        }else{
            mContentdata.setVisibility(View.VISIBLE);
            mResultMsg.setVisibility(View.GONE);
        }
    }
    @Override
    public void onEventMainThread(UrinalysisEvent event) {
        showNoDataRessult(event.isSuccess(),event.getErrorMsg());
        // The fields are filled only on success. After a failure, the data area keeps whatever it
        // showed before, hidden behind the message.
        if(event.isSuccess()){
            mTime.setText(event.getLaunchDateTime());
            setScoreView(event.getUrineScore());
            mAdapter.replaceAll(event.getModels());
        }

    }

    /**
     * Sets the ring's progress to the score and colors both its text and its ring blue, whatever
     * the score is.
     */
    private void setScoreView(int value) {
        mScoreProgressbar.setProgress(value);
        mScoreProgressbar.setTextColor(mContext.getResources().getColor(R.color.blue));
        mScoreProgressbar.setCricleProgressColor(mContext.getResources().getColor(R.color.blue));
    }

}
