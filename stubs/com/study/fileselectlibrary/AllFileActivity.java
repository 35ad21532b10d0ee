// Stand-in for fileselectlibrary (com.study.fileselectlibrary, file picker module): the file picker screen. It opens Android's own picker
// (ACTION_GET_CONTENT, any type, several files) and returns the files, copied into the cache folder under
// their own names, as FileItems under the extra "file".
package com.study.fileselectlibrary;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.study.fileselectlibrary.bean.FileItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AllFileActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (RuntimeException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<FileItem> files = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    addFile(files, clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addFile(files, data.getData());
            }
        }
        if (files.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("file", files));
        }
        finish();
    }

    private void addFile(ArrayList<FileItem> files, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            files.add(new FileItem(uri.getPath()));
            return;
        }
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // The name stays the generated one.
        }
        File dir = new File(getCacheDir(), "picked_" + System.currentTimeMillis());
        dir.mkdirs();
        File copy = new File(dir, new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            files.add(new FileItem(copy.getAbsolutePath()));
        } catch (Exception e) {
            // A file that cannot be read is left out.
        }
    }
}
