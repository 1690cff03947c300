/*
 * Robolectric tests that walk the app from the loading screen, through the guide pages and login,
 * to the main screen. They then check the detection dashboard, the four bottom tabs with their
 * toolbar titles and icons, and the press-back-twice exit. loginToMain drives the screens in
 * order, opening each activity from the intent the previous one started. Both tests build on it
 * and on the stub's seeded family account and balance.
 */
package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dralelin.zn.Activity.GuideActivity.GuideActivity;
import com.dralelin.zn.Activity.LoadingActivity.LoadingActivity;
import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The whole app (issue 16): from the launcher through guide and login to the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest extends ScreenTestBase {
    private MainActivity loginToMain() {
        open(LoadingActivity.class, new Intent());
        // Time moves on 3000 ms before the guide's start is looked for.
        advance(3000);
        GuideActivity guide = open(GuideActivity.class, nextStart(GuideActivity.class));
        // The guide's button is pressed on the third page, index 2.
        guide.mViewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        guide.mBtn.performClick();
        LoginActivity login = open(LoginActivity.class, nextStart(LoginActivity.class));
        login.mFamilyId.setText("gd01000001");
        login.mPwdEdit.setText("123456");
        // The login click must start MainActivity with the typed family id and password.
        login.findViewById(R.id.login).performClick();
        return open(MainActivity.class, nextStart(MainActivity.class));
    }

    /** Start → guide → login → main screen with the dashboard of the first elder filled from the server. */
    @Test
    public void startGuideLoginThenDashboard() {
        MainActivity main = loginToMain();
        View dashboard = null;
        // Finds the dashboard among the attached fragments. board below is a final copy, because
        // dashboard is reassigned and so cannot be captured by the lambda.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DetectionFragment) dashboard = f.getView();
        View board = dashboard;
        // The dashboard is ready once its grid has an adapter with at least one item.
        Wait.until(() -> ((GridView) board.findViewById(R.id.gridview)).getAdapter() != null
                && ((GridView) board.findViewById(R.id.gridview)).getAdapter().getCount() > 0);
        assertEquals("王建国", ((TextView) board.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("监测数据", main.toolbar_title.getText().toString());
        assertEquals(View.VISIBLE, main.toolbar_location.getVisibility());
        assertEquals(View.VISIBLE, main.toolbar_message.getVisibility());
    }

    /** The four tabs: each tap shows its page with its toolbar (the user tab reloads the balance); back twice leaves. */
    @Test
    public void tabsSwitchPagesAndToolbarsAndBackTwiceLeaves() throws Exception {
        MainActivity main = loginToMain();
        TextView balance = (TextView) main.findViewById(R.id.user_balance);
        // The user page first shows the seeded balance of 1280元.
        Wait.until(() -> "1280元".equals(balance.getText().toString()));
        // Raising the stub's balance to 1500 lets the later assertion prove that the user tab
        // reloaded it.
        stub.data("money.json").getJSONObject("accounts").getJSONObject("1001").put("totalMoney", 1500);
        String[] titles = {"监测数据", "返现任务", "喜特服务", "个人中心"};
        // The radios are tapped in this order and land on pages 1, 2, 3, then 0. titles is indexed
        // by page, so each tap's toolbar title is titles[pages[i]].
        int[] radios = {R.id.task_radio, R.id.xiteservice_radio, R.id.user_radio, R.id.detection_radio};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < radios.length; i++) {
            main.findViewById(radios[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], main.mViewpager.getCurrentItem());
            assertEquals(titles[pages[i]], main.toolbar_title.getText().toString());
        }
        // The balance reads 1500元 only after the user tab has fetched it again.
        Wait.until(() -> "1500元".equals(balance.getText().toString()));
        // Page 2 hides both the location and message icons; page 3 shows the message icon again.
        main.mViewpager.setCurrentItem(2);
        assertEquals(View.GONE, main.toolbar_location.getVisibility());
        assertEquals(View.GONE, main.toolbar_message.getVisibility());
        main.mViewpager.setCurrentItem(3);
        assertEquals(View.VISIBLE, main.toolbar_message.getVisibility());

        // The first back press only warns with a toast and does not finish.
        main.onBackPressed();
        assertEquals("再次点击退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        // A SecurityManager whose checkExit records the status and throws keeps System.exit from
        // ending the test JVM. checkPermission allows everything else, and the previous manager is
        // restored in finally.
        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int s) { status[0] = s; throw new SecurityException("exit"); }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        // The second press finishes the screen and asks to exit with status 0.
        assertTrue(main.isFinishing());
        assertEquals(0, status[0]);
    }
}
