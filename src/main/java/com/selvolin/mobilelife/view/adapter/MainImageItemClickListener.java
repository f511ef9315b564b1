/*
 * Maps a click on an image page to an advert in the adapter's list, so that positions past the end
 * of the list wrap around.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.Shop1advert_listBeanNew;

class MainImageItemClickListener implements View.OnClickListener {
	final  MainImageAdapter	adapter;
	final  int	position;
	
	MainImageItemClickListener(final  MainImageAdapter	adapter, final  int	position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		
		// Example: with 3 adverts, position 7 reads index 1. An empty list makes the modulo throw
		// ArithmeticException.
		Shop1advert_listBeanNew	sbn =adapter. list.get(position%adapter. list.size());
	}
}
