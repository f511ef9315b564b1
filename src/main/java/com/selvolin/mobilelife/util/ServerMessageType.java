/*
 * Gson type token describing ServerMessage, holding a reference to the listener that creates it.
 */
package com.selvolin.mobilelife.util;

import com.google.gson.reflect.TypeToken;
import com.selvolin.mobilelife.domain.ServerMessage;

class ServerMessageType extends TypeToken<ServerMessage> {
    final ServerMessageListener2 listener;

    ServerMessageType(ServerMessageListener2 listener) {
        super();
        this.listener = listener;
    }
}
