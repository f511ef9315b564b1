/*
 * Runnable that asks its AddressActivityBase to run doNetWork2 with the fixed argument 2.
 */
package com.selvolin.mobilelife.ui.activities;

class AddressActivityBaseLoadRunnable implements Runnable {
	/**
	 * Activity whose doNetWork2 is called each time this runnable runs.
	 */
	final AddressActivityBase base;

	AddressActivityBaseLoadRunnable(AddressActivityBase base) {
		this.base = base;
	}

	@Override
	public void run() {
		base.doNetWork2(2);
	}
}
