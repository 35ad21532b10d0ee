// Stand-in for FilePicker (droidninja.filepicker, document picker library): the request code and the result key of the document picker.
package droidninja.filepicker;

public class FilePickerConst {
    public static final int REQUEST_CODE_DOC = 234;
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
}
