/*
 * Shows one tab's cached main fragment in the tab activity. When run, it hides the soft keyboard
 * and looks up the fragment for tabId in mTabMains. It takes the current fragment off screen,
 * attaches the tab's fragment and commits. It then updates the activity's current fragment, page
 * kind, tab ids and timestamp, and delivers any pending result.
 */
package com.selvolin.mobilelife.ui.base;

import android.support.v4.app.FragmentTransaction;

class SwitchTabTask implements  Runnable{

    final BaseTabFragmentActivity activity;
    final String tabId;

    SwitchTabTask(BaseTabFragmentActivity activity, String tabId) {
        this.activity = activity;
        this.tabId = tabId;
    }

    @Override
    public void run() {
        activity.hideSoftKeyboard();
        BaseFragment fragment = activity.mTabMains.get(tabId);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if(activity.isCurrentMainPage){ //当前为tab主页时只detach，否则移除
            transaction.detach(activity.currentFragment);
        }else{
            transaction.remove(activity.currentFragment);
        }

        // attach only redisplays a fragment that is still held by the manager in a detached state,
        // so tab main pages must leave the screen by detach rather than remove.
        transaction.attach(fragment);
        transaction.commit();
        activity.currentFragment =fragment;
        // Marking the page as a tab main page makes the next switch detach it instead of removing
        // it.
        activity.isCurrentMainPage = true;
        activity.last_time = System.currentTimeMillis();
        activity.currentTab = tabId;
        activity.firstTabId = tabId;
        if(activity.mResult!=null){
            fragment.performOnFragmentResult(activity.mResult);
        }
    }
}
