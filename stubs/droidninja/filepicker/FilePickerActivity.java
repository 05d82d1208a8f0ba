// Stand-in for the droidninja Android FilePicker library (not served by any registry): lists the PDFs
// under external storage (hidden folders skipped), newest first, to check; the checked paths go back in
// FilePickerBuilder.KEY_SELECTED_DOCS once the maximum is checked, or with "Done" (none: cancelled).
package droidninja.filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends AppCompatActivity {

    private static final int MENU_DONE = 1;

    private final List<File> files = new ArrayList<>();
    private ArrayList<String> selected;
    private int maxCount;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(FilePickerBuilder.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX_COUNT, 1);
        ArrayList<String> given = getIntent().getStringArrayListExtra(FilePickerBuilder.EXTRA_SELECTED);
        selected = given != null ? new ArrayList<>(given) : new ArrayList<>();

        // Walks external storage for names ending in .pdf. The library instead queries the media
        // store for the document types it was set up with, which by default include several office
        // and text formats besides PDF.
        collectPdfs(Environment.getExternalStorageDirectory(), files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }

        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < files.size(); i++) {
            listView.setItemChecked(i, selected.contains(files.get(i).getAbsolutePath()));
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String path = files.get(position).getAbsolutePath();
            if (listView.isItemChecked(position)) {
                selected.add(path);
            } else {
                selected.remove(path);
            }
            if (selected.size() >= maxCount) {
                finishWithSelection();
            }
        });
        setContentView(listView);
        setTitle("Select a PDF");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, "Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DONE) {
            finishWithSelection();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishWithSelection() {
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS, selected));
        }
        finish();
    }

    private static void collectPdfs(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collectPdfs(child, out);
            } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                out.add(child);
            }
        }
    }
}
