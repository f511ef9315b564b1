/*
 * Gson type token for ServerMessage, used by the string response listener; the named subclass lets
 * Gson read the type from its generic superclass.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.reflect.TypeToken;
import com.selvolin.mobilelife.domain.ServerMessage;

class ServerMessageStringTypeToken extends
			TypeToken<ServerMessage> {
		final NetStringResponseListener netStringResponseListener;

		ServerMessageStringTypeToken(
				NetStringResponseListener netStringResponseListener) {
			super();
			this.netStringResponseListener = netStringResponseListener;
		}
	}
