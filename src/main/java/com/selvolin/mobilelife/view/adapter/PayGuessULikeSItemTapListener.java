/*
 * When the row is tapped, reads the PackageOneKeyBuyBeanNew at the stored position from the
 * PayGuessULikeAdapterS mratings list. A position outside the list throws
 * IndexOutOfBoundsException.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;

class PayGuessULikeSItemTapListener implements View.OnClickListener {
	final  PayGuessULikeAdapterS	payGuessSAdapter;
	final  int	position;
	
	PayGuessULikeSItemTapListener(final  PayGuessULikeAdapterS	payGuessSAdapter, final  int	position)
	{
		this.payGuessSAdapter = payGuessSAdapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		PackageOneKeyBuyBeanNew pokbbn =payGuessSAdapter. mratings.get(position);
	}
}
