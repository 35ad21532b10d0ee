/*
 * One static lookup that turns a file chooser's result, or the camera intent it started, into a
 * local file path.
 */
package com.business.opportunities.Util.webUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path of a picture that a web page's file chooser got back from the gallery or the camera. */
public class ImageUtil {

    /**
     * The path of the picked picture: the result's Uri (a file, or a media item whose path the media store
     * knows), else the file that the camera intent was told to write (its EXTRA_OUTPUT); null when none.
     */
    public static String retrievePath(Context context, Intent sourceIntent, Intent dataIntent) {
        Uri uri = dataIntent != null ? dataIntent.getData() : null;
        // When the result carries no data Uri, the Uri that the source intent passed as
        // EXTRA_OUTPUT is used instead.
        if (uri == null && sourceIntent != null) {
            uri = sourceIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        }
        if (uri == null) {
            return null;
        }
        // A file Uri, or one with no scheme, already holds the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // For other Uris, the media store's DATA column holds the path. A Uri it doesn't know, an
        // empty cursor or a failed query all give null.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
