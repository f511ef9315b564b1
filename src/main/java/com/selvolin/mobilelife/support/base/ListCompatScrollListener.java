/*
 * Triggers loading of the next page when the user scrolls down to the end of the list.
 */
package com.selvolin.mobilelife.support.base;

import android.support.v7.widget.RecyclerView;

class ListCompatScrollListener extends RecyclerView.OnScrollListener {

    final ListCompat listCompat;

    ListCompatScrollListener(ListCompat listCompat) {
        this.listCompat = listCompat;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Load the next page when scrolling down onto the last item
        if (dy > 0
                && listCompat.getCurrentPage() <= listCompat.mPageSize
                && !listCompat.isLoading
                && listCompat.mBaseList.getLayoutManager().findLastVisibleItemPosition()
                >= listCompat.mBaseList.getLayoutManager().getItemCount() - 1) {
            listCompat.getData();
        }
    }

}
