/*
 * Presenter for the message screen that links the activity, the controller and the chat adapter. A
 * pull event starts a pullMessage request for one recipient, and the reply event fills the list
 * oldest-first and scrolls to the bottom. Submit checks the text box and posts it to the last
 * pulled recipient. A post success or a push message adds one model at the end. Request results
 * come back as events that the activity forwards here.
 */
package com.dralelin.zn.Activity.FamilyMessageActivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.IMJPEvent;
import com.dralelin.zn.Event.MessageEvent;
import com.dralelin.zn.Event.PostMessageEvent;
import com.dralelin.zn.Event.PullMessageEvent;
import com.dralelin.zn.Fragment.UserFragment.UserFragmentPresenterImpl;
import com.dralelin.zn.Model.FamilyMessageModel;
import com.dralelin.zn.R;

import java.util.Collections;
import java.util.List;

public class FamilyMessagePresenterImpl implements IFamilyMessagePresenter {

    private FamilyMessageActivity mContext;
    private XiTeController mController;
    private FamilyMessageAdapter mAdapter;
    // 获取留言列表需要的参数
    private String id = "";
    /**
     * The recipient of the last pull, passed unchanged to postMessage.
     */
    private String toid;
    private String mLastTime = "";
    public  boolean currentActivity = true; 
    /**
     * 实例化控制器等等
     * 
     * @param familyMessageView
     */
    public FamilyMessagePresenterImpl(IFamilyMessageView familyMessageView) {
        mContext = familyMessageView.getContext();
        mController = new XiTeController(mContext);
        mAdapter = new FamilyMessageAdapter(mContext);
        // Setting the adapter here means the activity's mListView must already be bound when the
        // presenter is built.
        mContext.mListView.setAdapter(mAdapter);
    }

    /**
     * 拉取留言事件
     */
    public void getMessageList(PullMessageEvent event) {
        // A repeat pull for the same recipient is dropped. A new recipient resets id and mLastTime
        // to empty before pulling. Example: toid null, pull "A" sends ("A", "", ""). A second "A"
        // returns at once. Then "B" clears both values and sends ("B", "", "").
        if (!TextUtils.isEmpty(toid) ) {
        	if (toid.equals(event.getToid()))
        		return ;
        	id = "";
        	mLastTime = "";
        }
        toid = event.getToid();
        mController.pullMessage(toid, id, mLastTime);
    }

    /**
     * 接收到服务器返回的留言事件
     */
    public void setMessageList(MessageEvent event) {
        if (event.isSuccess()) {
            // 服务器block的最后一条信息
            id = event.getId();
            mLastTime = event.getTime();
            // 反转一下，最新的记录放在下面
            List<FamilyMessageModel> models = event.getFamilyMessageModels();
            // Reverses the event's own list in place before handing it to the adapter.
            Collections.reverse(models);
            // 显示
            mAdapter.replaceAll(models);
            // 滚动到底部
            mContext.mListView.setSelection(mAdapter.getCount() - 1);
            
            // 标记为已读
            // Static flag, set directly on the class.
            UserFragmentPresenterImpl.isRead = true;
            
        }
    }

    /**
     * 发送留言事件
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sumbit_btn:
                Validate();
                break;
        }
    }

    /**
     * 提交留言验证
     */
    private void Validate() {
        // Trimming means input made only of spaces counts as empty and is not sent.
        String content = mContext.mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "内容不可以为空", Toast.LENGTH_SHORT).show();
        } else {
            // The recipient is the toid from the last pull; the new message comes back through
            // PostMessageEvent.
            mController.postMessage(toid, content);
        }
    }

    /**
     * 提交结果
     */
    public void postMessage(PostMessageEvent event) {
        if (event.isSuccess()) {
            mAdapter.add(event.getModel());
            mContext.mListView.setSelection(mAdapter.getCount()-1);
            // The text box is cleared only after the server reports success, so a failed post
            // keeps the text.
            mContext.mContentEdit.setText("");
        }
    }
	/**
	 * 接到极光推送
	 */
	@Override
	public void pushMessage(IMJPEvent event) {
		// A pushed message is added and scrolled to without any success check, and the text box is
		// left as it is.
		mAdapter.add(event.getModel());
        mContext.mListView.setSelection(mAdapter.getCount()-1);
	} 
}
