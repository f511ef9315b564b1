/*
 * Contract a paged list screen fulfils for ListCompat: it hands over its RecyclerView, optional
 * refresh layout, footer, layout manager and adapter, builds the latter two on demand, and exposes
 * the page counter alongside the request callbacks.
 */
package com.selvolin.mobilelife.support.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.widget.FooterView;

public interface IBaseList<T> extends IBaseRequest<T> {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getRefreshLayout();

    FooterView getFooterView();

    LinearLayoutManager getLayoutManager();

    RecyclerAdapter<T> getAdapter();

    LinearLayoutManager generateLayoutManager();

    RecyclerAdapter<T> generateAdapter();

    int getCurrentPage();

    void setCurrentPage(int currentPage);

}
