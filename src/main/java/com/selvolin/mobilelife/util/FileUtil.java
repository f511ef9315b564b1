package com.selvolin.mobilelife.util;

import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The project's folder on the external storage, and files read as Base64 for upload.
 */
public class FileUtil {
	/** The app's folder on the external storage; the image loader caches under it. */
	public static final String PROJECT_PATH = Environment.getExternalStorageDirectory() + "/haier/smart_fridge/";

	public static void createProjectSdcardFile() {
		File dir = new File(PROJECT_PATH);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	/** The file's content in Base64, or null if it cannot be read. */
	public static String GetFileStr(String path) {
		try {
			InputStream in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
