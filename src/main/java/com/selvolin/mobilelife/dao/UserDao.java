/*
 * Saves the signed-in user's token, role and profile fields as rows of the user table and reads
 * them back as User objects. getInstance must be called first, because it sets the static database
 * handle that the other methods use; the handle comes from the dao DBHelper singleton. All
 * statements run under one static lock, so calls from different threads run one at a time.
 */
package com.selvolin.mobilelife.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvolin.mobilelife.domain.User;
import com.selvolin.mobilelife.util.MyLogUtil;

/**
 * [User(保存用户信息)dao]
 */
public class UserDao {
	public static final String TABLE = "user";
	private static UserDao mInstance = null;
	private static SQLiteDatabase sdb;
	private final static Object mDBLock = new Object();

	public static UserDao getInstance() {
		// Assigned on every call, so after DBHelper.setNull the next getInstance switches to the
		// new helper's database.
		sdb = DBHelper.getInstance().getWritableDatabase();
		if (mInstance == null) {
			mInstance = new UserDao();
		}
		return mInstance;
	}

	public void save(User user) {
		synchronized (mDBLock) {
			// 存到数据表
			MyLogUtil.e("save");
			sdb.execSQL(
				"insert into " + TABLE + " ( Token , Role, Id , ProfilePicture , MobileNumber,DisplayName) values(?,?,?,?,?,?)",
				new Object[]{
						user.getToken(),
						user.getRole(),
						user.getProfile().getId(),
						user.getProfile().getProfilePicture(),
						user.getProfile().getMobileNumber(),
						user.getProfile().getDisplayName()
				}
			);
		}
	}

	public void update(User user) {
		// delete and save each take the lock on their own: the table is emptied, then the single
		// new row is written, and another locked call can run between the two.
		delete();
		save(user);
		Log.v("Token->", "" + (user.getToken() != null));
	}

	public void delete() {
		synchronized (mDBLock) {
			sdb.execSQL("delete from " + TABLE, new Object[]{});
		}
	}

	private User cursorToBean(Cursor cursor) {
		return new User(
				cursor.getString(cursor.getColumnIndex("Token")),
				cursor.getInt(cursor.getColumnIndex("Role")),
				cursor.getInt(cursor.getColumnIndex("Id")),
				cursor.getString(cursor.getColumnIndex("ProfilePicture")),
				cursor.getString(cursor.getColumnIndex("MobileNumber")),
				cursor.getString(cursor.getColumnIndex("DisplayName"))
		);
	}

	public User getUser() {
		synchronized (mDBLock) {
			Cursor cursor = sdb.rawQuery("select * from " + TABLE, new String[]{});
			User user = null;
			// Only the first row is turned into a User; an empty table gives null.
			if (cursor.moveToNext()) {
				user = cursorToBean(cursor);
			}
			cursor.close();
			return user;
		}
	}

	public User getUserById(String userId) {
		synchronized (mDBLock) {
			// The parameter is matched against the Token column, not the Id column.
			Cursor cursor = sdb.rawQuery("select * from " + TABLE + " where token=?", new String[]{userId});
			User user = null;
			if (cursor.moveToNext()) {
				user = cursorToBean(cursor);
			}
			cursor.close();
			return user;
		}
	}
}
