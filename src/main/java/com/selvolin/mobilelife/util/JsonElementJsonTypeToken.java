/*
 * Gson type token capturing JsonElement; the JSON response listener uses it to parse a whole reply
 * as a generic JSON tree.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

class JsonElementJsonTypeToken extends
			TypeToken<JsonElement> {

		final NetJsonResponseListener netJsonResponseListener;

		JsonElementJsonTypeToken(
				NetJsonResponseListener netJsonResponseListener) {
			super();
			this.netJsonResponseListener = netJsonResponseListener;
		}
	}
