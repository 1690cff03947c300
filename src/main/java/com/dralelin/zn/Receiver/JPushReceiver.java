/*
 * Turns JPush custom messages into EventBus events: the JSON in the extra field carries a code
 * that picks which event is posted, and the other fields of that JSON, plus the message text, fill
 * the message event.
 */
package com.dralelin.zn.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dralelin.zn.Constant.XiTeConstant;
import com.dralelin.zn.Event.DetectionHasNewEvent;
import com.dralelin.zn.Event.IMJPEvent;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送的自定义消息：家人留言(code为IMPush)转成IMJPEvent，由打开的留言界面显示；
 * 新的检测数据(SystemMessagePush、DetectionPush)转成DetectionHasNewEvent，由首页刷新体征
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        try {
            // A missing extra falls back to "{}", which parses to an empty object whose code then
            // reads as 0 through optInt.
            JSONObject extra = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA, "{}"));
            if (extra.optInt("code") == XiTeConstant.IMPush) {
                // The message text comes from EXTRA_MESSAGE, not from the extra JSON; the other
                // fields default to empty strings or 0 when absent.
                EventBus.getDefault().post(new IMJPEvent(extra.optString("id"), extra.optString("fromId"),
                        extra.optInt("type"), bundle.getString(JPushInterface.EXTRA_MESSAGE),
                        extra.optString("time"), extra.optString("face"), extra.optString("nick")));
            } else if (extra.optInt("code") == XiTeConstant.SystemMessagePush || extra.optInt("code") == XiTeConstant.DetectionPush) {
                EventBus.getDefault().post(new DetectionHasNewEvent());
            }
        } catch (JSONException e) {
            // Malformed extra JSON is only logged, and no event is posted.
            e.printStackTrace();
        }
    }
}
