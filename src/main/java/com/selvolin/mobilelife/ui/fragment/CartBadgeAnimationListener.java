/*
 * Drives the cart badge around a short animation. The animated view is shown while the animation
 * plays and hidden when it ends. At the end the fragment's buyNum counter moves one step up or
 * down, and then the badge is redrawn.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

class CartBadgeAnimationListener implements Animation.AnimationListener{
    final Fragment_main_shop1 fragment;
    final View view;
    /**
     * Unboxed in onAnimationEnd, so it must not be null; true counts the finished animation as an
     * add, false as a removal.
     */
    final Boolean visible;

    CartBadgeAnimationListener(Fragment_main_shop1 fragment, View view, Boolean visible) {
        this.fragment = fragment;
        this.view = view;
        this.visible = visible;
    }
    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAnimationEnd(Animation anim) {
        view.setVisibility(View.GONE);
        if(visible){
            fragment.buyNum++;
        }else{
            fragment.buyNum--;
        }

        fragment.buyNumView.setText(" ");
        fragment.buyNumView.setBadgePosition(2);
        // The badge hides once the count falls below one. For example, buyNum 1 with visible false
        // gives 0 and hides it.
        if (fragment.buyNum < 1) {
            fragment.buyNumView.hide();
        } else {
            fragment.buyNumView.show();
        }
    }
    @Override
    public void onAnimationRepeat(Animation animation) {}
}
