/*
 * Stores a bitmap as a full-quality JPEG under the public pictures folder and asks the media
 * scanner to index it. The helpers build the folder path and a time-stamped name for savePic, all
 * through one shared instance.
 */
package com.business.opportunities.Util.enlarge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Saves a picture (a poster, a code, a chat picture) as a JPEG into the phone's pictures and tells the gallery. */
public class SavePictureUtil {

    /**
     * The only instance, made when the class loads; the class keeps no state.
     */
    private static final SavePictureUtil INSTANCE = new SavePictureUtil();

    public static SavePictureUtil getInstance() {
        return INSTANCE;
    }

    /** The directory of the shared pictures folder with the given sub-path, e.g. "/zdb/chat". */
    public String getFilePath(String subPath) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), subPath).getPath();
    }

    /** A file name from the current time, e.g. "20240305143015123.jpg". */
    public String getFileNameByTime() {
        // Names carry the time to the millisecond, so two saves in the same millisecond get the
        // same name and the second overwrites the first.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * Writes the bitmap as a JPEG named fileName into the directory (a bare name is taken inside the
     * pictures folder) and has the media scanner pick it up; returns the file, or null when it fails.
     */
    public File savePic(Context context, Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(dirPath);
        // A relative path such as "zdb" is placed under the pictures folder; an absolute one is
        // used as it is.
        if (!dir.isAbsolute()) {
            dir = new File(getFilePath(dirPath));
        }
        // The folder is made, with its parents, when it is missing. If that fails, nothing is
        // written and null is returned.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        // Try-with-resources closes the stream even when compress throws. Quality 100 asks for the
        // least JPEG loss.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The scan broadcast lets the gallery list the new file without waiting for a later
        // rescan.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
