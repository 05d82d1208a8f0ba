// Stand-in for the codekidlabs Storage Chooser library (not served by any registry): a dialog that
// browses external storage from its root (allowCustomPath: below it too) and hands the chosen folder,
// or with a type other than "dir" file, to the OnSelectListener; allowAddFolder offers "New folder".
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageChooser {

    public interface OnSelectListener {
        void onSelect(String path);
    }

    private final Builder config;
    private OnSelectListener onSelectListener;

    private StorageChooser(Builder config) {
        this.config = config;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void show() {
        Bundle args = new Bundle();
        args.putBoolean(ChooserDialog.ARG_ADD_FOLDER, config.allowAddFolder);
        args.putBoolean(ChooserDialog.ARG_CUSTOM_PATH, config.allowCustomPath);
        args.putString(ChooserDialog.ARG_TYPE, config.type);
        args.putString(ChooserDialog.ARG_PATH, Environment.getExternalStorageDirectory().getAbsolutePath());
        ChooserDialog dialog = new ChooserDialog();
        dialog.setArguments(args);
        dialog.listener = onSelectListener;
        dialog.show(config.fragmentManager, StorageChooser.class.getSimpleName());
    }

    public static class Builder {

        private FragmentManager fragmentManager;
        private boolean allowAddFolder;
        private boolean allowCustomPath;
        private String type = "dir";

        /**
         * The activity is ignored in this stub, unlike the library's builder, which keeps it for
         * its dialog; here the dialog is shown only through the fragment manager given to
         * withFragmentManager.
         */
        public Builder withActivity(Activity activity) {
            return this;
        }

        public Builder withFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder allowAddFolder(boolean allowAddFolder) {
            this.allowAddFolder = allowAddFolder;
            return this;
        }

        public Builder allowCustomPath(boolean allowCustomPath) {
            this.allowCustomPath = allowCustomPath;
            return this;
        }

        /** "dir" chooses a folder; any other type also lists files. */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public StorageChooser build() {
            return new StorageChooser(this);
        }
    }

    /** The browsing dialog; its state lives in the arguments, the listener is not kept across recreation. */
    public static class ChooserDialog extends DialogFragment {

        static final String ARG_ADD_FOLDER = "add_folder";
        static final String ARG_CUSTOM_PATH = "custom_path";
        static final String ARG_TYPE = "type";
        static final String ARG_PATH = "path";

        OnSelectListener listener;
        private final List<File> entries = new ArrayList<>();
        private ArrayAdapter<String> adapter;
        private AlertDialog dialog;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle(currentPath())
                    .setAdapter(adapter, null)
                    .setPositiveButton("Select", (d, which) -> select(currentPath()))
                    .setNegativeButton("Cancel", null);
            if (requireArguments().getBoolean(ARG_ADD_FOLDER)) {
                builder.setNeutralButton("New folder", null);
            }
            dialog = builder.create();
            dialog.getListView().setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
            dialog.setOnShowListener(d -> {
                if (dialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null) {
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> askFolderName());
                }
            });
            refresh();
            return dialog;
        }

        private String currentPath() {
            return requireArguments().getString(ARG_PATH);
        }

        private void select(String path) {
            if (listener != null) {
                listener.onSelect(path);
            }
        }

        private void open(File entry) {
            if (entry.isDirectory()) {
                requireArguments().putString(ARG_PATH, entry.getAbsolutePath());
                refresh();
            } else {
                select(entry.getAbsolutePath());
                dismiss();
            }
        }

        private void askFolderName() {
            EditText name = new EditText(requireContext());
            new AlertDialog.Builder(requireContext())
                    .setTitle("New folder")
                    .setView(name)
                    .setPositiveButton("Create", (d, which) -> {
                        File folder = new File(currentPath(), name.getText().toString().trim());
                        if (folder.mkdirs()) {
                            open(folder);
                        }
                    })
                    .setNegativeButton("Cancel", null)
                    .show();
        }

        /** Lists the shown folder: ".." first (below the root), then its visible subfolders (and files). */
        private void refresh() {
            File current = new File(currentPath());
            entries.clear();
            adapter.clear();
            if (requireArguments().getBoolean(ARG_CUSTOM_PATH)) {
                File root = Environment.getExternalStorageDirectory();
                if (!current.equals(root) && current.getParentFile() != null) {
                    entries.add(current.getParentFile());
                    adapter.add("..");
                }
                File[] children = current.listFiles();
                if (children != null) {
                    Arrays.sort(children);
                    boolean dirOnly = "dir".equals(requireArguments().getString(ARG_TYPE));
                    for (File child : children) {
                        if (!child.getName().startsWith(".") && (child.isDirectory() || !dirOnly)) {
                            entries.add(child);
                            adapter.add(child.isDirectory() ? child.getName() + "/" : child.getName());
                        }
                    }
                }
            }
            dialog.setTitle(current.getAbsolutePath());
        }
    }
}
