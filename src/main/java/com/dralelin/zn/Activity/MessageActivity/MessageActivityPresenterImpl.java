/*
 * Loads, caches and routes the message category list for MessageActivity. Offline, getMessageList
 * reads the list cached for the current user, or builds four default categories, and posts it on
 * EventBus. Online, it asks the controller instead. The activity hands each posted MyMessageModel
 * back to setMessageList, which saves it to the cache and refills the adapter, so the cache holds
 * the last list shown. onItemClick picks the next screen by the row's title text.
 */
package com.dralelin.zn.Activity.MessageActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dralelin.cancertool.Util.FileUtils;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.zn.Activity.CheckActivity.CheckActivity;
import com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageActivity;
import com.dralelin.zn.Activity.SystemNoticeActivity.SystemNoticeActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Model.MessageDetailModel;
import com.dralelin.zn.Model.MyMessageModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Umeng.MobileClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessageActivityPresenterImpl implements IMessageActivityPresenter{

    private XiTeController mController;
    private MessageActivity mContext;
    private MessageAdapter mAdapter;
    private ListView mListView;
    /**
     * Reads the activity's list view, so the activity must have bound that field before
     * constructing this.
     */
    public MessageActivityPresenterImpl(IMessageActivityView iMessageActivityView) {
     this.mContext=iMessageActivityView.getContext();
        this.mListView=mContext.mListView;
        this.mAdapter=new MessageAdapter(mContext);
        this.mController=new XiTeController(mContext);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void getMessageList(int currentUserIndex) {
        if(!HttpUtils.isNetworkConnected(mContext)){
            // The cache key comes from UserInfo.getCurIndex(), not from the argument. For index 2
            // the key is myMessage2, the same key setMessageList writes.
            MyMessageModel myMessageModel=(MyMessageModel) FileUtils.readObject(mContext, "myMessage" + String.valueOf(UserInfo.getCurIndex()));
            if(myMessageModel==null){
                 myMessageModel=new MyMessageModel();
               MessageDetailModel model1=new MessageDetailModel("家庭消息", "", "", "", R.drawable.icon_family_message);
               // Check and task reminders start with unread value 1, which MessageAdapter treats
               // as read: no badge and no dot.
               MessageDetailModel model2=new MessageDetailModel("检测提醒", "", "", "1", R.drawable.icon_check_remind);
               MessageDetailModel model3=new MessageDetailModel("任务提醒", "", "", "1", R.drawable.icon_task_remind);
              MessageDetailModel model4=new MessageDetailModel("系统通知", "", "", "", R.drawable.icon_system);
                List<MessageDetailModel> list=new ArrayList<>();
                list.add(model1);
                list.add(model2);
                list.add(model3);
                list.add(model4);
                myMessageModel.setMessageDetailModel(list);
            }
            // Posting sends the list through the activity's onEventMainThread, so even the default
            // list is then cached by setMessageList.
            EventBus.getDefault().post(myMessageModel);
        }else {
            mController.getMyMessage(UserInfo.getGid());
        }
    }

    @Override
    public void setMessageList(MyMessageModel myMessageModel) {
        FileUtils.saveObject(mContext, "myMessage" + String.valueOf(UserInfo.getCurIndex()), myMessageModel);
        mAdapter.replaceAll(myMessageModel.getMessageDetailModel());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MessageDetailModel model= mAdapter.getItem(position);
        // Routing compares exact title strings; a row with any other title does nothing when
        // tapped.
        if(model.getTitle().equals("家庭消息")){
            FamilyMessageActivity.launch(mContext);
            MobileClick.familyMessage(mContext);
        }
        else if(model.getTitle().equals("检测提醒")) {
            // An empty content string means there is nothing to open, so a toast naming the
            // category is shown instead.
            if (model.getContent().length() > 0) {
                CheckActivity.launch(mContext,model);
            } else {
                Toast.makeText(mContext,"暂无"+model.getTitle(),Toast.LENGTH_SHORT).show();
            }
            MobileClick.checkNotify(mContext);
        }
        else if(model.getTitle().equals("系统通知")){
            if (model.getContent().length() > 0) {
                SystemNoticeActivity.launch(mContext);
            } else {
                Toast.makeText(mContext,"暂无"+model.getTitle(),Toast.LENGTH_SHORT).show();
            }

            MobileClick.systemNotify(mContext);
        }
        else if(model.getTitle().equals("任务提醒")){
            if (model.getContent().length() > 0) {
                // Task reminders open the same CheckActivity as check reminders, passing the
                // tapped model, but record no click event.
                CheckActivity.launch(mContext,model);
            } else {
                Toast.makeText(mContext,"暂无"+model.getTitle(),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
