/*
 * Reads image rows from the device's external media store through a content resolver and turns
 * them into LocalPhoto objects. queryLocalImageDir returns one entry per album and fills each
 * entry's picture count by calling queryLocalImageNum, one extra query per album. queryLocalImage
 * lists the pictures of one album, newest modified first, and queryLocalImageNum counts them with
 * the same filter. The two list methods return null when the cursor is null or a required column
 * is missing, and an empty list when nothing matches; the count returns 0 when the cursor is null.
 */
package com.selvolin.mobilelife.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.selvolin.mobilelife.domain.LocalPhoto;

import java.util.ArrayList;

public class ContentResolverHelper {
    
    /**
     * 查询手机图库文件夹
     */
    public static ArrayList<LocalPhoto> queryLocalImageDir(Context context) {
        // Path, orientation, album name and file name are read per row below.
        String columns[] = new String[] { 
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID, 
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DISPLAY_NAME };

        // Zero-byte files are left out; once the provider wraps the selection, the clause reads
        // (_size>0) GROUP BY (bucket_display_name).
        StringBuffer selection = new StringBuffer();
        // Closes the provider's WHERE parenthesis to group rows by album
        selection.append(MediaStore.Images.Media.SIZE).append(">0").append(") GROUP BY (").append(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        ContentResolver resolver = context.getContentResolver();
        // Stays null if the provider returns no cursor, and callers get that null.
        ArrayList<LocalPhoto> dirs = null;
        // Sorted by album name; no selection arguments are passed, since the clause has no
        // placeholders.
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                selection.toString(),
                null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        if (cursor != null) {
            dirs = new ArrayList<LocalPhoto>();
            try {
                // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException,
                // caught below.
                int columnIndexImage = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int columnIndexOrientation = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
                int columCcolumesName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int columCpicName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                // Each grouped row stands for one album; its path, orientation and file name come
                // from one picture in that album, which the album grid shows as the cover.
                while (cursor != null && cursor.moveToNext()) {
                    LocalPhoto photo = new LocalPhoto();
                    photo.path = cursor.getString(columnIndexImage);
                    photo.orientation = cursor.getInt(columnIndexOrientation);
                    photo.name = cursor.getString(columCpicName);
                    photo.dir = cursor.getString(columCcolumesName);
                    photo.dirImageNum = queryLocalImageNum(context, photo.dir);
                    dirs.add(photo);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // Partial results are discarded, so a failure yields null rather than a short
                // list.
                dirs = null;
            } finally {
                // The cursor is closed on both the normal and the failing path.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return dirs;
    }
    
    /**
     * 查询手机图库指定文件夹下图片
     */
    public static ArrayList<LocalPhoto> queryLocalImage(Context context, String dirname) {
        String columns[] = new String[] { 
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID, 
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DISPLAY_NAME };
        StringBuffer selection = new StringBuffer();
        StringBuffer order = new StringBuffer();
        
        // Builds _size>0 AND bucket_display_name=? so the album name is bound as an argument
        // instead of being spliced into the SQL.
        selection.append(MediaStore.Images.Media.SIZE).append(">0").append(" AND ");
        selection.append(MediaStore.Images.Media.BUCKET_DISPLAY_NAME).append("=?");
        // Newest modified pictures come first.
        order.append("date_modified").append(" DESC");
        
        ContentResolver resolver = context.getContentResolver();
        ArrayList<LocalPhoto> dirs = null;
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                selection.toString(), new String[] { String.valueOf(dirname) }, order.toString());
        if (cursor != null) {
            dirs = new ArrayList<LocalPhoto>();
            try {
                int columnIndexImage = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int columnIndexOrientation = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
                int columCcolumesName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int columCpicName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                while (cursor != null && cursor.moveToNext()) {
                    LocalPhoto photo = new LocalPhoto();
                    photo.path = cursor.getString(columnIndexImage);
                    photo.orientation = cursor.getInt(columnIndexOrientation);
                    photo.name = cursor.getString(columCpicName);
                    photo.dir = cursor.getString(columCcolumesName);
                    // dirImageNum is left unset here; only queryLocalImageDir fills it.
                    dirs.add(photo);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                dirs = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return dirs;
    }
    
    /**
     * 查询手机图库指定文件夹下图片个数
     */
    public static int queryLocalImageNum(Context context, String dirname) {
        String columns[] = new String[] { 
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID, 
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DISPLAY_NAME };
        StringBuffer selection = new StringBuffer();
        
        // Same filter as queryLocalImage, so the count matches the number of pictures that method
        // would list for the same album.
        selection.append(MediaStore.Images.Media.SIZE).append(">0").append(" AND ");
        selection.append(MediaStore.Images.Media.BUCKET_DISPLAY_NAME).append("=?");
        
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection.toString(), new String[] { String.valueOf(dirname) }, MediaStore.Images.Media.DISPLAY_NAME);
        int dirImageNum = 0;
        if (cursor != null) {
            // Counts by stepping through every row; an album of 12 pictures makes 12 moveToNext
            // calls and returns 12.
            while (cursor != null && cursor.moveToNext()) {
                dirImageNum++;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return dirImageNum;
    }
}
