/*
 * Keeps one process-wide list of open activities so screens can be closed by exact class or all at
 * once. BaseActivity adds each screen in onCreate and removes it in onDestroy, so the list holds
 * only activities that have not yet been destroyed.
 */
package com.dralelin.cancertool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面栈：BaseActivity创建时登记、销毁时移除，用于按类或全部关闭界面
 */
public class AppManager {
    private static AppManager instance;
    private List<Activity> activityStack = new ArrayList<Activity>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy so the list can change while activities finish without breaking the
        // loop. equals matches the exact class only, so subclasses of cls stay open.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
