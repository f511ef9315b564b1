package com.selvolin.mobilelife.support.adapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * Span size lookup that lets header and footer rows take the full span count.
 */
class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RecyclerAdapter adapter;
    /**
     * The span count is read on every call, so changes to the manager's span count are followed.
     */
    final GridLayoutManager manager;

    HeaderSpanSizeLookup(RecyclerAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = adapter.isHeaderOrFooter(position);
        // A header or footer takes the full row, e.g. 3 of 3 spans in a three-column grid. Other
        // items take one span.
        return isHeaderOrFooter ? manager.getSpanCount() : 1;
    }

}
