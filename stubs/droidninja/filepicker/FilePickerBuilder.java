// Stand-in for FilePicker (droidninja.filepicker, document picker library): the options of a document pick; pickFile opens the picker
// screen for FilePickerConst.REQUEST_CODE_DOC.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePickerBuilder {
    private int maxCount = 1;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The system picker has its own look: the theme is not used. */
    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public void pickFile(Activity context) {
        Intent intent = new Intent(context, FilePickerActivity.class).putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        context.startActivityForResult(intent, FilePickerConst.REQUEST_CODE_DOC);
    }
}
