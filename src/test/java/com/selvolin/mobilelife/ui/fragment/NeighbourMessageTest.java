/*
 * Drives the launcher's neighbours and messages tabs under Robolectric and checks the rows they
 * show and the toast or screen each tapped row gives. Each test launches the main activity and
 * switches tabs with HomeTabsSupport.openTab. It then polls with idleUntil until the list adapter
 * holds its expected row count before reading any row view. tearDown stops outstanding requests
 * after every test, and the messages test starts the local server and logs in the seed user before
 * launching.
 */
package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.fragment.HomeTabsSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.ui.activities.LogisticsActivity;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.activities.personal.DiscountPromotionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The neighbours tab; the messages tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourMessageTest {

    @After
    public void tearDown() {
        HomeTabsSupport.stopRequests();
    }

    @Test
    public void showsTheNeighboursNearestFirst() {
        MobileMainActivity main = TestSupport.launch();
        HomeTabsSupport.openTab(main, R.id.main_tab_4, Fragment_main_live.class);
        ListView list = (ListView) main.findViewById(R.id.zhuanjia_keshi_list);
        // Rows arrive asynchronously, so reading them before the count reaches 4 would find an
        // empty or partial list.
        idleUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals("赵一", text(row(list, 0), R.id.tv_name));
        assertEquals("钱二", text(row(list, 1), R.id.tv_name));
        // a fridge shows no person
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.rl_people).getVisibility());
    }

    @Test
    public void showsTheMessageTypesAndOpensThem() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        MobileMainActivity main = TestSupport.launch();
        HomeTabsSupport.openTab(main, R.id.main_tab_3, Fragment_main_message.class);
        ListView list = (ListView) main.findViewById(R.id.list_fragment_main_message);
        // Right after the tab opens the adapter may still be null, so it is checked before
        // getCount; five message types are expected.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        View logistics = row(list, 2);
        assertEquals("物流通知", text(logistics, R.id.txt_my_message_title));
        assertEquals("订单已签收", text(logistics, R.id.txt_my_message_content));
        // The first row, the system messages, starts no screen; its tap only shows a toast naming
        // its type.
        row(list, 0).findViewById(R.id.rl_item_message).performClick();
        assertEquals("系统消息", ShadowToast.getTextOfLatestToast());
        logistics.findViewById(R.id.rl_item_message).performClick();
        // getNextStartedActivity takes the oldest started intent off Robolectric's queue, so each
        // check right after a click sees the intent that click started.
        assertEquals(LogisticsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(list, 3).findViewById(R.id.rl_item_message).performClick();
        assertEquals(DiscountPromotionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
