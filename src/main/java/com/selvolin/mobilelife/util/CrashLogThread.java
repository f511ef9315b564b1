/*
 * Thread that, once started, hands its one throwable to CrashHandler.saveCrashInfoToFile, so the
 * crash log is written off the caller's thread.
 */
package com.selvolin.mobilelife.util;

class CrashLogThread extends Thread {
	final CrashHandler crashHandler;
	final Throwable paramThrowable;

	CrashLogThread(CrashHandler handler, Throwable paramThrowable) {
		this.crashHandler = handler;
		this.paramThrowable = paramThrowable;
	}

	@Override
	public void run() {
		crashHandler.saveCrashInfoToFile(paramThrowable);
	}
}
