/*
 * Relays the adapter's cart-increment callback to the Lookaround fragment, which updates its
 * shopping cart by n.
 */
package com.selvolin.mobilelife.ui.fragment;

import com.selvolin.mobilelife.adapters.LookAroundGoodsListAdapter;

class LookaroundIncrCartListener implements LookAroundGoodsListAdapter.OnIncrCartListener{
    final LookaroundFragment fragment;
    LookaroundIncrCartListener(LookaroundFragment fragment) {
        this.fragment= fragment;

    }
    @Override
    public void onIncr(int n) {
        fragment.updateShoppingCart(n);
    }
}
