/*
 * Robolectric tests for the package-deal screen, reached by opening the goods detail of sku 100101
 * and tapping its package strip. open() follows the started screen and waits for its tabs to load,
 * and it is called again within a test to check what a fresh opening shows. The cart and collect
 * tests change server state and undo it before they end. One test hosts each set-meal fragment in
 * turn inside the old package screen.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.ui.activities.CartSupport.cartCount;
import static com.selvolin.mobilelife.ui.activities.CartSupport.setCartCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.ui.base.BaseFragment;
import com.selvolin.mobilelife.ui.fragment.FragmentGoodsDetailPageFamilySetMeal;
import com.selvolin.mobilelife.ui.fragment.FragmentGoodsDetailPageFavorableSetMeal;
import com.selvolin.mobilelife.ui.fragment.FragmentGoodsDetailPageNutritionSetMeal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The package deals, opened from the goods detail's package strip. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailRecommendTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    /** Opens the goods detail of sku 100101 and taps its package strip. */
    private static GoodsDetailRecommendActivity open() {
        GoodsDetailActivity goods = GoodsDetailTest.open("100101");
        // The strip is tapped only after the test confirms it is visible.
        assertEquals(View.VISIBLE, goods.llFavorableGather.getVisibility());
        goods.llFavorableGather.performClick();
        GoodsDetailRecommendActivity screen = TestSupport.follow(goods, GoodsDetailRecommendActivity.class);
        // The screen is ready once its package tabs have arrived from the server.
        idleUntil(() -> screen.tab.getTabCount() > 0);
        return screen;
    }

    @Test
    public void showsThePackagesOfTheGoods() {
        GoodsDetailRecommendActivity screen = open();
        assertEquals("水果尝鲜套餐", screen.setMealName.getText().toString());
        assertEquals(2, screen.tab.getTabCount());
        assertEquals("营养早餐", screen.tab.getTabAt(1).getText().toString());
        assertEquals(3, screen.list.getAdapter().getCount());
        View row = screen.list.getAdapter().getView(0, null, screen.list);
        assertEquals("青啤梨", ((TextView) row.findViewById(R.id.tv_sku_title)).getText().toString());
        assertEquals("￥22.10", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("原价：61.80", screen.originalPrice.getText().toString());
        assertEquals("套餐价：55.00", screen.setMealPrice.getText().toString());
        // 61.80 - 55.00 = 6.80, the saving shown for the first package.
        assertEquals("节省：6.80", screen.savePrice.getText().toString());
        screen.tab.getTabAt(1).select();
        assertEquals("早餐营养套餐", screen.setMealName.getText().toString());
    }

    @Test
    public void plusAndMinusPutThePackageInTheCart() {
        GoodsDetailRecommendActivity screen = open();
        int before = Integer.parseInt(screen.tvBuyNumber.getText().toString());
        GoodsDetailTest.tap(screen.ivBuy);
        assertEquals(String.valueOf(before + 1), screen.tvBuyNumber.getText().toString());
        // Package 5001's count in the cart follows the shown number after each plus and minus.
        assertEquals(before + 1, cartCount("5001"));
        // A second opening shows the same count, so the plus was stored by the server.
        assertEquals(String.valueOf(before + 1), open().tvBuyNumber.getText().toString());
        GoodsDetailTest.tap(screen.ivNobuy);
        assertEquals(String.valueOf(before), screen.tvBuyNumber.getText().toString());
        assertEquals(before, cartCount("5001"));
    }

    @Test
    public void aRefusedPlusAtTheStockLimitKeepsTheCountTheCartAccepted() {
        // The cart starts at 19, so the first plus reaches 20, the package's stock limit.
        setCartCount(1, "5001", 19);
        GoodsDetailRecommendActivity screen = open();
        GoodsDetailTest.tap(screen.ivBuy);
        // 21 is more than the package's stock of 20
        GoodsDetailTest.tap(screen.ivBuy);
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        GoodsDetailTest.tap(screen.ivNobuy);
        assertEquals(19, cartCount("5001"));
        // After the refused plus, minus works from the accepted 20, so both the cart and the
        // screen show 19.
        assertEquals("19", screen.tvBuyNumber.getText().toString());
        // No teardown runs for the cart, so the test puts package 5001 back to 0 itself.
        setCartCount(1, "5001", 0);
    }

    @Test
    public void collectShowsOnTheNextOpening() {
        GoodsDetailRecommendActivity screen = open();
        int before = screen.isCollect;
        GoodsDetailTest.tap(screen.rlCollect);
        assertEquals(before == 0 ? "收藏成功" : "取消收藏成功", ShadowToast.getTextOfLatestToast());
        GoodsDetailRecommendActivity again = open();
        assertNotEquals(before, again.isCollect);
        // A freshly opened screen shows the icon for the new collect state.
        assertEquals(before == 0 ? R.drawable.heart_uncollect : R.drawable.heart_collect, shadowOf(again.ivCollect.getDrawable()).getCreatedFromResId());
        GoodsDetailTest.tap(again.rlCollect);
        // A second tap restores the starting state for later tests.
        assertEquals(before, open().isCollect);
    }

    /** The set-meal pages that the old package screen declares, each put on that screen in turn. */
    @Test
    public void theSetMealPagesShowAWorkingBuyButton() {
        GoodsDetailRecommendActivityOld host = Robolectric.buildActivity(GoodsDetailRecommendActivityOld.class).setup().get();
        for (BaseFragment page : new BaseFragment[] {new FragmentGoodsDetailPageFavorableSetMeal(),
                new FragmentGoodsDetailPageNutritionSetMeal(), new FragmentGoodsDetailPageFamilySetMeal()}) {
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
            // Toasts are cleared before each page, so an earlier page's toast cannot satisfy the
            // check.
            ShadowToast.reset();
            page.getView().findViewById(R.id.tv_now_buy).performClick();
            assertEquals("立即购买", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareStartsSharing() {
        GoodsDetailRecommendActivity screen = open();
        screen.rlShare.performClick();
        // Tapping share only shows a toast.
        assertEquals("开始分享", ShadowToast.getTextOfLatestToast());
    }
}
