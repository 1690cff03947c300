/*
 * Robolectric tests for the service tab, the service detail and share, the group's services, the
 * mall web screen, the user page and its profile screens. Each test logs in through
 * ScreenTestBase, takes a tab fragment from the main screen's view pager adapter, taps views, then
 * checks the started intents, views and toasts against the data `stub` serves. Loading is
 * asynchronous, so results are awaited with Wait.until, and each started intent is taken from
 * Robolectric's queue in the order it was started. Tests that need the user page to refetch data
 * pause mainController before another screen works and resume it afterwards.
 */
package com.dralelin.zn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dralelin.zn.Activity.FamilyMessageActivity.FamilyMessageActivity;
import com.dralelin.zn.Activity.MainActivity.FragmentAdapter;
import com.dralelin.zn.Activity.MainActivity.MainActivity;
import com.dralelin.zn.Activity.MallActivity.MallActivity;
import com.dralelin.zn.Activity.MallActivity.SearchWebActivity;
import com.dralelin.zn.Activity.MessageActivity.MessageActivity;
import com.dralelin.zn.Activity.ServiceDetailActivity.ServiceDetailActivity;
import com.dralelin.zn.Activity.UserAddressActivity.ConsigneeAddressActivity;
import com.dralelin.zn.Activity.UserAddressActivity.EditAddressActivity;
import com.dralelin.zn.Activity.UserBalanceActivity.UserBalanceActivity;
import com.dralelin.zn.Activity.UserFamilyActivity.UserFamilyActivity;
import com.dralelin.zn.Activity.UserNicknameActivity.NicknameActivity;
import com.dralelin.zn.Activity.UserServiceActivity.UserServiceActivity;
import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Event.LoginEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Fragment.ServiceFragment.ServiceFragment;
import com.dralelin.zn.Fragment.UserFragment.UserFragment;
import com.dralelin.zn.Fragment.UserFragment.UserFragmentPresenterImpl;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Service tab, service detail and share, my services, mall (issue 9); user page and profile (issue 13). */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest extends ScreenTestBase {
    /**
     * Prefix expected on every URL the app builds from the server's data; the URL checks below
     * compare against it.
     */
    private static final String HOST = "http://127.0.0.1:18765/";

    /**
     * Position 2 of the adapter's fragments list is taken as the service tab; if the tab order
     * changed, the cast would throw ClassCastException.
     */
    private static ServiceFragment serviceTab(MainActivity main) {
        return (ServiceFragment) ((FragmentAdapter) main.mViewpager.getAdapter()).fragments.get(2);
    }

    /**
     * Position 3 of the same fragments list is taken as the user page.
     */
    private static UserFragment userPage(MainActivity main) {
        return (UserFragment) ((FragmentAdapter) main.mViewpager.getAdapter()).fragments.get(3);
    }

    /** Robolectric logs every start in its for-result list too; the login's start is dropped before a tap. */
    private static void clearStarts(Activity a) {
        while (shadowOf(a).getNextStartedActivityForResult() != null) ;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Issue 9 job 1: the grid and the two slides come from the server; the banner turns; taps open details. */
    @Test
    public void serviceTabShowsGridAndTurningBannerAndOpensDetails() {
        // The grid and the banner fill only after the server answers, so the test waits for both
        // rather than asserting at once.
        ServiceFragment tab = serviceTab(login());
        // Waits until all five services are drawn and both slides are loaded.
        Wait.until(() -> tab.gridview.getChildCount() == 5 && tab.pager.getLength() == 2);
        assertEquals("家庭医生", text(tab.gridview.getChildAt(0).findViewById(R.id.tv_service_content)));
        // The position is kept so that the turn is measured relative to wherever the banner
        // starts.
        int first = tab.pager.getSelectedItemPosition();
        // Five seconds of virtual main-looper time must produce exactly one turn, giving first +
        // 1; a different interval would fail the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(first + 1, tab.pager.getSelectedItemPosition());

        // Clicking position first + 1 means clicking the second slide, whose id s2 must appear in
        // the started detail URL.
        tab.pager.performItemClick(tab.pager.getSelectedView(), first + 1, first + 1);
        Intent slide = nextStart(ServiceDetailActivity.class);
        assertEquals("家庭医生签约", slide.getStringExtra("title"));
        assertEquals(HOST + "service_page?id=s2", slide.getStringExtra("url"));

        // Grid position 2 is the third service, so its picture URL ends in service_3.
        tab.gridview.performItemClick(tab.gridview.getChildAt(2), 2, 2);
        Intent service = nextStart(ServiceDetailActivity.class);
        assertEquals("紧急救助", service.getStringExtra("title"));
        assertEquals("一键呼救，24小时响应。", service.getStringExtra("content"));
        assertEquals(HOST + "files/service_3.png", service.getStringExtra("pic"));
    }

    /** One slide only: the banner shows it and stays still. */
    @Test
    public void singleSlideDoesNotTurn() throws Exception {
        // The served JSON is edited before login() triggers the fetch; after removing index 1, one
        // slide remains.
        stub.data("service.json").getJSONArray("slides").remove(1);
        ServiceFragment tab = serviceTab(login());
        Wait.until(() -> tab.pager.getLength() == 1);
        int first = tab.pager.getSelectedItemPosition();
        // Ten seconds would cover two turns at the interval tested above, yet the position must
        // not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(first, tab.pager.getSelectedItemPosition());
    }

    /** Issue 9 job 2: the detail shows the page and its title; share hands title, text and link to the chooser. */
    @Test
    public void serviceDetailShowsPageAndShares() {
        // A plain activity serves as the context that launch starts from; next() then yields the
        // intent that opens the detail.
        Activity host = open(Activity.class, new Intent());
        ServiceDetailActivity.launch(host, HOST + "service_page?id=1", "家庭医生", "签约家庭医生，随时在线问诊。", HOST + "files/service_1.png");
        ServiceDetailActivity detail = open(ServiceDetailActivity.class, next());
        assertEquals("家庭医生", text(detail.toolbar_title));
        assertEquals(HOST + "service_page?id=1", shadowOf(detail.webView).getLastLoadedUrl());

        // The toolbar's setting button acts as share and starts a chooser wrapping an ACTION_SEND
        // intent.
        detail.toolbar_setting.performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("家庭医生", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the content, one space, then the page URL.
        assertEquals("签约家庭医生，随时在线问诊。 " + HOST + "service_page?id=1", send.getStringExtra(Intent.EXTRA_TEXT));

        detail.toolbar_back.performClick();
        assertTrue(detail.isFinishing());
    }

    /** Issue 9 job 3: package money, the group's own services and the VIP badge; a tap opens the detail. */
    @Test
    public void myServicesShowMoneyGridAndVipBadge() {
        MainActivity main = login();
        userPage(main).getView().findViewById(R.id.row_service).performClick();
        UserServiceActivity mine = open(UserServiceActivity.class, nextStart(UserServiceActivity.class));
        // The stub group has three services; waiting is needed because the grid fills
        // asynchronously.
        Wait.until(() -> mine.mGridView.getChildCount() == 3);
        assertEquals("1200.00", text(mine.packageMoney));
        // The shadow drawable records the resource it was created from, which shows which VIP
        // badge was chosen.
        assertEquals(R.drawable.icon_vip1, shadowOf(mine.vipIcon.getDrawable()).getCreatedFromResId());
        assertEquals("慢病管理", text(mine.mGridView.getChildAt(1).findViewById(R.id.content)));

        // Grid position 1 is the service with id 2, matching the URL asserted below.
        mine.mGridView.performItemClick(mine.mGridView.getChildAt(1), 1, 1);
        Intent detail = nextStart(ServiceDetailActivity.class);
        assertEquals("慢病管理", detail.getStringExtra("title"));
        assertEquals(HOST + "service_page?id=2", detail.getStringExtra("url"));
    }

    /** Issue 9 job 4: the mall from the user page; a followed link shows close; back walks back, then closes; search. */
    @Test
    public void mallBackFinishAndSearch() {
        MainActivity main = login();
        userPage(main).getView().findViewById(R.id.row_mall).performClick();
        MallActivity mall = open(MallActivity.class, nextStart(MallActivity.class));
        // ShadowWebView records loaded URLs and the installed WebViewClient, which the rest of the
        // test drives directly.
        ShadowWebView web = shadowOf((android.webkit.WebView) mall.findViewById(R.id.web_detail));
        assertEquals(HOST + "mall_index", web.getLastLoadedUrl());
        assertEquals(View.GONE, mall.toolbar_finish.getVisibility());

        // Calling the client directly stands for following a link inside the page; the screen
        // reacts by showing its close button.
        web.getWebViewClient().shouldOverrideUrlLoading(mall.findViewById(R.id.web_detail), HOST + "mall_item?id=m1");
        assertEquals(View.VISIBLE, mall.toolbar_finish.getVisibility());
        // While the web view reports history, back steps back in the page, hides close and leaves
        // the screen open; with no history, back finishes it.
        web.setCanGoBack(true);
        mall.toolbar_back.performClick();
        assertEquals(View.GONE, mall.toolbar_finish.getVisibility());
        assertFalse(mall.isFinishing());
        web.setCanGoBack(false);
        mall.toolbar_back.performClick();
        assertTrue(mall.isFinishing());

        // The first mall screen has finished, so a second one is built from the same intent; build
        // records its controller for teardown.
        MallActivity again = open(MallActivity.class, mall.getIntent());
        again.toolbar_setting.performClick();
        Intent search = nextStart(SearchWebActivity.class);
        // The search screen receives its title inside a bundle extra named "bundle".
        assertEquals("搜索", search.getBundleExtra("bundle").getString("title"));
        again.toolbar_finish.performClick();
        assertTrue(again.isFinishing());
    }

    /** Issue 13 job 1: face, nickname, group ID, balance and unread badge; each row opens its screen. */
    @Test
    public void userPageShowsAccountAndOpensEachScreen() {
        MainActivity main = login();
        UserFragment page = userPage(main);
        // The badge and the balance come from separate requests, so the test waits for both.
        Wait.until(() -> page.user_unread_num.getVisibility() == View.VISIBLE && text(page.user_balance).length() > 0);
        assertEquals("王家", text(page.user_nickname));
        assertEquals("家庭ID：gd01000001", text(page.user_group_id));
        assertEquals("1280元", text(page.user_balance));
        assertEquals("7", text(page.user_unread_num));

        // screens and rows are parallel arrays: tapping rows[i] must start screens[i]. Each
        // nextStart consumes one intent, so an extra or missing start misaligns every later check.
        Class<?>[] screens = {NicknameActivity.class, UserFamilyActivity.class, MessageActivity.class,
                UserServiceActivity.class, UserBalanceActivity.class, ConsigneeAddressActivity.class, MallActivity.class};
        int[] rows = {R.id.row_nickname, R.id.row_family, R.id.row_message, R.id.row_service, R.id.row_balance,
                R.id.row_address, R.id.row_mall};
        for (int i = 0; i < rows.length; i++) {
            page.getView().findViewById(rows[i]).performClick();
            Intent started = nextStart(screens[i]);
            // The balance screen receives the total as a UseBalanceEvent extra, without the unit
            // shown on the page.
            if (screens[i] == UserBalanceActivity.class)
                assertEquals("1280", ((UseBalanceEvent) started.getSerializableExtra("UseBalanceEvent")).getTotalMoney());
        }
    }

    /** The badge is fetched again once messages were read: the family chat's two unread ones drop off. */
    @Test
    public void unreadBadgeRefreshesAfterReading() {
        MainActivity main = login();
        UserFragment page = userPage(main);
        Wait.until(() -> "7".equals(text(page.user_unread_num)));
        // Pausing here and resuming after the chat closes gives the user page the resume on which
        // it fetches the badge again: 7 unread minus the chat's 2 gives 5.
        mainController.pause();
        FamilyMessageActivity.launch(main);
        FamilyMessageActivity chat = open(FamilyMessageActivity.class, next());
        // Waits for the presenter's static read flag, so the resume below does not refetch before
        // the messages count as read.
        Wait.until(() -> UserFragmentPresenterImpl.isRead);
        chat.finish();
        mainController.resume();
        Wait.until(() -> "5".equals(text(page.user_unread_num)));
    }

    /** Issue 13 job 2: an empty name is refused; a saved one shows on the user page and at the next login. */
    @Test
    public void nicknameIsSavedAndShown() {
        MainActivity main = login();
        UserFragment page = userPage(main);
        page.getView().findViewById(R.id.row_nickname).performClick();
        NicknameActivity nick = open(NicknameActivity.class, nextStart(NicknameActivity.class));
        // The edit field starts with the current nickname.
        assertEquals("王家", nick.nickname_edit.getText().toString());
        // Clearing and saving must be refused with a toast while the screen stays open.
        nick.nickname_clear.performClick();
        nick.toolbar_save.performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        // The main screen is paused so that its resume after the save can show the new nickname.
        mainController.pause();
        nick.nickname_edit.setText("老王家");
        nick.toolbar_save.performClick();
        // Saving goes to the server first, so the test waits for the screen to finish.
        Wait.until(nick::isFinishing);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        mainController.resume();
        assertEquals("老王家", text(page.user_nickname));
        // A second login returns a LoginEvent whose nickname comes from the server, which shows
        // the new name was stored there and not only on screen.
        assertEquals("老王家", ((LoginEvent) loginIntent("gd01000001", "123456").getBundleExtra("bundle").get("event")).getNickName());
    }

    /** Issue 13 job 3: tapping the face opens the picker; the picked picture is uploaded and shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsPickedUploadedAndShown() throws Exception {
        MainActivity main = login();
        UserFragment page = userPage(main);
        // Drains the for-result list, so the next entry read from it is the picker started by the
        // face tap.
        clearStarts(main);
        page.user_face.performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // Builds a 16x16 all-green image. Pixel i sits at x = i % 16, y = i / 16; for example i =
        // 17 is (1, 1), so the 256 steps cover every pixel.
        BufferedImage green = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) green.setRGB(i % 16, i / 16, 0x00FF00);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(green, "png", png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // When the app opens the picked URI, the content resolver returns these PNG bytes.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the picker's OK result with the picked URI to the main activity, which passes
        // it on to the upload.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        Wait.until(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the upload, UserInfo holds the face URL the server assigned.
        assertEquals(HOST + "files/face_1001_1", UserInfo.getFace());
        // Native graphics mode lets the shown bitmap keep real pixels; 0xFF00FF00 is the drawn
        // 0x00FF00 with full alpha.
        Wait.until(() -> {
            Drawable d = page.user_face.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == 0xFF00FF00;
        });
    }

    /** The test account may change neither face nor nickname; the toasts say so and nothing opens. */
    @Test
    public void testAccountCannotChangeFaceOrNickname() {
        MainActivity main = login("gd02000000a", "YOUR_TEST_PASSWORD");
        UserFragment page = userPage(main);
        // For the test account, the group ID row shows a label instead of an ID.
        assertEquals("测试账号", text(page.user_group_id));
        // Drained so that the null check below proves the face tap started no picker.
        clearStarts(main);
        page.user_face.performClick();
        assertEquals("测试账号不能修改头像", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        page.getView().findViewById(R.id.row_nickname).performClick();
        assertEquals("测试账号不能修改昵称", ShadowToast.getTextOfLatestToast());
        // The login's start of the main screen was already consumed by nextStart, so null here
        // means the nickname row started nothing.
        assertNull(next());
    }

    /** Issue 13 job 4: the address list shows its entry; the entry opens the edit form, whose back closes it. */
    @Test
    public void addressesListAndEditAreReachable() {
        MainActivity main = login();
        userPage(main).getView().findViewById(R.id.row_address).performClick();
        // The served address list has one entry.
        ConsigneeAddressActivity list = open(ConsigneeAddressActivity.class, nextStart(ConsigneeAddressActivity.class));
        assertEquals(1, list.mlist.getChildCount());
        assertEquals("东东", text(list.mlist.getChildAt(0).findViewById(R.id.consignee_name)));

        list.mlist.performItemClick(list.mlist.getChildAt(0), 0, 0);
        EditAddressActivity edit = open(EditAddressActivity.class, nextStart(EditAddressActivity.class));
        // The edit form shows one item, with its name field on screen.
        assertEquals(1, edit.mListView.getChildCount());
        assertTrue(edit.mListView.getChildAt(0).findViewById(R.id.address_edit_name).isShown());
        edit.backBtn.performClick();
        assertTrue(edit.isFinishing());
    }
}
