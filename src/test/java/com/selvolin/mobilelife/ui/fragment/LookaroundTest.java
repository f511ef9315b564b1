/*
 * Checks the look-around tab: its category strip, its sort and coupon buttons, taps into goods and
 * shop screens, and the add and reduce cart buttons on a row. The tab is reached either from the
 * bottom bar through openTab or from a home category cell. shown settles the page and reads every
 * title from the adapter, so list assertions compare the adapter's full contents once the answers
 * are in, not only the drawn rows. row waits for the RecyclerView to bind a holder before
 * returning its view. tearDown stops requests and logs out after each test.
 */
package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.ui.activities.CartSupport.cartCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The look-around tab, its sorts and coupon filters, and adding to the cart from it. */
@RunWith(RobolectricTestRunner.class)
public class LookaroundTest {
    private MobileMainActivity main;
    private LookaroundFragment page;

    private void openTab() {
        main = TestSupport.launch();
        // main_tab_1 is the bottom-bar button for the look-around page.
        page = HomeTabsSupport.openTab(main, R.id.main_tab_1, LookaroundFragment.class);
        // settle waits for the footer to go with rows present, then 300 ms more, so a second,
        // later answer would also show.
        HomeTabsSupport.settle(page);
    }

    /** Taps the view and returns what the list shows once the answers are in. */
    private List<String> tapAndList(int id) {
        // The click starts a reload; shown then settles before reading, so the list is the one
        // this tap produced.
        main.findViewById(id).performClick();
        return shown();
    }

    private List<String> shown() {
        HomeTabsSupport.settle(page);
        List<String> titles = new ArrayList<String>();
        // Titles keep the adapter's order, so every list assertion also checks the sort order.
        for (LookAroundGoods goods : page.getAdapter().getAll()) {
            titles.add(goods.getSku_title());
        }
        return titles;
    }

    private View row(int position) {
        RecyclerView list = page.getRecyclerView();
        // findViewHolderForAdapterPosition returns null until the row is laid out, so calling it
        // without waiting could throw a NullPointerException.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @After
    public void tearDown() {
        HomeTabsSupport.stopRequests();
        TestSupport.logOut();
    }

    @Test
    public void browsesACategoryAndOpensItsGoodsAndShop() {
        openTab();
        assertTrue(main.findViewById(R.id.main_tab_1).isSelected());
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab);
        // Eight tabs, one for each cell of the home category grid.
        assertEquals(8, tabs.getTabCount());
        // the strip scrolls, so eight names show whole
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());
        assertEquals("水果", tabs.getTabAt(0).getText().toString());
        // tab_3 is a sort button, not a TabLayout tab; R.id.tab is the category strip.
        assertEquals(Arrays.asList("红富士苹果", "青啤梨", "黄柠檬", "海南香蕉"), tapAndList(R.id.tab_3));
        assertEquals("红富士苹果", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        // Choosing another category reloads the list; shown waits for the new answer.
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList("土豆", "有机西红柿", "山东大葱"), shown());
        row(0).performClick();
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The first item's own sku id is passed as "i01", the same extra the home grid uses.
        assertEquals(page.getAdapter().get(0).getSku_id(), goods.getStringExtra("i01"));
        // The shop icon inside the row opens the shop screen instead of the goods screen, with the
        // shop id in "id".
        row(0).findViewById(R.id.shop_icon).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("id"));
    }

    /** A category tapped on the home tab, another one later, and the tab left and opened again. */
    @Test
    public void eachVisitListsTheChosenCategoryOnce() {
        main = TestSupport.launch();
        // The home fragment is shown first, so it is used directly without openTab.
        Fragment_main_shop1 home = (Fragment_main_shop1) main.getCurrentFragment();
        idleUntil(() -> home.guide_category_list != null && !home.guide_category_list.isEmpty());
        // A category tapped on the home tab must also move the bottom-bar selection to tab 1, as
        // checked below.
        HomeTabsSupport.tapItem((GridView) main.findViewById(R.id.zhuanjia_gridview_ggzq1), 3);
        idleUntil(() -> main.getCurrentFragment() instanceof LookaroundFragment && main.getCurrentFragment().getView() != null);
        page = (LookaroundFragment) main.getCurrentFragment();
        assertTrue(main.findViewById(R.id.main_tab_1).isSelected());
        assertFalse(main.findViewById(R.id.main_tab_0).isSelected());
        // Each title appears once, so this first visit loads the category a single time.
        assertEquals(Arrays.asList("鲍鱼", "基围虾"), shown());

        HomeTabsSupport.openTab(main, R.id.main_tab_0, Fragment_main_shop1.class);
        HomeTabsSupport.tapItem((GridView) main.findViewById(R.id.zhuanjia_gridview_ggzq1), 4);
        // Idles 500 ms because a switch back to a tab may wait that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Waits for the same fragment instance, page, so the tab is shown again rather than made
        // anew.
        idleUntil(() -> main.getCurrentFragment() == page && page.getView() != null);
        // Tapping category 4 on a kept page replaces the old list rather than adding to it.
        assertEquals(Arrays.asList("鲜牛奶", "全麦面包"), shown());
        // cheapest first
        assertEquals(Arrays.asList("全麦面包", "鲜牛奶"), tapAndList(R.id.tab_1));

        // Leaving the tab and returning must keep both the last order and the category tab, with
        // no reload in between.
        HomeTabsSupport.openTab(main, R.id.main_tab_0, Fragment_main_shop1.class);
        HomeTabsSupport.openTab(main, R.id.main_tab_1, LookaroundFragment.class);
        assertEquals(Arrays.asList("全麦面包", "鲜牛奶"), shown());
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tab)).getSelectedTabPosition());
    }

    /** 更多 (the home tab's eighth category, id "-1") opens the first category, whichever was chosen before. */
    @Test
    public void moreOpensTheFirstCategory() {
        openTab();
        // Records the first category's list to compare against after the "更多" cell is tapped.
        List<String> first = shown();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        assertEquals(Arrays.asList("鲜牛奶", "全麦面包"), shown());

        HomeTabsSupport.openTab(main, R.id.main_tab_0, Fragment_main_shop1.class);
        // Position 7 is the eighth and last cell of the home category grid.
        HomeTabsSupport.tapItem((GridView) main.findViewById(R.id.zhuanjia_gridview_ggzq1), 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idleUntil(() -> main.getCurrentFragment() == page && page.getView() != null);
        assertEquals(first, shown());
        // The strip moves back to tab 0 even though tab 4 was chosen last.
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab)).getSelectedTabPosition());
    }

    @Test
    public void sortsAndCouponFiltersChangeTheGoodsShown() {
        openTab();
        // price: dearest first on the first tap after start, cheapest first on the next
        assertEquals(Arrays.asList("海南香蕉", "黄柠檬", "青啤梨", "红富士苹果"), tapAndList(R.id.tab_1));
        // tab_4 gives yet another order of the same four goods.
        assertEquals(Arrays.asList("红富士苹果", "海南香蕉", "青啤梨", "黄柠檬"), tapAndList(R.id.tab_4));
        // tab_2 shows the coupon-filter panel holding sm, sj and mj.
        main.findViewById(R.id.tab_2).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_2_child).getVisibility());
        assertEquals(Arrays.asList("青啤梨", "黄柠檬"), tapAndList(R.id.sm));
        // sm gave two goods and sj gives one that sm did not. An intersection would be empty and a
        // union would hold three, so each filter tap replaces the previous filter.
        assertEquals(Arrays.asList("海南香蕉"), tapAndList(R.id.sj));
        assertEquals(Arrays.asList("青啤梨", "红富士苹果"), tapAndList(R.id.mj));
    }

    @Test
    public void addingAndRemovingGoodsChangesTheCart() {
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        openTab();
        LookAroundGoods goods = page.getAdapter().get(0);
        String skuId = goods.getSku_id();
        // The seed cart may already hold this sku, so the count is read first and compared as
        // before + 1.
        int before = cartCount(skuId);
        row(0).findViewById(R.id.add).performClick();
        // Waits for the toast the add shows once its answer is in; before that the cart count may
        // not have changed.
        idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, cartCount(skuId));
        // The row's count label must match the server's new count.
        assertEquals(String.valueOf(before + 1), ((TextView) row(0).findViewById(R.id.count)).getText().toString());
        // The page's cart button starts the shopping cart screen.
        main.findViewById(R.id.shopping_cart).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCountStopsAtZeroAndTheLineLeavesTheCart() {
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        openTab();
        String skuId = page.getAdapter().get(0).getSku_id();
        View item = row(0);
        // Adding first guarantees at least one unit, so the loop below runs at least once.
        item.findViewById(R.id.add).performClick();
        idleUntil(() -> cartCount(skuId) > 0);
        // Counts down from the server's count, waiting after each reduce until the cart drops by
        // one.
        for (int i = cartCount(skuId); i > 0; i--) {
            item.findViewById(R.id.reduce).performClick();
            // A copy of i is needed because the lambda below can only capture an effectively final
            // local.
            int left = i - 1;
            idleUntil(() -> cartCount(skuId) == left);
        }
        assertEquals("0", ((TextView) item.findViewById(R.id.count)).getText().toString());
        // At zero the reduce controls are hidden and the add button shows again.
        assertEquals(View.GONE, item.findViewById(R.id.after_click).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.add).getVisibility());
        // One more reduce at zero must leave the label at "0" and the item's sku_count at 0, never
        // negative.
        item.findViewById(R.id.reduce).performClick();
        assertEquals("0", ((TextView) item.findViewById(R.id.count)).getText().toString());
        assertEquals(0, page.getAdapter().get(0).getSku_count());
    }
}
