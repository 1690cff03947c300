/*
 * Robolectric tests of the detection features. They cover the dashboard grid of nine signs
 * coloured by state, switching the elder shown, the detail screen in its three layouts, the paged
 * history list with pull-to-refresh and sign switching, the week and month trend chart, and detail
 * screens given missing or failing data. Each test logs in through openDashboard, which also
 * stores the main screen in the main field, and then reaches screens by tapping. Some tests edit
 * the stub's data or replace a route's reply before the screen asks for it, so those edits must
 * come before the taps that trigger the requests.
 */
package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralelin.pull_to_refresh_expandablelist.PullToRefreshListView;
import com.dralelin.zn.Activity.DetectionActivity.DetailActivity;
import com.dralelin.zn.Activity.DetectionActivity.HistoryActivity;
import com.dralelin.zn.Activity.MainActivity.FragmentAdapter;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.UserFamilyActivity.UserFamilyActivity;
import com.dralelin.zn.Event.DetectionEvent;
import com.dralelin.zn.Fragment.DetectionDetailFragment.ChartFragment;
import com.dralelin.zn.Fragment.DetectionDetailFragment.DetailMode1Frament;
import com.dralelin.zn.Fragment.DetectionDetailFragment.DetailMode2Frament;
import com.dralelin.zn.Fragment.DetectionDetailFragment.DetailMode3Frament;
import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragment;
import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragmentAdapter;
import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragmentPresenterImpl;
import com.dralelin.zn.View.GraduationView;
import com.dralelin.zn.View.TrendView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Detection (issue 7): dashboard, switch member, detail per sign, history, trend. */
@RunWith(RobolectricTestRunner.class)
public class DetectionJobsTest extends ScreenTestBase {
    /**
     * Set by openDashboard; the badge test reads its unread count view.
     */
    private MainActivity main;

    /** Logs gd01000001 in and waits until the dashboard (page 0) shows the first elder's signs and the badge. */
    private DetectionFragment openDashboard() {
        main = login();
        // Page 0 of the view pager's fragment list is the dashboard.
        DetectionFragment dashboard = (DetectionFragment) ((FragmentAdapter) main.mViewpager.getAdapter()).fragments.get(0);
        // Nine grid items plus a visible badge mean both the signs reply and the unread count
        // reply have arrived.
        Wait.until(() -> dashboard.getGridView().getCount() == 9 && main.tv_message_num.getVisibility() == View.VISIBLE);
        return dashboard;
    }

    /**
     * Grid positions are signType - 1, so sign 6 is position 5. A new row view is built each time,
     * with no recycling.
     */
    private static View item(GridView grid, int signType) {
        return grid.getAdapter().getView(signType - 1, null, grid);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int color(int res) {
        return app.getResources().getColor(res);
    }

    /** Taps a grid item and opens the detail screen it starts. */
    private DetailActivity openDetail(GridView grid, int signType) {
        // The item's position and id are both signType - 1.
        grid.performItemClick(item(grid, signType), signType - 1, signType - 1);
        return open(DetailActivity.class, waitForStart(DetailActivity.class));
    }

    /** J1: name, face, weather, each sign's latest value coloured by its state, body state and the unread badge. */
    @Test
    public void dashboardShowsElderWeatherSignsAndBadge() {
        DetectionFragment dashboard = openDashboard();
        // The weather text fills in separately from the signs, so the test waits for it.
        Wait.until(() -> dashboard.getWeatherTv().getText().length() > 0);
        assertEquals("王建国", dashboard.getUserNameTv().getText().toString());
        assertEquals(View.VISIBLE, dashboard.getmUserArrow().getVisibility());
        assertEquals("晴 -3~6℃", dashboard.getWeatherTv().getText().toString());
        assertEquals("北京", dashboard.getCityTv().getText().toString());
        assertEquals("身体状况异常", dashboard.getBodyStatusTv().getText().toString());

        GridView grid = dashboard.getGridView();
        // Sign 6 shows its two pressures joined by a slash, with red text and the red icon for
        // this reading.
        View pressure = item(grid, 6);
        assertEquals("血压", text(pressure, R.id.device_tv));
        assertEquals("152/96", text(pressure, R.id.data_tv));
        assertEquals("12-16 08:20", text(pressure, R.id.date_tv));
        assertEquals(color(R.color.red), ((TextView) pressure.findViewById(R.id.data_tv)).getCurrentTextColor());
        assertEquals(R.drawable.icon_bloodpressure_red,
                shadowOf(((ImageView) pressure.findViewById(R.id.icon_img)).getDrawable()).getCreatedFromResId());
        // Sign 2's value reads in green.
        assertEquals("72", text(item(grid, 2), R.id.data_tv));
        assertEquals(color(R.color.green), ((TextView) item(grid, 2).findViewById(R.id.data_tv)).getCurrentTextColor());
        assertEquals("88 %", text(item(grid, 3), R.id.data_tv));
        assertEquals("36.2 ℃", text(item(grid, 5), R.id.data_tv));
        assertEquals("5.6", text(item(grid, 8), R.id.data_tv));
        assertEquals("5234", text(item(grid, 9), R.id.data_tv));
        assertEquals("正常", text(item(grid, 1), R.id.data_tv));
        assertEquals("异常", text(item(grid, 7), R.id.data_tv));
        assertEquals(color(R.color.yellow), ((TextView) item(grid, 7).findViewById(R.id.data_tv)).getCurrentTextColor());

        // unread advice and reports of the remind area's data
        assertTrue(DetectionFragmentPresenterImpl.VISIBLE);
    }

    /** J2: the user row opens the member list; picking the second elder reloads the dashboard for her. */
    @Test
    public void pickingAnotherElderReloadsTheDashboard() {
        DetectionFragment dashboard = openDashboard();
        // Tapping the user row opens the member list for the family id.
        dashboard.getView().findViewById(R.id.lay_userinfo).performClick();
        UserFamilyActivity family = open(UserFamilyActivity.class, waitForStart(UserFamilyActivity.class));
        assertEquals("gd01000001", family.user_id.getText().toString());
        assertEquals(2, family.mListView.getAdapter().getCount());
        assertEquals("李秀英", text(family.mListView.getAdapter().getView(1, null, family.mListView), R.id.family_name));

        // Picking position 1 selects the second elder and closes the list.
        family.mListView.performItemClick(null, 1, 1);
        assertTrue(family.isFinishing());
        assertEquals("李秀英", dashboard.getUserNameTv().getText().toString());
        GridView grid = dashboard.getGridView();
        // The grid keeps the first elder's values until the new reply arrives, hence the wait.
        Wait.until(() -> "76".equals(text(item(grid, 2), R.id.data_tv)));
        // validType codes turn these signs into plain labels instead of values.
        assertEquals("开发中", text(item(grid, 1), R.id.data_tv));
        assertEquals("未购买", text(item(grid, 7), R.id.data_tv));
        assertEquals("未测", text(item(grid, 9), R.id.data_tv));
        assertEquals("身体状况良好", dashboard.getBodyStatusTv().getText().toString());

        // an unmeasured sign opens nothing
        grid.performItemClick(item(grid, 9), 8, 8);
        // The tap starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An unread-count reply without its data (an error) for the picked elder turns the badge off. */
    @Test
    public void unreadCountErrorTurnsBadgeOff() throws Exception {
        DetectionFragment dashboard = openDashboard();
        // The unread-count route now answers with an error code and message but no data. It is
        // replaced before the elder is picked, so the reload receives it.
        stub.on("get_noRead", r -> new JSONObject().put("errorCode", "1001").put("errorMsg", "成员不存在"));
        dashboard.getView().findViewById(R.id.lay_userinfo).performClick();
        open(UserFamilyActivity.class, waitForStart(UserFamilyActivity.class)).mListView.performItemClick(null, 1, 1);
        Wait.until(() -> main.tv_message_num.getVisibility() == View.GONE);
        assertFalse(DetectionFragmentPresenterImpl.VISIBLE);
    }

    /** J3: a grid item opens its latest measurement: types 1-6 and 8 in mode 1, 9 in mode 2, 7 in mode 3. */
    @Test
    public void gridItemOpensTheDetailOfItsSign() {
        GridView grid = openDashboard().getGridView();
        // Each row holds signType, first name, first value, second name and second value. A null
        // second name means the second value layout is hidden.
        String[][] mode1 = {
                {"1", "心率", "72", "呼吸率", "17"}, {"2", "脉率", "72", null, null}, {"3", "血氧饱和度", "88", "脉率", "76"},
                {"4", "呼吸率", "18", null, null}, {"5", "体温", "36.2", null, null}, {"6", "收缩压", "152", "舒张压", "96"},
                {"8", "空腹", "5.6", "非空腹", "--"}};
        for (String[] e : mode1) {
            DetailActivity detail = openDetail(grid, Integer.parseInt(e[0]));
            assertTrue(detail.tempFragment instanceof DetailMode1Frament);
            // The detail loads asynchronously, so the test waits for the first value.
            Wait.until(() -> e[2].equals(text(detail, R.id.data_value)));
            assertEquals(e[1], text(detail, R.id.data_name));
            assertEquals(View.VISIBLE, detail.mBtnHistory.getVisibility());
            if (e[3] == null) {
                assertEquals(View.GONE, detail.findViewById(R.id.layout_value2).getVisibility());
            } else {
                assertEquals(e[3], text(detail, R.id.data_name2));
                assertEquals(e[4], text(detail, R.id.data_value2));
            }
            // Each detail is closed before the next tap.
            close(detail);
        }

        // Sign 9 uses mode 2. The finish rate is 5234 of 6000 steps, 87.23 percent, shown as 87.2.
        DetailActivity steps = openDetail(grid, 9);
        assertEquals("计步器检测", steps.toolbar_title.getText().toString());
        assertTrue(steps.tempFragment instanceof DetailMode2Frament);
        Wait.until(() -> "5234".equals(text(steps, R.id.data_value1)));
        assertEquals("6000", text(steps, R.id.txt_target));
        assertEquals("87.2", text(steps, R.id.finish_rate));
        assertEquals("3.6", text(steps, R.id.data_value2));
        close(steps);

        // Sign 7 uses mode 3, a list of 11 result rows. Row 1 is positive and marked abnormal in
        // red.
        DetailActivity urine = openDetail(grid, 7);
        assertTrue(urine.tempFragment instanceof DetailMode3Frament);
        Wait.until(() -> "2026-12-12 07:30:00".equals(text(urine, R.id.detection_date)));
        ListView rows = urine.findViewById(R.id.listview);
        assertEquals(11, rows.getAdapter().getCount());
        View wbc = rows.getAdapter().getView(1, null, rows);
        assertEquals("WBC", text(wbc, R.id.abbreviation_tv));
        assertEquals("+", text(wbc, R.id.test_result_tv));
        assertEquals("异常", text(wbc, R.id.result_tv));
        assertEquals(color(R.color.red), ((TextView) wbc.findViewById(R.id.result_tv)).getCurrentTextColor());
        assertEquals("正常", text(rows.getAdapter().getView(2, null, rows), R.id.result_tv));
    }

    /**
     * History is reached from a detail screen's history button.
     */
    private HistoryActivity openHistory(GridView grid, int signType) {
        DetailActivity detail = openDetail(grid, signType);
        detail.mBtnHistory.performClick();
        return open(HistoryActivity.class, waitForStart(HistoryActivity.class));
    }

    private static ListView rowsOf(HistoryActivity history) {
        // The history view is a PullToRefreshListView; its rows live in the inner ListView.
        return ((PullToRefreshListView) history.findViewById(R.id.list_history)).getRefreshableView();
    }

    private static ListAdapter records(ListView list) {
        // The inner list's adapter is a HeaderViewListAdapter, so counts are taken from the
        // wrapped records adapter and exclude header and footer rows.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Lets the list come to rest at its end (a screen tall enough for every row), as after a user's fling. */
    private static void scrollToEnd(ListView list) throws Exception {
        // A 480 x 20000 px layout fits every row, so the last position is visible. The assertion
        // checks this before the idle scroll state is reported.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
        // The scroll listener is AbsListView's private mOnScrollListener field. It is read by
        // reflection and given SCROLL_STATE_IDLE, as after a fling.
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        ((AbsListView.OnScrollListener) f.get(list)).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** The next frame: the looper runs, then the view draws as the screen would. */
    private static void frame(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Drawing onto a bitmap the size of the view runs onDraw, so any state the view sets while
        // drawing is applied as it would be on screen.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then move and up at y 300, all at x 50. The events are not recycled.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}})
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 50, step[1], 0));
    }

    /** J4: 50 rows a page, the next page at the end of the list, pull to refresh, a row opens its detail, the popup switches sign. */
    @Test
    public void historyPagesOpensRowsAndSwitchesSign() throws Exception {
        GridView grid = openDashboard().getGridView();
        HistoryActivity history = openHistory(grid, 5);
        ListView list = rowsOf(history);
        // The first page holds 50 records.
        Wait.until(() -> list.getAdapter() != null && records(list).getCount() == 50);
        View first = records(list).getView(0, null, list);
        assertEquals("2026-12-16 08:30:00", text(first, R.id.time_txt));
        assertEquals("36.2", text(first, R.id.value1));
        assertEquals("检测评分：", text(first, R.id.score_tip));
        assertEquals(View.GONE, first.findViewById(R.id.line4).getVisibility());

        scrollToEnd(list);
        // Reaching the end loads a second page of 5 more, making 55.
        Wait.until(() -> records(list).getCount() == 55);
        scrollToEnd(list);
        // Another end scroll, then waits in both looper time and real time. The count is still 55
        // afterwards, so no further page was added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(55, records(list).getCount());

        // A pull refreshes the list back to the first page of 50.
        pull(history.findViewById(R.id.list_history));
        Wait.until(() -> records(list).getCount() == 50);

        // Position 2 counts the inner list's header row.
        list.performItemClick(null, 2, 2);
        DetailActivity detail = open(DetailActivity.class, waitForStart(DetailActivity.class));
        // A detail opened from a history row hides its own history button.
        assertEquals(View.GONE, detail.mBtnHistory.getVisibility());
        Wait.until(() -> "36.5".equals(text(detail, R.id.data_value)));
        close(detail);

        history.mBtnType.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView signs = popup.getContentView().findViewById(R.id.sign_listview);
        assertEquals(9, signs.getAdapter().getCount());
        // The current sign, 5, sits at position 4 and is highlighted gray_light.
        assertEquals(color(R.color.gray_light), ((ColorDrawable) signs.getAdapter().getView(4, null, signs).getBackground()).getColor());
        // Position 5 is sign 6, whose history holds 4 records.
        signs.performItemClick(null, 5, 5);
        assertEquals(6, history.getSignType());
        assertEquals("血压", history.getSignName());
        Wait.until(() -> records(list).getCount() == 4);
        assertEquals("152", text(records(list).getView(0, null, list), R.id.value1));
        assertEquals("96", text(records(list).getView(0, null, list), R.id.value2));
    }

    /**
     * J5: the trend page draws a week, then a month, of the sign's values by time of day; a drag and the arrow move the
     * selected column; the second series loads its own; a point picked late in the month falls back to the week's last;
     * another sign's scale matches its range.
     */
    @Test
    public void trendShowsWeekAndMonth() {
        GridView grid = openDashboard().getGridView();
        HistoryActivity history = openHistory(grid, 6);
        // The chart radio swaps in ChartFragment, whose trend view is filled once its dates are
        // set.
        history.findViewById(R.id.chart_radio).performClick();
        Wait.until(() -> history.tempFragment instanceof ChartFragment && history.tempFragment.getView() != null
                && ((TrendView) history.findViewById(R.id.trend_view)).getDates() != null);
        TrendView trend = history.findViewById(R.id.trend_view);
        // The week view has 7 dates ending with the last day; the two series sit in the green and
        // red arrays.
        assertEquals(7, trend.getDates().length);
        assertEquals("12-16", trend.getDates()[6]);
        assertEquals("[-1.0, -1.0, -1.0, 80.0, -1.0, -1.0, 96.0]", Arrays.toString(trend.getGreenScore()));
        assertEquals(88f, trend.getRedScore()[5], 0);
        assertEquals("2026-12-10", text(history, R.id.time_start));
        assertEquals("2026-12-16", text(history, R.id.time_end));
        assertEquals("舒张压", text(history, R.id.btn_trend1));
        assertEquals("收缩压", text(history, R.id.btn_trend2));

        history.findViewById(R.id.btn_chart_month).performClick();
        // The month view has 30 dates.
        Wait.until(() -> trend.getDates().length == 30);
        assertEquals("2026-11-17", text(history, R.id.time_start));
        assertEquals(78f, trend.getGreenScore()[14], 0);

        // A drag of one column, then the right arrow: the drag counts once, so the arrow selects column 2.
        float column = (trend.getWidth() - 35 * app.getResources().getDisplayMetrics().density) / 5;
        long t = SystemClock.uptimeMillis();
        // Down at x 400, then a move one column to the left; frame then draws so the new selection
        // is applied.
        trend.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 50, 0));
        trend.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 400 - column, 50, 0));
        frame(trend);
        assertEquals(1, trend.getSelectTempX());
        history.findViewById(R.id.btn_right).performClick();
        frame(trend);
        assertEquals(2, trend.getSelectTempX());

        // Twelve more right presses, then 2 s of time, so the score field shows the selected
        // point.
        for (int i = 0; i < 12; i++) history.findViewById(R.id.btn_right).performClick();
        advance(2000);
        assertEquals("91", text(history, R.id.score_tv));

        // The second series button loads that series' own month, whose last value is 152.
        history.findViewById(R.id.btn_trend2).performClick();
        Wait.until(() -> trend.getGreenScore()[29] == 152f);
        assertEquals(30, trend.getDates().length);

        // Back to the week view, the right button is disabled once the selection reaches the
        // week's end.
        history.findViewById(R.id.btn_chart_week).performClick();
        Wait.until(() -> trend.getDates().length == 7);
        advance(2000);
        assertEquals("60", text(history, R.id.score_tv));
        assertFalse(history.findViewById(R.id.btn_right).isEnabled());

        history.mBtnType.performClick();
        ListView signs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sign_listview);
        // Position 4 is sign 5. The scale's first and last labels must equal the trend's maximum
        // and minimum.
        signs.performItemClick(null, 4, 4);
        Wait.until(() -> "体温".equals(text(history, R.id.btn_trend1)));
        String[] scale = ((GraduationView) history.findViewById(R.id.gradudation_view)).getValues();
        assertEquals(trend.getMaxScore(), Float.parseFloat(scale[0]), 0);
        assertEquals(trend.getMinScore(), Float.parseFloat(scale[scale.length - 1]), 0);
    }

    /** Grid rules: colour code 1/2/3/other → green/yellow/red/gray; validType 1/2/3 → 未购买/开发中/未测; state 1 and 2 read 异常. */
    @Test
    public void gridColoursAndUnusableSigns() {
        // A hand-built event whose rows follow the array order, so adapter positions follow that
        // order and not signType.
        DetectionEvent event = new DetectionEvent("{\"errorCode\":1000,\"data\":{\"detail\":["
                + "{\"validType\":0,\"signType\":2,\"color\":1,\"heartRate\":70},"
                + "{\"validType\":0,\"signType\":6,\"color\":2,\"shrinkVal\":140,\"diastolicVal\":90},"
                + "{\"validType\":0,\"signType\":1,\"color\":3,\"state\":2},"
                + "{\"validType\":0,\"signType\":7,\"color\":0,\"state\":1},"
                + "{\"validType\":1,\"signType\":3},{\"validType\":2,\"signType\":4},{\"validType\":3,\"signType\":5}]}}");
        DetectionFragmentAdapter adapter = new DetectionFragmentAdapter(app);
        adapter.replaceAll(event.getModels());
        // Color codes 1, 2, 3 and 0 map in turn to these text colours and to these icons of each
        // row's sign.
        int[] colours = {R.color.green, R.color.yellow, R.color.red, R.color.gray_mid1};
        int[] icons = {R.drawable.icon_heartrate_green, R.drawable.icon_bloodpressure_yellow, R.drawable.icon_elect_red, R.drawable.icon_urinalysis_gray};
        for (int i = 0; i < 4; i++) {
            View v = adapter.getView(i, null, null);
            assertEquals(color(colours[i]), ((TextView) v.findViewById(R.id.data_tv)).getCurrentTextColor());
            assertEquals(icons[i], shadowOf(((ImageView) v.findViewById(R.id.icon_img)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("140/90", text(adapter.getView(1, null, null), R.id.data_tv));
        assertEquals("异常", text(adapter.getView(2, null, null), R.id.data_tv));
        assertEquals("异常", text(adapter.getView(3, null, null), R.id.data_tv));
        assertEquals("未购买", text(adapter.getView(4, null, null), R.id.data_tv));
        assertEquals("开发中", text(adapter.getView(5, null, null), R.id.data_tv));
        assertEquals("未测", text(adapter.getView(6, null, null), R.id.data_tv));
    }

    /**
     * Opens the detail screen directly with a bundle under "bundle" holding signType, an empty
     * signName and the id. An empty id asks for the latest measurement.
     */
    private DetailActivity openDetailOf(int signType, String id) {
        Bundle b = new Bundle();
        b.putInt("signType", signType);
        b.putString("signName", "");
        b.putString("id", id);
        return open(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("bundle", b));
    }

    /** A task opens a detail with no id: the latest measurement; an unknown id shows the server's message instead of the content. */
    @Test
    public void detailWithoutIdShowsLatestAndUnknownIdTheError() {
        openDashboard();
        DetailActivity latest = openDetailOf(6, "");
        Wait.until(() -> "152".equals(text(latest, R.id.data_value)));
        close(latest);

        // An id the stub does not know gets the error message shown in res_msg, and the content is
        // hidden.
        DetailActivity unknown = openDetailOf(6, "2001-6-99");
        Wait.until(() -> unknown.findViewById(R.id.res_msg).getVisibility() == View.VISIBLE);
        assertEquals("检测记录不存在", text(unknown, R.id.res_msg));
        assertEquals(View.GONE, unknown.findViewById(R.id.content_data).getVisibility());
        close(unknown);

        DetailActivity urine = openDetailOf(7, "x");
        Wait.until(() -> urine.findViewById(R.id.res_msg).getVisibility() == View.VISIBLE);
        assertEquals("检测记录不存在", text(urine, R.id.res_msg));
    }

    /** The server stand-in is given a newer row of this sign for the first elder. */
    private void measure(int signType, Object... row) throws Exception {
        // Appends a row to this sign's records for elder 2001 in detection.json. The edit is made
        // while holding the stub's lock.
        JSONArray values = new JSONArray();
        for (Object v : row) values.put(v);
        synchronized (stub) {
            stub.data("detection.json").getJSONObject("elders").getJSONObject("2001").getJSONObject("records")
                    .getJSONArray(String.valueOf(signType)).put(values);
        }
    }

    /** An empty glucose value fails the detail; steps without distance and duration show 0; a reply without data fails. */
    @Test
    public void detailWithMissingValuesOrData() throws Exception {
        openDashboard();
        // A glucose row whose last field is empty makes the detail fail and hide its content.
        measure(8, "2026-12-17 07:00:00", 0, 90, 0, "");
        // A step row with empty distance and duration shows both as 0.0.
        measure(9, "2026-12-17 07:00:00", 0, 80, 1200, 6000, "", "", 50);
        DetailActivity glucose = openDetailOf(8, "");
        Wait.until(() -> glucose.findViewById(R.id.res_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, glucose.findViewById(R.id.content_data).getVisibility());
        close(glucose);
        DetailActivity steps = openDetailOf(9, "");
        Wait.until(() -> "1200".equals(text(steps, R.id.data_value1)));
        assertEquals("0.0", text(steps, R.id.data_value2));
        assertEquals("0.0", text(steps, R.id.data_value3));
        close(steps);

        // Every detail route listed now answers with errorCode 1000 and no data.
        for (String path : new String[]{"resoiratoryrate_detail_request", "heartrate_detail_request", "bloodoxygen_detail_request",
                "temperature_detail_request", "bloodpressure_detail_request", "urinalysis_detail_request",
                "bloodglucose_detail_request", "passometer_detail_request"})
            stub.on(path, r -> new JSONObject().put("errorCode", 1000));
        // All nine sign types, 1 to 9, must show the failure message and hide their content.
        for (int type = 1; type <= 9; type++) {
            DetailActivity detail = openDetailOf(type, "");
            Wait.until(() -> detail.findViewById(R.id.res_msg).getVisibility() == View.VISIBLE);
            assertEquals("获取数据失败", text(detail, R.id.res_msg));
            assertEquals(View.GONE, detail.findViewById(R.id.content_data).getVisibility());
            close(detail);
        }
    }
}
