/*
 * Click listener that removes one grid entry, but it never removes the last one. When one entry
 * remains, it sets the grid to one column and calls update(). Otherwise it sets four columns,
 * removes the entry at the captured position and redraws.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

class GridRemoveClickListener implements View.OnClickListener {
	final MyFamilyActivity.GridAdapter adapter;
	final int position;

	GridRemoveClickListener(MyFamilyActivity.GridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Example: with 3 titles, clicking position 1 leaves 2 in four columns, and with 1 title
		// nothing is removed.
		if (adapter.zhuanjiaTitle.size() == 1) {
			adapter.activity.noScrollgridview.setNumColumns(1);
			adapter.activity.adapter.update();
		} else {
			adapter.activity.noScrollgridview.setNumColumns(4);
			adapter.zhuanjiaTitle.remove(position);
			adapter.activity.adapter.notifyDataSetChanged();
		}
	}
}
