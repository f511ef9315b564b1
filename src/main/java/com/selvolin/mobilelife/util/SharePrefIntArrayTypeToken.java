/*
 * Gson type token for int[]; the generic parameter, not the constructor argument, decides the type
 * Gson sees.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.reflect.TypeToken;

/**
	 * 获取int[]类型到数组的方法
	 */

class SharePrefIntArrayTypeToken extends TypeToken<int[]> {
		final SharePreferenceUtil sharePreferenceUtil;
		SharePrefIntArrayTypeToken(SharePreferenceUtil sharePreferenceUtil) {
			super();
			this.sharePreferenceUtil = sharePreferenceUtil;
		}
	}
