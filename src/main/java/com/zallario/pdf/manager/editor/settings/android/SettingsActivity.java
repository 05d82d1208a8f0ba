/*
 * Runs the settings screen: SettingsFragment under a toolbar, monthly and yearly subscription
 * offers, and a native ad banner for users without premium. onCreate must inject dependencies
 * before anything reads mPremiumHelper. It then builds one PremiumOptionBinding per plan, loads
 * their product data and, on completion, hands both bindings to the fragment to show prices.
 * Purchase clicks from the fragment and purchase results from onActivityResult are both routed to
 * subscriptionListener. That listener is started in onCreate and destroyed in onDestroy only when
 * the user is not premium.
 */
package com.zallario.pdf.manager.editor.settings.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.mediacion.core.LoadingAdListener;
import com.sellevex.mediacion.core.NativeAdDelegate;
import com.sellevex.mediacion.core.NativeAdMediationDelegate;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.settings.ads.SettingsActivityAdsDelegate;
import com.zenvafen.helper.FragmentHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends AppCompatActivity implements SettingsFragment.OnSettingFragmentInteractionListener {

    @BindView(R.id.banner_parent)
    RelativeLayout bannerLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    PremiumHelper mPremiumHelper;

    @Inject
    SubscriptionListener subscriptionListener;

    /**
     * Created in onCreate from the plans' product IDs, filled by loadProducts, then passed to the
     * fragment.
     */
    private PremiumOptionBinding monthlyPremiumOption, yearlyPremiumOption;

    /**
     * Holds the product-loading subscription started in initBilling.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Reused from the FragmentManager by tag when the activity is recreated, so a second copy is
     * not added.
     */
    SettingsFragment settingFragment;

    /**
     * Stays null for premium users, which is why onDestroy checks it before use.
     */
    private NativeAdMediationDelegate nativeAdMediationDelegateBottom;

    @Inject
    SettingsActivityAdsDelegate adsDelegate;

    private int ADS_ERROR_RETRY = 1;
    private long ADS_ERROR_RETRY_DELAY = 10000;


    @Override
    public void hideNativeAds() {
        bannerLayout.removeAllViews();
        bannerLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the subscription flow can complete a purchase it started through
        // openPurchase.
        subscriptionListener.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickedOneMonthPremium() {

        subscriptionListener.openPurchase(mPremiumHelper.getSubscriptionMonthly().getProductId());

    }

    @Override
    public void onClickedOneYearPremium() {

        subscriptionListener.openPurchase(mPremiumHelper.getSubscriptionYearly().getProductId());

    }

    private void initBilling() {
        // The list order is monthly, then yearly, and the ID list is built in the same order, so
        // IDs match bindings by position.
        List<PremiumOptionBinding> premiumOptions = Arrays.asList(monthlyPremiumOption, yearlyPremiumOption);
        List<String> premiumOptionsId = new ArrayList<>(premiumOptions.size());
        for (PremiumOptionBinding binding : premiumOptions) {
            premiumOptionsId.add(binding.getOptionId());
        }

        // Single emissions are ignored; prices reach the fragment only on completion, and an error
        // is logged and leaves the displayed prices unchanged.
        compositeDisposable.add(subscriptionListener.loadProducts(premiumOptionsId, premiumOptions)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        premiumOption -> {
                            //Nothing
                        },
                        throwable -> {
                            Timber.e(throwable, "Error loading subscriptions");
                        },
                        () -> {
                            settingFragment.updatePremiumPrice(monthlyPremiumOption, yearlyPremiumOption);
                        }));
    }

    private void initNativeBanner() {
        bannerLayout.setVisibility(View.VISIBLE);
        // The delegate's lifecycle is tied to this activity: onCreate here, onDestroy in
        // onDestroy.
        nativeAdMediationDelegateBottom = adsDelegate.getNativeAd(bannerLayout);
        nativeAdMediationDelegateBottom.onCreate(this);
        nativeAdMediationDelegateBottom.loadAd(new LoadingAdListener<NativeAdDelegate>() {
            @Override
            public void onAdLoadFailed(NativeAdDelegate delegate, LoadingAdListener.AdLoadError error) {
                Timber.e("Error (%s) al cargar el NativeAd mediante: %s", error, delegate);
            }

            @Override
            public void onAdLoaded(NativeAdDelegate delegate) {
                Timber.d("NativeAd cargado correctamente por: %s", delegate);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // Injection must come before the lines below, which read mPremiumHelper.
        App.getInstance().getApplicationComponent().inject(this);

        monthlyPremiumOption = new PremiumOptionBinding(mPremiumHelper.getSubscriptionMonthly().getProductId());
        yearlyPremiumOption = new PremiumOptionBinding(mPremiumHelper.getSubscriptionYearly().getProductId());

        // Premium users get neither the ad nor a started subscription client, yet initBilling
        // still runs for them.
        if (!mPremiumHelper.isUserPremium()) {
            initNativeBanner();
            subscriptionListener.start(this);
        }

        toolbar.setTitle(getString(R.string.settings));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        settingFragment = (SettingsFragment) FragmentHelper.getFragment(this, SettingsFragment.TAG);
        if (settingFragment == null) {
            settingFragment = SettingsFragment.newInstance(this);
            // Not added to the back stack, so Back closes the activity instead of removing the
            // fragment.
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(settingFragment)
                    .layout(R.id.setting_fragment_root)
                    .addToBackStack(false)
                    .tag(SettingsFragment.TAG)
                    .replace();
        }

        initBilling();

    }

    public static void startSettingActivity(Activity context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (nativeAdMediationDelegateBottom != null) {
            nativeAdMediationDelegateBottom.onDestroy();
        }
        // Uses the same condition as in onCreate, so destroy is called only when start was called,
        // as long as premium status has not changed meanwhile.
        if (!mPremiumHelper.isUserPremium()) {
            subscriptionListener.destroy();
        }
        super.onDestroy();
    }

}
