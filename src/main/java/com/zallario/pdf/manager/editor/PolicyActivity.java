/*
 * Shows the privacy policy and records agreement in the same preferences file and key that
 * LoadingActivity.initPrivacy reads. It then returns RESULT_OK so the loading screen can continue.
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

import androidx.annotation.Nullable;

    public class PolicyActivity extends Activity {
        LinearLayout accept;
        TextView learn_more;
        final String POLICY_URL = "https://policy.app.example/";

        @Override
        public void onBackPressed() {
            // Back sends the task to the background instead of finishing, so no result is returned
            // and LoadingActivity keeps waiting on the privacy check.
            moveTaskToBack(false);
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_policy);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            accept = findViewById(R.id.agree_button);
            accept.setOnClickListener(v -> {
                SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("policy", true);
                // apply writes to disk asynchronously, but it updates the in-memory value at once,
                // so a later read in this process already sees true.
                editor.apply();
                setResult(RESULT_OK, new Intent());
                finish();
            });


            learn_more = findViewById(R.id.learn_more_text_view);
            learn_more.setOnClickListener(v -> {
                Uri uriUrl = Uri.parse(POLICY_URL);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            });
        }
    }
