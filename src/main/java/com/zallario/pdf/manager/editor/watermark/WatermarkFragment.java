/*
 * Lets the user set watermark text, rotation, transparency and font size for the PDF whose path
 * App holds, and hands them to a WatermarkPresenter that produces the output file. onCreate
 * injects dependencies, decodes the source path and creates the presenter. onCreateView binds the
 * views, wires each field's text watcher to a presenter check and locks the button. A button press
 * checks storage permission, then asks for an output name that must not match any PDF under
 * Documents. The result is subscribed through a CompositeDisposable; success broadcasts the file
 * to the media scanner and returns to HomeActivity.
 */
package com.zallario.pdf.manager.editor.watermark;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.premium.PremiumHelper;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.ads.NativeAdsDialogsDelegate;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.util.DialogsUtil;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import timber.log.Timber;

public class WatermarkFragment extends Fragment implements IWatermark, View.OnClickListener {

    @Inject
    PremiumHelper mPremiumHelper;
    @Inject
    WatermarkAdsDelegate adsDelegate;
    @BindView(R.id.watermark_input_value_text)
    EditText inputText;
    @BindView(R.id.watermark_input_value_rotation)
    EditText inputRotation;
    @BindView(R.id.watermark_input_value_transparency)
    EditText inputTransparency;
    @BindView(R.id.watermark_input_value_fontsize)
    EditText inputFontSize;
    @BindView(R.id.watermark_button)
    RelativeLayout buttonWatermark;
    @BindView(R.id.toolbar_splitter)
    Toolbar toolbar;

    private WatermarkPresenter presenter;
    private String pathPDF;
    /**
     * Static, so it holds whichever activity last called newInstance. The app-settings intent uses
     * the fragment's current activity instead, which a recreated fragment also has.
     */
    private static AppCompatActivity activity;

    /**
     * Both paths are fixed when the fragment object is built, and defaultPath is the PDF Manager
     * folder inside docPath.
     */
    String docPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS;
    String defaultPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS + File.separator + "PDF Manager";
    /**
     * Set in onAttach, so it is available from onCreateView onward; button colours, toasts, the
     * progress dialog and navigation all read it.
     */
    private Context context;


    /**
     * Holds the watermark subscription so onDestroy can drop it; it is created in onCreate, before
     * any subscription can be added.
     */
    CompositeDisposable compositeDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything reads mPremiumHelper or adsDelegate, which both
        // dialogs do.
        App.getInstance().getApplicationComponent().inject(this);
        compositeDisposable = new CompositeDisposable();
        try {
            // WatermarkActivity stores the intent's filePath extra here before adding this
            // fragment.
            String inputPath = App.getInstance().getPathSource();
            if (inputPath != null) {
                // A percent sign not followed by two hex digits becomes %25 so that decode does
                // not throw, and plus becomes %2B so it stays a plus instead of turning into a
                // space. For example, a%b+c%20d becomes a%25b%2Bc%20d and decodes to a%b+c d.
                pathPDF = URLDecoder.decode(inputPath.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), "UTF-8");
            } else {
                Toast.makeText(getContext(), R.string.error_file_given, Toast.LENGTH_SHORT).show();
                // finish() only ends the activity later: onCreate carries on, the presenter is
                // still created and pathPDF stays null.
                requireActivity().finish();
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The presenter gets this fragment as its view; every text watcher and the toolbar arrow
        // call into it.
        presenter = new WatermarkPresenter(this);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_watermark, container, false);
        ButterKnife.bind(this, rootview);
        onClickListeners();
        // This must come after onClickListeners, because setOnClickListener makes a view
        // clickable; locking first would be undone and the button would start active.
        lockButtonWaterMark();
        return rootview;
    }

    /**
     * Records the parent in the static field and returns a fragment with no arguments; its input
     * comes from App's path source.
     */
    public static WatermarkFragment newInstance(AppCompatActivity parentActivity) {
        activity = parentActivity;
        return new WatermarkFragment();
    }

    /**
     * Besides setting up the toolbar, attaches one watcher per input that passes every change, as
     * the field's full current text, to the matching presenter check.
     */
    private void onClickListeners() {
        toolbar.setTitle(R.string.watermark);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(view -> presenter.onClickedBack());

        buttonWatermark.setOnClickListener(this);

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.checkIfItIsValidName(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        inputRotation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.checkIfItIsValidRangeRotation(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        inputTransparency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.checkIfItIsValidRangeTransparency(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputFontSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.checkIfItIsValidRangeFontSize(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Without storage permission, the request is made with code 0, which
        // onRequestPermissionsResult matches; with permission, the name dialog opens directly.
        if (view.getId() == R.id.watermark_button) {

            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                showEnterName(getActivity());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                Log.d("PERMISSION", "REQUEST_STORAGE_PERMISSION");
                // An empty result array, as when the request is interrupted, leaves the screen as
                // it is with no dialog.
                if (grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // Documents and its PDF Manager subfolder are created on this path, before
                        // the name dialog opens.
                        createDefaultFolder();

                        showEnterName(getActivity());
                    } else {
                        showDenyPermissionAdviceDialog();
                    }
                }
                break;

        }
    }

    /**
     * The native ad delegate is added only when one is given and the user is not premium;
     * otherwise the builder is returned without one.
     */
    private CustomDialog.Builder initCustomDialog(NativeAdsDialogsDelegate delegate) {
        CustomDialog.Builder builder = new CustomDialog.Builder(DialogStyle.ZALLARIO);
        if (delegate != null && !mPremiumHelper.isUserPremium()) {
            builder.nativeAdDelegateProvider(delegate);
        }
        return builder;

    }

    /**
     * The parameter shadows the static activity field and is the one used for the dialog and the
     * keyboard. The keyboard is forced open right after the dialog shows, and the cancel button
     * and each input result toggle it again.
     */
    public void showEnterName(Activity activity) {

        String hint = getResources().getString(R.string.enter_output_name);

        CustomDialog inputDialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.enter_output_name)
                .titleIconRes(R.drawable.ic_custom_rename)
                .inputHint(hint).positive(R.string.ok)
                .negative(R.string.cancel)
                .build(activity);

        inputDialog.setButtonListener((type) -> {
            switch (type) {
                case NEGATIVE:
                    ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    break;
            }
        });

        inputDialog.setInputValueListener((type, outputName) -> {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            switch (type) {
                case POSITIVE:
                    // A name counts as taken when any PDF under Documents, in any subfolder, is
                    // named exactly that name plus .pdf; only a toast follows and makeWatermark is
                    // not called.
                    if (isOutputNameTaken(outputName)) {
                        Toast.makeText(getContext(), getResources().getString(R.string.name_is_taken_select_new_name, outputName), Toast.LENGTH_SHORT).show();
                    } else {
                        makeWatermark(outputName);
                    }
                    break;

            }
        });

        inputDialog.show(getFragmentManager());
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Shows a spinner the user cannot cancel, then starts the presenter's job with the four field
     * texts as they are at this moment.
     */
    private void makeWatermark(String outputName) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(getResources().getString(R.string.watermarking));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        compositeDisposable.add(presenter.onClickWatermarkButton(outputName, pathPDF, inputText.getText().toString(), inputRotation.getText().toString(), inputTransparency.getText().toString(), inputFontSize.getText().toString())
                .subscribe((file) -> {
                    // Both outcomes dismiss the spinner first. On success, the new file is
                    // announced to the media scanner and the user goes back to HomeActivity.
                    progressDialog.dismiss();
                    publishPDFResult(Uri.fromFile(file));
                    goToMainActivity();
                }, e -> {
                    // An error is logged and then shown as a generic dialog; nothing is retried.
                    Timber.e(e, "Error al crear la marca de agua");
                    progressDialog.dismiss();
                    showSomethingWentWrong();
                }));


    }


    public void showSomethingWentWrong() {

        DialogsUtil.INSTANCE.createDialog(getContext())
                .message(R.string.home_screen_something_went_wrong, null, null)
                .positiveButton(R.string.close, null, null)
                .show();

    }


    /**
     * Clickable and colour change together, so a grey button also ignores taps, and onClick fires
     * only while the button is clickable.
     */
    public void unlockButtonWaterMark() {
        buttonWatermark.setClickable(true);
        buttonWatermark.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
    }

    public void lockButtonWaterMark() {
        buttonWatermark.setClickable(false);
        buttonWatermark.setBackgroundColor(context.getResources().getColor(R.color.lockGrey));
    }

    /**
     * Only emptiness is checked here: the button unlocks once all four fields hold any text. For
     * example, text DRAFT, rotation 45, an empty transparency and font size 20 keep it locked.
     */
    public void buttonControl() {
        String inputTextValue = inputText.getText().toString();
        String rotationValue = inputRotation.getText().toString();
        String transparencyValue = inputTransparency.getText().toString();
        String fontValue = inputFontSize.getText().toString();

        if (inputTextValue.equals("") || rotationValue.equals("") || transparencyValue.equals("") || fontValue.equals("")) {
            lockButtonWaterMark();
        } else {
            unlockButtonWaterMark();
        }
    }

    /**
     * Code 1 shows the text error, code 2 the rotation error and code 4 the font size error. Every
     * other value shows the transparency message.
     */
    public void showErrorToast(int errorCode) {
        String errorText;
        if (errorCode == 1)
            errorText = getString(R.string.error_watermark_text);
        else if (errorCode == 2)
            errorText = getString(R.string.error_rotation);
        else if (errorCode == 4)
            errorText = getString(R.string.error_font_size);
        else
            errorText = getString(R.string.error_transparency);

        Toast toast = Toast.makeText(context, errorText, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void createDefaultFolder() {
        // mkdir makes only one level, so Documents has to exist before its PDF Manager child can
        // be created; hence this order.
        File savedFilesFolder = new File(docPath);
        if (!savedFilesFolder.exists()) {
            savedFilesFolder.mkdir();
        }

        File defaultFolder = new File(defaultPath);
        if (!defaultFolder.exists()) {
            defaultFolder.mkdir();
        }

    }

    private void showDenyPermissionAdviceDialog() {
        CustomDialog dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.application_name)
                .titleIconRes(R.mipmap.icon_launcher)
                .message(R.string.deny_permission_advice)
                .positive(R.string.go_to_app_setting)
                .negative(R.string.close)
                .cancelable(false)
                .build(context);

        dialog.setButtonListener((type) -> {
            switch (type) {
                case POSITIVE:
                    //Go to settings
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // ACTION_APPLICATION_DETAILS_SETTINGS expects a package: URI naming the app.
                    // The name comes from the fragment's current activity, not from the static
                    // field.
                    Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    break;
                case NEGATIVE:
                    //Let it go
                    break;
            }
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void onDestroy() {
        // clear() disposes the pending watermark job so its callbacks cannot reach a destroyed
        // fragment; the null check covers an onCreate that never set the field.
        if (compositeDisposable != null) compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The IWatermark back action goes home the same way a finished job does, while the toolbar
        // arrow goes through the presenter instead.
        goToMainActivity();
    }

    @Override
    public void goToMainActivity() {
        Intent intent = new Intent(context, HomeActivity.class);
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it, this
        // one included, are finished rather than stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void publishPDFResult(Uri uri) {
        // Asks the media scanner to index the new file, using the file URI built from the result.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
    }

    public boolean isOutputNameTaken(String value) {
        List<File> filesList = loadFilesOnMainActivity();

        // For value report, this matches report.pdf but not Report.pdf or report.PDF, because
        // equals is case-sensitive.
        for (File f : filesList) {
            String outputNameWithExtension = value + ".pdf";
            if (f.getName().equals(outputNameWithExtension)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Walks Documents breadth-first with a queue: each folder adds its children to the end, and
     * files whose names end in .pdf, compared case-sensitively, are collected.
     */
    public List<File> loadFilesOnMainActivity() {
        List<File> filesList = new ArrayList<>();

        File mainDirectory = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOCUMENTS);

        Queue<File> filesFound = new LinkedList<>();

        // listFiles() returns null when the directory is missing or unreadable
        File[] rootFiles = mainDirectory.listFiles();
        // addAll returns false when Documents has no entries, so the loop is skipped and the list
        // comes back empty.
        if (rootFiles != null && filesFound.addAll(Arrays.asList(rootFiles))) {
            while (!filesFound.isEmpty()) {
                File file = filesFound.remove();
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        filesFound.addAll(Arrays.asList(children));
                    }
                } else {
                    if (file.getName().endsWith(".pdf")) {
                        filesList.add(file);
                    }
                }
            }
        }
        return filesList;
    }
}
