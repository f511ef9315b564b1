/*
 * Forwards a click on a carousel image to the fragment's mImageCycleViewListener, along with the
 * data item, the current page position and the clicked view.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;

class CycleImageClickListener implements View.OnClickListener{
    final  Fragment_Cycle_Viewpager.CycleViewPagerHolder holder;

    CycleImageClickListener( Fragment_Cycle_Viewpager.CycleViewPagerHolder holder1){
        this.holder=holder1;
    }

    @Override
    public void onClick(View v) {
        // Page positions run one ahead of infos, so position 1 reads element 0; currentPosition
        // must be at least 1 here.
        holder.fragment.mImageCycleViewListener.onImageClick(holder.fragment.infos
                        .get(holder.fragment.currentPosition - 1), holder.fragment.currentPosition, v);
    }
}
