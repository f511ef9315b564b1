/*
 * Feeds an expandable list in which each group is one OrderInfo and each child row is an item of
 * that order. Group rows show the shop name, the status text and a ￥-prefixed total. Child rows
 * show a title, price, note and count, plus an image loaded through the application's image
 * loader. getChildrenCount, getChild and getChildView each choose among the same order layouts:
 * skus only, skus followed by every meal's skus, or meals only. Rows are recycled through holders
 * kept as view tags, and click listeners are rebuilt on each bind so they carry the current group
 * position.
 */
package com.selvolin.mobilelife.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.OrderInfo;
import com.selvolin.mobilelife.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:邮单
 */
public class MyExpressAdapter extends BaseExpandableListAdapter {
	private static final String TAG = MyPayAdapter.class.getSimpleName();;
	/**
	 * Scratch total of all meals' sku counts. getChildrenCount resets it to zero and rebuilds it
	 * on each call where both lists are non-empty.
	 */
	private int tempNumber;
	private int mealNumber;
	/**
	 * Set by getChildView to the order's plain sku count before it splits a child position between
	 * plain skus and meal skus.
	 */
	private int skuNumber;
	/**
	 * Host fragment; its activity is the context used to inflate both row layouts.
	 */
	BaseFragment mContext;
	/**
	 * Orders shown as groups, indexed directly by groupPosition in every method.
	 */
	List<OrderInfo> data;

	/**
	 * Starts with an empty list so the count methods return zero before setList is called.
	 */
	public MyExpressAdapter(BaseFragment mContext) {
		this.mContext = mContext;
		data = new ArrayList<OrderInfo>();
	}

	/**
	 * Keeps the caller's list by reference rather than copying it. Nothing here refreshes the
	 * view, so the caller would follow this with notifyDataSetChanged.
	 */
	public void setList(List<OrderInfo> data) {
		this.data = data;
	}

	@Override
	public int getGroupCount() {
		return data.size();
	}

	/**
	 * Counts child rows with the same three cases that getChild and getChildView test, so all
	 * three must change together. Any other layout yields 0 rows: both lists null, or an empty but
	 * non-null sku list beside meals.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		int result = 0;
		if ((data.get(groupPosition).getMeal_list() == null || data.get(groupPosition).getMeal_list().size() == 0)
				&& data.get(groupPosition).getSku_list() != null
				&& data.get(groupPosition).getSku_list().size() != 0) {
			result = data.get(groupPosition).getSku_list().size();
		} else if (data.get(groupPosition).getSku_list() != null
				&& data.get(groupPosition).getSku_list().size() != 0
				&& data.get(groupPosition).getMeal_list() != null
				&& data.get(groupPosition).getMeal_list().size() != 0) {
			tempNumber = 0;
			// Example: 2 plain skus and meals holding 2 and 3 skus give tempNumber 5 and a result
			// of 7. Each meal's sku list must be non-null here.
			for (int i = 0; i < data.get(groupPosition).getMeal_list().size(); i++) {
				tempNumber = tempNumber
						+ data.get(groupPosition).getMeal_list().get(i)
								.getSku_list().size();
			}
			result = data.get(groupPosition).getSku_list().size()
					+ tempNumber;
		} else if (data.get(groupPosition).getSku_list() == null
				&& data.get(groupPosition).getMeal_list() != null
				&& data.get(groupPosition).getMeal_list().size() != 0) {
			// In this case each meal is one row; its skus are not expanded.
			result = data.get(groupPosition).getMeal_list().size();
		}
		return result;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return data.get(groupPosition);

	}

	/**
	 * Returns a plain sku, a sku inside a meal, or a meal, following the same cases as
	 * getChildrenCount. When no case matches it returns Integer 0 instead of null.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		Object obj = Integer.valueOf(0);
		if ((data.get(groupPosition).getMeal_list() == null || data.get(groupPosition).getMeal_list().size() == 0)
				&& data.get(groupPosition).getSku_list() != null
				&& data.get(groupPosition).getSku_list().size() != 0) {
			obj = data.get(groupPosition).getSku_list().get(childPosition);
		} else if (data.get(groupPosition).getSku_list() != null
				&& data.get(groupPosition).getSku_list().size() != 0
				&& data.get(groupPosition).getMeal_list() != null
				&& data.get(groupPosition).getMeal_list().size() != 0) {
			// Positions from the sku count upward are read from the meals' sku lists, meal by
			// meal.
			if (childPosition > data.get(groupPosition).getSku_list().size() - 1) {
				// Example: with 2 plain skus and meals of 2 and 3 skus, childPosition 4 gives
				// tempPosition 2. Meal 0 holds 2, so 2 is subtracted and meal becomes 1; 0 is
				// below 3, so the result is sku 0 of meal 1.
				int tempPosition = childPosition - data.get(groupPosition).getSku_list().size();
				int meal = 0;
				// A meal with an empty sku list is stepped over, because tempPosition >= 0 always
				// holds. childPosition must be below getChildrenCount, or the walk runs past the
				// last meal.
				while (tempPosition >= data.get(groupPosition).getMeal_list().get(meal).getSku_list().size()) {
					tempPosition -= data.get(groupPosition).getMeal_list().get(meal++).getSku_list().size();
				}
				obj = data.get(groupPosition).getMeal_list().get(meal).getSku_list().get(tempPosition);
			} else {
				obj = data.get(groupPosition).getSku_list().get(childPosition);
			}

		} else if (data.get(groupPosition).getSku_list() == null
				&& data.get(groupPosition).getMeal_list() != null
				&& data.get(groupPosition).getMeal_list().size() != 0) {
			obj = data.get(groupPosition).getMeal_list().get(childPosition);
		}
		return obj;
	}

	/**
	 * Ids are bare positions and hasStableIds reports false, so they say nothing about identity
	 * across data changes.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Child ids repeat across groups, since only the child position is used.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Inflates the group row and caches its views only when no recycled view is passed in.
	 * Otherwise it reuses the holder from the tag, and every shown field is overwritten below.
	 */
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final ExpressGroupHolder groupHolder;
		if (convertView == null) {
			groupHolder = new ExpressGroupHolder();
			convertView = LayoutInflater.from(mContext.getActivity()).inflate(
					R.layout.fragment_express_order_group, parent, false);
			groupHolder.shopIcon = (ImageView) convertView
					.findViewById(R.id.iv_express_order_item_shop_icon);
			groupHolder.shopName = (TextView) convertView
					.findViewById(R.id.tv_express_order_item_shop_name);
			groupHolder.state = (TextView) convertView
					.findViewById(R.id.tv_express_order_item_state_2);
			groupHolder.totalMoney = (TextView) convertView
					.findViewById(R.id.tv_express_order_item_total_money_2);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (ExpressGroupHolder) convertView.getTag();
		}
		groupHolder.shopName.setText(data.get(groupPosition).getShop_name());
		groupHolder.state
				.setText(data.get(groupPosition).getOrder_status_desc());
		groupHolder.totalMoney.setText("￥" + data.get(groupPosition).getOrder_money());
		// A new listener is made on each bind so a recycled row never keeps the position of the
		// group it showed before.
		groupHolder.shopIcon
				.setOnClickListener(new ExpressShopClickListener(this, groupPosition));
		return convertView;
	}

	/**
	 * Fills a child row by the same cases as getChild, reading the order's lists again instead of
	 * calling getChild.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final ExpressChildHolder childHolder;
		if (convertView == null) {
			childHolder = new ExpressChildHolder();
			convertView = LayoutInflater.from(mContext.getActivity()).inflate(
					R.layout.fragment_express_order_child, parent, false);
			childHolder.top = (RelativeLayout) convertView
					.findViewById(R.id.rl_express_order_item_child_top);
			childHolder.image = (ImageView) convertView
					.findViewById(R.id.express_order_item_child_image);
			childHolder.title = (TextView) convertView
					.findViewById(R.id.tv_express_tittle_one);
			childHolder.price = (TextView) convertView
					.findViewById(R.id.tv_express_goods_price);
			childHolder.desc = (TextView) convertView
					.findViewById(R.id.tv_express_tittle_desc);
			childHolder.count = (TextView) convertView
					.findViewById(R.id.tv_express_goods_count);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ExpressChildHolder) convertView.getTag();
		}

		// This test only needs a non-null sku list. The size check inside covers an empty one,
		// which getChildrenCount already counts as zero rows.
		if ((data.get(groupPosition).getMeal_list() == null || data.get(groupPosition).getMeal_list().size() == 0)
				&& data.get(groupPosition).getSku_list() != null) {
			// 商品
			if (data.get(groupPosition).getSku_list().size() != 0) {
				childHolder.title
						.setText(data.get(groupPosition)
								.getSku_list().get(childPosition).getSku_title());
				childHolder.price
						.setText("￥" + data
								.get(groupPosition).getSku_list()
								.get(childPosition).getSku_price());
				childHolder.desc
						.setText(data.get(groupPosition)
								.getSku_list().get(childPosition)
								.getSku_notice());
				childHolder.count.setText(String.valueOf(data.get(groupPosition)
						.getSku_list().get(childPosition).getSku_count()));
				MobileLifeApplication.getImageLoader().displayImage(
						data.get(groupPosition).getSku_list().get(childPosition)
								.getSku_image(), childHolder.image,
						MobileLifeApplication.getLoaderSDImagefang());
			}
		} else if (data.get(groupPosition).getMeal_list() == null
				&& data.get(groupPosition).getSku_list() == null) {
			// Only resets the shared counters; no row text is set for an order with neither list.
			mealNumber = 0;
			skuNumber = 0;
		} else if (data.get(groupPosition).getSku_list() != null
				&& data.get(groupPosition).getSku_list().size() != 0
				&& data.get(groupPosition).getMeal_list() != null
				&& data.get(groupPosition).getMeal_list().size() != 0) {
			skuNumber = data.get(groupPosition).getSku_list().size();
			// Rows below skuNumber are plain skus. Above them come the meals' skus, meal by meal:
			// with 2 skus and meals of 2 and 3 skus, childPosition 5 is the second meal's sku 1.
			if (childPosition > skuNumber - 1) {
				// 家服
				int tempPosition = childPosition - skuNumber;
				int meal = 0;
				// Same walk as in getChild: each meal's sku count is subtracted until tempPosition
				// falls inside one meal, and empty meals are passed over.
				while (tempPosition >= data.get(groupPosition).getMeal_list().get(meal).getSku_list().size()) {
					tempPosition -= data.get(groupPosition).getMeal_list().get(meal++).getSku_list().size();
				}
				childHolder.title.setText(data.get(groupPosition)
						.getMeal_list().get(meal).getSku_list()
						.get(tempPosition).getSku_title());
				childHolder.price.setText("￥"
						+ data.get(groupPosition).getMeal_list()
								.get(meal).getSku_list()
								.get(tempPosition).getSku_price());
				// Skus inside a meal have no note shown, so the text is cleared to drop any note
				// left from a recycled row.
				childHolder.desc.setText("");
				childHolder.count.setText(String.valueOf(data
						.get(groupPosition).getMeal_list().get(meal)
						.getSku_list().get(tempPosition).getSku_count()));
				MobileLifeApplication.getImageLoader().displayImage(
						data.get(groupPosition).getMeal_list()
								.get(meal).getSku_list()
								.get(tempPosition).getSku_image(),
						childHolder.image,
						MobileLifeApplication.getLoaderSDImagefang());
			} else {
				// 普通商品
				childHolder.title
						.setText(data.get(groupPosition)
								.getSku_list().get(childPosition).getSku_title());
				childHolder.price
						.setText("￥" + data
								.get(groupPosition).getSku_list()
								.get(childPosition).getSku_price());
				childHolder.desc
						.setText(data.get(groupPosition)
								.getSku_list().get(childPosition)
								.getSku_notice());
				childHolder.count.setText(String.valueOf(data.get(groupPosition)
						.getSku_list().get(childPosition).getSku_count()));
				MobileLifeApplication.getImageLoader().displayImage(
						data.get(groupPosition).getSku_list().get(childPosition)
								.getSku_image(), childHolder.image,
						MobileLifeApplication.getLoaderSDImagefang());
			}

		} else if (data.get(groupPosition).getSku_list() == null
				&& data.get(groupPosition).getMeal_list() != null
				&& data.get(groupPosition).getMeal_list().size() != 0) {
			// Each row shows the meal at childPosition itself, not its skus.
			// 家服

			childHolder.title
					.setText(data.get(groupPosition)
							.getMeal_list().get(childPosition)
							.getMeal_title());
			childHolder
					.price
					.setText("￥"
							+ data.get(groupPosition)
									.getMeal_list().get(childPosition)
									.getMeal_price());
			childHolder.count.setText(String.valueOf(data
					.get(groupPosition).getMeal_list().get(childPosition)
					.getMeal_count()));
			MobileLifeApplication.getImageLoader().displayImage(
					data.get(groupPosition).getMeal_list().get(childPosition)
							.getMeal_image(),
					childHolder.image,
					MobileLifeApplication.getLoaderSDImagefang());
		}
		// Bound after every branch, so rows filled by none of them still get a listener tied to
		// this group.
		childHolder.top
				.setOnClickListener(new ExpressOrderDetailClickListener(
						this, groupPosition));
		return convertView;
	}

	/**
	 * Children report as not selectable; row taps reach the listener set on the top layout in
	 * getChildView.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * View cache for a group row, stored as the row's tag so findViewById runs only when a row is
	 * first inflated.
	 */
	class ExpressGroupHolder {
		ImageView shopIcon;
		TextView shopName;
		TextView totalMoney;
		TextView state;
	}

	/**
	 * View cache for a child row; top is the clickable area bound to the group's listener.
	 */
	class ExpressChildHolder {
		RelativeLayout top;
		ImageView image;
		TextView title;
		TextView price;
		TextView desc;
		TextView count;
	}

}
