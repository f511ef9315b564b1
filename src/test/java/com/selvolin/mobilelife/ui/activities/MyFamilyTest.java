/*
 * Tests of the family screen, opened from drawer entry 5 with the seed user logged in. They cover
 * the member grid with its add tile last, removal after a long press, and adding a member found by
 * name through two add screens. open waits until the grid holds more than the add tile, both in
 * its adapter and in its laid-out cells, so cells can be read at once. refresh and scrollToEnd
 * drive the results screen's pull to refresh and paging by calling its callbacks and advancing the
 * main looper. The paging test also starts the server and adds ten family entries, and removes
 * them again in its finally block.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.follow;
import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.Myfamily;
import com.selvolin.mobilelife.ui.fragment.HomeTabsSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** My family from drawer entry 5, logged in: the members, removing one, adding one. */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyTest {

    @Before
    public void setUp() {
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    static MyFamilyActivity open() {
        MyFamilyActivity screen = TestSupport.openDrawerEntry(TestSupport.launch(), 5, MyFamilyActivity.class);
        GridView grid = screen.noScrollgridview;
        // A count of 1 would be the add tile alone, so more than 1 means the members have arrived.
        idleUntil(() -> grid.getAdapter().getCount() > 1 && grid.getChildCount() > 1);
        return screen;
    }

    static View cell(MyFamilyActivity screen, int position) {
        return HomeTabsSupport.row(screen.noScrollgridview, position);
    }

    /** A pull to refresh on the search results, once its 3 s delay has passed. */
    static void refresh(MyFamilyAdd2Activity results) {
        results.onRefresh();
        // idleFor moves the main looper's clock forward 3 s, so callbacks that onRefresh posted
        // with a delay run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The list scrolled to its last row and come to rest there. */
    static void scrollToEnd(ListView list) {
        // Selecting the last row and then reporting SCROLL_STATE_IDLE is what makes the screen ask
        // for its next page.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void showsTheMembersThenTheAddTile() {
        MyFamilyActivity screen = open();
        int count = screen.adapter.getCount();
        assertEquals(((Myfamily) screen.adapter.getItem(0)).getName(), text(cell(screen, 0), R.id.tv_tjtp1));
        // The last cell is always the add tile, with the tjtp label, however many members there
        // are.
        assertEquals(screen.getString(R.string.tjtp), text(cell(screen, count - 1), R.id.tv_tjtp1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_viewpager).getVisibility());
    }

    @Test
    public void longPressShowsTheRemoveButtonsAndOneRemovesThatMember() {
        MyFamilyActivity screen = open();
        int count = screen.adapter.getCount();
        String first = ((Myfamily) screen.adapter.getItem(0)).getName();
        cell(screen, 0).findViewById(R.id.item_grida_image).performLongClick();
        // The long press shows a remove badge on member cells, and the next assertion checks that
        // the add tile gets none.
        idleUntil(() -> cell(screen, 0).findViewById(R.id.item_grida_image2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cell(screen, count - 1).findViewById(R.id.item_grida_image2).getVisibility());
        cell(screen, 0).findViewById(R.id.item_grida_image2).performClick();
        // The removal is checked right after the click, with no wait, so the adapter must shrink
        // at once. Its first member is then a different one.
        assertEquals(count - 1, screen.adapter.getCount());
        assertFalse(first.equals(((Myfamily) screen.adapter.getItem(0)).getName()));
    }

    @Test
    public void addsAMemberFoundBySearch() {
        MyFamilyActivity screen = open();
        cell(screen, screen.adapter.getCount() - 1).findViewById(R.id.item_grida_image).performClick();
        MyFamilyAddActivity add = follow(screen, MyFamilyAddActivity.class);
        type(add, R.id.ed_xiaoxi2, "小菜");
        // iv_xx2 empties the name field, so the name is typed again before searching.
        add.findViewById(R.id.iv_xx2).performClick();
        assertEquals("", text(add.getWindow().getDecorView(), R.id.ed_xiaoxi2));
        type(add, R.id.ed_xiaoxi2, "小菜");
        add.findViewById(R.id.bar_right_btn_string).performClick();
        MyFamilyAdd2Activity results = follow(add, MyFamilyAdd2Activity.class);
        // The typed name is passed to the results screen as extra i01.
        assertEquals("小菜", results.getIntent().getStringExtra("i01"));

        refresh(results);
        ListView list = results.findViewById(R.id.listview_my_family);
        idleUntil(() -> list.getChildCount() >= 3);
        View row = list.getChildAt(1);
        assertEquals("小菜", text(row, R.id.tv_xiaoxi));
        assertEquals(results.getString(R.string.myf_add), text(row, R.id.tv_add));
        row.findViewById(R.id.tv_add).performClick();
        // After its add button is tapped, the same row's label turns to myf_add5.
        assertEquals(results.getString(R.string.myf_add5), text(row, R.id.tv_add));
    }

    @Test
    public void theSearchResultsAddTheirNextPageAtTheEnd() {
        TestSupport.startServer();
        // The ten extra entries make the search answer longer than a single page.
        for (int i = 0; i < 10; i++) AddressServer.addFamilyAddress("临时" + i);
        try {
            MyFamilyActivity screen = open();
            cell(screen, screen.adapter.getCount() - 1).findViewById(R.id.item_grida_image).performClick();
            MyFamilyAddActivity add = follow(screen, MyFamilyAddActivity.class);
            type(add, R.id.ed_xiaoxi2, "小菜");
            add.findViewById(R.id.bar_right_btn_string).performClick();
            MyFamilyAdd2Activity results = follow(add, MyFamilyAdd2Activity.class);
            refresh(results);
            ListView list = results.findViewById(R.id.listview_my_family);
            idleUntil(() -> list.getCount() == 11);
            scrollToEnd(list);
            // The first page shows as 11 list entries, and the next page raises the count to 13,
            // with 临时9 at position 12.
            idleUntil(() -> list.getCount() == 13);
            assertEquals("临时9", ((Myfamily) list.getItemAtPosition(12)).getName());
            // A pull to refresh shows the first page again, and paging starts over from it.
            refresh(results);
            // After the second refresh the list holds 10 entries, and the next page brings it back
            // to 13. So paging restarted from page one instead of going on from where it had
            // stopped.
            idleUntil(() -> list.getCount() == 10);
            scrollToEnd(list);
            idleUntil(() -> list.getCount() == 13);
        } finally {
            // Running this in finally keeps the ten added entries out of later tests, even when an
            // assertion fails.
            AddressServer.resetFamily();
        }
    }
}
