package com.selvolin.mobilelife.ui.base;

import android.support.v4.app.FragmentTransaction;

import com.selvolin.mobilelife.domain.FragmentRecord;

class PopTabFragmentTask implements Runnable{

    final BaseTabFragmentActivity activity;

    PopTabFragmentTask(BaseTabFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideSoftKeyboard();
        FragmentRecord record = activity.stack.pop();
        if(record.getTabId()!=activity.currentTab){
            activity.changeTabUI(record.getTabId());
        }
        BaseFragment fragment =  record.getFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // A tab main page being left is only detached, as it is reused; any other page is
        // removed. The target fragment is attached again, so it must have been detached rather
        // than removed.
        if(activity.currentFragment!=null){
            if(activity.isCurrentMainPage){
                transaction.detach(activity.currentFragment);
            }else{
                transaction.remove(activity.currentFragment);
            }
        }
        transaction.attach(fragment);
        transaction.commit();
        activity.currentFragment = fragment;
        // Only pages that were left for another page are on the stack, never a tab main page.
        activity.isCurrentMainPage = false;
        activity.last_time = System.currentTimeMillis();
        // Once currentTab has been assigned, the tab UI is updated to the restored record's tab.
        if(activity.currentTab!=record.getTabId()){
            activity.currentTab = record.getTabId();
            activity.changeTabUI(activity.currentTab);
        }
        if(activity.mResult!=null){
            fragment.performOnFragmentResult(activity.mResult);
        }
        activity.delay = 0;
    }
}
