/*
 * Reacts to a spinner choice on the collection page. Every choice recolours the chosen row's text.
 * Position 1 also switches the page to the shop-sorted layout. It leaves edit mode, rebinds the
 * adapters and sizes the lists. It hides the invalid-item, clear and cart parts and clears the
 * checked flag on every item in mList, mList1 and mList4. Other positions change nothing else.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;

class MyCollectSortSelectListener implements AdapterView.OnItemSelectedListener
{
	MyCollectSortSelectListener(final MyCollectActivity activity) {
		this.activity = activity;
    }
    
    // The parent activity.
    protected final MyCollectActivity activity;
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        ((TextView) view).setTextColor(activity.getResources().getColor(R.color.green2));

        if (position == 1)
        {
            // STATUS is static, so every MyCollectActivity instance shares this value; this branch
            // sets it to 1.
            MyCollectActivity.STATUS = 1;
            //设置下方toolbar视图消失
            activity.mFootLin.setVisibility(View.GONE);
            activity.mEdit.setText(activity.getString(R.string.edit));

            //设置数据
            activity.myCollectTopListViewAdapter.setmList(activity.mList);
            activity.myCollectInvalidFoodAdapter.setmList(activity.mList4);
            activity.myCollectSortShopListViewAdapter.setmList(activity.mList1);

            activity.mTopListView.setVisibility(View.VISIBLE);
            // From here mTopListView shows mList1 through the sort-shop adapter instead of the
            // top-list adapter.
            activity.mTopListView.setAdapter(activity.myCollectSortShopListViewAdapter);
            activity.mOtherShopBuy.setAdapter(activity.myCollectSortShopGuessYouLikeAdapter);
            activity.mNeighbor.setAdapter(activity.myCollectSortShopGuessYouLikeAdapter);

            //设置列表视图高度 - 重要
            activity.setSortShopListViewHeightBasedOnChildren(activity.mList1, activity.mTopListView);
            activity.setSortShopListViewHeightBasedOnChildren(activity.mList2, activity.mNeighbor);
            activity.setSortShopListViewHeightBasedOnChildren(activity.mList2, activity.mOtherShopBuy);

            //设置其它视图消失
            activity.mInvalidList.setVisibility(View.GONE);//无效列表
            activity.mClearinvalidlayout.setVisibility(View.GONE);//清空无效布局
            activity.mShopcart.setVisibility(View.GONE);//购物车
            activity.mInvalidText.setVisibility(View.GONE);//提示

            //设置文字
            activity.mTextlinjunyemaile.setText(activity.getString(R.string.guessyoulike));
            activity.mTxt.setText(activity.getString(R.string.neighhangout));

            //全选按钮状态设置
            MyCollectActivity.mAllSelect.setChecked(false);

            //设置数据为FALSE
            for (int i = 0; i < activity.mList.size(); i++)
            {
                // Clearing every flag along with the select-all box means no selection carries
                // over out of edit mode.
                activity.mList.get(i).setCheckd(false);
            }

            for (int i = 0; i < activity.mList1.size(); i++)
            {
                activity.mList1.get(i).setCheckd(false);
            }

            for (int i = 0; i < activity.mList4.size(); i++)
            {
                activity.mList4.get(i).setCheckd(false);
            }
            // Only the sort-shop adapter is notified here, although mList and mList4 were changed
            // as well.
            activity.myCollectSortShopListViewAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent){}
}
