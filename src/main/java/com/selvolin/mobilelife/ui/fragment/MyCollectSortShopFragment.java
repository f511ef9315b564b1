/*
 * Inflates a layout holding three list views and gives all of them one shared
 * MyCollectSortShopListViewAdapter; it sends no requests and its network callback does nothing.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MyCollectSortShopListViewAdapter;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.ShopInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;

import java.util.List;

public class MyCollectSortShopFragment extends BaseNetWorkFragment {
    private ListView mTopListView;
    private ListView mSecondListView;
    private ListView mThirdListView;
    private MyCollectSortShopListViewAdapter myCollectSortShopListViewAdapter;
    private List<ShopInfo> mList;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myCollectSortShopListViewAdapter = new MyCollectSortShopListViewAdapter(mContext);
        // Looked up through the activity rather than the fragment's own view, so these three ids
        // must be reachable from the activity's view tree by now.
        mTopListView = (ListView)getActivity().findViewById(R.id.topListView);
        mSecondListView = (ListView)getActivity().findViewById(R.id.secondlistview);
        mThirdListView = (ListView)getActivity().findViewById(R.id.thirdlistview);
        init();

    }
    private void init() {
        // One adapter instance backs all three lists, so they all show the same rows.
        mTopListView.setAdapter(myCollectSortShopListViewAdapter);
        mSecondListView.setAdapter(myCollectSortShopListViewAdapter);
        mThirdListView.setAdapter(myCollectSortShopListViewAdapter);

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes from XML are not applied;
        // the container argument is not used.
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_mycollect_sort_shop,null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void networkCallBack(NetMessage msg) {

    }

}
