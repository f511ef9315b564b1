/*
 * When the row is tapped, reads the PackageOneKeyBuyBeanNew at the stored position from the
 * adapter's mratings list. An out-of-range position throws IndexOutOfBoundsException.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;

class PayGuessULikeItemTapListener implements View.OnClickListener {
	final  PayGuessULikeAdapter	adapter;
	final  int	position;

	PayGuessULikeItemTapListener(final  PayGuessULikeAdapter	adapter, final  int	position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
			PackageOneKeyBuyBeanNew pokbb = adapter.mratings.get(position);
		}
}
