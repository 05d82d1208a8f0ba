/*
 * Runs the startup sequence before the main screen. Ad consent is settled and the Mobile Ads SDK
 * started, storage permission is checked through LoadingActivityPermissionsDispatcher, and then
 * init starts the view model. When the view model reports the EXTRA_SUBSCRIPTIONS step, billing,
 * config download and the privacy screen run side by side. Each of the three reports to
 * finishInitialize, which calls startHomeActivity only when every CheckList entry in
 * initializerMap is true. startHomeActivity routes any file shared through the launching intent,
 * asking for file access first when needed.
 */
package com.zallario.pdf.manager.editor;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.loading.LoadingHelper;
import com.sellevex.premium.subscription.FinishLoadingListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.zallario.pdf.manager.editor.config.AppConfigService;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.loading.LoadingVM;
import com.zallario.pdf.manager.editor.loading.LoadingVMFactory;
import com.zallario.pdf.manager.editor.merger.MergerActivity;
import com.zallario.pdf.manager.editor.permissions.PermissionHelper;
import com.zallario.pdf.manager.editor.splitter.SplitterActivity;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.zallario.pdf.manager.editor.watermark.WatermarkActivity;
import com.zenvafen.helper.Helper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

public class LoadingActivity extends AppCompatActivity {
    /**
     * These codes differ from each other and from the dispatcher's code 0, so the two result
     * switches never react to the same request.
     */
    private final int REQUEST_CODE_PRIVACY = 1001;
    private final int REQ_COD_MANAGE_ALL_FILES = 1002;
    private final int REQ_COD_WRITE_EXTERNAL = 1003;

    /**
     * init fills this with false for each CheckList value, and finishInitialize flips entries to
     * true.
     */
    private final HashMap<CheckList,Boolean> initializerMap = new HashMap<>();

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    PremiumHelper mPremiumHelper;
    @Inject
    SubscriptionReminderRepository mSubscriptionReminderRepository;
    @Inject
    LoadingHelper loadingHelper;
    @Inject
    LoadingVMFactory vmFactory;
    @Inject
    GoogleMobileAdsConsentManager adsConsentManager;

    private LoadingVM viewModel;

    private  final BillingListener billingListener = new BillingListener();

    /**
     * Makes the SDK start and the permission step after it run at most once per activity. This
     * holds whether startInitialization or the consent callback reaches initializeMobileAdsSdk
     * first.
     */
    private final AtomicBoolean isMobileAdsInitializedCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Must run before startInitialization, which reads adsConsentManager, and before init,
        // which needs the view model created here.
        injectDependencies();
        startInitialization();
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode) {
            case REQUEST_CODE_PRIVACY:
                // Only an accepted policy completes the privacy check. Any other result leaves it
                // false, and startup does not advance.
                if (resultCode == RESULT_OK) {
                    finishInitialize(CheckList.PRIVACY_INITIALIZED);
                }
                break;
            case REQ_COD_MANAGE_ALL_FILES:
                // From Android 11 the all-files access screen sends back no grant result, so
                // access is read from Environment instead. Without access the activity closes.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        startHomeActivity();
                    } else {
                        finish();
                    }
                } else {
                    startHomeActivity();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);

                break;
        }
    }

    public void init() {
        // The map is reset and filled before the view model starts because finishInitialize treats
        // an empty map as complete. With no entries nothing is false, so the first finished check
        // would open home. A repeated call also discards any progress already recorded.
        initializerMap.clear();
        for(CheckList checkList : CheckList.values()) {
            initializerMap.put(checkList,false);
        }

        viewModel.getLoadStatus().observe(this, this::processVMStatus);
        viewModel.initialize();
    }

    public void onPermissionDenied()
    {
        // Refusal does not stop startup; it continues exactly as it does after a grant.
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The dispatcher handles only its own request code 0. REQ_COD_WRITE_EXTERNAL is handled
        // below.
        LoadingActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);

        switch (requestCode){
            case REQ_COD_WRITE_EXTERNAL :{
                // An empty grantResults, as when the request is interrupted, counts as refusal. A
                // grant re-enters startHomeActivity, which checks file access again.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                    startHomeActivity();
                } else {
                    finish();
                }
                break;
            }
        }
    }
    private void injectDependencies() {
        ((App) getApplication()).getApplicationComponent().inject(this);
        viewModel = new ViewModelProvider(this,vmFactory).get(LoadingVM.class);
    }
    private void adsInitialized() {
        LoadingActivityPermissionsDispatcher.initWithPermissionCheck(this);
    }
    private void startInitialization() {
        // When consent already allows ad requests, the consent form is skipped. Otherwise the
        // form's callbacks continue to adsInitialized.
        if (adsConsentManager.getCanRequestAds()) {
            initializeMobileAdsSdk();
        } else {
            checkAdsConsent();
        }
    }
    private void processVMStatus(LoadingVM.Step step) {
        if (step == LoadingVM.Step.EXTRA_SUBSCRIPTIONS) {
            initBilling();
            initAppConfig();
            initPrivacy();
        }
    }
    private void initBilling() {
        loadingHelper.init(this,billingListener);
    }
    private void initAppConfig() {
        // Without a network the config check is marked done at once. Download success and failure
        // are handled alike, so startup waits only for the request to finish.
        if (!Helper.isNetWorkAvailable(this)) {
            finishInitialize(CheckList.CONFIG_DOWNLOADED);
            return;
        }
        AppConfigService.getInstance().downloadAppConfig(
                new AppConfigService.AppConfigInterface() {

                    @Override
                    public void onSuccess() {
                        finishInitialize(CheckList.CONFIG_DOWNLOADED);
                    }

                    @Override
                    public void onFailure() {
                        finishInitialize(CheckList.CONFIG_DOWNLOADED);
                    }
                });
    }
    private void initPrivacy() {
        // PolicyActivity sets this flag when the user agrees. Until then its screen is shown, and
        // the answer arrives in onActivityResult.
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        boolean policyAccepted = prefs.getBoolean("policy", false);
        if (!policyAccepted) {
            Intent intent = new Intent(this, PolicyActivity.class);
            startActivityForResult(intent, REQUEST_CODE_PRIVACY);
        } else {
            finishInitialize(CheckList.PRIVACY_INITIALIZED);
        }
    }
    private void startHomeActivity() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Stays -1 when the intent has no extras, which matches no option branch. Bundle.getInt
        // returns 0 for a missing key, so extras without Option open the document directly.
        int option = -1;

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            option = bundle.getInt("Option");
        }
        if (type != null) {
            // While file access is still needed it is requested first, and the result handlers
            // call this method again.
            if (PermissionHelper.INSTANCE.needsRequestPermissionFiles(this)){
                checkManageFiles();
            } else {
                startHomeActivityWithFile(intent,action,option,type);
            }
        } else {
            HomeActivity.start(this);
        }
    }
    private void startHomeActivityWithFile(Intent intent, String action, int option, String type) {
        // The shared Uri is copied to a temporary file, and a null copy opens nothing. Option
        // picks the tool: 1 split, 2 merge, 3 watermark, 0 open in home.
        if (type.startsWith("application/pdf")) {
            File document = FileUtil.copyDocumentToTemp(this, intent.getParcelableExtra(Intent.EXTRA_STREAM));
            if (document != null) {
                if (option == 1) {
                    HomeActivity.startSplit(SplitterActivity.class, this, document.getAbsolutePath());
                } else if (option == 2) {
                    HomeActivity.startMerge(MergerActivity.class, this, document.getAbsolutePath());
                } else if (option == 3) {
                    HomeActivity.startWatermark(WatermarkActivity.class, this, document.getAbsolutePath());
                } else if (option == 0) {
                    HomeActivity.startWithDocument(this, document.getAbsolutePath());
                }
            }
        } else if ((type.startsWith("application/") || type.startsWith("image/")) && Intent.ACTION_SEND.equals(action)) {
            HomeActivity.start(this, intent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
    private void finishInitialize(@NonNull CheckList item) {
        initializerMap.put(item,true);
        // Only continue once every check has finished
        for (boolean state : initializerMap.values()) {
            if (!state) return;
        }
        startHomeActivity();
    }
    private void checkAdsConsent() {
        adsConsentManager.gatherConsent(this,new GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void consentGatheringComplete(FormError error) {
                if (error != null) {
                    Timber.e("Error al mostrar el formulario de consentimiento de Ads (%d) -> %s", error.getErrorCode(), error.getMessage());
                }

                // The consent now stored decides whether the SDK starts; startup continues either
                // way.
                if (adsConsentManager.getCanRequestAds()){
                    initializeMobileAdsSdk();
                }else{
                    Timber.e("No se puede solicitar anuncios después de haber recabado el consentimiento");
                    adsInitialized();
                }
            }

            @Override
            public void requestFormError(FormError error) {
                if (error != null) {
                    Timber.e("Error al obtener el consentimiento de Ads (%s) -> %s", error.getErrorCode(), error.getMessage());
                }

                // A form error still lets startup continue, but without starting the SDK.
                adsInitialized();
            }
        });
    }
    private void initializeMobileAdsSdk(){
        if (isMobileAdsInitializedCalled.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this);
        adsInitialized();
    }
    private void checkManageFiles() {
        // Below Android 11 the runtime write permission is requested, and the answer comes to
        // onRequestPermissionsResult. From 11 on, the all-files access settings screen is used,
        // and the answer comes to onActivityResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            requestWriteExternalPermission(REQ_COD_WRITE_EXTERNAL);
        }else {
            PermissionHelper.INSTANCE.requestManageStoragePermission(this, REQ_COD_MANAGE_ALL_FILES);
        }
    }
    private void requestWriteExternalPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    private enum CheckList {
        BILLING_LOADED,
        CONFIG_DOWNLOADED,
        PRIVACY_INITIALIZED
    }

    /**
     * Both finishBilling and error mark billing as done, so a failed subscription check does not
     * block startup.
     */
    private class BillingListener implements FinishLoadingListener {
        @Override
        public boolean tryBillingBackground() {
            return true;
        }
        @Override
        public void finishBilling() {
            finishInitialize(CheckList.BILLING_LOADED);
        }

        @Override
        public void error() {
            Timber.e("Error al comprobar las suscripciones del usuario");
            finishInitialize(CheckList.BILLING_LOADED);
        }

        @Override
        public void initBilling(Disposable disposableTimer) {
            // The timer is kept for disposal in onDestroy only when tryBillingBackground returns
            // false.
            if (!tryBillingBackground()) { //Solo si no admitimos en background
                mDisposables.add(disposableTimer);
            }
        }
    }

}
