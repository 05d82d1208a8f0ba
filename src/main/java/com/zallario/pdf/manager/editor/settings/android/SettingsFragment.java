/*
 * Builds the settings screen as a card list on top of MaterialAboutFragment and sends each tap to
 * SettingsPresenter, which answers through the SettingsContract.View methods here by showing
 * dialogs, opening screens or changing card data. createPresenter runs the dependency injection
 * before it builds the presenter, so the injected fields must not be read before the base class
 * has asked for the presenter. onCreateView places the base class's list inside an outer layout
 * that also holds the premium banners, three social buttons and a version label. onResume sets
 * banner visibility and calls createCardList. updatePremiumPrice stores the price labels that the
 * premium card reads when the list is next built.
 */
package com.zallario.pdf.manager.editor.settings.android;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.codekidlabs.storagechooser.StorageChooser;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.MoreAppActivity;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.settings.vp.SettingsContract;
import com.zallario.pdf.manager.editor.settings.vp.SettingsPresenter;
import com.zallario.pdf.manager.editor.util.DialogsUtil;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher;
import com.zenvafen.helper.Helper;
import com.zenvafen.helper.materialabout.MaterialAboutFragment;
import com.zenvafen.helper.materialabout.items.MaterialAboutActionItem;
import com.zenvafen.helper.materialabout.model.MaterialAboutCard;
import com.zenvafen.helper.materialabout.model.MaterialAboutList;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsFragment extends MaterialAboutFragment<SettingsContract.View, SettingsPresenter>
                                implements SettingsContract.View{

    /**
     * The host activity must implement these callbacks, because onAttach casts the context to this
     * type and throws ClassCastException if it does not.
     */
    public interface OnSettingFragmentInteractionListener{
        void onClickedOneMonthPremium();
        void onClickedOneYearPremium();
        void hideNativeAds();
    }

    public static final String TAG = "SettingFragment";

    /**
     * This field is static, so the last activity passed to newInstance is shared by every instance
     * of this class.
     */
    private static AppCompatActivity appCompatActivity;

    /**
     * Opened with ACTION_VIEW by the social buttons wired in onCreateView.
     */
    private static final String URL_FACEBOOK = "https://www.facebook.com/example-page/";
    private static final String URL_TWITTER = "https://twitter.com/example_account";
    private static final String URL_LINKEDIN = "https://es.linkedin.com/company/example-company";

    @BindView(R.id.fragment_setting_banner_manageSuscription)
    View bannerManageSuscription;

    @BindView(R.id.fragment_setting_banner_goToPremium)
    View bannerGoToPremium;

    @BindView(R.id.fragment_setting_frameLayout_content)
    FrameLayout frameLayoutContent;

    @BindView(R.id.fragment_setting_imageButton_facebook)
    AppCompatImageButton imageButtonFacebook;

    @BindView(R.id.fragment_setting_imageButton_linkedin)
    AppCompatImageButton imageButtonLinkedin;

    @BindView(R.id.fragment_setting_imageButton_twitter)
    AppCompatImageButton imageButtonTwitter;

    @BindView(R.id.fragment_setting_textView_version)
    AppCompatTextView appCompatTextViewVersion;

    /**
     * Item texts for the premium card, set by updatePremiumPrice; before that runs they are null,
     * and the premium items are built with null text.
     */
    private String oneMonthPrice;

    private String oneYearPrice;

    /**
     * Set in onAttach. hideNativeAds calls it without a null check, while the two premium show
     * methods do check it.
     */
    OnSettingFragmentInteractionListener listener;

    /**
     * Taken from the one-month binding's trial flag in updatePremiumPrice.
     */
    private boolean hasFreeTrial;

    /**
     * Filled by the application component when createPresenter calls inject(this).
     */
    @Inject
    PremiumHelper mPremiumHelper;

    @Inject
    GoogleMobileAdsConsentManager adsConsentManager;

    @Inject
    OtherPlansPanelLauncher otherPlansPanelLauncher;

    @Inject
    FileUtil mFileUtil;

    /**
     * Stores the activity in the static field and returns a new fragment with no arguments bundle.
     */
    public static SettingsFragment newInstance(AppCompatActivity activity){
        appCompatActivity = activity;
        return new SettingsFragment();
    }

    @NonNull
    private MaterialAboutCard createPrivacySection(int colorPrimary) {
        return new MaterialAboutCard.Builder()
                .title(R.string.settings_privacy_title)
                .titleColor(colorPrimary)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.settings_ads_consent)
                        .icon(R.drawable.settings_ads_consent)
                        .setOnClickAction(this::manageAdsOptions)
                        .build())
                .build();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached. The callback
     * gets a non-null reason only on failure; the failure is logged with its code and message and
     * the user sees nothing.
     */
    private void manageAdsOptions() {
        adsConsentManager.showPrivacyOptionsForm(requireActivity(), reason -> {
            if (reason != null) {
                Timber.e("Error al reconfigurar las opciones de Ads (%d) -> %s", reason.getErrorCode(), reason.getMessage());
            }
        });
    }

    @Override
    public SettingsPresenter createPresenter() {
        App.getInstance().getApplicationComponent().inject(this);

       return new SettingsPresenter(mPremiumHelper, mFileUtil);

    }

    @Override
    public boolean getGrantedWriteExternalPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected MaterialAboutList getMaterialAboutList(Context context){
        final int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        MaterialAboutCard.Builder generalBuilder = new MaterialAboutCard.Builder();
        generalBuilder.title(getString(R.string.general));
        generalBuilder.titleColor(color);
        // The directory item must stay the only item of the first card, because
        // showDefaultDirectoryPath finds it at card 0, item 0.
        generalBuilder.addItem(new MaterialAboutActionItem.Builder()
                .text(getString(R.string.default_directory))
                .subText( presenter.getDirectory())
                .icon(R.drawable.ic_folder_blue_48dp)
                .setOnClickAction(() -> presenter.onClickDefaultDirectory())
                .build());


        MaterialAboutCard.Builder premiumBuilder = new MaterialAboutCard.Builder();
        premiumBuilder.title(getString(R.string.premium));
        premiumBuilder.titleColor(color);
        // oneMonthPrice and oneYearPrice are read here, so prices set by updatePremiumPrice appear
        // only in a list built after that call.
        premiumBuilder.addItem(new MaterialAboutActionItem.Builder()
                        .text(oneMonthPrice)
                        .subText(getString(R.string.subscription_1_month_summary))
                        .icon(R.drawable.icon_premium_one_month)
                        .setOnClickAction(() -> presenter.onClickOneMonthPremium())
                        .build());

        premiumBuilder.addItem(new MaterialAboutActionItem.Builder()
                        .text(oneYearPrice)
                        .subText(R.string.subscription_1_year_summary)
                        .icon(R.drawable.icon_premium_one_year)
                        .setOnClickAction(() -> presenter.onClickOneYearPremium())
                        .build());


        MaterialAboutCard.Builder appMoreBuilder = new MaterialAboutCard.Builder();
        appMoreBuilder.title(getString(R.string.more_apps));
        appMoreBuilder.titleColor(color);
        appMoreBuilder.addItem(new MaterialAboutActionItem.Builder()
                        .text(getString(R.string.pdf_converter))
                        .icon(R.drawable.icon_pdf_converter)
                        .setOnClickAction(() -> presenter.onClickPdfConverter())
                        .build());

        appMoreBuilder.addItem(new MaterialAboutActionItem.Builder()
                        .text(getString(R.string.pdf_scanner))
                        .icon(R.drawable.ic_cam_scanner)
                        .setOnClickAction(() -> presenter.onClickPdfScanner())
                        .build());
        appMoreBuilder.addItem(new MaterialAboutActionItem.Builder()
                        .text(getString(R.string.more_apps))
                        .icon(R.drawable.icon_play_store)
                        .setOnClickAction(() -> presenter.onClickMoreApps())
                        .build());

        MaterialAboutCard.Builder aboutBuilder = new MaterialAboutCard.Builder();
        aboutBuilder.title(getString(R.string.about));
        aboutBuilder.titleColor(color);
        aboutBuilder.addItem(new MaterialAboutActionItem.Builder()
                .text(getString(R.string.website))
                .icon(R.drawable.zallario_icon)
                .setOnClickAction(() -> presenter.onClickWebsite())
                .build());

        aboutBuilder.addItem(new MaterialAboutActionItem.Builder()
                .text(getString(R.string.privacy_policy))
                .icon(R.drawable.ic_security_green_48dp)
                .setOnClickAction(() -> presenter.onClickPrivacyPolicy())
                .build());

        aboutBuilder.addItem(new MaterialAboutActionItem.Builder()
                .text(getString(R.string.contact_us))
                .icon(R.drawable.ic_email_orange_48dp)
                .setOnClickAction(() -> presenter.onClickContactUs())
                .build());

        // The general card is always added first, and showDefaultDirectoryPath depends on that
        // position.
        MaterialAboutList list = new MaterialAboutList()
                .addCard(generalBuilder.build());

        // Premium users get no purchase card; showFirstPremiumCard swaps the banners on the same
        // flag.
        if(!mPremiumHelper.isUserPremium()){
            list.addCard(premiumBuilder.build());
        }

        if (adsConsentManager.isPrivacyOptionsRequired()) {
            list.addCard(createPrivacySection(color));
        }

        return list.addCard(appMoreBuilder.build())
                .addCard(aboutBuilder.build());
    }

    @Override
    public void hideNativeAds() {
        listener.hideNativeAds();
    }

    @Override
    public void launchApp(String packageName) {
        Helper.launchAppOrPlayStore(getActivity(), packageName);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast ties this fragment to hosts that implement
        // OnSettingFragmentInteractionListener.
        this.listener = (OnSettingFragmentInteractionListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Views must be bound before any banner, button or label field below is used, because the
        // binding is what assigns those fields.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        ButterKnife.bind(this, view);

        // The base class builds its card list view with the same container; it is added into
        // frameLayoutContent below.
        final View contentView = super.onCreateView(inflater, container, savedInstanceState);

        if(contentView != null){
            final RecyclerView list = contentView.findViewById(R.id.mal_recyclerview);
            // Stops the card list from taking part in nested scrolling with the views around it.
            list.setNestedScrollingEnabled(false);
        }


        // The banner opens the premium panel with the CROWN reason, built with this fragment as
        // its first argument.
        bannerGoToPremium.setOnClickListener(v -> {
            mPremiumHelper.openPremiumActivity(otherPlansPanelLauncher.newBuilder()
                    .panelPremiumReason(PremiumPanelReason.CROWN)
                    .build(this, null));
        });

        frameLayoutContent.addView(contentView);

        imageButtonFacebook.setOnClickListener(vClicked -> {
            openExternalUrl(URL_FACEBOOK);
        });

        imageButtonTwitter.setOnClickListener(vClicked -> {
            openExternalUrl(URL_TWITTER);
        });

        imageButtonLinkedin.setOnClickListener(vClicked -> {
            openExternalUrl(URL_LINKEDIN);
        });

        // Shows the installed versionName in the version label. If the package lookup fails, the
        // stack trace is printed and the label keeps whatever text the layout gives it.
        if(getContext() != null){
            try {
                if(getContext().getPackageManager() != null) {
                    PackageInfo pinfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    appCompatTextViewVersion.setText(getString(R.string.setting_version, pinfo.versionName));
                }
            }
            catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length != 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onGrantWritePermission(requestCode);
            } else {
                presenter.onDeniedPermission();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showFirstPremiumCard();
        createCardList();
    }

    @Override
    public void requestWriteExternalPermission(int requestCode) {
        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    @Override
    public void showAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void showContactUs() {
        Helper.launchContactUsZallario(getActivity(), getString(R.string.application_name));
    }

    @Override
    public void showDefaultDirectoryPath(String defaultDirectoryPath) {
        MaterialAboutCard generalCard = getMaterialAboutList().getCards().get(0);
        MaterialAboutActionItem directoryItem = (MaterialAboutActionItem)generalCard.getItems().get(0);
        directoryItem.setSubText(defaultDirectoryPath);
        Log.d("Item", directoryItem.getSubText().toString());
        createCardList();
    }

    @Override
    public void showDenyPermissionAdviceDialog() {
        DialogsUtil.INSTANCE.createDialog(getActivity())
                .icon(R.mipmap.icon_launcher, null)
                .title(R.string.application_name, null)
                .message(R.string.deny_permission_advice, null, null)
                .cancelable(false)
                .positiveButton(R.string.go_to_app_setting, null, (v) -> {
                    presenter.onClickedGoToAppSetting();
                    return null;
                })
                .negativeButton(R.string.close, null,null)
                .show();
    }

    @Override
    public void showMoreApp() {
        MoreAppActivity.startMoreAppActivity(getActivity());
    }

    @Override
    public void showPremiumOneMonth() {
        if(this.listener != null)
            this.listener.onClickedOneMonthPremium();
    }

    @Override
    public void showPremiumOneYear() {
        if(this.listener != null)
            this.listener.onClickedOneYearPremium();
    }

    @Override
    public void showPrivacyPolicy() {
        Helper.launchZallaRioPrivacyPolicy(getActivity());
    }

    @Override
    public void showPurchaseNotAvailable() {
        DialogsUtil.INSTANCE.createDialog(getActivity())
                .title(R.string.application_name, null)
                .message(R.string.purchase_not_available, null, null)
                .positiveButton(R.string.ok, null, null)
                .show();
    }

    @Override
    public void showPurchaseSuccess() {

        DialogsUtil.INSTANCE.createDialog(getActivity())
                .title(R.string.application_name, null)
                .message(R.string.purchase_thank, null, null)
                .positiveButton(R.string.ok, null, null)
                .show();
    }

    @Override
    public void showSelectDefaultDirectory() {
        final StorageChooser chooser = new StorageChooser.Builder()
                .withActivity(getActivity())
                .withFragmentManager(getActivity().getSupportFragmentManager())
                .allowAddFolder(true)
                .allowCustomPath(true)
                .setType("dir")
                .build();

        chooser.setOnSelectListener(path -> {
            Log.d("PathChooser", path);
            presenter.onClickSelectDefaultDirectory(path);
        });

        chooser.show();
    }

    @Override
    public void showWebsite() {
        Helper.launchZallaRioWebsite(getActivity());
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app can handle the
     * ACTION_VIEW intent.
     */
    private void openExternalUrl(String url){
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * If either binding is null, both labels fall back to the plain plan titles. Otherwise " - "
     * and a suffix are appended: for example, a month binding with a trial gives "<1-month title>
     * - <free trial text>", and without a trial the suffix is the regular price. The yearly label
     * always uses the regular price and ignores any trial. createCardList is then called.
     */
    public void updatePremiumPrice(PremiumOptionBinding oneMonthBinding, PremiumOptionBinding oneYearBinding){

        if(oneMonthBinding == null || oneYearBinding == null){
            oneMonthPrice = getString(R.string.subscription_1_month_title);
            oneYearPrice = getString(R.string.subscription_1_year_title);
        }
        else{
            hasFreeTrial = oneMonthBinding.haveTrial.get();
            if(hasFreeTrial)
                oneMonthPrice = getString(R.string.subscription_1_month_title) + " - " + getString(R.string.free_trial);
            else oneMonthPrice = getString(R.string.subscription_1_month_title) + " - " + oneMonthBinding.detailedPrice.get().getRegular();

            oneYearPrice = getString(R.string.subscription_1_year_title) + " - " + oneYearBinding.detailedPrice.get().getRegular();
        }

        createCardList();
    }

    /**
     * The two banners are always opposite each other: exactly one is VISIBLE and the other GONE,
     * both decided by the same premium flag.
     */
    private void showFirstPremiumCard(){
        bannerGoToPremium.setVisibility(mPremiumHelper.isUserPremium() ? View.GONE : View.VISIBLE);
        bannerManageSuscription.setVisibility(mPremiumHelper.isUserPremium() ? View.VISIBLE : View.GONE);
    }
}
