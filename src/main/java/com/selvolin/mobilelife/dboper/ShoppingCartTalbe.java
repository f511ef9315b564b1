/*
 * Keeps shopping-cart entries as rows of the ShoppingCart table, holding user id, family id and
 * SKU, and returns them as ShoppingCart objects. getInstance must be called first, because it sets
 * the static database handle that every other method uses; the handle comes from the dboper
 * DBHelper singleton. Each insert replaces any rows with the same SKU, so a SKU added only through
 * insert appears once. Every statement runs under one static lock.
 */
package com.selvolin.mobilelife.dboper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvolin.mobilelife.domain.ShoppingCart;
import com.selvolin.mobilelife.util.DataProvider;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartTalbe {
	public static final String TABLE = "ShoppingCart";

	private static ShoppingCartTalbe mInstance = null;
	private static SQLiteDatabase sdb;
	private final static Object mDBLock = new Object();

	public static ShoppingCartTalbe getInstance() {
		sdb = DBHelper.getInstance().getWritableDatabase();
		if (mInstance == null) {
			synchronized (ShoppingCartTalbe.class) {
				if (mInstance == null) {
					mInstance = new ShoppingCartTalbe();
				}
			}
		}
		return mInstance;
	}

	public void insert(ShoppingCart sc) {
		synchronized (mDBLock) {
			if (sc != null) {
				// mDBLock is already held here; deleteBySku reacquires it, which Java's reentrant
				// monitors allow without blocking. Because sku=? never matches null, entries with
				// a null SKU are never removed this way.
				deleteBySku(sc.getSku());
				sdb.execSQL(
					"insert into ShoppingCart ( userid,familyid,sku) values(?,?,?)",
					new Object[]{
							sc.getUserid(),
							sc.getFamilyid(),
							sc.getSku()
					}
				);
			}
		}
	}

	/**
	 * A null or empty list does nothing; for a list holding SKUs 1, 2, 1, the table ends with one
	 * row for SKU 1 (the last element) and one for SKU 2.
	 */
	public void insert(List<ShoppingCart> scs) {
		if (scs != null && scs.size() > 0) {
			for (ShoppingCart sc : scs) {
				insert(sc);
			}
		}
	}

	/**
	 * User and family ids are taken from DataProvider at call time; a null or empty SKU adds
	 * nothing.
	 */
	public void insertSKU(String sku) {
		if (sku != null && sku.length() > 0) {
			ShoppingCart sc = new ShoppingCart(
					DataProvider.getInstance().getUser_id(),
					DataProvider.getInstance().getFamily_id(),
					sku
			);
			insert(sc);
		}
	}

	public void deleteAll() {
		synchronized (mDBLock) {
			sdb.execSQL("delete from ShoppingCart", new Object[]{});
		}
	}

	public void deleteBySku(String sku) {
		synchronized (mDBLock) {
			sdb.execSQL("delete from ShoppingCart where sku=?", new String[]{sku});
		}
	}

	private ShoppingCart cursorToBean(Cursor cursor) {
		ShoppingCart sc = new ShoppingCart();
		sc.setId(cursor.getInt(cursor.getColumnIndex("id")));
		sc.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
		sc.setFamilyid(cursor.getString(cursor.getColumnIndex("familyid")));
		sc.setSku(cursor.getString(cursor.getColumnIndex("sku")));
		return sc;
	}

	public ArrayList<ShoppingCart> selectShoppingCarts() {
		ArrayList<ShoppingCart> shoppingcartlist = new ArrayList<ShoppingCart>();
		ShoppingCart shoppingCart = null;
		synchronized (mDBLock) {
			Cursor cursor = null;
			try {
				cursor = sdb.rawQuery("select * from ShoppingCart", new String[]{});
				// With no rows, the empty list is returned, and the finally block closes the
				// cursor.
				if (cursor == null || cursor.getCount() == 0) {
					return shoppingcartlist;
				}
				cursor.moveToFirst();
				do {
					shoppingCart = cursorToBean(cursor);
					shoppingcartlist.add(shoppingCart);
					// Stopping on isLast before moving on reads each row exactly once.
					if (cursor.isLast()) {
						break;
					}
					cursor.moveToNext();
				} while (true);
			} catch (Exception e) {
				// On failure the error is logged and whatever rows were already read are returned.
				Log.e(TABLE, "selectShoppingCarts failed", e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return shoppingcartlist;
	}

	public ShoppingCart selectShoppingCartBySKU(String sku) {
		ShoppingCart shoppingCart = null;
		synchronized (mDBLock) {
			Cursor cursor = null;
			try {
				cursor = sdb.rawQuery("select * from ShoppingCart where sku=?", new String[]{sku});
				// Only the first matching row is read; no match or an error yields null.
				if (cursor.moveToNext()) {
					shoppingCart = cursorToBean(cursor);
				}
			} catch (Exception e) {
				Log.e(TABLE, "selectShoppingCartBySKU failed", e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return shoppingCart;
	}
}
