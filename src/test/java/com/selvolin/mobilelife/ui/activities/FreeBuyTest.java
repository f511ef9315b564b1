/*
 * Robolectric tests for the free-buy screen, which is opened with no extras after the server
 * starts and the seed user logs in. open() waits until the adapter holds goods and the first row
 * is laid out. Later steps read the adapter's items and that row's views. sortBy taps a sort tab
 * and waits until a given title reaches a given row.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.LookAroundGoods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The free-buy zone, opened by the home tab's "more" (no extras). */
@RunWith(RobolectricTestRunner.class)
public class FreeBuyTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    /** The screen once its first page (sorted by price) is shown. */
    static FreeBuyActivity open() {
        FreeBuyActivity screen = Robolectric.buildActivity(FreeBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeBuyActivity.class)).setup().get();
        // A filled adapter alone is not enough: the RecyclerView must also have laid out row 0
        // before its views can be read.
        idleUntil(() -> !screen.getAdapter().getAll().isEmpty() && screen.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        return screen;
    }

    @Test
    public void addingAFreeGoodsPutsItInTheCart() {
        FreeBuyActivity screen = open();
        RecyclerView list = screen.getRecyclerView();
        LookAroundGoods goods = screen.getAdapter().getAll().get(0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(goods.getSku_title(), ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The goods' own sku count is the starting value for the plus check.
        int before = goods.getSku_count();
        GoodsDetailTest.tap(row.findViewById(R.id.add));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(before + 1), ((TextView) row.findViewById(R.id.count)).getText().toString());
        // Opening the goods detail for the same sku shows the new count, so the count was saved
        // and not only shown on this screen.
        assertEquals(String.valueOf(before + 1), GoodsDetailTest.open(goods.getSku_id()).tvBuyNumber.getText().toString());
        // Minus takes the cart back down to its starting count before the row click opens the
        // goods detail.
        GoodsDetailTest.tap(row.findViewById(R.id.reduce));
        row.performClick();
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the sort tab and waits until the list shows that title at that row. */
    static void sortBy(FreeBuyActivity screen, int tab, int row, String title) {
        screen.findViewById(tab).performClick();
        // Sorting reloads the list, so the wait covers both a short list and rows that are still
        // in the old order.
        idleUntil(() -> screen.getAdapter().getAll().size() > row && screen.getAdapter().getAll().get(row).getSku_title().equals(title));
    }

    @Test
    public void theDistanceTabListsTheNearestShopsGoodsFirst() {
        FreeBuyActivity screen = open();
        // Under the hot tab 鲜榨橙汁 is the second row, and switching to the distance tab puts 青啤梨
        // first.
        sortBy(screen, R.id.tab_hot, 1, "鲜榨橙汁");
        sortBy(screen, R.id.tab_distance, 0, "青啤梨");
    }
}
