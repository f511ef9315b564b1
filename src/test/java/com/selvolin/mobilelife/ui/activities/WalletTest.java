/*
 * Drives the wallet screens end to end against the test server, which the shared helpers start and
 * log into. Wallet screens are reached through the drawer or built directly with Robolectric, and
 * each test reads the server's wallet record to check what the screen shows or what a card
 * activation changed. The activation helper keeps the started intent in a static field so the test
 * can hand the activation screen's result back to the wallet. The pay tests wrap the pay screen's
 * handler before the Alipay button is tapped so they can tell when the answer has been handled.
 * The paging test points the app at an unreachable address for one request and then back again.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.tapDialog;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.activities.FamilyAddressTest.row;
import static com.selvolin.mobilelife.ui.activities.FamilyAddressTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ServerCalls;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.pays.PaysuccessActivity;
import com.selvolin.mobilelife.ui.fragment.HomeTabsSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Wallet balances, prepaid card activation, recharge, paying with Alipay, the older wallet screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Opens the wallet from the drawer's entry 1 as the seed user. */
    private static MyPocketActivityNew openWallet() {
        // Logging in before launch makes the drawer open the wallet as the seed user and not as a
        // guest.
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        MyPocketActivityNew wallet = TestSupport.openDrawerEntry(TestSupport.launch(), 1, MyPocketActivityNew.class);
        // The wallet loads its balances asynchronously, so the looper is run until the total field
        // holds text; every later read of that field relies on this wait.
        idleUntil(() -> !text(wallet, R.id.tv_content0).isEmpty());
        return wallet;
    }

    private static JSONObject serverWallet() {
        // Reads the same record the screen shows straight from the server, for user 10001, so
        // tests compare against live data and need no fixed amounts.
        return ServerCalls.post("/v1/wallet/wallet.home.info.get", "{\"user_id\":\"10001\"}").optJSONObject("data");
    }

    /**
     * Throws NumberFormatException if the total field is empty or not numeric, so call it only
     * after openWallet's wait.
     */
    private static double total(Activity wallet) {
        return Double.parseDouble(text(wallet, R.id.tv_content0));
    }

    /** The activation screen's intent, started by the wallet for a result. */
    private static Intent started;

    /** Taps 激活 on the wallet, types the code on the activation screen and taps its 激活. */
    private static MyPocketChongzhiActivityNew activate(MyPocketActivityNew wallet, String code) {
        // Tapping the activate button starts the activation screen for a result; Robolectric only
        // records that start, so the intent is taken and the screen is built from it by hand.
        wallet.findViewById(R.id.btn_jh).performClick();
        // Each call overwrites the static, so it always holds the intent of the most recent
        // activation and must be used before the next call.
        started = shadowOf(wallet).getNextStartedActivity();
        MyPocketChongzhiActivityNew screen = Robolectric.buildActivity(MyPocketChongzhiActivityNew.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.ed_qsryzm)).setText(code);
        // Taps the screen's own activate button with whatever code was typed; the server answer
        // arrives later, so callers wait on a toast or on the screen finishing.
        screen.findViewById(R.id.tv_jihuo).performClick();
        return screen;
    }

    @Test
    public void showsTheBalancesAndFlipsTheCard() {
        MyPocketActivityNew wallet = openWallet();
        JSONObject server = serverWallet();
        // Compares raw strings, so the screen must show the server's value with the same
        // formatting, such as the same number of decimals.
        assertEquals(server.optString("totle_money"), text(wallet, R.id.tv_content0));
        assertEquals(server.optJSONObject("money").optString("first_free_money"), text(wallet, R.id.tv_content2));
        assertEquals(server.optJSONObject("money").optString("account"), text(wallet, R.id.tv_content2222));
        // Tapping the first panel swaps in the second panel and hides llceng1; tapping the second
        // brings llceng1 back.
        wallet.findViewById(R.id.ll_content1).performClick();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_content2).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.llceng1).getVisibility());
        wallet.findViewById(R.id.ll_content2).performClick();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.llceng1).getVisibility());

        wallet.findViewById(R.id.btn_cz).performClick();
        // The recharge button only shows a toast here, and the assertion checks its text.
        assertEquals("充值", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadShowsTheServersMessageAndOffersARetry() {
        TestSupport.startServer();
        TestSupport.logOut();
        // Built directly, without the drawer, so that the load runs while no one is logged in and
        // fails.
        MyPocketActivityNew wallet = Robolectric.buildActivity(MyPocketActivityNew.class, new Intent().putExtra("i00", "MyActivity")).setup().get();
        idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed load the scroll content stays hidden and the no-data view with its
        // retry action is what is left.
        assertEquals(View.GONE, wallet.findViewById(R.id.scrollview1).getVisibility());
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        wallet.findViewById(R.id.tv_nodata2).performClick();
        // Retry succeeds only because the login above happened first; the wait needs both the
        // scroll view shown and a filled total.
        idleUntil(() -> wallet.findViewById(R.id.scrollview1).isShown() && !text(wallet, R.id.tv_content0).isEmpty());
    }

    @Test
    public void aPrepaidCardTopsUpTheWallet() {
        MyPocketActivityNew wallet = openWallet();
        // The balance is read from the screen before activating, so the check below measures only
        // this card's amount.
        double before = total(wallet);
        MyPocketChongzhiActivityNew screen = activate(wallet, "8800000050");
        idleUntil(screen::isFinishing);
        assertEquals("充值成功！", ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass a finished activity's result back to its caller, so the result
        // code and intent are delivered to the wallet by hand using the saved intent.
        shadowOf(wallet).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Exact double equality holds only if the screen prints the same total that before plus 50
        // produces, for example 100.0 becomes 150.0.
        idleUntil(() -> total(wallet) == before + 50);
        // The server is checked too, with a tolerance of 0.001, so the top-up is shown as stored
        // and not only displayed.
        assertEquals(before + 50, Double.parseDouble(serverWallet().optString("totle_money")), 0.001);
    }

    @Test
    public void aCardCountsOnceAndAnEmptyCodeIsRefused() {
        MyPocketActivityNew wallet = openWallet();
        // The baseline comes from the server, since the check at the end reads the server and not
        // the screen.
        double before = Double.parseDouble(serverWallet().optString("totle_money"));
        MyPocketChongzhiActivityNew first = activate(wallet, "8800000020");
        idleUntil(first::isFinishing);
        // Reusing the same code must fail with the used-code toast and leave the screen open, so
        // the total grows by 20 only once.
        MyPocketChongzhiActivityNew again = activate(wallet, "8800000020");
        idleUntil(() -> "充值失败：该激活码已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(before + 20, Double.parseDouble(serverWallet().optString("totle_money")), 0.001);

        // Clears the earlier failure toast so the next assertion can only see the toast raised for
        // the blank code.
        ShadowToast.reset();
        MyPocketChongzhiActivityNew empty = activate(wallet, "   ");
        // Checked with no wait, so a blank or whitespace code is refused on the screen before any
        // request is sent.
        assertEquals("请输入正确的激活码", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        // A well-formed code that the server does not know fails with the invalid-code toast
        // instead.
        activate(wallet, "0000000000");
        idleUntil(() -> "充值失败：激活码无效".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The pay screen for 12.50; answered tells when the screen's handler has taken Alipay's answer. */
    private static MyPocketPayActivity pay(boolean[] answered) {
        // i01 carries the order string passed to Alipay and i02 the amount to show; both say 12.50
        // so the text check below can match.
        Intent start = new Intent().putExtra("i01", "partner=\"stub\"&total_fee=\"12.50\"").putExtra("i02", "12.50");
        MyPocketPayActivity screen = Robolectric.buildActivity(MyPocketPayActivity.class, start).setup().get();
        assertTrue(text(screen, R.id.tv_pay_money).endsWith("12.50"));
        Handler handler = screen.mHandler;
        // Replaced before the pay button is tapped so the payment answer is posted to this
        // wrapper; it forwards to the screen's own handler first, so the flag is set only after
        // the screen has acted.
        screen.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handler.handleMessage(msg);
                answered[0] = true;
            }
        };
        // The answer comes back asynchronously, so callers wait on the flag and do not assert
        // right away.
        screen.findViewById(R.id.btn_pay_alipay).performClick();
        return screen;
    }

    @Test
    public void anUnpaidAlipayAnswerKeepsThePayScreenOpen() {
        // A one-element array is used because the lambdas need an effectively final variable they
        // can still change.
        boolean[] answered = {false};
        MyPocketPayActivity screen = pay(answered);
        idleUntil(() -> answered[0]);
        assertFalse(screen.isFinishing());
        // A null next activity means the unpaid answer started nothing, such as the success
        // screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aPaidAlipayAnswerOpensThePaySuccessScreen() {
        boolean[] answered = {false};
        MyPocketPayActivity screen = pay(answered);
        idleUntil(() -> answered[0]);
        assertTrue(screen.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaysuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success screen is started with i00 set to MobileMainActivity_bx, which this test
        // requires.
        assertEquals("MobileMainActivity_bx", next.getStringExtra("i00"));
    }

    /** Nothing starts the older wallet screens; their lists wait for the family address endpoint. */
    @Test
    public void theOlderWalletFiltersAndThePayValidationConfirms() {
        TestSupport.startServer();
        Intent start = new Intent().putExtra("i00", "MyActivity");
        MyPocketActivity old = Robolectric.buildActivity(MyPocketActivity.class, start).setup().get();
        // The toast checked here is raised while the screen is set up, before any tap.
        assertEquals("价格", ShadowToast.getTextOfLatestToast());
        old.findViewById(R.id.tv_head2_middle_life).performClick();
        assertEquals("生活服务", ShadowToast.getTextOfLatestToast());
        // The tapped tab disables itself, so tapping it again would do nothing.
        assertFalse(old.findViewById(R.id.tv_head2_middle_life).isEnabled());
        old.findViewById(R.id.tv_dyq).performClick();
        assertEquals(View.VISIBLE, old.findViewById(R.id.ll_tv123).getVisibility());

        MyPocketPayValidationActivity validation = Robolectric.buildActivity(MyPocketPayValidationActivity.class, start).setup().get();
        // The confirm button shows a toast with the text checked below.
        validation.findViewById(R.id.btn_connect_sure).performClick();
        assertEquals("完成", ShadowToast.getTextOfLatestToast());
    }

    /** The older card chooser and record screens list the family's addresses; their row actions reach the server. */
    @Test
    public void theOlderCardChooserAndRecordActOnTheFamilyAddresses() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        // Adds an extra address so the delete step below has a row it can remove without touching
        // the seed data.
        AddressServer.addFamilyAddress("临时");
        Intent start = new Intent().putExtra("i00", "MyPocketActivity");
        MyPocketChooseCardActivity chooser = Robolectric.buildActivity(MyPocketChooseCardActivity.class, start).setup().get();
        // Tapping the no-data view loads the list; the assertions below read rows straight away,
        // right after the tap.
        chooser.findViewById(R.id.tv_nodata).performClick();
        assertEquals("老王", ((TextView) row(chooser, 2).findViewById(R.id.tv_huo_name)).getText().toString());
        // The adapter count matches the server's family address count, so every address gets one
        // row here.
        assertEquals(AddressServer.family().length(), FamilyAddressTest.list(chooser).getAdapter().getCount());
        row(chooser, 2).findViewById(R.id.radio).performClick();
        chooser.findViewById(R.id.bar_right_btn_string).performClick();
        // Selecting a row's radio and tapping the right bar button makes that address the default
        // on the server, which the wait polls.
        idleUntil(() -> AddressServer.familyAddress("老王").optBoolean("is_default"));
        // The row is found by name rather than by position, since the new address's position
        // depends on the server's order.
        row(chooser, rowOf(chooser, "临时")).findViewById(R.id.tv_huo_del).performClick();
        tapDialog("确定");
        idleUntil(() -> AddressServer.familyAddress("临时") == null);
        chooser.findViewById(R.id.bottom_layout_pay).performClick();
        // The bottom pay area leads on to the pay validation screen.
        follow(chooser, MyPocketPayValidationActivity.class);

        MyPocketRecordActivity record = Robolectric.buildActivity(MyPocketRecordActivity.class, start).setup().get();
        row(record, 3).findViewById(R.id.tv_huo_edit).performClick();
        Intent edit = shadowOf(record).getNextStartedActivity();
        assertEquals(AddressEditActivityBase.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the chosen AddressModel under i01, and its name must match the
        // row that was tapped.
        assertEquals("老王", ((AddressModel) edit.getSerializableExtra("i01")).getName());
        AddressServer.resetFamily();
    }

    /**
     * 13 family addresses: the card chooser shows the first 10; its footer's next page fails while
     * the server is out of reach and offers a retry, which then adds the last 3.
     */
    @Test
    public void theOlderCardChooserLoadsTheNextPageFromItsFooter() {
        String url = TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        // Ten extra addresses plus the seed family make the thirteen named above, enough to need a
        // second page.
        for (int i = 0; i < 10; i++) AddressServer.addFamilyAddress("临时" + i);
        try {
            MyPocketChooseCardActivity chooser = Robolectric.buildActivity(MyPocketChooseCardActivity.class, new Intent().putExtra("i00", "MyPocketActivity")).setup().get();
            chooser.findViewById(R.id.tv_nodata).performClick();
            // A count of 11 is read as the first page of ten rows plus the footer, which is taken
            // at index 10.
            idleUntil(() -> FamilyAddressTest.list(chooser).getCount() == 11);
            View footer = HomeTabsSupport.row(FamilyAddressTest.list(chooser), 10);
            // Port 1 on loopback has nothing listening, so the footer's request fails and the
            // footer shows its click-to-load state.
            System.setProperty("mobilelife.server", "http://127.0.0.1:1");
            footer.performClick();
            idleUntil(() -> footer.findViewById(R.id.clicktoload).getVisibility() == View.VISIBLE);
            // The real address is restored before the second tap so the retry reaches the server.
            System.setProperty("mobilelife.server", url);
            footer.performClick();
            idleUntil(() -> FamilyAddressTest.list(chooser).getCount() == 13);
            // Position 12 holds the last address added, 临时9, so the new page is appended after the
            // first.
            assertEquals("临时9", ((AddressModel) FamilyAddressTest.list(chooser).getItemAtPosition(12)).getName());
        } finally {
            // Runs even when an assertion fails, so the added addresses are removed before the
            // next test.
            AddressServer.resetFamily();
        }
    }
}
