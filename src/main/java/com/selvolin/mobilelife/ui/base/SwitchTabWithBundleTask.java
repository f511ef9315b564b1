/*
 * Does the same tab switch as SwitchTabTask, but first hands the given bundle to the tab's cached
 * main fragment through setBundleFrom. The fragment therefore has the bundle before it is attached
 * and before any pending result is delivered. The rest of the run hides the keyboard, swaps the
 * current fragment out and updates the activity's page, tab and time state.
 */
package com.selvolin.mobilelife.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

class SwitchTabWithBundleTask implements  Runnable{

    final BaseTabFragmentActivity activity;
    final String tabId;
    final Bundle bundle;

    SwitchTabWithBundleTask(BaseTabFragmentActivity activity, String tabId, Bundle bundle) {
        this.activity = activity;
        this.tabId = tabId;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        activity.hideSoftKeyboard();
        BaseFragment fragment = activity.mTabMains.get(tabId);
        // The bundle is handed over before the transaction is built, so it is in place however the
        // old fragment leaves.
        fragment.setBundleFrom(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if(activity.isCurrentMainPage){ //当前为tab主页时只detach，否则移除
            transaction.detach(activity.currentFragment);
        }else{
            transaction.remove(activity.currentFragment);
        }

        transaction.attach(fragment);
        transaction.commit();
        activity.currentFragment =fragment;
        // Later switches will detach this fragment, which keeps it reusable through mTabMains.
        activity.isCurrentMainPage = true;
        activity.last_time = System.currentTimeMillis();
        activity.currentTab = tabId;
        activity.firstTabId = tabId;
        if(activity.mResult!=null){
            fragment.performOnFragmentResult(activity.mResult);
        }
    }
}
