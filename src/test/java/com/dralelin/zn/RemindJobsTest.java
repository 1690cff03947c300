/*
 * Drives the reminder, report, message, notice and chat screens against the test server stub,
 * whose JSON data the tests edit before a screen loads and read back afterwards to see what the
 * app wrote. Most tests log in, open a screen, then poll with Wait.until, because replies arrive
 * off the main thread. Where a test expects nothing to change, it lets real time pass and idles
 * the main looper before asserting. Row helpers build views straight from the adapter, and push
 * fakes a JPush broadcast so tests can see which codes reach the chat or the dashboard.
 */
package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.dralelin.zn.Activity.AdviseActivity.AdviseActivity;
import com.dralelin.zn.Activity.CheckActivity.CheckActivity;
import com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageActivity;
import com.dralelin.zn.Activity.MainActivity.FragmentAdapter;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.MessageActivity.MessageActivity;
import com.dralelin.zn.Activity.MonthActivity.MonthActivity;
import com.dralelin.zn.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.zn.Activity.SystemDetailActivity.SystemDetailActivity;
import com.dralelin.zn.Activity.SystemNoticeActivity.SystemNoticeActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Fragment.DetectionFragment.DetectionFragment;
import com.dralelin.zn.Fragment.RemindAdviseFragment.AdviseFragment;
import com.dralelin.zn.Fragment.RemindMonthFragment.MonthFragment;

import cn.jpush.android.api.JPushInterface;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reminders, monthly reports, my messages, system notices (issue 10); family chat and push (issue 11). */
@RunWith(RobolectricTestRunner.class)
public class RemindJobsTest extends ScreenTestBase {
    /** A value the server stand-in keeps, reached by keys and indexes. */
    private String stored(String file, Object... path) {
        // Integer path steps index a JSONArray and all others key a JSONObject. For example
        // ("remind.json", "advice", "2001", 0, "isNoRead") walks to the advice object, its "2001"
        // array, that array's first entry and then that entry's isNoRead value, returned as text.
        // opt gives null for a missing step, so a later step throws NullPointerException, while a
        // missing last step yields "null".
        Object o = stub.data(file);
        for (Object k : path) o = k instanceof Integer ? ((JSONArray) o).opt((Integer) k) : ((JSONObject) o).opt((String) k);
        return String.valueOf(o);
    }

    private static int rows(ListView list) {
        // Pull-to-refresh lists wrap their adapter with headers and footers; the wrapped count
        // leaves these out, so 10 means ten data rows. Positions passed to row and click still
        // count the header, so position 1 is the first data row and position 12 the last of
        // twelve.
        return list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() : list.getAdapter().getCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int position) {
        // Passing no recycled view builds a fresh row from the adapter's current data, whether or
        // not it is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static void click(ListView list, int position) {
        // The position doubles as the item id, so listeners reading either get the same value.
        list.performItemClick(row(list, position), position, position);
    }

    private static <T> T fragment(RemindActivity remind, Class<T> type) {
        // The first fragment of the type wins; with none the test fails with an AssertionError
        // naming the class.
        for (Object f : remind.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }

    private static void touch(View v, int action, float y) {
        // A single-pointer event at x=100 with down and event time both set to now; it is recycled
        // after dispatch since obtain takes it from a pool.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private RemindActivity openRemind() {
        login().toolbar_message.performClick();
        return openStarted(RemindActivity.class);
    }

    /** Lets the replies still on their way come in. */
    private static void settle() throws InterruptedException {
        // 500 ms of scheduled time, 300 ms of real time for background threads to answer, then the
        // main looper runs what they posted.
        advance(500);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Issue 10 job 1: advice pages in 10s, loads more once at the end, refreshes by pulling; a tap marks read and shows it,
     * also on a detail screen slow to start.
     */
    @Test
    public void adviceListPagesAndOpensDetail() throws Exception {
        AdviseFragment advise = fragment(openRemind(), AdviseFragment.class);
        ListView list = advise.remind_list.getRefreshableView();
        Wait.until(() -> rows(list) == 10);
        // Position 1 because position 0 is the list's header.
        View first = row(list, 1);
        assertEquals("血氧就医指导", text(first, R.id.tv_remind_title));
        assertEquals("12-16 09:30", text(first, R.id.tv_remind_time));
        assertEquals("血氧异常", text(first, R.id.tv_remind_result));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_unread_tip).getVisibility());

        click(list, 1);
        // The unread mark clears on the tap itself, before the detail screen has loaded.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.img_unread_tip).getVisibility());
        AdviseActivity detail = openStarted(AdviseActivity.class);
        advance(100);
        View page = detail.getWindow().getDecorView();
        Wait.until(() -> text(page, R.id.tv_advise_content).equals("血氧饱和度偏低，建议多做深呼吸，必要时吸氧。"));
        assertEquals("2026-12-16 09:30:00", text(page, R.id.tv_advise_date));
        assertEquals("血氧异常", text(page, R.id.tv_result_content));
        // The read state is written back to the server, where the first advice entry's isNoRead
        // becomes "0".
        assertEquals("0", stored("remind.json", "advice", "2001", 0, "isNoRead"));
        close(detail);

        // A drag from y=10 to y=400 pulls the list down 390 px from the top, which must start a
        // refresh.
        touch(advise.remind_list, MotionEvent.ACTION_DOWN, 10);
        touch(advise.remind_list, MotionEvent.ACTION_MOVE, 400);
        touch(advise.remind_list, MotionEvent.ACTION_UP, 400);
        assertTrue(advise.remind_list.isRefreshing());
        Wait.until(() -> !advise.remind_list.isRefreshing());
        assertEquals(10, rows(list));
        // After the refresh the mark stays cleared, showing the list was reloaded from the
        // server's updated data.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.img_unread_tip).getVisibility());

        // Selecting near the end and reporting idle twice is meant to trigger loading more only
        // once: the list grows from 10 to 12 and, after settling, must still be 12, not 14.
        list.setSelection(list.getCount() - 2);
        advance(50);
        advise.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        advise.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Wait.until(() -> rows(list) >= 12);
        settle();
        assertEquals(12, rows(list));
        assertEquals("呼吸率就医指导", text(row(list, 12), R.id.tv_remind_title));
        click(list, 12);
        // Tapping the last row must not trigger another load.
        assertEquals(12, rows(list));
        advance(200);
        View slow = openStarted(AdviseActivity.class).getWindow().getDecorView();
        Wait.until(() -> text(slow, R.id.tv_advise_content).equals("呼吸率正常，继续保持。"));
    }

    /** Issue 10 job 2: the reports tab lists the elder's reports; a tap marks it read and shows its sections. */
    @Test
    public void monthReportsShowSections() throws Exception {
        RemindActivity remind = openRemind();
        remind.findViewById(R.id.rb_month).performClick();
        assertEquals(1, remind.mViewPager.getCurrentItem());
        ListView list = fragment(remind, MonthFragment.class).remind_list.getRefreshableView();
        Wait.until(() -> rows(list) == 3);
        assertEquals("2026年11月健康月报", text(row(list, 1), R.id.tv_remind_title));
        assertEquals("2026-12-01 08:00:00", text(row(list, 1), R.id.tv_remind_time));

        click(list, 1);
        MonthActivity month = openStarted(MonthActivity.class);
        advance(100);
        Wait.until(() -> month.report_list.getAdapter().getCount() == 3);
        assertEquals("家庭医生：张医生", month.tv_doctor.getText().toString());
        assertEquals("2026年11月健康月报", month.tv_month_report.getText().toString());
        View spo = row(month.report_list, 1);
        assertEquals("血氧报告:", text(spo, R.id.tv_report_title));
        assertEquals("血氧平均96%，正常。", text(spo, R.id.tv_report_context));
        assertEquals("血压报告:", text(row(month.report_list, 2), R.id.tv_report_title));
        assertEquals("0", stored("remind.json", "reports", "2001", 0, "isNoRead"));
    }

    /** A server error on the advice and report lists shows their no-data texts instead of loading on. */
    @Test
    public void listsServerErrorShowsNoData() throws Exception {
        // Both list requests throw in the stub, so each fragment must hide its list and show its
        // no-data text.
        stub.on("search_pageMedical_advice", r -> { throw new IllegalStateException("数据库不可用"); });
        stub.on("search_month_report", r -> { throw new IllegalStateException("数据库不可用"); });
        RemindActivity remind = openRemind();
        AdviseFragment advise = fragment(remind, AdviseFragment.class);
        Wait.until(() -> advise.tv_no_data.getVisibility() == View.VISIBLE);
        assertEquals("您当前没有医疗数据", advise.tv_no_data.getText().toString());
        assertEquals(View.GONE, advise.remind_list.getVisibility());
        remind.findViewById(R.id.rb_month).performClick();
        MonthFragment month = fragment(remind, MonthFragment.class);
        Wait.until(() -> month.tv_no_data.getVisibility() == View.VISIBLE);
        assertEquals("您当前没有月报数据", month.tv_no_data.getText().toString());
    }

    /** With exactly a page of reports, loading more at the end finds none and the list stays. */
    @Test
    public void loadingPastTheLastReportKeepsTheList() throws Exception {
        // The third report is copied seven times, giving 3 + 7 = 10 reports, exactly one page;
        // each copy is a deep copy via toString with its own id, name and time, and the edit holds
        // the stub's lock while other threads may read it.
        synchronized (stub) {
            JSONArray reports = stub.data("remind.json").getJSONObject("reports").getJSONArray("2001");
            for (int m = 1; m <= 7; m++)
                reports.put(new JSONObject(reports.getJSONObject(2).toString()).put("id", "60" + m)
                        .put("reportName", "2026年" + (9 - m) + "月健康月报").put("dateTime", "2026-0" + (10 - m) + "-01 08:00:00"));
        }
        RemindActivity remind = openRemind();
        remind.findViewById(R.id.rb_month).performClick();
        MonthFragment month = fragment(remind, MonthFragment.class);
        ListView list = month.remind_list.getRefreshableView();
        Wait.until(() -> rows(list) == 10);
        list.setSelection(list.getCount() - 2);
        advance(50);
        // The footer shows while the next page is requested and hides when none comes back,
        // leaving the list visible and unchanged.
        month.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        View footer = month.remind_list.findViewById(R.id.footer_content);
        assertEquals(View.VISIBLE, footer.getVisibility());
        Wait.until(() -> footer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, month.remind_list.getVisibility());
        assertEquals(View.GONE, month.tv_no_data.getVisibility());
        assertEquals(10, rows(list));
    }

    /** An elder without reports sees the no-data text instead of the list. */
    @Test
    public void elderWithoutReportsSeesNoData() {
        MainActivity main = login();
        // Index 1 picks the second elder, whose report list in the stub data is empty.
        UserInfo.setCurIndex(1);
        main.toolbar_message.performClick();
        MonthFragment month = fragment(openStarted(RemindActivity.class), MonthFragment.class);
        Wait.until(() -> month.tv_no_data.getVisibility() == View.VISIBLE);
        assertEquals("您当前没有月报数据", month.tv_no_data.getText().toString());
        assertEquals(View.GONE, month.remind_list.getVisibility());
    }

    private MessageActivity openMessages(Activity from) {
        MessageActivity.launch(from, 0);
        MessageActivity messages = openStarted(MessageActivity.class);
        ListView list = messages.findViewById(R.id.message_listview);
        // The message screen always has four sections once loaded.
        Wait.until(() -> rows(list) == 4);
        return messages;
    }

    /** Issue 10 job 3: the four sections with their unread marks; each opens its screen; a check reminder is reported. */
    @Test
    public void myMessagesOpenTheirScreens() throws Exception {
        MessageActivity messages = openMessages(login());
        ListView list = messages.findViewById(R.id.message_listview);
        assertEquals("家庭消息", text(row(list, 0), R.id.tv_message_title));
        assertEquals("天冷了，多穿点。", text(row(list, 0), R.id.tv_message_result));
        // The family section shows its latest message and a count of 2 unread; the notice section
        // at position 3 shows 3.
        assertEquals("2", text(row(list, 0), R.id.tv_message_num));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.img_message_point).getVisibility());
        assertEquals("3", text(row(list, 3), R.id.tv_message_num));

        click(list, 1);
        CheckActivity check = openStarted(CheckActivity.class);
        assertEquals("今天还没有测量血压，请提醒王建国测量。", text(check.getWindow().getDecorView(), R.id.tv_content));
        // Opening the check reminder marks it read on the server, so checkMsg's isRead becomes
        // "1".
        Wait.until(() -> "1".equals(stored("remind.json", "reminders", "1001", "checkMsg", "isRead")));

        click(list, 0);
        // Only the started class is checked; these screens are not opened here.
        assertEquals(FamilyMessageActivity.class.getName(), next().getComponent().getClassName());
        click(list, 3);
        assertEquals(SystemNoticeActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Reading the chat, the notices and a task reminder clears their marks; an empty reminder only toasts. */
    @Test
    public void readingClearsUnreadMarks() throws Exception {
        MainActivity main = login();
        FamilyMessageActivity.launch(main);
        FamilyMessageActivity chat = openStarted(FamilyMessageActivity.class);
        // Opening the chat and the notices and waiting for them to load is what marks them read,
        // so the later message list shows their marks cleared.
        Wait.until(() -> chat.mListView.getAdapter().getCount() == 4);
        SystemNoticeActivity.launch(main);
        SystemNoticeActivity notices = openStarted(SystemNoticeActivity.class);
        Wait.until(() -> notices.mListView.getExpandableListAdapter() != null);
        MessageActivity messages = openMessages(main);
        ListView list = messages.findViewById(R.id.message_listview);
        click(list, 2);
        openStarted(CheckActivity.class);
        Wait.until(() -> "1".equals(stored("remind.json", "reminders", "1001", "taskMsg", "isRead")));

        messages = openMessages(main);
        ListView again = messages.findViewById(R.id.message_listview);
        assertEquals(View.GONE, row(again, 0).findViewById(R.id.tv_message_num).getVisibility());
        assertEquals(View.GONE, row(again, 2).findViewById(R.id.img_message_point).getVisibility());
        // The check reminder was not opened in this test, so its mark remains.
        assertEquals(View.VISIBLE, row(again, 1).findViewById(R.id.img_message_point).getVisibility());
        assertEquals(View.GONE, row(again, 3).findViewById(R.id.tv_message_num).getVisibility());

        // With empty content the check reminder only shows a toast and starts no screen.
        stub.data("remind.json").getJSONObject("reminders").getJSONObject("1001").getJSONObject("checkMsg").put("content", "");
        messages = openMessages(main);
        click((ListView) messages.findViewById(R.id.message_listview), 1);
        assertEquals("暂无检测提醒", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    /** Issue 10 job 4: the notices, newest first, each expanded; a tap on one opens its page. */
    @Test
    public void systemNoticeOpensItsPage() {
        SystemNoticeActivity.launch(login());
        SystemNoticeActivity notices = openStarted(SystemNoticeActivity.class);
        ExpandableListView list = notices.mListView;
        Wait.until(() -> list.getExpandableListAdapter() != null);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // The first group is expanded, and its first child is the newest notice.
        assertTrue(list.isGroupExpanded(0));
        View child = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("服务升级通知", text(child, R.id.tv_system_title));

        // Flat position 1 is group 0's first child, since the group header takes position 0.
        list.performItemClick(child, 1, 0);
        SystemDetailActivity detail = openStarted(SystemDetailActivity.class);
        WebView page = detail.findViewById(R.id.web_content);
        // The page's address carries the tapped notice's id, 3, as a query parameter.
        assertEquals("http://127.0.0.1:18765/system_notice_page?id=3", shadowOf(page).getLastLoadedUrl());
    }

    /** Issue 11 job 1: the chat pulls the family's messages; a posted one shows and a later pull returns it. */
    @Test
    public void chatPullsAndPosts() throws Exception {
        MainActivity main = login();
        FamilyMessageActivity.launch(main);
        FamilyMessageActivity chat = openStarted(FamilyMessageActivity.class);
        Wait.until(() -> chat.mListView.getAdapter().getCount() == 4);
        assertEquals("天冷了，多穿点。", text(row(chat.mListView, 3), R.id.chat_content));
        // View type 0 is used for the received messages and 1 for the one posted from this screen.
        assertEquals(0, chat.mListView.getAdapter().getItemViewType(3));

        // A text of spaces counts as empty and is refused with a toast.
        chat.mContentEdit.setText("  ");
        chat.findViewById(R.id.sumbit_btn).performClick();
        assertEquals("内容不可以为空", ShadowToast.getTextOfLatestToast());
        chat.mContentEdit.setText("今晚视频");
        chat.findViewById(R.id.sumbit_btn).performClick();
        Wait.until(() -> chat.mListView.getAdapter().getCount() == 5);
        assertEquals("今晚视频", text(row(chat.mListView, 4), R.id.chat_content));
        assertEquals(1, chat.mListView.getAdapter().getItemViewType(4));
        // The input is cleared only after the post succeeds.
        assertEquals("", chat.mContentEdit.getText().toString());

        close(chat);
        FamilyMessageActivity.launch(main);
        FamilyMessageActivity later = openStarted(FamilyMessageActivity.class);
        // A fresh chat screen pulls 5 messages, so the server kept the posted one.
        Wait.until(() -> later.mListView.getAdapter().getCount() == 5);
        assertEquals("今晚视频", text(row(later.mListView, 4), R.id.chat_content));
    }

    /** A post answered as done but without the message adds nothing and keeps the typed text. */
    @Test
    public void chatPostAnsweredWithoutMessageKeepsText() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        // The stub reports success without echoing the message; the flag lets the test wait until
        // the request has been answered, then sleep and idle let the reply be handled.
        stub.on("post_message_request", r -> {
            answered.set(true);
            return new JSONObject().put("errorCode", 0).put("errorMsg", "");
        });
        FamilyMessageActivity.launch(login());
        FamilyMessageActivity chat = openStarted(FamilyMessageActivity.class);
        Wait.until(() -> chat.mListView.getAdapter().getCount() == 4);
        chat.mContentEdit.setText("今晚视频");
        chat.findViewById(R.id.sumbit_btn).performClick();
        Wait.until(answered::get);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, chat.mListView.getAdapter().getCount());
        assertEquals("今晚视频", chat.mContentEdit.getText().toString());
    }

    private void push(int code, String message) throws Exception {
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        push.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        // The extras JSON gives the push its code, which decides who handles it, plus sender,
        // type, time and nick.
        push.putExtra(JPushInterface.EXTRA_EXTRA, new JSONObject().put("code", code).put("id", "9").put("fromId", "2001")
                .put("type", 0).put("time", "2026-12-16 20:00").put("nick", "王建国").toString());
        app.sendBroadcast(push);
        // Idling runs the broadcast's receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Issue 11 job 2: a pushed family message reaches the receiver and shows in the open chat; other pushes don't. */
    @Test
    public void pushedMessageShowsInOpenChat() throws Exception {
        FamilyMessageActivity.launch(login());
        FamilyMessageActivity chat = openStarted(FamilyMessageActivity.class);
        Wait.until(() -> chat.mListView.getAdapter().getCount() == 4);
        // Code 601 is a detection push and must not add a chat row; 101 is a family message and
        // adds one of view type 0.
        push(601, "新的检测数据");
        assertEquals(4, chat.mListView.getAdapter().getCount());
        push(101, "我到家了");
        assertEquals(5, chat.mListView.getAdapter().getCount());
        assertEquals("我到家了", text(row(chat.mListView, 4), R.id.chat_content));
        assertEquals(0, chat.mListView.getAdapter().getItemViewType(4));
    }

    /** The dashboard's blood pressure value (grid position 5). */
    private static String pressure(GridView grid) {
        // Before data loads the grid has fewer than 9 cells, so "" is returned and Wait.until
        // keeps polling instead of failing.
        return grid.getCount() < 9 ? "" : text(grid.getAdapter().getView(5, null, grid), R.id.data_tv);
    }

    /** The server stand-in is given a newer blood pressure row for the first elder. */
    private void measure(String at, int shrink, int diastolic) throws Exception {
        synchronized (stub) {
            // Appends a row of time, two further values, then shrink and diastolic to record array
            // "6" of elder 2001, under the stub's lock.
            stub.data("detection.json").getJSONObject("elders").getJSONObject("2001").getJSONObject("records")
                    .getJSONArray("6").put(new JSONArray().put(at).put(0).put(95).put(shrink).put(diastolic));
        }
    }

    /** Issue 19: a push of new measurements (602 history, 601 real-time) reloads the open dashboard; a family message doesn't. */
    @Test
    public void pushedDetectionReloadsOpenDashboard() throws Exception {
        MainActivity main = login();
        GridView grid = ((DetectionFragment) ((FragmentAdapter) main.mViewpager.getAdapter()).fragments.get(0)).getGridView();
        // The first load shows 152/96; each later reading must replace it only after a push of
        // code 602 or 601.
        Wait.until(() -> "152/96".equals(pressure(grid)));
        measure("2026-12-17 07:00:00", 128, 82);
        push(602, "新的检测数据");
        Wait.until(() -> "128/82".equals(pressure(grid)));
        measure("2026-12-17 08:00:00", 131, 85);
        push(601, "新的检测数据");
        Wait.until(() -> "131/85".equals(pressure(grid)));
        measure("2026-12-17 09:00:00", 140, 90);
        // A family message push must not reload: after waiting and idling the grid still shows
        // 131/85 although a newer 140/90 row exists.
        push(101, "我到家了");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("131/85", pressure(grid));
    }

    /** Issue 11 job 3: after login the main screen registers JPush's id, which the server keeps for the family. */
    @Test
    public void registrationSentAfterLogin() throws Exception {
        login();
        String rid = JPushInterface.getRegistrationID(app);
        // JPush must have given a non-empty id, which the server then stores under family 1001.
        assertTrue(rid.length() > 0);
        Wait.until(() -> rid.equals(stored("chat.json", "registrations", "1001")));
    }
}
