/*
 * Robolectric tests of the goods detail screen, run against the test server with the seed user
 * logged in. Each test opens the screen through open, which builds it with the sku id in extra i01
 * and idles until the product data and a formatted price are shown. tap clicks a view and then
 * idles until the latest dialog closes, so the assertions that follow see the state after the
 * server answered. Cart counts are checked on the screen, through cartCount and by reopening the
 * screen, so a change has to reach the server and not only the view.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.ui.activities.CartSupport.cartCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The goods detail, opened with the Intent a goods tap on the home tab builds (i01 = sku id).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    static GoodsDetailActivity open(String skuId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("i01", skuId);
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The wait is for a price containing a dot, such as ￥22.10, and not only for
        // productDetail, so tests that read tvGoodsPrice right after open see the final text.
        idleUntil(() -> screen.productDetail != null && screen.tvGoodsPrice.getText().toString().contains("."));
        return screen;
    }

    /** Taps the view and waits until the request it sent is answered (its loading dialog closes). */
    static void tap(View view) {
        view.performClick();
        // This waits on whichever dialog was created last, so it is only meaningful for clicks
        // that send a request. Clicks that send nothing use performClick directly, as
        // countStaysWithin0And99 does.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheGoodsWithTheOpenedSpecChosen() {
        GoodsDetailActivity screen = open("100102");
        assertEquals("鲜果坊", screen.barTitle.getText().toString());
        assertEquals("进口青啤梨 香甜多汁", screen.tvGoodsName.getText().toString());
        assertEquals("1kg/份", screen.tvRule1.getText().toString());
        assertEquals("2kg/份", screen.tvRule2.getText().toString());
        // Sku 100102 is the second spec of its goods, so the spec that starts out selected follows
        // the sku that was opened.
        assertTrue(screen.tvRule2.isSelected());
        assertEquals("￥42.00", screen.tvGoodsPrice.getText().toString());
        assertEquals(View.GONE, screen.nodata.getVisibility());
    }

    @Test
    public void plusAndMinusChangeTheCartCount() {
        GoodsDetailActivity screen = open("100201");
        int before = screen.buyNumber;
        tap(screen.ivBuy);
        assertEquals(String.valueOf(before + 1), screen.tvBuyNumber.getText().toString());
        assertEquals(before + 1, cartCount("100201"));
        // A freshly built screen reads its count from the server, which proves the plus tap was
        // stored and not only shown.
        assertEquals(String.valueOf(before + 1), open("100201").tvBuyNumber.getText().toString());
        tap(screen.ivNobuy);
        assertEquals(String.valueOf(before), screen.tvBuyNumber.getText().toString());
        assertEquals(before, cartCount("100201"));
    }

    @Test
    public void collectShowsOnTheNextOpening() {
        GoodsDetailActivity screen = open("100301");
        // The test toggles relative to the starting state, so it passes either way, and its last
        // toggle puts the server back as it was.
        boolean before = screen.rlCollect.isSelected();
        tap(screen.rlCollect);
        assertEquals(before ? "取消收藏成功" : "收藏成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals(before, screen.rlCollect.isSelected());
        GoodsDetailActivity again = open("100301");
        assertNotEquals(before, again.rlCollect.isSelected());
        tap(again.rlCollect);
        assertEquals(before, open("100301").rlCollect.isSelected());
    }

    @Test
    public void shareStartsSharing() {
        GoodsDetailActivity screen = open("100101");
        screen.rlShare.performClick();
        assertEquals("开始分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specChoiceChangesPriceAndImage() {
        GoodsDetailActivity screen = open("100101");
        assertEquals("￥22.10", screen.tvGoodsPrice.getText().toString());
        // A spec switch updates the screen without a request, so a plain click is enough. The
        // price becomes that of sku 100102, and the pager moves to its image, which is added last.
        screen.tvRule2.performClick();
        assertEquals("￥42.00", screen.tvGoodsPrice.getText().toString());
        assertTrue(screen.tvRule2.isSelected());
        List<String> images = ((com.selvolin.mobilelife.adapters.GoodsDetailPictureAdapter) screen.viewpagerGoodsPicture.getAdapter()).getList();
        assertTrue(images.get(images.size() - 1).endsWith("/img/sku100102.png"));
        assertEquals(images.size() - 1, screen.viewpagerGoodsPicture.getCurrentItem());
    }

    @Test
    public void countStaysWithin0And99() {
        GoodsDetailActivity screen = open("101501");
        assertEquals(0, screen.buyNumber);
        // At 0 a minus changes nothing. At 99, set directly, a plus changes nothing. Since no
        // loading dialog is showing afterwards, neither tap sent a request.
        screen.ivNobuy.performClick();
        assertEquals(0, screen.buyNumber);
        screen.buyNumber = 99;
        screen.ivBuy.performClick();
        assertEquals(99, screen.buyNumber);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedCartChangeRestoresTheCount() {
        GoodsDetailActivity screen = open("100401");
        // This raises the count to 3 one plus at a time, and each tap waits for its answer.
        while (screen.buyNumber < 3) {
            tap(screen.ivBuy);
        }
        // This extra plus is expected to fail, and the screen must put both buyNumber and its
        // label back to 3.
        tap(screen.ivBuy);
        assertEquals(3, screen.buyNumber);
        assertEquals("3", screen.tvBuyNumber.getText().toString());
        tap(screen.ivNobuy);
        // A minus after the failed plus still works, and a reopened screen reads 2 from the
        // server.
        assertEquals("2", open("100401").tvBuyNumber.getText().toString());
    }
}
