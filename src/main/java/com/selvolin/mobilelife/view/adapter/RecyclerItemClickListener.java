/*
 * Passes a click on a RecyclerViewAdapterDemo row to the adapter's mOnItemClickLitener callback,
 * along with the holder's itemView and the position stored when the listener was built.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

class RecyclerItemClickListener implements View.OnClickListener {
	final  RecyclerViewAdapterDemo	recyclerAdapter;
	final  RecyclerViewAdapterDemo.ViewHolder	viewHolder;
	final  int	position;

	RecyclerItemClickListener(final  RecyclerViewAdapterDemo	recyclerAdapter, final  RecyclerViewAdapterDemo.ViewHolder	viewHolder, final  int	position)
	{
		this.recyclerAdapter = recyclerAdapter;
		this.viewHolder = viewHolder;
		this.position = position;
	}

	public void onClick(View v)
	{
		// The callback is called without a null check, so it must be set before any click.
		recyclerAdapter.mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
	}
}
