/*
 * Tests the personal info screen against the test server, reached by tapping the user head in the
 * drawer. Each test starts the server first, opens the screen as a seed user, and checks changes
 * by reading the server profile with user.info.get. The tests cover nickname editing, the sex and
 * age pickers, taking an avatar with the camera, and picking one from a fake media store built
 * with an in-memory SQLite table. Results from screens started for a result are handed back by
 * hand with receiveResult, innermost screen first. Picture helpers write small PNG files, and the
 * face check compares the uploaded avatar's centre pixel with the colour written.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ServerCalls;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.common.ShowAllPictureActivity;
import com.selvolin.mobilelife.common.ShowDetailPicturesActivity;
import com.selvolin.mobilelife.common.ShowImageActivity;
import com.selvolin.mobilelife.ui.activities.LoginActivity;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.activities.MyMsgActivityNick;
import com.selvolin.mobilelife.util.FlowLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Personal info, opened from the drawer's user header; the changes land in the server's profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalTest {

    /** The seed user whose profile the changing tests edit (the read-only test uses SEED_USER_ID). */
    public static final String EDITED_USER = "10002";

    /**
     * Runs before every test, so each one, including the logged-out and unknown-user tests, has a
     * server to call.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Launches the app, opens the drawer and taps the user's head. */
    static PersonalActivity open(String userId) {
        TestSupport.logIn(userId);
        // The drawer is opened in code because its header views are only tapped once the drawer is
        // shown.
        MobileMainActivity main = TestSupport.launch();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        main.findViewById(R.id.iv_drawer_user_head).performClick();
        PersonalActivity screen = TestSupport.follow(main, PersonalActivity.class);
        // The profile loads asynchronously, so the phone field is used as the sign that loading is
        // done.
        idleUntil(() -> text(screen, R.id.personal_phone).length() > 0);
        return screen;
    }

    /** The server's answer to user.info.get for the user. */
    static JSONObject profile(String userId) throws Exception {
        // getJSONObject throws if the answer has no data object, which turns an unknown user into
        // an exception here.
        return ServerCalls.post("/v1/user/user.info.get", "{\"user_id\":\"" + userId + "\"}").getJSONObject("data");
    }

    /** Drags the dialog's wheel up by one row, then taps its confirm button. */
    static void pickNextAndConfirm(Dialog dialog) {
        View wheel = dialog.findViewById(R.id.tpv_choose);
        // One wheel row is 40dp, converted to pixels with the display density.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // The gesture runs from two rows down to one row down, with no move event in between,
        // which scrolls the wheel by exactly one row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, row, 0));
        dialog.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void drawerHeadShowsTheProfile() {
        PersonalActivity screen = open(TestSupport.SEED_USER_ID);
        assertEquals("小鲜", text(screen, R.id.personal_nickname));
        assertEquals("男神", text(screen, R.id.personal_sex));
        assertEquals("90后", text(screen, R.id.personal_age));
        assertEquals("13800000001", text(screen, R.id.personal_phone));
        FlowLayout tags = screen.findViewById(R.id.fl_personal_love);
        // The screen shows two interest tags, and the second reads 肉禽.
        assertEquals(2, tags.getChildCount());
        assertEquals("肉禽", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    @Test
    public void drawerHeadOpensTheLogInScreenWhenLoggedOut() {
        TestSupport.logOut();
        MobileMainActivity main = TestSupport.launch();
        main.findViewById(R.id.tv_drawer_user_name).performClick();
        // A logged-out tap on the drawer name starts LoginActivity instead of the personal screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownUserGetsTheNetworkToast() {
        // 99999 is used as a user the server has no profile for, so the load fails with the
        // network toast.
        TestSupport.logIn("99999");
        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        idleUntil(() -> "网络连接失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // The nickname stays empty because the failed load filled nothing.
        assertEquals("", text(screen, R.id.personal_nickname));
    }

    @Test
    public void nicknameIsEditedAndSaved() throws Exception {
        // Changing tests use EDITED_USER so the seed user's profile, checked field by field
        // elsewhere, stays the same.
        PersonalActivity screen = open(EDITED_USER);
        screen.findViewById(R.id.rl_personal_nickname).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        MyMsgActivityNick nick = Robolectric.buildActivity(MyMsgActivityNick.class, edit).setup().get();
        assertEquals(text(screen, R.id.personal_nickname), ((TextView) nick.findViewById(R.id.ed_xiaoxi)).getText().toString());
        // The clear button empties the field before the new nickname is appended, so the result is
        // exactly 菜菜.
        nick.findViewById(R.id.iv_xx).performClick();
        ((TextView) nick.findViewById(R.id.ed_xiaoxi)).append("菜菜");
        nick.findViewById(R.id.bar_right_btn_string).performClick();
        assertTrue(nick.isFinishing());
        // The nickname screen's result is passed back by hand; the personal screen then saves it
        // to the server and shows the toast.
        shadowOf(screen).receiveResult(edit, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        idleUntil(() -> "菜菜".equals(text(screen, R.id.personal_nickname)));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("菜菜", profile(EDITED_USER).getString("user_nick_name"));
        MobileMainActivity main = TestSupport.launch();
        // A new launch of the main screen shows the new nickname in the drawer, read back from the
        // server.
        idleUntil(() -> "菜菜".equals(text(main, R.id.tv_drawer_user_name)));
    }

    @Test
    public void sexPickerSavesTheOtherSex() throws Exception {
        PersonalActivity screen = open(EDITED_USER);
        String before = text(screen, R.id.personal_sex);
        screen.findViewById(R.id.rl_personal_sex).performClick();
        pickNextAndConfirm(ShadowDialog.getLatestDialog());
        // One step on the two-entry wheel always picks the other sex, whichever the profile
        // started with.
        String after = before.equals("男神") ? "女神" : "男神";
        idleUntil(() -> after.equals(text(screen, R.id.personal_sex)));
        // The server stores 男神 as "1" and 女神 as "0".
        assertEquals(after.equals("男神") ? "1" : "0", profile(EDITED_USER).getString("user_sex"));
    }

    @Test
    public void agePickerSavesTheNextGroupByItsCode() throws Exception {
        // The sex is set to 1 first so the test can check at the end that saving the age leaves it
        // unchanged.
        ServerCalls.post("/v1/user/user.info.update", "{\"user_id\":\"" + EDITED_USER + "\",\"user_sex\":1}");
        PersonalActivity screen = open(EDITED_USER);
        String[] groups = {"70后", "80后", "90后", "00后"};
        // indexOf gives -1 for a label not in the list; Math.max turns that into 0, so the
        // expected next group is then 80后.
        int start = java.util.Arrays.asList(groups).indexOf(text(screen, R.id.personal_age));
        screen.findViewById(R.id.rl_personal_age).performClick();
        pickNextAndConfirm(ShadowDialog.getLatestDialog());
        // Wraps from the last group to the first, for example from 00后 (index 3) to (3+1)%4 = 0,
        // 70后.
        int next = (Math.max(start, 0) + 1) % 4;
        idleUntil(() -> groups[next].equals(text(screen, R.id.personal_age)));
        // A group's id is its index plus one, so 80后 at index 1 has id "2", and the chosen group
        // has select_state 1.
        assertEquals(String.valueOf(next + 1), profile(EDITED_USER).getJSONArray("user_age_group").getJSONObject(next).getString("user_age_group_id"));
        assertEquals(1, profile(EDITED_USER).getJSONArray("user_age_group").getJSONObject(next).getInt("select_state"));
        assertEquals("1", profile(EDITED_USER).getString("user_sex"));
    }

    @Test
    public void pickerConfirmedWithoutChoiceSendsNothing() {
        PersonalActivity screen = open(EDITED_USER);
        // Clearing the shown sex leaves the picker with no current choice, so confirming without a
        // drag has nothing to save.
        screen.txtSex.setText("");
        screen.findViewById(R.id.rl_personal_sex).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("您还未选择", ShadowToast.getTextOfLatestToast());
        // The dialog closes even though nothing is sent.
        assertTrue(!dialog.isShowing());
    }

    /** Opens the photo popup and taps one of its buttons. */
    static void popupButton(int id) {
        // The photo popup is found as the application's latest popup window, because no view
        // reference to it is kept.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        // Tapping either button must dismiss the popup.
        assertTrue(!popup.isShowing());
    }

    /** Writes a small picture to the file. */
    public static void writePicture(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        // An 8 by 8 bitmap filled with one colour gives every pixel the same value, so any pixel
        // can be checked after upload.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as PNG at quality 100; the quality value has no effect on PNG, which is
            // lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void cameraPhotoBecomesTheAvatar() throws Exception {
        PersonalActivity screen = open(EDITED_USER);
        String before = profile(EDITED_USER).getString("user_face_image");
        screen.findViewById(R.id.rl_personal).performClick();
        popupButton(R.id.btn_take_photo);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its photo where the app asked.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(new File(output.getPath()), 0xFF3366CC);
        // No data intent is passed because the screen reads the photo from the output file it
        // chose.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        idleUntil(() -> !before.equals(faceOf(EDITED_USER)));
        assertFaceIs(EDITED_USER, 0xFF3366CC);
    }

    /**
     * Wraps the checked exception so the method can be called inside idleUntil lambdas.
     */
    public static String faceOf(String userId) {
        try {
            return profile(userId).getString("user_face_image");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Checks that the server serves the user's avatar as the picture writePicture made in the colour (the app sends it as JPEG). */
    public static void assertFaceIs(String userId, int color) throws Exception {
        Bitmap face;
        // The avatar is fetched from the URL in the profile, so the check covers the stored and
        // served image, not the local file.
        try (InputStream in = new URL(faceOf(userId)).openStream()) {
            face = BitmapFactory.decodeStream(in);
        }
        assertEquals(8, face.getWidth());
        // Compares each of the four bytes, blue, green, red and alpha at shifts 0, 8, 16 and 24,
        // within 4 to allow for JPEG loss; for 0xFF3366CC at shift 8 the expected byte is 0x66.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(color >>> shift & 0xFF, face.getPixel(4, 4) >>> shift & 0xFF, 4);
        }
    }

    /** A media store of pictures: the rows the app's MediaStore queries read, in a SQLite table. */
    public static class Pictures extends ContentProvider {
        /**
         * Created in onCreate and used by query and insert; it exists only in memory and is gone
         * when the provider is.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // Passing null creates an in-memory database, so every test that sets up the provider
            // starts with an empty table.
            db = SQLiteDatabase.create(null);
            // The columns are the ones the album screens read from the media store, including the
            // bucket name used to group pictures.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, orientation INTEGER, bucket_display_name TEXT,"
                    + " _display_name TEXT, _size INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("images");
            // The uri is ignored; every query runs on the one images table with the caller's
            // columns, filter and sort order.
            return builder.query(db, projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given uri with the new row id appended, as a content provider does;
            // db.insert returns -1 if the insert fails.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void albumPictureBecomesTheAvatar() throws Exception {
        // Registered under the media store's authority, so the app's MediaStore queries in this
        // test are answered by this table.
        Pictures store = Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        File dir = new File(screenDir(), "Camera");
        // Two pictures in different colours go into one Camera bucket, with date_modified 1 and 2
        // so their order in the grid follows from it.
        for (int i = 1; i <= 2; i++) {
            File file = new File(dir, "p" + i + ".png");
            writePicture(file, i == 1 ? 0xFFCC3333 : 0xFF33CC33);
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("orientation", 0);
            row.put("bucket_display_name", "Camera");
            row.put("_display_name", file.getName());
            row.put("_size", file.length());
            row.put("date_modified", i);
            store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
        PersonalActivity screen = open(EDITED_USER);
        String before = profile(EDITED_USER).getString("user_face_image");
        screen.findViewById(R.id.rl_personal).performClick();
        popupButton(R.id.btn_pick_photo);

        Intent albumsIntent = shadowOf(screen).getNextStartedActivity();
        ShowAllPictureActivity albums = Robolectric.buildActivity(ShowAllPictureActivity.class, albumsIntent).setup().get();
        GridView albumGrid = albums.findViewById(R.id.imagegridview);
        idleUntil(() -> albumGrid.getAdapter() != null);
        // The first album entry shows its bucket name with its picture count, 2.
        assertEquals("Camera(2)", ((TextView) albumGrid.getAdapter().getView(0, null, albumGrid).findViewById(R.id.txtDisplayName)).getText().toString());
        shadowOf(albumGrid).performItemClick(0);

        Intent picturesIntent = shadowOf(albums).getNextStartedActivity();
        ShowDetailPicturesActivity pictures = Robolectric.buildActivity(ShowDetailPicturesActivity.class, picturesIntent).setup().get();
        GridView grid = pictures.findViewById(R.id.imagegridview);
        idleUntil(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 holds p1.png, as the path check below shows.
        shadowOf(grid).performItemClick(1);

        Intent imageIntent = shadowOf(pictures).getNextStartedActivity();
        ShowImageActivity image = Robolectric.buildActivity(ShowImageActivity.class, imageIntent).setup().get();
        image.findViewById(R.id.bar_right_btn_string).performClick();
        // The image screen's confirm button returns the picked file's path under the path extra.
        assertEquals(new File(dir, "p1.png").getPath(), shadowOf(image).getResultIntent().getStringExtra("path"));

        // Results are handed back innermost first, each to the screen that started the next, so
        // the picked path reaches the personal screen.
        shadowOf(pictures).receiveResult(imageIntent, Activity.RESULT_OK, shadowOf(image).getResultIntent());
        shadowOf(albums).receiveResult(picturesIntent, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());
        shadowOf(screen).receiveResult(albumsIntent, Activity.RESULT_OK, shadowOf(albums).getResultIntent());
        idleUntil(() -> !before.equals(faceOf(EDITED_USER)));
        // The avatar on the server must have p1's colour, so the upload used the picture that was
        // picked.
        assertFaceIs(EDITED_USER, 0xFFCC3333);
    }

    static File screenDir() {
        // Pictures are written under external storage because the media store rows point at these
        // file paths.
        return android.os.Environment.getExternalStorageDirectory();
    }
}
