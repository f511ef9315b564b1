/*
 * Collects the running app's package name, display label and version name, together with a given
 * user id, at construction; the class has no getters.
 */
package com.selvolin.mobilelife.domain;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app part of verify_info: which app, which version, for which user.
 */
public class AppBean {
	private String app_name;
	private String app_package;
	private String app_version;
	private String user_id;

	public AppBean(Context context, String userId) {
		app_package = context.getPackageName();
		app_name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(app_package, 0);
			app_version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		user_id = userId;
	}
}
