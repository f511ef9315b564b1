package com.selvolin.mobilelife.domain;

import com.google.gson.JsonElement;

/**
 * The result of one network request as handed to NetWorkCallBackListener: the request code it was
 * sent with, whether it succeeded, the server's code and message, and the envelope's data.
 */
public class NetMessage {
	private int requestCode;
	private boolean ok;
	private int netCode;
	private String error;
	private JsonElement result;

	public int getRequestCode() {
		return requestCode;
	}

	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}

	public boolean getOk() {
		return ok;
	}

	public void setOk(boolean ok) {
		this.ok = ok;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public JsonElement getResult() {
		return result;
	}

	public void setResult(JsonElement result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "NetMessage{requestCode=" + requestCode + ", ok=" + ok + ", netCode=" + netCode
				+ ", error=" + error + ", result=" + result + "}";
	}
}
