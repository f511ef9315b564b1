/*
 * Routes taps in MobileMainActivity's side menu by row position. Positions 1, 2, 3, 5 and 7 open
 * the wallet, orders, collection, family and address screens, and position 8 opens settings; each
 * passes extra "i00" = "MyActivity". Position 4 jumps to the cart and toggles the drawer. Every
 * entry except settings acts only when activity.isLogin() returns true. Positions 0 and 6, and any
 * above 8, start nothing.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.AdapterView;

import com.selvolin.mobilelife.domain.Channel_listNew;
import com.selvolin.mobilelife.ui.activities.personal.MyCollectActivity;

/**
 * Menu item click listener
 */
class MobileMainMenuItemClickListener implements AdapterView.OnItemClickListener {
    /** Activity instance */
    private final MobileMainActivity activity;

    /**
     * @param activity Activity instance
     */
    MobileMainMenuItemClickListener(MobileMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is cast to Channel_listNew, but routing uses only the position. Reordering the
        // menu rows therefore changes which screen each row opens.
        Channel_listNew channel_listNew = (Channel_listNew) parent.getItemAtPosition(position);
        //我的钱包
        if (position == 1) {
            // When isLogin returns false, this listener starts nothing for the row.
            if (activity.isLogin()) {
                Intent myPocket = new Intent(activity, MyPocketActivityNew.class);
                myPocket.putExtra("i00", "MyActivity");
                activity.startActivity(myPocket);
            }
        }
        //订单
        else if (position == 2) {
            if (activity.isLogin()) {
                Intent order = new Intent(activity, OrderActivity.class);
                order.putExtra("i00", "MyActivity");
                activity.startActivity(order);
            }
        }
        //收藏
        else if (position == 3) {
            if (activity.isLogin()) {
                Intent collect = new Intent(activity, MyCollectActivity.class);
                collect.putExtra("i00", "MyActivity");
                activity.startActivity(collect);
            }
        }
        //购物车
        else if (position == 4) {
            if (activity.isLogin()) {
                // After JumpmCar the drawer closes if it is open and opens otherwise, so a tap
                // from the open menu closes it.
                activity.JumpmCar();
                if (activity.mDrawerLayout.isDrawerOpen(activity.mLayout)) {
                    activity.mDrawerLayout.closeDrawer(GravityCompat.START);
                }
                else {
                    activity.mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        }
        //我的家庭
        else if (position == 5) {
            if (activity.isLogin()) {
                Intent family = new Intent(activity, MyFamilyActivity.class);
                family.putExtra("i00", "MyActivity");
                activity.startActivity(family);
            }
        }
        else if (position == 6) {
            if (!activity.isLogin()) {

            }
        }
        //地址库
        else if (position == 7) {
            if (activity.isLogin()) {
                Intent address = new Intent(activity, AddressManagerActivity.class);
                address.putExtra("i00", "MyActivity");
                activity.startActivity(address);
            }
        }
        //设置
        else if (position == 8) {
            // Settings is the one entry reached without the login check.
            Intent set = new Intent(activity, SettionActivityBase.class);
            set.putExtra("i00", "MyActivity");
            activity.startActivity(set);
        }
    }
}
