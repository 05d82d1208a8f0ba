/*
 * Hosts the merge screen, locked to portrait. A "filePath" intent extra is stored in the App
 * singleton before the merge fragment is added, because MergerFragment.onCreate reads the source
 * path back from there. The fragment is placed in R.id.container_merger only on a fresh start.
 */
package com.zallario.pdf.manager.editor.merger;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;

public class MergerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().hasExtra("filePath")){
            App.getInstance().setPathSource(getIntent().getStringExtra("filePath"));
        }

        setContentView(R.layout.activity_merger);
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A recreated activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_merger, MergerFragment.newInstance(this))
                    .commit();
        }
    }
}
