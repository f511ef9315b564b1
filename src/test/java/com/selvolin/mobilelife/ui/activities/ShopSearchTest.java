/*
 * Robolectric tests of the search inside shop 1, reached from the launcher by searching 海 on the
 * home tab, opening the first result's shop and touching the shop screen's search button.
 * Hot-word, typed and history searches each open ShopSearchResultActivityNew. results() waits for
 * its sku list, titles() reads the adapter's titles in order, and tapAndReload() detects a
 * re-query by a change of adapter object. setUp also clears the SPLightweightDBUtil store, and the
 * history assertions expect only the searches made within the test.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.FoodSearchResult;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search inside one shop, opened from the shop detail screen's search button. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        SPLightweightDBUtil.getInstance(RuntimeEnvironment.getApplication()).clearAll();
    }

    /** From the launcher: search 海 on the home tab, the first result's shop icon (shop 1), then a finger on the search bar's magnifier. */
    private static ShopSearchActivity openShopSearch() {
        MobileMainActivity main = TestSupport.launch();
        main.findViewById(R.id.search_title).performClick();
        FoodSearchActivityNew search = TestSupport.follow(main, FoodSearchActivityNew.class);
        ((EditText) search.findViewById(R.id.et_food_search)).setText("海");
        search.findViewById(R.id.txt_food_search).performClick();
        FoodSearchResultActivity found = TestSupport.follow(search, FoodSearchResultActivity.class);
        idleUntil(() -> found.foodSearchResultList.getSku_list() != null);
        // The sku list arrives asynchronously; idling the main looper after it lets the list view
        // lay out its rows, so getChildAt(0) returns a row.
        shadowOf(Looper.getMainLooper()).idle();
        found.listView.getChildAt(0).findViewById(R.id.shop_icon).performClick();
        ShopDetailActivity shop = TestSupport.follow(found, ShopDetailActivity.class);
        TestSupport.touch(shop.findViewById(R.id.search));
        return TestSupport.follow(shop, ShopSearchActivity.class);
    }

    /** Taps the first hot word and opens the results screen it asks for. */
    private static ShopSearchResultActivityNew searchHotWord(ShopSearchActivity screen) {
        ViewGroup hot = screen.findViewById(R.id.fl_shop_hot_search);
        // Hot words are added after the screen opens, so the wait ensures getChildAt(0) exists.
        idleUntil(() -> hot.getChildCount() > 0);
        hot.getChildAt(0).performClick();
        return results(screen);
    }

    @Test
    public void hotWordSearchesTheShopsGoods() {
        ShopSearchActivity screen = openShopSearch();
        ShopSearchResultActivityNew result = searchHotWord(screen);
        String word = ((TextView) result.findViewById(R.id.et_food_search_result)).getText().toString();
        assertEquals("鲜牛奶", word);
        assertTrue(result.resultAdapter.getCount() > 0);
        // Every listed sku must come from shop 1 and contain the hot word. The history check after
        // the loop shows that a hot-word tap is recorded like a typed search.
        for (FoodSearchResult.SkuListEntity sku : result.resultAdapter.getList()) {
            assertEquals("1", sku.getShop_info().getShop_id());
            assertTrue(sku.getSku_title().contains(word));
        }
        assertEquals(word, ((TextView) ((ViewGroup) screen.findViewById(R.id.fl_shop_history)).getChildAt(0)).getText().toString());
    }

    /** Opens the results screen the shop search asked for and waits for its rows. */
    private static ShopSearchResultActivityNew results(ShopSearchActivity screen) {
        ShopSearchResultActivityNew result = TestSupport.follow(screen, ShopSearchResultActivityNew.class);
        // follow picks up the results screen the search started; the wait ends once its sku list
        // is set.
        idleUntil(() -> result.foodSearchResultList.getSku_list() != null);
        return result;
    }

    private static List<String> titles(ShopSearchResultActivityNew result) {
        List<String> titles = new ArrayList<>();
        // Keeps the adapter's order, so comparing with a list checks the sorting as well as the
        // contents.
        for (FoodSearchResult.SkuListEntity sku : result.resultAdapter.getList()) titles.add(sku.getSku_title());
        return titles;
    }

    /** Taps the view and waits for the first page of the new answer (a new adapter). */
    private static void tapAndReload(ShopSearchResultActivityNew result, int id) {
        // The adapter is compared by reference, so this relies on each re-query installing a new
        // adapter object; a reload into the same adapter would not be detected.
        Object adapter = result.resultAdapter;
        result.findViewById(id).performClick();
        idleUntil(() -> result.resultAdapter != adapter);
    }

    @Test
    public void typedAndHistorySearchesListTheShopsMatchingGoods() {
        ShopSearchActivity screen = openShopSearch();
        ((EditText) screen.findViewById(R.id.et_shop_search)).setText("果");
        screen.findViewById(R.id.txt_shop_search).performClick();
        // the shop's fruit, cheapest first; the nuts of another shop match too but are not listed
        List<String> fruit = Arrays.asList("海南香蕉", "黄柠檬", "青啤梨", "红富士苹果");
        assertEquals(fruit, titles(results(screen)));
        ((ViewGroup) screen.findViewById(R.id.fl_shop_history)).getChildAt(0).performClick();
        // The history entry tapped just before is the 果 typed above, and searching it again gives
        // the same four titles in the same order.
        assertEquals(fruit, titles(results(screen)));
    }

    @Test
    public void theDefaultTabRestoresTheDefaultOrderAndDistanceTapsGoBothWays() {
        ShopSearchActivity screen = openShopSearch();
        ((EditText) screen.findViewById(R.id.et_shop_search)).setText("果");
        screen.findViewById(R.id.txt_shop_search).performClick();
        ShopSearchResultActivityNew result = results(screen);
        List<String> byDefault = titles(result);
        tapAndReload(result, R.id.btn_food_tag_price);
        // The first price tap reverses the default cheapest-first order: 红富士苹果 now leads and 海南香蕉
        // comes last.
        assertEquals(Arrays.asList("红富士苹果", "青啤梨", "黄柠檬", "海南香蕉"), titles(result));
        tapAndReload(result, R.id.btn_food_tag_product);
        // The product tab brings back exactly the order captured as byDefault.
        assertEquals(byDefault, titles(result));
        // after price taps, the first distance tap asks the nearest first, the next the farthest first
        tapAndReload(result, R.id.btn_food_tag_price);
        tapAndReload(result, R.id.btn_food_tag_distance);
        // distance_order is read straight from the screen: 0 after the first distance tap, 1 after
        // the second.
        assertEquals(0, result.distance_order);
        tapAndReload(result, R.id.btn_food_tag_distance);
        assertEquals(1, result.distance_order);
    }

    @Test
    public void clearEmptiesTheShopHistory() {
        ShopSearchActivity screen = openShopSearch();
        ((EditText) screen.findViewById(R.id.et_shop_search)).setText("苹果");
        screen.findViewById(R.id.txt_shop_search).performClick();
        ViewGroup history = screen.findViewById(R.id.fl_shop_history);
        // One typed search gives one history entry. Clearing removes the views and shows the
        // empty-history label, and a freshly opened search screen also has no entries, so the
        // clear reaches beyond the current views.
        assertEquals(1, history.getChildCount());
        screen.findViewById(R.id.txt_shop_search_clean).performClick();
        assertEquals(0, history.getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_shop_search_null_history).getVisibility());
        assertEquals(0, ((ViewGroup) openShopSearch().findViewById(R.id.fl_shop_history)).getChildCount());
    }

    @Test
    public void addFromShopResultsUpdatesTheCart() {
        ShopSearchResultActivityNew result = searchHotWord(openShopSearch());
        // The count is read before tapping add; idling the main looper lays out the list so row
        // 0's view exists.
        int before = result.resultAdapter.getList().get(0).getSku_count();
        shadowOf(Looper.getMainLooper()).idle();
        result.listView.getChildAt(0).findViewById(R.id.add).performClick();
        idleUntil(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count is checked on the result list of a newly opened search, so the raise by one
        // has to come back in the fresh answer rather than from the old adapter.
        assertEquals(before + 1, searchHotWord(openShopSearch()).resultAdapter.getList().get(0).getSku_count());
    }
}
