/*
 * Tests of order detail and the screens reached from it: cancelling, logistics, evaluating and
 * contacting the seller. setUp restarts the server, so orders that earlier tests cancelled or
 * evaluated are back in their seed state, and then logs the seed user in. openDetail goes through
 * the orders screen from OrderListTest and finds the order's group. It builds the first goods row
 * through the adapter, taps that row's top area and then waits for the panel that matches the
 * order's status. texts gathers visible text depth-first, so assertions can check both what is
 * shown and in what order, on a screen or in a dialog.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.tapDialog;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.activities.OrderListTest.list;
import static com.selvolin.mobilelife.ui.activities.OrderListTest.openOrders;
import static com.selvolin.mobilelife.ui.activities.OrderListTest.post;
import static com.selvolin.mobilelife.ui.activities.OrderListTest.row;
import static com.selvolin.mobilelife.ui.activities.OrderListTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Order detail, cancel, logistics, evaluate, contact the seller: from the
 * drawer's orders entry, on the seed user's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Before
    public void setUp() {
        TestSupport.restartServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    /** Taps the order's first goods line in the all-orders list; waits until the status panel shows. */
    static OrderDetailActivity openDetail(String orderId, int panel) {
        OrderActivity orders = openOrders();
        ExpandableListView list = list(orders, R.id.lv_all_list_view);
        int group = OrderListTest.find(list, orderId);
        // The row is built straight from the adapter, so the group need not be expanded or
        // scrolled into view to be tapped.
        list.getExpandableListAdapter().getChildView(group, 0, false, null, list)
                .findViewById(R.id.rl_all_order_item_child_top).performClick();
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        // Each status has its own panel, such as daizhifu_3 for unpaid or daishouhuo_4 for
        // shipped, and only the matching one must be shown.
        idleUntil(() -> detail.findViewById(panel) != null && detail.findViewById(panel).isShown());
        return detail;
    }

    /** The texts the screen shows. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only TextViews that are shown are collected. Buttons are TextViews too, so their labels
        // are included, while hidden subtrees add nothing because isShown is false below them.
        if (view.isShown() && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    @Test
    public void detailShowsTheShippedOrdersPanelGoodsAndMoney() {
        OrderDetailActivity detail = openDetail("2016060100004", R.id.daishouhuo_4);
        assertEquals(View.GONE, detail.findViewById(R.id.daizhifu_3).getVisibility());
        assertEquals("2016060100004", text(detail, R.id.tv_order_detail_number_1_other_4));
        assertEquals("SF1002003004", text(detail, R.id.wuliu_detail_4));
        assertEquals("渔港海鲜", text(detail, R.id.tv_order_detail_shop_name));
        assertEquals("共2件商品", text(detail, R.id.iv_order_detail_goods_number));
        assertEquals("￥90", text(detail, R.id.tv_order_detail_goods_money_1));
        assertTrue(texts(detail).contains("基围虾"));
        // The footer list fills after the panel appears, so the test waits for its four entries.
        idleUntil(() -> detail.footerAdapter.getCount() == 4);
    }

    @Test
    public void cancellingAnUnpaidOrderShowsItCancelledInTheList() throws Exception {
        OrderDetailActivity detail = openDetail("2016060100002", R.id.daizhifu_3);
        detail.findViewById(R.id.button_cancel).performClick();
        tapDialog("确定");
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), back.getComponent().getClassName());
        // The cancelled order's status is polled on the server until it reaches 5. The lambda
        // cannot throw checked exceptions, so failures are wrapped in AssertionError.
        idleUntil(() -> {
            try {
                return status("2016060100002") == 5;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The orders screen is built from the very intent the detail started, so the list it shows
        // is a fresh one.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, back).setup().get();
        View row = row(list(orders, R.id.lv_all_list_view), "2016060100002");
        assertEquals("已取消", ((TextView) row.findViewById(R.id.tv_all_order_item_state_2)).getText().toString());
        // A cancelled order shows the delete icon in its row.
        assertTrue(OrderListTest.shown(row, R.id.iv_all_order_item_delete_icon));
    }

    @Test
    public void onlyAnUnpaidOrderOffersCancelling() {
        OrderDetailActivity detail = openDetail("2016060100003", R.id.daifahuo_2);
        // An order that is paid but not yet shipped must not offer cancelling.
        assertFalse(detail.findViewById(R.id.button_cancel).isShown());
    }

    /** On the screen Start shows (720x1440), where a tag size read as pixels would come out twice as large. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void logisticsShowTheTrailAndSuggestedGoodsOpenTheirDetail() {
        OrderDetailActivity detail = openDetail("2016060100004", R.id.daishouhuo_4);
        detail.findViewById(R.id.wuli_4).performClick();
        LogisticsDetailActivity logistics = follow(detail, LogisticsDetailActivity.class);
        GridView suggested = logistics.findViewById(R.id.logistics_detail_much_betters);
        idleUntil(() -> suggested != null && suggested.getChildCount() > 0);
        List<String> shown = texts(logistics);
        assertEquals("顺丰速运", text(logistics, R.id.tv_logistics_from_1));
        // The shipping entry must come before "订单已提交", so the newest step of the trail is shown
        // first.
        assertTrue(shown.indexOf("商家已发货，顺丰速运运单号SF1002003004") < shown.indexOf("订单已提交"));
        TextView tag = (TextView) ((ViewGroup) suggested.getChildAt(0).findViewById(R.id.flow_layout_logistic_detail_neighbor)).getChildAt(0);
        // An 18 sp tag size is 18 × scaledDensity pixels, which at xhdpi is 18 × 2 = 36 px, with a
        // tolerance of 0.5 px.
        assertEquals(18 * tag.getResources().getDisplayMetrics().scaledDensity, tag.getTextSize(), 0.5);
        // Cell 2 lies in a later row than cell 0 and must not overlap it.
        assertTrue(suggested.getChildAt(0).getBottom() <= suggested.getChildAt(2).getTop());
        suggested.getChildAt(0).findViewById(R.id.ll_logistic_detail_neighbor_item).performClick();
        Intent goods = shadowOf(logistics).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("100801", goods.getStringExtra("i01"));
    }

    @Test
    public void evaluationStoresStarsTagsAndTextAndFinishesTheOrder() throws Exception {
        OrderActivity orders = openOrders();
        orders.findViewById(R.id.rb_five).performClick();
        // rb_five is the tab listing orders that wait for an evaluation.
        row(list(orders, R.id.lv_evaluate_list_view), "2016060100006").findViewById(R.id.bt_evaluate_order_item_to_do).performClick();
        EvaluateActivity evaluate = follow(orders, EvaluateActivity.class);
        idleUntil(() -> evaluate.evaluateTag != null);
        evaluate.rb_evaluate_rating_bar.setRating(5);
        // Cells 0 and 2 of the five-star tag set are 送货快 and 包装完好, which the server must store in
        // that order.
        evaluate.evaluate_tag_grid_view.getChildAt(0).performClick();
        evaluate.evaluate_tag_grid_view.getChildAt(2).performClick();
        evaluate.ard_pingjia_context.setText("很新鲜");
        evaluate.findViewById(R.id.bt_evaluate_button).performClick();
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda keep the started intent for the assertions that
        // follow.
        idleUntil(() -> (started[0] = shadowOf(evaluate).getNextStartedActivity()) != null);
        assertEquals(OrderActivity.class.getName(), started[0].getComponent().getClassName());
        JSONObject order = post("/v1/order/order.detail.get", "2016060100006").getJSONObject("data");
        // Once evaluated, the order status on the server becomes 50.
        assertEquals(50, order.getInt("order_status"));
        JSONObject credit = order.getJSONObject("credit");
        assertEquals(5, credit.getInt("credit_rate"));
        assertEquals("[\"送货快\",\"包装完好\"]", credit.getJSONArray("credit_tags").toString());
        assertEquals("很新鲜", credit.getString("credit_desc"));
    }

    @Test
    public void evaluationNeedsStarsWhichPickTheTagsShown() {
        OrderActivity orders = openOrders();
        row(list(orders, R.id.lv_all_list_view), "2016060100007").findViewById(R.id.bt_all_order_item_to_evaluate).performClick();
        EvaluateActivity evaluate = follow(orders, EvaluateActivity.class);
        idleUntil(() -> evaluate.evaluateTag != null);
        // The submit button stays disabled until a rating is chosen.
        assertFalse(evaluate.findViewById(R.id.bt_evaluate_button).isEnabled());
        evaluate.rb_evaluate_rating_bar.setRating(2);
        // A low rating shows the negative tags and a higher one the positive tags, and the button
        // turns enabled.
        assertEquals(Arrays.asList("送货慢", "商品不新鲜", "包装破损", "服务态度差"), texts(evaluate.evaluate_tag_grid_view));
        evaluate.rb_evaluate_rating_bar.setRating(4);
        assertEquals(Arrays.asList("送货快", "商品新鲜", "包装完好", "服务热情"), texts(evaluate.evaluate_tag_grid_view));
        assertTrue(evaluate.findViewById(R.id.bt_evaluate_button).isEnabled());
    }

    @Test
    public void contactServiceShowsTheHotline() {
        OrderDetailActivity detail = openDetail("2016060100007", R.id.yiwancheng_5);
        detail.findViewById(R.id.button_contact_5).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您可以拨打客服电话4001234567与我们联系"));
        tapDialog("确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
