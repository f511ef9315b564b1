/*
 * Tests the cart screen against the stub server's cart. Each test seeds the seed user's cart
 * through CartSupport.fill with "type:id:count:check" lines, opens the cart from the launcher tab,
 * then taps rows, boxes or bottom-bar buttons. The server's lines, read back as text by
 * CartSupport.lines, and the total on screen are both checked. Rows are found by the text they
 * visibly show, so only the shown section of a row counts.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.SEED_USER_ID;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.activities.CartSupport.fill;
import static com.selvolin.mobilelife.ui.activities.CartSupport.lines;
import static com.selvolin.mobilelife.ui.activities.CartSupport.list;
import static com.selvolin.mobilelife.ui.activities.CartSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvolin.mobilelife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cart from the launcher's cart tab, its counts, check boxes, delete and collect. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * The footer total, e.g. "￥86.80元".
     */
    private static String total(ShoppingCartActivity cart) {
        return ((TextView) cart.findViewById(R.id.total_price)).getText().toString();
    }

    /**
     * The goods row whose title view shows the given name.
     */
    private static View goods(ShoppingCartActivity cart, String title) {
        return row(list(cart), R.id.textView66, title);
    }

    /** Taps the view, then waits until the server holds the lines and the screen shows the total of its answer. */
    private static void tapAndWait(ShoppingCartActivity cart, View view, String expectedLines, String expectedTotal) {
        view.performClick();
        // Both are awaited because the server state and the on-screen total change at different
        // times after a tap.
        idleUntil(() -> expectedLines.equals(lines(SEED_USER_ID)) && expectedTotal.equals(total(cart)));
    }

    @Test
    public void listsTheCartPerShopWithTheTotalLessTheSavings() {
        fill(SEED_USER_ID, "0:100201:2:1", "0:101301:1:1", "1:5002:1:1", "0:100601:1:0");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);

        // 2 x 29.90 + 12.00 + the 25.00 meal, less 10 for reaching 50 with full-cut goods; the unchecked line counts nothing
        assertEquals("￥86.80元", total(cart));
        // Count, unit price and the full-cut tag of the apple row.
        View apples = goods(cart, "红富士苹果");
        assertEquals("2", text(apples, R.id.textView68));
        assertEquals("￥29.90", text(apples, R.id.textView5));
        assertEquals("满减", text(apples, R.id.imageView20));
        assertTrue(((CheckBox) row(list(cart), R.id.textView2, "鲜果坊").findViewById(R.id.CheckBox)).isChecked());
        // This shop's box is unchecked while the first shop's is checked.
        assertTrue(!((CheckBox) row(list(cart), R.id.textView2, "绿源菜场").findViewById(R.id.CheckBox)).isChecked());
        assertEquals("已满50减10", text(row(list(cart), R.id.textView3, "已满50减10"), R.id.textView3));
        row(list(cart), R.id.textView70, "早餐营养套餐");
        assertEquals("￥25.00", text(row(list(cart), R.id.tv_taocan_price, "￥25.00"), R.id.tv_taocan_price));
        // Select-all stays unchecked while any line is unchecked.
        assertTrue(!((CheckBox) cart.findViewById(R.id.ivSelectAll)).isChecked());
    }

    @Test
    public void totalAndSavingsFollowTheCheckedLines() {
        fill(SEED_USER_ID, "0:100201:2:1", "0:101301:1:1", "1:5002:1:1");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);
        assertEquals("￥86.80元", total(cart));

        // Unchecking the apples leaves 12.00 + 25.00 = 37.00, below 50, so no 10 comes off.
        tapAndWait(cart, goods(cart, "红富士苹果").findViewById(R.id.cbGoods), "{0:100201=2:0, 0:101301=1:1, 1:5002=1:1}", "￥37.00元");
        // With the bread also unchecked only the 25.00 meal remains.
        tapAndWait(cart, goods(cart, "全麦面包").findViewById(R.id.cbGoods), "{0:100201=2:0, 0:101301=1:0, 1:5002=1:1}", "￥25.00元");
    }

    @Test
    public void plusAndMinusChangeTheLineCount() {
        fill(SEED_USER_ID, "0:100201:2:1");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);

        // Plus makes 3 x 29.90 = 89.70, less 10 = 79.70; minus then gives 59.80 - 10 = 49.80.
        tapAndWait(cart, goods(cart, "红富士苹果").findViewById(R.id.imageView24), "{0:100201=3:1}", "￥79.70元");
        tapAndWait(cart, goods(cart, "红富士苹果").findViewById(R.id.imageView23), "{0:100201=2:1}", "￥49.80元");
    }

    @Test
    public void aCountStaysBetweenOneAndTheStock() {
        fill(SEED_USER_ID, "0:100401:3:1", "0:100601:1:1");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);

        // At count 3 the lemons are at the limit, so plus only shows a toast.
        goods(cart, "黄柠檬").findViewById(R.id.imageView24).performClick();
        assertEquals("已达上限 无法继续购买", ShadowToast.getTextOfLatestToast());
        // At count 1 minus is refused too.
        goods(cart, "山东大葱").findViewById(R.id.imageView23).performClick();
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        // Neither refused tap changed the server's lines.
        assertEquals("{0:100401=3:1, 0:100601=1:1}", lines(SEED_USER_ID));
    }

    @Test
    public void shopAndAllBoxesCheckTheirLines() {
        fill(SEED_USER_ID, "0:100201:1:0", "0:100601:1:0");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);

        // The shop box checks only that shop's line: 29.90, below 50, so no cut.
        tapAndWait(cart, row(list(cart), R.id.textView2, "鲜果坊").findViewById(R.id.CheckBox), "{0:100201=1:1, 0:100601=1:0}", "￥29.90元");
        // Select-all adds the 5.50 onion line, giving 35.40; tapping it again unchecks everything
        // and leaves 0.00.
        tapAndWait(cart, cart.findViewById(R.id.ivSelectAll), "{0:100201=1:1, 0:100601=1:1}", "￥35.40元");
        assertTrue(((CheckBox) cart.findViewById(R.id.ivSelectAll)).isChecked());
        tapAndWait(cart, cart.findViewById(R.id.ivSelectAll), "{0:100201=1:0, 0:100601=1:0}", "￥0.00元");
    }

    @Test
    public void deleteTakesTheCheckedLinesOut() {
        fill(SEED_USER_ID, "0:100201:1:0", "0:100601:1:0");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);
        // The bar's right button switches to edit mode, whose bottom bar holds delete and collect.
        cart.findViewById(R.id.bar_right_btn_string).performClick();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shopping_cart_bootom_edit).getVisibility());

        // Delete with nothing checked is refused with a toast.
        cart.findViewById(R.id.delete_layout).performClick();
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        tapAndWait(cart, goods(cart, "山东大葱").findViewById(R.id.cbGoods), "{0:100201=1:0, 0:100601=1:1}", "￥5.50元");
        // Only the checked onion line is removed; the unchecked apples stay.
        tapAndWait(cart, cart.findViewById(R.id.delete_layout), "{0:100201=1:0}", "￥0.00元");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectPutsTheCheckedGoodsInTheCollection() {
        fill(SEED_USER_ID, "0:101301:1:1", "0:100601:1:0");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);
        cart.findViewById(R.id.bar_right_btn_string).performClick();

        // Collect acts on the checked bread line only, and the SKU detail must then report it
        // collected.
        cart.findViewById(R.id.collect_layout).performClick();
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject detail = CartSupport.user(SEED_USER_ID);
        detail.addProperty("sku_id", "101301");
        JsonObject sku = CartSupport.post("/v1/sku/sku.detail.get", detail).getAsJsonObject("data")
                .getAsJsonArray("sku_list").get(0).getAsJsonObject();
        assertEquals(1, sku.get("collect_state").getAsInt());
    }
}
