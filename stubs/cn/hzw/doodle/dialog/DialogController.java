// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): its dialogs: entering a text (the entered text goes to
// the listener as the tag of the view clicked) and picking one of the device's pictures.
package cn.hzw.doodle.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.imagepicker.ImageSelectorView;

public class DialogController {

    public static void showInputTextDialog(Activity activity, String text, final View.OnClickListener enterClick,
                                           final View.OnClickListener cancelClick) {
        final EditText editText = new EditText(activity);
        editText.setText(text);
        new AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    editText.setTag(editText.getText().toString());
                    if (enterClick != null) {
                        enterClick.onClick(editText);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (cancelClick != null) {
                        cancelClick.onClick(editText);
                    }
                })
                .show();
    }

    public static void showSelectImageDialog(Activity activity, final ImageSelectorView.ImageSelectorListener listener) {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    paths.add(cursor.getString(0));
                }
            }
        } catch (RuntimeException e) {
            // No access to the pictures: the list stays empty.
        }
        final AlertDialog[] dialog = new AlertDialog[1];
        ImageSelectorView view = new ImageSelectorView(activity, paths, new ImageSelectorView.ImageSelectorListener() {
            @Override
            public void onEnter(List<String> images) {
                dialog[0].dismiss();
                listener.onEnter(images);
            }

            @Override
            public void onCancel() {
                dialog[0].dismiss();
                listener.onCancel();
            }
        });
        dialog[0] = new AlertDialog.Builder(activity)
                .setView(view)
                .setOnCancelListener(d -> listener.onCancel())
                .show();
    }
}
