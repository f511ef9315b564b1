/*
 * Installs itself as the default uncaught-exception handler when init gives it a Context, and
 * keeps the handler it replaces. On a crash it starts a CrashLogThread with itself and the
 * exception, waits for that thread to end, then passes the exception to the kept handler if there
 * is one.
 */
package com.selvolin.mobilelife.util;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions: writes the stack trace to a file under the app's files folder
 * (CrashLogThread), then hands the exception on to the previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static CrashHandler instance;
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private Context mContext;

	private CrashHandler() {
	}

	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context context) {
		mContext = context;
		// Skipping a second install stops the handler from recording itself as the previous
		// handler and then calling itself forever.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		CrashLogThread logThread = new CrashLogThread(this, ex);
		logThread.start();
		try {
			// Joining makes the log finish before the previous handler runs.
			logThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	public void saveCrashInfoToFile(Throwable ex) {
		File dir = new File(mContext.getFilesDir(), "crash");
		dir.mkdirs();
		// Files are named by local time to the second, in the form crash-yyyyMMdd-HHmmss.log.
		String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".log";
		try {
			PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name)));
			ex.printStackTrace(writer);
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
