/*
 * Robolectric tests of the shop detail screen, reached by clicking the store icon on the detail
 * screen of goods 100501. Every test starts through open(), which waits until the goods grid has
 * an adapter with rows. Cells are then bound by calling the adapter's getView directly, so no
 * layout pass is needed. Tests that change the cart read it back with cartCount for a goods id,
 * and they rely on the server and seed-user session set up before each test.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.activities.CartSupport.cartCount;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop detail, opened from the shop icon of a goods detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    /**
     * Runs before each test; the collected-shop icon and the cart counts asserted below belong to
     * the seed user logged in here.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    /**
     * The goods grid is filled after the screen starts, so the wait polls until an adapter exists
     * and holds rows. The null check comes first in the &&, so getCount is never called on a
     * missing adapter.
     */
    private static ShopDetailActivity open() {
        GoodsDetailActivity goods = GoodsDetailTest.open("100501");
        goods.ivStore.performClick();
        ShopDetailActivity screen = TestSupport.follow(goods, ShopDetailActivity.class);
        idleUntil(() -> grid(screen).getAdapter() != null && grid(screen).getAdapter().getCount() > 0);
        return screen;
    }

    private static GridView grid(ShopDetailActivity screen) {
        return (GridView) screen.findViewById(R.id.shopDetailGridView);
    }

    @Test
    public void showsTheShopAndItsGoods() {
        ShopDetailActivity screen = open();
        assertEquals("绿源菜场", ((TextView) screen.findViewById(R.id.shop_Name)).getText().toString());
        assertEquals("朝阳区酒仙桥路8号", ((TextView) screen.findViewById(R.id.shoplocation)).getText().toString());
        assertEquals(2, screen.mDiscountGridView.getAdapter().getCount());
        // Passing null as the recycled view makes the adapter inflate a fresh cell bound to row 0.
        View first = grid(screen).getAdapter().getView(0, null, grid(screen));
        assertEquals("有机西红柿", text(first, R.id.food_name));
        // the seed user collected this shop
        assertEquals(R.mipmap.collect_normal, shadowOf(((ImageView) screen.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId());
        // The linear3 tab fills the other list later, so the wait for its adapter comes before the
        // visibility check.
        screen.findViewById(R.id.linear3).performClick();
        idleUntil(() -> ((ListView) screen.findViewById(R.id.alreadybuy)).getAdapter() != null);
        assertEquals(View.VISIBLE, ((ListView) screen.findViewById(R.id.alreadybuy)).getVisibility());
    }

    @Test
    public void plusPutsTheGoodsInTheCart() {
        ShopDetailActivity screen = open();
        View cell = grid(screen).getAdapter().getView(0, null, grid(screen));
        // The plus reveals the after-click controls. One more tap there brings both the cell count
        // and the cart for 100501 to 2, and the two reduce taps below take both back to 0, where
        // the plus shows again.
        cell.findViewById(R.id.add).performClick();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.after_click).getVisibility());
        GoodsDetailTest.tap(cell.findViewById(R.id.after_click_add));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(cell, R.id.count));
        assertEquals(2, cartCount("100501"));
        GoodsDetailTest.tap(cell.findViewById(R.id.reduce));
        GoodsDetailTest.tap(cell.findViewById(R.id.reduce));
        assertEquals(View.VISIBLE, cell.findViewById(R.id.add).getVisibility());
        assertEquals(0, cartCount("100501"));
    }

    @Test
    public void aRecycledCellShowsTheNextGoodsUnopened() {
        ShopDetailActivity screen = open();
        View cell = grid(screen).getAdapter().getView(0, null, grid(screen));
        cell.findViewById(R.id.add).performClick();
        GoodsDetailTest.tap(cell.findViewById(R.id.after_click_add));
        // the grid scrolls and binds another goods into the same cell
        grid(screen).getAdapter().getView(1, cell, grid(screen));
        // Passing row 0's cell as the convert view checks that binding row 1 resets the opened
        // state: the plus shows, the after-click controls hide, and the next two taps count toward
        // 100601, not 100501.
        assertEquals("山东大葱", text(cell, R.id.food_name));
        assertEquals(View.VISIBLE, cell.findViewById(R.id.add).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.after_click).getVisibility());
        cell.findViewById(R.id.add).performClick();
        GoodsDetailTest.tap(cell.findViewById(R.id.after_click_add));
        assertEquals(2, cartCount("100601"));
    }

    @Test
    public void bestSellersAndLatestPriceDropsSortTheGoods() {
        ShopDetailActivity screen = open();
        screen.findViewById(R.id.linear2).performClick();
        // The adapter already exists, so the reload after a sort tab is detected by waiting for
        // the expected first name; the second row is then read without a wait.
        idleUntil(() -> "土鸡蛋".equals(text(grid(screen).getAdapter().getView(0, null, grid(screen)), R.id.food_name)));
        assertEquals("东北大米", text(grid(screen).getAdapter().getView(1, null, grid(screen)), R.id.food_name));
        screen.findViewById(R.id.linear4).performClick();
        idleUntil(() -> "土豆".equals(text(grid(screen).getAdapter().getView(0, null, grid(screen)), R.id.food_name)));
        assertEquals("山东大葱", text(grid(screen).getAdapter().getView(1, null, grid(screen)), R.id.food_name));
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextPage() {
        ShopDetailActivity screen = open();
        ListView others = (ListView) screen.findViewById(R.id.alreadybuy);
        // No adapter before the scroll shows that the one waited for later comes from the scroll,
        // not from opening the screen.
        assertEquals(null, others.getAdapter());
        screen.mScrollView.scrollTo(0, 100000);
        // page 2 is empty, so the list ends and the other shops' goods show
        idleUntil(() -> others.getAdapter() != null && others.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, others.getVisibility());
        assertEquals(3, screen.mNextPage);
    }
}
