/*
 * Robolectric tests for the demo screens. They start the list demo with its i00 extra, then
 * trigger a refresh by calling onRefresh directly. The tests then let the main looper run until
 * the server's family addresses fill the list. The test for the web-view and shop-detail demos
 * also builds each of those screens and checks what it shows.
 */
package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.AddressModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The demo screens, which nothing in the app starts: the list demo (its tab strip, and the
 * family addresses a pull loads, each with an edit link), the web-view demo and the shop-detail demo.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    @Test
    public void demoScreensShowTheirContent() {
        // The list demo's pull loads its rows from the test server, so the server must be running
        // first.
        TestSupport.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewListViewActivityDemo.class).putExtra("i00", "test");
        NewListViewActivityDemo list = Robolectric.buildActivity(NewListViewActivityDemo.class, intent).setup().get();
        RecyclerView tabs = (RecyclerView) list.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.findViewById(R.id.lldata).getVisibility());
        // The tab strip is a RecyclerView whose adapter holds ten tabs.
        assertEquals(10, tabs.getAdapter().getItemCount());
        list.onRefresh();
        // Three seconds of main-looper time are run first; idleUntil then waits for the answer to
        // arrive.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView rows = (ListView) list.findViewById(R.id.new_list);
        // Footer views are counted by getCount, so they are subtracted before checking that a real
        // row is present.
        idleUntil(() -> rows.getCount() - rows.getFooterViewsCount() > 0);
        View row = rows.getAdapter().getView(0, null, rows);
        AddressModel first = (AddressModel) rows.getAdapter().getItem(0);
        // The row's name text must match the AddressModel the adapter holds at the same position.
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.tv_huo_name)).getText().toString());
        row.findViewById(R.id.tv_huo_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddressEditActivityBase.class.getName(), edit.getComponent().getClassName());

        WebViewDemoActivityBase web = Robolectric.buildActivity(WebViewDemoActivityBase.class).setup().get();
        // The web demo loads a fixed URL, read back from the shadow WebView.
        assertEquals("http://www.sina.com.cn/", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        LifeServiceShopDetailActivityBase shop = Robolectric.buildActivity(LifeServiceShopDetailActivityBase.class).setup().get();
        assertEquals("测试", ((TextView) shop.findViewById(R.id.bar_right_btn_string)).getText().toString());
    }

    @Test
    public void listDemoDeletesARowOnceConfirmed() {
        TestSupport.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewListViewActivityDemo.class).putExtra("i00", "test");
        NewListViewActivityDemo list = Robolectric.buildActivity(NewListViewActivityDemo.class, intent).setup().get();
        list.onRefresh();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView rows = (ListView) list.findViewById(R.id.new_list);
        idleUntil(() -> rows.getCount() - rows.getFooterViewsCount() > 0);
        int before = rows.getAdapter().getCount();
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_huo_del).performClick();
        tapDialog("确定");
        // Only a confirmed dialog removes the row, which the adapter's count dropping by one
        // shows.
        assertEquals(before - 1, rows.getAdapter().getCount());
    }
}
