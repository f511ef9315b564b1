package com.selvolin.mobilelife.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvolin.mobilelife.constant.ConstantUtil;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.util.MyLogUtil;

/**
 * [用于创建数据库]
 */
public class DBHelper extends SQLiteOpenHelper {
	public static DBHelper mInstance;

	/**
	 * Builds the helper on first use. After setNull(), the next call builds a fresh one.
	 */
	public static DBHelper getInstance() {
		if (mInstance == null) {
			mInstance = new DBHelper();
		}
		return mInstance;
	}
	
	public static void setNull() {
		mInstance = null;
	}

	/**
	 * Reads MobileLifeApplication.mContext at construction, so it must already be set.
	 */
	public DBHelper() {
		super(
			MobileLifeApplication.mContext,
			"MobileLife.db", // 数据库名字
			null,
			ConstantUtil.DB_VERSION // 数据库版本 （用来处理数据库升级,最小为1）
		);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		MyLogUtil.d("DBOpenHelper--->onCreate");

		// 用户（登陆者）信息表
		db.execSQL("CREATE TABLE IF NOT EXISTS user (Token varchar(500), Role integer,  Id integer,  ProfilePicture varchar(100),  MobileNumber varchar(100),  DisplayName varchar(100))");
	}

	/**
	 * dboper.DBHelper keeps its tables in the same file under the same version, so whichever helper
	 * opens the file second finds the version set and skips its onCreate; each open adds what is missing.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		MyLogUtil.d("DBOpenHelper--->onUpgrade");

		// A stored version above the code's version is kept. Upgrades change no tables.
		if (oldVersion > newVersion) {
			db.setVersion(oldVersion);
		}
	}
}
