package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.UserSettingActivity.FloatViewTelephoneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the screen tests share: a fresh server stand-in, the screens they open and close, the login. */
public abstract class ScreenTestBase {
    protected final Context app = RuntimeEnvironment.getApplication();
    protected final List<ActivityController<?>> opened = new ArrayList<>();
    protected server.StubServer stub;
    protected ActivityController<MainActivity> mainController;

    @Before
    public void startServer() throws Exception {
        stub = server.StubServer.startFresh();
    }

    /** Screens still registered on the app-wide EventBus would take the next test's events. */
    @After
    public void closeScreens() {
        FloatViewTelephoneManager.closeFloatView();
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    protected <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return build(type, intent).get();
    }

    /** The user leaves the screen. */
    protected void close(Activity screen) {
        for (ActivityController<?> c : opened) if (c.get() == screen) c.pause().stop().destroy();
    }

    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next activity the app starts, which must be of this type. */
    protected static Intent nextStart(Class<?> type) {
        Intent[] got = new Intent[1];
        Wait.until(() -> (got[0] = next()) != null);
        assertEquals(type.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    /** The next activity the app starts with this action or of this class, skipping others. */
    protected static Intent waitForStart(String classOrAction) {
        Intent[] got = new Intent[1];
        Wait.until(() -> {
            Intent i;
            while ((i = next()) != null) {
                if (classOrAction.equals(i.getAction())
                        || i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName())) {
                    got[0] = i;
                    return true;
                }
            }
            return false;
        });
        return got[0];
    }

    protected static Intent waitForStart(Class<?> type) {
        return waitForStart(type.getName());
    }

    protected <T extends Activity> T openStarted(Class<T> type) {
        return open(type, waitForStart(type));
    }

    protected LoginActivity openLogin() {
        LoginActivity.lanuch(open(Activity.class, new Intent()));
        return openStarted(LoginActivity.class);
    }

    /** Logs this family in through the login screen; the intent it starts the main screen with. */
    protected Intent loginIntent(String groupId, String pwd) {
        LoginActivity login = openLogin();
        login.mFamilyId.setText(groupId);
        login.mPwdEdit.setText(pwd);
        login.findViewById(R.id.login).performClick();
        return nextStart(MainActivity.class);
    }

    /** Logs in and opens the main screen (its controller: mainController). */
    protected MainActivity login(String groupId, String pwd) {
        mainController = build(MainActivity.class, loginIntent(groupId, pwd));
        return mainController.get();
    }

    protected MainActivity login() {
        return login("gd01000001", "123456");
    }
}
