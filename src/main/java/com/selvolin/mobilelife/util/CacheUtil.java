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
		return user;
	}
}
