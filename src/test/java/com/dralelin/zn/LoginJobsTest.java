/*
 * Drives the start and login screens under Robolectric and checks where each path leads. Each test
 * opens an activity, moves time forward, then takes the next started activity's intent and opens
 * that screen itself, so screens are chained in the order the app would start them. A login counts
 * as successful when the group ID and password are in shared preferences and the main screen's
 * intent carries a LoginEvent. Network loss is simulated through the shadow ConnectivityManager.
 * QR login is fed a bitmap drawn from a ZXing matrix.
 */
package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.dralelin.zn.Activity.GuideActivity.GuideActivity;
import com.dralelin.zn.Activity.LoadingActivity.LoadingActivity;
import com.dralelin.zn.Activity.LoginActivity.CaptureActivity;
import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.Fragment.GuideItemFragment.GuideItemFragment;
import com.dralelin.zn.Utils.SharePrefUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start and login (issue 6): splash, guide, login by ID/password, auto-login, test account, QR code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ScreenTestBase {
    /**
     * Clearing the first-login flag and storing credentials makes LoadingActivity take the
     * auto-login path instead of the guide; the tests call it before opening that screen.
     */
    private void storeLogin(String groupId, String pwd) {
        SharePrefUtils.setIsFirstLogin(app, false);
        SharePrefUtils.setGroupId(app, groupId);
        SharePrefUtils.setGroupPwd(app, pwd);
    }

    /**
     * The LoginEvent sits in a Bundle under "bundle", key "event"; a missing bundle gives a
     * NullPointerException and a value of another type a ClassCastException.
     */
    private static LoginEvent eventOf(Intent main) {
        return (LoginEvent) main.getBundleExtra("bundle").get("event");
    }

    /** J1: splash for 3 s, then the guide's three pages; the button on the last one leads to login. */
    @Test
    public void firstStartShowsSplashThenGuideThenLogin() {
        LoadingActivity loading = open(LoadingActivity.class, new Intent());
        // Two steps of 2900 ms and 200 ms bracket the splash's 3000 ms delay: nothing may start
        // before it, and the guide must start after it.
        advance(2900);
        assertNull(next());
        advance(200);
        GuideActivity guide = open(GuideActivity.class, nextStart(GuideActivity.class));
        assertTrue(loading.isFinishing());

        // The page count and the number of indicator dots must agree.
        assertEquals(3, guide.mViewPager.getAdapter().getCount());
        assertEquals(3, guide.mIndicator.getChildCount());
        GuideItemFragment first = (GuideItemFragment) guide.getSupportFragmentManager().getFragments().get(0);
        // The drawable is checked by the resource it was created from, since drawables themselves
        // are not comparable.
        assertEquals(R.drawable.icon_guide1_pictrue, shadowOf(first.mImageView.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, guide.mBtn.getVisibility());
        // Index 2 is the last of the three pages; the 1000 ms advance lets the page change settle
        // before the button's visibility is read.
        guide.mViewPager.setCurrentItem(2);
        advance(1000);
        assertEquals(View.VISIBLE, guide.mBtn.getVisibility());

        guide.mBtn.performClick();
        open(LoginActivity.class, nextStart(LoginActivity.class));
        assertTrue(guide.isFinishing());
    }

    /** J2: empty ID, wrong password (server's message), right password → stored and main screen. */
    @Test
    public void loginWithGroupIdAndPassword() {
        LoginActivity login = openLogin();
        // With the ID field empty, login is refused locally with a toast.
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入家庭ID", ShadowToast.getTextOfLatestToast());

        login.mFamilyId.setText("gd01000001");
        login.mPwdEdit.setText("654321");
        login.findViewById(R.id.login).performClick();
        // The wrong-password reply arrives asynchronously and its toast carries the server's text,
        // so the test polls for it.
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login must start no screen.
        assertNull(next());

        login.mPwdEdit.setText("123456");
        login.findViewById(R.id.login).performClick();
        // Credentials are written to preferences only on the successful attempt.
        Intent main = nextStart(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("gd01000001", SharePrefUtils.getGroupId(app));
        assertEquals("123456", SharePrefUtils.getGroupPwd(app));
        MainActivity shell = open(MainActivity.class, main);
        assertEquals("王家", shell.loginEvent.getNickName());
        assertEquals("王建国", shell.loginEvent.getUsers().get(0).getName());
        assertEquals("监测数据", shell.toolbar_title.getText().toString());
    }

    /** The login screen shows the stored ID; no network, empty password, unknown ID and a gid as ID are refused. */
    @Test
    public void loginRefusesNoNetworkEmptyPasswordAndUnknownIds() {
        SharePrefUtils.setGroupId(app, "gd01000001");
        LoginActivity login = openLogin();
        assertEquals("gd01000001", login.mFamilyId.getText().toString());
        ShadowConnectivityManager net = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The current network is kept so it can be restored after the offline check.
        NetworkInfo online = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        login.findViewById(R.id.login).performClick();
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
        // The first click already had an empty password but got the network toast, so the network
        // check runs before the password check.
        net.setActiveNetworkInfo(online);
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        login.mFamilyId.setText("gd09999999");
        login.mPwdEdit.setText("123456");
        login.findViewById(R.id.login).performClick();
        Wait.until(() -> "家庭ID不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Without this reset the second wait could pass on the toast from the first unknown ID.
        ShadowToast.reset();
        login.mFamilyId.setText("1001");
        login.findViewById(R.id.login).performClick();
        Wait.until(() -> "家庭ID不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next());
    }

    /** J3: a later start logs in with the stored ID and password and opens the main screen. */
    @Test
    public void laterStartLogsInByItself() {
        storeLogin("gd01000001", "123456");
        LoadingActivity loading = open(LoadingActivity.class, new Intent());
        // 3000 ms is the full splash delay, after which the auto-login result decides the next
        // screen.
        advance(3000);
        Intent main = nextStart(MainActivity.class);
        // A gid of 1001 shows the login used the stored gd01000001 account.
        assertEquals(1001, eventOf(main).getGid());
        assertTrue(loading.isFinishing());
    }

    /** A failed auto-login, or none without a network, opens the login screen. */
    @Test
    public void laterStartFallsBackToLogin() {
        storeLogin("gd01000001", "wrong");
        LoadingActivity loading = open(LoadingActivity.class, new Intent());
        advance(3000);
        nextStart(LoginActivity.class);
        assertTrue(loading.isFinishing());

        // With no network, even correct stored credentials lead to the login screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        storeLogin("gd01000001", "123456");
        loading = open(LoadingActivity.class, new Intent());
        advance(3000);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    /** J4: the test account logs in from its dialog; neither its ID nor its password is stored. */
    @Test
    public void testAccountLogsInFromDialog() {
        storeLogin("gd01000001", "123456");
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_login_test).performClick();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_login)).performClick();
        Intent main = nextStart(MainActivity.class);
        assertEquals("gd02000000a", eventOf(main).getGroupId());
        assertEquals("测试老人", eventOf(main).getUsers().get(0).getName());
        assertEquals("gd01000001", SharePrefUtils.getGroupId(app));
        assertEquals("123456", SharePrefUtils.getGroupPwd(app));
    }

    private CaptureActivity openCapture(LoginActivity login) {
        login.findViewById(R.id.btn_login_2code).performClick();
        return open(CaptureActivity.class, nextStart(CaptureActivity.class));
    }

    /** The camera app's intent; taken from both lists Robolectric logs it in. */
    private static Intent camera(CaptureActivity capture) {
        Intent camera = shadowOf(capture).getNextStartedActivityForResult().intent;
        // This drops the plain-list record of the same camera intent, so a later
        // assertNull(next()) in qrCodeFailures is not tripped by it.
        next();
        return camera;
    }

    private static Intent picture(Bitmap bitmap) {
        // The camera's picture comes back as a Bitmap under the "data" extra, the form
        // ACTION_IMAGE_CAPTURE uses when no output URI is given.
        return new Intent().putExtra("data", bitmap);
    }

    private static Bitmap qr(String text) throws Exception {
        // Each set module of the 240 by 240 matrix becomes an opaque black pixel and each clear
        // one opaque white, one setPixel per pixel; m.get takes the column first.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++)
            for (int x = 0; x < 240; x++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        return b;
    }

    /** J5: the camera app's picture of a QR code holding ID and password logs the family in, showing progress meanwhile. */
    @Test
    public void qrCodeLogin() throws Exception {
        LoginActivity login = openLogin();
        CaptureActivity capture = openCapture(login);
        Intent camera = camera(capture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The code's text is JSON holding groupId and password.
        Bitmap code = qr("{\"groupId\":\"gd01000001\",\"password\":\"123456\"}");
        // receiveResult must return in under a second with the progress dialog showing, so
        // decoding and login may not block the main thread.
        long start = System.currentTimeMillis();
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, picture(code));
        assertTrue("the main thread was held", System.currentTimeMillis() - start < 1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(capture.isFinishing());
        // 2000 ms lets the background login finish before the main screen's intent is read.
        advance(2000);
        Intent main = nextStart(MainActivity.class);
        assertEquals(1001, eventOf(main).getGid());
        assertEquals("gd01000001", SharePrefUtils.getGroupId(app));
    }

    /** A picture without a readable code shows the failure; a cancelled camera just returns. */
    @Test
    public void qrCodeFailures() throws Exception {
        LoginActivity login = openLogin();
        CaptureActivity capture = openCapture(login);
        Intent camera = camera(capture);
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK,
                picture(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)));
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        capture = openCapture(login);
        camera = camera(capture);
        // A cancelled capture comes back with null data; the screen just finishes with no toast
        // and no new activity.
        shadowOf(capture).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertTrue(capture.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(next());
    }
}
