/*
 * Tests of the screens shown after paying a submitted order. payAnOrder fills the seed user's
 * cart, submits through ConfirmOrderTest and builds PayActivityBase from the returned intent. It
 * then taps the Alipay button and waits for the pay screen to finish, handing back the result
 * intent it started. Without a shadow, the test expects the failure screen WXPayEntryActivityNew;
 * with PaidAlipay installed, the success screen WXPayEntryActivityNewS. open builds either screen
 * once its guess grid has items, and guessed fetches the same list from the server to compare
 * against.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.SEED_USER_ID;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.ui.activities.CartSupport.fill;
import static com.selvolin.mobilelife.ui.activities.CartSupport.lines;
import static com.selvolin.mobilelife.ui.activities.CartSupport.post;
import static com.selvolin.mobilelife.ui.activities.CartSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.pays.PayActivityBase;
import com.selvolin.mobilelife.pays.WXPayEntryActivityNew;
import com.selvolin.mobilelife.pays.WXPayEntryActivityNewS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Paying a submitted order through Alipay, the failure and success screens and their guess lists. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Submits an order of two boxes of apples (49.80 to pay), taps Alipay and answers the result screen started. */
    private static Intent payAnOrder() {
        fill(SEED_USER_ID, "0:100201:2:1");
        Intent intent = ConfirmOrderTest.submit(ConfirmOrderTest.checkOut(SEED_USER_ID));
        PayActivityBase pay = Robolectric.buildActivity(PayActivityBase.class, intent).setup().get();
        // The money is formatted with the ￥ sign and two decimals; the figure depends on the cart
        // line filled above.
        assertEquals("支付金额：￥49.80", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        pay.findViewById(R.id.btn_pay_alipay).performClick();
        // The started activity is read only after the pay screen finishes, so the result intent is
        // already recorded.
        idleUntil(pay::isFinishing);
        return shadowOf(pay).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Comparing class names first makes a wrong result screen fail with both names shown,
        // rather than building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // The guess grid fills after the server answers. Every caller therefore gets a screen
        // whose adapter holds at least one guess.
        idleUntil(() -> guesses(screen).getAdapter().getCount() > 0);
        return screen;
    }

    private static GridView guesses(Activity screen) {
        return screen.findViewById(R.id.zhuanjia_gridview);
    }

    /** The goods the server guesses the user likes, as the result screens ask for them. */
    private static JsonArray guessed() {
        // The guess list sits in data.sku_list of the answer.
        return post("/v1/recommend/recommend.order.pay.guess.get", user(SEED_USER_ID)).getAsJsonObject("data").getAsJsonArray("sku_list");
    }

    @Test
    public void anUnpaidOrderShowsTheFailureScreenWhoseRepayGoesBack() {
        Intent result = payAnOrder();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivityNew failed = open(WXPayEntryActivityNew.class, result);
        // The failure screen lists exactly as many guesses as the server returns for the user.
        assertEquals(guessed().size(), guesses(failed).getAdapter().getCount());
        // every cell is as tall as the first, so none lies under the next row
        GridView grid = guesses(failed);
        // At least two laid-out cells are needed for the height comparison below to check
        // anything.
        idleUntil(() -> grid.getChildCount() > 1);
        for (int i = 1; i < grid.getChildCount(); i++) {
            assertEquals(grid.getChildAt(0).getHeight(), grid.getChildAt(i).getHeight());
        }

        failed.findViewById(R.id.tv_cxzf).performClick();
        assertEquals("重新支付", ShadowToast.getTextOfLatestToast());
        // Repay shows a toast and finishes the failure screen, returning to the screen below it
        // rather than starting a new one.
        assertTrue(failed.isFinishing());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aPaidOrderShowsTheMoneyAndOrdersThenGoesHome() {
        Intent result = payAnOrder();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivityNewS paid = open(WXPayEntryActivityNewS.class, result);
        // The success screen shows the amount without the ￥ sign, and the order number it shows
        // comes from the result intent's i01.
        assertEquals("支付金额：49.80", ((TextView) paid.findViewById(R.id.tv_content1)).getText().toString());
        assertEquals("订单号：" + result.getStringExtra("i01"), ((TextView) paid.findViewById(R.id.tv_content2)).getText().toString());

        // A fresh view for guess 0 lets the + tap be checked without depending on grid layout.
        View row = guesses(paid).getAdapter().getView(0, null, guesses(paid));
        row.findViewById(R.id.ivSkuAdd).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivSkuReduce).getVisibility());

        paid.findViewById(R.id.image_back).performClick();
        // The back button starts the main activity.
        assertEquals(MobileMainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plusAndMinusOnAGuessChangeItsCartLine() {
        WXPayEntryActivityNew failed = open(WXPayEntryActivityNew.class, payAnOrder());
        JsonObject first = guessed().get(0).getAsJsonObject();
        View row = guesses(failed).getAdapter().getView(0, null, guesses(failed));
        assertEquals(first.get("sku_title").getAsString(), ((TextView) row.findViewById(R.id.tv_content1)).getText().toString());

        // The cart line expected after one + tap, built from the guess's sku_id in the form
        // CartSupport.lines returns.
        String line = "{0:" + first.get("sku_id").getAsString() + "=1:1}";
        row.findViewById(R.id.ivSkuAdd).performClick();
        // The cart updates asynchronously, so the test waits until the server-side lines match
        // exactly.
        idleUntil(() -> line.equals(lines(SEED_USER_ID)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivSkuReduce).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvSkuNum).getVisibility());
        row.findViewById(R.id.ivSkuReduce).performClick();
        // At a count of 1, minus only shows the 不能再少了 toast and leaves the cart line as it was.
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        assertEquals(line, lines(SEED_USER_ID));
    }
}
