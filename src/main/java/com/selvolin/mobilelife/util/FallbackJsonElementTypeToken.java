/*
 * Gson type token for JsonElement, used in ServerMessageListener's fallback parse of a response
 * body.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

class FallbackJsonElementTypeToken extends TypeToken<JsonElement> {
	final ServerMessageListener owner;

	FallbackJsonElementTypeToken(ServerMessageListener owner) {
		this.owner = owner;
	}
}
