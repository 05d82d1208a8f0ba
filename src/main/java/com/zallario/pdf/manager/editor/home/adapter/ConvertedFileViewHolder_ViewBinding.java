/*
 * Connects ConvertedFileViewHolder's view fields to the views of its row layout and later cuts
 * those links. The constructor must run before the holder reads any field, and unbind() can
 * succeed only once per binding.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallario.pdf.manager.editor.R;

public class ConvertedFileViewHolder_ViewBinding implements Unbinder {

    private ConvertedFileViewHolder target;

    public ConvertedFileViewHolder_ViewBinding(ConvertedFileViewHolder target, View source) {
      this.target = target;

      // Each lookup finds the view by id under source and casts it to the field's type; the quoted
      // text names the field in the error raised when the view is missing or of another type.
      target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_iv, "field 'thumbnailImageView'", ImageView.class);
      target.fileNameTextView = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'fileNameTextView'", TextView.class);
      target.lastModifiedTextView = Utils.findRequiredViewAsType(source, R.id.file_last_modified_tv, "field 'lastModifiedTextView'", TextView.class);
      target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
      target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      ConvertedFileViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first makes a second unbind() fail with the exception above instead of
      // clearing an already cleared holder.
      this.target = null;

    target.thumbnailImageView = null;
      target.fileNameTextView = null;
      target.lastModifiedTextView = null;
      target.progressLayout = null;
      target.progressBar = null;
    }
}
