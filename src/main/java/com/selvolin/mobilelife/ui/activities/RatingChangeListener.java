/*
 * Updates the activity's whole-star count whenever the rating bar changes.
 */
package com.selvolin.mobilelife.ui.activities;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final EvaluateActivity activity;

    RatingChangeListener(EvaluateActivity evaluateActivity) {
        this.activity = evaluateActivity;
    }

    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Rounds half up from the bar's current rating: 3.5 gives (int) 4.0 = 4, and 3.4 gives 3.
        activity.ratingBarNumber = (int) (((double) activity.rb_evaluate_rating_bar.getRating()) + 0.5d);
        activity.showHidenByNumber(activity.ratingBarNumber);
    }
}
