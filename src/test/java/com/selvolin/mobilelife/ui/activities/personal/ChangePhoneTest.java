/*
 * Checks that changing the bound phone logs in again as the new number. The test goes from the
 * personal screen to the change screen and on to the code check screen, types a code requested
 * from the server, and then expects a different user id and the personal screen showing the new
 * phone.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.ui.activities.AccountTest.requestCode;
import static com.selvolin.mobilelife.ui.activities.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.util.DataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the bound phone from the personal info's phone row: a code log-in as the new phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    @Test
    public void changesTheBoundPhoneByACodeLogInAsTheNewPhone() {
        TestSupport.startServer();
        PersonalActivity personal = PersonalTest.open(TestSupport.SEED_USER_ID);
        personal.findViewById(R.id.rl_personal_phone).performClick();
        // follow takes the activity the personal screen started and builds it, so each step below
        // works on the live next screen.
        ChangePhoneActivity change = follow(personal, ChangePhoneActivity.class);
        // The prompt shows the seed user's current number before anything changes.
        assertEquals("当前绑定手机号：13800000001", TestSupport.text(change, R.id.tv_phone_prompt));
        change.findViewById(R.id.bt_login).performClick();
        ChangePhoneForCheckActivity check = follow(change, ChangePhoneForCheckActivity.class);
        ((EditText) check.findViewById(R.id.et_check_code)).setText(requestCode(check, "register", "13900000071"));
        assertEquals("登录成功", tap(check, R.id.bt_register));
        // Logging in with a code for the new phone gives a different user id than the seed user's.
        assertNotEquals(TestSupport.SEED_USER_ID, DataProvider.getInstance().getUser_id());
        PersonalActivity again = follow(check, PersonalActivity.class);
        // The personal screen fills the phone asynchronously, so the test waits until it shows the
        // new number.
        TestSupport.idleUntil(() -> TestSupport.text(again, R.id.personal_phone).equals("13900000071"));
    }
}
