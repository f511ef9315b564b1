package com.selvolin.mobilelife.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Text values kept in memory for the running app (e.g. the path of the new avatar).
 */
public class JsonData {
	private static JsonData instance;
	private final Map<String, String> memCache = new HashMap<String, String>();

	public static synchronized JsonData getApplication() {
		if (instance == null) {
			instance = new JsonData();
		}
		return instance;
	}

	public String getMemCache(String key) {
		return memCache.get(key);
	}

	public void setMemCache(String key, String value) {
		memCache.put(key, value);
	}
}
