/*
 * Checks that key controls on several screens can be tapped, with the device fixed at 360x720dp
 * xhdpi, which is 720x1440 pixels. setUp starts the server and logs in the seed user. tearDown
 * stops the home tabs' requests and clears the location property a test may set. Each test builds
 * or navigates to a screen and waits for its server-filled content. It then passes views to
 * assertTappable, which requires each to be shown, to have a size, and to lie inside the window
 * unless a ScrollView ancestor can bring it there. row and plus cope with list rows that fill in
 * late and with + controls that change once goods are in the cart.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.GridView;
import android.widget.ScrollView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.ui.fragment.HomeTabsSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * On the phone screen the start command uses, the controls of the look-around, nearby-shops, goods
 * detail, package, shop and free-buy screens show
 * with a size, on the screen or inside the scroll view around them, so that they can be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ScreenControlsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so the location set by the nearby-shops test
        // is cleared here to keep it from reaching later tests.
        HomeTabsSupport.stopRequests();
        System.clearProperty("mobilelife.location");
    }

    /** Each view is shown with a size, and lies on the screen unless a scroll view holds it. */
    private static void assertTappable(Activity screen, View... views) {
        // Running the main looper first lets pending layout passes finish, so widths, heights and
        // window positions are final.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        for (View view : views) {
            // Every view checked must have a resource id, or getResourceEntryName throws instead
            // of naming the view.
            String name = view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " shown", view.isShown());
            assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
            boolean scrolled = false;
            // The walk climbs through every ancestor that is a View and stops at the window's
            // root, whose parent is not a View. Any ScrollView found on the way marks the view as
            // reachable by scrolling.
            for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
                scrolled |= p instanceof ScrollView;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Bounds are measured against the decor view. For example, on the 1440-pixel-tall
            // window a view at y 1400 with height 100 ends at 1500 and fails, unless it sits
            // inside a scroll view.
            assertTrue(name + " on the screen", scrolled
                    || at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        }
    }

    private static View[] find(Activity screen, int... ids) {
        // Views are returned in the order of the ids given, so failure messages follow that order.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = screen.findViewById(ids[i]);
        }
        return views;
    }

    /** The row's + : add, or the stepper's + once the goods is in the cart. */
    private static View plus(View row) {
        View add = row.findViewById(R.id.add);
        // Once the goods is in the cart, add is hidden and the stepper's after_click_add takes its
        // place. This helper only picks between the two; it does not check that the stepper is
        // visible.
        return add.getVisibility() == View.VISIBLE ? add : row.findViewById(R.id.after_click_add);
    }

    /** The list's row at the position once it holds goods: before the answer comes, the footer may stand there. */
    private static View row(RecyclerView list, int position) {
        // A holder at the position is not enough: only a row that contains R.id.add is accepted,
        // which rules out the footer.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.add) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static GoodsDetailActivity goods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        // i01 names the goods to show.
        intent.putExtra("i01", "100101");
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // Waiting on both productDetail and the package bar ensures the server answer has been
        // applied before any control is measured.
        idleUntil(() -> screen.productDetail != null && screen.llFavorableGather.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void goodsDetailShowsCollectShareSpecsPackageAndStepper() {
        GoodsDetailActivity screen = goods();
        assertTappable(screen, screen.rlCollect, screen.rlShare, screen.tvRule1, screen.tvRule2, screen.llFavorableGather,
                screen.ivStore, screen.ivNobuy, screen.ivBuy, screen.ivShoppingCar);
    }

    @Test
    public void packageScreenShowsCollectShareTabsAndStepper() {
        GoodsDetailActivity goods = goods();
        // The package bar starts GoodsDetailRecommendActivity, which follow picks up from the
        // goods screen.
        goods.llFavorableGather.performClick();
        GoodsDetailRecommendActivity screen = TestSupport.follow(goods, GoodsDetailRecommendActivity.class);
        // The tabs are added only after the package answer arrives, so the test waits for at least
        // one.
        idleUntil(() -> screen.tab.getTabCount() > 0);
        assertTappable(screen, screen.rlCollect, screen.rlShare, screen.tab, screen.list, screen.ivNobuy, screen.ivBuy);
    }

    @Test
    public void shopDetailShowsItsBarTabsAndGoodsGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        intent.putExtra("id", "1");
        ShopDetailActivity screen = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        GridView grid = (GridView) screen.findViewById(R.id.shopDetailGridView);
        // More than one cell and more than one column ensure the grid lays goods out side by side,
        // so the second cell's image is checked within the screen's width.
        idleUntil(() -> grid.getChildCount() > 1);
        assertTrue(grid.getNumColumns() > 1);
        assertTappable(screen, find(screen, R.id.back, R.id.shopsearch, R.id.sort, R.id.collect, R.id.shopping_cart,
                R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4));
        assertTappable(screen, plus(grid.getChildAt(0)), grid.getChildAt(1).findViewById(R.id.store_food_img));
    }

    @Test
    public void freeBuyShowsSortTabsCartAndList() {
        FreeBuyActivity screen = Robolectric.buildActivity(FreeBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeBuyActivity.class)).setup().get();
        // Waiting on row 0 ensures the list holds goods before the sort tabs and the + control are
        // checked.
        View goods = row(screen.getRecyclerView(), 0);
        assertTappable(screen, find(screen, R.id.tab_price, R.id.tab_hot, R.id.tab_distance, R.id.tab_comment, R.id.shopping_cart));
        assertTappable(screen, plus(goods));
    }

    @Test
    public void lookAroundShowsSortTabsCouponFiltersAndCart() {
        MobileMainActivity main = TestSupport.launch();
        main.findViewById(R.id.main_tab_1).performClick();
        // After main_tab_1 is tapped, the check waits both for the tab bar and for a first list
        // row that carries R.id.add.
        idleUntil(() -> main.findViewById(R.id.tab_1) != null && ((RecyclerView) main.findViewById(R.id.list)).findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) main.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add) != null);
        // tab_2 is tapped first, so the filters and the cart are checked in the state that tab
        // leaves.
        main.findViewById(R.id.tab_2).performClick();
        assertTappable(main, find(main, R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.sm, R.id.sj, R.id.mj, R.id.shopping_cart));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.list);
        assertTappable(main, plus(list.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void nearbyShopsShowSearchCartAndShopRows() {
        // the nearby shops are searched from the device's position
        System.setProperty("mobilelife.location", "39.9810,116.5120");
        MobileMainActivity main = TestSupport.launch();
        main.findViewById(R.id.main_tab_2).performClick();
        idleUntil(() -> main.findViewById(R.id.et_food_search) != null);
        // Position 1 is the first position this test treats as a shop row. row keeps waiting until
        // that position contains a + control.
        View shop = row((RecyclerView) main.findViewById(R.id.list), 1);
        assertTappable(main, find(main, R.id.et_food_search, R.id.txt_food_search, R.id.shopping_cart, R.id.tab_1));
        assertTappable(main, shop.findViewById(R.id.shop_container), plus(shop));
    }
}
