/*
 * Static helpers with no shared state. getFolder makes sure a folder exists, and every save method
 * builds on it. Pictures are written to app-specific external storage, or handed to the gallery
 * through MediaStore or a media-scan broadcast. saveBitmapForPdf draws each bitmap onto a page of
 * an Android PdfDocument and then writes the document to one file.
 */
package com.business.opportunities.activity.ocr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Saving pictures of the scanner and the analysis trees: into the app's files, into the gallery,
 * and a set of pages into one PDF.
 */
public class PBitmapUtils {

    /** The phone's camera pictures folder (DCIM). */
    public static File getDCIMDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    /** Makes the folder when it is missing. */
    public static File getFolder(File folder) {
        if (!folder.exists()) {
            // Creates any missing parent folders too. The same File comes back either way, so
            // callers can chain on it.
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Writes the bitmap into the app's pictures folder under the name, with the format's
     * extension; the path, or null when it can't be written.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String name, Bitmap.CompressFormat format) {
        File folder = getFolder(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ocr"));
        // Any format other than PNG is named with ".jpg".
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        // FileOutputStream replaces an existing file of the same name.
        File file = new File(folder, name + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 applies to JPEG; PNG is lossless and ignores it.
            bitmap.compress(format, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Null on any write failure, so callers must check the path before using it. The
            // stream is closed by try-with-resources either way.
            return null;
        }
    }

    /** Puts the bitmap into the gallery under the name. */
    public static void fileInsertSystem(Context context, Bitmap bitmap, String name) {
        // insertImage compresses the bitmap into the shared image store under the given title. Its
        // returned URI, which is null on failure, is not used.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
    }

    /** Puts a copy of the picture file into the gallery. */
    public static void fileInsertSystem(Context context, File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the path does not exist. The original file stays where
        // it is.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
    }

    /** Tells the gallery of a file written on the storage. */
    public static void insertSystem(Context context, File file) {
        // Only asks the media scanner to index the file; nothing is copied or moved.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** Writes the bitmaps as the pages of one PDF, each page the size of its picture. */
    public static File saveBitmapForPdf(List<Bitmap> bitmaps, String folder, String name) throws IOException {
        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                // Page numbers start at 1. Each page is the bitmap's pixel size, so a 1080x1920
                // bitmap makes a 1080x1920-point page.
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
                Canvas canvas = page.getCanvas();
                // Drawn at the origin at full size, with no scaling.
                canvas.drawBitmap(bitmap, 0, 0, null);
                document.finishPage(page);
            }
            // The output folder is created if missing, and a file of the same name is replaced.
            File pdf = new File(getFolder(new File(folder)), name);
            try (OutputStream out = new FileOutputStream(pdf)) {
                document.writeTo(out);
            }
            return pdf;
        } finally {
            // Closing in finally frees the document even when drawing or writing throws. The
            // IOException still reaches the caller.
            document.close();
        }
    }
}
