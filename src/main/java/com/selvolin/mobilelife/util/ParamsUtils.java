/*
 * Builds a new JSONObject on each call holding DataProvider's verify_info value; if put throws,
 * the object is still returned without that key.
 */
package com.selvolin.mobilelife.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request参数对象帮助类
 * 
 */

public class ParamsUtils {

	/**
	 * 创建请求参数公共部分
	 * 
	 * @return
	 */
	public static JSONObject getParams() {
		JSONObject Params = new JSONObject();
		try {
			Params.put("verify_info", DataProvider.verifyInfoJSON);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Params;
	}

}
