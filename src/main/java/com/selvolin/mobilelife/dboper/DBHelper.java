package com.selvolin.mobilelife.dboper;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvolin.mobilelife.constant.ConstantUtil;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.util.MyLogUtil;

public class DBHelper extends SQLiteOpenHelper {
	public static DBHelper mInstance;

	/**
	 * Creates the helper once under the class lock. setNull() lets the next call build a new one.
	 */
	public static DBHelper getInstance() {
		if (mInstance == null) {//Double-Lock
			synchronized (DBHelper.class)
			{
				if (mInstance == null) {
					mInstance = new DBHelper();
				}
			}
		}
		return mInstance;
	}
	
	public static void setNull() {
		mInstance = null;
	}

	public DBHelper() {
		super(MobileLifeApplication.mContext, "MobileLife.db", null, ConstantUtil.DB_VERSION); // 数据库版本 （用来处理数据库升级,最小为1）
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		MyLogUtil.d("DBOpenHelperStatus--->onCreate");

		// IF NOT EXISTS lets onUpgrade rerun onCreate without failing on tables that already
		// exist.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + ShoppingCartTalbe.TABLE
				+ " (id integer primary key autoincrement, userid varchar, familyid varchar, sku varchar)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + MyFollowTalbe.TABLE
				+ " (id integer primary key autoincrement, userid varchar, familyid varchar, followtype varchar, sku varchar)");
		MyLogUtil.d("DBHelper--->ShoppingCartTalbe onCreate Finish");
	}

	/**
	 * dao.DBHelper keeps its table in the same file under the same version, so whichever helper
	 * opens the file second finds the version set and skips its onCreate; each open adds what is missing.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		MyLogUtil.d("DBOpenHelper--->onUpgrade");
		
		// A newer stored version is kept. Any other version change reruns onCreate, which only
		// adds missing tables.
		if (oldVersion > newVersion) {
			db.setVersion(oldVersion);
		} else {
			onCreate(db);
		}
	}

}
