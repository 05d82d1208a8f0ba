/*
 * Shows a screen with a download button and a dismiss text. Each tap goes to a presenter, which
 * calls back into this activity either to leave the screen or to open the store page for another
 * app. The presenter is created in onCreate and kept in a field that the click listeners read at
 * tap time.
 */
package com.zallario.pdf.manager.editor.more_apps;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallario.pdf.manager.editor.R;
import com.zenvafen.helper.Helper;

public class MoreActivity extends AppCompatActivity implements MoreActivityContract.View {

    private MoreActivityContract.Presenter presenter;

    @BindView(R.id.download_button)
    Button downloadButton;
    @BindView(R.id.no_thanks)
    TextView noThanks;

    @Override
    public void close() {
        // Closing goes through the back-press path, so it behaves as the system back key would.
        onBackPressed();
    }

    @Override
    public void launchPdfConverter() {
        // The package id is handed to Helper, which opens the store page for it.
        Helper.showPlayStoreForApp(this, "com.zenvafen.pdfconverter");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        // The no-limits window flag is added only on API 21 and above, because older devices are
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        this.presenter = new MoreActivityPresenter(this);

        // The lambdas read the presenter field when tapped rather than when created, so a later
        // setPresenter call redirects both buttons.
        noThanks.setOnClickListener(v -> presenter.onClickedClose());
        downloadButton.setOnClickListener(v -> presenter.onClickedPdfConverter());
    }

    @Override
    public void setPresenter(MoreActivityContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
