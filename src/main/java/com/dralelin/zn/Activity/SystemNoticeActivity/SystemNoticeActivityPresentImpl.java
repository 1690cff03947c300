/*
 * Presenter for the notice list. It asks the controller for page pageNo of notices for the current
 * user's gid. When the activity hands back the reply model, it builds a new SystemAdapter over the
 * model's message list, expands each group and sets the shared read flag. On a click it looks up
 * the URL for the given group position and opens the detail screen with it.
 */
package com.dralelin.zn.Activity.SystemNoticeActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.dralelin.zn.Activity.SystemDetailActivity.SystemDetailActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Fragment.UserFragment.UserFragmentPresenterImpl;
import com.dralelin.zn.Model.SystemMsgModel;

public class SystemNoticeActivityPresentImpl implements ISystemNoticeActivityPresenter{

    private ExpandableListView mListView;
    private SystemAdapter mAdapter;
    /**
     * Starts at 1 and is not changed in this class, so the first page is the one requested.
     */
    private int pageNo = 1;
    private SystemNoticeActivity mContext;
    private XiTeController mController;

    public SystemNoticeActivityPresentImpl(ISystemNoticeActivityView iSystemNoticeActivityView) {
        this.mContext = iSystemNoticeActivityView.getContext();
        mController = new XiTeController(mContext);
        mListView = mContext.mListView;
    }

    @Override
    public void getSystemList() {
        mController.getSystemList(UserInfo.getGid(), pageNo);
    }

    @Override
    public void setSystemList(SystemMsgModel systemMsgModel) {
        // A new adapter replaces the previous one on every reply rather than updating it.
        mAdapter = new SystemAdapter(mContext, systemMsgModel.getSystemMsgList());
        mListView.setAdapter(mAdapter);

        // Expanding each group shows every notice without a tap. For an empty list the loop does
        // nothing.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
        UserFragmentPresenterImpl.isRead = true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the group index passed by the activity. This works only after setSystemList
        // has installed an adapter.
        String url = mAdapter.getModelUrl(position);
        SystemDetailActivity.launch(mContext, url);
    }
}
