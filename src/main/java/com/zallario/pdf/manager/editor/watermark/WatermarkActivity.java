/*
 * Hosts the watermark screen in portrait. onCreate copies the intent's filePath extra into App and
 * then adds WatermarkFragment to the container, and the fragment's onCreate reads that path back
 * from App. The path must therefore be stored before the fragment's onCreate runs. Without the
 * extra, App keeps whatever path it already held.
 */
package com.zallario.pdf.manager.editor.watermark;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;

public class WatermarkActivity extends AppCompatActivity {

    private String filePath;
    private final String FILE_PATH_INTENT_KEY = "filePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent()!= null && getIntent().hasExtra(FILE_PATH_INTENT_KEY)) {
            filePath = getIntent().getStringExtra(FILE_PATH_INTENT_KEY);
            App.getInstance().setPathSource(filePath);
        }
        setContentView(R.layout.activity_watermark);

        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A recreated activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_watermark, WatermarkFragment.newInstance(this))
                    .commit();
        }
    }


}
