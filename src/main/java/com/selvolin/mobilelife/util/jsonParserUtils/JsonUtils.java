package com.selvolin.mobilelife.util.jsonParserUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the JSON text of replies into beans (Gson) and request bodies into org.json objects.
 */
public class JsonUtils {
	private static final Gson gson = new Gson();

	/** The bean the JSON object stands for, or null if the text is not one. */
	public static <T> T getBean(String json, Class<T> cls) {
		try {
			return gson.fromJson(json, cls);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** The bean under key in the JSON object; a null key reads the whole object. */
	public static <T> T getBean(String json, String key, Class<T> cls) {
		if (key == null) {
			return getBean(json, cls);
		}
		JsonElement element = member(json, key);
		return element == null ? null : gson.fromJson(element, cls);
	}

	/** The beans of the JSON array; an empty list if the text is not an array. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getBeanList(String json, Class<T> cls) {
		try {
			List<T> list = (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
			return list == null ? new ArrayList<T>() : list;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			return new ArrayList<T>();
		}
	}

	/** The beans of the array under key in the JSON object; an empty list if there is none. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getBeanList(String json, String key, Class<T> cls) {
		JsonElement element = member(json, key);
		if (element == null || !element.isJsonArray()) {
			return new ArrayList<T>();
		}
		return (List<T>) gson.fromJson(element, TypeToken.getParameterized(List.class, cls).getType());
	}

	public static JSONObject getJSONObjectByJSONString(String json) {
		try {
			return new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static JSONArray getJSONArrayByJSONString(String json) {
		try {
			return new JSONArray(json);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getJSONStringByJSONObject(JSONObject json) {
		return json == null ? null : json.toString();
	}

	private static JsonElement member(String json, String key) {
		try {
			JsonElement root = JsonParser.parseString(json);
			if (!root.isJsonObject()) {
				return null;
			}
			JsonElement element = root.getAsJsonObject().get(key);
			return element == null || element.isJsonNull() ? null : element;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}
}
