/*
 * Gson type token for ServerMessage, used by ServerMessageListener to parse each response body.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.reflect.TypeToken;
import com.selvolin.mobilelife.domain.ServerMessage;

class ServerMessageTypeToken extends TypeToken<ServerMessage> {
	final ServerMessageListener owner;

	ServerMessageTypeToken(ServerMessageListener owner) {
		this.owner = owner;
	}
}
