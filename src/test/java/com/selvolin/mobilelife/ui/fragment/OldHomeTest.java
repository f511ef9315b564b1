/*
 * Checks the older shop home fragment, Fragment_main_shop, by mounting it on the main activity's
 * first tab with addTabMainPage. Each test then waits until the fragment is current and its goods
 * adapter mAdaptor exists and has rows. The first test reads the category list and the goods list,
 * then taps a goods title, its shop line, the life-service header, the search bar and the floating
 * cart button, checking the intent or toast each one gives. The second binds adapter rows by hand
 * through getView to check that a reused row view resets its count when it shows other goods.
 */
package com.selvolin.mobilelife.ui.fragment;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static com.selvolin.mobilelife.TestSupport.text;
import static com.selvolin.mobilelife.ui.fragment.HomeTabsSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.constant.ConstantUtil;
import com.selvolin.mobilelife.ui.activities.FoodSearchActivityNew;
import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.activities.ShopDetailActivity;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.view.adapter.Fragment_main_shop_adapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The older home page. Nothing in the app shows it, so the test puts it on the launcher
 * screen's first tab, where it used to be.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    @After
    public void tearDown() {
        HomeTabsSupport.stopRequests();
    }

    @Test
    public void showsNearbyGoodsByCategoryAndOpensThem() {
        MobileMainActivity main = TestSupport.launch();
        main.addTabMainPage(Fragment_main_shop.class, ConstantUtil.TAB_00);
        // The fragment is swapped in and loads goods asynchronously, so all three conditions must
        // hold; checking mAdaptor for null first keeps getCount from being called during loading.
        idleUntil(() -> main.getCurrentFragment() instanceof Fragment_main_shop
                && ((Fragment_main_shop) main.getCurrentFragment()).mAdaptor != null
                && ((Fragment_main_shop) main.getCurrentFragment()).mAdaptor.getCount() > 0);
        ExpandableListView categories = (ExpandableListView) main.findViewById(R.id.expandableListView);
        // Eight category groups are expected, the first holding four children.
        assertEquals(8, categories.getExpandableListAdapter().getGroupCount());
        assertEquals(4, categories.getExpandableListAdapter().getChildrenCount(0));
        // the goods of the nearest shop come first
        ListView goods = (ListView) main.findViewById(R.id.hide_list);
        View first = row(goods, 1);
        assertEquals("青啤梨", ((TextView) first.findViewById(R.id.life_tv_title)).getText().toString());
        first.findViewById(R.id.life_tv_title).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods detail screen receives the goods id as a string under the extra key "i01".
        assertEquals("100101", detail.getStringExtra("i01"));
        // A tap on the shop line of the same row opens the shop's screen instead of the goods'.
        first.findViewById(R.id.life_tv_tips2).performClick();
        assertEquals(ShopDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_head2_middle_life).performClick();
        assertEquals("生活服务", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.rl_head2_middle_search).performClick();
        assertEquals(FoodSearchActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.fab).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledRowShowsTheNextGoodsAtCountOne() {
        MobileMainActivity main = TestSupport.launch();
        main.addTabMainPage(Fragment_main_shop.class, ConstantUtil.TAB_00);
        // More than one row is needed because the test binds positions 0 and 1 into one view.
        idleUntil(() -> main.getCurrentFragment() instanceof Fragment_main_shop
                && ((Fragment_main_shop) main.getCurrentFragment()).mAdaptor != null
                && ((Fragment_main_shop) main.getCurrentFragment()).mAdaptor.getCount() > 1);
        Fragment_main_shop_adapter goods = ((Fragment_main_shop) main.getCurrentFragment()).mAdaptor;
        ListView list = (ListView) main.findViewById(R.id.hide_list);
        // A null convertView makes the adapter build a fresh row, apart from whatever the ListView
        // has laid out.
        View row = goods.getView(0, null, list);
        row.findViewById(R.id.after_click_add).performClick();
        assertEquals("2", text(row, R.id.count));
        // the list scrolls and binds another goods into the same row
        goods.getView(1, row, list);
        assertEquals("红富士苹果", text(row, R.id.life_tv_title));
        assertEquals("1", text(row, R.id.count));
        assertEquals(View.VISIBLE, row.findViewById(R.id.after_click).getVisibility());
    }
}
