/*
 * Robolectric tests of the orders screen, reached from the drawer, working on the seed user's
 * orders as the server returns them. setUp calls TestSupport.restartServer and then logIn for the
 * seed user before every test. openOrders and list wait until a tab's ExpandableListView has at
 * least one group. find and row then locate an order's group by its id, and shown reads a
 * control's visibility on that row. post and status query the server directly, so a test can
 * confirm what a tap changed there as well as on screen.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ServerCalls;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.OrderInfo;
import com.selvolin.mobilelife.pays.PayActivityBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Orders by status, delete, pay, sign for, open the shop: from the drawer's
 * orders entry, on the seed user's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void setUp() {
        // Tests below delete, submit and sign for orders, so the server is restarted before each
        // test rather than once for the class.
        TestSupport.restartServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    /** Launches the app, opens the drawer's orders entry and waits for the all-orders list. */
    static OrderActivity openOrders() {
        // The wait on the all-orders list means the first answer has filled the screen before any
        // test reads a tab or taps a row.
        OrderActivity orders = TestSupport.openDrawerEntry(TestSupport.launch(), 2, OrderActivity.class);
        list(orders, R.id.lv_all_list_view);
        return orders;
    }

    /** The tab's list once the server's answer has filled it. */
    static ExpandableListView list(Activity orders, int id) {
        // Both parts must hold: the view must exist and its adapter must report a group. A tab
        // whose list stays empty is never accepted, so callers can only wait on tabs that hold
        // orders.
        idleUntil(() -> orders.findViewById(id) != null
                && ((ExpandableListView) orders.findViewById(id)).getExpandableListAdapter().getGroupCount() > 0);
        return orders.findViewById(id);
    }

    /**
     * Linear scan over the adapter's groups comparing order ids with equals. Returns the first
     * matching index, or -1 when the order is absent, which the delete test relies on.
     */
    static int find(ExpandableListView list, String orderId) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (((OrderInfo) adapter.getGroup(i)).getOrder_id().equals(orderId)) {
                return i;
            }
        }
        return -1;
    }

    /** The row of the order as the list shows it. */
    static View row(ExpandableListView list, String orderId) {
        int i = find(list, orderId);
        // Asserting first makes a missing order fail with its id in the message, instead of
        // handing -1 to getGroupView.
        assertTrue(orderId + " listed", i >= 0);
        // A null convertView makes the adapter build a fresh row, drawn as expanded, so no state
        // from another order can show through.
        return list.getExpandableListAdapter().getGroupView(i, true, null, list);
    }

    static boolean shown(View row, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Asks the server as the app does: {"data": {user_id, order_id}}. */
    static JSONObject post(String path, String orderId) throws Exception {
        // Only the JSON carrying user_id and order_id is built here; the path picks the server
        // call.
        return ServerCalls.post(path, new JSONObject().put("user_id", TestSupport.SEED_USER_ID).put("order_id", orderId).toString());
    }

    static int status(String orderId) throws Exception {
        // getJSONObject and getInt throw JSONException when data or order_status is missing, which
        // fails the calling test.
        return post("/v1/order/order.detail.get", orderId).getJSONObject("data").getInt("order_status");
    }

    @Test
    public void eachTabListsOnlyOrdersOfItsStatus() {
        OrderActivity orders = openOrders();
        int all = list(orders, R.id.lv_all_list_view).getExpandableListAdapter().getGroupCount();
        // Each entry holds the tab's radio button, that tab's list, and the order_status every row
        // of the list must carry.
        int[][] tabs = {{R.id.rb_two, R.id.lv_pay_list_view, 1}, {R.id.rb_three, R.id.lv_express_list_view, 10},
                {R.id.rb_four, R.id.lv_sign_list_view, 20}, {R.id.rb_five, R.id.lv_evaluate_list_view, 40}};
        for (int[] tab : tabs) {
            orders.findViewById(tab[0]).performClick();
            ExpandableListAdapter adapter = list(orders, tab[1]).getExpandableListAdapter();
            // Strictly fewer than the all tab: a status tab that listed every order would fail
            // even if its statuses happened to match.
            assertTrue(adapter.getGroupCount() < all);
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                assertEquals(tab[2], ((OrderInfo) adapter.getGroup(i)).getOrder_status());
            }
        }
    }

    /** Two orders confirmed on top of the seed user's nine lead the 全部 tab, and so the 待支付 tab, newest first. */
    @Test
    public void confirmedOrdersAreListedFirst() {
        CartSupport.fill(TestSupport.SEED_USER_ID, "0:100201:1:1", "0:100501:1:1");
        // The i02 extra holds the submitted order ids joined by commas. ids[1] is expected at
        // index 0 and ids[0] at index 1, so the later id of the two is listed first.
        String[] ids = ConfirmOrderTest.submit(ConfirmOrderTest.checkOut(TestSupport.SEED_USER_ID)).getStringExtra("i02").split(",");
        OrderActivity orders = openOrders();
        assertEquals(0, find(list(orders, R.id.lv_all_list_view), ids[1]));
        assertEquals(1, find(list(orders, R.id.lv_all_list_view), ids[0]));
        orders.findViewById(R.id.rb_two).performClick();
        // The newest order also leads the pay tab, whose rows all carry status 1.
        assertEquals(0, find(list(orders, R.id.lv_pay_list_view), ids[1]));
    }

    @Test
    public void rowButtonsFollowTheOrderStatusAlsoInRecycledRows() {
        ExpandableListView list = list(openOrders(), R.id.lv_all_list_view);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        View recycled = null;
        // Walking the groups from last to first and feeding each returned view back in as
        // convertView makes the adapter reuse one row. Every visibility must therefore be set
        // again for each order, not carried over from the previous one.
        for (int i = adapter.getGroupCount() - 1; i >= 0; i--) {
            recycled = adapter.getGroupView(i, true, recycled, list);
            int status = ((OrderInfo) adapter.getGroup(i)).getOrder_status();
            // Status 1 alone shows to_do, 20 alone shows to_sign and 40 alone shows to_evaluate.
            // The delete icon shows for 5, 47, 40 and 50, so a status-40 row shows both evaluate
            // and delete.
            assertEquals(status == 1, shown(recycled, R.id.bt_all_order_item_to_do));
            assertEquals(status == 20, shown(recycled, R.id.bt_all_order_item_to_sign));
            assertEquals(status == 40, shown(recycled, R.id.bt_all_order_item_to_evaluate));
            assertEquals(status == 5 || status == 47 || status == 40 || status == 50,
                    shown(recycled, R.id.iv_all_order_item_delete_icon));
        }
    }

    @Test
    public void anOrderOfGoodsAndMealsListsTheGoodsThenEachMealsGoods() {
        OrderActivity orders = openOrders();
        orders.findViewById(R.id.rb_three).performClick();
        ExpandableListView list = list(orders, R.id.lv_express_list_view);
        int group = find(list, "2016060100010");
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // In the express tab this order expands to six child rows, one per title below, in that
        // order.
        assertEquals(6, adapter.getChildrenCount(group));
        String[] titles = {"鲜榨橙汁", "鲜牛奶", "全麦面包", "青啤梨", "红富士苹果", "海南香蕉"};
        for (int i = 0; i < titles.length; i++) {
            // isLastChild is true only for the sixth row, matching how the list passes it.
            View child = adapter.getChildView(group, i, i == titles.length - 1, null, list);
            assertEquals(titles[i], ((TextView) child.findViewById(R.id.tv_express_tittle_one)).getText().toString());
        }
    }

    /** 2016060100003 holds only 早餐营养套餐, a meal of two skus. */
    @Test
    public void theExpressTabShowsAMealOnlyOrdersMealOnItsRow() {
        OrderActivity orders = openOrders();
        orders.findViewById(R.id.rb_three).performClick();
        ExpandableListView list = list(orders, R.id.lv_express_list_view);
        // Child 0 of this order's group carries the meal's own title and price rather than its two
        // skus. The price shows as a whole number, "￥25", with no decimals.
        View child = list.getExpandableListAdapter().getChildView(find(list, "2016060100003"), 0, true, null, list);
        assertEquals("早餐营养套餐", ((TextView) child.findViewById(R.id.tv_express_tittle_one)).getText().toString());
        assertEquals("￥25", ((TextView) child.findViewById(R.id.tv_express_goods_price)).getText().toString());
    }

    @Test
    public void theAllTabShowsEachMealOfAnOrderOnItsOwnRow() {
        ExpandableListView list = list(openOrders(), R.id.lv_all_list_view);
        int group = find(list, "2016060100010");
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Three children in the all tab: child 0, which this test does not read, and one row per
        // meal. That is why the meal rows are read at i + 1.
        assertEquals(3, adapter.getChildrenCount(group));
        String[] meals = {"早餐营养套餐", "水果尝鲜套餐"};
        for (int i = 0; i < meals.length; i++) {
            View child = adapter.getChildView(group, i + 1, i == meals.length - 1, null, list);
            assertEquals(meals[i], ((TextView) child.findViewById(R.id.tv_order_tao_can_tittle)).getText().toString());
        }
    }

    @Test
    public void deletingACancelledOrderDropsItFromTheList() throws Exception {
        OrderActivity orders = openOrders();
        ExpandableListView list = list(orders, R.id.lv_all_list_view);
        row(list, "2016060100008").findViewById(R.id.iv_all_order_item_delete_icon).performClick();
        // The delete icon opens a confirm dialog; nothing is removed until its 确定 button is
        // tapped.
        tapDialog("确定");
        // Requiring a non-empty list as well means the check passes only once the list has been
        // refilled, not while it is briefly empty during the reload.
        idleUntil(() -> find(list, "2016060100008") < 0 && list.getExpandableListAdapter().getGroupCount() > 0);
        // Once the order is deleted, the server's detail call answers with ok set to false.
        assertFalse(post("/v1/order/order.detail.get", "2016060100008").getBoolean("ok"));
    }

    @Test
    public void payOpensThePayScreenWithTheOrdersMergerIdAndMoney() {
        OrderActivity orders = openOrders();
        row(list(orders, R.id.lv_all_list_view), "2016060100001").findViewById(R.id.bt_all_order_item_to_do).performClick();
        // The tap only starts an activity, so the intent is read from the shadow instead of
        // building the pay screen.
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayActivityBase.class.getName(), pay.getComponent().getClassName());
        // i01 carries a different id from the order id in i02. The test takes it as the order's
        // merger id, which the pay screen receives alongside the order.
        assertEquals("3016060100001", pay.getStringExtra("i01"));
        assertEquals("2016060100001", pay.getStringExtra("i02"));
        // i03 is the money as a double, compared within 0.001 so that 64.1 is not failed by
        // rounding.
        assertEquals(64.1, pay.getDoubleExtra("i03", 0), 0.001);
    }

    /** After buying 海南香蕉, on the screen Start shows (720x1440), where the guess cells differ in their coupons. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void signingForAnOrderMovesItToBeEvaluated() throws Exception {
        CartSupport.fill(TestSupport.SEED_USER_ID, "0:100301:1:1");
        // The cart line is submitted but left unpaid, so the sign screen's guess grid is drawn
        // with this purchase on record.
        ConfirmOrderTest.submit(ConfirmOrderTest.checkOut(TestSupport.SEED_USER_ID));
        OrderActivity orders = openOrders();
        orders.findViewById(R.id.rb_four).performClick();
        row(list(orders, R.id.lv_sign_list_view), "2016060100005").findViewById(R.id.bt_sign_order_item_to_do).performClick();
        SignDetailActivity sign = follow(orders, SignDetailActivity.class);
        // Waiting for the sign screen's adapter before asking the server means the status is read
        // only after the screen has loaded its answer.
        idleUntil(() -> sign.adapter.getCount() > 0);
        // Signing moves the order to status 40, the same status the evaluate tab filters on.
        assertEquals(40, status("2016060100005"));
        GridView grid = sign.findViewById(R.id.grid_view);
        // More than four children guarantees that index 4, the first cell of the row after the
        // guesses, exists for the bounds check.
        idleUntil(() -> grid.getChildCount() > 4);
        // the header fills the grid's first row; both guesses of the next row end above the row after it
        assertTrue(Math.max(grid.getChildAt(2).getBottom(), grid.getChildAt(3).getBottom()) <= grid.getChildAt(4).getTop());
        sign.findViewById(R.id.bt_to_pay).performClick();
        // The bt_to_pay button passes the signed order's id to the next screen as i01.
        assertEquals("2016060100005", shadowOf(sign).getNextStartedActivity().getStringExtra("i01"));
    }

    @Test
    public void shopIconOpensTheShopOfTheOrder() {
        OrderActivity orders = openOrders();
        row(list(orders, R.id.lv_all_list_view), "2016060100004").findViewById(R.id.iv_all_order_item_shop_icon).performClick();
        ShopDetailActivity shop = follow(orders, ShopDetailActivity.class);
        // The shop name fills in only after the server answers, so the test waits for non-empty
        // text before comparing it.
        idleUntil(() -> ((TextView) shop.findViewById(R.id.shop_Name)).getText().length() > 0);
        assertEquals("渔港海鲜", ((TextView) shop.findViewById(R.id.shop_Name)).getText().toString());
    }
}
