/*
 * Binds AddressModel entries to list rows, each with a radio button, name, contact key, location
 * detail and delete and edit actions. getView reuses rows through an AddressViewHolder stored in
 * the view tag. On every bind it attaches fresh delete, edit and check-change listeners that hold
 * the row's item and position. The package-visible index field picks the single row drawn as
 * checked. setContacts swaps the list, addConstacts extends it, and getMratings returns the same
 * list object the adapter reads.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
	protected Context context;
	protected LayoutInflater inflater;
	/**
	 * Position of the row drawn checked. getView compares it with each row's position, and the
	 * initial -1 matches no row, so nothing is checked until it is set.
	 */
	int index = -1;
	List<AddressModel> mratings;

	public AddressAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		mratings = new ArrayList<AddressModel>();
	}

	/**
	 * Keeps the given list itself rather than a copy, so later addConstacts calls append into that
	 * same list.
	 */
	public void setContacts(List<AddressModel> myRatings) {
		this.mratings = myRatings;
	}

	public void addConstacts(List<AddressModel> myRatings) {
		this.mratings.addAll(myRatings);

	}

	public List<AddressModel> getMratings() {
		return mratings;
	}

	@Override
	public int getCount() {

		return mratings.size();
	}

	@Override
	public Object getItem(int position) {

		return mratings.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

    @SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final AddressModel cd = mratings.get(position);
		AddressViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.activity_choose_huo_listviewitem, null);
			holder = new AddressViewHolder();
			holder.radioButton = (RadioButton) convertView
					.findViewById(R.id.radio);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_huo_name);
			holder.numView = (TextView) convertView
					.findViewById(R.id.tv_huo_num);
			holder.tips1View = (TextView) convertView
					.findViewById(R.id.tv_huo_tips1);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_huo_content);
			holder.delView = (TextView) convertView
					.findViewById(R.id.tv_huo_del);
			holder.editView = (TextView) convertView
					.findViewById(R.id.tv_huo_edit);

			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}
		// The index branch below sets the background again on every bind. The radio button
		// therefore ends up drawn from index, not from is_checked.
		if (cd.getContact().getIs_checked()) {
			holder.radioButton
					.setBackgroundResource(R.mipmap.radiobutton_normal);
		} else {
			holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
		}
		holder.nameView.setText(cd.getName());
		holder.numView.setText(cd.getContact().getKey());
		holder.tips1View.setText("");
		holder.contentView.setText(cd.getLocation().getLocation_detail());
		// Delete, edit and check listeners are built on every bind, so a recycled row acts on its
		// current item and position rather than the ones it was inflated for.
		holder.delView.setOnClickListener(new AddressDeleteClickListener(
				AddressAdapter.this, cd, position ));
		holder.editView.setOnClickListener(new AddressEditClickListener(
				AddressAdapter.this, cd));
		// It is cleared before the setChecked calls below and set after them, so a state change
		// made there does not reach this listener.
		holder.radioButton.setOnCheckedChangeListener(null);

        if (index == position) {
            holder.radioButton.setChecked(true);
            holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
        } else {
            holder.radioButton.setChecked(false);
            holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
        }
		holder.radioButton
				.setOnCheckedChangeListener(new AddressCheckChangeListener(AddressAdapter.this, cd, position));
		return convertView;
	}

	private class AddressViewHolder {
		private RadioButton radioButton;
		private TextView nameView;
		private TextView numView;
		private TextView tips1View;
		private TextView contentView;
		private TextView delView;
		private TextView editView;
	}
}
