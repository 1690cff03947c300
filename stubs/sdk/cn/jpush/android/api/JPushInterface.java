// Stand-in for JPush's JPushInterface (not served: io.github.jpush:jiguang-sdk on Maven Central is the server-side REST SDK, without cn.jpush.android.*): no push service; keeps the alias, a registration id made at init and the on/off state in the app's SharedPreferences.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";

    private static final String PREFS = "jpush";
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new TreeMap<Integer, BasicPushNotificationBuilder>();
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences p = prefs(context);
        if (!p.contains("registration_id")) {
            // Real JPush gets the registration id from its server after init, and it can be empty
            // until then. Here a random 16-character id exists as soon as init has run.
            p.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "").substring(0, 16)).commit();
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        prefs(context).edit().putString("alias", alias).commit();
        if (callback != null) {
            // The callback always gets code 0 and an empty tag set on the main looper. Real JPush
            // reports the server's result, which can be an error code.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, new HashSet<String>());
                }
            });
        }
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).commit();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).commit();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    /** A null days set means every day; an empty one means no day. */
    public static void setPushTime(Context context, Set<Integer> days, int startHour, int endHour) {
        StringBuilder s = new StringBuilder();
        if (days == null) {
            s.append("0,1,2,3,4,5,6");
        } else {
            for (Integer d : days) {
                s.append(s.length() > 0 ? "," : "").append(d);
            }
        }
        prefs(context).edit().putString("push_days", s.toString()).putInt("push_start", startHour).putInt("push_end", endHour).commit();
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
