/*
 * Robolectric screen tests that start from a logged-in main screen and drive the settings,
 * password, SOS, feedback, about, logout, balance, account-history and transfer screens, then
 * check both the views and the JSON the stub holds afterwards. Helpers such as settings() and
 * balance() navigate from the user-centre page, and the dialog helpers read or press the latest
 * custom dialog by view id. Before each test the EventBus main-thread poster's busy flag is
 * cleared; after each, started UpdateService controllers are destroyed and the instance is
 * unregistered. Tests that count bus events register this instance only once their screens are set
 * up, so the handlers see only later posts.
 */
package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dralelin.zn.Activity.LoginActivity.LoginActivity;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.UserAboutActivity.UserAboutActivity;
import com.dralelin.zn.Activity.UserBalanceActivity.AccountListActivity;
import com.dralelin.zn.Activity.UserBalanceActivity.UserBalanceActivity;
import com.dralelin.zn.Activity.UserModifyPwdActivity.UserModifyPwdActivity;
import com.dralelin.zn.Activity.UserSayActivity.UserSayActivity;
import com.dralelin.zn.Activity.UserScoreActivity.UserScoreActivity;
import com.dralelin.zn.Activity.UserSettingActivity.UserSettingActivity;
import com.dralelin.zn.Activity.UserSosActivity.UserSosActivity;
import com.dralelin.zn.Activity.UserTransferActivity.UserTransferActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Event.CheckModifyPwdBtnEvent;
import com.dralelin.zn.Event.CheckTransferEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.BillDetailModel;
import com.dralelin.zn.Model.FeedbackDataModel;
import com.dralelin.zn.Service.UpdateService;
import com.dralelin.zn.Utils.SharePrefUtils;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Settings (issue 14) and balance, account history, transfer (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends ScreenTestBase {
    /**
     * Every UpdateService controller built by runUpdateService, kept so that destroyServices can
     * destroy each one after the test.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();
    /**
     * Atomic because the onEvent handlers run on the threads that post the check events, not on
     * the test thread.
     */
    private final AtomicInteger checks = new AtomicInteger();
    /**
     * Counts bill-detail replies; it is only touched from the main-thread handler.
     */
    private int billReplies;

    @Before
    public void resetPoster() throws Exception {
        // EventBus's main-thread poster stays marked busy when an earlier test ended with its message still queued
        // (the screens' pollers post from their own threads): events from those threads would never come.
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        // The field is private, so reflective access must be enabled before it can be read; the
        // poster's own class is then looked up from the object actually held.
        poster.setAccessible(true);
        Object p = poster.get(EventBus.getDefault());
        Field active = p.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        // Setting handlerActive to false lets the next main-thread post send a fresh handler
        // message instead of assuming one is already queued.
        active.setBoolean(p, false);
    }

    @After
    public void destroyServices() {
        // Destroys each service this test started, so no UpdateService stays alive into the next
        // test.
        for (ServiceController<?> c : services) c.destroy();
        // Runs for every test, including those that never registered this instance.
        EventBus.getDefault().unregister(this);
    }

    /** The password and transfer screens' once-a-second checks, counted on the threads that post them. */
    public void onEvent(CheckModifyPwdBtnEvent e) {
        checks.incrementAndGet();
    }

    /**
     * Shares the counter with the password check, so the system-back test needs only a single
     * zero.
     */
    public void onEvent(CheckTransferEvent e) {
        checks.incrementAndGet();
    }

    /**
     * The account-history test waits on this count to know that a page request came back,
     * including the one expected to bring no bills.
     */
    public void onEventMainThread(BillDetailModel m) {
        billReplies++;
    }

    private void runUpdateService(Intent intent) {
        // Robolectric does not run a started service by itself, so the test builds it from the
        // very intent the settings screen sent.
        ServiceController<UpdateService> c = Robolectric.buildService(UpdateService.class, intent);
        services.add(c);
        // startCommand(0, 1) passes no flags and start id 1.
        c.create().startCommand(0, 1);
    }

    /** Main screen, page 3 (user centre), its toolbar icon: the settings. */
    private UserSettingActivity settings(MainActivity main) {
        // Index 3 is the user-centre page; idling the looper lets the page switch finish before
        // the toolbar title is checked.
        main.mViewpager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("个人中心", main.toolbar_title.getText().toString());
        // On this page the toolbar's message button opens settings, and openStarted picks up the
        // activity that click started.
        main.toolbar_message.performClick();
        return openStarted(UserSettingActivity.class);
    }

    private UserSettingActivity settings() {
        // Logs in afresh; tests that also need the main screen call settings(main) instead.
        return settings(login());
    }

    private static String dialogText() {
        // Reads the message through the dialog_message view, so it works only for the app's own
        // dialog layout, not for an AlertDialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
    }

    private static void waitForDialog(String text) {
        // Polls until the latest dialog is showing with exactly this message; an earlier dialog
        // with other text does not satisfy it.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text.equals(dialogText()));
    }

    private static void press(int button) {
        // Clicks a button by id in the latest dialog, for example R.id.dialog_positive.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JSONObject account() {
        // Read afresh on each call, so checks see values written meanwhile, such as checkCode.
        return stub.data("money.json").optJSONObject("accounts").optJSONObject("1001");
    }

    // ---- issue 14: settings

    /** Settings from the user page; its own check marks the newer version the server has. */
    @Test
    public void settingsOpenFromUserPageAndMarkNewerVersion() throws Exception {
        UserSettingActivity s = settings();
        assertEquals("设置", text(s, R.id.toolbar_title));
        // Waits for the version text with its new-version mark and three spaces; the red colour is
        // the second sign of the newer version.
        Wait.until(() -> s.version.getText().toString().equals("2.2   新"));
        assertEquals(app.getResources().getColor(R.color.red), s.version.getCurrentTextColor());
    }

    /** Version row: dialog with the newer version, download from the server with progress, then install. */
    @Test
    public void versionCheckDownloadsNewerAppAndOffersInstall() throws Exception {
        UserSettingActivity s = settings();
        Wait.until(() -> s.version.getText().toString().contains("新"));
        // Registers external-storage stats with the StatFs shadow, so space queries on that
        // directory report 50000 free and available blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // Clears earlier started services, so the next one read is the one the version row starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        s.findViewById(R.id.version_layout).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        runUpdateService(service);

        // The newer version is offered in an AlertDialog whose title is the version name and whose
        // message lists the changes; accepting it starts the download.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2.2", shadowOf(offer).getTitle().toString());
        assertEquals("新增悬浮拨号按钮拖动记忆\n修复SOS号码保存后不刷新的问题", shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> shown = new HashSet<>();
        // Polls for up to 10 s, collecting each notification text seen along the way, so the 100%
        // progress text still counts after a later notification is shown.
        long deadline = System.currentTimeMillis() + 10000;
        while (!shown.contains("点击安装") && System.currentTimeMillis() < deadline) {
            // When the main looper has work, only one task runs, so each notification can be read
            // before the next; otherwise the loop waits 5 ms for work posted from other threads.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else SystemClock.sleep(5);
            for (Notification n : shadowOf(nm).getAllNotifications())
                shown.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        // On failure the message lists every text collected.
        assertTrue(shown.toString(), shown.contains("已经下载100%") && shown.contains("点击安装"));
        assertTrue(ShadowToast.showedToast("开始下载"));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File apk = new File(Environment.getExternalStorageDirectory(), "DralelinXiTe/update/XiTeZn.apk");
        // The saved file must be exactly 256 × 1024 = 262144 bytes.
        assertEquals(256 * 1024, apk.length());
        // Installing means an ACTION_VIEW intent with the APK MIME type that points at the saved
        // file.
        Intent install = waitForStart(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    /** With no newer version on the server the row says so and the version stays as it is. */
    @Test
    public void versionCheckWithoutNewerVersionSaysUpToDate() throws Exception {
        // Sets the server's newest versionCode to 20 before the screen opens; the test expects
        // this not to count as newer.
        stub.data("settings.json").getJSONObject("newest").put("versionCode", 20);
        UserSettingActivity s = settings();
        s.findViewById(R.id.version_layout).performClick();
        Intent service = null;
        // Drains all started services and keeps the last one, since others may already have been
        // started before the click.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) service = i;
        runUpdateService(service);
        Wait.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The version stays a plain 2.1 with no mark, and no offer dialog appears.
        assertEquals("2.1", s.version.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The push switch stops and resumes the push service. */
    @Test
    public void pushSwitchStopsAndResumesPush() throws Exception {
        UserSettingActivity s = settings();
        // Push starts switched on; each change of the switch must stop or resume JPush at once and
        // store the choice in SharePrefUtils.
        assertTrue(s.switch_push.isChecked());
        s.switch_push.setChecked(false);
        assertTrue(JPushInterface.isPushStopped(app));
        assertFalse(SharePrefUtils.getIsReceivePush(app));
        s.switch_push.setChecked(true);
        assertFalse(JPushInterface.isPushStopped(app));
        assertTrue(SharePrefUtils.getIsReceivePush(app));
    }

    /** The floating dial switch shows and hides the button; a tap asks, then calls the current elder. */
    @Test
    public void floatingDialButtonCallsCurrentElder() throws Exception {
        UserSettingActivity s = settings();
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        s.switch_dialog.setChecked(true);
        View dial = null;
        // The overlay added through the WindowManager is found among the shadow's views by its
        // dial_system child.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) if (v.findViewById(R.id.dial_system) != null) dial = v.findViewById(R.id.dial_system);
        assertTrue(SharePrefUtils.getIsDialog(app));

        // A down, then an up 2 px right and 1 px down within 50 ms, is meant as a tap rather than
        // a drag, so the call-confirm dialog opens.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 40, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 42, 41, 0));
        assertEquals("是否拨打王建国的电话13800138001", dialogText());
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        press(R.id.dialog_positive);
        Intent call = waitForStart(Intent.ACTION_CALL);
        // The call intent's data is the elder's number with the tel: scheme.
        assertEquals("tel:13800138001", call.getDataString());

        s.switch_dialog.setChecked(false);
        // Turning the switch off must remove the overlay, so no window may still contain
        // dial_system.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) assertNull(v.findViewById(R.id.dial_system));
    }

    /** A changed group password is stored on the server: the dialog leads to login, which then needs it. */
    @Test
    public void passwordChangeMakesNextLoginNeedTheNewOne() throws Exception {
        UserSettingActivity s = settings();
        s.findViewById(R.id.modify_password_layout).performClick();
        UserModifyPwdActivity pwd = openStarted(UserModifyPwdActivity.class);
        assertEquals("gd01000001", pwd.family_id.getText().toString());
        pwd.old_password.setText("123456");
        pwd.new_password.setText("654321");
        // The confirm button becomes clickable only after the screen's periodic check sees both
        // fields filled, hence the wait.
        Wait.until(() -> pwd.modify_pwd_enter.isClickable());
        pwd.modify_pwd_enter.performClick();
        waitForDialog("密码已修改,请重新登录!");
        // The new password must be on the server before the dialog is confirmed.
        assertEquals("654321", stub.group("gd01000001").getString("password"));
        press(R.id.dialog_positive);
        // Confirming finishes the password screen and starts login.
        assertTrue(pwd.isFinishing());

        LoginActivity login = openStarted(LoginActivity.class);
        login.mFamilyId.setText("gd01000001");
        login.mPwdEdit.setText("123456");
        login.findViewById(R.id.login).performClick();
        // The old password now gets the server's wrong-password toast, and only the new one
        // reaches the main screen.
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login.mPwdEdit.setText("654321");
        login.findViewById(R.id.login).performClick();
        openStarted(MainActivity.class);
    }

    /** A wrong old password is flagged on the screen; one the server no longer has is refused with its message. */
    @Test
    public void passwordChangeRefusesWrongOldPassword() throws Exception {
        UserSettingActivity s = settings();
        s.findViewById(R.id.modify_password_layout).performClick();
        UserModifyPwdActivity pwd = openStarted(UserModifyPwdActivity.class);
        pwd.old_password.setText("111111");
        // Moving focus away from the old-password field is what makes the screen flag 111111 as
        // wrong.
        pwd.new_password.requestFocus();
        assertEquals("旧密码错误,请重新输入.", pwd.old_password_hint.getText().toString());

        stub.group("gd01000001").put("password", "abcdef"); // changed on another phone meanwhile
        pwd.old_password.setText("123456");
        pwd.new_password.setText("654321");
        // This time the screen's own check accepts 123456 but the server holds abcdef, so the
        // refusal comes from the server and its password stays unchanged.
        pwd.modify_pwd_enter.performClick();
        Wait.until(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abcdef", stub.group("gd01000001").getString("password"));
    }

    /** SOS numbers: the stored five are read, a changed one is saved (binding), a malformed one is refused. */
    @Test
    public void sosNumbersReadSavedAndMalformedRefused() throws Exception {
        UserSettingActivity s = settings();
        s.findViewById(R.id.sos_setting_layout).performClick();
        UserSosActivity sos = openStarted(UserSosActivity.class);
        // The hint changes only once the server's numbers arrive; slot 2 is empty, and a filled
        // slot shows its clear button.
        Wait.until(() -> "当前SOS号码如下".equals(sos.sos_hint.getText().toString()));
        assertEquals("13800138011", sos.sos_num0.getText().toString());
        assertEquals("", sos.sos_num2.getText().toString());
        assertEquals("13800138013", sos.sos_num4.getText().toString());
        assertEquals(View.VISIBLE, sos.sos_num0_clear.getVisibility());

        sos.sos_num2.setText("13912345678");
        sos.toolbar_save.performClick();
        Wait.until(() -> "设置绑定中...".equals(sos.sos_hint.getText().toString()));
        JSONObject stored = stub.data("settings.json").getJSONObject("sos").getJSONObject("2001");
        // Screen slots count from 0 and server fields from 1, so slot 2 of elder 2001 is stored as
        // sosNum3.
        assertEquals("13912345678", stored.getString("sosNum3"));

        sos.sos_num1.setText("1381234");
        sos.toolbar_save.performClick();
        // A 7-digit number is refused with a toast, before anything is sent.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        sos.sos_num1.setText("");
        sos.sos_num0_clear.performClick();
        sos.toolbar_save.performClick();
        // With slots 0 and 1 empty the save is refused with the enter-number toast, and sosNum2
        // still holds its first value, so neither refused save reached the server.
        assertEquals("请输入SOS号码", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138012", stub.data("settings.json").getJSONObject("sos").getJSONObject("2001").getString("sosNum2"));
    }

    /** An elder without SOS numbers shows that none are set. */
    @Test
    public void sosForElderWithoutNumbersSaysNoneSet() throws Exception {
        settings();
        // settings() is used only to log in; index 1 selects the other elder, and the SOS screen
        // is then opened directly so that it loads that elder.
        UserInfo.setCurIndex(1);
        UserSosActivity sos = open(UserSosActivity.class, new Intent(app, UserSosActivity.class));
        Wait.until(() -> "尚未设置SOS号码".equals(sos.sos_hint.getText().toString()));
        assertEquals("", sos.sos_num0.getText().toString());
    }

    /** Feedback: the conversation comes in order, a post shows and is stored, a pull brings older ones (the greeting). */
    @Test
    public void feedbackPulledAndPosted() throws Exception {
        UserSettingActivity s = settings();
        s.findViewById(R.id.say_someting_layout).performClick();
        UserSayActivity say = openStarted(UserSayActivity.class);
        // The list's adapter is wrapped with header and footer views, so the data adapter is
        // unwrapped to count messages only.
        ListAdapter list = ((HeaderViewListAdapter) say.mListView.getRefreshableView().getAdapter()).getWrappedAdapter();
        Wait.until(() -> list.getCount() == 3);
        // Items are in conversation order: the first page has 3, from index 0 to 2.
        assertEquals("血压图表能不能按周显示？", ((FeedbackDataModel) list.getItem(0)).getContent());
        assertEquals("手表定位有时不准", ((FeedbackDataModel) list.getItem(2)).getContent());

        say.sumbit_btn.performClick();
        // An empty message is refused with a toast and is not counted.
        assertEquals("不能发送空消息!", ShadowToast.getTextOfLatestToast());
        say.feedback_edit.setText("希望增加用药提醒");
        say.sumbit_btn.performClick();
        Wait.until(() -> list.getCount() == 4);
        assertEquals("希望增加用药提醒", ((FeedbackDataModel) list.getItem(3)).getContent());
        // The post is appended to the group's feedback array on the server, which now has 4
        // entries.
        assertEquals(4, stub.data("settings.json").getJSONObject("feedback").getJSONArray("gd01000001").length());
        // Advancing the main clock by 500 ms brings the thank-you reply as a fifth item, at index
        // 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("感谢您的宝贵意见,我们会尽快回复您。", ((FeedbackDataModel) list.getItem(4)).getContent());

        for (int i = 0; i < 10; i++) { // back to the top, then pulled down
            say.mListView.getRefreshableView().scrollListBy(-200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A down near the top, a move 595 px down and an up form the pull gesture that asks for
        // older messages.
        say.mListView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 5, 0));
        say.mListView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 600, 0));
        say.mListView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 600, 0));
        Wait.until(() -> list.getCount() == 6);
        // The pull adds one older message, 5 + 1 = 6, and it is a reply (isReply "1") placed
        // first.
        assertEquals("1", ((FeedbackDataModel) list.getItem(0)).getIsReply());
    }

    /** About shows the app with its version; the rating screen opens. */
    @Test
    public void aboutAndRatingScreens() throws Exception {
        UserSettingActivity s = settings();
        s.findViewById(R.id.about_xite_layout).performClick();
        UserAboutActivity about = openStarted(UserAboutActivity.class);
        assertEquals("关于", about.toolbar_title.getText().toString());
        // The about page renders HTML through loadDataWithBaseURL, and that HTML must contain the
        // installed version 2.1.
        assertTrue(shadowOf(about.web).getLastLoadDataWithBaseURL().data.contains("版本 2.1"));
        // Settings is still open behind the about screen, so its rating row can be clicked next.
        s.findViewById(R.id.give_score_layout).performClick();
        UserScoreActivity score = openStarted(UserScoreActivity.class);
        assertEquals("赞扬", score.toolbar_title.getText().toString());
    }

    /** Logout: confirmed, the server is told, the stored password cleared, back to login. */
    @Test
    public void logoutTellsServerClearsSessionAndShowsLogin() throws Exception {
        MainActivity main = login();
        UserSettingActivity s = settings(main);
        // Login stored the password; logout must clear it to empty and flag the next login as a
        // first one.
        assertEquals("123456", SharePrefUtils.getGroupPwd(app));
        s.exit_app_btn.performClick();
        assertEquals("确认退出账号?", dialogText());
        press(R.id.dialog_positive);
        waitForStart(LoginActivity.class.getName());
        // optBoolean defaults to true, so this fails both when online stays true and when the flag
        // was never written.
        assertFalse(stub.group("gd01000001").optBoolean("online", true));
        assertEquals("", SharePrefUtils.getGroupPwd(app));
        assertTrue(SharePrefUtils.getIsFirstLogin(app));
        assertTrue(s.isFinishing());
        // Both the settings screen and the main screen under it must be finishing.
        assertTrue(main.isFinishing());
    }

    /** Logout answered without its jsonData (an error reply) still clears the session and shows login. */
    @Test
    public void logoutAnsweredWithErrorStillShowsLogin() throws Exception {
        // The stub answers logout with only an error code and message, with no jsonData, and the
        // client must still log out locally.
        stub.on("logout", r -> new JSONObject().put("errorCode", "1001").put("errorMsg", "家庭不存在"));
        MainActivity main = login();
        UserSettingActivity s = settings(main);
        s.exit_app_btn.performClick();
        press(R.id.dialog_positive);
        waitForStart(LoginActivity.class.getName());
        assertEquals("", SharePrefUtils.getGroupPwd(app));
        assertTrue(main.isFinishing());
    }

    // ---- issue 15: balance, account history, transfer

    private UserBalanceActivity balance() {
        MainActivity main = login();
        main.mViewpager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.row_balance).performClick();
        UserBalanceActivity b = openStarted(UserBalanceActivity.class);
        // Returns only once the server's available balance, 980, is shown.
        Wait.until(() -> "980".equals(b.balance_available.getText().toString()));
        return b;
    }

    /** Balance from the user page: total, available, locked, the locked-money note, the ways on. */
    @Test
    public void balanceShownWithLockNoteAndWaysIn() throws Exception {
        UserBalanceActivity b = balance();
        // The figures fit together: 980 available plus 300 locked is 1280 total.
        assertEquals("1280", b.balance_total.getText().toString());
        assertEquals("300", b.balance_lock.getText().toString());
        b.findViewById(R.id.balance_lock_layout).performClick();
        // The lock row shows its note in a popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        b.findViewById(R.id.balance_bill).performClick();
        waitForStart(AccountListActivity.class.getName());
        b.findViewById(R.id.balance_transfer).performClick();
        Intent transfer = waitForStart(UserTransferActivity.class.getName());
        // The transfer screen gets the available money as a serialized UseBalanceEvent extra.
        assertEquals("980", ((UseBalanceEvent) transfer.getSerializableExtra("UseBalanceEvent")).getAvailableMoney());
    }

    /** Account history: cashback months newest first, the bills of each; the next page adds to its months, also after it failed once. */
    @Test
    public void accountHistoryShowsMonthsAndPagesBills() throws Exception {
        UserBalanceActivity b = balance();
        b.findViewById(R.id.balance_bill).performClick();
        AccountListActivity list = openStarted(AccountListActivity.class);
        // The adapter is set only once the first page has arrived.
        Wait.until(() -> list.mListView.getExpandableListAdapter() != null);
        android.widget.ExpandableListAdapter a = list.mListView.getExpandableListAdapter();
        // Three month groups on the first page: 11 bills, 9 bills, and none in the third.
        assertEquals(3, a.getGroupCount());
        assertEquals(" +120", text(list, R.id.bill_repay_money));
        assertEquals(11, a.getChildrenCount(0));
        assertEquals(9, a.getChildrenCount(1));
        assertEquals(0, a.getChildrenCount(2));

        // Registers only now, so billReplies counts just the page requests below.
        EventBus.getDefault().register(this);
        JSONObject accounts = stub.data("money.json").getJSONObject("accounts");
        // With account 1001 removed, the next page request comes back without its bills;
        // billReplies shows that the reply arrived, and group 2 stays empty.
        Object mine = accounts.remove("1001");
        // Selecting the last row and reporting SCROLL_STATE_IDLE by hand is the trigger for the
        // next page.
        list.mListView.setSelection(list.mListView.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(list.mListView, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Wait.until(() -> billReplies == 1);
        assertEquals(0, a.getChildrenCount(2));
        // With the account restored, the same trigger must request the page again: it adds 5 bills
        // to the third month and 3 to the second (9 to 12), while the first stays at 11.
        accounts.put("1001", mine);
        list.onScrollStateChanged(list.mListView, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Wait.until(() -> a.getChildrenCount(2) == 5);
        assertEquals(12, a.getChildrenCount(1));
        assertEquals(11, a.getChildrenCount(0));
    }

    /** Transfer: the SMS code is asked (countdown), the server checks it and moves the money; the balance falls. */
    @Test
    public void transferWithCheckCodeMovesMoney() throws Exception {
        UserBalanceActivity b = balance();
        b.findViewById(R.id.balance_transfer).performClick();
        UserTransferActivity t = openStarted(UserTransferActivity.class);
        // The hint states a 100 yuan minimum per transfer and 1 to 3 working days until arrival.
        assertEquals("每次转账金额不少于100元，到账时间为1-3个工作日", t.transfer_hint.getText().toString());
        t.transferMoney.setText("200");
        // The code field becomes focusable once a valid amount is entered; focusing it asks
        // whether to send the SMS code to the masked phone.
        Wait.until(() -> t.checkCode.isFocusable());
        t.checkCode.requestFocus();
        assertEquals("向  138****8001\n 发送验证码", dialogText());
        press(R.id.dialog_positive);
        // A checkCode on the server account shows the code was sent; the countdown then starts at
        // 59 S.
        Wait.until(() -> account().has("checkCode"));
        Wait.until(() -> t.timer_or_hint.getText().toString().equals("59 S"));

        // The code is read back from the account data.
        t.checkCode.setText(account().getString("checkCode"));
        t.btn_request_transfer.performClick();
        // The confirm dialog shows the masked card number and the amount of 200.
        assertEquals("向  6222****0571 账号转入人民币 \n200 元", dialogText());
        press(R.id.dialog_positive);
        waitForDialog("您已申请成功,我们会在24小时内完成您的转账业务,感谢你的支持.");
        press(R.id.dialog_positive);
        // After success, 980 - 200 = 780 is available and 1280 - 200 = 1080 is the total, and the
        // balance screen behind shows 780 as well.
        Wait.until(() -> "780".equals(t.transfer_useful_momney.getText().toString()));
        assertEquals("1080", t.transfer_total_momney.getText().toString());
        assertEquals("780", b.balance_available.getText().toString());
    }

    /** A wrong code gets the server's refusal; more than the available money, or a part of a yuan, is refused. */
    @Test
    public void transferRefusesWrongCodeAndTooLargeAmount() throws Exception {
        UserBalanceActivity b = balance();
        b.findViewById(R.id.balance_transfer).performClick();
        UserTransferActivity t = openStarted(UserTransferActivity.class);
        t.transferMoney.setText("200");
        Wait.until(() -> t.checkCode.isFocusable());
        t.checkCode.requestFocus();
        press(R.id.dialog_positive);
        Wait.until(() -> account().has("checkCode"));
        String code = account().getString("checkCode");

        // Picks a code that surely differs from the real one.
        t.checkCode.setText(code.equals("000000") ? "111111" : "000000");
        t.btn_request_transfer.performClick();
        press(R.id.dialog_positive);
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        t.transferMoney.setText("5000");
        t.checkCode.setText(code);
        t.btn_request_transfer.performClick();
        // 5000 is more than the 980 available and is refused on the screen with a toast.
        assertEquals("转账金额大于可用余额", ShadowToast.getTextOfLatestToast());
        t.transferMoney.setText("12.5");
        t.btn_request_transfer.performClick();
        // 12.5 is not a whole number of yuan, so the screen shows its enter-an-amount dialog.
        assertEquals("请先输入转账金额", dialogText());
        // None of the refused attempts moved money: the balance is still 980.
        assertEquals(980, account().getInt("availableMoney"));
    }

    /** Left with the system back key, the password and transfer screens stop their once-a-second checks. */
    @Test
    public void systemBackStopsPasswordAndTransferChecks() throws Exception {
        MainActivity main = login();
        // The password screen opens first and the transfer screen after it, so both periodic
        // checks run at the same time.
        settings(main).findViewById(R.id.modify_password_layout).performClick();
        UserModifyPwdActivity pwd = openStarted(UserModifyPwdActivity.class);
        main.findViewById(R.id.row_balance).performClick();
        UserBalanceActivity b = openStarted(UserBalanceActivity.class);
        Wait.until(() -> "980".equals(b.balance_available.getText().toString()));
        b.findViewById(R.id.balance_transfer).performClick();
        UserTransferActivity t = openStarted(UserTransferActivity.class);
        // Each screen is left through onBackPressed and then closed, the path that must stop its
        // check.
        pwd.onBackPressed();
        close(pwd);
        t.onBackPressed();
        close(t);
        Thread.sleep(1200); // a check already under way
        EventBus.getDefault().register(this);
        Thread.sleep(2500);
        // Registration comes after the 1.2 s wait, so a check already running is not counted; a
        // once-a-second check would post about twice in the next 2.5 s, so zero shows that both
        // stopped.
        assertEquals(0, checks.get());
    }
}
