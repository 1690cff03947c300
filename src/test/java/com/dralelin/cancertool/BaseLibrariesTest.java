/*
 * Robolectric tests that reach the app's shared helpers through the screens and adapters that use
 * them. They cover posting forms and getting replies on the main thread, keeping the login reply
 * in a file, the once-a-day update check, offline message caching, date and time pickers that
 * refuse future values, the chat and service list adapters, the pull-to-refresh list and its
 * footer, and the floating dial button. Requests go to the host string resource plus a path, and
 * the replies come from the stub's data, which some tests edit. Several tests depend on the seeded
 * family gd01000001 logging in as gid 1001.
 */
package com.dralelin.cancertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.dralelin.cancertool.Util.FileUtils;
import com.dralelin.cancertool.Util.HttpUtils;
import com.dralelin.pull_to_refresh_expandablelist.CommonFooterView;
import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageAdapter;
import com.dralelin.zn.Activity.LocationActivity.LocationActivity;
import com.dralelin.zn.Activity.MainActivity.BaseActivityStart;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.MessageActivity.MessageActivity;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.Fragment.ServiceFragment.ServiceAdapter;
import com.dralelin.zn.Model.FamilyMessageModel;
import com.dralelin.zn.Model.VipServeListModel;
import com.dralelin.zn.R;
import com.dralelin.zn.ScreenTestBase;
import com.dralelin.zn.Service.UpdateService;
import com.dralelin.zn.Utils.SharePrefUtils;
import com.dralelin.zn.Wait;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Issue 3: the rules the base libraries hold, through the screens and adapters that use them. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibrariesTest extends ScreenTestBase {
    /**
     * Makes the connectivity manager report a disconnected Wi-Fi network as the active one, so any
     * connectivity check sees the app offline for the rest of the test.
     */
    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Reads a TextView's text by id. It fails with a ClassCastException if the view is not a
     * TextView, or a NullPointerException if the id is absent.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // ---- HttpUtils, FileUtils, network check ----

    /** post sends the form to the URL and hands the reply to its handler on the main thread; a null form is sent too. */
    @Test
    public void postDeliversReplyOnMainThread() throws Exception {
        // Arrays let the anonymous handlers pass results out, since captured locals must be
        // effectively final. Slot 0 is for the form post and slot 1 for the null-form post.
        String[] body = new String[2];
        boolean[] onMain = new boolean[1];
        RequestParams params = new RequestParams();
        // The login JSON travels as a string in the jsonData form field.
        params.add("jsonData", "{\"groupId\":\"gd01000001\",\"groupPassword\":\"123456\"}");
        HttpUtils.post(app, app.getString(R.string.host) + "login_request", params, new TextHttpResponseHandler() {
            public void onSuccess(int status, Header[] headers, String s) {
                // Records which thread ran the callback; the assertion below requires the main
                // looper.
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                body[0] = s;
            }

            public void onFailure(int status, Header[] headers, String s, Throwable t) {
                // Failure still writes a non-null value so the wait ends. Parsing that text as
                // JSON then throws, so a failed request fails the test instead of timing out.
                body[0] = "failed " + status;
            }
        });
        // Same URL with a null form: the request is still sent, and the reply carries an error
        // message instead of data.
        HttpUtils.post(app, app.getString(R.string.host) + "login_request", null, new TextHttpResponseHandler() {
            public void onSuccess(int status, Header[] headers, String s) {
                body[1] = s;
            }

            public void onFailure(int status, Header[] headers, String s, Throwable t) {
                body[1] = "failed " + status;
            }
        });
        // Both replies may arrive in either order; the wait needs both.
        Wait.until(() -> body[0] != null && body[1] != null);
        assertTrue(onMain[0]);
        assertEquals(1001, new JSONObject(body[0]).getJSONObject("data").getInt("gid"));
        assertEquals("家庭ID不存在", new JSONObject(body[1]).getString("errorMsg"));
    }

    /** Logs in through the app's own request, which keeps the reply with FileUtils; opens the main screen with what reads back. */
    private MainActivity openMain() {
        // A plain Activity serves as the controller's context and as the screen that launches
        // MainActivity.
        Activity host = build(Activity.class, new Intent()).get();
        new XiTeController(host).login("gd01000001", "123456");
        // Login completes asynchronously, so the test polls until the reply object can be read
        // back from login.bat.
        Wait.until(() -> FileUtils.readObject(app, "login.bat") != null);
        LoginEvent saved = (LoginEvent) FileUtils.readObject(app, "login.bat");
        assertEquals(1001, saved.getGid());
        // The main screen is launched with the object read from the file, so what it shows depends
        // on that saved copy.
        MainActivity.launch(host, saved);
        return openStarted(MainActivity.class);
    }

    /**
     * Drains the whole queue of started services and reports whether any was UpdateService. The |=
     * keeps looping rather than returning early, so the queue is always emptied and a later call
     * sees only services started after this one.
     */
    private boolean updateCheckStarted() {
        Intent s;
        boolean found = false;
        while ((s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            found |= s.getComponent().getClassName().equals(UpdateService.class.getName());
        return found;
    }

    /** The main screen checks for updates once a day (a date a year ago is not today) and not when the network is down. */
    @Test
    public void updateCheckOncePerDayAndOnlyOnline() {
        String today = LocalDate.now().toString();
        // A stored date a year back cannot equal today, so the first open must start the check.
        SharePrefUtils.setLastDate(app, LocalDate.now().minusYears(1).toString());
        MainActivity main = openMain();
        assertTrue(updateCheckStarted());
        // The check stores today's date, and that stored date is what stops the next launch from
        // checking again.
        assertEquals(today, SharePrefUtils.getLastDate(app));

        // A second launch on the same day while online starts no check.
        MainActivity.launch(main, main.loginEvent);
        openStarted(MainActivity.class);
        assertFalse(updateCheckStarted());

        // An old date would normally trigger a check, but offline no service starts and the stored
        // date stays as it was.
        SharePrefUtils.setLastDate(app, "2020-01-01");
        offline();
        MainActivity.launch(main, main.loginEvent);
        openStarted(MainActivity.class);
        assertFalse(updateCheckStarted());
        assertEquals("2020-01-01", SharePrefUtils.getLastDate(app));
    }

    /** Offline, my messages show the list saved when last online, not the server's newer one nor the empty fallback. */
    @Test
    public void offlineMessagesShowLastSavedList() throws Exception {
        MainActivity main = openMain();
        MessageActivity.launch(main, 0);
        ListView list = openStarted(MessageActivity.class).findViewById(R.id.message_listview);
        // Waits for the four rows to load. Row 1 holds the reminder whose text is compared.
        Wait.until(() -> list.getCount() == 4);
        String shown = "今天还没有测量血压，请提醒王建国测量。";
        assertEquals(shown, text(list.getAdapter().getView(1, null, list), R.id.tv_message_result));

        // Changes the reminder in the stub's data after the first load. Going offline next means
        // the screen can only show its saved copy, so seeing the old text proves the copy was
        // used.
        stub.data("remind.json").getJSONObject("reminders").getJSONObject("1001").getJSONObject("checkMsg").put("content", "新的提醒");
        offline();
        MessageActivity.launch(main, 0);
        ListView again = openStarted(MessageActivity.class).findViewById(R.id.message_listview);
        Wait.until(() -> again.getCount() == 4);
        assertEquals(shown, text(again.getAdapter().getView(1, null, again), R.id.tv_message_result));
    }

    // ---- time comparisons ----

    private static void pickDate(View field, LocalDate d) {
        // Clicking the field opens the date dialog. DatePickerDialog months count from 0, hence
        // the -1. After the confirm button is pressed, idling the main looper lets the field's
        // handler react.
        field.performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(int hour, int minute) {
        // Clicks nothing itself: it expects a time dialog that the confirmed date has already
        // opened.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The track window refuses a day after today, and a time after now on either side; the labels keep their times. */
    @Test
    public void trackTimesAfterNowAreRefused() {
        Activity host = build(Activity.class, new Intent()).get();
        LocationActivity.launch(host, "2001");
        openStarted(LocationActivity.class).mLocationBtn.performClick();
        // The track button shows a popup whose content view holds the start and end fields.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView start = pop.findViewById(R.id.start_time), end = pop.findViewById(R.id.end_time);
        String startShown = start.getText().toString(), endShown = end.getText().toString();

        // Tomorrow in the end field is refused with a toast. The date dialog is then expected to
        // show again, and the test dismisses it to go on.
        pickDate(end, LocalDate.now().plusDays(1));
        assertEquals("不能超过当前日期!", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Two minutes ahead keeps the chosen time in the future even if a minute boundary passes
        // before the check runs.
        LocalDateTime later = LocalDateTime.now().plusMinutes(2);
        if (!later.toLocalDate().equals(LocalDate.now())) return; // no later minute left today
        for (TextView field : Arrays.asList(start, end)) {
            // Resetting the toasts means each round's assertion sees only that round's toast.
            ShadowToast.reset();
            pickDate(field, LocalDate.now());
            pickTime(later.getHour(), later.getMinute());
            assertEquals("不能超过当前时间!", ShadowToast.getTextOfLatestToast());
            // After the refusal a time dialog is still showing; it is dismissed before the other
            // field is tried.
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // After every refusal both labels still read what they showed when the popup opened.
        assertEquals(startShown, start.getText().toString());
        assertEquals(endShown, end.getText().toString());
    }

    /** Chat rows say "刚刚" for now and give the date for last year; a recycled row shows its new message. */
    @Test
    public void chatAdapterReplacesRowsAndShowsTimeAgo() {
        // Times are formatted in the pattern the message model is built from.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now(), lastYear = now.minusYears(1);
        FamilyMessageAdapter adapter = new FamilyMessageAdapter(app);
        adapter.replaceAll(Arrays.asList(new FamilyMessageModel("1", "a", 0, "早", now.format(f), "", ""),
                new FamilyMessageModel("2", "a", 0, "去年", lastYear.format(f), "", "")));
        ListView parent = new ListView(app);
        View row = adapter.getView(0, null, parent);
        assertEquals("刚刚", text(row, R.id.tv_time));
        // Passing row 0's view back as the convertView must return that same view, rebound to item
        // 1.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("去年", text(row, R.id.chat_content));
        // A message from a year ago shows only its date part.
        assertEquals(lastYear.toLocalDate().toString(), text(row, R.id.tv_time));

        // replaceAll drops earlier rows, so the count becomes 1, not 3.
        adapter.replaceAll(Arrays.asList(new FamilyMessageModel("3", "b", 1, "新", now.format(f), "", "")));
        assertEquals(1, adapter.getCount());
        assertEquals("新", text(adapter.getView(0, null, parent), R.id.chat_content));
    }

    // ---- adapter list updates ----

    private static List<VipServeListModel> services(String... titles) throws Exception {
        // Builds service models through buildJson from objects with a title and an empty pic.
        JSONArray a = new JSONArray();
        for (String t : titles) a.put(new JSONObject().put("title", t).put("pic", ""));
        return VipServeListModel.buildJson(a);
    }

    /** replaceAll swaps the list, addAll and add append, each telling the list view; a recycled row shows its new item. */
    @Test
    public void serviceAdapterReplacesAndAppends() throws Exception {
        ServiceAdapter adapter = new ServiceAdapter(app);
        ListView list = new ListView(app);
        list.setAdapter(adapter);
        // Counts onChanged calls, one for each notification the adapter sends.
        int[] changes = new int[1];
        adapter.registerDataSetObserver(new android.database.DataSetObserver() {
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.replaceAll(services("体检", "陪诊"));
        adapter.addAll(services("护理"));
        adapter.add(services("康复").get(0));
        assertEquals(4, adapter.getCount());
        // Three changes: one each for replaceAll, addAll and add.
        assertEquals(3, changes[0]);
        View row = adapter.getView(0, null, list);
        assertEquals("体检", text(row, R.id.tv_service_content));
        // Row 0's view reused for position 3 must come back as the same view, now showing the
        // fourth item.
        assertSame(row, adapter.getView(3, row, list));
        assertEquals("康复", text(row, R.id.tv_service_content));

        adapter.replaceAll(services("体检"));
        assertEquals(1, adapter.getCount());
        // The second replaceAll notifies once more, making 4.
        assertEquals(4, changes[0]);
    }

    // ---- pull to refresh ----

    private static void drag(View v, float from, float to) {
        // Down, move and up all share one timestamp. x is fixed at 100 while y goes from the start
        // to the end of the drag, and each event is recycled after dispatch.
        long t = SystemClock.uptimeMillis();
        for (Object[] s : new Object[][]{{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
            MotionEvent e = MotionEvent.obtain(t, t, (Integer) s[0], 100, (Float) s[1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** A short pull does nothing; a long one refreshes once until onRefreshComplete; the header row shifts items by one; the footer shows its states. */
    @Test
    public void pullToRefreshStates() throws Exception {
        Activity host = build(Activity.class, new Intent()).get();
        PullToRefreshListView pull = new PullToRefreshListView(host);
        ServiceAdapter adapter = new ServiceAdapter(host);
        adapter.replaceAll(services("体检", "陪诊"));
        pull.setAdapter(adapter);
        host.setContentView(pull);
        // Idling lets layout and posted work finish before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        int[] refreshes = new int[1];
        pull.setOnRefreshListener(v -> refreshes[0]++);
        View header = pull.findViewById(R.id.pull_header_content);

        // A 30 px pull is too short to refresh, and the header stays hidden.
        drag(pull, 10, 40);
        assertEquals(0, refreshes[0]);
        assertEquals(View.GONE, header.getVisibility());
        // A 390 px pull starts a refresh, shows the header with its refreshing text and fires the
        // listener once.
        drag(pull, 10, 400);
        assertEquals(1, refreshes[0]);
        assertTrue(pull.isRefreshing());
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("正在刷新...", text(pull, R.id.pull_header_text));
        // A pull made while refreshing does not fire the listener again.
        drag(pull, 10, 400);
        assertEquals(1, refreshes[0]);
        // Only onRefreshComplete clears the refreshing state; after it the next long pull fires
        // again.
        pull.onRefreshComplete();
        assertFalse(pull.isRefreshing());
        assertEquals(View.GONE, header.getVisibility());
        drag(pull, 10, 400);
        assertEquals(2, refreshes[0]);

        // The header row sits at position 0 of the inner list's adapter, so adapter item 0 appears
        // at position 1.
        assertSame(adapter.getItem(0), pull.getRefreshableView().getAdapter().getItem(1));
        View footer = pull.findViewById(R.id.footer_content), progress = pull.findViewById(R.id.footer_progress);
        // RESET shows the footer without progress, LOADING shows both, and HIDE hides the footer.
        pull.setState(CommonFooterView.State.RESET);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        pull.setState(CommonFooterView.State.LOADING);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        pull.setState(CommonFooterView.State.HIDE);
        assertEquals(View.GONE, footer.getVisibility());
    }

    // ---- home key ----

    private View dialButton() {
        // Searches the views held by the window manager for one containing dial_system. It returns
        // null when the floating button is not attached.
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews())
            if (v.findViewById(R.id.dial_system) != null) return v;
        return null;
    }

    private void closeDialogs(String reason) {
        // Broadcasts ACTION_CLOSE_SYSTEM_DIALOGS with a reason extra, as the system does for the
        // home or recent-apps key. Idling delivers it to the registered receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home and recent-apps keys hide the floating dial button, which comes back with the screen; other reasons leave it. */
    @Test
    public void homeAndRecentKeysHideDialButton() {
        // The dial preference is turned on before the screen is built, so the screen attaches the
        // floating button.
        SharePrefUtils.setIsDialog(app, true);
        ActivityController<BaseActivityStart> screen = build(BaseActivityStart.class, new Intent());
        assertNotNull(dialButton());
        closeDialogs("homekey");
        assertNull(dialButton());
        // Pausing and resuming the screen attaches the button again.
        screen.pause().resume();
        assertNotNull(dialButton());
        // The globalactions reason leaves the button in place; only homekey and recentapps remove
        // it.
        closeDialogs("globalactions");
        assertNotNull(dialButton());
        closeDialogs("recentapps");
        assertNull(dialButton());
    }
}
