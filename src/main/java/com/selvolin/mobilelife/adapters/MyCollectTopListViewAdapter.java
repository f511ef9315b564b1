/*
 * Binds a list of ShopInfo records to rows that each hold a checkbox, shop and goods images, and
 * add/reduce buttons; every bind wires fresh listener objects that receive this adapter, the row's
 * holder and, for the checkbox, its position. Each CheckBox handed out is remembered so delete
 * mode can show or hide all of them at once. judgeAllSelected keeps a running count of checked
 * rows and updates the static TOPSELECTEDALL flag, calling MyCollectActivity.isSelectedAll(1) when
 * the invalid-food adapter reports its own list fully selected too. The static isSelected map is
 * shared by all instances and replaced by each constructor.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.ShopInfo;
import com.selvolin.mobilelife.ui.activities.personal.MyCollectActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectTopListViewAdapter extends BaseAdapter{
	 Context mContext;
	 List<ShopInfo> mList ;
	 private List<CheckBox> mCheckBoxs;
	 private List<CheckBox> mIsCheck;
	 /**
	  * Static, so constructing a new adapter swaps the map that every caller of getIsSelected
	  * sees.
	  */
	 private static HashMap<Integer,Boolean> isSelected;
	 /**
	  * Read from outside this class; only judgeAllSelected sets it here.
	  */
	 public static boolean TOPSELECTEDALL  = false;
	 /**
	  * Moves by one per call to judgeAllSelected; bulk changes to the selection have to be
	  * reflected through setCheckNumTop to keep it equal to the number of checked rows.
	  */
	 private int checkNumTop;

	 
	 public MyCollectTopListViewAdapter(Context mContext) {
			super();
			this.mContext = mContext;
			mCheckBoxs = new ArrayList<CheckBox>();
			mIsCheck = new ArrayList<CheckBox>();
			isSelected = new HashMap<Integer, Boolean>();
		}

	 /**
	  * Seeds keys 0 through 29 with false.
	  */
	 private void initDate(){    
	        for(int i=0; i<30; i++) {    
	            getIsSelected().put(i,false);    
	        }    
	    }  
	 public int getCheckNumTop() {
		return checkNumTop;
	}
	 public void setCheckNumTop(int checkNumTop) {
		 this.checkNumTop = checkNumTop;
     }

	@Override
	public int getCount() {
		 // A null list counts as empty, so the adapter can be attached before setmList is called.
		 return mList == null ? 0 : mList.size();
    }
	 public void setmList(List<ShopInfo> mList) {
			this.mList = mList;
			
		}
	@Override
	public Object getItem(int position) {
	
		return mList.get(position);
	}
	@Override
	public long getItemId(int position) {
		
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		// Inflates and looks up views only for a new row; recycled rows reuse the holder stored in
		// the tag.
		if(convertView == null) {
		holder = new ViewHolder();
		convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_collect_top_listview_item, null);
		holder.shopImg = (ImageView) convertView.findViewById(R.id.life_tv_tips2);
		holder.foodImg = (ImageView) convertView.findViewById(R.id.life_iv_head1);
		holder.shopFood = (TextView) convertView.findViewById(R.id.food_name);
		holder.shopPrice = (TextView) convertView.findViewById(R.id.gridviewprice);
		holder.shopAdd = (ImageView) convertView.findViewById(R.id.add);
		holder.shopReduce = (ImageView) convertView.findViewById(R.id.reduce);
		holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.after_click);
		holder.count = (TextView) convertView.findViewById(R.id.count);
		holder.shopAfterClickAdd = (ImageView) convertView.findViewById(R.id.after_click_add);
		holder.checkbox = (CheckBox) convertView.findViewById(R.id.topcheckbox);
		convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The checked state is reapplied from the item on every bind, because a recycled row's
		// checkbox still carries the previous row's state.
		if (mList.size() != 0) {
			holder.checkbox.setChecked(mList.get(position).isCheckd());
		}
		// Listeners are rebuilt on every bind so they capture this row's position and holder, not
		// those of the row the view was first inflated for.
		holder.checkbox.setOnClickListener(new TopListCheckListener(MyCollectTopListViewAdapter.this, holder, position));

		// 点击图标监听器
		holder.shopImg.setOnClickListener(new TopListShopClickListener(MyCollectTopListViewAdapter.this));
		holder.foodImg.setOnClickListener(new TopListGoodsClickListener(MyCollectTopListViewAdapter.this));
		// 点击加号监听器
		holder.shopAdd.setOnClickListener(new TopListAddClickListener(MyCollectTopListViewAdapter.this, holder));
		holder.shopAfterClickAdd.setOnClickListener(new TopListIncrementListener(MyCollectTopListViewAdapter.this, holder));
		holder.shopReduce.setOnClickListener(new TopListDecrementListener(MyCollectTopListViewAdapter.this, holder));
		// Registers the checkbox so setDeleteBtVisible and setDeleteBtInVisible reach every row
		// inflated so far.
		addBtdelete(holder.checkbox);
		return convertView;
	}

	public class ViewHolder {
		private TextView shopFood, shopPrice;
		TextView count;
		private ImageView shopImg, foodImg, shopReduce , shopAfterClickAdd;
		ImageView shopAdd;
		RelativeLayout relativeLayout;
		CheckBox checkbox;
	}
	
	/**
	 * 获取IsSelected
	 */
	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}
	private void addBtdelete(CheckBox checkBox) {

		if (mCheckBoxs == null) {
			mCheckBoxs.add(checkBox);
		}
		boolean isHasCb = false;
		// Identity comparison: a recycled row brings back the same CheckBox object, so each one is
		// stored once.
		for (CheckBox cb : mCheckBoxs) {
			if (cb == checkBox) {
				isHasCb = true;
				break;
			}
		}
		if (!isHasCb) {
			mCheckBoxs.add(checkBox);
		}

	}

	/**
	 * 设置button可见
	 */
	public void setDeleteBtVisible() {
		if (mCheckBoxs != null) {
			for (CheckBox cb : mCheckBoxs) {
				cb.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 设置button不可见
	 */
	public void setDeleteBtInVisible() {
		if (mCheckBoxs != null) {
			for (CheckBox cb : mCheckBoxs) {
				// GONE also frees the checkbox's space in the row layout.
				cb.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 判断每个checkbox是否选中
	 * 记录选择的数目
	 * 来决定是否全部选择了
	 */
	final void judgeAllSelected(int position) {

		// Expects the item's checked flag to already hold its new state; for example, with 3 items
		// and 2 checked, checking the third raises the count to 3, which equals the size and sets
		// TOPSELECTEDALL.
		if (mList.get(position).isCheckd()) {
			checkNumTop++;
		} else {
			checkNumTop--;
		}
		if (checkNumTop == mList.size()) {
			TOPSELECTEDALL = true;
			// The activity's select-all is triggered only when both this list and the invalid-food
			// list are fully selected.
			if (MyCollectInvalidFoodAdapter.INVALIDSELECTALL) {
				MyCollectActivity.isSelectedAll(1);
			}
		} else {
			TOPSELECTEDALL = false;
		}
	}

}
