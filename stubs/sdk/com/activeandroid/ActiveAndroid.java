// Stand-in for ActiveAndroid's entry point (not served): the app holds no @Table models, so initialize only keeps the context.
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {
    private static Context sContext;

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
