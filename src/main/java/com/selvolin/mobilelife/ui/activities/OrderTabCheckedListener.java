/*
 * Switches the order list shown in fl_frame_layout when a tab radio button is checked. Each of the
 * five tab ids creates its fragment the first time only and keeps it on the activity. Returning to
 * a tab therefore reuses the same fragment instance. Each switch starts a new transaction, stores
 * it in activity.transaction, replaces the frame's content and commits.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.RadioGroup;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.ui.fragment.MyAllOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MyEvaluateOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MyExpressOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MyPayOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MySignOrderFragment;

class OrderTabCheckedListener implements RadioGroup.OnCheckedChangeListener{
    final OrderActivity activity;

    OrderTabCheckedListener(OrderActivity orderActivity) {this.activity = orderActivity;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id that matches none of the five cases is ignored, and the frame keeps its
        // current fragment.
        switch (checkedId) {
            case R.id.rb_one:
                // The null check makes each fragment a single instance that is kept until the
                // activity goes away. Later replaces put back the same object.
                if (activity.myAllOrderFragment == null) {
                    activity.myAllOrderFragment = new MyAllOrderFragment();
                }
                // 开启事务
                activity.transaction = activity.getSupportFragmentManager().beginTransaction();
                // 替换fl_frame_layout布局
                activity.transaction.replace(R.id.fl_frame_layout,
                        activity.myAllOrderFragment);
                // 提交事务
                activity.transaction.commit();

                break;
            // This is the same lazy create-then-replace pattern, for the MyPayOrderFragment tab.
            case R.id.rb_two:
                if (activity.myPayOrderFragment == null) {
                    activity.myPayOrderFragment = new MyPayOrderFragment();
                }
                activity.transaction = activity.getSupportFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.fl_frame_layout,
                        activity.myPayOrderFragment);
                activity.transaction.commit();

                break;
            // This is the same pattern for the MyExpressOrderFragment tab.
            case R.id.rb_three:
                if (activity.myExpressOrderFragment == null) {
                    activity.myExpressOrderFragment = new MyExpressOrderFragment();
                }
                activity.transaction = activity.getSupportFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.fl_frame_layout,
                        activity.myExpressOrderFragment);
                activity.transaction.commit();

                break;
            // This is the same pattern for the MySignOrderFragment tab.
            case R.id.rb_four:
                if (activity.mySignOrderFragment == null) {
                    activity.mySignOrderFragment = new MySignOrderFragment();
                }
                activity.transaction = activity.getSupportFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.fl_frame_layout,
                        activity.mySignOrderFragment);
                activity.transaction.commit();

                break;
            // This is the same pattern for the MyEvaluateOrderFragment tab.
            case R.id.rb_five:
                if (activity.myEvaluateOrderFragment == null) {
                    activity.myEvaluateOrderFragment = new MyEvaluateOrderFragment();
                }
                activity.transaction = activity.getSupportFragmentManager().beginTransaction();
                activity.transaction.replace(R.id.fl_frame_layout,
                        activity.myEvaluateOrderFragment);
                activity.transaction.commit();

                break;
        }
    }
}
