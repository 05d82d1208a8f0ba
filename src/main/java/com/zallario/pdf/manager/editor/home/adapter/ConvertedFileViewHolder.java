/*
 * Fills one list row for a conversion job: the constructor wires the bound views and keeps the
 * home view, and bind() copies a ConvertedFile's name, status and output details onto the row. The
 * status text and colour are set in three passes, in order: the error colour first, then a
 * per-status message, then a missing-output-file check that overrides both. A tap hands the home
 * view whichever file was bound most recently.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.data.models.ConvertedFile;
import com.zallario.pdf.manager.editor.home.vp.HomeContract;

import java.text.SimpleDateFormat;

public class ConvertedFileViewHolder extends RecyclerView.ViewHolder {

  private HomeContract.View homeView;
  /**
   * Last file passed to bind(); the click listener reads this field when the row is tapped, not
   * when the listener was set.
   */
  private ConvertedFile convertedFile;

  @BindView(R.id.thumbnail_iv)
  ImageView thumbnailImageView;

  @BindView(R.id.file_name_tv)
  TextView fileNameTextView;

  @BindView(R.id.file_last_modified_tv)
  TextView lastModifiedTextView;

  @BindView(R.id.progress_layout)
  RelativeLayout progressLayout;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  public ConvertedFileViewHolder(View itemView, HomeContract.View homeView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.homeView = homeView;
  }

  public void bind(Context context, ConvertedFile convertedFile) {
    this.convertedFile = convertedFile;
    if (convertedFile.getOutputFormat().equals("pdf")) {
      thumbnailImageView.setImageResource(R.drawable.ic_pdf);
    }
    fileNameTextView.setText(this.convertedFile.getOutputFileName());

    lastModifiedTextView.setTextColor(this.convertedFile.hasError()
        ? ContextCompat.getColor(context, R.color.red)
        : ContextCompat.getColor(context, android.R.color.tertiary_text_dark));
    // The whole progress area is hidden for completed jobs, while the switch below only toggles
    // the bar inside it.
    progressLayout.setVisibility(this.convertedFile.isCompleted() ? View.GONE : View.VISIBLE);
    int status = this.convertedFile.getStatus();
    // Status codes 0 to 5 each set their own message; any other value matches no case and leaves
    // the text from the previous bind of this recycled row.
    switch (status) {
      // starting
      case 0:
        lastModifiedTextView.setText(context.getText(R.string.starting));
        progressBar.setVisibility(View.VISIBLE);
        break;

      // uploading
      case 1:
        lastModifiedTextView.setText(context.getText(R.string.uploading));
        progressBar.setVisibility(View.GONE);
        break;

      // converting
      case 2:
        progressBar.setVisibility(View.VISIBLE);
        lastModifiedTextView.setText(context.getText(R.string.converting));
        break;

      // downloading
      case 3:
        lastModifiedTextView.setText(context.getText(R.string.downloading));
        progressBar.setVisibility(View.GONE);
        break;

      // completed
      case 4:
        // Completed rows show the modification time as year-month-day plus 24-hour time, then " -
        // " and the short size string, in place of a status word; the progress bar's visibility is
        // not changed in this case.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(this.convertedFile.getLastModified());
        String fileSize = Formatter.formatShortFileSize(context, this.convertedFile.getOutputFileSize());
        dateTime += " - " + fileSize;
        lastModifiedTextView.setText(dateTime);
        break;

      // failed
      case 5:
        lastModifiedTextView.setText(context.getString(R.string.failed_to_convert));
        progressBar.setVisibility(View.GONE);
        break;
    }

    // Runs after the switch so the not-found message replaces any status text and colour set
    // above; a null output file skips the check.
    if (this.convertedFile.getOutputFile() != null
        && !this.convertedFile.getOutputFile().exists()) {
      lastModifiedTextView.setText(context.getString(R.string.file_not_found));
      lastModifiedTextView.setTextColor(ContextCompat.getColor(context, R.color.red));
    }

    itemView.setOnClickListener(view -> homeView.clickConvertedFile(this.convertedFile));
  }
}
