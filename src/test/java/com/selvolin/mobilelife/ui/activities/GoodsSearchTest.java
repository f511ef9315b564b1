/*
 * Tests of goods search, from the home tab's search bar through FoodSearchActivityNew to the
 * result screen it starts. They cover paging, sorting, the coupon filter, adding to the cart and
 * the stored search history. setUp starts the server, logs the seed user in and clears
 * SPLightweightDBUtil, so no history from an earlier test is carried over. The helpers chain
 * together: openSearch launches the app and follows the search bar, search types a keyword and
 * taps 搜索, and results follows to the result screen and idles until its sku list has arrived.
 * tapAndReload detects a finished reload by the adapter object being replaced, so it suits only
 * actions that build a new adapter.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.FoodSearchGuessInfo;
import com.selvolin.mobilelife.domain.FoodSearchResult;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The goods search opened from the home search bar, its results, sorts, filters and cart buttons. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        // History assertions compare exact lists, and history is stored beyond the screen, so the
        // store has to be empty at the start of each test.
        SPLightweightDBUtil.getInstance(RuntimeEnvironment.getApplication()).clearAll();
    }

    /** The launcher's home tab, then its search bar. */
    private static FoodSearchActivityNew openSearch() {
        MobileMainActivity main = TestSupport.launch();
        main.findViewById(R.id.search_title).performClick();
        return TestSupport.follow(main, FoodSearchActivityNew.class);
    }

    /** Types the keyword, taps 搜索 and opens the result screen the search screen asked for. */
    private static FoodSearchResultActivity search(FoodSearchActivityNew screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_food_search)).setText(keyword);
        screen.findViewById(R.id.txt_food_search).performClick();
        return results(screen);
    }

    private static FoodSearchResultActivity results(FoodSearchActivityNew screen) {
        FoodSearchResultActivity result = TestSupport.follow(screen, FoodSearchResultActivity.class);
        // getSku_list stays null until the server's answer is parsed, so waiting on it guarantees
        // resultAdapter holds the first page.
        idleUntil(() -> result.foodSearchResultList.getSku_list() != null);
        return result;
    }

    private static List<String> texts(ViewGroup group) {
        List<String> list = new ArrayList<>();
        // Every child of the history or hot-word layout is cast to TextView, so any other child
        // type throws ClassCastException.
        for (int i = 0; i < group.getChildCount(); i++) list.add(((TextView) group.getChildAt(i)).getText().toString());
        return list;
    }

    private static List<FoodSearchResult.SkuListEntity> shown(FoodSearchResultActivity result) {
        return result.resultAdapter.getList();
    }

    /** Taps the view and waits for the first page of the new answer (a new adapter). */
    private static void tapAndReload(FoodSearchResultActivity result, int id) {
        Object adapter = result.resultAdapter;
        result.findViewById(id).performClick();
        // The check is by identity: an action that refilled the same adapter would never satisfy
        // this wait.
        idleUntil(() -> result.resultAdapter != adapter);
    }

    /** The row at position, laid out by the list. */
    private static View row(ListView list, int position) {
        // The looper is idled first so the list lays out its rows after a selection or data
        // change. getChildAt indexes only the visible children, hence the subtraction: position 12
        // with first visible position 9 is child 3.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void searchByKeywordAndHotWordShowsPagedMatchesAndKeepsHistory() {
        FoodSearchActivityNew screen = openSearch();
        ViewGroup hot = screen.findViewById(R.id.fl_food_hot_search);
        idleUntil(() -> hot.getChildCount() > 0);
        assertEquals("苹果", ((TextView) hot.getChildAt(0)).getText().toString());

        FoodSearchResultActivity result = search(screen, "g");
        // The keyword "g" gives a full first page of 10 goods. The next page adds one more, which
        // makes 11.
        assertEquals(10, shown(result).size());
        assertEquals("g", ((TextView) result.findViewById(R.id.et_food_search_result)).getText().toString());
        // Scrolled to the end, the second page is added below the first.
        result.listView.setSelection(9);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the last row of page one is selected, the list's scroll listener is called by hand
        // with SCROLL_STATE_IDLE, as when a scroll comes to rest. That call is what asks for the
        // next page.
        shadowOf(result.listView).getOnScrollListener().onScrollStateChanged(result.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idleUntil(() -> shown(result).size() == 11);
        // Position 10 is the single goods item on page two, and its sku id must reach the detail
        // screen as i01.
        result.listView.performItemClick(null, 10, 10);
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown(result).get(10).getSku_id(), detail.getStringExtra("i01"));

        // A hot-word tap searches without any typing, and its word is placed in the history ahead
        // of "g".
        hot.getChildAt(0).performClick();
        FoodSearchResultActivity apples = results(screen);
        // Every result for the hot word must carry it in its title. The title is the assertion
        // message, so a failure names the goods.
        for (FoodSearchResult.SkuListEntity sku : shown(apples)) assertTrue(sku.getSku_title(), sku.getSku_title().contains("苹果"));
        assertEquals(List.of("苹果", "g"), texts(screen.findViewById(R.id.fl_food_history)));
    }

    @Test
    public void clearEmptiesTheHistoryForGood() {
        FoodSearchActivityNew screen = openSearch();
        search(screen, "牛奶");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_food_search_clean).getVisibility());
        // The clear tap must empty the layout and show the empty-history hint. A newly opened
        // search screen is also empty, which shows the stored history was deleted too.
        screen.findViewById(R.id.txt_food_search_clean).performClick();
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_food_history)).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_food_search_null_history).getVisibility());
        assertEquals(0, ((ViewGroup) openSearch().findViewById(R.id.fl_food_history)).getChildCount());
    }

    @Test
    public void couponFilterShowsOnlyGoodsWithThatCoupon() {
        FoodSearchResultActivity result = search(openSearch(), "果");
        // The coupon tag opens the filter choices, and the 满减 choice then reloads the results.
        result.findViewById(R.id.btn_food_tag_dye).performClick();
        tapAndReload(result, R.id.txt_food_search_manjian);
        assertTrue(shown(result).size() > 0);
        for (FoodSearchResult.SkuListEntity sku : shown(result)) {
            boolean fullCut = false;
            // The |= keeps fullCut true once any coupon matches, so goods with several coupons
            // pass if one of them is 满减.
            for (FoodSearchResult.SkuListEntity.CouponListEntity c : sku.getCoupon_list()) fullCut |= "满减".equals(c.getCoupon_str());
            assertTrue(sku.getSku_title(), fullCut);
        }
    }

    @Test
    public void addFromResultsAndFromGuessListUpdatesTheCart() {
        FoodSearchResultActivity result = search(openSearch(), "鸡蛋");
        int before = shown(result).get(0).getSku_count();
        row(result.listView, 0).findViewById(R.id.add).performClick();
        // String.valueOf turns a missing toast into "null", so the check simply stays false until
        // "成功" appears.
        idleUntil(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // sku_count in the search results shows the cart quantity, so a fresh search must show it
        // one higher.
        assertEquals(before + 1, shown(search(openSearch(), "鸡蛋")).get(0).getSku_count());

        FoodSearchResultActivity none = search(openSearch(), "冰淇淋");
        // With no matches, the empty panel shows and the result list is hidden, and the guess list
        // below it fills from the server.
        assertEquals(View.VISIBLE, none.findViewById(R.id.sl_food_search_null).getVisibility());
        assertEquals(View.GONE, none.listView.getVisibility());
        ListView guess = none.findViewById(R.id.list_search_result_guess);
        idleUntil(() -> guess.getAdapter() != null && guess.getAdapter().getCount() > 0);
        FoodSearchGuessInfo.SkuListEntity first = (FoodSearchGuessInfo.SkuListEntity) guess.getAdapter().getItem(0);
        int guessBefore = first.getSku_count();
        // The "成功" toast from the first add is cleared, so the next wait can only be ended by the
        // guess-list add.
        ShadowToast.reset();
        row(guess, 0).findViewById(R.id.add).performClick();
        idleUntil(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A search by the guessed goods' exact title is expected to list it first, where its count
        // includes the add.
        FoodSearchResultActivity again = search(openSearch(), first.getSku_title());
        assertEquals(guessBefore + 1, shown(again).get(0).getSku_count());
    }

    @Test
    public void emptyKeywordIsRefused() {
        FoodSearchActivityNew screen = openSearch();
        // Both an empty keyword and a blank one are refused with a toast, and the field is
        // emptied. Nothing starts and nothing joins the history.
        for (String keyword : new String[] {"", "   "}) {
            ((EditText) screen.findViewById(R.id.et_food_search)).setText(keyword);
            screen.findViewById(R.id.txt_food_search).performClick();
            assertEquals("不可为空", ShadowToast.getTextOfLatestToast());
            assertEquals("", ((EditText) screen.findViewById(R.id.et_food_search)).getText().toString());
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_food_history)).getChildCount());
    }

    @Test
    public void historyPutsTheLatestFirstWithoutRepeatsAndOutlivesTheScreen() {
        FoodSearchActivityNew screen = openSearch();
        search(screen, "梨");
        search(screen, "虾");
        search(screen, "米");
        search(screen, "梨");
        // A repeated keyword moves to the front instead of appearing twice: 梨, 虾, 米, 梨 leaves 梨,
        // 米, 虾.
        assertEquals(List.of("梨", "米", "虾"), texts(screen.findViewById(R.id.fl_food_history)));
        screen.finish();
        FoodSearchActivityNew reopened = openSearch();
        assertEquals(List.of("梨", "米", "虾"), texts(reopened.findViewById(R.id.fl_food_history)));
        ((ViewGroup) reopened.findViewById(R.id.fl_food_history)).getChildAt(2).performClick();
        assertEquals("虾", shadowOf(reopened).getNextStartedActivity().getStringExtra("name"));
        assertEquals(List.of("虾", "梨", "米"), texts(reopened.findViewById(R.id.fl_food_history)));
    }

    @Test
    public void theDefaultTabRestoresTheDefaultOrderAndDistanceTapsGoBothWays() {
        FoodSearchResultActivity result = search(openSearch(), "果");
        List<String> byDefault = titles(result);
        tapAndReload(result, R.id.btn_food_tag_price);
        // The first price tap sorts from high to low, so 原味坚果 is the dearest of the 果 results.
        assertEquals("原味坚果", titles(result).get(0));
        tapAndReload(result, R.id.btn_food_tag_product);
        // The default tab must bring back exactly the order seen before any sort was asked.
        assertEquals(byDefault, titles(result));
        // after price taps, the first distance tap lists the nearest shop's goods first, the next the farthest
        tapAndReload(result, R.id.btn_food_tag_price);
        tapAndReload(result, R.id.btn_food_tag_distance);
        // 原味坚果 comes last in the nearest-first order, so the second tap, farthest first, must put
        // it at the top.
        assertEquals("原味坚果", titles(result).get(titles(result).size() - 1));
        tapAndReload(result, R.id.btn_food_tag_distance);
        assertEquals("原味坚果", titles(result).get(0));
    }

    private static List<String> titles(FoodSearchResultActivity result) {
        List<String> titles = new ArrayList<>();
        for (FoodSearchResult.SkuListEntity sku : shown(result)) titles.add(sku.getSku_title());
        return titles;
    }

    @Test
    public void sortShowsTheOrderAsked() {
        FoodSearchResultActivity result = search(openSearch(), "果");
        // First tap on 价格 asks price_order 1 (high to low), the second 0 (low to high).
        for (int order : new int[] {1, 0}) {
            tapAndReload(result, R.id.btn_food_tag_price);
            // price_order is read from the activity, which checks the parameter the tap sent and
            // not only the resulting order.
            assertEquals(order, result.price_order);
            List<FoodSearchResult.SkuListEntity> list = shown(result);
            assertTrue(list.size() > 2);
            for (int i = 1; i < list.size(); i++) {
                // Adjacent pairs are compared and ties are allowed. The prices are strings, so a
                // non-numeric one would throw NumberFormatException.
                double a = Double.parseDouble(list.get(i - 1).getSku_price()), b = Double.parseDouble(list.get(i).getSku_price());
                assertTrue(list.get(i - 1).getSku_title() + " / " + list.get(i).getSku_title(), order == 1 ? a >= b : a <= b);
            }
        }
        // 评价 asks comment_order 1: the best rated first.
        tapAndReload(result, R.id.btn_food_tag_evaluate);
        List<FoodSearchResult.SkuListEntity> list = shown(result);
        for (int i = 1; i < list.size(); i++) {
            // The ratings are strings parsed as floats, and each must be at most the one before
            // it.
            assertTrue(Float.parseFloat(list.get(i - 1).getStarts()) >= Float.parseFloat(list.get(i).getStarts()));
        }
    }
}
