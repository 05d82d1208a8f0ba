// Stand-in for the droidninja Android FilePicker library (not served by any registry): starts
// FilePickerActivity, which lists the PDFs on external storage and returns the chosen paths in the
// string list extra KEY_SELECTED_DOCS.
package droidninja.filepicker;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FilePickerBuilder {

    static final int REQUEST_CODE_DOC = 234;
    static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final String EXTRA_SELECTED = "droidninja.filepicker.SELECTED";
    static final String EXTRA_THEME = "droidninja.filepicker.THEME";

    private int maxCount = 1;
    private ArrayList<String> selectedFiles = new ArrayList<>();
    private int theme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        this.selectedFiles = selectedFiles;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /**
     * Only a Fragment can start the picker in this stub. The library's builder also has a pickFile
     * overload that takes an Activity.
     */
    public void pickFile(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.requireContext()), REQUEST_CODE_DOC);
    }

    private Intent intent(Context context) {
        return new Intent(context, FilePickerActivity.class)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putStringArrayListExtra(EXTRA_SELECTED, selectedFiles)
                .putExtra(EXTRA_THEME, theme);
    }
}
