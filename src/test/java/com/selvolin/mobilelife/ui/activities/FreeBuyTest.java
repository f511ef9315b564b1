package com.selvolin.mobilelife.ui.activities;

import static com.selvolin.mobilelife.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.TestSupport;
import com.selvolin.mobilelife.domain.LookAroundGoods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The free-buy zone, opened by the home tab's "more" (no extras). */
@RunWith(RobolectricTestRunner.class)
public class FreeBuyTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.logIn(TestSupport.SEED_USER_ID);
    }

    @Test
    public void addingAFreeGoodsPutsItInTheCart() {
        FreeBuyActivity screen = Robolectric.buildActivity(FreeBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeBuyActivity.class)).setup().get();
        RecyclerView list = screen.getRecyclerView();
        idleUntil(() -> !screen.getAdapter().getAll().isEmpty() && list.findViewHolderForAdapterPosition(0) != null);
        LookAroundGoods goods = screen.getAdapter().getAll().get(0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(goods.getSku_title(), ((TextView) row.findViewById(R.id.title)).getText().toString());
        int before = goods.getSku_count();
        GoodsDetailTest.tap(row.findViewById(R.id.add));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(before + 1), ((TextView) row.findViewById(R.id.count)).getText().toString());
        assertEquals(String.valueOf(before + 1), GoodsDetailTest.open(goods.getSku_id()).tvBuyNumber.getText().toString());
        GoodsDetailTest.tap(row.findViewById(R.id.reduce));
        row.performClick();
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
