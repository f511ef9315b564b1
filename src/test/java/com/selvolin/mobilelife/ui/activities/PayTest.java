package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.SEED_USER_ID;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.ui.activities.CartSupport.fill;
import static com.selvolin.mobilelife.ui.activities.CartSupport.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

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

/** J42-J45: paying a submitted order through Alipay, the failure and success screens and their guess lists. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Submits an order of two boxes of apples (49.80 to pay), taps Alipay and answers the result screen started. */
    private static Intent payAnOrder() {
        fill(SEED_USER_ID, "0:100201:2:1");
        Intent intent = ConfirmOrderTest.submit(ConfirmOrderTest.checkOut(SEED_USER_ID));
        PayActivityBase pay = Robolectric.buildActivity(PayActivityBase.class, intent).setup().get();
        assertEquals("支付金额：￥49.80", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        pay.findViewById(R.id.btn_pay_alipay).performClick();
        idleUntil(pay::isFinishing);
        return shadowOf(pay).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idleUntil(() -> guesses(screen).getAdapter().getCount() > 0);
        return screen;
    }

    private static GridView guesses(Activity screen) {
        return screen.findViewById(R.id.zhuanjia_gridview);
    }

    @Test
    public void anUnpaidOrderShowsTheFailureScreenWhoseRepayGoesBack() {
        Intent result = payAnOrder();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivityNew failed = open(WXPayEntryActivityNew.class, result);
        assertEquals(6, guesses(failed).getAdapter().getCount());

        failed.findViewById(R.id.tv_cxzf).performClick();
        assertEquals("重新支付", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aPaidOrderShowsTheMoneyAndOrdersThenGoesHome() {
        Intent result = payAnOrder();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivityNewS paid = open(WXPayEntryActivityNewS.class, result);
        assertEquals("支付金额：49.80", ((TextView) paid.findViewById(R.id.tv_content1)).getText().toString());
        assertEquals("订单号：" + result.getStringExtra("i01"), ((TextView) paid.findViewById(R.id.tv_content2)).getText().toString());

        paid.findViewById(R.id.image_back).performClick();
        assertEquals(MobileMainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plusAndMinusOnAGuessChangeItsCartLine() {
        WXPayEntryActivityNew failed = open(WXPayEntryActivityNew.class, payAnOrder());
        View eggs = guesses(failed).getAdapter().getView(0, null, guesses(failed));
        assertEquals("土鸡蛋", ((TextView) eggs.findViewById(R.id.tv_content1)).getText().toString());

        eggs.findViewById(R.id.ivSkuAdd).performClick();
        idleUntil(() -> "{0:100801=1:1}".equals(lines(SEED_USER_ID)));
        eggs.findViewById(R.id.ivSkuReduce).performClick();
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
        assertEquals("{0:100801=1:1}", lines(SEED_USER_ID));
    }
}
