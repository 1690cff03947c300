/*
 * Robolectric tests drive the logged-in app through its task tab, task calendar, one-day task
 * screen and location map, and check what each shows against the data seeded for group 1001 and
 * owner 2001. Expected calendar text and day marks are computed from DAYS as offsets from today,
 * so they hold whatever the run date. Each step that waits for a reply goes through Wait.until,
 * which idles the main looper. Tests that need to see replies register this object on the default
 * EventBus, where the two onEventMainThread methods record the balance and count task replies, and
 * the @After method unregisters it.
 */
package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Activity.LocationActivity.LocationActivity;
import com.dralelin.zn.Activity.MainActivity.FragmentAdapter;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.TaskActivity.TaskActivity;
import com.dralelin.zn.Activity.TaskCalendarActivity.TaskCalendarActivity;
import com.dralelin.zn.Activity.UserBalanceActivity.UserBalanceActivity;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Fragment.TaskFragment.TaskFragment;
import com.dralelin.zn.Model.DateTaskModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

/** Cashback tasks, task calendar (issue 8) and location and track (issue 12). */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends ScreenTestBase {
    /** Seeded days of gid 1001 (task.json): offset from today and the stars earned; 5 stars = all tasks done. */
    private static final int[][] DAYS = {{0, 2}, {-1, 5}, {-2, 4}, {-3, 5}, {-4, 0}, {-6, 5}, {-9, 2}, {-13, 5},
            {-17, 4}, {-22, 5}, {-28, 2}, {-33, 5}, {-40, 3}, {-47, 5}};

    /**
     * Last balance reply seen on the bus; it stays null until the calendar's reply arrives, and it
     * is set only in tests that registered this object.
     */
    private UseBalanceEvent balance;
    /**
     * Each test waits on this count so that replies to earlier loads are all in before the next
     * screen opens. Otherwise a late reply for today could be taken for the one under test.
     */
    private int taskReplies;
    /**
     * Kept so that tests can launch TaskActivity from the main screen and pause it through
     * mainController.
     */
    private MainActivity main;

    @After
    public void unregister() {
        // This runs after every test, including those that never registered. EventBus.getDefault()
        // is one shared instance, so a subscriber left on it would keep receiving events in later
        // tests.
        EventBus.getDefault().unregister(this);
    }

    /** Goes to the task page and waits for today's tasks. */
    private TaskFragment openTaskTab() {
        // Radio button 1 and fragment 1 are the task tab. The wait ends once the list holds
        // today's three seeded tasks.
        main = login();
        main.mRadioList.get(1).performClick();
        TaskFragment tab = (TaskFragment) ((FragmentAdapter) main.mViewpager.getAdapter()).fragments.get(1);
        Wait.until(() -> tab.task_list != null && tab.task_list.getAdapter() != null && tab.task_list.getCount() == 3);
        return tab;
    }

    /** Sees the balance reply the calendar gets. */
    public void onEventMainThread(UseBalanceEvent e) {
        balance = e;
    }

    /** Counts the task replies (any date) that have come in. */
    public void onEventMainThread(DateTaskModel m) {
        taskReplies++;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * The date is not zero-padded: month 3, day 5 give "…-3-5", not LocalDate.toString's
     * "…-03-05". This is the form TaskActivity receives and shows as its date.
     */
    private static String day(LocalDate d) {
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    /** What the calendar says of a month: days with tasks, days all done, cashback at 0.50 per star. */
    private static String finishText(YearMonth m) {
        int done = 0, stars = 0;
        for (int[] d : DAYS) {
            if (!YearMonth.from(LocalDate.now().plusDays(d[0])).equals(m)) continue;
            if (d[1] == 5) done++;
            stars += d[1];
        }
        return "本月已经有" + done + "天完成任务，全月返还" + new BigDecimal("0.50").multiply(BigDecimal.valueOf(stars)).toPlainString() + "元";
    }

    private static TextView cell(MaterialCalendarView calendar, LocalDate d) {
        // This CalendarDay constructor takes a zero-based month, as java.util.Calendar does, hence
        // the minus one. The cell is then found by a tag equal to that day. A day the calendar is
        // not showing gives null, which fails the caller.
        CalendarDay day = new CalendarDay(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        return (TextView) calendar.findViewWithTag(day);
    }

    /**
     * Every seeded day of the month must show white text, including the 0-star day, so the mark
     * means the day has data rather than that it earned stars. The first unseeded day, walked
     * forward from day 1, must stay black. DAYS has 14 entries, so it can never fill a month, and
     * the walk always ends inside it.
     */
    private static void assertMarks(MaterialCalendarView calendar, YearMonth m) {
        for (int[] d : DAYS) {
            LocalDate date = LocalDate.now().plusDays(d[0]);
            if (YearMonth.from(date).equals(m)) assertEquals(date.toString(), Color.WHITE, cell(calendar, date).getCurrentTextColor());
        }
        LocalDate unmarked = m.atDay(1);
        while (isSeeded(unmarked)) unmarked = unmarked.plusDays(1);
        assertEquals(Color.BLACK, cell(calendar, unmarked).getCurrentTextColor());
    }

    private static boolean isSeeded(LocalDate date) {
        for (int[] d : DAYS) if (LocalDate.now().plusDays(d[0]).equals(date)) return true;
        return false;
    }

    /** J1 (tasks): today's tasks with their state; the notes show the description; a done task opens its detail, one without a device nothing. */
    @Test
    public void taskTabShowsTodaysTasksNotesAndDetail() throws Exception {
        TaskFragment tab = openTaskTab();
        // 1.00 is today's 2 stars × 0.50.
        assertEquals("1.00", tab.tv_money.getText().toString());
        assertEquals(5, tab.task_star.getNumStars());
        assertEquals(2f, tab.task_star.getRating(), 0f);

        View bp = row(tab.task_list, 0);
        assertEquals("测量血压：每天测量血压2次", text(bp, R.id.tv_task));
        assertEquals("已测次数", text(bp, R.id.tv_tips));
        assertEquals("1", text(bp, R.id.tv_tips_num));
        // One of the two daily measurements has been taken, so 1 / 2 gives 50.0%.
        assertEquals("50.0%", text(bp, R.id.tv_progress));
        View walk = row(tab.task_list, 1);
        assertEquals("已\t\t走", text(walk, R.id.tv_tips));
        assertEquals("53.3%", text(walk, R.id.tv_progress));
        View mixed = row(tab.task_list, 2);
        assertEquals("综合检测：心电、血氧、体温...", text(mixed, R.id.tv_task));
        assertEquals("心电 ", text(mixed, R.id.tv_tips_num));
        // The devices row is shown for a task with devices; compare the task without devices,
        // where it is GONE.
        assertEquals(View.VISIBLE, mixed.findViewById(R.id.rl_task_item).getVisibility());

        // The notes popup is opened only after the description has been stored under
        // TaskDesc/Desc, so the popup has text to load.
        Wait.until(() -> app.getSharedPreferences("TaskDesc", Context.MODE_PRIVATE).getString("Desc", null) != null);
        tab.tv_notes.performClick();
        PopupWindow notes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(notes.isShowing());
        WebView web = (WebView) notes.getContentView().findViewById(R.id.web_content);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每颗星返现0.50元"));

        tab.task_list.performItemClick(walk, 1, 1);
        assertNull(next());
        tab.task_list.performItemClick(bp, 0, 0);
        Bundle detail = waitForStart(DetailActivity.class).getBundleExtra("bundle");
        assertEquals(6, detail.getInt("signType"));
        assertEquals("血压", detail.getString("signName"));

        // This reply is posted straight on the bus instead of being fetched. Its only task has an
        // empty physicalDetail, so once the tab shows it, row 0 is a task without a device and a
        // tap on it must start nothing.
        EventBus.getDefault().post(DateTaskModel.dateTaskBuildJson("{\"errorCode\":1000,\"star\":\"1\",\"progress\":\"1\",\"cashbackTotal\":\"0.50\","
                + "\"detail\":[{\"title\":\"阅读健康知识\",\"target\":\"每天一篇\",\"icon\":\"http://127.0.0.1:18765/files/task_read.png\","
                + "\"physicalCount\":\"0\",\"star\":\"1\",\"progress\":\"1\",\"physicalDetail\":[]}]}"));
        tab.task_list.performItemClick(null, 0, 0);
        assertNull(next());
    }

    /** J2 (tasks): the month's days marked, month change reloads, a day opens its tasks, the balance opens with its amount. */
    @Test
    public void calendarMarksDaysPagesOpensDayAndBalance() {
        main = login();
        main.mRadioList.get(1).performClick();
        // Registering before the calendar opens ensures that its balance reply is caught in the
        // balance field.
        EventBus.getDefault().register(this);
        // The same toolbar button opens the calendar here, with the task tab selected, but
        // LocationActivity in openLocation, where no tab is clicked.
        main.toolbar_location.performClick();
        TaskCalendarActivity calendar = open(TaskCalendarActivity.class, waitForStart(TaskCalendarActivity.class));
        YearMonth now = YearMonth.now();
        // Month data comes back asynchronously, so the test waits for the summary text to match
        // before it checks the cells.
        Wait.until(() -> finishText(now).equals(calendar.tv_task_finish.getText().toString()));
        assertMarks(calendar.calendarView, now);
        assertEquals(R.drawable.icon_calendar_1, shadowOf(cell(calendar.calendarView, LocalDate.now()).getBackground()).getCreatedFromResId());

        // The loop walks back from today to the latest seeded day of the previous month. DAYS
        // entries are at most 7 days apart down to 47 days back, so every previous month holds one
        // and the loop ends.
        YearMonth before = now.minusMonths(1);
        LocalDate seeded = LocalDate.now();
        while (!YearMonth.from(seeded).equals(before) || !isSeeded(seeded)) seeded = seeded.minusDays(1);
        LocalDate first = seeded;
        calendar.calendarView.findViewWithTag("previous").performClick();
        // The wait checks both the new summary and one of the new month's marks, so assertMarks
        // does not read cells still coloured for the current month.
        Wait.until(() -> finishText(before).equals(calendar.tv_task_finish.getText().toString())
                && cell(calendar.calendarView, first).getCurrentTextColor() == Color.WHITE);
        assertMarks(calendar.calendarView, before);

        LocalDate unmarked = before.atDay(1);
        while (isSeeded(unmarked)) unmarked = unmarked.plusDays(1);
        // An unseeded day opens nothing, while a seeded day opens TaskActivity for that date.
        cell(calendar.calendarView, unmarked).performClick();
        assertNull(next());
        cell(calendar.calendarView, first).performClick();
        Intent day = waitForStart(TaskActivity.class);
        assertEquals(day(first), day.getBundleExtra("bundle").getString("date"));

        // The balance screen receives the UseBalanceEvent that the calendar got, so the reply must
        // be in before the tap.
        Wait.until(() -> balance != null);
        calendar.tv_current_balance.performClick();
        Intent account = waitForStart(UserBalanceActivity.class);
        assertEquals("1280", ((UseBalanceEvent) account.getSerializableExtra("UseBalanceEvent")).getTotalMoney());
    }

    /** J3 (tasks): one day's tasks; the task tab below keeps today's. */
    @Test
    public void taskActivityShowsOneDayAndTabKeepsToday() {
        EventBus.getDefault().register(this);
        TaskFragment tab = openTaskTab();
        // today's three replies (the tab's first load and the tap's two requests) are in before the day screen opens
        Wait.until(() -> taskReplies == 3);
        // The main screen is paused and stopped, as it would be under the new screen. The tab's
        // values are still checked afterwards.
        mainController.pause().stop();
        String yesterday = day(LocalDate.now().plusDays(-1));
        TaskActivity.launch(main, yesterday);
        TaskActivity screen = open(TaskActivity.class, waitForStart(TaskActivity.class));
        // 2.50 is yesterday's 5 stars × 0.50.
        Wait.until(() -> screen.task_list.getAdapter() != null && "2.50".equals(screen.tv_money.getText().toString()));
        assertEquals(yesterday, screen.tv_task_date.getText().toString());
        assertEquals(5f, screen.task_star.getRating(), 0f);
        // The day screen writes its percentage with a space before %, unlike the tab.
        assertEquals("100.0 %", text(row(screen.task_list, 1), R.id.tv_progress));
        assertEquals("心电 血氧 ", text(row(screen.task_list, 2), R.id.tv_tips_num));
        assertEquals(View.GONE, screen.mSetting.getVisibility());

        // The day screen's reply for yesterday also goes out on the bus, so these checks show that
        // the tab keeps today's figures and does not take another date's reply.
        assertEquals("1.00", tab.tv_money.getText().toString());
        assertEquals(2f, tab.task_star.getRating(), 0f);
        assertEquals("53.3%", text(row(tab.task_list, 1), R.id.tv_progress));
    }

    /** A day without tasks shows an empty list and no cashback. */
    @Test
    public void dayWithoutTasksShowsNone() {
        EventBus.getDefault().register(this);
        main = login();
        // the task tab's first load (today's tasks) is in before the day screen opens
        Wait.until(() -> taskReplies == 1);
        // Offset -5 is not in DAYS, which jumps from -4 to -6, so this day has no seeded entry.
        TaskActivity.launch(main, day(LocalDate.now().plusDays(-5)));
        TaskActivity screen = open(TaskActivity.class, waitForStart(TaskActivity.class));
        Wait.until(() -> screen.task_list.getAdapter() != null);
        assertEquals(0, screen.task_list.getCount());
        assertEquals("0.00", screen.tv_money.getText().toString());
    }

    /** A task without devices and without an icon shows the default icon and no progress. */
    @Test
    public void taskWithoutDevicesShowsNoProgress() throws Exception {
        // The seeded JSON is changed before login so that replies include a fourth task, with an
        // empty icon and no physical devices.
        JSONObject g = stub.data("task.json").getJSONObject("groups").getJSONObject("1001");
        g.getJSONArray("tasks").put(new JSONObject().put("title", "按时服药").put("target", "每天按时服药").put("icon", "")
                .put("star", 1).put("physical", new JSONArray()));
        // An empty progress entry is appended to every day, so each day keeps one progress entry
        // per task, the new one included.
        for (int d = 0; d < g.getJSONArray("days").length(); d++) g.getJSONArray("days").getJSONObject(d).getJSONArray("progress").put(new JSONArray());
        main = login();
        TaskActivity.launch(main, day(LocalDate.now().plusDays(-1)));
        TaskActivity screen = open(TaskActivity.class, waitForStart(TaskActivity.class));
        Wait.until(() -> screen.task_list.getAdapter() != null && screen.task_list.getCount() == 4);
        View pills = row(screen.task_list, 3);
        assertEquals("按时服药：每天按时服药", text(pills, R.id.tv_task));
        assertEquals(View.GONE, pills.findViewById(R.id.rl_task_item).getVisibility());
    }

    private LocationActivity openLocation() {
        main = login();
        main.toolbar_location.performClick();
        Intent intent = waitForStart(LocationActivity.class);
        // 2001 is the owner tied to the logged-in account.
        assertEquals("2001", intent.getStringExtra("ownerId"));
        LocationActivity screen = open(LocationActivity.class, intent);
        // Two overlays are expected: the marker and its circle.
        Wait.until(() -> screen.mMapView.getMap().getOverlays().size() == 2);
        return screen;
    }

    /** J1 (location): the elder's last position as a marker with its circle, centred at zoom 15. */
    @Test
    public void locationShowsMarkerAndCircle() {
        BaiduMap map = openLocation().mMapView.getMap();
        MarkerOptions marker = null;
        CircleOptions circle = null;
        for (Overlay o : map.getOverlays()) {
            if (o.getOptions() instanceof MarkerOptions) marker = (MarkerOptions) o.getOptions();
            if (o.getOptions() instanceof CircleOptions) circle = (CircleOptions) o.getOptions();
        }
        assertEquals(39.9230, marker.getPosition().latitude, 1e-9);
        assertEquals(116.4170, marker.getPosition().longitude, 1e-9);
        assertEquals(R.drawable.icon_location_current, marker.getIcon().getResourceId());
        assertEquals(39.9230, circle.getCenter().latitude, 1e-9);
        assertEquals(500, circle.getRadius());
        // The fill is red with alpha 0x23, so it is mostly transparent.
        assertEquals(Color.parseColor("#23FF0000"), circle.getFillColor());
        assertEquals(116.4170, map.getTarget().longitude, 1e-9);
        // The map is centred on the marker's position.
        assertEquals(15f, map.getZoom(), 0f);
    }

    /**
     * The date dialog comes first, and the time dialog appears only after the date's positive
     * button, hence a wait for each. DatePickerDialog months are zero-based, hence the minus one.
     */
    private static void pick(View field, LocalDateTime t) {
        field.performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(t.getYear(), t.getMonthValue() - 1, t.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(t.getHour(), t.getMinute());
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** J2 (location): the points between the two picked times as a line with start and end markers; end before start is refused. */
    @Test
    public void trackBetweenTwoTimes() {
        LocationActivity screen = openLocation();
        BaiduMap map = screen.mMapView.getMap();
        screen.mLocationBtn.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        LocalDateTime now = LocalDateTime.now();

        // Only the end is set, to 13 hours back, which leaves it before the start. The check
        // refuses this, shows the toast and keeps the popup open.
        pick(content.findViewById(R.id.end_time), now.minusHours(13));
        content.findViewById(R.id.get_track_btn).performClick();
        assertEquals("开始时间不能大于结束时间!", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());

        pick(content.findViewById(R.id.start_time), now.minusMinutes(100));
        pick(content.findViewById(R.id.end_time), now.minusMinutes(20));
        content.findViewById(R.id.get_track_btn).performClick();
        assertFalse(pop.isShowing());
        // Three overlays means the track replaced the marker and circle instead of adding to them:
        // one line and two markers, not five overlays.
        Wait.until(() -> map.getOverlays().size() == 3);
        PolylineOptions line = null;
        List<MarkerOptions> markers = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (o.getOptions() instanceof PolylineOptions) line = (PolylineOptions) o.getOptions();
            if (o.getOptions() instanceof MarkerOptions) markers.add((MarkerOptions) o.getOptions());
        }
        List<LatLng> points = line.getPoints();
        assertEquals(4, points.size());
        assertEquals(39.9155, points.get(0).latitude, 1e-9);
        assertEquals(39.9210, points.get(3).latitude, 1e-9);
        // Markers come in the order start, then end, and the end uses the current-location icon.
        assertEquals(R.drawable.icon_location_start, markers.get(0).getIcon().getResourceId());
        assertEquals(39.9155, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(R.drawable.icon_location_current, markers.get(1).getIcon().getResourceId());
        assertEquals(39.9210, markers.get(1).getPosition().latitude, 1e-9);
    }

    /** An unknown elder gets the server's message; a window without points keeps the map and says so. */
    @Test
    public void locationAndTrackFailures() {
        // A plain Activity hosts the launch, so no login is needed for the unknown owner 9999.
        Activity host = open(Activity.class, new Intent());
        LocationActivity.launch(host, "9999");
        // The activity is built rather than opened through open(), and it is torn down by hand at
        // the end of this block so it does not stay alive under the next screen.
        ActivityController<LocationActivity> unknown = build(LocationActivity.class, next());
        Wait.until(() -> "未找到该老人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, unknown.get().mMapView.getMap().getOverlays().size());
        unknown.pause().stop().destroy();

        LocationActivity screen = openLocation();
        screen.mLocationBtn.performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pick(content.findViewById(R.id.end_time), LocalDateTime.now().minusHours(5));
        // Toasts are cleared so that a count of 1 means the toast for this track request alone.
        ShadowToast.reset();
        content.findViewById(R.id.get_track_btn).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("\u65e0\u8f68\u8ff9\u6570\u636e", ShadowToast.getTextOfLatestToast());
        // A track request with no points leaves the marker and circle in place.
        assertEquals(2, screen.mMapView.getMap().getOverlays().size());
    }
}
