/*
 * Assembles a PanelVMFactory by calling PremiumModule.provideConversationPanelVMFactory with six
 * values, each drawn from its own Provider: a PremiumHelper, a Billing, DetailedConstants and
 * three PremiumDetails. The providers are stored at construction and queried only inside get(), so
 * each get() pulls all six arguments anew before calling the module. The three PremiumDetails
 * providers share one type and are told apart only by position, so the constructor, create and the
 * module call must keep them in the same order.
 */
package com.zallario.pdf.manager.editor.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.zallario.PanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

public final class PremiumModule_ProvideConversationPanelVMFactoryFactory implements Factory<PanelVMFactory> {
  private final PremiumModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  /**
   * First of the three PremiumDetails sources; swapping it with either of the two below would
   * still compile but feed the wrong details to the module.
   */
  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  private final Provider<PremiumDetails> limitReachedDetailsProvider;

  public PremiumModule_ProvideConversationPanelVMFactoryFactory(PremiumModule module,
      Provider<PremiumHelper> premiumHelperProvider, Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider,
      Provider<PremiumDetails> limitReachedDetailsProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.billingProvider = billingProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
    this.limitedOfferDetailsProvider = limitedOfferDetailsProvider;
    this.conversationPanelDetailsProvider = conversationPanelDetailsProvider;
    this.limitReachedDetailsProvider = limitReachedDetailsProvider;
  }

  @Override
  public PanelVMFactory get() {
    // Arguments are fetched left to right in constructor order; a null PanelVMFactory from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideConversationPanelVMFactory(premiumHelperProvider.get(), billingProvider.get(), detailedConstantsProvider.get(), limitedOfferDetailsProvider.get(), conversationPanelDetailsProvider.get(), limitReachedDetailsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PanelVMFactory> create(PremiumModule module,
      Provider<PremiumHelper> premiumHelperProvider, Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider,
      Provider<PremiumDetails> limitReachedDetailsProvider) {
    // Passes the providers through in exactly the order the constructor expects.
    return new PremiumModule_ProvideConversationPanelVMFactoryFactory(module, premiumHelperProvider, billingProvider, detailedConstantsProvider, limitedOfferDetailsProvider, conversationPanelDetailsProvider, limitReachedDetailsProvider);
  }
}
