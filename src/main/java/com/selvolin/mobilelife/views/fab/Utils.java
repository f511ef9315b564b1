package com.selvolin.mobilelife.views.fab;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File paths of picked and taken pictures.
 */
public class Utils {

    /**
     * The file path the uri stands for: a file uri's path, a content uri's data column; the
     * default path if neither gives one.
     */
    public static String getAttachPath(Uri uri, ContentResolver resolver, String defaultPath) {
        if (uri == null) {
            return defaultPath;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return defaultPath;
    }

    /** Creates the folders the file path lies in. */
    public static void mkdirs(String path) {
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }
}
