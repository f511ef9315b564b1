/*
 * Keeps followed items as rows of the MyFollow table, holding user id, family id, follow type and
 * SKU, and returns them as MyFollow objects. getInstance must be called first, because it sets the
 * static database handle that every other method uses; the handle comes from the dboper DBHelper
 * singleton. Each insert deletes rows with the same SKU before writing, so a SKU written only
 * through insert has at most one row. All statements run under one static lock.
 */
package com.selvolin.mobilelife.dboper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvolin.mobilelife.domain.MyFollow;
import com.selvolin.mobilelife.enumbean.FollowType;
import com.selvolin.mobilelife.util.DataProvider;

import java.util.ArrayList;
import java.util.List;

public class MyFollowTalbe {
	public static final String TABLE = "MyFollow";

	private static MyFollowTalbe mInstance = null;
	private static SQLiteDatabase sdb;
	private final static Object mDBLock = new Object();

	public static MyFollowTalbe getInstance() {
		sdb = DBHelper.getInstance().getWritableDatabase();
		if (mInstance == null) {
			synchronized (MyFollowTalbe.class) {
				if (mInstance == null) {
					mInstance = new MyFollowTalbe();
				}
			}
		}
		return mInstance;
	}

	public void insert(MyFollow myfollow) {
		synchronized (mDBLock) {
			if (myfollow != null) {
				// deleteBySku takes mDBLock again while it is already held; Java monitors are
				// reentrant, so this does not block. A null SKU matches nothing under sku=?, so
				// rows with a null SKU are never replaced.
				deleteBySku(myfollow.getSku());
				sdb.execSQL("insert into MyFollow ( userid,familyid,followtype,sku) values(?,?,?,?)",
						new Object[]{
								myfollow.getUserid(),
								myfollow.getFamilyid(),
								myfollow.getFollowType(),
								myfollow.getSku()
						});
			}
		}
	}

	/**
	 * A null or empty list does nothing. Each element locks on its own, and of two elements
	 * sharing a SKU only the later one remains.
	 */
	public void insert(List<MyFollow> myfollows) {
		if (myfollows != null && myfollows.size() > 0) {
			for (MyFollow mf : myfollows) {
				insert(mf);
			}
		}
	}

	/**
	 * User and family ids come from DataProvider. A null or empty SKU writes nothing; otherwise
	 * followtype must be non-null.
	 */
	public void insertSKU(FollowType followtype, String sku) {
		if (sku != null && sku.length() > 0) {
			MyFollow myfollow = new MyFollow(
					DataProvider.getInstance().getUser_id(),
					DataProvider.getInstance().getFamily_id(),
					followtype.getValue(),
					sku
					);
			insert(myfollow);
		}
	}

	public void deleteAll() {
		synchronized (mDBLock) {
			sdb.execSQL("delete from MyFollow", new Object[]{});
		}
	}

	public void deleteBySku(String sku) {
		synchronized (mDBLock) {
			sdb.execSQL("delete from MyFollow where sku=?", new String[]{sku});
		}
	}

	private MyFollow cursorToBean(Cursor cursor) {
		MyFollow mf = new MyFollow();
		mf.setId(cursor.getInt(cursor.getColumnIndex("id")));
		mf.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
		mf.setFamilyid(cursor.getString(cursor.getColumnIndex("familyid")));
		mf.setFollowType(cursor.getInt(cursor.getColumnIndex("followtype")));
		mf.setSku(cursor.getString(cursor.getColumnIndex("sku")));
		return mf;
	}

	public ArrayList<MyFollow> selectMyFollows() {
		ArrayList<MyFollow> myfollowlist = new ArrayList<MyFollow>();
		MyFollow myFollow = null;
		synchronized (mDBLock) {
			Cursor cursor = null;
			try {
				cursor = sdb.rawQuery(
						"select * from MyFollow", new String[]{});
				// An empty table returns the empty list; the finally block still closes the cursor
				// on this early return.
				if (cursor == null || cursor.getCount() == 0) {
					return myfollowlist;
				}
				cursor.moveToFirst();
				do {
					myFollow = cursorToBean(cursor);
					myfollowlist.add(myFollow);
					// isLast is checked before advancing, so a table of n rows yields n objects in
					// cursor order.
					if (cursor.isLast()) {
						break;
					}
					cursor.moveToNext();
				} while (true);
			} catch (Exception e) {
				// A failure partway through reading is logged, and the rows collected so far are
				// still returned.
				Log.e(TABLE, "selectMyFollows failed", e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return myfollowlist;
	}

	public MyFollow selectMyFollowBySKU(String sku) {
		MyFollow myFollow = null;
		synchronized (mDBLock) {
			Cursor cursor = null;
			try {
				cursor = sdb.rawQuery(
						"select * from MyFollow where sku=?", new String[]{sku});
				// Only the first matching row is used; no match, or a failure while reading, gives
				// null.
				if (cursor.moveToNext()) {
					myFollow = cursorToBean(cursor);
				}
			} catch (Exception e) {
				Log.e(TABLE, "selectMyFollowBySKU failed", e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return myFollow;
	}
}
