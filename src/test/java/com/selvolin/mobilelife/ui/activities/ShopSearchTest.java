package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J31-J33: the search inside one shop, opened from the shop detail screen's search button. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        SPLightweightDBUtil.getInstance(RuntimeEnvironment.getApplication()).clearAll();
    }

    /** Shop 1's detail (as a goods detail's shop icon opens it), then its search button. */
    private static ShopSearchActivity openShopSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        intent.putExtra("id", "1");
        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        shop.findViewById(R.id.shopsearch).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShopSearchActivity.class, next).setup().get();
    }

    /** Taps the first hot word and opens the results screen it asks for. */
    private static ShopSearchResultActivityNew searchHotWord(ShopSearchActivity screen) {
        ViewGroup hot = screen.findViewById(R.id.fl_shop_hot_search);
        idleUntil(() -> hot.getChildCount() > 0);
        hot.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopSearchResultActivityNew.class.getName(), next.getComponent().getClassName());
        ShopSearchResultActivityNew result = Robolectric.buildActivity(ShopSearchResultActivityNew.class, next).setup().get();
        idleUntil(() -> result.foodSearchResultList.getSku_list() != null);
        return result;
    }

    @Test
    public void hotWordSearchesTheShopsGoods() {
        ShopSearchActivity screen = openShopSearch();
        ShopSearchResultActivityNew result = searchHotWord(screen);
        String word = ((TextView) result.findViewById(R.id.et_food_search_result)).getText().toString();
        assertEquals("鲜牛奶", word);
        assertTrue(result.resultAdapter.getCount() > 0);
        for (FoodSearchResult.SkuListEntity sku : result.resultAdapter.getList()) {
            assertEquals("1", sku.getShop_info().getShop_id());
            assertTrue(sku.getSku_title().contains(word));
        }
        assertEquals(word, ((TextView) ((ViewGroup) screen.findViewById(R.id.fl_shop_history)).getChildAt(0)).getText().toString());
    }

    @Test
    public void clearEmptiesTheShopHistory() {
        ShopSearchActivity screen = openShopSearch();
        ((EditText) screen.findViewById(R.id.et_shop_search)).setText("苹果");
        screen.findViewById(R.id.txt_shop_search).performClick();
        ViewGroup history = screen.findViewById(R.id.fl_shop_history);
        assertEquals(1, history.getChildCount());
        screen.findViewById(R.id.txt_shop_search_clean).performClick();
        assertEquals(0, history.getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_shop_search_null_history).getVisibility());
        assertEquals(0, ((ViewGroup) openShopSearch().findViewById(R.id.fl_shop_history)).getChildCount());
    }

    @Test
    public void addFromShopResultsUpdatesTheCart() {
        ShopSearchResultActivityNew result = searchHotWord(openShopSearch());
        int before = result.resultAdapter.getList().get(0).getSku_count();
        shadowOf(Looper.getMainLooper()).idle();
        result.listView.getChildAt(0).findViewById(R.id.add).performClick();
        idleUntil(() -> "成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, searchHotWord(openShopSearch()).resultAdapter.getList().get(0).getSku_count());
    }
}
