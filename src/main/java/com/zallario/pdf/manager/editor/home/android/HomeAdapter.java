/*
 * Lists files in a RecyclerView, showing each file's name and a line with its last-modified time
 * and short size. A tap records the row's index, stores the file's absolute path in the App
 * instance, and asks the HomeContract.View to show the conversion options menu for it. fileRenamed
 * and fileRemoved later act on that recorded index, so they always refer to the last tapped row.
 */
package com.zallario.pdf.manager.editor.home.android;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.home.vp.HomeContract;

import droidninja.filepicker.views.SmoothCheckBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    private final Context context;
    private List<File> files;
    private HomeContract.View listener;
    /**
     * Index of the last tapped row; it is 0 before any tap.
     */
    private int itemClickedIndex;

    public HomeAdapter(final Context context, final HomeContract.View listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.converted_file_item, parent, false);
        return new HomeViewHolder(v);

    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {
        // Uses the default locale. The line reads as the formatted time, then " - ", then a size
        // string from the platform formatter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String lastModifiedAndSize = sdf.format(new Date(files.get(position).lastModified())) + " - " +
                Formatter.formatShortFileSize(context, files.get(position).length());

        holder.nameFile.setText(files.get(position).getName());

        holder.lastModify.setText(lastModifiedAndSize);

        //Options menu
        holder.itemView.setOnClickListener(view -> {
            itemClickedIndex = position;

            //Menu de convertir pdf by option selected
            final String path = files.get(position).getAbsolutePath();

            // An empty path skips both the App update and the menu.
            if (path != null && !path.equals("")) {

               App.getInstance().setPathSource(path);

               listener.showOptionsPDF(R.menu.custom_menu_for_home, R.string.convert_pdf_to, path);
            }

        });
    }

    /**
     * Copies the list so later changes to the caller's list do not alter what is shown. files
     * stays null until this is first called, and getItemCount reads it.
     */
    public void refreshFiles(final List<File> newFiles){
        this.files = new ArrayList<>(newFiles);

    }


    public class HomeViewHolder extends RecyclerView.ViewHolder{

        private View view;
        private TextView nameFile, lastModify;
        private SmoothCheckBox check;

        public HomeViewHolder(final View itemView) {
            super(itemView);
            view = itemView;
            nameFile = view.findViewById(R.id.file_name_tv);
            lastModify = view.findViewById(R.id.file_last_modified_tv);
            check = view.findViewById(R.id.checkbox);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void fileRenamed() {
        notifyItemChanged(itemClickedIndex);
        notifyDataSetChanged();

    }

    public void fileRemoved() {
        // Removes the last tapped row. For example, with five files and row 2 tapped, the list
        // drops to four and the former row 3 becomes row 2.
        files.remove(itemClickedIndex);
        notifyItemRemoved(itemClickedIndex);
        notifyDataSetChanged();
    }
}
