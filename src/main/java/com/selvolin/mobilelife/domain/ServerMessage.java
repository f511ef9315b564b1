/*
 * Reads a server reply as read-only data. data stays an undecoded Gson JsonElement, so one
 * envelope type serves every reply, and whoever reads data decides what shape to give it.
 */
package com.selvolin.mobilelife.domain;

import com.google.gson.JsonElement;

/**
 * The server's response envelope: {ok, code, message, data}.
 */
public class ServerMessage {
	private boolean ok;
	private int code;
	private String message;
	private JsonElement data;

	public boolean isOk() {
		return ok;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public JsonElement getData() {
		return data;
	}

	@Override
	public String toString() {
		// data is printed through JsonElement.toString, that is, its JSON text, which can be long.
		return "ServerMessage{ok=" + ok + ", code=" + code + ", message=" + message + ", data=" + data + "}";
	}
}
