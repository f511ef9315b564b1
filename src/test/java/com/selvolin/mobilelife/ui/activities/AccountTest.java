/*
 * Drives the account screens end to end against the stub server. Each test reaches LoginActivity
 * through the launcher's cart tab, or builds a screen directly with Robolectric. It then types
 * into fields with TestSupport.type and presses buttons through tap, which waits for the next
 * toast and returns its text. setUp clears the stored user before every test, so each test starts
 * logged out. logIn and requestCode chain these helpers for flows that need a fresh log-in or a
 * verification code. Hand-offs between screens are checked through Robolectric's shadows of
 * started activities, result codes and finishing state.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.util.DataProvider;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log-in by password or SMS code, remembered password, register, reset a forgotten
 * password and log out, from the launcher; and the checks these screens make of what is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Starting the server here, and not only in launch, also covers tests that build a screen
        // directly and never call launch.
        TestSupport.startServer();
        // Log-in state lives both in the app's SpUtil and in the DataProvider singleton, so both
        // are cleared to keep one test's log-in out of the next.
        TestSupport.logOut();
    }

    /** The log-in screen, as the launcher's cart tab opens it for a user who is not logged in. */
    static LoginActivity openLogIn() {
        MobileMainActivity main = TestSupport.launch();
        // With no user id stored, the cart tab starts LoginActivity; follow fails if the launcher
        // started any other screen.
        main.findViewById(R.id.main_tab_cart).performClick();
        return follow(main, LoginActivity.class);
    }

    /** Taps the view and returns the toast it leads to: a check's on the screen, or the server's answer. */
    public static String tap(Activity screen, int id) {
        return tap(screen.getWindow().getDecorView(), id);
    }

    /** The same for a view under the root, e.g. a fragment's. */
    public static String tap(View root, int id) {
        // Clearing earlier toasts makes the wait below see only the toast this tap leads to;
        // otherwise an older toast would satisfy the count at once.
        ShadowToast.reset();
        root.findViewById(id).performClick();
        // The wait spans Volley round trips; a tap that shows no toast at all fails after
        // idleUntil's 10 seconds.
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on a new log-in screen and returns its toast. */
    static String logIn(String phone, String password) {
        // Logging out first makes the cart tab lead to LoginActivity even when an earlier step of
        // the same test logged someone in.
        TestSupport.logOut();
        LoginActivity login = openLogIn();
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, password);
        return tap(login, R.id.bt_login);
    }

    /** Asks the screen for a code for the phone and returns the code the server made. */
    public static String requestCode(Activity screen, String purpose, String phone) {
        type(screen, R.id.et_phone_number, phone);
        // The request has to succeed, and tv_cover has to become visible, before the code is read.
        // The server keeps codes by purpose and phone, so the purpose passed in must be the one
        // the screen asks for.
        assertEquals("验证码发送成功", tap(screen, R.id.tv_get_check_code));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cover).getVisibility());
        return TestSupport.code(purpose, phone);
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity login = openLogIn();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_password, "abc123");
        assertEquals("登录成功", tap(login, R.id.bt_login));
        assertEquals(TestSupport.SEED_USER_ID, DataProvider.getInstance().getUser_id());
        // A successful password log-in stores the seed user's id in DataProvider, sets result code
        // 1001 and finishes the screen.
        assertEquals(1001, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void remembersThePasswordForTheNextLogIn() {
        LoginActivity login = openLogIn();
        login.findViewById(R.id.tv_save_password).performClick();
        // The tap toggles the selected state of tv_save_password; the test waits for it, so the
        // choice is in place before the log-in succeeds.
        idleUntil(() -> login.findViewById(R.id.tv_save_password).isSelected());
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_password, "abc123");
        assertEquals("登录成功", tap(login, R.id.bt_login));

        TestSupport.logOut();
        // A new log-in screen after logging out is filled from what the first one stored: the
        // phone, the password and the selected flag.
        LoginActivity again = openLogIn();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.et_phone_number)).getText().toString());
        assertEquals("abc123", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
        assertTrue(again.findViewById(R.id.tv_save_password).isSelected());
    }

    @Test
    public void logsInWithAnSmsCode() {
        LoginActivity login = openLogIn();
        login.findViewById(R.id.tv_code_login).performClick();
        LoginForMessageActivity sms = follow(login, LoginForMessageActivity.class);
        // The SMS log-in screen asks for a code of purpose "register", so that purpose is the one
        // given to TestSupport.code.
        String code = requestCode(sms, "register", "13800000001");
        type(sms, R.id.et_check_code, code);
        assertEquals("登录成功", tap(sms, R.id.bt_register));
        assertEquals(TestSupport.SEED_USER_ID, DataProvider.getInstance().getUser_id());
        assertTrue(sms.isFinishing());
        // Robolectric does not pass a finished activity's result to its caller, so the test hands
        // LoginActivity result code 1003 itself; LoginActivity then finishes too.
        shadowOf(login).receiveResult(new Intent(login, LoginForMessageActivity.class), 1003, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registersWithPhonePasswordAndCode() {
        LoginActivity login = openLogIn();
        login.findViewById(R.id.bar_right_btn_string).performClick();
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.et_phone_number, "13900000068");
        type(register, R.id.et_password, "reg68pw");
        type(register, R.id.et_password1, "reg68pw");
        // On the register screen this button only asks for a code; once the code is sent, it
        // starts UPlusActivateActivity, which completes registration with that code.
        assertEquals("验证码发送成功", tap(register, R.id.bt_register));
        UPlusActivateActivity activate = follow(register, UPlusActivateActivity.class);
        type(activate, R.id.et_check_code, TestSupport.code("register", "13900000068"));
        assertEquals("注册成功请登录", tap(activate, R.id.bt_register));
        assertEquals(1005, shadowOf(activate).getResultCode());

        // The new phone and the password chosen at registration now log in.
        assertEquals("登录成功", logIn("13900000068", "reg68pw"));
    }

    @Test
    public void resetsAForgottenPassword() {
        LoginActivity login = openLogIn();
        login.findViewById(R.id.tv_forget_password).performClick();
        RetrievePasswordActivity retrieve = follow(login, RetrievePasswordActivity.class);
        String code = requestCode(retrieve, "password", "13800000002");
        type(retrieve, R.id.et_check_code, code);
        type(retrieve, R.id.et_password, "reset69");
        type(retrieve, R.id.et_password_1, "reset69");
        assertEquals("密码修改成功,请登录", tap(retrieve, R.id.bt_register));
        assertTrue(retrieve.isFinishing());

        // Logging in with the old password is refused and the new one is accepted, which shows the
        // server changed the stored password.
        assertEquals("密码错误", logIn("13800000002", "pass456"));
        assertEquals("登录成功", logIn("13800000002", "reset69"));
    }

    @Test
    public void logsOutAndTheDrawerAsksForLogInAgain() throws Exception {
        // The user is logged in before launch, so the settings screen shows btn_connect_sure.
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        MobileMainActivity main = TestSupport.launch();
        SettionActivityBase settings = TestSupport.openDrawerEntry(main, 8, SettionActivityBase.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_connect_sure).getVisibility());
        settings.findViewById(R.id.btn_connect_sure).performClick();
        // The negative button of the confirmation dialog leaves the user logged in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(TestSupport.SEED_USER_ID, DataProvider.getInstance().getUser_id());
        settings.findViewById(R.id.btn_connect_sure).performClick();
        // The positive button logs out and finishes the settings screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(settings::isFinishing);
        assertEquals("", DataProvider.getInstance().getUser_id());

        // The same main screen's drawer entry 3 now starts LoginActivity, as follow asserts.
        TestSupport.openDrawerEntry(main, 3, LoginActivity.class);

        // A new start: the new process builds DataProvider again from what was stored.
        Field instance = DataProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A fresh launcher must still open LoginActivity at drawer entry 3, so the log-out was
        // stored, not only held in memory.
        TestSupport.openDrawerEntry(TestSupport.launch(), 3, LoginActivity.class);
    }

    @Test
    public void logInChecksWhatIsTypedAndTheServerRefusesWrongPasswords() {
        LoginActivity login = openLogIn();
        // The screen runs its checks in a fixed order: empty phone, empty password, phone format
        // (here a 10-digit number starting with 2), password format ("abc"), then the server's
        // refusals. Each step fixes only what the check before it caught.
        assertEquals("手机号不能为空", tap(login, R.id.bt_login));
        type(login, R.id.et_phone_number, "13800000001");
        assertEquals("请输入密码", tap(login, R.id.bt_login));
        type(login, R.id.et_phone_number, "2380000000");
        type(login, R.id.et_password, "abc123");
        assertEquals("手机号格式不正确", tap(login, R.id.bt_login));
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_password, "abc");
        assertEquals("密码格式不正确", tap(login, R.id.bt_login));
        type(login, R.id.et_password, "abc124");
        assertEquals("密码错误", tap(login, R.id.bt_login));
        type(login, R.id.et_phone_number, "13899999999");
        assertEquals("该手机号尚未注册", tap(login, R.id.bt_login));
        // None of these refusals finishes the screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerNeedsMatchingPasswordsAndAFreePhone() {
        // RegisterActivity is built without the launcher; the confirm-password checks below are
        // made before any request is sent.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone_number, "13900000001");
        type(register, R.id.et_password, "abc123");
        assertEquals("确认密码不可为空", tap(register, R.id.bt_register));
        type(register, R.id.et_password1, "abc124");
        assertEquals("两次密码不一致", tap(register, R.id.bt_register));

        // Extras i01 and i02 carry the phone and password. 13800000001 is the seed user's phone,
        // so the last step is refused by the server.
        Intent intent = new Intent().putExtra("i01", "13800000001").putExtra("i02", "abc123");
        UPlusActivateActivity activate = Robolectric.buildActivity(UPlusActivateActivity.class, intent).setup().get();
        assertEquals("验证码不可为空", tap(activate, R.id.bt_register));
        type(activate, R.id.et_check_code, "12a");
        assertEquals("请输入正确的验证码", tap(activate, R.id.bt_register));
        // Advancing the main looper's clock 61 seconds makes tv_get_check_code visible again,
        // which the next tap needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, activate.findViewById(R.id.tv_get_check_code).getVisibility());
        assertEquals("验证码发送成功", tap(activate, R.id.tv_get_check_code));
        type(activate, R.id.et_check_code, TestSupport.code("register", "13800000001"));
        assertEquals("该手机号已注册", tap(activate, R.id.bt_register));
    }

    @Test
    public void aCodeIsRefusedWhenWrongOrMadeForAnotherPhone() {
        LoginForMessageActivity sms = Robolectric.buildActivity(LoginForMessageActivity.class).setup().get();
        String code = requestCode(sms, "register", "13800000001");
        // A code made for one phone is refused when typed with another phone.
        type(sms, R.id.et_phone_number, "13800000002");
        type(sms, R.id.et_check_code, code);
        assertEquals("验证码错误", tap(sms, R.id.bt_register));
        type(sms, R.id.et_phone_number, "13800000001");
        // Whatever code the server made, this picks a different six-digit one, so the code is
        // always wrong.
        type(sms, R.id.et_check_code, code.equals("123456") ? "654321" : "123456");
        assertEquals("验证码错误", tap(sms, R.id.bt_register));
        assertFalse(sms.isFinishing());
    }
}
