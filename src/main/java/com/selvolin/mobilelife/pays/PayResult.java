/*
 * Splits Alipay's result string on ";" and keeps the status and result values; empty input leaves
 * both null.
 */
package com.selvolin.mobilelife.pays;

import android.text.TextUtils;

/**
 * Alipay's answer, "resultStatus={..};memo={..};result={..}", split into its parts. Status 9000
 * means paid.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String part : rawResult.split(";")) {
			// resultStatus is tested first because it also starts with "result".
			if (part.startsWith("resultStatus")) {
				resultStatus = value(part, "resultStatus");
			} else if (part.startsWith("result")) {
				result = value(part, "result");
			}
		}
	}

	private String value(String part, String key) {
		String prefix = key + "={";
		// Takes the text between "key={" and the last "}", so "resultStatus={9000}" gives "9000".
		return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
