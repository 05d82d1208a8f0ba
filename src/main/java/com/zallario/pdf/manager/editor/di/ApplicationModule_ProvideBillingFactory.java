/*
 * Wraps ApplicationModule.provideBilling as a Factory<Billing>, holding the module and invoking it
 * whenever a Billing instance is requested.
 */
package com.zallario.pdf.manager.editor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solovyev.android.checkout.Billing;

public final class ApplicationModule_ProvideBillingFactory implements Factory<Billing> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBillingFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Billing get() {
    // Nothing is cached here: each get() calls provideBilling again, and a null return throws
    // instead of being passed on.
    return Preconditions.checkNotNull(module.provideBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Billing> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBillingFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideBilling()}.
   */
  public static Billing proxyProvideBilling(ApplicationModule instance) {
    // Skips the null check that get() applies.
    return instance.provideBilling();
  }
}
