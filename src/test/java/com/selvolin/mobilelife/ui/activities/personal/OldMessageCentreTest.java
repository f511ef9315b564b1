/*
 * Tests the push switch screen against the server and the older message centre with its quiet
 * hours, all built directly with Robolectric. The switch tests read the server's switch list to
 * check that a tap on the logistics switch is stored, that reopening shows it, and that a recycled
 * row view does not change another switch. The centre tests follow the screens the centre starts,
 * delete a logistics notification, drag the time pickers in the quiet-hours dialog, and check how
 * the reject-all switch clears and is cleared by the others.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.tapDialog;
import static com.selvolin.mobilelife.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ServerCalls;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.MsgSettingInfo;
import com.selvolin.mobilelife.ui.activities.MessageSettingActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The push switches (MessageSettingActivity) and the older message centre with its
 * do-not-disturb hours: nothing in the app starts them, so the host starts them as their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMessageCentreTest {

    private static String logisticsSwitch() {
        // Reads the switch states for user 10001 straight from the server, independent of any
        // screen.
        JSONArray states = ServerCalls.post("/v1/message/message.setstate.get", "{\"user_id\":\"10001\"}")
                .optJSONObject("data").optJSONArray("message_state_list");
        for (int i = 0; i < states.length(); i++) {
            // The logistics switch is found by its state id 1300, and the test compares its value
            // as a string, "0" or "1".
            if (states.optJSONObject(i).optString("message_state_id").equals("1300")) {
                return states.optJSONObject(i).optString("message_state_value");
            }
        }
        // Failing loudly means a missing row shows up as a clear test failure and not as a null
        // compared later.
        throw new AssertionError("no logistics switch");
    }

    private static CheckBox logisticsBox(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by their label text, and only rows the ListView has laid out as
            // children are searched.
            if (text(list.getChildAt(i), R.id.txt_item_msg_setting).equals("物流通知")) {
                return (CheckBox) list.getChildAt(i).findViewById(R.id.check_item_msg_setting);
            }
        }
        throw new AssertionError("no logistics row");
    }

    private static ListView loadedSwitches() {
        // Each call builds a new screen, so the state it shows comes from a new server load.
        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.list_msg_setting);
        // Waits until all five switch rows are laid out as children, since the lookup by label
        // only sees children.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 5);
        return list;
    }

    @Test
    public void aPushSwitchIsKeptByTheServer() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        ListView list = loadedSwitches();
        CheckBox logistics = logisticsBox(list);
        assertTrue(logistics.isChecked());
        logistics.performClick();
        idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", logisticsSwitch());
        // A new screen shows the box unchecked, so the off state came back from the server and not
        // from the old view.
        assertFalse(logisticsBox(loadedSwitches()).isChecked());
        logisticsBox(loadedSwitches()).performClick();
        // Switching it back on restores the server value to "1" for the tests that follow.
        idleUntil(() -> "1".equals(logisticsSwitch()));
    }

    /** A scroll hands the logistics row's view to another switch; its old listener must not fire. */
    @Test
    public void aRecycledSwitchRowLeavesTheOtherSwitchesAlone() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        ListView list = loadedSwitches();
        CheckBox logistics = logisticsBox(list);
        logistics.performClick();
        idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Asking the adapter for position 0 with the logistics row's view as convertView rebinds
        // that view to another switch, as a scroll would.
        list.getAdapter().getView(0, (View) logistics.getParent(), list);
        // Item 2 is the logistics switch's data; it must still be "0", which shows that rebinding
        // the checkbox did not run the old row's listener.
        assertEquals("0", ((MsgSettingInfo.MessageStateListEntity) list.getAdapter().getItem(2)).getMessage_state_value());
        assertEquals("0", logisticsSwitch());
    }

    @Test
    public void aFailedLoadOffersARetry() {
        TestSupport.startServer();
        TestSupport.logOut();
        MessageSettingActivity screen = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        View retry = screen.findViewById(R.id.tv_nodata2);
        idleUntil(() -> retry.isShown());
        // While logged out the load fails, the retry view appears, and this toast is shown.
        assertEquals("网络请求失败，请重试！", ShadowToast.getTextOfLatestToast());
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        retry.performClick();
        ListView list = (ListView) screen.findViewById(R.id.list_msg_setting);
        // After logging in the retry reloads the list, which becomes visible with five entries.
        idleUntil(() -> list.isShown() && list.getAdapter().getCount() == 5);
    }

    @Test
    public void theOldCentreListsAndDeletesLogisticsNotifications() {
        Intent start = new Intent().putExtra("i00", "MyActivity");
        MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class, start).setup().get();
        centre.findViewById(R.id.rl_my_message_yhcx).performClick();
        // The promotions row starts DiscountPromotionActivity; the class name is given as a string
        // rather than a class reference.
        assertEquals("com.selvolin.mobilelife.ui.activities.personal.DiscountPromotionActivity",
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        centre.findViewById(R.id.rl_my_message_wltz).performClick();
        LogisticsNotificationActivity logistics = follow(centre, LogisticsNotificationActivity.class);
        ListView list = (ListView) logistics.findViewById(R.id.lv_notification);
        // The logistics screen starts with 15 notifications.
        assertEquals(15, list.getAdapter().getCount());
        // Robolectric does not lay out list children by itself, so populateItems creates them
        // before getChildAt is used.
        shadowOf(list).populateItems();
        // The second row's text is kept so that after deleting the first row the test can check
        // the rows moved up.
        String second = text(list.getChildAt(1), R.id.txt_notification_content_min);

        // The long-click listener is called directly with the first row, which opens the screen's
        // delete popup.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        logistics.popupWindow.getContentView().findViewById(R.id.pop_delete).performClick();
        // Deleting asks for confirmation; tapping 确定 removes the row and drops the count to 14.
        tapDialog("确定");
        assertEquals(14, list.getAdapter().getCount());
        // Laid out again because the children from before the delete no longer match the adapter.
        shadowOf(list).populateItems();
        assertEquals(second, text(list.getChildAt(0), R.id.txt_notification_content_min));
    }

    /** Drags the picker up by the given number of its 40dp rows. */
    private static void drag(View picker, int rows) {
        long t = SystemClock.uptimeMillis();
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight() / 2f;
        // Negative rows drag downward. For example, at density 2.0 and rows 2, the finger ends 160
        // px above the centre.
        float to = y - rows * 40 * picker.getResources().getDisplayMetrics().density;
        // All three events share the down time t; the move and up come 50 and 100 ms later, which
        // gives the picker a speed to scroll with.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void theQuietHoursKeepWhatTheDialogSets() {
        Intent start = new Intent().putExtra("i00", "MyActivity");
        MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class, start).setup().get();
        centre.findViewById(R.id.bar_right_btn_img).performClick();
        MessageSettingActivityOld settings = follow(centre, MessageSettingActivityOld.class);
        // Text is read through the window's decor view because the helper takes a View and not an
        // Activity.
        assertEquals("22:00", text(settings.getWindow().getDecorView(), R.id.txt_message_setting_from));
        assertEquals("7:00", text(settings.getWindow().getDecorView(), R.id.txt_message_setting_to));

        settings.findViewById(R.id.ll_select_time).performClick();
        // Idles the main looper so the time dialog is actually shown before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Two rows up moves the start from 22:00 through 23:00 to 0:00; one row down moves the end
        // from 7:00 to 6:00.
        drag(dialog.findViewById(R.id.tpv_from), 2);
        drag(dialog.findViewById(R.id.tpv_to), -1);
        // The dialog's summary line updates live from both pickers before anything is committed.
        assertEquals("每日0:00-次日6:00", text(dialog, R.id.tv_info));
        dialog.findViewById(R.id.btn_commit).performClick();
        // Committing copies the picked start into the settings screen straight away.
        assertEquals("0:00", text(settings.getWindow().getDecorView(), R.id.txt_message_setting_from));

        MessageSettingActivityOld again = Robolectric.buildActivity(MessageSettingActivityOld.class).setup().get();
        // A newly built screen shows 0:00 and 6:00, so the committed hours were stored and read
        // back and not just kept in the old screen.
        assertEquals("0:00", text(again.getWindow().getDecorView(), R.id.txt_message_setting_from));
        assertEquals("6:00", text(again.getWindow().getDecorView(), R.id.txt_message_setting_to));
    }

    @Test
    public void rejectAllTurnsTheOtherSwitchesOffAndAnyOfThemTurnsItOff() {
        MessageSettingActivityOld settings = Robolectric.buildActivity(MessageSettingActivityOld.class).setup().get();
        CheckBox logistics = (CheckBox) settings.findViewById(R.id.switch_1);
        CheckBox freezer = (CheckBox) settings.findViewById(R.id.switch_3);
        CheckBox reject = (CheckBox) settings.findViewById(R.id.switch_4);
        logistics.performClick();
        freezer.performClick();
        reject.performClick();
        // Turning reject-all on unchecks the logistics and freezer boxes and clears their flags.
        assertFalse(logistics.isChecked() || freezer.isChecked() || settings.isLogistics || settings.isFreezer);
        freezer.performClick();
        // Checking any other switch afterwards turns reject-all off again, both the box and its
        // flag.
        assertFalse(reject.isChecked() || settings.isReject);
    }
}
