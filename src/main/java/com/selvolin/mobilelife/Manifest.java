/*
 * Holds the app's custom permission string as a compile-time constant.
 */
package com.selvolin.mobilelife;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String JPUSH_MESSAGE="com.selvolin.mobilelife.permission.JPUSH_MESSAGE";
	}
}
