/*
 * Shows the message category list for one user index, which launch passes in through a nested
 * bundle. Each resume asks the presenter for the list. EventBus delivers every posted
 * MyMessageModel to onEventMainThread on the main thread, and the presenter then caches and shows
 * it. The activity stays registered from onCreate until onDestroy, and sets the application's
 * message-screen flag while it is open.
 */
package com.dralelin.zn.Activity.MessageActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Model.MyMessageModel;
import com.dralelin.zn.R;
import com.dralelin.zn.XiTeZnApplication;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class MessageActivity extends BaseActivityStart implements IMessageActivityView, AdapterView.OnItemClickListener {

    @InjectView(R.id.message_listview)
    ListView mListView;
    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;
    private IMessageActivityPresenter mPresenter;
    public int currentUserIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);

        // The presenter's constructor reads mListView and sets its adapter, so that field has to
        // be bound before this line.
        mPresenter = new MessageActivityPresenterImpl(this);
        // Throws if the intent lacks the bundle extra or its currentUserIndex key, because a
        // missing value is unboxed from null; launch always supplies both.
        currentUserIndex = (Integer) getIntent().getBundleExtra("bundle").get("currentUserIndex");
        EventBus.getDefault().register(this);
        mSetting.setVisibility(View.GONE);
        mListView.setOnItemClickListener(this);

        //告知当前处于消息页面
        XiTeZnApplication.getInstance().setIsMessageAcitvity(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so coming back from a
        // detail screen reloads the list.
        getMessageList(currentUserIndex);

        //告知当前处于消息页面
        XiTeZnApplication.getInstance().setIsMessageAcitvity(true);

        MobclickAgent.onResume(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.message_list_layout;
    }

    @Override
    public MessageActivity getContext() {
        return this;
    }

    public void getMessageList(int currentUserIndex) {
        mPresenter.getMessageList(currentUserIndex);
    }


    /**
     * EventBus calls this on the main thread for every MyMessageModel posted while the activity is
     * registered, including the presenter's own offline posts.
     */
    public void onEventMainThread(MyMessageModel myMessageModel) {
        mPresenter.setMessageList(myMessageModel);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        XiTeZnApplication.getInstance().setIsMessageAcitvity(false);

    }

    /**
     * Wraps the index in a nested Bundle stored under the key bundle, which is how onCreate reads
     * it back.
     */
    public static void launch(Context mContext, int idex) {
        Intent mIntent = new Intent(mContext, MessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("currentUserIndex", idex);
        mIntent.putExtra("bundle", bundle);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        mPresenter.onItemClick(adapterView, view, position, id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Clears the message-screen flag as soon as finishing starts; onDestroy clears it again.
     */
    @Override
    public void finish() {
        super.finish();
        XiTeZnApplication.getInstance().setIsMessageAcitvity(false);
    }
}
