/*
 * One Robolectric test of SuggestActivity. It builds the screen, waits until mAdaptor has rows and
 * binds row 0 with getView. It then checks the row's title, its plus button and the two screens
 * its title and tips2 taps start, using the sku and shop ids from the row's Contacts_model.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.Contacts_model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The matching suggestions; nothing in the app starts the screen, so the host starts it (it reads no extras). */
@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    @Test
    public void showsSuggestionsAndOpensTheGoods() {
        SuggestActivity screen = Robolectric.buildActivity(SuggestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuggestActivity.class)).setup().get();
        // Suggestions arrive after setup, so the row is read only once the adapter holds at least
        // one item.
        idleUntil(() -> screen.mAdaptor.getCount() > 0);
        ListView list = (ListView) screen.findViewById(R.id.hide_list);
        Contacts_model first = (Contacts_model) screen.mAdaptor.getItem(0);
        View row = screen.mAdaptor.getView(0, null, list);
        assertEquals(first.getTitle(), ((TextView) row.findViewById(R.id.life_tv_title)).getText().toString());
        row.findViewById(R.id.after_click_add).performClick();
        assertEquals("2", ((TextView) row.findViewById(R.id.count)).getText().toString());
        row.findViewById(R.id.life_tv_title).performClick();
        // getNextStartedActivity takes the intent off the queue, so the call below sees only the
        // shop intent.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(first.getSku_id()), next.getStringExtra("i01"));
        row.findViewById(R.id.life_tv_tips2).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        // The captured shop intent is passed straight to a new ShopDetailActivity, so the check
        // below uses exactly the extras the tap set.
        assertEquals(String.valueOf(first.getShop_id()), shop.getStringExtra("id"));
        // the shop stays open
        assertFalse(Robolectric.buildActivity(ShopDetailActivity.class, shop).setup().get().isFinishing());
    }
}
