/*
 * Callbacks for paged loading: request fetches a page, whose outcome goes to onSuccess or
 * onFailed.
 */
package com.selvolin.mobilelife.support.base;

import java.util.List;

public interface IBaseRequest<T> {

    void newData();

    void onSuccess(int pageSize, List<T> data);

    void onFailed(String message);

    void request();
}
