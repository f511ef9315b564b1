/*
 * Drives paged loading for an IBaseList. The constructor wires the list's views, footer and
 * listeners. newData, pull-to-refresh or a scroll to the bottom then calls getData, which marks
 * loading and invokes the list's request. The list reports back through onSuccess or onFailed,
 * which clear the loading flag, update the footer and replace, append or keep the adapter's rows.
 * The loading flag, page counter and page total are fields shared with the scroll listener.
 */
package com.selvolin.mobilelife.support.base;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

public class ListCompat<T> {

    IBaseList mBaseList;
    /**
     * Count of pages already loaded; getCurrentPage adds one to give the next page, so 0 means
     * page 1 is due.
     */
    private int mCurrentPage;
    /**
     * The total page count. The scroll listener compares getCurrentPage (the next page) against
     * this and loads more only while that page is at most it.
     */
    int mPageSize;
    /**
     * Set while a request is out, so the scroll listener does not start a second one.
     */
    boolean isLoading;

    private ListCompat(IBaseList<T> baseList) {
        mBaseList = baseList;

        baseList.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        baseList.getRecyclerView().setLayoutManager(baseList.getLayoutManager());
        baseList.getAdapter().footer(baseList.getFooterView());
        baseList.getRecyclerView().setAdapter(baseList.getAdapter());
        // mScrollListener is already set here because field initializers run before the
        // constructor body.
        baseList.getRecyclerView().addOnScrollListener(mScrollListener);

        if (baseList.getRefreshLayout() != null) {
            ViewHelper.setRefreshColor(baseList.getRefreshLayout());
            baseList.getRefreshLayout().setOnRefreshListener(new ListCompatRefreshListener(this));
        }
    }

    private RecyclerView.OnScrollListener mScrollListener =
            new ListCompatScrollListener(this);

    public void newData() {
        mCurrentPage = 0;
        getData();
    }

    public void getData() {
        isLoading = true;
        mBaseList.getFooterView().loading();
        if (getCurrentPage() != 1) {
            mBaseList.getLayoutManager().scrollToPosition(mBaseList.getLayoutManager().getItemCount() - 1);
        }
        mBaseList.request();
    }

    public void onSuccess(int pageSize, List<T> data) {
        mPageSize = pageSize;

        reset(true);

        if (data == null) {
            if (getCurrentPage() == 1) {
                mBaseList.getAdapter().clear();
            }
            return;
        }

        if (getCurrentPage() == 1) {
            mBaseList.getAdapter().setData(data);
            mBaseList.getLayoutManager().scrollToPosition(0);
        } else {
            mBaseList.getAdapter().addData(data);
        }
        // Advances only after data arrived: after page 1 loads, mCurrentPage is 1 and
        // getCurrentPage returns 2.
        mCurrentPage++;
    }


    public void onFailed(String message) {
        reset(false);

        // A failed later page keeps the rows already shown and does not advance, so the next
        // scroll retries the same page.
        if (getCurrentPage() == 1) {
            ToastUtil.showToastShort(message);
            mBaseList.getAdapter().clear();
        }
    }

    private void reset(boolean isSuccess) {
        isLoading = false;
        if (mBaseList.getRefreshLayout() != null) {
            mBaseList.getRefreshLayout().setRefreshing(false);
        }
        if (isSuccess) {
            mBaseList.getFooterView().success();
        } else {
            mBaseList.getFooterView().failed();
        }
    }

    public int getCurrentPage() {
        return mCurrentPage + 1;
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage - 1;
    }

    public static <T> ListCompat<T> with(IBaseList<T> baseList) {

        return new ListCompat<T>(baseList);
    }
}
