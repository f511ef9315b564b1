/*
 * Wraps the caller's adapter so each header and footer fills a whole row: header rows come before
 * the items, the items are padded with blank cells to a full row, and footer rows follow. Only a
 * row's first cell shows the view, stretched to the grid's width. With no headers or footers the
 * adapter is used as is.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with header views above its items and footer views below them, each as wide as the
 * grid (a row of its own).
 */
public class GridViewWithHeaderAndFooter extends GridView {
    private final List<View> headers = new ArrayList<View>();
    private final List<View> footers = new ArrayList<View>();
    /**
     * The caller's adapter, kept so a header or footer added later can rewrap it.
     */
    private ListAdapter original;
    private WrapperAdapter wrapper;

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (original != null) {
            setAdapter(original);
        }
    }

    public void addFooterView(View view) {
        footers.add(view);
        if (original != null) {
            setAdapter(original);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        original = adapter;
        if (wrapper != null) {
            // Unregisters the old wrapper from its adapter so it stops forwarding change notices.
            wrapper.release();
        }
        // && binds tighter than ||: no wrapper when there are neither headers nor footers, or when
        // the adapter is null.
        wrapper = headers.isEmpty() && footers.isEmpty() || adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapper == null ? adapter : wrapper);
    }

    /** Holds a header or footer, measured as wide as the grid. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The grid's inner width, forced exactly, so the holder spans the full row rather than
            // one column.
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft() - GridViewWithHeaderAndFooter.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private class WrapperAdapter extends BaseAdapter {
        private final ListAdapter adapter;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        WrapperAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        private int columns() {
            // At least one, so the cell arithmetic below never divides by zero.
            return Math.max(1, getNumColumns());
        }

        private int itemCells() {
            int count = adapter.getCount();
            // Item count rounded up to full rows, e.g. 7 items in 3 columns: (7 + 2) / 3 * 3 = 9
            // cells.
            return (count + columns() - 1) / columns() * columns();
        }

        @Override
        public int getCount() {
            // E.g. 1 header, 1 footer, 3 columns, 7 items: 2 * 3 + 9 = 15 cells.
            return (headers.size() + footers.size()) * columns() + itemCells();
        }

        @Override
        public Object getItem(int position) {
            int item = position - headers.size() * columns();
            return item >= 0 && item < adapter.getCount() ? adapter.getItem(item) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            int item = position - headers.size() * columns();
            // Only cells mapped to a real item can be enabled; header, footer and padding cells
            // never are.
            return item >= 0 && item < adapter.getCount() && adapter.isEnabled(item);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int item = position - headers.size() * columns();
            // Non-item cells report IGNORE_ITEM_VIEW_TYPE, so the grid does not recycle their
            // views into item cells.
            return item >= 0 && item < adapter.getCount() ? adapter.getItemViewType(item) : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With 1 header, 1 footer, 3 columns and 7 items: cells 0-2 are the header row, 3-9
            // the items, 10-11 blank padding, 12-14 the footer row.
            int headerCells = headers.size() * columns();
            if (position < headerCells) {
                return fixedView(headers.get(position / columns()), position % columns() == 0);
            }
            int item = position - headerCells;
            if (item < adapter.getCount()) {
                return adapter.getView(item, convertView, parent);
            }
            if (item < itemCells()) {
                View empty = new View(getContext());
                empty.setVisibility(INVISIBLE);
                return empty;
            }
            int footerCell = item - itemCells();
            return fixedView(footers.get(footerCell / columns()), footerCell % columns() == 0);
        }

        /** The first cell of a header row holds the view; the other cells stay empty. */
        private View fixedView(View view, boolean first) {
            if (!first) {
                View empty = new View(getContext());
                // A blank sharing the row with a header takes its current height, which is 0 until
                // the header has been laid out.
                empty.setMinimumHeight(view.getHeight());
                return empty;
            }
            // A view can have only one parent, so a header already wrapped reuses its holder
            // instead of being added again.
            if (view.getParent() instanceof FullWidthLayout) {
                return (View) view.getParent();
            }
            FullWidthLayout holder = new FullWidthLayout(getContext());
            holder.addView(view);
            return holder;
        }
    }
}
