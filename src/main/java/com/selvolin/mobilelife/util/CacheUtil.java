package com.selvolin.mobilelife.util;

import com.selvolin.mobilelife.dao.UserDao;
import com.selvolin.mobilelife.domain.User;

/**
 * The user kept on the device (UserDao's user table), read once and then kept in memory.
 */
public class CacheUtil {
	private static User user;

	public static User getUser() {
		if (user == null) {
			user = UserDao.getInstance().getUser();
		}
		if (user == null) {
			// Nothing stores a user in the table: its callers then keep the profile (the avatar's
			// path) here, starting with none.
			user = new User(null, 0, 0, "", "", "");
		}
		return user;
	}
}
