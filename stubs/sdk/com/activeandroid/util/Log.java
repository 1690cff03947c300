// Stand-in for ActiveAndroid's Log (not served): hands each call on to android.util.Log.
package com.activeandroid.util;

public final class Log {
    private Log() {
    }

    public static int i(String tag, String msg) {
        return android.util.Log.i(tag, msg);
    }

    public static int e(String tag, String msg) {
        return android.util.Log.e(tag, msg);
    }
}
