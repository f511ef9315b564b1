/*
 * Drives the address screens reached from the launcher's drawer against the stub server, checking
 * both the views and the stored addresses through AddressServer. setUp gives user 10002 two fresh
 * addresses before each test, fixes the position through mobilelife.location and enables GPS in
 * the shadowed LocationManager; tearDown clears the property. open logs in and waits until the
 * list's first row is bound. row, toast and returnTo wait for a row, wait for a given toast, and
 * pass a finished screen's result back to its caller. openForm, openMap and pick walk from the
 * list to the form, to the map and back.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The delivery addresses from the drawer (list, default, delete, add, edit, map pick) and
 * the rules they rest on. User 10002's addresses are set afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerTest {
    /**
     * Tests find this user's addresses by consignee name through AddressServer.site.
     */
    static final String USER = "10002";

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Leaves exactly these two addresses, so the counts and row positions below start from a
        // known list; listsMyAddresses shows the first as the default.
        AddressServer.resetSites(USER, "张三", "李四");
        // The map lists this fix as its first place, "39.98,116.51", with trailing zeros dropped.
        System.setProperty("mobilelife.location", "39.9800,116.5100");
        // GPS must be enabled, or the form's get_region tap shows a toast and starts nothing, as
        // the last test shows by switching it off.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so this one is cleared to keep it out of other
        // test classes.
        System.clearProperty("mobilelife.location");
    }

    /** Drawer entry 7 (地址库), logged in: the address list once the server has answered. */
    static AddressManagerActivity open() {
        TestSupport.logIn(USER);
        AddressManagerActivity screen = TestSupport.openDrawerEntry(TestSupport.launch(), 7, AddressManagerActivity.class);
        // The adapter can hold items before the RecyclerView has laid out row 0, so both are
        // awaited; callers read row 0's views at once.
        idleUntil(() -> screen.getAdapter().getAll().size() > 0 && screen.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        return screen;
    }

    static View row(AddressManagerActivity screen, int position) {
        // findViewHolderForAdapterPosition returns null until that row is laid out, so it is
        // polled before itemView is taken.
        idleUntil(() -> screen.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return screen.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static void toast(String text) {
        // Unlike AccountTest.tap, this waits for a toast with this exact text, so an earlier,
        // different toast does not end the wait; it fails after 10 seconds.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // If the caller started an activity for a result, that request is consumed and passed;
        // otherwise the finished screen's own intent is passed.
        Intent request = shadowOf(caller).peekNextStartedActivityForResult() == null
                ? finished.getIntent() : shadowOf(caller).getNextStartedActivityForResult().intent;
        // receiveResult runs the caller's onActivityResult with the finished screen's result code
        // and intent.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void listsMyAddresses() {
        AddressManagerActivity screen = open();
        assertEquals(2, screen.getAdapter().getAll().size());
        View first = row(screen, 0);
        assertEquals("张三", text(first, R.id.name));
        assertEquals("13900000000", text(first, R.id.mobile));
        // The address line is the region "北京市海淀区", two spaces, then the detail "1号楼".
        assertEquals("北京市海淀区  1号楼", text(first, R.id.addr));
        assertEquals("默认地址", text(first, R.id.set_default));
        assertEquals("设为默认", text(row(screen, 1), R.id.set_default));
    }

    @Test
    public void settingAnotherDefaultLeavesOnlyOneAndUnsettingLeavesNone() throws Exception {
        AddressManagerActivity screen = open();
        // Making row 1 the default clears 张三's flag on the server; the labels swap once the list
        // has reloaded.
        row(screen, 1).findViewById(R.id.set_default).performClick();
        toast("设置默认地址成功");
        assertEquals(1, AddressServer.site(USER, "李四").getInt("is_default"));
        assertEquals(0, AddressServer.site(USER, "张三").getInt("is_default"));
        idleUntil(() -> "默认地址".equals(text(row(screen, 1), R.id.set_default)));
        assertEquals("设为默认", text(row(screen, 0), R.id.set_default));

        // Tapping the now-default row again unsets it, leaving no default address at all.
        row(screen, 1).findViewById(R.id.set_default).performClick();
        toast("取消默认地址成功");
        assertEquals(0, AddressServer.site(USER, "李四").getInt("is_default"));
        assertEquals(0, AddressServer.site(USER, "张三").getInt("is_default"));
    }

    @Test
    public void aLoneAddressIsMadeTheDefaultAndStaysSo() throws Exception {
        AddressServer.resetSites(USER, "张三");
        // The only address has its default flag cleared directly on the server, so the list opens
        // with a lone address that is not the default.
        AddressServer.post("/v1/address/address.default.update", new JSONObject().put("data", new JSONObject()
                .put("freezer_site_id", AddressServer.site(USER, "张三").getInt("freezer_site_id")).put("is_default", 0)));
        AddressManagerActivity screen = open();
        // Opening the list alone sets it as the default, with no tap.
        toast("设置默认地址成功");
        assertEquals(1, AddressServer.site(USER, "张三").getInt("is_default"));

        ShadowToast.reset();
        // Tapping the lone default address shows no toast and leaves its flag at 1; the reset
        // above makes the null check meaningful.
        row(screen, 0).findViewById(R.id.set_default).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, AddressServer.site(USER, "张三").getInt("is_default"));
    }

    @Test
    public void deletesAnAddress() {
        AddressManagerActivity screen = open();
        row(screen, 1).findViewById(R.id.delete).performClick();
        toast("删除成功");
        assertNull(AddressServer.site(USER, "李四"));
        // The row disappears once the list has reloaded without the deleted address.
        idleUntil(() -> screen.getAdapter().getAll().size() == 1);
    }

    @Test
    public void deletingTheSecondOfTwoMakesTheOtherTheDefault() throws Exception {
        // With 张三 unset, neither address is the default; deleting 李四 leaves one address, which the
        // screen makes the default.
        AddressServer.post("/v1/address/address.default.update", new JSONObject().put("data", new JSONObject()
                .put("freezer_site_id", AddressServer.site(USER, "张三").getInt("freezer_site_id")).put("is_default", 0)));
        AddressManagerActivity screen = open();
        row(screen, 1).findViewById(R.id.delete).performClick();
        toast("设置默认地址成功");
        assertEquals(1, AddressServer.site(USER, "张三").getInt("is_default"));
    }

    @Test
    public void deletingAnAddressTheServerNoLongerHasFails() throws Exception {
        AddressManagerActivity screen = open();
        // The address is deleted on the server behind the screen, so the row's delete asks for an
        // id the server no longer has.
        AddressServer.post("/v1/address/address.delete", new JSONObject().put("data", new JSONObject()
                .put("freezer_site_id", AddressServer.site(USER, "李四").getInt("freezer_site_id"))));
        row(screen, 1).findViewById(R.id.delete).performClick();
        toast("删除失败");
    }

    /** The add button, then the form of a new address. */
    static EditAddressActivity openForm(AddressManagerActivity screen) {
        screen.findViewById(R.id.btn_add_address).performClick();
        EditAddressActivity form = follow(screen, EditAddressActivity.class);
        // The bar title tells the add form from the edit form, which shows "编辑地址".
        assertEquals("新增地址", text(form.getWindow().getDecorView(), R.id.bar_title));
        return form;
    }

    /** The region row of the form opens the map, which shows the place of the position fix. */
    static SelectLocationByMapActivity openMap(EditAddressActivity form) {
        form.findViewById(R.id.region).performClick();
        SelectLocationByMapActivity map = follow(form, SelectLocationByMapActivity.class);
        // The map is usable only once its first place is both listed and bound.
        idleUntil(() -> map.getAdapter().getAll().size() > 0 && map.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        return map;
    }

    @Test
    public void addsAnAddressWithItsPlacePickedOnTheMap() throws Exception {
        AddressManagerActivity screen = open();
        EditAddressActivity form = openForm(screen);
        type(form, R.id.user, "王五");
        type(form, R.id.mobile, "13700000000");
        SelectLocationByMapActivity map = openMap(form);
        map.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnTo(form, map);
        // Picking the first place and handing the result back fills the region with that place's
        // name.
        assertEquals("39.98,116.51", text(form.getWindow().getDecorView(), R.id.region));
        type(form, R.id.code, "9号楼101");
        // Marking the new address as the default clears 张三's flag on the server, as checked below.
        form.findViewById(R.id.is_default).performClick();
        form.findViewById(R.id.bar_right_btn_string).performClick();
        toast("添加成功");

        JSONObject added = AddressServer.site(USER, "王五");
        assertEquals("13700000000", added.getString("consignee_phone"));
        assertEquals("39.98,116.51", added.getString("region"));
        assertEquals("9号楼101", added.getString("detail_location"));
        // The place's latitude is stored as a number and compared within 1e-9.
        assertEquals(39.98, added.getDouble("latitude"), 1e-9);
        assertEquals(1, added.getInt("is_default"));
        assertEquals(0, AddressServer.site(USER, "张三").getInt("is_default"));
        returnTo(screen, form);
        // Handing the form's result back makes the list reload with three addresses.
        idleUntil(() -> screen.getAdapter().getAll().size() == 3);
    }

    @Test
    public void eachMissingFieldIsNamedAndNothingIsSent() {
        EditAddressActivity form = openForm(open());
        form.findViewById(R.id.bar_right_btn_string).performClick();
        // These checks send nothing to the server, so each toast is already there right after the
        // click; they run in order: consignee, phone, place, then building and door number.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.user, "王五");
        form.findViewById(R.id.bar_right_btn_string).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.mobile, "13700000000");
        form.findViewById(R.id.bar_right_btn_string).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        returnTo(form, pick(openMap(form)));
        form.findViewById(R.id.bar_right_btn_string).performClick();
        assertEquals("请输入楼号-门牌号", ShadowToast.getTextOfLatestToast());
        // A form refused by any check stores no address.
        assertNull(AddressServer.site(USER, "王五"));
    }

    static SelectLocationByMapActivity pick(SelectLocationByMapActivity map) {
        map.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        return map;
    }

    @Test
    public void editsAnAddress() throws Exception {
        AddressManagerActivity screen = open();
        row(screen, 1).findViewById(R.id.edit).performClick();
        EditAddressActivity form = follow(screen, EditAddressActivity.class);
        View root = form.getWindow().getDecorView();
        assertEquals("编辑地址", text(root, R.id.bar_title));
        assertEquals("李四", text(root, R.id.user));
        // The edit form is filled from row 1's stored values; only the name is changed.
        assertEquals("北京市海淀区", text(root, R.id.region));
        type(form, R.id.user, "李四四");
        form.findViewById(R.id.bar_right_btn_string).performClick();
        toast("编辑成功");
        // No address under the old name remains, and the detail, latitude and poi_uid from the
        // seed survive the edit.
        assertNull(AddressServer.site(USER, "李四"));
        assertEquals("2号楼", AddressServer.site(USER, "李四四").getString("detail_location"));
        assertEquals(39.99, AddressServer.site(USER, "李四四").getDouble("latitude"), 1e-9);
        assertEquals("poi1", AddressServer.site(USER, "李四四").getString("poi_uid"));
        returnTo(screen, form);
        idleUntil(() -> "李四四".equals(text(row(screen, 1), R.id.name)));
    }

    @Test
    public void picksAPlaceOnTheMapByPositionOrByKeyword() {
        SelectLocationByMapActivity map = openMap(openForm(open()));
        assertEquals("39.98,116.51", text(map.mRecyclerView.getChildAt(0), R.id.location));
        // A keyword of the form "lat,lon" is searched, and the first result is named after the
        // rounded place "39.97,116.49".
        type(map, R.id.et_food_search, "39.9700,116.4900");
        map.findViewById(R.id.txt_food_search).performClick();
        idleUntil(() -> "39.97,116.49".equals(map.getAdapter().get(0).name));
        pick(map);
        assertTrue(map.isFinishing());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The result carries the place name as location, the longitude as a double, and a uid that
        // equals the name for such a place.
        assertEquals("39.97,116.49", result.getStringExtra("location"));
        assertEquals(116.49, result.getDoubleExtra("lon", 0), 1e-9);
        assertEquals("39.97,116.49", result.getStringExtra("uid"));
    }

    @Test
    public void theMapRefusesAnEmptyOrUnknownKeywordAndNeedsPositioningOn() {
        EditAddressActivity form = openForm(open());
        SelectLocationByMapActivity map = openMap(form);
        map.findViewById(R.id.txt_food_search).performClick();
        // An empty keyword is refused on the screen, so its toast is read at once; an unknown
        // keyword goes to the server, so its toast is awaited.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(map, R.id.et_food_search, "不存在的地方");
        map.findViewById(R.id.txt_food_search).performClick();
        toast("抱歉，未能找到结果");

        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, get_region shows a toast and starts no map screen.
        form.findViewById(R.id.get_region).performClick();
        assertEquals("请先开启定位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
