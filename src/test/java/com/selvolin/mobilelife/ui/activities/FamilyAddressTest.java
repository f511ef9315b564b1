/*
 * Robolectric tests for the family address screens and the region lists reached from the address
 * form. Each test starts the server and logs in the seed user, and AddressServer.resetFamily puts
 * the server's family addresses back afterwards. The helpers build on each other: openChooser
 * starts the chooser, openManager follows the chooser's bar button, and pickStreet walks the form
 * through the province and region screens. row and rowOf wait for the server's answer before
 * returning a position or a row.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.tapDialog;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.TestSupport.type;
import static com.selvolin.mobilelife.ui.activities.AddressManagerTest.returnTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.domain.AddressOne;
import com.selvolin.mobilelife.ui.fragment.HomeTabsSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older family delivery addresses (choose, manage, add, edit, delete, default) and
 * the region lists. AddressChooseActivity is started by nothing, so the test starts it with the
 * extra it reads. Addresses a test adds are removed afterwards and the seed's default restored.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAddressTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    @After
    public void tearDown() {
        // Tests add, edit, delete and change the default, so the seed addresses are restored after
        // each test.
        AddressServer.resetFamily();
    }

    static ListView list(Activity screen) {
        return screen.findViewById(R.id.zhuanjia_keshi_list);
    }

    /** The list's row at the position, scrolled into view once the server's answer has filled it. */
    static View row(Activity screen, int position) {
        ListView list = list(screen);
        // Footer views are not address rows, so more real rows than the position must be present
        // before the row is fetched.
        idleUntil(() -> list.getCount() - list.getFooterViewsCount() > position);
        return HomeTabsSupport.row(list, position);
    }

    static AddressChooseActivity openChooser() {
        // The chooser reads extra i00, set here to "MyMsgActivityBase".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressChooseActivity.class).putExtra("i00", "MyMsgActivityBase");
        AddressChooseActivity screen = Robolectric.buildActivity(AddressChooseActivity.class, intent).setup().get();
        // The chooser is returned only after its first row has loaded.
        row(screen, 0);
        return screen;
    }

    /** 管理 on the chooser: the list with edit, delete and default. */
    static AddressActivityBase openManager() {
        AddressChooseActivity chooser = openChooser();
        // The chooser's bar button starts the manager, which follow() picks up.
        chooser.findViewById(R.id.bar_right_btn_string).performClick();
        AddressActivityBase manager = follow(chooser, AddressActivityBase.class);
        row(manager, 0);
        return manager;
    }

    /** The position of the address (or the region list's place) with that name, once the list holds it. */
    static int rowOf(Activity screen, String name) {
        ListView list = list(screen);
        // A one-element array lets the lambda record the found index. If no item ever matches,
        // found[0] stays -1.
        int[] found = {-1};
        idleUntil(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                // Both address and region items are matched on their name. Any other item type
                // yields null, which never equals the name.
                if (name.equals(item instanceof AddressModel ? ((AddressModel) item).getName()
                        : item instanceof AddressOne ? ((AddressOne) item).getName() : null)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The street row of the form: a province, then one of its regions, back into the form. */
    static void pickStreet(AddressEditActivityBase form, String province, String region) {
        form.findViewById(R.id.lay_two).performClick();
        AddressListActivity provinces = follow(form, AddressListActivity.class);
        row(provinces, rowOf(provinces, province)).performClick();
        AddressList2Activity regions = follow(provinces, AddressList2Activity.class);
        row(regions, rowOf(regions, region)).performClick();
        // Results are handed back innermost first: the region screen's result goes to the province
        // screen, then the province screen's result goes to the form.
        returnTo(provinces, regions);
        returnTo(form, provinces);
    }

    @Test
    public void choosesAFamilyAddress() {
        AddressChooseActivity chooser = openChooser();
        View second = row(chooser, 1);
        assertEquals("小菜", text(second, R.id.tv_huo_name));
        assertEquals("13800000002", text(second, R.id.tv_huo_num));
        assertEquals(View.VISIBLE, row(chooser, 0).findViewById(R.id.tv_huo_contentmo).getVisibility());
        second.performClick();
        assertTrue(chooser.isFinishing());
        // Picking a row finishes the chooser with result code 1000 and the chosen AddressModel in
        // extra i01.
        assertEquals(1000, shadowOf(chooser).getResultCode());
        assertEquals("小菜", ((AddressModel) shadowOf(chooser).getResultIntent().getSerializableExtra("i01")).getName());
    }

    @Test
    public void addsAFamilyAddressWithItsStreetPickedFromTheRegionLists() {
        AddressActivityBase manager = openManager();
        manager.findViewById(R.id.bottom_layout_pay).performClick();
        AddressEditActivityBase form = follow(manager, AddressEditActivityBase.class);
        type(form, R.id.address_ed_shrxm, "老李");
        type(form, R.id.address_ed_sjhm, "13912345678");
        type(form, R.id.address_ed_yzbm, "100016");
        pickStreet(form, "北京市", "朝阳区");
        // After pickStreet, the street field shows the province and region joined together.
        assertEquals("北京市朝阳区", text(form.getWindow().getDecorView(), R.id.address_ed_jd));
        type(form, R.id.address_ed_xxdz, "6号楼201");
        form.findViewById(R.id.btn_address_save).performClick();
        idleUntil(form::isFinishing);

        // The server stores the phone number under contact.key.
        assertEquals("13912345678", AddressServer.familyAddress("老李").optJSONObject("contact").optString("key"));
        assertEquals("6号楼201", AddressServer.familyAddress("老李").optJSONObject("location").optString("location_detail"));
        JSONObject street = AddressServer.familyAddress("老李").optJSONObject("location").optJSONObject("distinct");
        // The stored street carries both the region name and its code.
        assertEquals("北京市朝阳区 110105", street.optString("name") + " " + street.optString("code"));
        returnTo(manager, form);
        // rowOf waits until the manager's list shows the new address, which means the save reached
        // the list.
        rowOf(manager, "老李");
    }

    @Test
    public void theRegionListsShowProvincesThenTheirRegions() {
        AddressActivityBase manager = openManager();
        manager.findViewById(R.id.bottom_layout_pay).performClick();
        AddressEditActivityBase form = follow(manager, AddressEditActivityBase.class);
        form.findViewById(R.id.lay_two).performClick();
        AddressListActivity provinces = follow(form, AddressListActivity.class);
        rowOf(provinces, "河北省");
        // Three provinces are listed; picking 河北省 gives a list of two regions.
        assertEquals(3, list(provinces).getAdapter().getCount());
        row(provinces, rowOf(provinces, "河北省")).performClick();
        AddressList2Activity regions = follow(provinces, AddressList2Activity.class);
        rowOf(regions, "保定市");
        assertEquals(2, list(regions).getAdapter().getCount());
    }

    @Test
    public void setsTheChosenAddressAsTheOnlyDefault() throws Exception {
        AddressActivityBase manager = openManager();
        manager.findViewById(R.id.bar_right_btn_string).performClick();
        // Pressing the bar button with no row checked only shows the address_qxz toast.
        assertEquals(manager.getString(R.string.address_qxz), ShadowToast.getTextOfLatestToast());

        row(manager, 2).findViewById(R.id.radio).performClick();
        manager.findViewById(R.id.bar_right_btn_string).performClick();
        // Setting the default goes to the server, so the test waits for it. The former default
        // must then no longer be marked.
        idleUntil(() -> AddressServer.familyAddress("老王").optBoolean("is_default"));
        assertFalse(AddressServer.familyAddress("小鲜").getBoolean("is_default"));
    }

    @Test
    public void deletesAFamilyAddressOnceConfirmed() {
        AddressServer.addFamilyAddress("临时");
        AddressActivityBase manager = openManager();
        row(manager, rowOf(manager, "临时")).findViewById(R.id.tv_huo_del).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapDialog("取消");
        assertFalse(dialog.isShowing());
        // Cancelling leaves the three seed addresses plus the added one.
        assertEquals(4, list(manager).getAdapter().getCount());

        row(manager, rowOf(manager, "临时")).findViewById(R.id.tv_huo_del).performClick();
        tapDialog("确定");
        assertEquals(3, list(manager).getAdapter().getCount());
        // The row leaves the list at once, but the server copy is removed asynchronously.
        idleUntil(() -> AddressServer.familyAddress("临时") == null);
    }

    @Test
    public void deletingARowAboveTheCheckedOneKeepsItsAddressChecked() {
        AddressServer.addFamilyAddress("临时");
        AddressServer.addFamilyAddress("临时二");
        AddressActivityBase manager = openManager();
        // 临时二 is checked before 临时 is deleted, so the check must follow its address rather than
        // stay at a row position.
        row(manager, rowOf(manager, "临时二")).findViewById(R.id.radio).performClick();
        row(manager, rowOf(manager, "临时")).findViewById(R.id.tv_huo_del).performClick();
        tapDialog("确定");
        idleUntil(() -> AddressServer.familyAddress("临时") == null);
        assertTrue(((RadioButton) row(manager, rowOf(manager, "临时二")).findViewById(R.id.radio)).isChecked());
    }

    @Test
    public void editsTheChosenFamilyAddressNotTheDefault() throws Exception {
        int id = AddressServer.addFamilyAddress("临时");
        AddressActivityBase manager = openManager();
        row(manager, rowOf(manager, "临时")).findViewById(R.id.tv_huo_edit).performClick();
        AddressEditActivityBase form = follow(manager, AddressEditActivityBase.class);
        assertEquals("临时", text(form.getWindow().getDecorView(), R.id.address_ed_shrxm));
        assertEquals("100016", text(form.getWindow().getDecorView(), R.id.address_ed_yzbm));
        type(form, R.id.address_ed_shrxm, "临时二");
        pickStreet(form, "北京市", "海淀区");
        form.findViewById(R.id.btn_address_save).performClick();
        idleUntil(form::isFinishing);
        // The edited address keeps the id from addFamilyAddress, so saving updated it instead of
        // adding a new one.
        assertEquals(id, AddressServer.familyAddress("临时二").getInt("address_id"));
        // Editing a non-default address leaves the seed default in place.
        assertTrue(AddressServer.familyAddress("小鲜").getBoolean("is_default"));
    }

    @Test
    public void theFormNamesTheFirstMissingOrWrongField() {
        AddressActivityBase manager = openManager();
        manager.findViewById(R.id.bottom_layout_pay).performClick();
        AddressEditActivityBase form = follow(manager, AddressEditActivityBase.class);
        View save = form.findViewById(R.id.btn_address_save);
        save.performClick();
        // Fields are filled in order, and after each save the toast names the next problem: name,
        // phone, postcode, street, then detail.
        assertEquals(form.getString(R.string.address_shrxmen), ShadowToast.getTextOfLatestToast());
        type(form, R.id.address_ed_shrxm, "老李");
        type(form, R.id.address_ed_sjhm, "1234");
        save.performClick();
        // A four-digit phone is refused with the same toast as a missing one.
        assertEquals(form.getString(R.string.address_sjhmen), ShadowToast.getTextOfLatestToast());
        type(form, R.id.address_ed_sjhm, "13912345678");
        save.performClick();
        assertEquals(form.getString(R.string.address_yzbmen), ShadowToast.getTextOfLatestToast());
        type(form, R.id.address_ed_yzbm, "100016");
        save.performClick();
        assertEquals(form.getString(R.string.address_jden), ShadowToast.getTextOfLatestToast());
        pickStreet(form, "上海市", "浦东新区");
        save.performClick();
        assertEquals(form.getString(R.string.address_xxdzen), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // None of the refused saves reached the server.
        assertNull(AddressServer.familyAddress("老李"));
    }
}
