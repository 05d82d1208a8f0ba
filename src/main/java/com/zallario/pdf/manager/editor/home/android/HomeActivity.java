/*
 * Hosts the home screen. After field injection it gets the view model, starts ads for non-premium
 * users, attaches the home fragment with a presenter, and may show a subscription-expiry reminder.
 * On resume it checks whether the launching intent shared a PDF and, based on an integer option
 * extra, reopens itself or opens a split, merge or watermark screen on a temp copy of the file.
 * Purchases and product loads run as RxJava streams held in one CompositeDisposable, which is
 * released in onDestroy. The mAdvicePreExpiration flag is set when a reminder dialog is shown, and
 * it decides which kind of reminder the dialog's later callback marks as shown.
 */
package com.zallario.pdf.manager.editor.home.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.sellevex.mediacion.core.InterstitialAdDelegate;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.PurchaseError;
import com.sellevex.premium.subscription.PurchaseListeningCancel;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.sellevex.premium.visual.subscriptionExpiration.ReminderExpiredSubscriptionDialog;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.home.ads.HomeActivityAdsDelegate;
import com.zallario.pdf.manager.editor.home.vp.HomeContract;
import com.zallario.pdf.manager.editor.home.vp.HomePresenter;
import com.zallario.pdf.manager.editor.merger.MergerActivity;
import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvertService;
import com.zallario.pdf.manager.editor.splitter.SplitterActivity;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.zallario.pdf.manager.editor.util.PrefUtil;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityVMFactory;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityViewModel;
import com.zallario.pdf.manager.editor.watermark.WatermarkActivity;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.AppUpdateDialog;
import com.zenvafen.helper.FragmentHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeActivity extends AppCompatActivity implements HomeFragment.OnHomeFragmentInteractionListener, ReminderExpiredSubscriptionDialog.Listener {

    /**
     * Fragment tag shared by both reminder dialogs, the pre-expiration one and the post-expiration
     * one.
     */
    public static final String TAG_DIALOG_REMINDER_SUBSCRIPTION_EXPIRED = "D_REMINDER_SUBSCRIPTION";

    private static final int ADS_ERROR_RETRY = 1;
    private static final long ADS_ERROR_RETRY_DELAY = 10 * 1000; //10 seconds

    /**
     * Request code handed to initPurchaseFlow. onActivityResult forwards results carrying this
     * same code to the subscription listener, so both places must keep the same value.
     */
    private static final int CHECKOUT_REQUEST = 103;
    /**
     * Results with this code trigger an interstitial ad instead of purchase handling.
     */
    private final int REQUEST_CODE_PANEL_OTHER_PLANS = 101;

    //Fragment
    private HomeFragment homeFragment;

    public static String INPUT_DOCUMENT = "INPUT_DOCUMENT";
    /**
     * Extra key under which start(Activity, Uri) stores the incoming Uri.
     */
    public static String INCOMING_URI = "INCOMING_URI";

    /**
     * Injected fields are package-private because the members injector in this package assigns
     * them directly. They stay null until the inject call in onCreate.
     */
    @Inject
    PremiumHelper mPremiumHelper;

    @Inject
    SubscriptionListener subscriptionListener;
    @Inject
    FileUtil mFileUtil;
    @Inject
    CloudConvertService cloudConvertService;

    @Inject
    HomeActivityVMFactory homeActivityVMFactory;
    @Inject
    HomeActivityAdsDelegate adsDelegate;

    private HomeActivityViewModel viewModel;

    /**
     * Used in onResume only when it is non-null.
     */
    HomeContract.Presenter presenter;
    private HomePresenter homePresenter;

    /**
     * Set just before a reminder dialog is shown: true for the pre-expiration text, false for the
     * post-expiration text. subscriptionAdviceShowed reads it to pick which view-model record to
     * update.
     */
    private boolean mAdvicePreExpiration;

    private InterstitialAdDelegate interstitialAdDelegate;

    /**
     * Holds the purchase and product-loading subscriptions so that onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    AppUpdateDialog appUpdateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);
        // Injection must run before the view model is created and before the premium checks below,
        // because both read injected fields.
        App.getInstance().getApplicationComponent().inject(this);

        viewModel = ViewModelProviders.of(this, homeActivityVMFactory).get(HomeActivityViewModel.class);

        // Ads are set up and the ad counter is incremented only for users who are not premium.
        if (!mPremiumHelper.isUserPremium()) {
            initializeAdsDelegate();
            PrefUtil.increaseAdsCount();
        }

        if(homeFragment == null) {
            initHomeFragment();
        }

        App.getInstance().trackScreenView(getString(R.string.category_conversion_screen));

        // Reminders are only considered for non-premium users. The view model decides whether a
        // promotion id applies.
        if (!mPremiumHelper.isUserPremium()) {
            checkShowSubscriptionExpiredReminder();
        }
    }

    @Override
    protected void onDestroy() {
        // The ad delegate and the purchase and product subscriptions are released before
        // super.onDestroy.
        destroyAdsDelegate();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter sees the current intent on every resume, not only at creation.
        if (presenter != null) {
            presenter.onResume();
            presenter.handleIncomingIntent(getIntent());
        }

        // Any extras, including a filePath set by startWithDocument, lead into the shared-PDF
        // check. That check only acts on a send action with a PDF mime type.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) checkFileFromPDFConverter(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Every start variant launches its target, turns off the transition animation with zero enter
     * and exit resources, and finishes the calling activity so the caller leaves the back stack.
     */
    public static void start(final Activity activity, final Uri uri) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(INCOMING_URI, uri);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    /**
     * Each path-taking variant stores the path under the same "filePath" extra key.
     */
    public static void startWithDocument(Activity activity, String path) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("filePath", path);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public static void startSplit(Class splitClass, Activity activity, String path) {
        Intent intent = new Intent(activity, splitClass);
        intent.putExtra("filePath", path);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public static void startWatermark(Class watermarkClass, Activity activity, String path) {
        Intent intent = new Intent(activity, watermarkClass);
        intent.putExtra("filePath", path);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public static void startMerge(Class mergeClass, Activity activity, String path) {
        Intent intent = new Intent(activity, mergeClass);
        intent.putExtra("filePath", path);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    @Override
    public void onShowedThank() {
        // A Handler bound to the calling thread's looper finishes the activity 800 ms later rather
        // than at once.
        new Handler().postDelayed(HomeActivity.this::finish, 800);
    }

    @Override
    public void onShowedUpdateDialog(){
        // Looks for a dialog already added under the class's simple name. A new one is created and
        // shown under that same tag only when none is found, so repeated callbacks do not stack
        // dialogs.
        this.appUpdateDialog = (AppUpdateDialog) FragmentHelper.getFragment(this, AppUpdateDialog.class.getSimpleName());
        if (this.appUpdateDialog == null) {
            appUpdateDialog = AppUpdateDialog.create(R.mipmap.icon_launcher, DialogStyle.ZALLARIO, true, false);
            appUpdateDialog.show(getSupportFragmentManager(), AppUpdateDialog.class.getSimpleName());
        }
    }

    /**PRIVATE METHODS**/

    private void checkFileFromPDFConverter(Bundle extras) {
        Intent intent = getIntent();
        String action = intent.getAction();
        String mimeType = intent.getType();
        // getInt returns 0 when the key is absent, so a missing Option falls into case 0.
        int option = extras.getInt("Option");

        // Only a send action with a PDF mime type is handled; other intents are ignored here.
        if (mimeType != null && mimeType.startsWith("application/pdf") && action.equals(Intent.ACTION_SEND)) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The shared stream is copied to a temp file first, and nothing is started if the copy
            // returns null.
            File file = FileUtil.copyDocumentToTemp(this, uri);

            if (file != null) {
                // Each case passes the temp path on and finishes this activity. Option values
                // other than 0 to 3 do nothing. For example, Option 2 opens the merge screen with
                // the copied file.
                switch (option) {
                    case 0:
                        // Relaunches this activity with a "filePath" extra. The new intent carries
                        // no mime type, so this check does nothing there.
                        startWithDocument(this, file.getAbsolutePath());
                        break;

                    case 1: //PDF Splitter
                        startSplit(SplitterActivity.class, this, file.getAbsolutePath());
                        break;

                    case 2: //PDF Merge
                        startMerge(MergerActivity.class, this, file.getAbsolutePath());
                        break;
                    case 3:
                        startWatermark(WatermarkActivity.class, this, file.getAbsolutePath());
                        break;
                }
            }
        }
    }


    private void initializeAdsDelegate() {
        adsDelegate.onCreate(this);
    }

    private void destroyAdsDelegate() {
        adsDelegate.onDestroy();
    }

    private void initHomeFragment(){
        // The same tag string is used for this lookup and for the replace transaction below, so a
        // fragment the fragment manager already holds is reused.
        homeFragment = (HomeFragment) FragmentHelper
                .getFragment(this, HomeFragment.class.getSimpleName() + "_Test");

        //first transaction
        if(homeFragment == null) {
            homeFragment = HomeFragment.newInstance(this);
            // Replaces whatever is in fragment_parent without adding a back-stack entry.
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(homeFragment)
                    .layout(R.id.fragment_parent)
                    .tag(HomeFragment.class.getSimpleName() + "_Test")
                    .addToBackStack(false)
                    .replace();
        }

        // A presenter is built on every call and wired to this activity and the fragment, whether
        // the fragment was found or newly created.
        homePresenter = new HomePresenter(
                this,
                homeFragment,
                mPremiumHelper,
                mFileUtil,
                cloudConvertService,
                App.getInstance().getRandomMoreAppManager());
    }

    private void checkShowSubscriptionExpiredReminder() {
        // A non-null promotion id means that kind of reminder is due. The pre-expiration reminder
        // wins, and the post-expiration one is checked only when there is none.
        String promoIdInAdvanceOfExpiration = viewModel.getSubscriptionReminderPreExpiration();
        if (promoIdInAdvanceOfExpiration != null) {
            showPreExpirationReminder(promoIdInAdvanceOfExpiration);
        } else if (!mPremiumHelper.isUserPremium()) {
            String promoIdAfterExpiration = viewModel.getSubscriptionReminderPostExpiration();
            if (promoIdAfterExpiration != null) {
                showPostExpirationReminder(promoIdAfterExpiration);
            }
        }
    }

    private void showPreExpirationReminder(String promoId) {
        String title = getString(R.string.subscription_expired_reminder_title);
        CharSequence body1 = fromHtml(getString(R.string.subscription_expired_reminder_body_1,
                getString(R.string.subscription_expired_premium)));
        String body2 = getString(R.string.subscription_expired_reminder_body_2);

        // Must be set before the dialog shows, because the dialog's callbacks go through
        // subscriptionAdviceShowed, which reads this flag.
        mAdvicePreExpiration = true;
        ReminderExpiredSubscriptionDialog dialog = ReminderExpiredSubscriptionDialog.newInstance(promoId, title, body1, body2);
        dialog.show(getSupportFragmentManager(), TAG_DIALOG_REMINDER_SUBSCRIPTION_EXPIRED);
    }

    private void showPostExpirationReminder(String promoId) {
        String title = getString(R.string.subscription_expired_reminder_title);
        String premiumText = getString(R.string.subscription_expired_premium);
        // Unlike the pre-expiration reminder, the second body here is HTML formatted with both the
        // premium text and an application string.
        String applicationName = getString(R.string.subscription_expired_application, getApplicationInfo().name);
        CharSequence body1 = fromHtml(getString(R.string.subscription_expired_reminder_body_1, premiumText));
        CharSequence body2 = fromHtml(getString(R.string.subscription_expired_reminder_body_2, premiumText, applicationName));

        mAdvicePreExpiration = false;
        ReminderExpiredSubscriptionDialog dialog = ReminderExpiredSubscriptionDialog.newInstance(promoId, title, body1, body2);
        dialog.show(getSupportFragmentManager(), TAG_DIALOG_REMINDER_SUBSCRIPTION_EXPIRED);
    }

    private void loadProducts(String promotionId) {
        // A null id does nothing. Otherwise the single promotion is loaded on the io scheduler and
        // the result is only logged on the main thread; the subscription is kept for disposal in
        // onDestroy.
        if (promotionId != null) {
            List<PremiumOptionBinding> promos = Collections.singletonList(new PremiumOptionBinding(promotionId));
            compositeDisposable.add(subscriptionListener.loadProducts(promos)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(purchaseOption -> Timber.i("Loaded product with id %s", promotionId),
                            throwable -> Timber.e(throwable, "Error loading subscriptions"),
                            () -> {}));
        }
    }

    private void showSubscriptionDialog(String promotionId) {
        subscriptionListener.openPurchase(promotionId);
    }

    private CharSequence fromHtml(String html) {
        // Compact mode is available from API 24. Older releases fall back to the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            //noinspection deprecation
            return Html.fromHtml(html);
        }
    }

    private void subscriptionAdviceShowed(String premiumId) {
        // Records the reminder as shown in the view model, under the pre- or post-expiration
        // record chosen by the flag.
        if (mAdvicePreExpiration) {
            viewModel.subscriptionPreExpirationShowed(premiumId);
        } else {
            viewModel.subscriptionPostExpirationShowed(premiumId);
        }
    }

    public boolean showInterstitialAd(){
        // The callback holds the activity only weakly, so a pending ad callback does not keep a
        // destroyed activity reachable. When the callback runs on a live activity, it prepares the
        // next interstitial. The boolean result comes straight from showAd.
        WeakReference<HomeActivity> reference = new WeakReference<>(this);
        return adsDelegate.showAd(() -> {
            HomeActivity activity = reference.get();
            if (activity != null) {
                activity.adsDelegate.prepareInterstitialAd();
            }
        });
    }

    /**PURCHASE METHODS**/
    public void initPurchaseProcess() {
        // Subscribes on io and handles results on the main thread. The disposable joins the shared
        // composite so it is cancelled in onDestroy.
        compositeDisposable.add(subscriptionListener.initPurchaseFlow(CHECKOUT_REQUEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    purchase -> {
                        // The purchase is processed before the thank-you dialog appears.
                        mPremiumHelper.processPurchase(purchase);
                        showPurchaseThank();
                    },
                    throwable -> {
                        // A PurchaseError goes to processPurchaseError, a listening cancel is
                        // ignored without any message, and any other failure is logged and
                        // reported with the not-available dialog.
                        if (throwable instanceof PurchaseError) {
                            processPurchaseError((PurchaseError) throwable);
                        } else if (!(throwable instanceof PurchaseListeningCancel)) {
                            Timber.e(throwable, "Error al realizar la compra en HomeActivity");
                            showPurchaseIsNotAvailable();
                        }
                    }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Checkout results must reach the subscription listener so the stream from
            // initPurchaseProcess can emit. They are not passed to super.
            case CHECKOUT_REQUEST:
                subscriptionListener.onActivityResult(requestCode, resultCode, data);
                break;
            case REQUEST_CODE_PANEL_OTHER_PLANS:
                showInterstitialAd();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void processPurchaseError(PurchaseError error) {
        // Response codes 10000 and -1 are dropped silently. Any other code is logged with the
        // response value and shown as not available.
        if (error.getResponse() != 10000
                && error.getResponse() != -1) {
            Timber.e(error.getError(),
                    "Error al realizar la compra (codigo: %d) [HomeActivity]", error.getResponse());
            showPurchaseIsNotAvailable();
        }
    }

    public void showPurchaseThank() {
        // Not cancelable, so the dialog closes only through its positive button.
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .titleIconRes(R.mipmap.icon_launcher).title(R.string.application_name).message(R.string.purchase_thank).positive(R.string.ok)
                .cancelable(false)
                .build(this);

        dialog.setButtonListener(button -> {
            button.equals(CustomDialog.CustomDialogButton.POSITIVE);
        });

        dialog.show(getSupportFragmentManager());
    }

    public void showPurchaseIsNotAvailable() {
        new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .titleIconRes(R.mipmap.icon_launcher).title(R.string.application_name).message(R.string.purchase_not_available).positive(R.string.ok)
                .cancelable(false)
                .build(this).show(getSupportFragmentManager());
    }

    @Override
    public void onCancelResubscription(String promoId) {
        subscriptionAdviceShowed(promoId);
    }

    @Override
    public void onResubscription(String promoId) {
        // The purchase stream is subscribed before the purchase screen opens. After that, products
        // are loaded, the purchase is opened for the promotion, and the reminder is marked as
        // shown.
        initPurchaseProcess();
        loadProducts(promoId);
        showSubscriptionDialog(promoId);
        subscriptionAdviceShowed(promoId);
    }
}
