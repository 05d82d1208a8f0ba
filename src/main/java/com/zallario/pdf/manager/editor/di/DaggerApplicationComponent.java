/*
 * Builds the app's object graph from seven module objects and exposes it as an
 * ApplicationComponent. The Builder collects the modules and fills in defaults for all but
 * ApplicationModule. build() then passes them to ApplicationComponentImpl, whose constructor wires
 * every provider field once in initialize(). All providers except the Application one are wrapped
 * in DoubleCheck, so each object is created on its first get() and shared by every screen injected
 * afterwards. The inject overloads copy these shared objects into activity and fragment fields,
 * and build a fresh ads delegate per call around the one shared AdsHelpers.
 */
package com.zallario.pdf.manager.editor.di;

import android.app.Application;
import android.content.Context;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.loading.LoadingHelper;
import com.sellevex.premium.model.products.ProductsManager;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.google.gson.Gson;
import com.zallario.pdf.manager.editor.LoadingActivity;
import com.zallario.pdf.manager.editor.LoadingActivity_MembersInjector;
import com.zallario.pdf.manager.editor.ads.AdsHelpers;
import com.zallario.pdf.manager.editor.ads.di.AdsModule;
import com.zallario.pdf.manager.editor.ads.di.AdsModule_ProvidesAdsConsentFactory;
import com.zallario.pdf.manager.editor.ads.di.AdsModule_ProvidesAdsHelpersFactory;
import com.zallario.pdf.manager.editor.data.AppSettings;
import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase;
import com.zallario.pdf.manager.editor.home.ads.HomeActivityAdsDelegate;
import com.zallario.pdf.manager.editor.home.ads.HomeFragmentAdsDelegate;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.home.android.HomeActivity_MembersInjector;
import com.zallario.pdf.manager.editor.home.android.HomeFragment;
import com.zallario.pdf.manager.editor.home.android.HomeFragmentKt_MembersInjector;
import com.zallario.pdf.manager.editor.home.android.HomeFragment_MembersInjector;
import com.zallario.pdf.manager.editor.loading.LoadingVMFactory;
import com.zallario.pdf.manager.editor.merger.MergerAdsDelegate;
import com.zallario.pdf.manager.editor.merger.MergerFragment;
import com.zallario.pdf.manager.editor.merger.MergerFragment_MembersInjector;
import com.zallario.pdf.manager.editor.permissions.PermissionsManager;
import com.zallario.pdf.manager.editor.premium.PremiumPanelExtraConfig;
import com.zallario.pdf.manager.editor.premium.di.PremiumModule;
import com.zallario.pdf.manager.editor.premium.di.PremiumModule_ProvidesDetailedConstantsFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumModule_ProvidesPremiumHelperFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumModule_ProvidesProductsManagerFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumModule_ProvidesRobustBillingClientFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumModule_ProvidesSubscriptionListenerFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumModule_ProvidesSubscriptionsReminderFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule;
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule_ProvideConversationPanelLauncherBuilderFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule_ProvideConversationPanelVMFactoryFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule_ProvideLimitReachedDetailsFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule_ProvideLimitedOfferDetailsFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule_ProvideLimitedOfferLauncherBuilderFactory;
import com.zallario.pdf.manager.editor.premium.di.PremiumOldModule_ProvideOtherPlansDetailsFactory;
import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvertService;
import com.zallario.pdf.manager.editor.settings.ads.SettingsActivityAdsDelegate;
import com.zallario.pdf.manager.editor.settings.android.SettingsActivity;
import com.zallario.pdf.manager.editor.settings.android.SettingsActivity_MembersInjector;
import com.zallario.pdf.manager.editor.settings.android.SettingsFragment;
import com.zallario.pdf.manager.editor.settings.android.SettingsFragment_MembersInjector;
import com.zallario.pdf.manager.editor.splitter.SplitterAdsDelegate;
import com.zallario.pdf.manager.editor.splitter.SplitterFragment;
import com.zallario.pdf.manager.editor.splitter.SplitterFragment_MembersInjector;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.zallario.pdf.manager.editor.viewmodels.home.HomeActivityVMFactory;
import com.zallario.pdf.manager.editor.watermark.WatermarkAdsDelegate;
import com.zallario.pdf.manager.editor.watermark.WatermarkFragment;
import com.zallario.pdf.manager.editor.watermark.WatermarkFragment_MembersInjector;
import com.priridex.premium.zallario.PanelVMFactory;
import com.priridex.premium.zallario.dependencyInjection.PremiumZallarioDI;
import com.priridex.premium.zallario.limitedOffer.LimitedOfferPanelLauncher;
import com.priridex.premium.zallario.otherPlans.OtherPlansPanelLauncher;
import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor keeps this class from being instantiated, so builder() is the only way
 * in.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a new Builder whose module fields all start null; defaults are resolved only
   * when build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value passed wins; nothing
   * is validated until build().
   */
  public static final class Builder {
    private AdsModule adsModule;

    private ApplicationModule applicationModule;

    private LoadingModule loadingModule;

    private PremiumModule premiumModule;

    private PremiumOldModule premiumOldModule;

    private RepositoryModule repositoryModule;

    private ViewModelFactoryModule viewModelFactoryModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on null, so a module cannot be cleared once set;
     * skipping this call leaves build() to use a new AdsModule().
     */
    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    /**
     * ApplicationModule has no default, so this setter must be called before build() or build()
     * throws.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each module except ApplicationModule falls back to an instance made with its no-argument
     * constructor and stored in the Builder. Calling build() twice therefore reuses the same
     * module objects but creates two components whose memoized instances are separate, for example
     * two distinct PremiumHelper objects.
     */
    public ApplicationComponent build() {
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationModule when it
      // was never supplied; the AdsModule default assigned above stays in the Builder even if this
      // throws.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (loadingModule == null) {
        this.loadingModule = new LoadingModule();
      }
      if (premiumModule == null) {
        this.premiumModule = new PremiumModule();
      }
      if (premiumOldModule == null) {
        this.premiumOldModule = new PremiumOldModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (viewModelFactoryModule == null) {
        this.viewModelFactoryModule = new ViewModelFactoryModule();
      }
      // Every argument has a distinct module type, so a swapped argument in this call would not
      // compile.
      return new ApplicationComponentImpl(adsModule, applicationModule, loadingModule, premiumModule, premiumOldModule, repositoryModule, viewModelFactoryModule);
    }

    /**
     * Follows the same null rule as adsModule(); a module passed here replaces the default new
     * LoadingModule().
     */
    public Builder loadingModule(LoadingModule loadingModule) {
      this.loadingModule = Preconditions.checkNotNull(loadingModule);
      return this;
    }

    public Builder premiumModule(PremiumModule premiumModule) {
      this.premiumModule = Preconditions.checkNotNull(premiumModule);
      return this;
    }

    public Builder premiumOldModule(PremiumOldModule premiumOldModule) {
      this.premiumOldModule = Preconditions.checkNotNull(premiumOldModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder viewModelFactoryModule(ViewModelFactoryModule viewModelFactoryModule) {
      this.viewModelFactoryModule = Preconditions.checkNotNull(viewModelFactoryModule);
      return this;
    }
  }

  /**
   * The component instance owns all the provider fields, so every memoized object lives exactly as
   * long as this component and is shared by everything it injects.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Application> provideApplicationProvider;

    private Provider<BillingApiClient> provideBillingApiClientProvider;

    private Provider<CloudConvertService> provideCloudConvertServiceProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Despite its field name, this provider yields the OtherPlansPanelLauncher that HomeFragment
     * and SettingsFragment receive as their other-plans launcher.
     */
    private Provider<OtherPlansPanelLauncher> provideConversationPanelLauncherBuilderProvider;

    private Provider<PanelVMFactory> provideConversationPanelVMFactoryProvider;

    private Provider<FileUtil> provideFileUtilProvider;

    private Provider<GoogleCredentials> provideGoogleCredentialsProvider;

    /**
     * The three PremiumDetails providers share one type, so only their position in the factory
     * calls in initialize() tells them apart; the compiler cannot catch a swap.
     */
    private Provider<PremiumDetails> provideLimitReachedDetailsProvider;

    private Provider<PremiumDetails> provideLimitedOfferDetailsProvider;

    private Provider<LimitedOfferPanelLauncher> provideLimitedOfferLauncherBuilderProvider;

    private Provider<LoadingHelper> provideLoadingHelperProvider;

    private Provider<HomeActivityVMFactory> provideHomeActivityVMFactoryProvider;

    private Provider<PremiumDetails> provideOtherPlansDetailsProvider;

    private Provider<PremiumZallarioDI> providePremiumZallarioDIProvider;

    private Provider<GoogleMobileAdsConsentManager> providesAdsConsentProvider;

    private Provider<AdsHelpers> providesAdsHelpersProvider;

    private Provider<AppSettings> providesAppSettingsProvider;

    private Provider<ConfigRepositoryFirebase> providesConfigRepositoryProvider;

    private Provider<DetailedConstants> providesDetailedConstantsProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<LoadingVMFactory> providesLoadingVMFactoryProvider;

    private Provider<PermissionsManager> providesPermissionManagerProvider;

    private Provider<PremiumHelper> providesPremiumHelperProvider;

    private Provider<PremiumPanelExtraConfig> providesPremiumPanelExtraConfigProvider;

    private Provider<ProductsManager> providesProductsManagerProvider;

    private Provider<RobustBillingClient> providesRobustBillingClientProvider;

    private Provider<SubscriptionListener> providesSubscriptionListenerProvider;

    private Provider<SubscriptionReminderRepository> providesSubscriptionsReminderProvider;

    /**
     * After initialize() returns, every provider field is non-null, which the inject methods and
     * getPremiumZallarioDI() rely on because they call get() without checks.
     */
    private ApplicationComponentImpl(AdsModule adsModuleParam,
        ApplicationModule applicationModuleParam, LoadingModule loadingModuleParam,
        PremiumModule premiumModuleParam, PremiumOldModule premiumOldModuleParam,
        RepositoryModule repositoryModuleParam, ViewModelFactoryModule viewModelFactoryModuleParam) {

      initialize(adsModuleParam, applicationModuleParam, loadingModuleParam, premiumModuleParam, premiumOldModuleParam, repositoryModuleParam, viewModelFactoryModuleParam);

    }

    /**
     * Returns a new delegate on each call, but every delegate wraps the single memoized
     * AdsHelpers; two HomeActivity injections get two delegates sharing one helper.
     */
    private HomeActivityAdsDelegate homeActivityAdsDelegate() {
      return new HomeActivityAdsDelegate(providesAdsHelpersProvider.get());
    }

    private HomeFragmentAdsDelegate homeFragmentAdsDelegate() {
      return new HomeFragmentAdsDelegate(providesAdsHelpersProvider.get());
    }

    /**
     * Assignments run in dependency order: each create() call receives the current value of the
     * provider fields it names. So a provider must be assigned before any line that passes it, or
     * the factory would hold null. For example, the subscription-reminder factory takes
     * provideContextProvider, assigned one line earlier.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdsModule adsModuleParam,
        final ApplicationModule applicationModuleParam, final LoadingModule loadingModuleParam,
        final PremiumModule premiumModuleParam, final PremiumOldModule premiumOldModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ViewModelFactoryModule viewModelFactoryModuleParam) {
      // Context comes first because seven later factories take it: subscription reminders, app
      // settings, the config repository, products manager, ads consent, the permissions manager
      // and the limited-offer launcher.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
      this.providesSubscriptionsReminderProvider = DoubleCheck.provider(PremiumModule_ProvidesSubscriptionsReminderFactory.create(premiumModuleParam, provideContextProvider));
      this.providesGsonProvider = DoubleCheck.provider(RepositoryModule_ProvidesGsonFactory.create(repositoryModuleParam));
      this.providesAppSettingsProvider = DoubleCheck.provider(RepositoryModule_ProvidesAppSettingsFactory.create(repositoryModuleParam, provideContextProvider));
      // The config repository needs Gson and AppSettings, which is why both are assigned just
      // above it; all three are memoized, so the repository keeps one settings object.
      this.providesConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesConfigRepositoryFactory.create(repositoryModuleParam, provideContextProvider, providesGsonProvider, providesAppSettingsProvider));
      // The premium panel extra config is derived from the memoized config repository, so it is
      // built only when first requested and then reused.
      this.providesPremiumPanelExtraConfigProvider = DoubleCheck.provider(RepositoryModule_ProvidesPremiumPanelExtraConfigFactory.create(repositoryModuleParam, providesConfigRepositoryProvider));
      // This provider is not passed through DoubleCheck, so each get() asks ApplicationModule
      // again instead of returning a cached value.
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
      // The one DetailedConstants instance is shared by the robust billing client, subscription
      // listener, products manager and PremiumZallarioDI.
      this.providesDetailedConstantsProvider = DoubleCheck.provider(PremiumModule_ProvidesDetailedConstantsFactory.create(premiumModuleParam));
      this.providesRobustBillingClientProvider = DoubleCheck.provider(PremiumModule_ProvidesRobustBillingClientFactory.create(premiumModuleParam, provideApplicationProvider, providesDetailedConstantsProvider));
      // The subscription listener depends on the robust billing client, so the listener's first
      // get() also creates that client if it does not exist yet.
      this.providesSubscriptionListenerProvider = DoubleCheck.provider(PremiumModule_ProvidesSubscriptionListenerFactory.create(premiumModuleParam, providesRobustBillingClientProvider, providesDetailedConstantsProvider));
      this.providesProductsManagerProvider = DoubleCheck.provider(PremiumModule_ProvidesProductsManagerFactory.create(premiumModuleParam, provideContextProvider, providesSubscriptionListenerProvider, providesDetailedConstantsProvider));
      // PremiumHelper sits at the end of the premium chain. Its first get() can build the config
      // repository, extra config, billing client, subscription listener and products manager as
      // needed, after which every consumer receives this same helper.
      this.providesPremiumHelperProvider = DoubleCheck.provider(PremiumModule_ProvidesPremiumHelperFactory.create(premiumModuleParam, providesPremiumPanelExtraConfigProvider, providesProductsManagerProvider));
      this.provideGoogleCredentialsProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleCredentialsFactory.create(applicationModuleParam));
      // The billing API client is built from the memoized GoogleCredentials, so both are created
      // at most once per component.
      this.provideBillingApiClientProvider = DoubleCheck.provider(ApplicationModule_ProvideBillingApiClientFactory.create(applicationModuleParam, provideGoogleCredentialsProvider));
      // LoadingHelper combines the premium helper, the robust billing client, the billing API
      // client and the subscription reminders. Because all four are memoized, objects it touches
      // are the same ones later screens receive.
      this.provideLoadingHelperProvider = DoubleCheck.provider(LoadingModule_ProvideLoadingHelperFactory.create(loadingModuleParam, providesPremiumHelperProvider, providesRobustBillingClientProvider, provideBillingApiClientProvider, providesSubscriptionsReminderProvider));
      // The loading view-model factory reads the same PremiumHelper and config repository
      // instances that the rest of the graph uses.
      this.providesLoadingVMFactoryProvider = DoubleCheck.provider(ViewModelFactoryModule_ProvidesLoadingVMFactoryFactory.create(viewModelFactoryModuleParam, providesPremiumHelperProvider, providesConfigRepositoryProvider));
      this.providesAdsConsentProvider = DoubleCheck.provider(AdsModule_ProvidesAdsConsentFactory.create(adsModuleParam, provideContextProvider));
      this.provideFileUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideFileUtilFactory.create(applicationModuleParam));
      this.provideCloudConvertServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideCloudConvertServiceFactory.create(applicationModuleParam));
      // The home view-model factory shares PremiumHelper and the subscription-reminder repository
      // with LoadingActivity, which receives both directly.
      this.provideHomeActivityVMFactoryProvider = DoubleCheck.provider(ViewModelFactoryModule_ProvideHomeActivityVMFactoryFactory.create(viewModelFactoryModuleParam, providesPremiumHelperProvider, providesSubscriptionsReminderProvider));
      // AdsHelpers takes only its module, and it is the single instance wrapped by all six ads
      // delegates built in this class.
      this.providesAdsHelpersProvider = DoubleCheck.provider(AdsModule_ProvidesAdsHelpersFactory.create(adsModuleParam));
      this.providesPermissionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPermissionManagerFactory.create(applicationModuleParam, provideContextProvider));
      this.provideConversationPanelLauncherBuilderProvider = DoubleCheck.provider(PremiumOldModule_ProvideConversationPanelLauncherBuilderFactory.create(premiumOldModuleParam));
      // The limited-offer launcher takes Context, unlike the other-plans launcher built on the
      // line above from the module alone.
      this.provideLimitedOfferLauncherBuilderProvider = DoubleCheck.provider(PremiumOldModule_ProvideLimitedOfferLauncherBuilderFactory.create(premiumOldModuleParam, provideContextProvider));
      this.provideLimitedOfferDetailsProvider = DoubleCheck.provider(PremiumOldModule_ProvideLimitedOfferDetailsFactory.create(premiumOldModuleParam));
      this.provideOtherPlansDetailsProvider = DoubleCheck.provider(PremiumOldModule_ProvideOtherPlansDetailsFactory.create(premiumOldModuleParam));
      this.provideLimitReachedDetailsProvider = DoubleCheck.provider(PremiumOldModule_ProvideLimitReachedDetailsFactory.create(premiumOldModuleParam));
      // The three details providers are passed in the order limited offer, other plans, limit
      // reached; since they share a type, this order must match the factory's parameters. The
      // factory also holds the memoized PremiumHelper and SubscriptionListener.
      this.provideConversationPanelVMFactoryProvider = DoubleCheck.provider(PremiumOldModule_ProvideConversationPanelVMFactoryFactory.create(premiumOldModuleParam, providesPremiumHelperProvider, providesSubscriptionListenerProvider, provideLimitedOfferDetailsProvider, provideOtherPlansDetailsProvider, provideLimitReachedDetailsProvider));
      // PremiumZallarioDI reuses the same memoized panel VM factory and the three PremiumDetails
      // providers. The panels it serves see the same details objects as the conversation panel
      // factory above.
      this.providePremiumZallarioDIProvider = DoubleCheck.provider(ApplicationModule_ProvidePremiumZallarioDIFactory.create(applicationModuleParam, provideConversationPanelVMFactoryProvider, providesDetailedConstantsProvider, provideLimitedOfferDetailsProvider, provideOtherPlansDetailsProvider, provideLimitReachedDetailsProvider));
    }

    /**
     * Every get() here returns the instance shared across the component, so this PremiumHelper is
     * the same object LoadingActivity received; only the ads delegate is newly built. The instance
     * passed in is returned unchanged.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      HomeActivity_MembersInjector.injectSubscriptionListener(instance, providesSubscriptionListenerProvider.get());
      HomeActivity_MembersInjector.injectMFileUtil(instance, provideFileUtilProvider.get());
      HomeActivity_MembersInjector.injectCloudConvertService(instance, provideCloudConvertServiceProvider.get());
      HomeActivity_MembersInjector.injectHomeActivityVMFactory(instance, provideHomeActivityVMFactoryProvider.get());
      HomeActivity_MembersInjector.injectAdsDelegate(instance, homeActivityAdsDelegate());
      return instance;
    }

    /**
     * Gets the same premium helper and subscription listener as HomeActivity, plus its own new ads
     * delegate.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      SettingsActivity_MembersInjector.injectSubscriptionListener(instance, providesSubscriptionListenerProvider.get());
      SettingsActivity_MembersInjector.injectAdsDelegate(instance, settingsActivityAdsDelegate());
      return instance;
    }

    /**
     * The permissions manager goes through a separate injector class before the other fields; both
     * launchers are shared singletons, so HomeFragment and SettingsFragment hold the same
     * other-plans launcher.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentKt_MembersInjector.injectPermissionsManager(instance, providesPermissionManagerProvider.get());
      HomeFragment_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      HomeFragment_MembersInjector.injectOtherPlansPanelLauncher(instance, provideConversationPanelLauncherBuilderProvider.get());
      HomeFragment_MembersInjector.injectLimitedOfferPanelLauncher(instance, provideLimitedOfferLauncherBuilderProvider.get());
      HomeFragment_MembersInjector.injectAdsDelegate(instance, homeFragmentAdsDelegate());
      return instance;
    }

    /**
     * Injects only the premium helper and a fresh merger ads delegate.
     */
    private MergerFragment injectMergerFragment(MergerFragment instance) {
      MergerFragment_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      MergerFragment_MembersInjector.injectAdsDelegate(instance, mergerAdsDelegate());
      return instance;
    }

    /**
     * Same shape as the merger injection: the shared premium helper plus a new splitter ads
     * delegate.
     */
    private SplitterFragment injectSplitterFragment(SplitterFragment instance) {
      SplitterFragment_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      SplitterFragment_MembersInjector.injectAdsDelegate(instance, splitterAdsDelegate());
      return instance;
    }

    /**
     * Same shape again: the shared premium helper plus a new watermark ads delegate.
     */
    private WatermarkFragment injectWatermarkFragment(WatermarkFragment instance) {
      WatermarkFragment_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      WatermarkFragment_MembersInjector.injectAdsDelegate(instance, watermarkAdsDelegate());
      return instance;
    }

    /**
     * Injection order does not change which objects are produced, since each is memoized. Any
     * first get() here builds the object, so whichever injected screen runs first pays the
     * creation cost.
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      LoadingActivity_MembersInjector.injectMSubscriptionReminderRepository(instance, providesSubscriptionsReminderProvider.get());
      LoadingActivity_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      LoadingActivity_MembersInjector.injectLoadingHelper(instance, provideLoadingHelperProvider.get());
      LoadingActivity_MembersInjector.injectVmFactory(instance, providesLoadingVMFactoryProvider.get());
      LoadingActivity_MembersInjector.injectAdsConsentManager(instance, providesAdsConsentProvider.get());
      return instance;
    }

    /**
     * Gets no ads delegate, but does receive the memoized consent manager that LoadingActivity
     * holds, along with the shared file utility and other-plans launcher.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMPremiumHelper(instance, providesPremiumHelperProvider.get());
      SettingsFragment_MembersInjector.injectOtherPlansPanelLauncher(instance, provideConversationPanelLauncherBuilderProvider.get());
      SettingsFragment_MembersInjector.injectMFileUtil(instance, provideFileUtilProvider.get());
      SettingsFragment_MembersInjector.injectAdsConsentManager(instance, providesAdsConsentProvider.get());
      return instance;
    }

    /**
     * Like the other delegate builders, this makes a new MergerAdsDelegate on every call around
     * the shared AdsHelpers.
     */
    private MergerAdsDelegate mergerAdsDelegate() {
      return new MergerAdsDelegate(providesAdsHelpersProvider.get());
    }

    private SettingsActivityAdsDelegate settingsActivityAdsDelegate() {
      return new SettingsActivityAdsDelegate(providesAdsHelpersProvider.get());
    }

    private SplitterAdsDelegate splitterAdsDelegate() {
      return new SplitterAdsDelegate(providesAdsHelpersProvider.get());
    }

    private WatermarkAdsDelegate watermarkAdsDelegate() {
      return new WatermarkAdsDelegate(providesAdsHelpersProvider.get());
    }

    /**
     * The first call builds PremiumZallarioDI, which may pull in the panel view-model factory and
     * through it PremiumHelper and SubscriptionListener. Later calls return that same object.
     */
    @Override
    public PremiumZallarioDI getPremiumZallarioDI() {
      return providePremiumZallarioDIProvider.get();
    }

    /**
     * Each inject overload only forwards to its matching inject method. The overload is chosen by
     * the argument's static type, so a subclass passed as HomeActivity receives only the fields
     * listed for HomeActivity.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(MergerFragment mergerFragment) {
      injectMergerFragment(mergerFragment);
    }

    @Override
    public void inject(SplitterFragment splitterFragment) {
      injectSplitterFragment(splitterFragment);
    }

    @Override
    public void inject(WatermarkFragment watermarkFragment) {
      injectWatermarkFragment(watermarkFragment);
    }

    @Override
    public void inject(LoadingActivity loadingActivity) {
      injectLoadingActivity(loadingActivity);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      // Forwards to injectSettingsFragment; the returned instance is discarded because injection
      // works on the object in place.
      injectSettingsFragment(settingsFragment);
    }
  }
}
