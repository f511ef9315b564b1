package com.selvolin.mobilelife.domain;

/**
 * The result of one request to the U+ account service: like NetMessage, with the raw JSON text of
 * the reply as result.
 */
public class NetMessageUPlus {
	private int requestCode;
	private boolean ok;
	private int netCode;
	private String error;
	private String result;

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

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "NetMessageUPlus{requestCode=" + requestCode + ", ok=" + ok + ", netCode=" + netCode
				+ ", error=" + error + ", result=" + result + "}";
	}
}
