/*
 * Clears one cell's selected look: hides selectMark, shows chooseMark and sets the thumbnail's
 * brightness back to 0.
 */
package com.selvolin.mobilelife.common;

import android.view.View;

class PhotoCheckClickListener implements View.OnClickListener {

    final ShowDetailPicturesAdapter adapter;
    final ShowDetailPicturesAdapter.ViewHolder holder;

    PhotoCheckClickListener(ShowDetailPicturesAdapter adapter, ShowDetailPicturesAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        holder.selectMark.setVisibility(8);
        holder.chooseMark.setVisibility(0);
        adapter.changeLight(holder.thumbnail, 0);
    }
}
