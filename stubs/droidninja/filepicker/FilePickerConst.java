// Stand-in for the droidninja Android FilePicker library (not served by any registry): the request
// code and result key of the document picker.
package droidninja.filepicker;

public final class FilePickerConst {

    public static final int REQUEST_CODE_DOC = 234;
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private FilePickerConst() {
    }
}
