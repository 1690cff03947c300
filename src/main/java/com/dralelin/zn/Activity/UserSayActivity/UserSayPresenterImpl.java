/*
 * Runs the feedback chat: it pages message history from XiTeController, posts new messages, and
 * keeps the shown conversation in currentList, which it hands whole to the adapter after each
 * change. The constructor wires up the list and requests the first page, and each pull-down
 * refresh requests the next page, whose items are inserted above the rows already shown. start is
 * the offset for the next pull, and isRefresh decides whether a result scrolls to the bottom. A
 * successful post appends the message and, 500 ms later, a fixed reply.
 */
package com.dralelin.zn.Activity.UserSayActivity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshBase;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.FeedbackDataModel;
import com.dralelin.zn.Model.FeedbackPostModel;
import com.dralelin.zn.Model.FeedbackPullModel;
import com.dralelin.zn.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class UserSayPresenterImpl implements IUserSayPresenter ,PullToRefreshBase.OnRefreshListener{
    private final static String TAG = UserSayPresenterImpl.class.getCanonicalName();
    /**
     * The offset sent to feedbackPull. It grows only by user messages, from pulled pages or from
     * successful posts, and never by system replies.
     */
    private int start = 0;
    private final int limit = 20;
    /**
     * True between a pull-down refresh and its result, so that result keeps the current scroll
     * position instead of jumping to the last row.
     */
    private boolean isRefresh = false;

    private UserSayActivity mContext;
    private XiTeController mController;
    private UserFeedbackAdapter mAdapter;

    /**
     * The whole conversation in display order. It is passed to replaceAll after each change,
     * followed by notifyDataSetChanged.
     */
    private List<FeedbackDataModel> currentList = new LinkedList<FeedbackDataModel>();

    public UserSayPresenterImpl(IUserSayActivityView view){
        mContext = view.getContext();
        mController = new XiTeController(mContext);
        mAdapter = new UserFeedbackAdapter(mContext);
        mContext.mListView.setAdapter(mAdapter);

        //获取消息
        getPullMessage();
        mContext.mListView.setOnRefreshListener(this);
        mContext.mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mContext.mListView.setState(CommonFooterView.State.HIDE);

        currentList.clear();
    }

    private void getPullMessage() {
        Log.e(TAG,"start:"+start);
        mController.feedbackPull("" + start, "" + limit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sumbit_btn://提交按钮
                String content = mContext.feedback_edit.getText().toString();
                // Only empty text is refused. The field is cleared right after the post is
                // requested, before its result arrives.
                if(content.length()<1){
                    Toast.makeText(mContext,"不能发送空消息!",Toast.LENGTH_SHORT).show();
                }else{
                    mController.feedbackPost(content);
                    mContext.feedback_edit.setText("");
                }
                break;

            case R.id.toolbar_back://返回按钮
                mContext.onBackPressed();
                break;
        }
    }

    /**发送内容回调*/
    @Override
    public void onEventMainThread(FeedbackPostModel event) {
        String code = event.getErrorCode();
        if("0".equals(code)) {
            FeedbackDataModel data = event.getFeedbackData();
            currentList.add(data);
            mAdapter.replaceAll(currentList);
            mAdapter.notifyDataSetChanged();
            mContext.mListView.getRefreshableView().setSelection(mAdapter.getCount()-1);

            // Counts the sent user message in the offset. Half a second after this, mHandler runs
            // autoResponse.
            start++;

            //自动回复一条消息
            mHandler.postDelayed(autoResponse, 500);
        }
    }

    /**
     * Appends a fixed system reply with isReply "1", drawn as a left-hand row and stamped with the
     * current time. It leaves start unchanged and scrolls to the new last row.
     */
    Runnable autoResponse = new Runnable() {
        @Override
        public void run() {

            FeedbackDataModel model = new FeedbackDataModel("感谢您的宝贵意见,我们会尽快回复您。", getTime("" + System.currentTimeMillis()), "1");
            currentList.add(model);
            mAdapter.replaceAll(currentList);
            mAdapter.notifyDataSetChanged();
            mContext.mListView.getRefreshableView().setSelection(mAdapter.getCount() - 1);
        }
    };

    /**
     * Created with no Looper argument, so it posts to the thread that built the presenter, which
     * is the main thread during the activity's onCreate.
     */
    Handler mHandler = new Handler();


    /**拉取回调
     * isReply=1表示系统回复  0用户 */
    private boolean hintFlag = false;
    @Override
    public void onEventMainThread(FeedbackPullModel event) {
        mContext.mListView.onRefreshComplete();
        List<FeedbackDataModel> list = event.getList();
        int length = list.size();

        // A one-item page holding a system reply is treated as the first-use hint. hintFlag lets
        // it be added only once, so a later page with only that hint adds nothing and leaves start
        // unchanged.
        if(length ==1 && Integer.parseInt(list.get(0).getIsReply())==1){//处理首次使用
            if(hintFlag == false) {
                hintFlag = true;
                Collections.reverse(list);
                currentList.addAll(0, list);

                mAdapter.replaceAll(currentList);
                mAdapter.notifyDataSetChanged();
                if (isRefresh == false) {//拉去消息
                    mContext.mListView.getRefreshableView().setSelection(mAdapter.getCount() - 1);
                }else{
                    isRefresh = false;
                }
            }else{
                Log.e(TAG,"不重复添加提示....");
            }

        }else {
            int count = 0;
            for (int i = 0; i < length; i++) {
                if (Integer.parseInt(list.get(i).getIsReply()) == 1) {//系统回复
                    count++;
                }
            }
            // Only user messages advance the offset: a 20-item page with 3 replies moves start
            // from 0 to 17.
            start += (length - count);

            // Reversing and then inserting at index 0 places the batch above the rows already
            // shown, in the opposite of the received order.
            Collections.reverse(list);
            currentList.addAll(0, list);

            mAdapter.replaceAll(currentList);
            mAdapter.notifyDataSetChanged();

            if (isRefresh == false) {
                mContext.mListView.getRefreshableView().setSelection(mAdapter.getCount() - 1);
            } else {
                isRefresh = false;
            }
        }
    }


    /**下拉刷新*/
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        Log.e(TAG, "start:" + start);
        isRefresh = true;
        getPullMessage();
    }

    /**
     * 将时间戳转换为时间
     */
    private String getTime(String timestampString){
        // Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone. A
        // non-numeric string throws NumberFormatException.
        Long timestamp = Long.parseLong(timestampString);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp));
    }
}
