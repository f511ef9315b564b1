/*
 * Gson type token that captures JsonElement as a runtime Type and holds its ServerMessageListener2
 * owner.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

class JsonElementTypeToken extends TypeToken<JsonElement> {
	final ServerMessageListener2 owner;

	JsonElementTypeToken(ServerMessageListener2 owner) {
		this.owner = owner;
	}
}
