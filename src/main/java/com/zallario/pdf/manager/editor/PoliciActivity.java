/*
 * Shows a portrait-only consent screen where agreeing stores a true "policy" flag in the private
 * "apprater" preferences and closes the screen, while a text link opens the policy page in another
 * app.
 */
package com.zallario.pdf.manager.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PoliciActivity extends Activity {

    LinearLayout accept;
    TextView learn_more;
    final String POLICY_URL = "https://policy.pdfeditor.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        accept = findViewById(R.id.agree_button);
        accept.setOnClickListener(view -> {
            SharedPreferences.Editor editor = getSharedPreferences("apprater", MODE_PRIVATE).edit();
            editor.putBoolean("policy", true);
            // apply writes in the background, so finish runs without waiting for the flag to reach
            // storage.
            editor.apply();
            finish();
        });

        learn_more = findViewById(R.id.learn_more_text_view);
        learn_more.setOnClickListener(view -> {
            Uri uri = Uri.parse(POLICY_URL);
            // This activity stays open underneath, so returning from the viewer lands back on the
            // consent screen.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }

    // The policy must be accepted; back only sends the app to the background.
    @Override
    public void onBackPressed() {
        // With false, the task moves back only when this activity is the task's root; otherwise
        // the call does nothing.
        moveTaskToBack(false);

    }

}
