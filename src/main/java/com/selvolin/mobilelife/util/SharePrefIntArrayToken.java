/*
 * Gson type token capturing int[], so Gson can convert JSON to and from an int array.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.reflect.TypeToken;

class SharePrefIntArrayToken extends TypeToken<int[]>{
		final SharePreferenceUtil sharePreferenceUtil;
		SharePrefIntArrayToken(SharePreferenceUtil sharePreferenceUtil){
			super();
			this.sharePreferenceUtil = sharePreferenceUtil;
		}
	}
