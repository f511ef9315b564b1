/*
 * Applies loaded collection data on the handler's thread. For message 1 it gives each activity
 * list to its adapter and notifies three of those adapters. It then sizes four list views to fit
 * their rows. Any other message code is ignored.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Handler;
import android.os.Message;

class MyCollectUpdateHandler extends Handler
{
	MyCollectUpdateHandler(final MyCollectActivity activity) {
		this.activity = activity;
    }
    
    // The parent activity.
    protected final MyCollectActivity activity;
    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            //下拉刷新，加载更多
            case 1:
                // The lists are set before notifyDataSetChanged so that each adapter redraws from
                // the new data.
                activity.myCollectTopListViewAdapter.setmList(activity.mList);
                activity.myCollectInvalidFoodAdapter.setmList(activity.mList4);
                activity.myCollectSortShopListViewAdapter.setmList(activity.mList1);
                activity.myCollectSortShopGuessYouLikeAdapter.setmList(activity.mList2);//猜你喜欢
                //去邻居逛逛购买
                activity.myCollectOtherShopAdapter.setmList(activity.mList3);

                activity.myCollectTopListViewAdapter.notifyDataSetChanged();
                activity.myCollectInvalidFoodAdapter.notifyDataSetChanged();
                activity.myCollectSortShopListViewAdapter.notifyDataSetChanged();

                //列表高度自适应
                activity.setListViewHeightBasedOnChildren(activity.mList, activity.mTopListView);
                activity.setListViewHeightBasedOnChildren(activity.mList4, activity.mInvalidList);
                activity.setListViewHeightBasedOnChildren(activity.mList2, activity.mNeighbor);
                activity.setListViewHeightBasedOnChildren(activity.mList3, activity.mOtherShopBuy);
                break;
            default:
                break;
        }
    }
}
