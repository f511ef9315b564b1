/*
 * Gson type token capturing JsonElement, used by the string response listener when the reply text
 * is not read as a ServerMessage.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

class JsonElementStringTypeToken extends
			TypeToken<JsonElement> {

		final NetStringResponseListener netStringResponseListener;

		JsonElementStringTypeToken(
				NetStringResponseListener netStringResponseListener) {
			super();
			this.netStringResponseListener = netStringResponseListener;
		}
	}
