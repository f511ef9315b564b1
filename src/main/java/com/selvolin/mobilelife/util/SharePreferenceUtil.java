/*
 * Persists login, token, user-profile and notification settings in a private SharedPreferences
 * file whose name the caller chooses, with one typed getter and setter per key. String getters
 * return an empty string and boolean getters return false when a key was never written. Node id
 * and node name arrays are stored as JSON text through Gson, one string entry each. Every setter
 * writes through the single editor made in the constructor and commits at once, so the value is on
 * disk before the setter returns.
 */
package com.selvolin.mobilelife.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharePreferenceUtil {
	/**
	 * Each getter and setter pair must use the same key constant; changing a string here hides
	 * values already stored under the old key.
	 */
	private static final String CLINT_SECRET_KEY = "client_secret";
	private static final String CLINT_ID_KEY = "client_id";
	private static final String ACCESS_TOKEN_KEY = "access_token";
	private static final String TOKEN_TYPE_KEY = "token_type";
	private static final String USER_ID = "user_id";
	private static final String USER_NAME = "user_name";
	private static final String USER_PHONE = "user_phone";
	private static final String USER_HEAD_URL = "user_head_url";
	private static final String LOGIN_USER_ID = "login_user_id";
	private static final String LOGIN_PASSWORD = "login_password";
	private static final String LOGIN_SAVE_PASSWORD = "login_save_password";
	private static final String NODEIDS = "node_ids";
	private static final String NODE_NAMES = "node_names";
	private static final String MESSAGE_NOTIFY_KEY = "message_notify";

	private SharedPreferences sp;
	/**
	 * Created once and shared by every setter instead of a new editor per write.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * Instances built with the same name read and write the same file.
	 */
	public SharePreferenceUtil(Context context, String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	public void setClintId(String clintId) {
		editor.putString(CLINT_ID_KEY, clintId);
		// commit() writes synchronously; its success flag is ignored here and in the other
		// setters.
		editor.commit();
	}

	public boolean getLoginSavePassword() {
		return sp.getBoolean(LOGIN_SAVE_PASSWORD, false);
	}

	public void setLoginSavePassword(boolean loginSavePassword) {
		editor.putBoolean(LOGIN_SAVE_PASSWORD, loginSavePassword);
		editor.commit();
	}

	public String getUserId() {
		return sp.getString(USER_ID, "");
	}

	public void setUserId(String userId) {
		editor.putString(USER_ID, userId);
		editor.commit();
	}

	public String getLoginUserId() {
		return sp.getString(LOGIN_USER_ID, "");
	}

	public void setLoginUserId(String userName) {
		editor.putString(LOGIN_USER_ID, userName);
		editor.commit();
	}

	public String getLoginPassword() {
		return sp.getString(LOGIN_PASSWORD, "");
	}

	public void setLoginPassword(String userPassword) {
		editor.putString(LOGIN_PASSWORD, userPassword);
		editor.commit();
	}

	public String getClintId() {
		return sp.getString(CLINT_ID_KEY, "");
	}

	public void setClintSecret(String secret) {
		editor.putString(CLINT_SECRET_KEY, secret);
		editor.commit();
	}

	public String getClintSecret() {
		return sp.getString(CLINT_SECRET_KEY, "");
	}

	public void setAccessToken(String token) {
		editor.putString(ACCESS_TOKEN_KEY, token);
		editor.commit();
	}

	public String getAccessToken() {
		return sp.getString(ACCESS_TOKEN_KEY, "");
	}

	public void setTokenType(String token) {
		editor.putString(TOKEN_TYPE_KEY, token);
		editor.commit();
	}

	public String getTokenType() {
		return sp.getString(TOKEN_TYPE_KEY, "");
	}

	public void setUserName(String name) {
		editor.putString(USER_NAME, name);
		editor.commit();
	}

	public String getUserName() {
		return sp.getString(USER_NAME, "");
	}

	public void setUserPhone(String phone) {
		editor.putString(USER_PHONE, phone);
		editor.commit();
	}

	public String getUserPhone() {
		return sp.getString(USER_PHONE, "");
	}

	public void setUserHeadUrl(String headUrl) {
		editor.putString(USER_HEAD_URL, headUrl);
		editor.commit();
	}

	public String getUserHeadUrl() {
		return sp.getString(USER_HEAD_URL, "");
	}

	public int[] getNodeids() {
		// The "[]" default makes a missing key read back as an empty array rather than null, so
		// callers can iterate without a check.
		String nodenamesstring = sp.getString(NODEIDS, "[]");
		Gson gson = new Gson();
		SharePrefIntArrayToken sharepreftoken = new SharePrefIntArrayToken(
				this);
		// Gson is given the array type from the helper object's getType(); for example, the stored
		// text "[3,7]" yields {3, 7}.
		int[] nodeids = gson.fromJson(nodenamesstring,
				sharepreftoken.getType());
		return nodeids;
	}

	public void setNodeids(int[] nodeids) {
		Gson gson = new Gson();
		SharePrefIntArrayTypeToken sharepreftoken = new SharePrefIntArrayTypeToken(
				this);
		// The array becomes JSON text, so {3, 7} is stored as "[3,7]", the form getNodeids parses
		// back.
		String nodenamesstring = gson.toJson(nodeids, sharepreftoken.getType());
		editor.putString(NODEIDS, nodenamesstring);
		editor.commit();
	}

	public String[] getNodeNames() {
		// An unset list reads back as a zero-length array, as in getNodeids.
		String nodenamesstring = sp.getString(NODE_NAMES, "[]");
		Gson gson = new Gson();
		SharePrefStringArrayToken sharepreftoken = new SharePrefStringArrayToken(
				this);
		String[] nodenames = gson.fromJson(nodenamesstring,
				sharepreftoken.getType());
		return nodenames;
	}

	public void setNodeNames(String[] nodenames) {
		Gson gson = new Gson();
		SharePrefStringArrayTypeToken sharepreftoken = new SharePrefStringArrayTypeToken(
				this);
		// Names are stored as a JSON string array such as ["a","b"]; Gson escapes quotes inside
		// names, so they read back intact.
		String nodenamesstring = gson.toJson(nodenames,
				sharepreftoken.getType());
		editor.putString(NODE_NAMES, nodenamesstring);
		editor.commit();
	}

	public boolean getMsgNotify() {
		return sp.getBoolean(MESSAGE_NOTIFY_KEY, false);
	}

	public void setMsgNotify(boolean notify) {
		editor.putBoolean(MESSAGE_NOTIFY_KEY, notify);
		editor.commit();
	}

}
