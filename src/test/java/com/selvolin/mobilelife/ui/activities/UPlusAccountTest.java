/*
 * Robolectric tests of the U+ account screens: changing the password from the settings, the legacy
 * log-in, register, activate and reset screens, the field checks of the password screens, and
 * FragmentCheckPhone. Fields are filled with type() and buttons pressed with AccountTest.tap(),
 * whose returned string is compared with the expected message. Codes the server sent are read back
 * with TestSupport.code(kind, phone) after the send step, and password changes are checked by
 * logging in with AccountTest.logIn. setUp starts the server and logs out before each test, and
 * Host at the end gives the fragment an activity to attach to.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.type;
import static com.selvolin.mobilelife.ui.activities.AccountTest.logIn;
import static com.selvolin.mobilelife.ui.activities.AccountTest.requestCode;
import static com.selvolin.mobilelife.ui.activities.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.dao.BaseFragmentListener;
import com.selvolin.mobilelife.ui.activities.personal.ModifyLoginPasswordActivity;
import com.selvolin.mobilelife.ui.activities.personal.ModifyLoginPasswordActivity1;
import com.selvolin.mobilelife.ui.base.BaseFragment;
import com.selvolin.mobilelife.ui.fragment.FragmentCheckPhone;
import com.selvolin.mobilelife.util.ShareUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that go through the U+ account service (change the password from the
 * settings, the legacy log-in, register and reset screens) and the phone-check fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class UPlusAccountTest {

    /**
     * Tests start logged out; only the settings test logs the seed user in, as its first step.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logOut();
    }

    @Test
    public void changesTheLogInPasswordFromTheSettings() {
        TestSupport.logIn(TestSupport.SEED_USER_ID);
        SettionActivityBase settings = TestSupport.openDrawerEntry(TestSupport.launch(), 8, SettionActivityBase.class);
        settings.findViewById(R.id.rl_setting2).performClick();
        ModifyLoginPasswordActivity modify = follow(settings, ModifyLoginPasswordActivity.class);
        type(modify, R.id.et_phone_number, "13800000002");
        // The send tap comes first; the code typed next is the one TestSupport.code returns for
        // this phone and the password kind.
        assertEquals("发送成功", tap(modify, R.id.tv_get_check_code));
        type(modify, R.id.et_check_code, TestSupport.code("password", "13800000002"));
        type(modify, R.id.et_password, "change70");
        type(modify, R.id.et_password_sure, "change70");
        assertEquals("改密成功", tap(modify, R.id.bt_retrieve_password));
        // A successful change closes the screen.
        assertTrue(modify.isFinishing());

        // The earlier password now fails and the new one works, so the change reached the server,
        // not only the screen.
        assertEquals("密码错误", logIn("13800000002", "pass456"));
        assertEquals("登录成功", logIn("13800000002", "change70"));
    }

    @Test
    public void logsInThroughTheUPlusAccount() {
        LoginActivityOld login = Robolectric.buildActivity(LoginActivityOld.class).setup().get();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_password, "abc124");
        // A wrong password gets the combined account-or-password message. After the right one, the
        // user id is stored under serversUserId and a result code is set.
        assertEquals("账号或密码错误", tap(login, R.id.bt_login));
        type(login, R.id.et_password, "abc123");
        assertEquals("登录成功", tap(login, R.id.bt_login));
        assertEquals(TestSupport.SEED_USER_ID, ShareUtil.getString("serversUserId", ""));
        assertEquals(1001, shadowOf(login).getResultCode());
    }

    @Test
    public void registersAndActivatesThroughTheUPlusAccount() {
        RegisterActivityOld register = Robolectric.buildActivity(RegisterActivityOld.class).setup().get();
        type(register, R.id.et_phone_number, "13800000001");
        type(register, R.id.et_password, "reg74pw");
        type(register, R.id.et_password1, "reg74pw");
        // A phone that is already registered stops at the first tap; with a new number, the same
        // button sends a code and starts the activate screen.
        assertEquals("该手机号已注册，请直接登录", tap(register, R.id.bt_register));
        type(register, R.id.et_phone_number, "13900000074");
        assertEquals("验证码发送成功", tap(register, R.id.bt_register));
        UPlusActivateActivity activate = follow(register, UPlusActivateActivity.class);
        type(activate, R.id.et_check_code, TestSupport.code("register", "13900000074"));
        assertEquals("注册成功请登录", tap(activate, R.id.bt_register));
        assertEquals("登录成功", logIn("13900000074", "reg74pw"));

        // The older activate screen gets the phone and password from the i01 and i02 extras.
        Intent intent = new Intent().putExtra("i01", "13900000075").putExtra("i02", "act75pw");
        UPlusActivateActivityOld old = Robolectric.buildActivity(UPlusActivateActivityOld.class, intent).setup().get();
        assertEquals("验证码发送成功", tap(old, R.id.tv_get_check_code));
        // The wrong code is chosen so it can never equal the issued one: if the issued code is
        // 000000 the test types 111111, otherwise it types 000000.
        type(old, R.id.et_check_code, "000000".equals(TestSupport.code("register", "13900000075")) ? "111111" : "000000");
        assertEquals("验证码输入错误,请检查后重新输入", tap(old, R.id.bt_register));
        type(old, R.id.et_check_code, TestSupport.code("register", "13900000075"));
        // With the right code the same button logs in, and the account then works with the
        // password from the extras.
        assertEquals("登录成功", tap(old, R.id.bt_register));
        assertEquals(1004, shadowOf(old).getResultCode());
        assertEquals("登录成功", logIn("13900000075", "act75pw"));
    }

    @Test
    public void resetsThePasswordThroughTheUPlusAccount() {
        RetrievePasswordActivityOld retrieve = Robolectric.buildActivity(RetrievePasswordActivityOld.class).setup().get();
        type(retrieve, R.id.et_phone_number, "13899999999");
        // An unknown phone is refused at the code step. requestCode is given the screen, the kind
        // and the seed phone, and returns the code that is typed next.
        assertEquals("用户名不存在", tap(retrieve, R.id.tv_get_check_code));
        String code = requestCode(retrieve, "password", "13800000002");
        type(retrieve, R.id.et_check_code, code);
        type(retrieve, R.id.et_password, "reset75");
        type(retrieve, R.id.et_password_1, "reset75");
        assertEquals("密码重置成功", tap(retrieve, R.id.bt_register));
        // After the reset the screen starts LoginActivity, and only the new password logs in.
        assertEquals(LoginActivity.class.getName(), shadowOf(retrieve).getNextStartedActivity().getComponent().getClassName());

        assertEquals("密码错误", logIn("13800000002", "pass456"));
        assertEquals("登录成功", logIn("13800000002", "reset75"));
    }

    @Test
    public void passwordScreensCheckTheCodeAndThatBothPasswordsMatch() {
        // Each assertion fills one more field, so the messages show the order of the checks: code
        // empty, code malformed, password format, confirmation empty, then the two passwords
        // differing.
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(retrieve, R.id.et_phone_number, "13800000002");
        assertEquals("验证码不能为空", tap(retrieve, R.id.bt_register));
        type(retrieve, R.id.et_check_code, "12a");
        assertEquals("验证码错误", tap(retrieve, R.id.bt_register));
        type(retrieve, R.id.et_check_code, "123456");
        type(retrieve, R.id.et_password, "abc");
        assertEquals("密码格式不正确", tap(retrieve, R.id.bt_register));
        type(retrieve, R.id.et_password, "abc123");
        assertEquals("确认密码不可为空", tap(retrieve, R.id.bt_register));
        type(retrieve, R.id.et_password_1, "abc124");
        assertEquals("两次密码不一致", tap(retrieve, R.id.bt_register));

        ModifyLoginPasswordActivity modify = Robolectric.buildActivity(ModifyLoginPasswordActivity.class).setup().get();
        type(modify, R.id.et_phone_number, "13800000002");
        // On this screen the code checks also come first. An empty code is reported even with the
        // phone filled, and 12a is reported before the mismatched passwords; only with 123456 is
        // the mismatch reached.
        assertEquals("请输入验证码", tap(modify, R.id.bt_retrieve_password));
        type(modify, R.id.et_check_code, "12a");
        type(modify, R.id.et_password, "abc123");
        type(modify, R.id.et_password_sure, "abc124");
        assertEquals("验证码格式不正确", tap(modify, R.id.bt_retrieve_password));
        type(modify, R.id.et_check_code, "123456");
        assertEquals("两个密码不一致", tap(modify, R.id.bt_retrieve_password));

        ModifyLoginPasswordActivity1 modify1 = Robolectric.buildActivity(ModifyLoginPasswordActivity1.class).setup().get();
        type(modify1, R.id.textView64, "abc123");
        type(modify1, R.id.textView67, "abc124");
        // Two different new passwords on ModifyLoginPasswordActivity1 are refused.
        assertEquals("新密码不一致", tap(modify1, R.id.relativeLayout26));
    }

    @Test
    public void checkPhoneFragmentChecksPhoneAndCode() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FragmentCheckPhone fragment = new FragmentCheckPhone();
        // commitNow attaches the fragment at once, so getView on the next line already returns its
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        assertEquals("手机号不能为空", tap(view, R.id.tv_get_check_code));
        ((EditText) view.findViewById(R.id.et_phone_number)).setText("1380000000");
        // A ten-digit number is refused as malformed, and tv_cover is visible afterwards.
        assertEquals("手机号格式不正确", tap(view, R.id.tv_get_check_code));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_cover).getVisibility());
        assertEquals("验证码不能为空", tap(view, R.id.bt_retrieve_password));
        ((EditText) view.findViewById(R.id.et_check_code)).setText("12a");
        // The same empty-then-malformed order holds for the code field.
        assertEquals("验证码不合法", tap(view, R.id.bt_retrieve_password));
    }

    /** A fragment host: the password screen FragmentCheckPhone takes its activity for, with the listener BaseFragment asks of it. */
    public static class Host extends RetrievePasswordActivity implements BaseFragmentListener {
        /**
         * Every startFragment overload here has an empty body, so any fragment navigation the
         * fragment asks for does nothing in these tests.
         */
        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c) {
        }

        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c, String t) {
        }

        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c, boolean clear) {
        }

        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c, boolean clear, String t) {
        }

        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c, Bundle b) {
        }

        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c, Bundle b, String t) {
        }

        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c, boolean clear, boolean anim, Bundle b, String t) {
        }

        public void startFragment(BaseFragment f, Class<? extends BaseFragment> c, boolean clear, boolean anim, Bundle b) {
        }

        /**
         * The for-result overloads are empty as well, so no result request is acted on.
         */
        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, int r) {
        }

        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, int r, String t) {
        }

        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, boolean clear, int r) {
        }

        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, boolean clear, int r, String t) {
        }

        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, Bundle b, int r) {
        }

        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, Bundle b, int r, String t) {
        }

        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, boolean clear, boolean anim, Bundle b, int r) {
        }

        public void startFragmentForResult(BaseFragment f, Class<? extends BaseFragment> c, boolean clear, boolean anim, Bundle b, int r, String t) {
        }
    }
}
