/*
 * Launches the main activity under Robolectric and checks the home mall fragment it opens first.
 * The tests cover the advert flow, the category, free-goods and hot grids, taps that open goods
 * detail, the plus and minus cart controls on a hot item, a category tap that switches to the
 * look-around tab, and the header's search and cart buttons. Each test calls openHome first, which
 * waits until the fragment's lists are filled. Grid cells are read through HomeTabsSupport.row,
 * which scrolls a position into view before taking its child. tearDown then cancels pending
 * requests and logs out, so the next test starts with no late answers and no user.
 */
package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.activities.CartSupport.cartCount;
import static com.selvolin.mobilelife.ui.fragment.HomeTabsSupport.row;
import static com.selvolin.mobilelife.ui.fragment.HomeTabsSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.Shop1advert_listBeanNew;
import com.selvolin.mobilelife.lunbo.ViewFlow;
import com.selvolin.mobilelife.ui.activities.FoodSearchActivityNew;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;
import com.selvolin.mobilelife.ui.activities.LoginActivity;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home mall tab the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeMallTest {
    /**
     * Set by openHome. JUnit makes a new instance for each test method, so no test sees another's
     * activity.
     */
    private MobileMainActivity main;
    private Fragment_main_shop1 home;

    private void openHome() {
        main = TestSupport.launch();
        // The cast holds only while the launcher shows the home mall fragment first. Any other
        // fragment fails here with a ClassCastException.
        home = (Fragment_main_shop1) main.getCurrentFragment();
        // The grids are filled from these lists, so asserting before both are in would read empty
        // adapters.
        idleUntil(() -> home.myRatingsListItem != null && home.guide_category_list != null
                && !home.guide_category_list.isEmpty());
    }

    /**
     * Searches the activity's whole view tree, so it needs openHome to have set main.
     */
    private GridView grid(int id) {
        return (GridView) main.findViewById(id);
    }

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, because JUnit runs @After methods whatever
        // the outcome.
        HomeTabsSupport.stopRequests();
        TestSupport.logOut();
    }

    @Test
    public void showsAdvertsCategoriesFreeGoodsAndTheHotList() {
        openHome();
        ViewFlow adverts = (ViewFlow) main.findViewById(R.id.viewflow);
        // Positions 0 and 3 are expected to give the same image, so the flow's adapter is checked
        // to hand back the first advert again at position 3.
        assertTrue(((Shop1advert_listBeanNew) adverts.getAdapter().getItem(0)).getAdvert_image().endsWith("advert1.png"));
        assertTrue(((Shop1advert_listBeanNew) adverts.getAdapter().getItem(3)).getAdvert_image().endsWith("advert1.png"));
        assertEquals("水果", text(row(grid(R.id.zhuanjia_gridview_ggzq1), 0), R.id.tv_content1));
        // Eight category cells. LookaroundTest taps the last one, position 7, as the cell that
        // opens the first category.
        assertEquals(8, grid(R.id.zhuanjia_gridview_ggzq1).getAdapter().getCount());
        assertEquals(5, grid(R.id.zhuanjia_gridview_lyzq1).getAdapter().getCount());
        // each free goods shows its own third-level category
        assertEquals("梨", text(row(grid(R.id.zhuanjia_gridview_lyzq1), 0), R.id.tv_content1));
        assertEquals("柠檬", text(row(grid(R.id.zhuanjia_gridview_lyzq1), 1), R.id.tv_content1));
        // the hot list is the best sellers first
        assertEquals("土鸡蛋", text(row(grid(R.id.zhuanjia_gridview_rmzq1), 0), R.id.tv_content1));
        assertEquals("鲜牛奶", text(row(grid(R.id.zhuanjia_gridview_rmzq1), 1), R.id.tv_content1));
    }

    /** A finger on a tile's picture, on the screen Start shows (720x1440): a cell's children must leave the tap to the grid. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void tappingAFreeOrHotItemOpensItsGoodsDetail() {
        openHome();
        // Uses a real touch on the whole cell rather than performItemClick, so the grid's own
        // touch dispatch is what starts the activity.
        TestSupport.touch(row(grid(R.id.zhuanjia_gridview_lyzq1), 0));
        Intent free = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), free.getComponent().getClassName());
        // The goods detail screen gets the sku id in the "i01" extra.
        assertEquals("100101", free.getStringExtra("i01"));
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // start caused by this second touch, on the hot cell's picture.
        TestSupport.touch(row(grid(R.id.zhuanjia_gridview_rmzq1), 0).findViewById(R.id.iv_geek1));
        assertEquals("100801", shadowOf(main).getNextStartedActivity().getStringExtra("i01"));
    }

    @Test
    public void plusAndMinusOnAHotItemChangeItsCartLineDownToZero() {
        // The user logs in before openHome, so the cart changes below are made for the seed user
        // and cartCount can read them back.
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        openHome();
        View item = row(grid(R.id.zhuanjia_gridview_rmzq1), 1);
        // a finger on the + reaches it, though the cell keeps focus from its children
        TestSupport.touch(item.findViewById(R.id.ivSkuAdd));
        // The add is answered asynchronously, so the test polls the cart until it reads 1 instead
        // of asserting at once.
        idleUntil(() -> cartCount("101201") == 1);
        item.findViewById(R.id.ivSkuAdd).performClick();
        // Checked straight after performClick with no idling, so the label must change before the
        // server answers. The trace runs 1 to 2 here, then 2 to 1 and 1 to 0 below.
        assertEquals("2", text(item, R.id.tvSkuNum));
        idleUntil(() -> cartCount("101201") == 2);
        item.findViewById(R.id.ivSkuReduce).performClick();
        idleUntil(() -> cartCount("101201") == 1);
        item.findViewById(R.id.ivSkuReduce).performClick();
        idleUntil(() -> cartCount("101201") == 0);
        // at 0 the minus button goes, so the count cannot go below 0
        assertEquals("0", text(item, R.id.tvSkuNum));
        // INVISIBLE rather than GONE, so the minus button still holds its place in the cell's
        // layout.
        assertEquals(View.INVISIBLE, item.findViewById(R.id.ivSkuReduce).getVisibility());
    }

    @Test
    public void aCategoryOpensTheLookAroundTabOnThatCategory() {
        openHome();
        // Position 3 in the category grid is expected to select tab 3 on the look-around strip.
        tapItem(grid(R.id.zhuanjia_gridview_ggzq1), 3);
        // Waits for the switch, the adapter and at least one row, because the category's goods
        // arrive after the fragment is shown.
        idleUntil(() -> main.getCurrentFragment() instanceof LookaroundFragment
                && ((LookaroundFragment) main.getCurrentFragment()).getAdapter() != null
                && ((LookaroundFragment) main.getCurrentFragment()).getAdapter().getAll().size() > 0);
        LookaroundFragment lookaround = (LookaroundFragment) main.getCurrentFragment();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab);
        assertEquals(3, tabs.getSelectedTabPosition());
        assertEquals("海鲜水产", tabs.getTabAt(3).getText().toString());
        // sorted by price, dearest first, until the user picks another order
        assertEquals("鲍鱼", lookaround.getAdapter().get(0).getSku_title());
        assertEquals("基围虾", lookaround.getAdapter().get(1).getSku_title());
    }

    @Test
    public void searchAndCartOpenFromTheHeader() {
        openHome();
        // The search screen is told in "i00" which fragment opened it.
        main.findViewById(R.id.search_title).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(FoodSearchActivityNew.class.getName(), search.getComponent().getClassName());
        assertEquals("Fragment_main_shop1", search.getStringExtra("i00"));
        main.findViewById(R.id.goto_shopcart).performClick();
        // No user is logged in at this point, so the cart button leads to the login screen first.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        // The same button, now with a user logged in, starts the shopping cart instead.
        main.findViewById(R.id.goto_shopcart).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
