/*
 * Activity base for a paged list: setupViews fills the @With fields, builds the footer, layout
 * manager and adapter, then hands itself to ListCompat, which wires them together. Paging
 * callbacks and the page counter are forwarded to that ListCompat, while subclasses supply the
 * layout, the adapter and request.
 */
package com.selvolin.mobilelife.support.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.inject.Inject;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.widget.DividerItemDecoration;
import com.selvolin.mobilelife.support.widget.FooterView;

import java.util.List;

/**
 * RecyclerView, RefreshLayout and LoadMore.
 */
public abstract class SupportRecyclerActivity<T> extends SupportActivity implements IBaseList<T> {

    @With(R.id.list)
    public RecyclerView mRecyclerView;

    /**
     * Stays null when the layout has no R.id.refresh, since Inject stores what findViewById
     * returns; ListCompat skips the refresh setup then.
     */
    @With(R.id.refresh)
    private SwipeRefreshLayout mRefreshLayout;

    private FooterView mFooterView;
    protected LinearLayoutManager mLayoutManager;
    private RecyclerAdapter<T> mAdapter;
    private ListCompat<T> mListCompat;

    @Override
    protected void setupViews(@Nullable Bundle savedInstanceState) {

        // Must run first: generateLayoutManager uses mRecyclerView.
        Inject.on(this);

        mFooterView = new FooterView(this);
        mLayoutManager = generateLayoutManager();
        mAdapter = generateAdapter();
        // Last step, because the ListCompat constructor reads the footer, layout manager and
        // adapter through the getters.
        mListCompat = ListCompat.with(this);
    }

    @Override
    public LinearLayoutManager generateLayoutManager() {
        // Adds a divider to the list as a side effect, so an override that skips super has no
        // divider.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public FooterView getFooterView() {
        return mFooterView;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public RecyclerAdapter<T> getAdapter() {
        return mAdapter;
    }

    @Override
    public void newData() {
        // Resets to page 1 and requests it, as pull-to-refresh does.
        mListCompat.newData();
    }

    @Override
    public void onSuccess(int pageSize, List<T> data) {
        mListCompat.onSuccess(pageSize, data);
    }

    @Override
    public void onFailed(String message) {
        mListCompat.onFailed(message);
    }

    @Override
    public int getCurrentPage() {
        return mListCompat.getCurrentPage();
    }

    @Override
    public void setCurrentPage(int currentPage) {
        mListCompat.setCurrentPage(currentPage);
    }
}
