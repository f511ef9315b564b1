/*
 * A Runnable for the fragment activity. When run, it hides the soft keyboard and puts the fragment
 * popped from the activity's stack into the fragment container in place of whatever is shown
 * there. It then records the switch time in last_time and, if the activity holds a pending result,
 * hands that result to the shown fragment.
 */
package com.selvolin.mobilelife.ui.base;

import android.support.v4.app.FragmentTransaction;

import com.selvolin.mobilelife.R;

/**
 * BaseFragmentActivity中Fragment的出栈任务：取出栈顶的Fragment并替换显示
 */
class PopFragmentTask implements Runnable{

    final BaseFragmentActivity activity;

    PopFragmentTask(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideSoftKeyboard();
        BaseFragment fragment =  activity.stack.pop();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.open_main,R.anim.close_next);
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
        activity.last_time = System.currentTimeMillis();
        if(activity.mResult!=null){
            // commit() only schedules the replace, so the result can reach the popped fragment
            // before the transaction has actually been carried out.
            fragment.performOnFragmentResult(activity.mResult);
        }
    }
}
