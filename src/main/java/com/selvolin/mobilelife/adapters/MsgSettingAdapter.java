/*
 * Lists message notification settings, each row showing a name and a checkbox driven by the
 * entry's state value "0" or "1". Each change goes to a MsgSettingCheckListener given this adapter
 * and the row's position.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.MsgSettingInfo;

import java.util.List;

public class MsgSettingAdapter extends BaseAdapter {
	Context context = null;
	List<MsgSettingInfo.MessageStateListEntity> list;

	public MsgSettingAdapter(Context context,
			List<MsgSettingInfo.MessageStateListEntity> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_msg_setting, parent, false);
		}
		// The holder is created on demand from the tag, so any view without one gets it on first
		// bind.
		MsgSettingHolder holder = (MsgSettingHolder) convertView.getTag();
		if (null == holder) {
			holder = new MsgSettingHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.txt_item_msg_setting);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.check_item_msg_setting);
			convertView.setTag(holder);
		}
		holder.nameView.setText(list.get(position).getMessage_state_name());
		// Removing the old listener first stops setChecked below from reaching a listener bound to
		// the row this view showed before.
		holder.checkBox.setOnCheckedChangeListener(null);
		// Only "0" and "1" change the box. Any other value leaves the state the recycled view
		// already had, and a null value makes equals throw.
		if(list.get(position).getMessage_state_value().equals("0"))
		{
			holder.checkBox.setChecked(false);
		}
		if(list.get(position).getMessage_state_value().equals("1"))
		{
			holder.checkBox.setChecked(true);
		}
		
		// A new listener on each bind keeps its position matched to the row now shown.
		holder.checkBox.setOnCheckedChangeListener(new MsgSettingCheckListener(this,position));
		return convertView;
	}

	private class MsgSettingHolder {
		private TextView nameView;
		private CheckBox checkBox;
	}

}
