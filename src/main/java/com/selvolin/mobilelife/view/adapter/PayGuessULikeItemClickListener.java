/*
 * When the row is clicked, fetches the PackageOneKeyBuyBeanNew at the stored position from the
 * adapter's mratings list. A position outside the list throws IndexOutOfBoundsException.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;

class PayGuessULikeItemClickListener implements View.OnClickListener {
	final  PayGuessULikeAdapter	adapter;
	final  int	position;

	PayGuessULikeItemClickListener(final  PayGuessULikeAdapter	adapter, final  int	position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
			PackageOneKeyBuyBeanNew pokbb = adapter.mratings.get(position);
		}
}
