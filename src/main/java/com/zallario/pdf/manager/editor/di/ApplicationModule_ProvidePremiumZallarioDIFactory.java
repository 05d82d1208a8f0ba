/*
 * Dagger factory for PremiumZallarioDI, which has five dependencies. It holds one Provider per
 * parameter. get() pulls a value from each in a fixed order: panel factory, constants, limited
 * offer, other plans, limit reached. It passes them to the module method through the static
 * providePremiumZallarioDI, which null-checks the result. Because the three PremiumDetails
 * providers share a type, only their position tells them apart.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.zallario.PanelVMFactory;
import com.priridex.premium.zallario.dependencyInjection.PremiumZallarioDI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePremiumZallarioDIFactory implements Factory<PremiumZallarioDI> {
  private final ApplicationModule module;

  private final Provider<PanelVMFactory> conversationPanelVMFactoryProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  /**
   * In order, the three PremiumDetails providers stand for LIMITED_OFFER_DETAILS,
   * OTHER_PLANS_DETAILS and LIMIT_REACHED_DETAILS on the module method;
   * conversationPanelDetailsProvider carries the OTHER_PLANS_DETAILS value.
   */
  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  private final Provider<PremiumDetails> limitReachedDetailsProvider;

  public ApplicationModule_ProvidePremiumZallarioDIFactory(ApplicationModule module,
      Provider<PanelVMFactory> conversationPanelVMFactoryProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider,
      Provider<PremiumDetails> limitReachedDetailsProvider) {
    this.module = module;
    this.conversationPanelVMFactoryProvider = conversationPanelVMFactoryProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
    this.limitedOfferDetailsProvider = limitedOfferDetailsProvider;
    this.conversationPanelDetailsProvider = conversationPanelDetailsProvider;
    this.limitReachedDetailsProvider = limitReachedDetailsProvider;
  }

  /**
   * Swapping two PremiumDetails arguments here would still compile but would send the wrong
   * details to the module, because the types are identical.
   */
  public static ApplicationModule_ProvidePremiumZallarioDIFactory create(ApplicationModule module,
      Provider<PanelVMFactory> conversationPanelVMFactoryProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider,
      Provider<PremiumDetails> limitReachedDetailsProvider) {
    return new ApplicationModule_ProvidePremiumZallarioDIFactory(module, conversationPanelVMFactoryProvider, detailedConstantsProvider, limitedOfferDetailsProvider, conversationPanelDetailsProvider, limitReachedDetailsProvider);
  }

  public static PremiumZallarioDI providePremiumZallarioDI(ApplicationModule module,
      PanelVMFactory conversationPanelVMFactory, DetailedConstants detailedConstants,
      PremiumDetails limitedOfferDetails, PremiumDetails conversationPanelDetails,
      PremiumDetails limitReachedDetails) {
    return Preconditions.checkNotNullFromProvides(module.providePremiumZallarioDI(conversationPanelVMFactory, detailedConstants, limitedOfferDetails, conversationPanelDetails, limitReachedDetails));
  }

  @Override
  public PremiumZallarioDI get() {
    // Each call asks all five providers for a value, so the factory itself builds or fetches every
    // dependency again each time.
    return providePremiumZallarioDI(module, conversationPanelVMFactoryProvider.get(), detailedConstantsProvider.get(), limitedOfferDetailsProvider.get(), conversationPanelDetailsProvider.get(), limitReachedDetailsProvider.get());
  }
}
