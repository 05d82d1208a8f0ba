/*
 * Shows the files queued for merging as a list of rows, each with a file name and a remove icon.
 * The adapter and MergerPresenter share one List instance, so a tap on remove deletes the file
 * straight from the presenter's queue. The adapter then asks the presenter whether enough files
 * remain to merge. Row 0 is the first file queued, and it is shown without its name or remove
 * control, so it can't be taken out.
 */
package com.zallario.pdf.manager.editor.merger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.pdf.manager.editor.R;

import java.io.File;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    private List<File> files;
    private MergerPresenter presenter;

    public FileAdapter(List<File> files, MergerPresenter presenter) {
        this.files = files;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final FileViewHolder fileViewHolder, final int position) {
        // Position 0 holds the first file queued, which setSourceFileName adds, so both its name
        // and its remove icon are hidden.
        if (position == 0){
            fileViewHolder.pathFile.setVisibility(View.GONE);
            fileViewHolder.removeButton.setVisibility(View.GONE);
        } else {
            // A holder first bound at row 0 can be reused for a later row.
            fileViewHolder.pathFile.setVisibility(View.VISIBLE);
            fileViewHolder.removeButton.setVisibility(View.VISIBLE);
            fileViewHolder.pathFile.setText(files.get(position).getName());
            // The listener keeps the position from this bind; the full refresh after the removal
            // rebinds every row, so each remaining listener gets its new position. Example:
            // removing row 1 of [a, b, c] leaves [a, c], and c's row is rebound with position 1.
            fileViewHolder.removeButton.setOnClickListener(view -> {
                files.remove(position);
                notifyItemRemoved(position);
                notifyDataSetChanged();
                presenter.checkIfIsEmptyListAfterRemovingItem();
            });
        }
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.merging_files_item, parent, false);
        return new FileViewHolder(v);
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {

        private TextView pathFile;
        private ImageView removeButton;
        private View view;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            pathFile = this.view.findViewById(R.id.text_path_file_item);
            removeButton = this.view.findViewById(R.id.remove_file_button_item);
        }
    }
}
