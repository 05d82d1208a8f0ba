/*
 * Runs the merge screen: the user starts with a source PDF, adds more PDFs through a file picker,
 * enters an output name and gets one merged file in Documents/PDF Manager. The fragment is the
 * view for MergerPresenter, which owns the file queue, and picker results go to
 * presenter.addFileForMerging, which rebuilds the list and enables the merge button. A merge tap
 * first needs write-storage permission, then shows the name dialog, then checks the name against
 * existing PDFs under Documents before presenter.mergePDF runs. A blocking progress dialog stays
 * up until the merge succeeds or fails; success broadcasts a media scan and returns to
 * HomeActivity.
 */
package com.zallario.pdf.manager.editor.merger;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import droidninja.filepicker.FilePickerBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import timber.log.Timber;

public class MergerFragment extends Fragment implements IMerger, View.OnClickListener {


    /**
     * Set in onAttach, which runs before onCreate, so the presenter built in onCreate and the
     * dialogs get a non-null context.
     */
    private Context context;
    private MergerPresenter presenter;
    /**
     * Static, so a later newInstance overwrites it for every instance. The settings dialog uses
     * the fragment's current activity instead, which a recreated fragment also has.
     */
    private static AppCompatActivity activity;

    @BindView(R.id.toolbar_merger)
    Toolbar toolbar;
    @BindView(R.id.path_source_pdf)
    TextView pathSourcePDF;
    @BindView(R.id.add_file_for_merging)
    ImageView addFiles;
    @BindView(R.id.container_merger)
    RecyclerView container;
    @BindView(R.id.merger_button)
    RelativeLayout mergingButton;

    /**
     * Filled by the component's inject call at the start of onCreate; used only to supply native
     * ads to dialogs.
     */
    @Inject MergerAdsDelegate adsDelegate;
    @Inject PremiumHelper mPremiumHelper;

    /**
     * Decoded source path from onCreate; it stays null when no source was given or decoding fails,
     * and then no source file is queued.
     */
    private String pathPDF;

    /**
     * Holds the merge subscription; onDestroy clears it so the result callbacks stop once the
     * fragment is gone.
     */
    CompositeDisposable compositeDisposable;

    /**
     * createDefaultFolder creates both folders; defaultPath is the same folder that
     * presenter.mergePDF writes into.
     */
    String docPath = Environment.getExternalStorageDirectory() + File.separator + "Documents";
    String defaultPath = Environment.getExternalStorageDirectory() + File.separator + "Documents" + File.separator + "PDF Manager";

    // Copies the content of a content:// uri into a cache file and returns its path
    private Uri contentToFile(Uri uri) throws  IOException{
        // The cache name is the text after the last slash of the last path segment plus ".pdf".
        // For example, a segment "doc/12" gives cache/12.pdf, and a later pick with the same
        // segment overwrites it. A failed open or copy throws, so no path is returned.
        String segmentParts[] = uri.getLastPathSegment().split("/");
        String name = segmentParts[segmentParts.length-1];

        File fileCache = new File(context.getCacheDir(), name+".pdf");
        try {
            final InputStream inputStream = context.getContentResolver().openInputStream(uri);
            final OutputStream output = new FileOutputStream(fileCache);

            try {
                final byte[] buffer = new byte[8 * 1024];
                int read;
                try {
                    while ((read = inputStream.read(buffer)) != -1)
                        output.write(buffer, 0, read);

                    output.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            } finally {
                output.close();
                inputStream.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }
        return Uri.parse(fileCache.getAbsolutePath());
    }

    /**
     * Native ads go into the dialog only when a delegate is given and the user isn't premium;
     * otherwise the builder is plain.
     */
    private CustomDialog.Builder initCustomDialog(NativeAdsDialogsDelegate adsDelegate) {
        CustomDialog.Builder builder = new CustomDialog.Builder(DialogStyle.ZALLARIO);

        if (adsDelegate != null && !mPremiumHelper.isUserPremium()) {
            builder.nativeAdDelegateProvider(adsDelegate);
        }

        return builder;
    }

    /**
     * The spinner dialog can't be cancelled, so the screen stays blocked until one of the
     * subscription callbacks dismisses it.
     */
    private void mergePdf(String namePDF){
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(getResources().getString(R.string.merging));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // On success the new file is announced to the media scanner and the user goes back home;
        // on error the failure is logged and the error dialog is shown instead.
        compositeDisposable.add(presenter.mergePDF(namePDF)
                .subscribe(file -> {
                    progressDialog.dismiss();
                    publishPDFResult(Uri.fromFile(file));
                    goToMainActivity();
                }, throwable ->  {
                    Timber.e(throwable, "Error al unir los archivos PDF");
                    progressDialog.dismiss();
                    showSomethingWentWrong();
                }));

    }

    public static MergerFragment newInstance(AppCompatActivity myActivity) {
       activity = myActivity;
        return new MergerFragment();
    }

    /**
     * The toolbar back arrow goes through presenter.onClickedBack to onBackPressed and then
     * goToMainActivity; the add and merge taps are handled in onClick.
     */
    private void onClickListeners() {
        toolbar.setTitle(R.string.merge);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(view -> presenter.onClickedBack());
        addFiles.setOnClickListener(this);
        mergingButton.setOnClickListener(this);
    }

    private void showDenyPermissionAdviceDialog() {
        CustomDialog advice_dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.application_name)
                .titleIconRes(R.mipmap.icon_launcher)
                .message(R.string.deny_permission_advice)
                .positive(R.string.go_to_app_setting)
                .negative(R.string.close)
                .cancelable(false)
                .build(context);

        // Only POSITIVE acts: it opens the system details page for this app, where storage
        // permission can be granted; NEGATIVE just closes the dialog.
        advice_dialog.setButtonListener(button -> {
            switch (button) {
                case POSITIVE:
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
                    startActivity(i);
                    break;
            }
        });
        advice_dialog.show(getFragmentManager());
    }

    /**
     * mkdir creates one level at a time, so Documents must be made before PDF Manager inside it; a
     * folder that already exists is left as it is.
     */
    public void createDefaultFolder() {
        File docPDF = new File(docPath);
        if (!docPDF.exists()) { docPDF.mkdir(); }
        File defaultPDF = new File(defaultPath);
        if (!defaultPDF.exists()) { defaultPDF.mkdir(); }
    }

    @Override
    public void goToMainActivity() {
        // If a HomeActivity is already in the task, CLEAR_TOP finishes the activities above it,
        // this screen included.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Compares name + ".pdf" exactly, and case-sensitively, with every PDF found anywhere under
     * Documents, not only in the output folder. Example: "report" counts as taken if
     * Documents/old/report.pdf exists, although the merge would write Documents/PDF
     * Manager/report.pdf.
     */
    public boolean isOutputNameTaken(String outputFile) {
        for(File f : loadFilesOnMainActivity()) {
            if(f.getName().equals(outputFile + ".pdf")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadFilesFromExplorer() {
        // Asks for one file at a time with nothing preselected; the choice comes back in
        // onActivityResult.
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(new ArrayList<>())
                .setActivityTheme(R.style.FilePickerTheme)
                .pickFile(this);
    }

    /**
     * Walks Documents breadth-first with a queue: files ending in lowercase ".pdf" are collected,
     * and folders have their children enqueued. listFiles returns null for a missing or unreadable
     * folder, and such a folder is skipped.
     */
    public List<File> loadFilesOnMainActivity(){
        List<File> pdfFiles = new ArrayList<>();
        File dir = new File(Environment.getExternalStorageDirectory()+File.separator+"Documents");
        Queue<File> queue = new LinkedList<>();
        File[] dirFiles = dir.listFiles();
        // addAll returns false for an empty array, so an empty or missing Documents folder gives
        // an empty list.
        if(dirFiles != null && queue.addAll(Arrays.asList(dirFiles))){
            while(!queue.isEmpty()){
                File file = queue.remove();
                if(!file.isDirectory()){
                    if(file.getName().endsWith(".pdf")) {
                        pdfFiles.add(file);
                    }
                }
                else{
                    File[] children = file.listFiles();
                    if (children != null) {
                        queue.addAll(Arrays.asList(children));
                    }
                }
            }
        }
        return pdfFiles;
    }

    @Override
    public void lockButtonMerge() {
        mergingButton.setClickable(false);
        mergingButton.setBackgroundColor(context.getResources().getColor(R.color.lockGrey));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 234 that carries data is handled; anything
        // else is ignored.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK && (data != null)) {

            // The picker returns either a single uri under SELECTED_MORE or a list of paths under
            // SELECTED_DOCS; with a max count of 1, only the first path is used.
            Uri selectedFileUri = data.getParcelableExtra("SELECTED_MORE");
            if (selectedFileUri != null) {
                String path;
                Uri fileUri = selectedFileUri;

                if (selectedFileUri.toString().contains("content://")) {
                    try {
                        fileUri = contentToFile(selectedFileUri);
                    } catch (IOException e) { e.printStackTrace(); showSomethingWentWrong(); return; }
                }

                // For a file uri, or for the cache-file uri, the path part is the file system path
                // that the presenter opens when merging.
                path = fileUri.getPath();
                if (path != null)
                    presenter.addFileForMerging(path);

            } else {
                List<String> selectedFiles = new ArrayList<>(data.getStringArrayListExtra("SELECTED_DOCS"));
                String path = selectedFiles.get(0);
                presenter.addFileForMerging(path);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_file_for_merging:
                presenter.clickAddPdfForMerging();
                break;
            case R.id.merger_button:
                // Write permission is needed to create the output folder and file; the answer to
                // the request arrives in onRequestPermissionsResult with request code 0.
                int perm = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (perm != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                } else {
                    showEnterName(getActivity());
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so that adsDelegate and mPremiumHelper are set before any dialog
        // is built.
        App.getInstance().getApplicationComponent().inject(this);
        this.compositeDisposable = new CompositeDisposable();
        try {
            String pathSource = App.getInstance().getPathSource();
            if (pathSource != null) {
                // Lone % signs are escaped to %25 and + is escaped to %2B before decoding, so
                // decode doesn't throw on a broken escape and doesn't turn + into a space.
                // Example: "a%b+c%20d" becomes "a%25b%2Bc%20d", which decodes to "a%b+c d".
                pathPDF = URLDecoder.decode(pathSource.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), "UTF-8");
            } else {
                // Without a source path the screen has nothing to start from, so it shows an error
                // and finishes the activity; the presenter is still created below.
                Toast.makeText(getContext(), R.string.error_file_given, Toast.LENGTH_SHORT).show();
                requireActivity().finish();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        presenter = new MergerPresenter(this, this.context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merger, container, false);
        ButterKnife.bind(this,view);

        // Queueing the source makes addFileForMerging unlock the button, so lockButtonMerge must
        // run after it: with only the source queued there is nothing to merge yet.
        if (pathPDF != null) {
            presenter.setSourceFileName(pathPDF);
        }
        onClickListeners();
        lockButtonMerge();
        return view;
    }

    @Override
    public void onDestroy() {
        // Clearing the subscription stops the merge callbacks from touching a destroyed fragment.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 0:
                Log.d("PERMISSION", "REQUEST_STORAGE_PERMISSION");
                // An empty result means the request was interrupted; nothing happens then, and the
                // user can tap merge again.
                if (grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // On grant, the output folders are created before the name dialog, so the
                        // merge has a folder to write into.
                        createDefaultFolder();
                        showEnterName(getActivity());
                    } else {
                        showDenyPermissionAdviceDialog();
                    }
                }
                break;
        }
    }

    @Override
    public void publishPDFResult(Uri output) {
        // The media scanner broadcast makes the new PDF visible to apps that read the media store.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, output));
    }

    @Override
    public void setListOfFilesInAdapter(List<File> files) {
        // Each call builds a new adapter over the presenter's own list, so the RecyclerView shows
        // the current queue, and removals made in the adapter change that queue.
        FileAdapter adapter = new FileAdapter(files, presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        container.setLayoutManager(layoutManager);
        container.setAdapter(adapter);
    }

    @Override
    public void setPathSource(String path) {
        pathSourcePDF.setText(path);
    }
    //Dialogs
    public void showEnterName(final Activity activity){
        // The dialog asks for the output name without an extension; presenter.mergePDF adds
        // ".pdf".
        String hintName = getResources().getString(R.string.enter_output_name);

        CustomDialog saving_dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.enter_output_name)
                .titleIconRes(R.drawable.ic_custom_rename)
                .inputHint(hintName)
                .positive(R.string.ok)
                .negative(R.string.cancel)
                .build(activity);

        // NEGATIVE only toggles the keyboard, undoing the forced show at the end of this method.
        saving_dialog.setButtonListener(
                button -> {
                    switch (button) {
                        case NEGATIVE:
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                            break;
                    }
                }
        );
        // Called with the typed name, and the keyboard is toggled for any button. POSITIVE merges
        // only when no PDF under Documents already has that name; otherwise a toast asks for
        // another name.
        saving_dialog.setInputValueListener((button, input) -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            switch (button) {
                case POSITIVE:
                    if (!isOutputNameTaken(input)) {
                        mergePdf(input);
                    } else {
                        Toast.makeText(getContext(),
                                getResources().getString(
                                        R.string.name_is_taken_select_new_name,
                                        input),
                                Toast.LENGTH_SHORT).show();
                    }
            }
        });
        saving_dialog.show(getFragmentManager());

        // Forces the keyboard open so the user can type right away; the listeners above toggle it
        // again when the dialog is answered.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Shown when a content copy fails or a merge fails.
     */
    public void showSomethingWentWrong() {
        DialogsUtil.INSTANCE.createDialog(getContext())
                .message(R.string.home_screen_something_went_wrong, null, null)
                .positiveButton(R.string.close, null, null)
                .show();
    }

    @Override
    public void unlockButtonMerge() {
        // Called by the presenter after each file is added.
        mergingButton.setClickable(true);
        mergingButton.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
    }
}
