/*
 * Robolectric tests for checkout from the shopping cart. The checkOut helper opens the cart for a
 * user, taps its bill row and follows the started ConfirmOrderActivity until its list has filled.
 * The submit helper taps the pay button and returns whichever screen the finishing order screen
 * starts. Each test first fills the user's cart with fill(), so it sets its own cart state. Some
 * tests then check what the server recorded, using the coupons helper or lines().
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.SEED_USER_ID;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.activities.CartSupport.fill;
import static com.selvolin.mobilelife.ui.activities.CartSupport.lines;
import static com.selvolin.mobilelife.ui.activities.CartSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.pays.PayActivityBase;
import com.selvolin.mobilelife.pays.PaysuccessActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Check out from the cart, the order's address, submitting it, nothing to pay. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /** The cart's 结算 for the user's cart: the order screen once it shows the balance check. */
    static ConfirmOrderActivity checkOut(String userId) {
        // The cart must be opened after fill(), so that its lines are the ones this test set up.
        ShoppingCartActivity cart = CartSupport.openCart(userId);
        cart.findViewById(R.id.bill_layout).performClick();
        // The bill tap both finishes the cart and starts the order screen, so follow() picks up
        // that started activity.
        assertTrue(cart.isFinishing());
        ConfirmOrderActivity confirm = TestSupport.follow(cart, ConfirmOrderActivity.class);
        // Row 0 is the address, so more than one row means at least one goods row has also arrived
        // from the server.
        idleUntil(() -> list(confirm).getAdapter().getCount() > 1);
        return confirm;
    }

    /** Taps 去支付 and answers the screen it starts. */
    static Intent submit(ConfirmOrderActivity confirm) {
        confirm.findViewById(R.id.goto_pay_it).performClick();
        // Submitting goes through the server, so the started activity can only be read once the
        // order screen has finished itself.
        idleUntil(confirm::isFinishing);
        return shadowOf(confirm).getNextStartedActivity();
    }

    static ListView list(ConfirmOrderActivity confirm) {
        return confirm.findViewById(R.id.listView);
    }

    /** The coupon_str of each coupon the server lists on the seed user's order, space-separated. */
    static String coupons(String orderId) throws Exception {
        // Each coupon's coupon_str is joined with single spaces and no leading space, so one
        // coupon yields just its string and none yields "".
        JSONArray list = OrderListTest.post("/v1/order/order.detail.get", orderId).getJSONObject("data").getJSONArray("coupon_list");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            out.append(i > 0 ? " " : "").append(list.getJSONObject(i).getString("coupon_str"));
        }
        return out.toString();
    }

    @Test
    public void checkOutShowsTheCheckedLinesWithAddressAndSavings() {
        fill(SEED_USER_ID, "0:100201:2:1", "1:5002:1:1", "0:100601:1:0");
        ConfirmOrderActivity confirm = checkOut(SEED_USER_ID);

        // getView is called with no convertView so that a fresh address row is built from the
        // adapter's current data.
        View address = list(confirm).getAdapter().getView(0, null, list(confirm));
        assertEquals("小鲜", text(address, R.id.address_name));
        assertEquals("13800000001", text(address, R.id.textView79));
        assertEquals("北京市朝阳区望京西路1号2号楼301", text(address, R.id.textView80));
        // row() finds the goods row by its title text, and the quantity is read from that row.
        assertEquals("2", text(row(list(confirm), R.id.textView81, "红富士苹果"), R.id.textView84));
        row(list(confirm), R.id.textView70, "早餐营养套餐");
        row(list(confirm), R.id.textView87, "￥-10.0");
        // 2 x 29.90 + 25.00 less the full cut; the unchecked spring onions stay out
        assertEquals("￥74.80", text(confirm, R.id.textView37));
        assertEquals("已为您节省10.0元", text(confirm, R.id.textView91));

        confirm.onBackPressed();
        // Going back starts the cart screen again instead of only finishing the order screen.
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noCheckedLineRefusesCheckOut() {
        fill(SEED_USER_ID, "0:100601:1:0");
        ShoppingCartActivity cart = CartSupport.openCart(SEED_USER_ID);
        cart.findViewById(R.id.bill_layout).performClick();
        // The toast alone shows the refusal; the null check below confirms no order screen was
        // started.
        assertEquals("请选择商品!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void theAddressRowOpensTheChooserAndShowsThePickedAddress() {
        fill(SEED_USER_ID, "0:100201:1:1");
        ConfirmOrderActivity confirm = checkOut(SEED_USER_ID);
        list(confirm).getAdapter().getView(0, null, list(confirm)).findViewById(R.id.item_order_confirm_address).performClick();
        Intent choose = shadowOf(confirm).getNextStartedActivity();
        assertEquals(UserAddressListActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser is started with extra i01 set to "1".
        assertEquals("1", choose.getStringExtra("i01"));

        // A tap on a row of the chooser hands the address back as the list's item click does.
        UserAddressListActivity chooser = Robolectric.buildActivity(UserAddressListActivity.class, choose).setup().get();
        Address picked = new Address();
        picked.setFreezer_site_id(2);
        picked.setConsignee_name("小菜");
        picked.setConsignee_phone("13800000002");
        picked.setRegion("北京市朝阳区");
        picked.setDetail_location("酒仙桥路8号");
        new AddressItemClickListener(chooser).onItemClick(0, picked);
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent are handed to the order screen as the answer to the
        // choose intent, as the system would do after the chooser finishes.
        shadowOf(confirm).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        View address = list(confirm).getAdapter().getView(0, null, list(confirm));
        assertEquals("小菜", text(address, R.id.address_name));
        assertEquals("北京市朝阳区酒仙桥路8号", text(address, R.id.textView80));
    }

    @Test
    public void submitTurnsTheLinesIntoUnpaidOrdersToPay() throws Exception {
        fill(SEED_USER_ID, "0:100201:2:1", "0:100501:1:1", "0:100601:1:0");
        Intent pay = submit(checkOut(SEED_USER_ID));

        assertEquals(PayActivityBase.class.getName(), pay.getComponent().getClassName());
        // 59.80 - 10 in the fruit shop, 6.80 - 5 (first order free) at the greengrocer's
        assertEquals(51.6, pay.getDoubleExtra("i03", 0), 0.001);
        String[] ids = pay.getStringExtra("i02").split(",");
        assertEquals(2, ids.length);
        // each order lists the coupons that saved: the greengrocer's full cut (6.80 of 50) does not
        assertEquals("满减", coupons(ids[0]));
        assertEquals("首免", coupons(ids[1]));
        // Only the unchecked line is left in the cart; the checked lines became orders.
        assertEquals("{0:100601=1:0}", lines(SEED_USER_ID));
        JsonObject prepay = CartSupport.user(SEED_USER_ID);
        prepay.addProperty("merger_id", pay.getStringExtra("i01"));
        prepay.addProperty("order_ids", pay.getStringExtra("i02"));
        // The prepay request reuses i01 as merger_id and i02 as order_ids, so the server's pay
        // total must match the 51.60 shown above.
        String payInfo = CartSupport.post("/v1/pay/app.prepay", prepay).getAsJsonObject("data").get("pay_info").getAsString();
        assertTrue(payInfo, payInfo.contains("total_fee=\"51.60\""));
    }

    @Test
    public void noAddressRefusesSubmit() {
        fill("10002", "0:100201:1:1");
        ConfirmOrderActivity confirm = checkOut("10002");
        View address = list(confirm).getAdapter().getView(0, null, list(confirm));
        // User 10002 has no address, and the address row shows textView98 in its place.
        assertEquals(View.VISIBLE, address.findViewById(R.id.textView98).getVisibility());

        confirm.findViewById(R.id.goto_pay_it).performClick();
        assertEquals("选择一个地址哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // Because the submit was refused, the cart keeps its line unchanged.
        assertEquals("{0:100201=1:1}", lines("10002"));
    }

    @Test
    public void nothingToPayGoesToTheSuccessScreenAndHome() {
        fill(SEED_USER_ID, "0:100602:1:1");
        ConfirmOrderActivity confirm = checkOut(SEED_USER_ID);
        assertEquals("￥0.00", text(confirm, R.id.textView37));
        Intent next = submit(confirm);
        assertEquals(PaysuccessActivity.class.getName(), next.getComponent().getClassName());

        PaysuccessActivity success = Robolectric.buildActivity(PaysuccessActivity.class, next).setup().get();
        assertEquals("支付成功", text(success, R.id.tv_jhcg));
        // The main looper is advanced 2075 ms so that the success screen goes on to start the home
        // screen by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2075));
        assertEquals(MobileMainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertEquals("{}", lines(SEED_USER_ID));
    }
}
