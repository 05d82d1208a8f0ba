/*
 * Hosts the PDF split screen in portrait. It hands the incoming file path to the App singleton,
 * where SplitterFragment reads it in onCreate. It adds that fragment to the container only on
 * first creation.
 */
package com.zallario.pdf.manager.editor.splitter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;

public class SplitterActivity extends AppCompatActivity {

    private final String FILE_PATH_INTENT_KEY = "filePath";
    private String filePath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splitter);

        ButterKnife.bind(this);

        if(this.getIntent() != null && this.getIntent().hasExtra(FILE_PATH_INTENT_KEY)) {
            filePath = getIntent().getStringExtra(FILE_PATH_INTENT_KEY);
            // Set only when the extra is present; otherwise this activity leaves the App's stored
            // path as it was.
            App.getInstance().setPathSource(filePath);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A recreated activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_splitter, SplitterFragment.newInstance(this)).commit();
        }
    }
}
