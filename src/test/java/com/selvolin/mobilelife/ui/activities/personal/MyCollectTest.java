/*
 * Exercises the collection screen opened from drawer entry 3 as the seed user. The tests cover the
 * tab toast, the sort spinner's effect on the recommendation heading and the cart button, the edit
 * button that toggles the delete bar, and the cart link. All of it runs on empty lists, so none of
 * the checks rely on collected items.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Browse and edit the collection, from the drawer's entry 3. Nothing in the code fills the
 * screen's lists, so they stay empty; the tabs, sort and edit mode work on them as the code has it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {

    private static MyCollectActivity open() {
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        // Logging in first means the drawer entry opens the collection screen instead of the login
        // screen.
        return TestSupport.openDrawerEntry(TestSupport.launch(), 3, MyCollectActivity.class);
    }

    @Test
    public void browsesTheTabsAndSortsByShop() {
        MyCollectActivity screen = open();
        // The top list's adapter starts empty.
        assertEquals(0, ((ListView) screen.findViewById(R.id.topListView)).getAdapter().getCount());
        screen.findViewById(R.id.mycollectlifeservice).performClick();
        assertEquals("生活服务", ShadowToast.getTextOfLatestToast());

        Spinner sort = (Spinner) screen.findViewById(R.id.sort);
        // The spinner lays out its selected view later, so the test waits for it before changing
        // the selection.
        idleUntil(() -> sort.getSelectedView() != null);
        // Passing false selects position 1 without animation; the selection listener still runs
        // when the looper idles.
        sort.setSelection(1, false);
        // Sorting by shop changes the heading to 猜你喜欢 and hides the cart button.
        idleUntil(() -> "猜你喜欢".equals(((TextView) screen.findViewById(R.id.text_linjunyemaile)).getText().toString()));
        assertEquals(View.GONE, screen.findViewById(R.id.shopcart).getVisibility());
    }

    @Test
    public void editModeShowsTheDeleteBarUntilFinished() {
        MyCollectActivity screen = open();
        Button edit = (Button) screen.findViewById(R.id.bar_right_btn_string);
        edit.performClick();
        // In edit mode the right bar button reads 完成 and the bottom delete bar appears.
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_mycollect).getVisibility());
        screen.findViewById(R.id.ivSelectAll).performClick();
        // Select all and then delete, run on the empty list, must leave edit mode working for the
        // tap that follows.
        screen.findViewById(R.id.textView45).performClick();
        edit.performClick();
        // Tapping again leaves edit mode: the button reads 编辑 and the delete bar is hidden.
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_mycollect).getVisibility());

        screen.findViewById(R.id.shopcart).performClick();
        // With the edit bar gone, the cart button starts ShoppingCartActivity.
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
