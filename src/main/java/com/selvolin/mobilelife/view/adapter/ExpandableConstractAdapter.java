/*
 * Feeds a two-level expandable list. Each group row shows the string stored under "group" in its
 * parents map, and each child row shows the category name of the ContactsNew stored under "child".
 * setData swaps both lists together. childs must hold one inner list per parent at the same index,
 * because getChildrenCount and getChild index childs by group position. Child taps go to a click
 * listener that getChildView gives each row with its group and child positions. Rows reuse their
 * views through holders kept in the view tag.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.ContactsNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class ExpandableConstractAdapter extends BaseExpandableListAdapter {
	private Context context;
	private ExpandableListView hide_list;
	private List<Map<String, String>> parents;
	private List<List<Map<String, ContactsNew>>> childs;
	protected LayoutInflater inflater;

	public ExpandableConstractAdapter(Context context,
									  ExpandableListView hide_list) {
		this.context = context;
		this.hide_list = hide_list;
		parents = new ArrayList<Map<String, String>>();
		childs = new ArrayList<List<Map<String, ContactsNew>>>();
		inflater = LayoutInflater.from(context);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return childs.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions and hasStableIds returns false, so the list cannot use ids to
		// follow an item across data changes.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return childs.get(groupPosition).size();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// The child map is read through a raw cast, and its "child" entry must be a non-null
		// ContactsNew.
		ContactsNew cd = (ContactsNew) ((Map) getChild(groupPosition, childPosition))
				.get("child");
		ChildViewHolder holder;
		if (convertView == null) {
			convertView = inflater
					.inflate(
							R.layout.fragment_main_food_left_contracts_item,
							null);
			holder = new ChildViewHolder();
			holder.childName = (TextView) convertView
					.findViewById(R.id.group_name);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		// A null name is shown as empty text, so a recycled row does not keep the previous child's
		// name.
		if (cd.getCategory_name() != null) {
			holder.childName.setText(cd.getCategory_name());
		} else {
			holder.childName.setText("");
		}
		convertView.setOnClickListener(new ExpandableChildClickListener(this, groupPosition, childPosition));
		return convertView;
	}

	@Override
	public Object getGroup(int groupPosition) {

		return parents.get(groupPosition);
	}

	@Override
	public int getGroupCount() {

		return parents.size();
	}

	@Override
	public long getGroupId(int groupPosition) {

		return groupPosition;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		String group = parents.get(groupPosition).get("group");
		GroupViewHolder holder;
		if (convertView == null) {

			convertView = inflater.inflate(
					R.layout.fragment_main_food_left_group_item_layout_tz,
					null);
			holder = new GroupViewHolder();
			holder.groupName = (TextView) convertView
					.findViewById(R.id.group_name);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv);
			holder.backLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_back);
			holder.baseLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_base_group);

			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		holder.groupName.setText(group);
		// The black arrow is set first and stays when the group is expanded, together with the
		// selector background. A collapsed group replaces it with the other arrow and takes the
		// plain group background.
		holder.icon.setImageResource(R.mipmap.daosanjiao_black);
		if (isExpanded) {
			holder.baseLayout
					.setBackgroundResource(R.drawable.main_left_selector_bg);
		} else {
			holder.icon.setImageResource(R.mipmap.daosanjiao);
			holder.baseLayout
					.setBackgroundResource(R.drawable.group_item_main_page);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {

		// Child taps are handled by the click listener each child row gets in getChildView, not
		// through list selection.
		return false;
	}

	public void setData(List<Map<String, String>> parents,
			List<List<Map<String, ContactsNew>>> childs) {
		// Both lists are replaced by reference and no change is signalled here, so the caller must
		// notify the list after setData.
		this.parents = parents;
		this.childs = childs;
	}

	private class GroupViewHolder {
		TextView groupName;
		ImageView icon;
		LinearLayout backLayout;
		LinearLayout baseLayout;
	}

	private class ChildViewHolder {
		TextView childName;
	}
}
