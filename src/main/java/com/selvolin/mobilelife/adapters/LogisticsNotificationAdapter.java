/*
 * Backs a list of logistics notifications that switches between a read mode and an edit mode with
 * a checkbox on each row. The caller owns the list of LogisticsNotificationEntity objects. The
 * adapter reads each entity's title, time, content, read flag and expanded flag, and writes its
 * selected flag. getView binds each row from those flags, while setIsEdit, setSelectAll and
 * clearSetectStatus change shared state that only appears after a redraw. Each row's checkbox and
 * collapse button get listener objects that are given this adapter, and the collapse button also
 * carries its holder.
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
import com.selvolin.mobilelife.domain.LogisticsNotificationEntity;

import java.util.List;

/**
 * 物流通知
 */
public class LogisticsNotificationAdapter extends BaseAdapter {
	/**
	 * Edit mode shows checkboxes in place of the unread dot. setIsEdit does not refresh the list,
	 * so the caller must call notifyDataSetChanged.
	 */
	private boolean isEdit = false;
	List<LogisticsNotificationEntity> list=null;
	Context context=null;
	public LogisticsNotificationAdapter(Context context, List<LogisticsNotificationEntity> list) {
		super();
		this.context = context;
		this.list = list;
	}
	/**
	 * Same as setList, and neither one refreshes the view.
	 */
	public void setDatas(List<LogisticsNotificationEntity> list)
	{
		this.setList(list);
	}
	@Override
	public int getCount() {
		// A null list yields zero rows, so the list view never asks getView for one.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids change whenever the list contents shift.
		return position;
	}

	public boolean isEdit() {
		return isEdit;
	}

	public void setIsEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}


	public List<LogisticsNotificationEntity> getList() {
		return list;
	}

	public void setList(List<LogisticsNotificationEntity> list) {
		this.list = list;
	}
	/**
	 * Marks every entity selected or unselected, then redraws. It returns without effect when the
	 * list is null or edit mode is off, so select-all works only after setIsEdit(true).
	 */
	public void setSelectAll(boolean isTrue){
		if (null==list || !isEdit) {
			return;
		}
		if (isTrue) {
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setIsSelected(true);
			}
		}else {
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setIsSelected(false);
			}
		}
		notifyDataSetChanged();
	}
	/**
	 * Clears every selection flag without calling notifyDataSetChanged, so checkboxes on screen
	 * keep their old state until the next redraw.
	 */
	public void clearSetectStatus(){
		if (null!=list) {
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setIsSelected(false);
			}
		}
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NotificationHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_logistics_notification_tz, parent,false);
			holder = new NotificationHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.txt_notification_title);
			holder.time = (TextView) convertView
					.findViewById(R.id.txt_notification_time);
			holder.contentMin = (TextView) convertView
					.findViewById(R.id.txt_notification_content_min);
			holder.contentMax = (TextView) convertView
					.findViewById(R.id.txt_notification_content_max);
			holder.redPoint = convertView.findViewById(R.id.img_red_point);
			holder.minButton = convertView.findViewById(R.id.btn_min);
			holder.checkBox=(CheckBox) convertView.findViewById(R.id.cb_select);
			convertView.setTag(holder);
		}

		// The holder is read back from the tag in both cases, so freshly inflated and recycled
		// views go through the same binding.
		holder = (NotificationHolder) convertView.getTag();
		// isChoosed picks the expanded layout, which shows the full content and the collapse
		// button. Otherwise only the short content is shown.
		if (list.get(position).isChoosed()) {
			holder.contentMin.setVisibility(View.GONE);
			holder.contentMax.setVisibility(View.VISIBLE);
			holder.minButton.setVisibility(View.VISIBLE);
		} else {
			holder.contentMin.setVisibility(View.VISIBLE);
			holder.contentMax.setVisibility(View.GONE);
			holder.minButton.setVisibility(View.GONE);
		}
		if(isEdit)
		{
			holder.redPoint.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.checkBox.setTag(position);
			// The listener is attached before setChecked, so applying the stored selection here
			// also reaches the new listener. The position tag tells it which row this is.
			holder.checkBox.setOnCheckedChangeListener(new LogisticsNotificationCheckedListener(this));
			holder.checkBox.setChecked(list.get(position).isSelected());
		}else {
			holder.checkBox.setVisibility(View.GONE);
			// This VISIBLE is replaced at once by the read check below. Unread rows show the dot,
			// and read rows keep its space with INVISIBLE.
			holder.redPoint.setVisibility(View.VISIBLE);
			if (!list.get(position).isHasRead()) {
				holder.redPoint.setVisibility(View.VISIBLE);
			} else {
				holder.redPoint.setVisibility(View.INVISIBLE);
			}
		}
		
		holder.title.setText(list.get(position).getTitle());
		holder.time.setText(list.get(position).getTime());
		holder.contentMin.setText(list.get(position).getContent());
		holder.contentMax.setText(list.get(position).getContent());

		// The button carries the holder, and the holder carries the current position, so the
		// listener can find the row this recycled view now shows.
		holder.minButton.setTag(holder);
		holder.position = position;
		holder.minButton
				.setOnClickListener(new LogisticsNotificationCancelListener(this));
		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs only once for each inflated view.
	 */
	class NotificationHolder {
		TextView title;
		TextView time;
		TextView contentMin;
		TextView contentMax;
		View redPoint;
		View minButton;
		CheckBox checkBox;
		int position;
	}
}
