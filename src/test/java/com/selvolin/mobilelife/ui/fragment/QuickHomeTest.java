/*
 * Tests the nearby-shops tab, QuickHomeFragment, with the device position fixed through the
 * mobilelife.location system property that LocationClient reads when started. openTab launches the
 * main activity, switches to the tab and waits for the page to settle. search types a keyword,
 * taps search, moves the main looper past the half-second delay and settles again. Results are
 * read through the page's adapter and its RecyclerView, where position 0 is the sort header, so
 * the first shop sits at position 1.
 */
package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.ui.activities.CartSupport.cartCount;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.ShopList;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The nearby-shops tab (map, keyword search, shops with their goods). */
@RunWith(RobolectricTestRunner.class)
public class QuickHomeTest {
    /**
     * Both fields are set by openTab, which must run before search, shopName or firstGoods.
     */
    private MobileMainActivity main;
    private QuickHomeFragment page;

    @Before
    public void setUp() {
        // the device stands at the seafood shop
        System.setProperty("mobilelife.location", "39.9810,116.5120");
    }

    @After
    public void tearDown() {
        HomeTabsSupport.stopRequests();
        // Cleared, together with the logout, so that tests run later in the same JVM start with no
        // position fix and no user.
        System.clearProperty("mobilelife.location");
        TestSupport.logOut();
    }

    private void openTab() {
        main = TestSupport.launch();
        page = HomeTabsSupport.openTab(main, R.id.main_tab_2, QuickHomeFragment.class);
        HomeTabsSupport.settle(page);
    }

    private void search(String keyword) {
        ((EditText) main.findViewById(R.id.et_food_search)).setText(keyword);
        main.findViewById(R.id.txt_food_search).performClick();
        // the search starts half a second after the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        HomeTabsSupport.settle(page);
    }

    private String shopName(int index) {
        return page.getAdapter().get(index).getShop_info().getShop_name();
    }

    /** The goods row of the first shop's first goods (the list's row 0 is the sort header). */
    private View firstGoods() {
        RecyclerView list = page.getRecyclerView();
        // The view holder exists only once the RecyclerView has laid out and bound position 1, so
        // the test waits for it.
        idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        return ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.goods_list)).getChildAt(0);
    }

    @Test
    public void findsShopsNearTheDeviceByKeyword() {
        openTab();
        // the default keyword
        assertEquals(1, page.getAdapter().getAll().size());
        assertEquals("红富士苹果", page.getAdapter().get(0).getSku_list().get(0).getSku_title());
        search("鲜");
        // The keyword 鲜 matches three shops, listed starting with the seafood shop where the
        // device stands.
        assertEquals(3, page.getAdapter().getAll().size());
        assertEquals("渔港海鲜", shopName(0));
        assertEquals("鲜果坊", shopName(1));
        assertEquals("绿源菜场", shopName(2));
        View goods = firstGoods();
        ShopList first = page.getAdapter().get(0);
        assertEquals(first.getSku_list().get(0).getSku_title(), ((TextView) goods.findViewById(R.id.title)).getText().toString());
        goods.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The intent carries the goods' sku id under the extra "i01", the same key the older home
        // page uses.
        assertEquals(first.getSku_list().get(0).getSku_id(), detail.getStringExtra("i01"));
        page.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.shop_container).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen gets the first shop's id as a string under "id".
        assertEquals("3", shop.getStringExtra("id"));
        // a later visit searches again where the device stands
        HomeTabsSupport.openTab(main, R.id.main_tab_0, Fragment_main_shop1.class);
        page = HomeTabsSupport.openTab(main, R.id.main_tab_2, QuickHomeFragment.class);
        HomeTabsSupport.settle(page);
        assertEquals(3, page.getAdapter().getAll().size());
    }

    @Test
    public void plusOnAGoodsPutsItInTheCart() {
        // The cart count is read for a user, so the seed user logs in before the tab opens.
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        openTab();
        String skuId = page.getAdapter().get(0).getSku_list().get(0).getSku_id();
        // Read first because the seed cart may already hold this goods, so the test checks a rise
        // of one, not a fixed number.
        int before = cartCount(skuId);
        View goods = firstGoods();
        // The first plus tap shows the count controls; the tap on after_click_add then raises the
        // count shown in the row.
        goods.findViewById(R.id.add).performClick();
        assertEquals(View.VISIBLE, goods.findViewById(R.id.after_click).getVisibility());
        goods.findViewById(R.id.after_click_add).performClick();
        assertEquals(String.valueOf(before + 1), ((TextView) goods.findViewById(R.id.count)).getText().toString());
        // The row text changes at once but the stored cart count may change later, so the test
        // polls until it is one higher.
        idleUntil(() -> cartCount(skuId) == before + 1);
    }
}
