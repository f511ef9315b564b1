/*
 * Makes the clicked cell the selected one: it reverts the cell remembered in the adapter's view_s,
 * view_p and choose_view, marks and dims this cell by -80, then remembers this cell in those
 * fields.
 */
package com.selvolin.mobilelife.common;

import android.view.View;
import android.widget.ImageView;

class PhotoSelectClickListener implements View.OnClickListener {

    final ShowDetailPicturesAdapter adapter;
    final ShowDetailPicturesAdapter.ViewHolder holder;

    PhotoSelectClickListener(ShowDetailPicturesAdapter adapter, ShowDetailPicturesAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        // Any exception while reverting the earlier cell is ignored, so the new selection still
        // goes ahead.
        try {
            adapter.view_s.setVisibility(8);
            adapter.view_p.setVisibility(0);
            adapter.changeLight((ImageView) adapter.choose_view, 0);
        } catch (Exception e) {

        }
        holder.selectMark.setVisibility(0);
        holder.chooseMark.setVisibility(8);
        adapter.changeLight(holder.thumbnail, -80);
        adapter.view_s = holder.selectMark;
        adapter.view_p = holder.chooseMark;
        adapter.choose_view = holder.thumbnail;
    }
}
