/*
 * Wraps one app-wide private SharedPreferences file with static typed get and set helpers, keyed
 * by the public constants below. The file is opened once when the class loads, using the context
 * held by MobileLifeApplication, so that context must be set before any ShareUtil member is used.
 * A list of integer ids is kept as a Java-serialized ArrayList, encoded in Base64 and stored as
 * one string. addWzBlIds reads that list through getWzBlIds, appends to it and rewrites it whole.
 */
package com.selvolin.mobilelife.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.selvolin.mobilelife.constant.MobileLifeApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class ShareUtil {
	/**
	 * SHARE_FILE_NAME is declared below, but it is a compile-time constant, so this forward
	 * reference sees its value and not null.
	 */
	private static final SharedPreferences preferences = MobileLifeApplication.mContext.getSharedPreferences(ShareUtil.SHARE_FILE_NAME,
			Context.MODE_PRIVATE);

	public static final String SHARE_FILE_NAME = "com.kangxin.e";

	//登录
	public static final String LOGIN_PASSWORD = "password";
	public static final String LOGIN_SAVE_PASSWORD = "a9";
	public static final String LOGIN_USER_ID = "userID";
	public static final String LOGIN_ACCESS_TOKEN = "accessToken";
	// 安装app初始化
	public static final String SHARE_INSTALL_INIT = "a1";
	// 更新通知提醒标记
	public static final String SHARE_UPGRADE_DATE = "a2";
	public static final String UPLOAD_WZ_BLIDS = "upload_wz_bl_ids";
	// 设置提醒
	public static final String SHARE_SETTING_TZ = "a3";
	// 设置振动
	public static final String SHARE_SETTING_ZD = "a4";
	// 设置声音
	public static final String SHARE_SETTING_SY = "a5";
	// 设置简述消息提醒
	public static final String SHARE_SETTING_JSXXTX = "a6";
	// 是否仅仅用wifi
	public static final String SHARE_SETTING_WIFI = "a7";
	public static final String SHARE_SETTING_SEE = "a8";
	public static final String MSG_TIME1 = "a001";
	public static final String MSG_TIME2 = "a002";
	// 设置中清除消息
	public static final String SHARE_SETTING_CLEAR_MSG = "s1";
	public static final String REFUSED_DOCTOR_ID = "refused_doctor_id";
	// 存储我家所有服务者的用户id
	public static final String MY_SERVERS_USER_ID = "serversUserId";

	public static void clearAll() {
		// Removes every key in the file, the login and settings entries included.
		preferences.edit().clear().commit();
	}

	public static boolean hasKey(String key) {
		return preferences.contains(key);
	}

	public static String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public static void setString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public static int getInt(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public static void setInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public static long getLong(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	public static void setLong(String key, long value) {
		preferences.edit().putLong(key, value).commit();
	}

	public static Boolean getBoolean(String key, Boolean defValue) {
		// The Boolean default is unboxed for getBoolean, so passing null throws
		// NullPointerException; setBoolean unboxes its value the same way.
		return preferences.getBoolean(key, defValue);
	}

	public static void setBoolean(String key, Boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	/**
	 * 追加一个 id，并把整个列表序列化后保存
	 */
	public static void addWzBlIds(int wzbl_id) {
		ArrayList<Integer> ids = getWzBlIds();
		// Duplicates are not filtered, so adding an id that is already present stores it twice; if
		// serialization fails, the stored list stays unchanged.
		ids.add(wzbl_id);

		ByteArrayOutputStream bo = null;
		ObjectOutputStream oo = null;
		try {
			// 序列化
			bo = new ByteArrayOutputStream();
			oo = new ObjectOutputStream(bo);
			oo.writeObject(ids);

			// Base64 DEFAULT output may contain line breaks; getWzBlIds decodes with the same
			// flag.
			String wzblids_str = new String(Base64
					.encode(bo.toByteArray(), Base64.DEFAULT));
			// 保存该序列化对象
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(UPLOAD_WZ_BLIDS, wzblids_str);
			editor.commit();
		} catch (IOException e) {

			e.printStackTrace();
		} finally {
			try {
				if (bo != null) {
					bo.close();
				}
				if (oo != null) {
					oo.close();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static ArrayList<Integer> getWzBlIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ByteArrayInputStream bi = null;
		ObjectInputStream oi = null;
		String wzblids_str = getString(UPLOAD_WZ_BLIDS, "");
		// With nothing stored, the decoded buffer is empty and the ObjectInputStream constructor
		// fails reading its header. The caught IOException leaves ids as the new empty list, and
		// corrupt data ends the same way.
		byte[] my_Buffer = Base64.decode(wzblids_str.getBytes(),
				Base64.DEFAULT);
		try {
			bi = new ByteArrayInputStream(my_Buffer);
			oi = new ObjectInputStream(bi);
			ids = (ArrayList<Integer>) oi.readObject();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				if (bi != null) {
					bi.close();
				}
				if (oi != null) {
					oi.close();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ids;
	}
}
