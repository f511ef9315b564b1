/*
 * Click handler that opens FreeBuyActivity, using the shop fragment's host activity as the context
 * for the intent.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.FreeBuyActivity;

class FreeBuyClickListener implements View.OnClickListener{
    final Fragment_main_shop1 fragment;
    FreeBuyClickListener(Fragment_main_shop1 fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), FreeBuyActivity.class));
    }
}
