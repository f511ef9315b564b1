package com.selvolin.mobilelife.domain;

import android.os.Bundle;

/**
 * The result a fragment hands back to the one that started it for a result.
 */
public class FragmentResult {
	private int requestCode = -1;
	private int resultCode;
	private Bundle bundle;

	public int getRequestCode() {
		return requestCode;
	}

	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}
}
