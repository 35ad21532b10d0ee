/*
 * Turns a Uri into a local file path. A file Uri's own path is returned as is, and any other Uri
 * has its content copied into the app's files directory under its display name. A failure during
 * the copy returns null rather than throwing.
 */
package com.business.opportunities.employees.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class UriTofilePath {

    /**
     * The path of the file a file Uri names; content from another Uri is copied first (getFilePathForN).
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        // Only the file scheme is read directly; content and every other scheme go through the
        // copy.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        return getFilePathForN(context, uri);
    }

    /**
     * 将 uri 指向的内容复制到应用文件目录，返回复制后的文件路径，失败时返回 null
     */
    public static String getFilePathForN(Context context, Uri uri) {
        // Any exception in this block, such as a null cursor or a stream that fails to open, ends
        // in a null return.
        try {
            //获取文件分享时的名称
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            //用户显示的文件名
            String name = (returnCursor.getString(nameIndex));
            //应用文件目录下的目标文件（只取文件名部分，防止路径穿越）
            File file = new File(context.getFilesDir(), new File(name).getName());
            //输入流
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            //输出流
            FileOutputStream outputStream = new FileOutputStream(file);

            // The buffer is sized from available(), e.g. 300 bytes available gives a 300-byte
            // buffer and 5 MB gives 1 MB. The read loop still copies the whole stream in as many
            // passes as needed.
            int maxBufferSize = 1 * 1024 * 1024;
            //每次读取的字节大小
            int bytesAvailable = inputStream.available();
            //读取字节的缓冲区，available 为 0 时使用最大缓冲区
            int bufferSize = bytesAvailable > 0 ? Math.min(bytesAvailable, maxBufferSize) : maxBufferSize;
            final byte[] buffers = new byte[bufferSize];
            //接受输入流读取大小的容器
            int read = 0;
            while ((read = inputStream.read(buffers)) != -1) {
                //读取字节流
                outputStream.write(buffers, 0, read);
            }
            //清除游标
            returnCursor.close();
            //输入流关闭
            inputStream.close();
            //输出流关闭
            outputStream.close();
            //返回文件路径
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
