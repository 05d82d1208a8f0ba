package com.zallario.pdf.manager.editor.home.android;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellevex.mediacion.core.LoadingAdListener;
import com.sellevex.mediacion.core.NativeAdDelegate;
import com.sellevex.mediacion.core.NativeAdMediationDelegate;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.MoreAppActivity;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.ads.NativeAdsDialogsDelegate;
import com.zallario.pdf.manager.editor.config.AppConfigService;
import com.zallario.pdf.manager.editor.data.models.ConvertedFile;
import com.zallario.pdf.manager.editor.home.adapter.MoreAppAndPremiumItem;
import com.zallario.pdf.manager.editor.home.ads.HomeFragmentAdsDelegate;
import com.zallario.pdf.manager.editor.home.vp.HomeContract;
import com.zallario.pdf.manager.editor.merger.MergerActivity;
import com.zallario.pdf.manager.editor.more_apps.MoreActivity;
import com.zallario.pdf.manager.editor.pdf_preview.PDFPreviewActivity;
import com.zallario.pdf.manager.editor.permissions.PermissionHelper;
import com.zallario.pdf.manager.editor.settings.android.SettingsActivity;
import com.zallario.pdf.manager.editor.splitter.SplitterActivity;
import com.zallario.pdf.manager.editor.util.DialogsUtil;
import com.zallario.pdf.manager.editor.util.PrefUtil;
import com.zallario.pdf.manager.editor.util.WaitDialog;
import com.zallario.pdf.manager.editor.watermark.WatermarkActivity;
import com.priridex.premium.zallario.limitedOffer.LimitedOfferPanelLauncher;
import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.FragmentHelper;
import com.zenvafen.helper.Helper;

import droidninja.filepicker.FilePickerBuilder;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Relies on the superclass for permissionsManager, checkAndOpenFileSelector and checkAndLoadFiles,
 * and overrides its openFileSelector and loadFiles hooks so both route into the presenter.
 */
public class HomeFragment extends HomeFragmentKt {

    public static final String TAG = "HomeFragment_Test";
    /**
     * Passed as the request code of the other-plans panel in showPremium, so its result reaches
     * onActivityResult and falls through to presenter.result.
     */
    private final int REQUEST_CODE_PANEL_OTHER_PLANS = 101;
    /**
     * Matched in onActivityResult, where it only re-checks file access.
     */
    private final int REQ_COD_MANAGE_PERMISSION_PICKER = 1003;
    /**
     * Matched in onActivityResult, where it re-checks file access and then restarts the add-file
     * flow.
     */
    private final int REQ_COD_MANAGE_PERMISSION_ADD_FILE = 1004;

    public static final int REQUEST_STORAGE_PERMISSION = 0;
    /**
     * Used by showOptionsPDF when asking for write access; it is the only code
     * onRequestPermissionsResult reacts to.
     */
    public static final int REQUEST_STORAGE_PERMISSION_FROM_INCOMING_INTENT = 1;


    /**
     * Cast from the host in onAttach, so a host activity that does not implement the interface
     * fails there with ClassCastException. It is cleared in onDetach.
     */
    private OnHomeFragmentInteractionListener listener;

    public interface OnHomeFragmentInteractionListener {
        void onShowedUpdateDialog();

        void onShowedThank();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.free_toolbar_icon_image_view)
    ImageView toolbarIcon;

    @BindView(R.id.setting_button)
    ImageView settingImage;

    @BindView(R.id.file_recycler_view)
    RecyclerView fileRecyclerView;

    @BindView(R.id.add_new_file_fab)
    FloatingActionButton addNewFileFab;

    @BindView(R.id.premium_card_view)
    CardView premiumCardView;

    @BindView(R.id.banner_parent)
    RelativeLayout bannerParent;

    @BindView(R.id.banner_parent_top)
    RelativeLayout bannerParentTop;

    @BindView(R.id.linearLayoutPermission)
    LinearLayout linearLayoutPermission;

    @BindView(R.id.buttonAskPermission)
    Button buttonPermission;

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    @BindView(R.id.go_premium_layout)
    RelativeLayout goPremiumLayout;

    @BindView(R.id.try_free_premium_layout)
    RelativeLayout tryFreePremiumLayout;

    /**
     * Reassigned from the fragment manager by the "WaitDialog" tag each time, so it may point to a
     * dialog that this fragment did not create.
     */
    private WaitDialog waitDialog;
    private HomeAdapter fileAdapter;
    /**
     * Set in onAttach and nulled in onDetach, so code that uses it is only valid while the
     * fragment is attached.
     */
    private Context context;

    @Inject
    PremiumHelper mPremiumHelper;

    @Inject
    HomeFragmentAdsDelegate adsDelegate;

    @Inject
    LimitedOfferPanelLauncher limitedOfferPanelLauncher;

    @Inject
    OtherPlansPanelLauncher otherPlansPanelLauncher;

    /**
     * Created only when showNativeAdBannerTop is called and released in onDetach; it stays null
     * for users who never get a top banner.
     */
    private NativeAdMediationDelegate nativeAdMediationDelegate;
    /**
     * Bottom-banner counterpart of nativeAdMediationDelegate, created in showNativeAdBanner.
     */
    private NativeAdMediationDelegate nativeAdMediationDelegateBottom;

    /**
     * A new Handler is made on each start of the fade cycle. bind clears the old one's queue
     * first, so only one self-reposting task is alive at a time.
     */
    private Handler goPremiumHandler;

    /**
     * Stays null until setPresenter runs. onViewCreated and onResume check for that, while the
     * click handlers assume it is set.
     */
    HomeContract.Presenter presenter;

    /**
     * Returns a dialog builder that has the native ad provider attached only when a delegate
     * exists and the user is not premium. Premium users, or a null delegate, get a plain dialog.
     */
    private CustomDialog.Builder initCustomDialog(NativeAdsDialogsDelegate nativeAdsDialogsDelegate) {

        final CustomDialog.Builder builder = new CustomDialog.Builder(DialogStyle.ZALLARIO);

        if (nativeAdsDialogsDelegate != null && !mPremiumHelper.isUserPremium()) {
            builder.nativeAdDelegateProvider(nativeAdsDialogsDelegate);
        }

        return builder;
    }

    /**
     * Returns a bare fragment; its dependencies are injected later, in onCreate.
     */
    public static HomeFragment newInstance(AppCompatActivity activity) {
        return new HomeFragment();
    }

    /**
     * Compression needs network and a ready remote config. With config cached, the name dialog
     * opens at once. Otherwise the config is loaded first, and a load failure shows the same
     * network dialog as being offline. true marks the name entry as a compress output rather than
     * a rename.
     */
    private void checkCompress() {
        if (presenter.isNetworkAvailable()) {
            if (PrefUtil.isAppConfigReady()) {
                presenter.showEnterName(true);
            } else {
                presenter.loadAppConfig(new AppConfigService.AppConfigInterface() {
                    @Override
                    public void onFailure() {
                        showCheckNetwork();
                    }

                    @Override
                    public void onSuccess() {
                        presenter.showEnterName(true);
                    }
                });
            }
        } else {
            showCheckNetwork();
        }
    }

    /**
     * Puts the card into a known state (go-premium shown, try-free hidden) so the first tick of
     * updateGoPremiumButton takes the go-premium branch.
     */
    private void resetGoPremiumState() {
        goPremiumLayout.setAlpha(1f);
        tryFreePremiumLayout.setAlpha(0f);
    }

    /**
     * The task reposts itself every 4500 ms. Each swap animates for 800 ms, so one fade ends long
     * before the next tick reads the alphas.
     */
    private void startUpdateGoPremiumButton() {
        goPremiumHandler = new Handler();
        final Runnable updateTask = new Runnable() {
            @Override
            public void run() {
                updateGoPremiumButton();
                goPremiumHandler.postDelayed(this, 4500);
            }
        };
        goPremiumHandler.postDelayed(updateTask, 4500);
    }

    private void updateGoPremiumButton() {
        // Only a layout at full alpha counts as visible. If a fade was cut short, for example by
        // onPause, neither branch runs until bind resets the alphas.
        boolean isGoPremiumVisible = goPremiumLayout.getAlpha() >= 1;
        boolean isTryFreeVisible = tryFreePremiumLayout.getAlpha() >= 1;

        if (isGoPremiumVisible) {
            goPremiumLayout.animate().alpha(0f).setDuration(800).start();
            tryFreePremiumLayout.animate().alpha(1f).setDuration(800).start();
        } else if (isTryFreeVisible) {
            tryFreePremiumLayout.animate().alpha(0f).setDuration(800).start();
            goPremiumLayout.animate().alpha(1f).setDuration(800).start();
        }
    }

    /**
     * Runs on view creation and on each resume, so the first show calls it twice. Clearing the
     * handler's queue first keeps two repeating tasks from stacking. For premium users the cycle
     * is not started and the card, both banner containers and the click listener stay unset or
     * hidden.
     */
    public void bind() {
        if (!mPremiumHelper.isUserPremium()) {
            if (goPremiumHandler != null) {
                goPremiumHandler.removeCallbacksAndMessages(null);
            }
            resetGoPremiumState();
            startUpdateGoPremiumButton();
            premiumCardView.setOnClickListener(v -> clickGoPremium());
        }

        toolbarIcon.setImageResource(mPremiumHelper.isUserPremium() ? R.drawable.toolbar_logo_premium : R.drawable.toolbar_logo_non_premium);

        bannerParentTop.setVisibility(mPremiumHelper.isUserPremium() ? View.GONE : View.VISIBLE);
        premiumCardView.setVisibility(mPremiumHelper.isUserPremium() ? View.GONE : View.VISIBLE);
        bannerParent.setVisibility((mPremiumHelper.isUserPremium()) ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bind, which reads mPremiumHelper, and before any ad or panel launcher
        // is used.
        App.getInstance().getApplicationComponent().inject(this);
        // The fragment instance survives configuration changes, so the adapter built below is
        // reused when the view is recreated.
        setRetainInstance(true);
        fileAdapter = new HomeAdapter(getActivity(), this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.listener = (OnHomeFragmentInteractionListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home_remove_nested_scroll_no_premium, container, false);
        // Binds the @BindView fields; bind() below touches them, so this has to run first.
        ButterKnife.bind(this, root);

        bind();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        fileRecyclerView.addItemDecoration(dividerItemDecoration);
        fileRecyclerView.setLayoutManager(layoutManager);
        fileRecyclerView.setAdapter(fileAdapter);

        addNewFileFab.setOnClickListener(v -> checkAndOpenFileSelector());

        settingImage.setOnClickListener(v -> presenter.onClickSetting());

        // Manejar los cliques del boton "atras"
        root.setFocusableInTouchMode(true);
        // The root view only receives key events while it holds focus, so focus is requested
        // before the key listener is set.
        root.requestFocus();
        root.setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed on ACTION_DOWN only; the matching ACTION_UP returns false.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                presenter.onClickBack();
                return true;
            }
            return false;
        });

        buttonPermission.setOnClickListener(v -> checkAndLoadFiles());

        // Chooses whether the first screen shows the file list or the ask-permission panel, based
        // on the current access state.
        showAskPermissionOption(PermissionHelper.INSTANCE.needsRequestPermissionFiles(context));

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setPresenter may not have run yet, so start is skipped rather than dereferencing null.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
            // Hands the activity's current intent to the presenter on every resume, not only the
            // first.
            presenter.handleIncomingIntent(getActivity().getIntent());
        }

        bind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // bind restarts the swap on resume.
        if (goPremiumHandler != null) {
            goPremiumHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.onDestroy();
    }

    @Override
    public void onDetach() {
        // Ad delegates are released before context and listener are cleared. Each one exists only
        // if its show method ran.
        if (nativeAdMediationDelegate != null) {
            nativeAdMediationDelegate.onDestroy();
        }
        if (nativeAdMediationDelegateBottom != null) {
            nativeAdMediationDelegateBottom.onDestroy();
        }

        context = null;
        listener = null;
        super.onDetach();
    }

    @Override
    public void finish() {
        if (getActivity() == null) {
            return;
        }

        getActivity().finish();
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void checkCompressAd() {
        // Bumps the stored ad counter, then relaunches HomeActivity with CLEAR_TOP, which clears
        // any activities stacked above an existing HomeActivity.
        PrefUtil.increaseAdsCount();

        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void clickGoPremium() {
        presenter.onClickedGoPremium();
    }

    @Override
    public void clickZenvaFenApp() {
        presenter.onClickedZenvaFen();
    }

    @Override
    public void requestWriteExternalPermission(int requestCode) {
        // The grant result comes back to onRequestPermissionsResult with the same request code.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getActivity() == null) {
            return;
        }

        // Other request codes are ignored here. An empty grantResults, which a cancelled request
        // produces, also does nothing.
        if (requestCode == REQUEST_STORAGE_PERMISSION_FROM_INCOMING_INTENT) {
            // Si el evento es acerca de manejar el incomingIntent a traves del App

            if ((grantResults.length != 0)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Reports whether file access is still needed, not only this single grant,
                    // then re-runs the incoming intent now that writing is allowed.
                    presenter.onGrantWritePermission(!PermissionHelper.INSTANCE.needsRequestPermissionFiles(context));
                    presenter.handleIncomingIntent(getActivity().getIntent());
                } else {
                    showDenyPermissionAdviceDialog();
                    return;
                }
            }
        }
    }

    @Override
    public boolean getGrantedWriteExternalPermission() {
        return permissionsManager.getGrantedWriteExternalPermission();
    }

    @Override
    protected void openFileSelector() {
        presenter.onClickAddNewFile();
    }

    @Override
    public void showFileSelectionList() {
        // Opens the picker for exactly one file with nothing preselected. Its result comes back
        // through onActivityResult, whose default branch hands it to the presenter.
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setSelectedFiles(new ArrayList<>())
                .setActivityTheme(R.style.FilePickerTheme)
                .pickFile(this);
    }

    @Override
    public void notifyRecyclerItemChangedName(String name) {
        if (getActivity() == null) {
            return;
        }

        Toast.makeText(getActivity(), getResources().getString(R.string.has_been_renamed), Toast.LENGTH_SHORT)
                .show();

        // Marks the rename in the adapter, then replaces its contents with a fresh list from the
        // presenter so the new name shows.
        fileAdapter.fileRenamed();
        fileAdapter.refreshFiles(presenter.loadFilesOnMainActivity());
    }

    @Override
    public void notifyRecyclerItemDeleted() {
        if (getActivity() == null) {
            return;
        }

        // Takes the name after the last separator: "/a/b/doc.pdf" gives "doc.pdf".
        String name = App.getInstance().getPathSource().substring(App.getInstance().getPathSource().lastIndexOf(File.separator) + 1);
        Toast.makeText(getActivity(), getResources().getString(R.string.has_been_deleted, name), Toast.LENGTH_SHORT)
                .show();

        // Unlike a rename, the list is not reloaded here; the adapter removes the entry itself.
        fileAdapter.fileRemoved();
    }

    @Override
    public void showEnterName(boolean isCompress) {
        if (getActivity() == null) {
            return;
        }
        String hint = getResources().getString(R.string.enter_output_name);

        CustomDialog dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.enter_output_name)
                .titleIconRes(R.drawable.ic_custom_rename)
                .inputHint(hint)
                .positive(R.string.ok)
                .negative(R.string.cancel)
                .build(getActivity());

        // The keyboard is forced open after show, so cancelling toggles it again to close it.
        dialog.setButtonListener(button -> {
            if (button == CustomDialog.CustomDialogButton.NEGATIVE) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });

        // Submitting with any button also toggles the keyboard closed; only POSITIVE passes the
        // typed name on.
        dialog.setInputValueListener((button, value) -> {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            if (button == CustomDialog.CustomDialogButton.POSITIVE) {
                // isCompress tells the presenter whether the name is for a compressed copy or a
                // rename of the current file.
                presenter.renameFile(isCompress, value);
            }
        });

        dialog.show(getFragmentManager());

        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void showCheckNetwork() {
        if (getActivity() == null) {
            return;
        }

        initCustomDialog(adsDelegate.getCustomDialog())
                .titleIconRes(R.mipmap.icon_launcher)
                .message(R.string.please_check_internet)
                .positive(R.string.close)
                .build(getActivity())
                .show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showNotEnoughStorage() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogsUtil.INSTANCE.createDialog(activity)
                    .title(R.string.home_screen_insufficient_storage, null)
                    .message(R.string.home_screen_insufficient_storage_advise, null, null)
                    .positiveButton(R.string.ok, null, null)
                    .show();
        }
    }

    @Override
    public void showNameIsTaken(boolean isCompress, String outputName) {
        if (getActivity() == null) {
            return;
        }

        // Html.fromHtml followed by toString keeps only the plain text of the formatted string.
        CharSequence message = Html.fromHtml(getResources().getString(R.string.name_is_taken_select_new_name, outputName));

        CustomDialog dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .message(message.toString())
                .positive(R.string.ok)
                .build(getActivity());

        dialog.setButtonListener(button -> {
            if (button == CustomDialog.CustomDialogButton.POSITIVE) {
                // OK reopens the name prompt with the same isCompress, so the user can loop until
                // a free name is given.
                presenter.showEnterName(isCompress);
            }
        });

        dialog.show(getFragmentManager());
    }

    @Override
    public void hidePleaseWait() {
        if (getActivity() == null) {
            return;
        }

        // Looking the dialog up by tag finds it even when the field does not hold it.
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        waitDialog = (WaitDialog) FragmentHelper.getFragment((AppCompatActivity) getActivity(), "WaitDialog");
        if (waitDialog != null) {
            if (waitDialog.isAdded()) {
                waitDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void showPleaseWait() {
        waitDialog = (WaitDialog) FragmentHelper.getFragment((AppCompatActivity) context, "WaitDialog");
        if (getActivity() == null) {
            return;
        }

        // A new wait dialog is shown only when none with the tag exists, so repeated calls leave a
        // single dialog on screen.
        if (waitDialog == null) {
            waitDialog = new WaitDialog();
            waitDialog.show(getFragmentManager(), "WaitDialog");
        }
    }

    @Override
    public void goToWatermarkActivity(String path) {
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), WatermarkActivity.class);
        intent.putExtra("filePath", path);
        getActivity().startActivity(intent);
    }

    @Override
    public void showDelete() {
        if (getActivity() == null) {
            return;
        }

        // Same name extraction as in notifyRecyclerItemDeleted.
        String name = App.getInstance().getPathSource().substring(App.getInstance().getPathSource().lastIndexOf(File.separator) + 1);
        CharSequence message = Html.fromHtml(getResources().getString(R.string.will_be_deleted_from_history_and_folder, name));
        CustomDialog dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.are_you_sure)
                .titleIconRes(R.drawable.ic_custom_delete)
                .message(message.toString())
                .positive(R.string.ok)
                .negative(R.string.cancel)
                .build(getActivity());

        dialog.setButtonListener(button -> {
            if (button == CustomDialog.CustomDialogButton.POSITIVE) {
                presenter.deleteFile();
            }
        });

        dialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void goToSplitActivity(String pathInput) {
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), SplitterActivity.class);
        intent.putExtra("filePath", pathInput);
        startActivity(intent);
    }

    @Override
    public void showPDFPreview(String path) {
        if (getActivity() == null) {
            return;
        }

        PDFPreviewActivity.startPDFPreviewActivity(getActivity(), path);
    }

    @Override
    public void showSomethingWentWrong() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogsUtil.INSTANCE.createDialog(activity)
                    .message(R.string.home_screen_something_went_wrong, null, null)
                    .positiveButton(R.string.close, null, null)
                    .show();
        }
    }

    @Override
    public void goToMergeActivity(String path) {
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), MergerActivity.class);
        intent.putExtra("filePath", path);
        startActivity(intent);
    }

    @Override
    public void showFreeTrialPanel(PremiumPanelReason reason) {
        // Opens the limited-offer panel with the given reason and no request code, so no result
        // comes back here.
        mPremiumHelper.openPremiumActivity(limitedOfferPanelLauncher.newBuilder()
                .panelPremiumReason(reason)

                .build(this, null));
    }

    @Override
    public void showNotSupportedFormat() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogsUtil.INSTANCE.createDialog(activity)
                    .message(R.string.not_support_format, null, null)
                    .positiveButton(R.string.select_new_file, null, new Function1<MaterialDialog, Unit>() {
                        @Override
                        public Unit invoke(MaterialDialog dlg) {
                            presenter.onClickAddNewFile();
                            return null;
                        }
                    })
                    .negativeButton(R.string.close, null, null)
                    .show();
        }
    }

    @Override
    public void showFileNotFound() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogsUtil.INSTANCE.createDialog(activity)
                    .message(R.string.file_not_found, null, null)
                    .positiveButton(R.string.close, null, null)
                    .show();
        }
    }

    @Override
    public void showPremium() {
        // Uses REQUEST_CODE_PANEL_OTHER_PLANS, so the panel's result reaches onActivityResult and
        // is passed to presenter.result.
        mPremiumHelper.openPremiumActivity(otherPlansPanelLauncher.newBuilder()
                .panelPremiumReason(PremiumPanelReason.OTHER)


                .build(this, REQUEST_CODE_PANEL_OTHER_PLANS));
    }

    @Override
    public void showConversionLimit() {
        if (getActivity() == null) {
            return;
        }

        // The text has the limit from the integer resource filled in. With cancelable false, only
        // the button closes the dialog, and OK leads to the premium panel.
        CustomDialog dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.application_name)
                .titleIconRes(R.mipmap.icon_launcher)
                .message(getResources().getString(R.string.convert_limit_warning, getResources().getInteger(R.integer.convert_limit)))
                .positive(R.string.ok)
                .cancelable(false)
                .build(getActivity());

        dialog.setButtonListener(button -> {
            if (button == CustomDialog.CustomDialogButton.POSITIVE) {
                showPremium();
            }
        });

        dialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void goToConverterApp(String path) {
        if (getActivity() == null) {
            return;
        }

        // If the external converter app is installed, the PDF is shared straight to its loading
        // activity. Otherwise the more-apps screen opens.
        if (Helper.isAppInstalled(getActivity(), "com.zenvafen.pdfconverter")) {

            boolean isOk = trySharePDFToApp(
                    new File(path),
                    "com.zenvafen.pdfconverter",
                    "com.zenvafen.pdfconverter.loading.LoadingActivity");
            if (!isOk) {
                trySharePDFToApp(
                        new File(path),
                        "com.zenvafen.pdfconverter",
                        "com.zenvafen.pdfconverter.loading.LoadingActivity");
            }

        } else {
            startActivity(new Intent(context, MoreActivity.class));
        }
    }

    @Override
    public void showDenyPermissionAdviceDialog() {

        if (getActivity() == null) {
            return;
        }

        CustomDialog dialog = initCustomDialog(adsDelegate.getCustomDialog())
                .title(R.string.application_name)
                .titleIconRes(R.mipmap.icon_launcher)
                .message(R.string.deny_permission_advice)
                .positive(R.string.go_to_app_setting)
                .negative(R.string.close)
                .cancelable(false)
                .build(context);

        dialog.setButtonListener(button -> {
            switch (button) {
                case POSITIVE:
                    // Opens this app's page in system settings, where a denied permission can be
                    // granted by hand; the close button just dismisses.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });

        dialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showSettingActivity() {
        if (getActivity() == null) {
            return;
        }

        SettingsActivity.startSettingActivity(getActivity());
    }

    @Override
    public void showOptionsPDF(int menuId, int titleId, String filePath) {
        if (getActivity() == null) {
            return;
        }

        // Write access is requested without waiting. The sheet still opens, and the grant is
        // handled later in onRequestPermissionsResult.
        if (!getGrantedWriteExternalPermission()) {
            requestWriteExternalPermission(REQUEST_STORAGE_PERMISSION_FROM_INCOMING_INTENT);
        }

        BottomSheet.Builder builder = new BottomSheet.Builder(getActivity(), R.style.MyBottomSheetStyle);
        builder.setSheet(menuId).setTitle(titleId);
        builder.setListener(new BottomSheetListener() {
            @Override
            public void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object o) {
            }

            @Override
            public void onSheetItemSelected(@NonNull BottomSheet bottomSheet, MenuItem menuItem, @Nullable Object o) {
                switch (menuItem.getItemId()) {
                    case R.id.to_compress:
                        // Compression goes through the network and config checks in checkCompress.
                        // Rename uses the same name dialog with false and needs no network.
                        checkCompress();
                        break;
                    case R.id.to_convert:
                        presenter.onClickConvert(filePath);
                        break;
                    case R.id.to_rename:
                        presenter.showEnterName(false);
                        break;
                    case R.id.to_delete:
                        presenter.showDeleteFile();
                        break;
                    case R.id.to_share:
                        presenter.onClickShare(filePath);
                        break;
                    case R.id.to_merge:
                        presenter.onClickMerge(filePath);
                        break;
                    case R.id.to_split:
                        presenter.onClickSplit(filePath);
                        break;
                    case R.id.to_preview:
                        presenter.onClickPreviewConvertedFile(filePath);
                        break;
                    case R.id.to_watermark:
                        // Watermarking also needs network; offline it shows the check-network
                        // dialog instead of going to the presenter.
                        if (presenter.isNetworkAvailable()) {
                            presenter.onClickWatermark(filePath);
                        } else {
                            showCheckNetwork();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object o, int i) {

            }
        });

        builder.create().show();
    }

    /**
     * Turns a missing target activity into false; any other exception still propagates.
     */
    private boolean trySharePDFToApp(File file, String packageName, String className) {
        try {
            Helper.sharePDFToApp(getActivity(), file, packageName, className);
            return true;
        } catch (ActivityNotFoundException ex) {
            return false;
        }
    }

    @Override
    public void showMoreAppsActivity() {
        if (getActivity() == null) {
            return;
        }

        MoreAppActivity.startMoreAppActivity(getActivity());
    }

    @Override
    public void showOtherPlansPanel() {
        mPremiumHelper.openPremiumActivity(otherPlansPanelLauncher.newBuilder()
                .panelPremiumReason(PremiumPanelReason.CROWN)


                .build(this, null));
    }

    @Override
    public void clickConvertedFile(ConvertedFile convertedFile) {

    }

    @Override
    protected void loadFiles() {
        // Treats access as granted and lets the presenter load the files.
        presenter.onGrantWritePermission(true);
    }

    @Override
    public void updateMoreAppAndPremium(MoreAppAndPremiumItem item) {

    }

    @Override
    public void showShareConvertedFile(Uri uri, String mimeType) {
        // Sends the file as an EXTRA_STREAM with the given MIME type; the system chooser lets the
        // user pick the receiving app.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(mimeType);
        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_to)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both permission codes re-check file access. The add-file code then resumes the add-file
        // flow, and every other code, including picker and panel results, goes to the presenter.
        switch (requestCode) {
            case REQ_COD_MANAGE_PERMISSION_PICKER:
                presenter.onGrantWritePermission(!PermissionHelper.INSTANCE.needsRequestPermissionFiles(context));
                break;
            case REQ_COD_MANAGE_PERMISSION_ADD_FILE:
                presenter.onGrantWritePermission(!PermissionHelper.INSTANCE.needsRequestPermissionFiles(context));
                presenter.onClickAddNewFile();
                break;
            default:
                presenter.result(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void publishPDFResult(Uri uri) {
        // The media scanner broadcast makes the new PDF visible to other apps without waiting for
        // a rescan.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    @Override
    public void setFileList(List<File> files) {
        fileAdapter.refreshFiles(files);
    }

    @Override
    public void showAskPermissionOption(boolean show) {

        // Captured before the change so the list is reloaded only when it goes from hidden to
        // shown, for example after access is granted, and not on every call while it is already
        // visible.
        boolean isNotVisibleFiles = fileRecyclerView.getVisibility() != View.VISIBLE;

        if (show) {
            fileRecyclerView.setVisibility(View.GONE);
            linearLayoutPermission.setVisibility(View.VISIBLE);
        } else {
            fileRecyclerView.setVisibility(View.VISIBLE);
            linearLayoutPermission.setVisibility(View.GONE);
            if (isNotVisibleFiles) setFileList(presenter.loadFilesOnMainActivity());
        }
    }

    @Override
    public long getAvailableStorage() {
        // Reads free external storage through EasyMemoryMod for the presenter's space check before
        // writing output.
        return new EasyMemoryMod(getActivity()).getAvailableExternalMemorySize();
    }

    @Override
    public void showNativeAdBanner() {
        // The container is shown before the ad loads. onCreate must precede loadAd, and
        // requireContext throws if the fragment is detached. The load result is only logged; a
        // failed load leaves the empty container visible.
        bannerParent.setVisibility(View.VISIBLE);
        nativeAdMediationDelegateBottom = adsDelegate.getNativeBottomAd(bannerParent);
        nativeAdMediationDelegateBottom.onCreate(requireContext());
        nativeAdMediationDelegateBottom
                .loadAd(new LoadingAdListener<NativeAdDelegate>() {
                    @Override
                    public void onAdLoaded(NativeAdDelegate nativeAdDelegate) {
                        Timber.d("NativeAd cargado correctamente por: %s", nativeAdDelegate);
                    }

                    @Override
                    public void onAdLoadFailed(NativeAdDelegate nativeAdDelegate,
                                               AdLoadError adLoadError) {
                        Timber.e("Error (%s) al cargar el NativeAd mediante: %s",
                                adLoadError, nativeAdDelegate);
                    }
                });
    }

    @Override
    public void showNativeAdBannerTop() {
        // Same sequence as the bottom banner, but for the top container, and the delegate is kept
        // in nativeAdMediationDelegate so onDetach can release it.
        bannerParentTop.setVisibility(View.VISIBLE);
        nativeAdMediationDelegate = adsDelegate.getNativeAd(bannerParentTop);
        nativeAdMediationDelegate.onCreate(requireContext());
        nativeAdMediationDelegate
                .loadAd(new LoadingAdListener<NativeAdDelegate>() {
                    @Override
                    public void onAdLoaded(NativeAdDelegate nativeAdDelegate) {
                        Timber.d("NativeAd cargado correctamente por: %s", nativeAdDelegate);
                    }

                    @Override
                    public void onAdLoadFailed(NativeAdDelegate nativeAdDelegate,
                                               AdLoadError adLoadError) {
                        Timber.e("Error (%s) al cargar el NativeAd mediante: %s",
                                adLoadError, nativeAdDelegate);
                    }
                });
    }
}
