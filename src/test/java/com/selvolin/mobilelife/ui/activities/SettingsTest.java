/*
 * Tests of the settings screen and the screens its rows open, run as PersonalTest.EDITED_USER.
 * open launches the app and follows drawer entry 8; row taps a settings row and follows the
 * activity it starts. The tests check the switches and stored values in ShareUtil, the update and
 * clear-cache dialogs, the web pages and their loading dialog, and the feedback form's limits.
 * They also cover the profile editor's tags, the nickname round trip through MyMsgActivityNick,
 * and an avatar taken from a camera result.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.ui.activities.personal.AboutUsActivity;
import com.selvolin.mobilelife.ui.activities.personal.AgreementActivity;
import com.selvolin.mobilelife.ui.activities.personal.FeedbackActivity;
import com.selvolin.mobilelife.ui.activities.personal.PersonalTest;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.util.JsonData;
import com.selvolin.mobilelife.util.ShareUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The settings screen, drawer entry 8, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        TestSupport.logIn(PersonalTest.EDITED_USER);
    }

    static SettionActivityBase open() {
        return TestSupport.openDrawerEntry(TestSupport.launch(), 8, SettionActivityBase.class);
    }

    /** Taps the settings row and starts the screen it opens. */
    static <T extends Activity> T row(SettionActivityBase settings, int id, Class<T> screen) {
        settings.findViewById(id).performClick();
        // follow picks up the activity the tap started and builds it as the given type.
        return TestSupport.follow(settings, screen);
    }

    @Test
    public void switchesAreSavedAtOnce() {
        SettionActivityBase settings = open();
        CheckBox vibrate = settings.findViewById(R.id.setting_zd_ck);
        boolean before = vibrate.isChecked();
        vibrate.performClick();
        // ShareUtil is read with the old value as the default, so a switch that was not saved
        // would return the old value and fail.
        assertEquals(!before, ShareUtil.getBoolean("a7", before));
        // A freshly opened settings screen must read the new state, which shows it was saved and
        // not only drawn.
        assertEquals(!before, ((CheckBox) open().findViewById(R.id.setting_zd_ck)).isChecked());
        assertTrue(((CheckBox) open().findViewById(R.id.setting_sy_ck)).isChecked());
    }

    @Test
    public void updateCheckFindsNoNewVersion() {
        SettionActivityBase settings = open();
        assertEquals("1.0", TestSupport.text(settings, R.id.versionname));
        settings.findViewById(R.id.rl_setting8).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheEmptiesTheStoredValuesOnlyWhenConfirmed() {
        // Seeding a cached path and the a7 key gives clear-cache something to remove, so both
        // outcomes can be told apart.
        JsonData.getApplication().setMemCache("paths", "file:///sdcard/head.jpg");
        ShareUtil.setBoolean("a7", false);
        SettionActivityBase settings = open();
        settings.findViewById(R.id.rl_setting9).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> true);
        // After the negative button, a7 is still stored: cancelling clears nothing.
        assertTrue(ShareUtil.hasKey("a7"));
        settings.findViewById(R.id.rl_setting9).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要继续吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing may finish after the tap returns, so the test waits for a7 to disappear before
        // checking the dialog and the cache.
        idleUntil(() -> !ShareUtil.hasKey("a7"));
        assertFalse(dialog.isShowing());
        // The cached path reads back as an empty string after clearing.
        assertEquals("", JsonData.getApplication().getMemCache("paths"));
    }

    @Test
    public void aboutUsLoadsItsPageUnderALoadingDialog() {
        AboutUsActivity about = row(open(), R.id.rl_setting5, AboutUsActivity.class);
        WebView web = about.findViewById(R.id.webview);
        // The shadow records the last URL loaded, so the page address can be checked without any
        // network.
        assertEquals("https://mobile.example/apps/aboutUs.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Reporting progress 100 to the chrome client is what dismisses the loading dialog opened
        // with the page.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreementLoadsItsPage() {
        AgreementActivity agreement = row(open(), R.id.rl_setting6, AgreementActivity.class);
        WebView web = agreement.findViewById(R.id.webview);
        assertEquals("https://mobile.example/apps/userAgreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackTakesTypeTextAndPhone() {
        FeedbackActivity feedback = row(open(), R.id.rl_setting7, FeedbackActivity.class);
        feedback.findViewById(R.id.relativeLayout15).performClick();
        // The type chooser is a DialogFragment found by its tag; its dialog shows only after the
        // fragment transaction runs, hence the two waits.
        idleUntil(() -> feedback.getSupportFragmentManager().findFragmentByTag("SuggestTypeChooseDialog") != null);
        DialogFragment types = (DialogFragment) feedback.getSupportFragmentManager().findFragmentByTag("SuggestTypeChooseDialog");
        idleUntil(() -> types.getDialog() != null && types.getDialog().isShowing());
        types.getDialog().findViewById(R.id.relativeLayout27).performClick();
        // Tapping relativeLayout27 checks checkbox3, and sure then writes the chosen type into
        // textView53.
        assertTrue(((CheckBox) types.getDialog().findViewById(R.id.checkbox3)).isChecked());
        types.getDialog().findViewById(R.id.sure).performClick();
        assertEquals("您的新需求", ((TextView) feedback.findViewById(R.id.textView53)).getText().toString());

        ((EditText) feedback.findViewById(R.id.textView52)).append("配送慢");
        // The counter shows characters typed over the 100 allowed, so three characters read 3/100.
        assertEquals("3/100", ((TextView) feedback.findViewById(R.id.textView57)).getText().toString());
        ((EditText) feedback.findViewById(R.id.editText)).append("13800000002");
        // Once text and a phone number are both entered, the send button's background is the red
        // shape.
        assertEquals(R.drawable.shape_feedback_send_red,
                shadowOf(feedback.findViewById(R.id.relativeLayout17).getBackground()).getCreatedFromResId());
    }

    @Test
    public void feedbackTextStopsAtAHundredCharacters() {
        FeedbackActivity feedback = row(open(), R.id.rl_setting7, FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.textView52);
        // A 100-character string of 好 is built by replacing the NUL characters of a fresh char
        // array; the extra 多 appended next must be refused.
        text.append(new String(new char[100]).replace('\0', '好'));
        text.append("多");
        assertEquals(100, text.getText().length());
    }

    /**
     * NATIVE graphics mode makes bitmaps hold real pixels, which the avatar colour check at the
     * end compares.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oldProfileEditorUploadsTheAvatarAndKeepsTheRestOnScreen() throws Exception {
        MyMsgActivityBase center = row(open(), R.id.rl_setting1, MyMsgActivityBase.class);
        FlowLayout tags = center.findViewById(R.id.layou23);
        idleUntil(() -> tags.getChildCount() > 0);
        TextView first = (TextView) tags.getChildAt(0);
        // Each tag view stores its chosen state as a Boolean tag, and a tap flips it.
        boolean chosen = (Boolean) first.getTag();
        first.performClick();
        assertEquals(!chosen, first.getTag());
        center.findViewById(R.id.tv_img4).performClick();
        assertEquals("青年", ShadowToast.getTextOfLatestToast());

        center.findViewById(R.id.rl_namenc).performClick();
        // The nickname editor is built from the intent the center screen started. Its result is
        // then fed back through receiveResult, as the system would deliver it.
        Intent edit = shadowOf(center).getNextStartedActivity();
        MyMsgActivityNick nick = Robolectric.buildActivity(MyMsgActivityNick.class, edit).setup().get();
        ((TextView) nick.findViewById(R.id.ed_xiaoxi)).append("阿鲜");
        nick.findViewById(R.id.bar_right_btn_string).performClick();
        shadowOf(center).receiveResult(edit, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("阿鲜", ((TextView) center.findViewById(R.id.tv_namesxx)).getText().toString());

        String before = PersonalTest.faceOf(PersonalTest.EDITED_USER);
        center.findViewById(R.id.rl_imgtx).performClick();
        // Tapping the avatar row opens a popup window; its take-photo button starts the camera
        // intent.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.btn_take_photo).performClick();
        Intent camera = shadowOf(center).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written to the path the camera intent asked for in EXTRA_OUTPUT.
        // RESULT_OK is then sent with no data, so the screen must read the file from that path.
        PersonalTest.writePicture(new File(output.getPath()), 0xFFCC9933);
        shadowOf(center).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload finishes asynchronously, so the test waits for the server's stored face to
        // change before checking its colour.
        idleUntil(() -> !before.equals(PersonalTest.faceOf(PersonalTest.EDITED_USER)));
        PersonalTest.assertFaceIs(PersonalTest.EDITED_USER, 0xFFCC9933);
    }
}
