/*
 * Tests the messages tab and the screens its rows open, against a test server. openFromMessagesTab
 * starts the server, logs a user in, opens the tab, taps a row and returns the screen that tap
 * started. Server state is then read back directly with ServerCalls.post, so the tests check the
 * server's record, not only the screen. unreadLogistics reads one user's unread logistics count,
 * and serverLogisticsTitles lists user 10001's logistics messages. tearDown only stops pending
 * requests.
 */
package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.ui.fragment.HomeTabsSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ServerCalls;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.ui.activities.LogisticsActivity;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.activities.personal.DiscountPromotionActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Read and delete logistics notifications, promotions: the messages tab's rows and their screens. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @After
    public void tearDown() {
        // Cancels and stops the request queue so that no answer reaches a later test on the same
        // main looper.
        HomeTabsSupport.stopRequests();
    }

    /** Logs the user in, taps the messages tab's row of the type and starts the screen it asks for. */
    private static <A extends Activity> A openFromMessagesTab(String user, int rowIndex, Class<A> screen) {
        TestSupport.startServer();
        TestSupport.logIn(user);
        MobileMainActivity main = TestSupport.launch();
        // main_tab_3 is the bottom-bar button for the messages page.
        HomeTabsSupport.openTab(main, R.id.main_tab_3, Fragment_main_message.class);
        ListView types = (ListView) main.findViewById(R.id.list_fragment_main_message);
        // The type rows arrive with an answer, so the test waits for a non-empty adapter before
        // picking a row.
        idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0);
        // The click goes to the inner rl_item_message view, whose own listener opens the type's
        // screen.
        row(types, rowIndex).findViewById(R.id.rl_item_message).performClick();
        // Returns the started screen as the requested class.
        return TestSupport.follow(main, screen);
    }

    private static ListView loadedLogistics(LogisticsActivity screen) {
        ListView list = (ListView) screen.findViewById(R.id.lv_notification);
        // The notifications load after the screen starts; callers get the list only once it has at
        // least one row.
        idleUntil(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * Scrolls each row into view through row, because a ListView has children only for visible
     * positions. A missing title fails the test with an AssertionError that names it.
     */
    private static int position(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TextView) row(list, i).findViewById(R.id.txt_notification_title)).getText().toString().equals(title)) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static int unreadLogistics(String user) {
        // The user id is joined into the JSON body as text.
        JSONArray types = ServerCalls.post("/v1/message/message.init.get", "{\"user_id\":\"" + user + "\"}")
                .optJSONObject("data").optJSONArray("message_type_list");
        for (int i = 0; i < types.length(); i++) {
            // "1300" is the type id both helpers use for logistics messages.
            if (types.optJSONObject(i).optString("message_type_id").equals("1300")) {
                // The count comes back as a string, so it is parsed, and parseInt throws if it is
                // not a number.
                return Integer.parseInt(types.optJSONObject(i).optString("message_status_count"));
            }
        }
        throw new AssertionError("no logistics type");
    }

    private static List<String> serverLogisticsTitles() {
        // Always asks for user 10001's list, whoever is logged in.
        JSONArray items = ServerCalls.post("/v1/message/message.list.get", "{\"user_id\":\"10001\",\"message_type_id\":\"1300\"}")
                .optJSONObject("data").optJSONArray("message_list");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) titles.add(items.optJSONObject(i).optString("message_title"));
        return titles;
    }

    @Test
    public void readingANotificationExpandsItAndLowersTheUnreadCount() {
        LogisticsActivity screen = openFromMessagesTab(TestSupport.SEED_USER_ID, 2, LogisticsActivity.class);
        ListView list = loadedLogistics(screen);
        // Read once the screen is loaded, as the baseline for the drop by one below.
        int unread = unreadLogistics(TestSupport.SEED_USER_ID);
        int position = position(list, "订单已出库");
        // An unread notification shows its red point.
        assertEquals(View.VISIBLE, row(list, position).findViewById(R.id.img_red_point).getVisibility());

        HomeTabsSupport.tapItem(list, position);
        // Waits on the server, because marking as read is sent asynchronously.
        idleUntil(() -> unreadLogistics(TestSupport.SEED_USER_ID) == unread - 1);
        View read = row(list, position);
        assertEquals(View.INVISIBLE, read.findViewById(R.id.img_red_point).getVisibility());
        // Reading a notification also shows its full content view.
        assertEquals(View.VISIBLE, read.findViewById(R.id.txt_notification_content_max).getVisibility());
        assertEquals("您的订单已出库，等待配送", ((TextView) read.findViewById(R.id.txt_notification_content_max)).getText().toString());
    }

    @Test
    public void aUsersReadingLeavesAnotherUsersMessagesAlone() {
        // Read before the second user logs in, to prove later that this count did not change.
        int othersUnread = unreadLogistics(TestSupport.SEED_USER_ID);
        // The second user has a system and a logistics type only.
        LogisticsActivity screen = openFromMessagesTab("10002", 1, LogisticsActivity.class);
        ListView list = loadedLogistics(screen);
        assertEquals(1, list.getAdapter().getCount());
        // The second user starts with exactly one unread logistics message.
        assertEquals(1, unreadLogistics("10002"));
        HomeTabsSupport.tapItem(list, position(list, "订单已送达"));
        idleUntil(() -> unreadLogistics("10002") == 0);
        assertEquals(othersUnread, unreadLogistics(TestSupport.SEED_USER_ID));
        // The second user's notification must not show up in user 10001's list.
        assertFalse(serverLogisticsTitles().contains("订单已送达"));
    }

    @Test
    public void selectAllSelectsEveryRowAndDeleteRemovesExactlyTheSelectedOnes() {
        LogisticsActivity screen = openFromMessagesTab(TestSupport.SEED_USER_ID, 2, LogisticsActivity.class);
        ListView list = loadedLogistics(screen);
        // Every row must be ticked by select-all, so the count is kept for the loop below.
        int rows = list.getAdapter().getCount();
        // The title bar's right button enters edit mode, which shows the bottom bar with
        // select-all and delete.
        screen.findViewById(R.id.bar_right_btn_string).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_edit_bottom).getVisibility());
        CheckBox all = (CheckBox) screen.findViewById(R.id.cb_select_all);
        all.performClick();
        // row scrolls each position into view, so rows off screen are checked too.
        for (int i = 0; i < rows; i++) {
            assertTrue(((CheckBox) row(list, i).findViewById(R.id.cb_select)).isChecked());
        }
        // Unticking a row unticks select-all; the others stay selected.
        for (String title : new String[]{"订单已签收", "订单已出库"}) {
            row(list, position(list, title)).findViewById(R.id.cb_select).performClick();
        }
        // Waits until unticking a single row has also cleared select-all.
        idleUntil(() -> !all.isChecked());

        screen.findViewById(R.id.btn_delete).performClick();
        // Deletion happens only after the dialog's confirm button is tapped.
        TestSupport.tapDialog("确定");
        // Checked with no idling, so the rows are removed from the list before the server answers.
        assertEquals(2, list.getAdapter().getCount());
        // Waits for the server's list to shrink to the two rows left unticked.
        idleUntil(() -> serverLogisticsTitles().size() == 2);
        List<String> left = serverLogisticsTitles();
        // Only the unticked rows remain, so the delete removed exactly the selected ones.
        assertTrue(left.contains("订单已签收") && left.contains("订单已出库"));
    }

    @Test
    public void showsThePromotions() {
        // Row 3 of the seed user's message types opens the promotions screen.
        DiscountPromotionActivity screen = openFromMessagesTab(TestSupport.SEED_USER_ID, 3, DiscountPromotionActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.lv_discount);
        // Waits for both the adapter and the single expected promotion.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View first = row(list, 0);
        assertEquals("满50减10", ((TextView) first.findViewById(R.id.txt_discount_title)).getText().toString());
        assertEquals("鲜果坊全场满50减10", ((TextView) first.findViewById(R.id.txt_discount_msg)).getText().toString());
        // The time is only checked for being non-empty, not for a fixed value.
        assertFalse(((TextView) first.findViewById(R.id.txt_discount_time)).getText().toString().isEmpty());
    }
}
