/*
 * Keeps fragment instances across configuration changes by enabling retain-instance right after
 * the base onCreate.
 */
package com.selvolin.mobilelife.ui.base;

import android.os.Bundle;

/**
 * 配置改变（比如横竖屏切换）时保留Fragment实例，不随Activity重建。
 */
public abstract class BaseRetainFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

}
