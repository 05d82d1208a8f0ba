/*
 * Drives the home screen: it reads incoming intents and file-picker results, copies content URIs
 * into the cache, stores the chosen PDF's path as the App singleton's path source and asks the
 * view to show the PDF options sheet. Compress, rename and delete later read that same path
 * source, so prepareUri or handleIncomingIntent must run before them. The file list is a
 * breadth-first scan of Documents/PDF Manager, newest first, and is returned only when write
 * permission is granted. Free users are gated by the free-conversion count in PrefUtil and get
 * native ads and premium panels on start.
 */
package com.zallario.pdf.manager.editor.home.vp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.config.AppConfigService;
import com.zallario.pdf.manager.editor.data.models.ConvertedFile;
import com.zallario.pdf.manager.editor.home.adapter.MoreAppAndPremiumItem;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.home.android.HomeFragment;
import com.zallario.pdf.manager.editor.randombutton.RandomMoreApp;
import com.zallario.pdf.manager.editor.randombutton.RandomMoreAppManager;
import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvert;
import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvertService;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.zallario.pdf.manager.editor.util.PrefUtil;
import com.zenvafen.helper.AppLaunchCount;
import com.zenvafen.helper.AppRating;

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
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import timber.log.Timber;

public class HomePresenter implements HomeContract.Presenter {

    /**
     * Launch-day count at which initAppLaunch shows the free-trial panel again and resets the day
     * counter; the test is equality, so only a count of exactly 6 triggers it.
     */
    private static final int DAYS_LIMIT = 6;

    private final int REQUEST_CODE_PANEL_OTHER_PLANS = 101;

    /**
     * Static, so it is shared by every presenter instance; onClickCompressFile sets it to 0 before
     * starting a compression.
     */
    public static int operation;

    private HomeContract.View homeView;
    private Context context;
    private PremiumHelper mPremiumHelper;

    /**
     * Both paths are assigned in loadFilesOnMainActivity, which must run before
     * createDefaultFolder reads them; defaultPath is the PDF Manager folder inside docPath.
     */
    String docPath;
    String defaultPath;

    private CloudConvertService cloudConvertService;

    /**
     * Set by onClickCompressFile to the requested name with every "pdf" substring removed.
     */
    public String finalName;
    public String fileName;

    /**
     * False from the constructor; while it is true, onClickBack ignores the back press.
     */
    private boolean showingThank;

    /**
     * Replaced by a new list each time prepareConversionProcess takes its non-SELECTED_MORE
     * branch, then filled from the SELECTED_DOCS extra.
     */
    private ArrayList<String> docPaths = new ArrayList<>();
    /**
     * Holds the shared uri while write permission is being requested, and is cleared once the uri
     * has been handled.
     */
    private Uri incomingUri;
    /**
     * Path of the last Uri passed to prepareUri, as returned by Uri.getPath().
     */
    private String sourceFilePath;

    private FileUtil fileUtil;

    private RandomMoreAppManager randomMoreAppManager;

    /**
     * Filled by HomePresenter_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    AppRating appRating;

    private InputStream inputStream;

    public HomePresenter(Context context, HomeContract.View homeView,
                         PremiumHelper premiumHelper,
                         FileUtil fileUtil,
                         CloudConvertService cloudConvertService,
                         RandomMoreAppManager randomMoreAppManager) {

        this.context = context;

        this.homeView = homeView;
        // The presenter registers itself on the view at once, so the view can call back into it
        // before start() runs.
        this.homeView.setPresenter(this);

        mPremiumHelper = premiumHelper;
        this.fileUtil = fileUtil;
        this.cloudConvertService = cloudConvertService;
        this.randomMoreAppManager = randomMoreAppManager;

        showingThank = false;
    }

    @Override
    public void start() {
        // Non-premium users get both native ad banners; the launch-count logic then runs, and the
        // view receives a fresh scan of the PDF folder.
        Log.d("HomePresenter", "Start");

        if (!mPremiumHelper.isUserPremium()) {
            homeView.showNativeAdBanner();
            homeView.showNativeAdBannerTop();
        }

        Log.d("HomePresenter", "Start: " + AppLaunchCount.getInstance().getLaunchCount());

        initAppLaunch();

        homeView.setFileList(loadFilesOnMainActivity());

    }

    // Copies the content behind the uri into the cache directory and returns the copy's path
    private Uri contentToFile(Uri uri) throws IOException {

        File destFile;
        // Only the text after the last slash of the last path segment becomes the cache file name,
        // e.g. a segment "primary:Download/a.pdf" gives cacheDir/a.pdf, so two sources with the
        // same final name overwrite each other.
        String [] lastSegmentParts = uri.getLastPathSegment().split("/");
        destFile = new File(context.getCacheDir(), lastSegmentParts[lastSegmentParts.length-1]);


        try {

            InputStream input = context.getContentResolver().openInputStream(uri);
            OutputStream output = new FileOutputStream(destFile);

            try {
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                byte[] buf = new byte[8192];
                int len;
                while ((len = input.read(buf)) != -1) {
                    output.write(buf, 0, len);
                }

                output.flush();

            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                // The finally block closes both streams even when a write fails; the IOException
                // is rethrown so callers can show an error.
                output.close();
                input.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }

        // Uri.parse of an absolute path gives a scheme-less Uri whose getPath() is that same path,
        // and prepareUri stores it.
        return Uri.parse(destFile.getAbsolutePath());
    }

    private void createDefaultFolder() {
        // mkdir creates one level at a time, so Documents is made before Documents/PDF Manager; an
        // existing folder is left alone.
        File f = new File(docPath);
        if (!f.exists()) {
            f.mkdir();
        }

        File defaultFolder = new File(defaultPath);
        if (!defaultFolder.exists()) {
            defaultFolder.mkdir();
        }
    }

    private void initAppLaunch() {

        // Returns early when the counter says no update is due; otherwise it bumps the day and
        // launch counts and, for non-premium users, shows at most one panel in priority order:
        // first-run trial, trial at DAYS_LIMIT days, then other plans.
        final AppLaunchCount appLaunchCount = AppLaunchCount.getInstance();

        if (!appLaunchCount.canUpdateAdvertisement()) {
            return;
        }

        appLaunchCount.increaseLaunchDay();
        appLaunchCount.increaseLaunchCount();

        if (!mPremiumHelper.isUserPremium()) {

            if (appLaunchCount.isFirstInit()) {
                // The first-init flag is cleared before the panel is shown, so the first-run trial
                // panel appears once.
                appLaunchCount.setIsFirstInitKey(false);
                homeView.showFreeTrialPanel(PremiumPanelReason.FIRST);

            } else if (appLaunchCount.getLaunchDaysCount() == DAYS_LIMIT
                    && appLaunchCount.canShowPanel()
            ) {
                // Resetting the day count means the trial panel waits another DAYS_LIMIT days
                // before showing again.
                appLaunchCount.resetLaunchDays();
                homeView.showFreeTrialPanel(PremiumPanelReason.UNDEFINED);
            } else if (appLaunchCount.canShowPanel() && !mPremiumHelper.isUserPremium()) {
                // Clears the show-panel flag, so the other-plans panel does not show again until
                // that flag is set true again.
                appLaunchCount.setCanShowPanelKey(false);
                homeView.showOtherPlansPanel();
            }
        }
    }

    private boolean isStorageEnough() {
        // Any positive value from the view counts as enough storage.
        return homeView.getAvailableStorage() > 0;
    }

    @Override
    public void deleteFile() {
        // Deletes whatever file the App path source points at, then tells the view to remove the
        // list item.
        String path = App.getInstance().getPathSource();
        File file = new File(path);
        file.delete();
        homeView.notifyRecyclerItemDeleted();
    }

    @Override
    public int getConversionChoiceSheetId() {
        // Premium users get the full menu; free users get one of two reduced menus, chosen by
        // whether the device is below API 23.
        if (mPremiumHelper.isUserPremium()) {
            return R.menu.menu_conversion_from_pdf;
        } else {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ?
                    R.menu.menu_conversion_from_pdf_no_premium_less_than_5 :
                    R.menu.menu_conversion_from_pdf_no_premium;
        }
    }

    @Override
    public int getConversionChoiceSheetTitle() {
        return R.string.convert_pdf_to;
    }

    @Override
    public void handleIncomingIntent(Intent receivedIntent) {

        Log.d("HomePresenter", "handleIncomingIntent");

        // INCOMING_URI is handled before a filePath extra, so an intent carrying both is processed
        // only as a shared uri.
        if(receivedIntent.hasExtra(HomeActivity.INCOMING_URI)) {
            // With no free conversion left and no premium, an INCOMING_URI intent is dropped
            // silently.
            if(PrefUtil.isFreeConversionAvailable(context) || mPremiumHelper.isUserPremium()) {
                incomingUri = receivedIntent.getParcelableExtra(HomeActivity.INCOMING_URI);
                if(incomingUri != null) {
                    if(homeView.getGrantedWriteExternalPermission()) {
                        prepareUri(incomingUri);

                        // Clearing the action, the field and the extra keeps the same shared uri
                        // from being handled twice if this method sees the intent again.
                        receivedIntent.setAction("");
                        incomingUri = null;
                        receivedIntent.removeExtra(HomeActivity.INCOMING_URI);
                    } else {
                        // Without permission the uri stays in incomingUri, and storage permission
                        // is requested with the incoming-intent request code.
                        homeView.requestWriteExternalPermission(HomeFragment.REQUEST_STORAGE_PERMISSION_FROM_INCOMING_INTENT);
                    }
                }
            }
        }else if(receivedIntent.hasExtra("filePath")){
            // The filePath branch has no free-conversion check; it only needs write permission and
            // otherwise shows the advice dialog.
            if(!homeView.getGrantedWriteExternalPermission()) {
                homeView.showDenyPermissionAdviceDialog();
            } else {
                Uri incomingFile = Uri.parse(receivedIntent.getStringExtra("filePath"));
                // The raw extra is stored as path source first; prepareUri then overwrites it with
                // the parsed Uri's path.
                App.getInstance().setPathSource(receivedIntent.getStringExtra("filePath"));
                prepareUri(incomingFile);
                receivedIntent.removeExtra("filePath");
            }
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Any active network counts, since only a null result is checked and its connected state
        // is not.
        return networkInfo != null;
    }

    @Override
    public boolean isOutputNameTaken(String outputName) {
        // Rescans the whole folder tree and compares exact names with ".pdf" appended,
        // case-sensitively; without permission the scan is empty, so the result is false.
        List<File> files = loadFilesOnMainActivity();
        for(File f : files) {
            if(f.getName().equals(outputName + ".pdf")) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void loadAppConfig(AppConfigService.AppConfigInterface appConfigInterface) {
        AppConfigService.getInstance().downloadAppConfig(appConfigInterface);
    }

    @Override
    public List<File> loadFilesOnMainActivity() {

        List<File> fileList = new ArrayList<>();

        // Both fields are reset on every call, and both folders are created before the permission
        // check runs.
        docPath = Environment.getExternalStorageDirectory() + File.separator + "Documents";
        defaultPath = Environment.getExternalStorageDirectory() + File.separator + "Documents" + File.separator + "PDF Manager";
        createDefaultFolder();

        if(homeView.getGrantedWriteExternalPermission()) {

            //Bfs
            File folder = new File(defaultPath);
            // Breadth-first walk: directories have their children queued, and only names ending in
            // lowercase ".pdf" are kept, so "A.PDF" is skipped.
            Queue<File> queue = new LinkedList<>();
            if(!folder.exists()){
                folder.mkdir();

            }
            // listFiles() returns null when the folder could not be made or read
            File[] files = folder.listFiles();
            if (files != null) {
                queue.addAll(Arrays.asList(files));
            }
            while (!queue.isEmpty()){
                File entry = queue.remove();
                if(entry.isDirectory()){
                    File[] children = entry.listFiles();
                    if (children != null) {
                        queue.addAll(Arrays.asList(children));
                    }
                }else {
                    if(entry.getName().endsWith(".pdf")) {
                        fileList.add(entry);
                    }
                }
            }

            // Compares f2 to f1 to get newest first: a file modified at 2000 comes before one
            // modified at 1000.
            Collections.sort(fileList,
                    (f1, f2) -> {
                        //Descending
                        return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
                    }
            );
        }
        else {
            // Without write permission the caller gets an empty list instead of the scan.
            return new ArrayList<>();
        }
        return fileList;
    }

    @Override
    public void onClickAddNewFile() {
      // Storage is checked first, then the free-conversion count or premium; each failure shows
      // its own dialog.
      if(isStorageEnough()) {
          if(PrefUtil.isFreeConversionAvailable(context) || mPremiumHelper.isUserPremium()) {
              homeView.showFileSelectionList();
          }else {
              homeView.showConversionLimit();
          }
      } else {
          homeView.showNotEnoughStorage();
      }
    }

    @Override
    public void onClickBack() {
        Log.d("presenter", "click back");
        if(showingThank) {
            return;
        }

        homeView.finish();
    }

    public void onClickCompressFile(String nameFile){

        homeView.showPleaseWait();

        operation = 0;

        // replace removes every "pdf" substring, not just the extension: "report.pdf" becomes
        // "report." and "pdfnotes" becomes "notes".
        fileName = nameFile.replace("pdf","");
        finalName = fileName;
        List<File> lstFile = new ArrayList<>();

        try {
            String path = URLDecoder.decode(App.getInstance().getPathSource(),"UTF-8");
            String [] lastSegmentParts = Uri.parse(App.getInstance().getPathSource()).getLastPathSegment().split("/");
            String fileTitle = lastSegmentParts[lastSegmentParts.length-1];
            path = path.replace(fileTitle,nameFile);
            File docSource = new File(path);
            lstFile.add(docSource);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Uploads the current path source, then starts a compress job with pdf output; a failure
        // at either step hides the wait dialog and shows a generic error.
        String pathSource = App.getInstance().getPathSource();
        cloudConvertService.prepareUploadFile(pathSource, new CloudConvert.PrepareUploadingFileCallback() {
            @Override
            public void onFailure() {
                homeView.hidePleaseWait();
                homeView.showSomethingWentWrong();
            }

            @Override
            public void onSuccess(String fileStringUrl, File file) {
                cloudConvertService.createConversionProcess("compress",
                        "pdf", file, null, new CloudConvert.CloudConvertListener() {
                            @Override
                            public void onFailure() {
                                homeView.hidePleaseWait();
                                homeView.showSomethingWentWrong();
                            }

                            @Override
                            public void onSuccess(File fileResult) {

                                File target;

                                // The result is moved into Documents/PDF Manager as nameFile plus
                                // ".pdf"; when that folder is missing, nothing is published.
                                String path = Environment.getExternalStorageDirectory() + File.separator + "Documents" + File.separator
                                        + "PDF Manager";
                                File folderCreate = new File(path);

                                if (folderCreate.exists()) {

                                    File source = new File(fileResult.getPath());
                                    target = new File(folderCreate, nameFile + ".pdf");

                                    if (source.exists()) {
                                        source.renameTo(target);
                                    } else {
                                        target = null;
                                        homeView.showSomethingWentWrong();
                                    }

                                } else {
                                    target = null;
                                }

                                homeView.hidePleaseWait();

                                if (target != null) {
                                    homeView.publishPDFResult(Uri.fromFile(target));
                                }

                                // One conversion use is counted whenever the compress job reports
                                // success, including the branches where target is null.
                                PrefUtil.addConversionUseCount(context);

                                homeView.checkCompressAd();
                            }
                        });
            }
        });

    }

    @Override
    public void onClickConvert(String filePath) {
        homeView.goToConverterApp(filePath);
    }

    @Override
    public void onClickMerge(String sourceFilePath) {

        // Merge, split and watermark share this gate: a free conversion left or premium, otherwise
        // the limit dialog.
        if(PrefUtil.isFreeConversionAvailable(context) || mPremiumHelper.isUserPremium()) {
            homeView.goToMergeActivity(sourceFilePath);
        } else {
            homeView.showConversionLimit();
        }
    }

    @Override
    public void onClickPreviewConvertedFile(String inputFilePath) {
        // A null path does nothing; a path to a missing file shows not-found.
        if(inputFilePath != null) {

            File file = new File(inputFilePath);
            if(file.exists()) {

                homeView.showPDFPreview(file.getAbsolutePath());
            } else {
                homeView.showFileNotFound();
            }
        }
    }

    @Override
    public void onClickSetting() {
        homeView.showSettingActivity();
    }

    @Override
    public void onClickShare(String inputFile) {
        File file = new File(inputFile);
        Uri fileUri;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fileUri = Uri.fromFile(file);
        } else {
            String packageName = context.getApplicationContext().getPackageName();
            fileUri = FileProvider.getUriForFile(context, packageName + ".provider", file);
        }

        // The MIME type is looked up for the pdf extension; MimeTypeMap returns null if it has no
        // mapping.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");

        homeView.showShareConvertedFile(fileUri, mimeType);
    }

    @Override
    public void onClickSplit(String sourceFilePath) {
        if(PrefUtil.isFreeConversionAvailable(context) || mPremiumHelper.isUserPremium()) {
            homeView.goToSplitActivity(sourceFilePath);
        } else {
            homeView.showConversionLimit();
        }
    }

    @Override
    public void onClickWatermark(String sourceFilePath) {
        if(PrefUtil.isFreeConversionAvailable(context) || mPremiumHelper.isUserPremium()) {
            homeView.goToWatermarkActivity(sourceFilePath);
        } else {
            homeView.showConversionLimit();
        }
    }

    @Override
    public void onClickedGoPremium() {
        homeView.showPremium();
    }

    @Override
    public void onClickedZenvaFen() {
        homeView.showMoreAppsActivity();
    }

    @Override
    public void onDestroy() {

    }

    public void onFinishLoadInterstitialForPremiumScreen() {
        homeView.showPremium();
    }

    @Override
    public void onGrantWritePermission(boolean grantResult) {
        // FileUtil creates the default folder only when permission is granted; on denial the view
        // is told to show the ask-permission option.
        if(grantResult) {
            fileUtil.createDefaultFolder();
        }
        homeView.showAskPermissionOption(!grantResult);
    }

    @Override
    public void onResume() {

        // Refreshes the conversion usage counter, then asks for 2 not-installed apps and passes a
        // flag to show the premium item to non-premium users.
        PrefUtil.updateConversionUse(context);

        List<RandomMoreApp> lstMoreApp =
                randomMoreAppManager.pickAppsThatAreNotInstalled(2);

        MoreAppAndPremiumItem moreAppAndPremiumItem =
                new MoreAppAndPremiumItem(lstMoreApp, !mPremiumHelper.isUserPremium());

        homeView.updateMoreAppAndPremium(moreAppAndPremiumItem);
    }

    @Override
    public void prepareConversionProcess(Intent data) {

        // Sources are tried in order: a SELECTED_MORE uri, then the intent data string, then the
        // first SELECTED_DOCS path; with none of them the format is reported as unsupported.
        Uri moreAppUri = data.getParcelableExtra("SELECTED_MORE");

        if(moreAppUri != null) {

            if(moreAppUri.toString().contains("content://")) {
                try {
                    moreAppUri = contentToFile(moreAppUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    homeView.showSomethingWentWrong();
                    return;
                }
            }

            prepareUri(moreAppUri);

        } else {

            docPaths = new ArrayList<String>();
            String url = data.getDataString();

            if(url != null) {

                Uri path = Uri.parse(url);

                if(url.contains("content://")) {

                    try {
                        path = contentToFile(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                        homeView.showSomethingWentWrong();
                        return;
                    }

                }

                prepareUri(path);

            } else if(data.getStringArrayListExtra("SELECTED_DOCS") != null) {
                List<String> selectedPaths = data.getStringArrayListExtra("SELECTED_DOCS");
                docPaths.addAll(selectedPaths);

                // Only the first selected path is opened; the rest stay in docPaths.
                String firstDocFromSelectedPath = docPaths.get(0);

                prepareUri(Uri.fromFile(new File(firstDocFromSelectedPath)));
            } else {
                homeView.showNotSupportedFormat();
            }
        }
    }

    @Override
    public void prepareUri(Uri fileUri) {

        try {
            // A FileNotFoundException here is only printed, so the path checks below still run.
            inputStream = context.getContentResolver().openInputStream(fileUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The Uri's path becomes the shared path source that compress, rename and delete read
        // later.
        sourceFilePath = fileUri.getPath();
        if(sourceFilePath != null) {

            App.getInstance().setPathSource(sourceFilePath);

            // isFormatValid receives the constant "pdf", not the file's extension, so this branch
            // does not depend on the selected file.
            if (ConvertedFile.isFormatValid("pdf")) {
                homeView.showOptionsPDF(getConversionChoiceSheetId(), getConversionChoiceSheetTitle(), sourceFilePath);
            } else {
                homeView.showNotSupportedFormat();
            }

            Timber.d(fileUri.toString());
        }

    }

    @Override
    public void renameFile(boolean isCompress, String outputName) {

        String path = Environment.getExternalStorageDirectory() + File.separator + "Documents"
                + File.separator + "PDF Manager";

        String name;

        String fileSource = App.getInstance().getPathSource();

        if(fileSource != null) {

            // Takes everything after the last "/" of the source path.
            name = fileSource.substring(fileSource.lastIndexOf("/") + 1);

            File folderCreate = new File(path);

            // A compress rename leaves the source alone; outputName goes to onClickCompressFile,
            // which writes the compressed result under that name.
            if(isCompress) {

                onClickCompressFile(outputName);

            } else {

                if (folderCreate.exists()) {

                    File source = new File(fileSource);
                    // The target stays in the source's own folder; the PDF Manager folder only has
                    // to exist.
                    File target = new File(source.getParentFile(), outputName + ".pdf");

                    if (source.exists()) {

                        // A name already used anywhere under PDF Manager shows the name-taken
                        // dialog instead of renaming.
                        if(isOutputNameTaken(outputName)) {
                            homeView.showNameIsTaken(isCompress, outputName);
                        } else {

                            source.renameTo(target);

                            if (isCompress) {
                                onClickCompressFile(outputName);
                            }
                            // The view gets the new absolute path so it can update the list item.
                            homeView.notifyRecyclerItemChangedName(target.getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {

        // Only request code 234 with RESULT_OK and non-null data reaches prepareConversionProcess;
        // other codes and cancelled results do nothing.
        switch (requestCode) {

            case 234:

                if (resultCode == Activity.RESULT_OK && data != null) {

                    Log.d("OnActivityResult", data.toString());

                    prepareConversionProcess(data);
                }
                break;
        }

    }

    public void setContext(Context context) {
        // Replaces the context used for preferences, the content resolver, connectivity and the
        // cache directory.
        this.context = context;
    }

    @Override
    public void showDeleteFile() {
        homeView.showDelete();
    }

    @Override
    public void showEnterName(boolean isCompress) {
        homeView.showEnterName(isCompress);
    }
}
