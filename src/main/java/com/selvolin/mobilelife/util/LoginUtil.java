package com.selvolin.mobilelife.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks of what the user types on the account screens, and the headers of the U+ account
 * service's requests.
 */
public class LoginUtil {

	/** A mainland mobile number: 11 digits starting with 1. */
	public static boolean isMobile(String phone) {
		return phone != null && phone.matches("1\\d{10}");
	}

	/** A password of 6 to 20 letters, digits or symbols, no blanks. */
	public static boolean isPassword(String password) {
		return password != null && password.matches("\\S{6,20}");
	}

	/** A verification code: 4 to 6 digits. */
	public static boolean isCheckCode(String code) {
		return code != null && code.matches("\\d{4,6}");
	}

	/**
	 * The U+ request headers: the access token of the last U+ log-in, the timestamp, and the
	 * SHA-256 signature of body and timestamp.
	 */
	public static Map<String, String> getUPlusHeaderAuthorization(String body, long timestamp) {
		Map<String, String> header = new HashMap<String, String>();
		header.put("accessToken", ShareUtil.getString(ShareUtil.LOGIN_ACCESS_TOKEN, ""));
		header.put("timestamp", String.valueOf(timestamp));
		header.put("sign", sha256(body + timestamp));
		header.put("Content-Type", "application/json;charset=UTF-8");
		return header;
	}

	private static String sha256(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
