/*
 * Gson type token capturing String[], giving Gson the array type at runtime despite erasure.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.reflect.TypeToken;

class SharePrefStringArrayToken extends TypeToken<String[]> {
		final SharePreferenceUtil sharePreferenceUtil;
		SharePrefStringArrayToken(SharePreferenceUtil sharePreferenceUtil){
			super();
			this.sharePreferenceUtil = sharePreferenceUtil;
		}
	}
