package com.selvolin.mobilelife.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 采用SharedPreferences作为数据库存储，来存储搜索历史记录以及阻拦时间段等 轻量级存储，Key-Value型
 * 
 */
public class SPLightweightDBUtil {

	/**
	 * This is the preferences file name. Changing it opens a different store, and earlier saved
	 * values are no longer read.
	 */
	private static String sharedPreferencesName = "HangoutSearchDB_1";
	/**
	 * These fields are static, so every constructor call replaces them for all instances.
	 */
	private static SharedPreferences sharedPreferences = null;
	private static SharedPreferences.Editor editor = null;
	/**
	 * SPLightweightDBUtil单例对象
	 */
	static SPLightweightDBUtil spLightweightDBUtil = null;

	/**
	 * 获取SPLightweightDBUtil单例对象
	 * 
	 * @param context
	 *            应用程序上下文对象
	 * @return SPLightweightDBUtil
	 */
	public static SPLightweightDBUtil getInstance(Context context) {
		// Lazy and unsynchronized. Only the first caller's context is used; contexts passed on
		// later calls are ignored.
		if (spLightweightDBUtil == null)
			spLightweightDBUtil = new SPLightweightDBUtil(context);
		return spLightweightDBUtil;
	}

	/**
	 * 
	 * @param context
	 *            应用程序上下文对象
	 */
	public SPLightweightDBUtil(Context context) {
		sharedPreferences = context.getSharedPreferences(sharedPreferencesName,
				context.MODE_PRIVATE); // 在内部存储的sharedPre目录下，创建一个HangoutSearchDB_1.xml文件
		// One editor is reused by every write. Each write ends in commit(), which writes
		// synchronously and returns false on failure.
		editor = sharedPreferences.edit(); // 获得SharedPreferences轻量级存储的编辑器对象
	}

	/**
	 * 销毁SPLightweightDBUtil实例
	 */
	public void callDestory() {
		// The static fields and the singleton are cleared; the store name is kept so that the
		// next getInstance call opens the same store again.
		if (spLightweightDBUtil != null)
			spLightweightDBUtil = null;
		if (sharedPreferences != null)
			sharedPreferences = null;
		if (editor != null)
			editor = null;
	}

	/**
	 * 删除key键的数据
	 * 
	 * @param key
	 * @return
	 */
	public boolean remove(String key) {
		// Removing a key that is absent still commits.
		return editor.remove(key).commit();
	}

	/**
	 * 清空SharedPreferences存储里的所有数据
	 * 
	 * @return
	 */
	public boolean clearAll() {
		return editor.clear().commit();
	}

	/**
	 * 通过指定key键存储int型 value值
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public boolean saveIntData(String key, int value) {
		return editor.putInt(key, value).commit();
	}

	/**
	 * 通过key键获取int型 value值
	 * 
	 * @param key
	 * @param defValue
	 * @return
	 */
	public int getIntData(String key, int defValue) {
		return sharedPreferences.getInt(key, defValue);
	}

	/**
	 * 通过指定key键存储string型 value值
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public boolean saveStringData(String key, String value) {
		return editor.putString(key, value).commit();
	}

	/**
	 * 通过key键获取string型 value值
	 * 
	 * @param key
	 * @param defValue
	 * @return
	 */
	public String getStringData(String key, String defValue) {
		return sharedPreferences.getString(key, defValue);
	}

	/**
	 * 获取食品搜索历史数据
	 * 
	 * @return string类型的搜索历史内容字符串
	 */
	public String getFoodSearchHistory() {
		// Returns "" when no history has been saved.
		return getStringData("foodSearchHistory", "");
	}

	/**
	 * 存储食品搜索历史数据
	 * 
	 * @param foodSearchHistoryStr
	 *            string类型的搜索历史内容字符串
	 */
	public void saveFoodSearchHistory(String foodSearchHistoryStr) {
		// The boolean result of commit is dropped, so the caller cannot see a failed write.
		saveStringData("foodSearchHistory",
				foodSearchHistoryStr);
	}

	/**
	 * 清空食品搜索历史数据
	 */
	public void clearFoodSearchHistory() {
		remove("foodSearchHistory");
	}

	/**
	 * 获取店铺搜索历史数据
	 * 
	 * @return string类型的搜索历史内容字符串
	 */
	public String getShopSearchHistory() {
		return getStringData("shopSearchHistory", "");
	}

	/**
	 * 存储店铺搜索历史数据
	 * 
	 * @param foodSearchHistoryStr
	 *            string类型的搜索历史内容字符串
	 */
	public void saveShopSearchHistory(String foodSearchHistoryStr) {
		saveStringData("shopSearchHistory",
				foodSearchHistoryStr);
	}

	/**
	 * 清空店铺搜索历史数据
	 */
	public void clearShopSearchHistory() {
		remove("shopSearchHistory");
	}

	/**
	 * 保存阻拦时间段开始
	 * 
	 * @param noitceintentPara
	 */
	public void saveBlockSettingsFrom(String noitceintentPara) {
		saveStringData("BlockSettingsFrom", noitceintentPara);
	}

	/**
	 * 保存阻拦时间段结束
	 * 
	 * @param noitceintentPara
	 */
	public void saveBlockSettingsTo(String noitceintentPara) {
		saveStringData("BlockSettingsTo", noitceintentPara);
	}

	/**
	 * 获取阻拦时间段开始
	 * 
	 * @return
	 */
	public String getBlockSettingsFrom() {
		// Values are stored as strings. When nothing is saved, "22" is returned.
		return getStringData("BlockSettingsFrom",
				"22");
	}

	/**
	 * 获取阻拦时间段结束
	 * 
	 * @return
	 */
	public String getBlockSettingsTo() {
		// Stored as a string. When nothing is saved, "7" is returned.
		return getStringData("BlockSettingsTo",
				"7");
	}
}
