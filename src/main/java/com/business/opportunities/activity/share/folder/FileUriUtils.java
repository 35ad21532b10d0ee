/*
 * getPath tries the cheapest route first. Only when the provider gives no readable path does it
 * fall back to copyToCache. That method streams the content into a file in getCacheDir() and
 * returns the file's absolute path. Every failure on either route ends in null rather than an
 * exception, so callers need only a null check. A later pick with the same display name overwrites
 * the earlier copy, because the output stream truncates the file.
 */
package com.business.opportunities.activity.share.folder;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the address of a picked file into a path that can be read as a File: a file address as it
 * is; a content address by its data column, else by a copy in the app's cache under the file's
 * own name.
 */
public class FileUriUtils {

    /** The path, or null when the file can't be read. */
    public static String getPath(Context context, Uri uri) {
        // A null Uri yields null.
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the file and content schemes are handled; any other scheme yields null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // Try-with-resources closes the cursor on every return. The query may return null, and the
        // check below covers that case.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            String name = null;
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex("_data");
                // The provider's data path is used only when the column exists, holds a value and
                // names a file this app can read; otherwise the content is copied.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
            // When no display name is found, the current millisecond count becomes the cache
            // file's name.
            return copyToCache(context, uri, name == null ? String.valueOf(System.currentTimeMillis()) : name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String copyToCache(Context context, Uri uri, String name) {
        // getName keeps only the last segment, so a display name such as "a/b.pdf" becomes "b.pdf"
        // and the copy always lands directly in the cache directory.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Only the count actually read is written, so the last, partly filled buffer adds no
            // extra bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any I/O failure during the copy yields null.
            return null;
        }
    }
}
