/*
 * Runs the split, extract and remove-pages screen for one PDF. onCreate decodes the path left in
 * the App singleton and counts its pages with iText. With one page or fewer the view only shows an
 * error dialog; otherwise the radio options and the page field feed SplitterPresenter's range
 * check. Clicking split checks storage permission and asks for an output name that must not match
 * a PDF already under Documents. It then runs the presenter's split stream behind a progress
 * dialog, publishes each result to the media scanner, and returns home on completion.
 */
package com.zallario.pdf.manager.editor.splitter;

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
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.premium.PremiumHelper;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.ads.NativeAdsDialogsDelegate;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.util.DialogsUtil;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import timber.log.Timber;

public class SplitterFragment extends Fragment implements ISplitter, View.OnClickListener {

    /**
     * Request code 0 for the storage permission; onRequestPermissionsResult acts only on this
     * code.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 0;

    @BindView(R.id.number_pages)
    TextView numberPagesPDF;
    @BindView(R.id.splitter_button)
    RelativeLayout splitButton;
    @BindView(R.id.watermark_rotation_text)
     	TextView textOptions;
    @BindView(R.id.textViewTextButton)
    TextView textViewTextButton;
    @BindView(R.id.splitter_input_pages_extract)
    EditText pageNumber;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.split_button)
    RadioButton splitOpt;
    @BindView(R.id.extract_button)
    RadioButton extractOpt;
    @BindView(R.id.remove_button)
    RadioButton removeOpt;
    @BindView(R.id.toolbar_splitter)
    Toolbar toolbar;
    @BindView(R.id.appCompatImageViewIconButton)
    AppCompatImageView appCompatImageViewIconButton;
    
    /**
     * Holds one of EXTRACT, REMOVE or SPLIT once a radio option is picked; while it is still
     * empty, selectOptionToSplit uses its default progress title.
     */
    private String splittingType = "";
    private String pathPDF;
    /**
     * Captured from the page field when the split starts, not on every edit.
     */
    private String range = "";
    
    CompositeDisposable compositeDisposable;


	private SplitterPresenter presenter;
    /**
     * These three values serve both as the radio choices and as the type string passed to the
     * presenter's splitPDF.
     */
    private final String EXTRACT = "ranges";
    private final String REMOVE = "remove_pages";
    private final String SPLIT = "split";
    /**
     * Stays 0 if the PDF cannot be read, which onCreateView treats like a one-page file.
     */
    private int nPages;
    private Context context;
    /**
     * Built from external storage when the fragment is constructed; createDefaultFolder makes
     * these two folders, parent first.
     */
    String docPath = Environment.getExternalStorageDirectory()
        + File.separator + "Documents";
    String defaultPath = Environment.getExternalStorageDirectory()
        + File.separator + "Documents"
        + File.separator + "PDF Manager";

    @Inject
    SplitterAdsDelegate adsDelegate;

	@Inject
	PremiumHelper mPremiumHelper;

	/**
	 * Starts every dialog in the shared dialog style and attaches the native ad delegate only when
	 * one exists and the user is not premium.
	 */
	private CustomDialog.Builder initCustomDialog(NativeAdsDialogsDelegate nativeAdsDialogsDelegate) {

		CustomDialog.Builder builder = new CustomDialog
			.Builder(DialogStyle.ZALLARIO);

		if (nativeAdsDialogsDelegate != null && !mPremiumHelper.isUserPremium())
			builder.nativeAdDelegateProvider(nativeAdsDialogsDelegate);

		return builder;
	}

    /**
     * Set by newInstance. The settings intent and the finish with no PDF path use the fragment's
     * current activity instead, which a recreated fragment also has.
     */
    private static AppCompatActivity activity;

    public SplitterFragment() { }

    /**
     * Each call overwrites the static activity shared by all instances; the fragment itself
     * carries no arguments.
     */
    public static SplitterFragment newInstance(AppCompatActivity activity) {

        SplitterFragment fragment = new SplitterFragment();
        SplitterFragment.activity = activity;
        return fragment;
    }

    private void onClickListeners() {

        // Formatted once with the page count known at this point, so every option shows the same
        // text.
        Spanned convertedText = Html.fromHtml(getString(R.string.number_pages_text, nPages));

        // Each branch sets the type, the hint, and the button label and icon, then re-validates
        // whatever range is already typed so the button state matches the new option.
        radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if(extractOpt.getId() == id) {
                splittingType = EXTRACT;
                textOptions.setText(R.string.extract_option);
	            textViewTextButton.setText(R.string.extract);
                appCompatImageViewIconButton.setImageResource(R.drawable.ic_extract_split);
                numberPagesPDF.setText(convertedText);
                presenter.checkIfItIsValidRange(pageNumber.getText().toString(), nPages);
            }

            if(removeOpt.getId() == id) {
                splittingType = REMOVE;
                textOptions.setText(R.string.remove_option);
	            textViewTextButton.setText(R.string.remove);
                appCompatImageViewIconButton.setImageResource(R.drawable.ic_delete_split);
                numberPagesPDF.setText(convertedText);
                presenter.checkIfItIsValidRange(pageNumber.getText().toString(), nPages);
            }

            if(splitOpt.getId() == id) {
                splittingType = SPLIT;
                textOptions.setText(R.string.type_split);
	            textViewTextButton.setText(R.string.split);
                appCompatImageViewIconButton.setImageResource(R.drawable.ic_content_cut);
                numberPagesPDF.setText(convertedText);
                presenter.checkIfItIsValidRange(pageNumber.getText().toString(), nPages);
            }
        });

        splitButton.setOnClickListener(this);

        pageNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // -1 means no option is checked yet, so typing alone does not trigger validation
                // until a type is chosen.
                if(SplitterFragment.this.radioGroup.getCheckedRadioButtonId() != -1) {
                    presenter.checkIfItIsValidRange(s, nPages);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    /**
     * Not cancelable, so the user must pick a button; only the positive one acts.
     */
    private void showDenyPermissionAdviceDialog() {
		CustomDialog customDialog = initCustomDialog(adsDelegate.getCustomDialog())
			.title(R.string.application_name)
			.titleIconRes(R.mipmap.icon_launcher)
			.message(R.string.deny_permission_advice)
			.positive(R.string.go_to_app_setting)
			.negative(R.string.close)
			.cancelable(false)
			.build(context);

		customDialog.setButtonListener(which -> {
			switch (which) {
				case POSITIVE:
					Intent intent = new Intent();
					// Opens this app's own details page in system settings, built from a package:
					// URI, so the user can grant storage there.
					intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
					intent.setData(uri);
					startActivity(intent);
					break;
				default:
					break;
			}
		});

		customDialog.show(getFragmentManager());
    }

    private void showNumberPagesError() {

		// Shown by onCreateView when nPages is 0 or 1, since there is nothing to split; no
		// listeners are attached in that case.
		CustomDialog customDialog = initCustomDialog(adsDelegate.getCustomDialog())
			.title(R.string.application_name)
			.titleIconRes(R.mipmap.icon_launcher)
			.message(R.string.impossible_to_split)
			.positive(R.string.close)
			.cancelable(false)
			.build(context);

		customDialog.show(getFragmentManager());
    }

    /**
     * mkdir creates one level only, so Documents must exist before PDF Manager can be made inside
     * it.
     */
    public void createDefaultFolder() {
        File docFolder = new File(docPath);
        if (!docFolder.exists()) {
            docFolder.mkdir();
        }
        
        File defaultFolder = new File(defaultPath);
        if (!defaultFolder.exists()) {
            defaultFolder.mkdir();
        }

    }
    /**
     * Matches output plus .pdf against the exact file names found anywhere under Documents. For
     * output Report, Report.pdf in any subfolder counts as taken, but report.pdf does not.
     */
    public boolean isOutputNameTaken(String output){

        List<File> listFiles = loadFilesOnMainActivity();
        for (File file:listFiles){
            if (file.getName().equals(output+".pdf")) {
                return true;
            }
        }

        return false;
    }
    /**
     * Walks Documents breadth-first with a queue. Folders add their children to the back, files
     * ending in .pdf are collected, and other files are skipped.
     */
    public List<File> loadFilesOnMainActivity() {
        List<File> pdfFiles = new ArrayList<>();
        File documentsDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Documents");
        Queue<File> fileTree = new LinkedList<>();
        // listFiles() returns null when the directory is missing or unreadable
        File[] files = documentsDir.listFiles();
        // addAll reports false for an empty folder, which simply skips the walk and returns an
        // empty list.
        if (files != null && fileTree.addAll(Arrays.asList(files))) {
            while (!fileTree.isEmpty()) {
                File currentFile = fileTree.remove();
                if (currentFile.isDirectory()) {
                    // An unreadable subfolder yields null and is skipped rather than ending the
                    // walk.
                    File[] children = currentFile.listFiles();
                    if (children != null) {
                        fileTree.addAll(Arrays.asList(children));
                    }
                } else {
                    if (currentFile.getName().endsWith(".pdf")) {
                        pdfFiles.add(currentFile);
                    }
                }
            }
        }
        return pdfFiles;
    }
    @Override
    public void goToMainActivity() {
        Intent intent = new Intent(context, HomeActivity.class);
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it, this
        // one included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void lockButtonSplit() {
        // Disabling clicks and greying the background go together; unlockButtonSplit reverses
        // both.
        splitButton.setClickable(false);
        splitButton.setBackgroundColor(context.getResources().getColor(R.color.lockGrey));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for dialogs, colors, the media scan broadcast and the home intent, so those calls
        // need the fragment attached.
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    @Override
    public void onClick(View view) {

        // Without the storage permission the click only starts the request; on a grant, the name
        // dialog then opens from onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(getActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_STORAGE_PERMISSION);
        } else {
            showEnterName(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to come first, because initCustomDialog and the dialogs read
		// mPremiumHelper and adsDelegate.
		App.getInstance().getApplicationComponent().inject(this);
		compositeDisposable = new CompositeDisposable();

        try {
            String pathSource = App.getInstance().getPathSource();
            if(pathSource != null) {
                // Escapes every plus sign and any lone percent sign not followed by two hex
                // digits, so URLDecoder keeps them literally instead of failing or turning plus
                // into a space. For example, a%b+c.pdf becomes a%25b%2Bc.pdf and decodes back to
                // a%b+c.pdf, while a%20b.pdf still decodes to a b.pdf.
                pathSource = pathSource.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B");
                pathPDF = URLDecoder.decode(pathSource, "UTF-8");
            } else {
	            // Without a source path the hosting activity is finished and nPages stays 0.
	            Toast.makeText(getContext(), R.string.error_file_given, Toast.LENGTH_SHORT).show();
	            requireActivity().finish();
            }
            PdfDocument pdfDocument;

            try {
                if (pathPDF != null) {
                    // The document is opened only to count pages and is closed right away; a read
                    // failure is logged and leaves nPages at 0.
                    pdfDocument = new PdfDocument(new PdfReader(pathPDF));
                    nPages = pdfDocument.getNumberOfPages();
                    pdfDocument.close();
                } else {
                    requireActivity().finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The presenter is created after the page count is known and receives this fragment.
        presenter = new SplitterPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_splitter, container, false);

        ButterKnife.bind(this, view);

		toolbar.setTitle(R.string.split);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The toolbar's back button goes through the presenter rather than straight to
        // onBackPressed.
        toolbar.setNavigationOnClickListener(view1 -> {
            presenter.onClickedBack();
        });

        // The split button starts locked, and listeners are wired only when there are at least two
        // pages.
        if (nPages <= 1)
			showNumberPagesError();
		else {
            onClickListeners();
            lockButtonSplit();
        }
        return view;
    }

	@Override
	public void onDestroy() {
		// Clearing drops a running split subscription, so its callbacks do not touch a destroyed
		// fragment.
		if(compositeDisposable != null)
			compositeDisposable.clear();
		super.onDestroy();
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION: {
                Log.d("PERMISSION", "REQUEST_STORAGE_PERMISSION");
                // An empty results array is ignored; the user can click again.
                if (grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Folders are created only after the grant, since writing to external
                        // storage needs it.
                        createDefaultFolder();
                        showEnterName(getActivity());
                    } else {
                        showDenyPermissionAdviceDialog();
                    }
                }
            }
            break;
        }
    }

    @Override
    public void publishPDFResult(Uri pdfUri) {
        // Asks the media scanner to index the new file so it shows up in the device's media
        // listings.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, pdfUri));
    }

    public void selectOptionToSplit(String outputName) {

        String progressTitle;
        // Here only the progress title depends on the type; the type itself is passed through to
        // the presenter.
        switch (splittingType) {
            case EXTRACT:
                progressTitle = getResources().getString(R.string.extracting);
                break;

            case REMOVE:
                progressTitle = getResources().getString(R.string.removing);
                break;

            default:
                progressTitle = getResources().getString(R.string.splitting);
                break;
        }

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(progressTitle);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The range is read now, when the name is confirmed, so later edits do not affect this
        // run.
        range = pageNumber.getText().toString();

        // Each file the stream emits is published to the media scanner. An error closes the
        // progress dialog and shows a generic error, while completion closes it and returns home.
        compositeDisposable.add(presenter

	        .splitPDF(
		        outputName,
		        splittingType,
		        range,
		        pathPDF
	        )

            .subscribe(file -> publishPDFResult(Uri.fromFile(file)),
                throwable -> {
                    Timber.e(throwable, "Error al hacer Split a un archivo PDF");
                    progressDialog.dismiss();
	                showSomethingWentWrong();
                },
                () -> {
                    progressDialog.dismiss();
                    goToMainActivity();
                }));
        }


    /**
     * Forces the keyboard up for the name field once the dialog is shown; both the cancel button
     * and the input callback hide it again.
     */
    public void showEnterName(Activity activity) {

        String hint = getResources().getString(R.string.enter_output_name);

	    CustomDialog customDialog = initCustomDialog(adsDelegate.getCustomDialog())
		    .title(R.string.enter_output_name)
		    .titleIconRes(R.drawable.ic_custom_rename)
		    .inputHint(hint)
		    .positive(R.string.ok)
		    .negative(R.string.cancel)
		    .build(activity);

	    customDialog.setButtonListener(which -> {
		    switch (which) {
			    case NEGATIVE:
				    InputMethodManager inputMethodManager =
					    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

				    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

				    break;

			    default: break;
		    }
	    });

	    customDialog.setInputValueListener((which, text) -> {
		    InputMethodManager inputMethodManager =
			    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

		    switch (which) {
			    case POSITIVE:

				    // A taken name only shows a toast naming it, and no split starts.
				    if(!isOutputNameTaken(text))
					    selectOptionToSplit(text);
				    else
					    Toast.makeText(getContext(),
						    getResources().getString(R.string.name_is_taken_select_new_name, text)
						    , Toast.LENGTH_SHORT).show();
				    break;

			    default:
				    break;
		    }
	    });

	    customDialog.show(getFragmentManager());

        InputMethodManager inputMethodManager =
            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

	@Override
	public void showErrorToast() {
		// Formats nPages into an HTML message, so the toast reports the document's page count.
		Spanned convertedText = Html.fromHtml(getString(R.string.number_exceeded, nPages));
		Toast.makeText(context, convertedText, Toast.LENGTH_SHORT).show();
	}

	public void showSomethingWentWrong() {
		// Uses DialogsUtil rather than the ad-capable custom dialog used elsewhere in this
		// fragment.
		DialogsUtil.INSTANCE.createDialog(getContext())
			.message(R.string.home_screen_something_went_wrong, null, null)
			.positiveButton(R.string.close, null, null)
			.show();
    }

	@Override
	public void unlockButtonSplit() {
		splitButton.setClickable(true);
		// Restores the clicks and the accent background that lockButtonSplit took away.
		splitButton.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
	}
}
