/*
 * Screen for editing up to five SOS phone numbers. onCreate registers on the EventBus, sets the
 * toolbar text, attaches a CustomTextWatcher to each field and asks the presenter to fetch the
 * stored numbers. The server replies arrive as events that this class only forwards to the
 * presenter, which reads and writes the public view fields directly. Clicks on the toolbar and on
 * the clear icons are passed straight to the presenter in the same way.
 */
package com.dralelin.zn.Activity.UserSosActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Event.UserChangeTelSosEvent;
import com.dralelin.zn.Event.UserFetchTelSosEvent;
import com.dralelin.zn.R;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class UserSosActivity extends BaseActivityStart implements IUserSosActivityView{
    /**
     * Created in onCreate before the fetch is sent; every click and event handler uses it.
     */
    private IUserSosPresenter mPresenter;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;

    @InjectView(R.id.toolbar_back)
    public ImageView toolbar_back;

    @InjectView(R.id.toolbar_save)
    public TextView toolbar_save;

    @InjectView(R.id.sos_num0)
    public EditText sos_num0;

    @InjectView(R.id.sos_num1)
    public EditText sos_num1;

    @InjectView(R.id.sos_num2)
    public EditText sos_num2;

    @InjectView(R.id.sos_num3)
    public EditText sos_num3;

    @InjectView(R.id.sos_num4)
    public EditText sos_num4;

    @InjectView(R.id.sos_num0_clear)
    public ImageView sos_num0_clear;

    @InjectView(R.id.sos_num1_clear)
    public ImageView sos_num1_clear;

    @InjectView(R.id.sos_num2_clear)
    public ImageView sos_num2_clear;

    @InjectView(R.id.sos_num3_clear)
    public ImageView sos_num3_clear;

    @InjectView(R.id.sos_num4_clear)
    public ImageView sos_num4_clear;

    @InjectView(R.id.sos_hint)
    public TextView sos_hint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before fetchTelSos so that the UserFetchTelSosEvent reply can reach this
        // activity; onDestroy undoes it.
        EventBus.getDefault().register(this);
        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        mPresenter = new UserSosPresenterImpl(this);
        // The view fields are used straight away, so they must already be bound by the time this
        // line runs.
        toolbar_title.setText("SOS号码设置");
        toolbar_save.setText("保存");
        setListen();
        mPresenter.fetchTelSos();
    }

    /**
     * Each watcher gets its own EditText so that its afterTextChanged can tell which clear icon to
     * toggle.
     */
    private void setListen(){
        sos_num0.addTextChangedListener(new CustomTextWatcher(getContext(),sos_num0));
        sos_num1.addTextChangedListener(new CustomTextWatcher(getContext(),sos_num1));
        sos_num2.addTextChangedListener(new CustomTextWatcher(getContext(),sos_num2));
        sos_num3.addTextChangedListener(new CustomTextWatcher(getContext(),sos_num3));
        sos_num4.addTextChangedListener(new CustomTextWatcher(getContext(),sos_num4));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.toolbar_back,R.id.toolbar_save,R.id.sos_num0_clear,R.id.sos_num1_clear,
                R.id.sos_num2_clear,R.id.sos_num3_clear,R.id.sos_num4_clear})
    public void onClick(View v) {
        mPresenter.onClick(v);
    }
    @Override
    public int getLayoutResource() {
        return R.layout.user_sos_setting_layout;
    }

    @Override
    public UserSosActivity getContext() {
        return UserSosActivity.this;
    }

    /**
     * Starts this screen from the caller's context with an explicit intent and no extras.
     */
    public static void launch(Context mContext){
        Intent mIntent = new Intent(mContext,UserSosActivity.class);
        mContext.startActivity(mIntent);
    }
    /**
     * EventBus calls onEventMainThread handlers on the main thread, so the presenter can touch
     * views directly.
     */
    public void onEventMainThread(UserFetchTelSosEvent event){
        mPresenter.fetchTelEvent(event);
    }

    public void onEventMainThread(UserChangeTelSosEvent event){
        mPresenter.onEventMainThread(event);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(UserSosActivity.this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(UserSosActivity.this);
    }
}
