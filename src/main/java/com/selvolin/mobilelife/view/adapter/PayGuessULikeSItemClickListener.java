/*
 * When the row is clicked, fetches the PackageOneKeyBuyBeanNew at the stored position from the
 * PayGuessULikeAdapterS mratings list. The position is fixed at construction and must still be
 * inside the list, or the lookup throws.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;

class PayGuessULikeSItemClickListener implements View.OnClickListener {
	final  PayGuessULikeAdapterS	payGuessSAdapter;
	final  int	position;
	
	PayGuessULikeSItemClickListener(final  PayGuessULikeAdapterS	payGuessSAdapter, final  int	position)
	{
		this.payGuessSAdapter = payGuessSAdapter;
		this.position = position;
	}
	
	public void onClick(View v) {
		PackageOneKeyBuyBeanNew pokbbn =payGuessSAdapter. mratings.get(position);
	}
}
