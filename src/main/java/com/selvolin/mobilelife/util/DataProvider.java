package com.selvolin.mobilelife.util;

import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.AppBean;
import com.selvolin.mobilelife.domain.DeviceBean;
import com.selvolin.mobilelife.domain.VerifyInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The session data the requests carry: the verify_info block (set by
 * MobileLifeApplication.setAPPandDeviceInfo), the logged-in user and the access token. The user and
 * token start from what SharePreferenceUtil kept from the last log-in.
 */
public class DataProvider {
	public static AppBean app;
	public static DeviceBean device;
	public static VerifyInfo verifyInfo;
	public static JSONObject verifyInfoJSON;

	private static DataProvider instance;

	private String user_id;
	private String access_token;
	private String token_type;
	private String client_secret;
	private String family_id;
	private final String uuid = UUID.randomUUID().toString();

	private DataProvider() {
		SharePreferenceUtil sp = MobileLifeApplication.getInstance().getSpUtil();
		user_id = sp.getUserId();
		access_token = sp.getAccessToken();
		token_type = sp.getTokenType();
		client_secret = sp.getClintSecret();
	}

	public static synchronized DataProvider getInstance() {
		if (instance == null) {
			instance = new DataProvider();
		}
		return instance;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public String getToken_type() {
		return token_type;
	}

	public void setToken_type(String token_type) {
		this.token_type = token_type;
	}

	public void setClient_secret(String client_secret) {
		this.client_secret = client_secret;
	}

	public String getFamily_id() {
		return family_id;
	}

	/** This installation's id, which keys the cart of a user who has not logged in. */
	public String getUuid() {
		return uuid;
	}

	/** The "Authorization: <token_type> <access_token>" header. */
	public Map<String, String> getHeaderAuthorization() {
		Map<String, String> header = new HashMap<String, String>();
		header.put("Authorization", token_type + " " + access_token);
		return header;
	}
}
