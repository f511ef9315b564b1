/*
 * Delayed step posted by PaysuccessActivity: it stops the success animation, launches
 * MobileMainActivity and finishes the success screen, in that order.
 */
package com.selvolin.mobilelife.pays;

import android.content.Intent;

import com.selvolin.mobilelife.ui.activities.MobileMainActivity;

class PaysuccessToMainRunnable implements Runnable{
    final PaysuccessActivity activity;
    PaysuccessToMainRunnable(PaysuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.successAnimation.stop();
        Intent intent = new Intent(activity, MobileMainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
