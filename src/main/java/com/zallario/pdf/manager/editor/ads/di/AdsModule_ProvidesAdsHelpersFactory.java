/*
 * Dagger factory for AdsHelpers: get() forwards the stored module to the static providesAdsHelpers
 * and keeps no instance, so each call asks the module again.
 */
package com.zallario.pdf.manager.editor.ads.di;

import com.zallario.pdf.manager.editor.ads.AdsHelpers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies: the AdsHelpers instance comes only from AdsModule.providesAdsHelpers.
 */
public final class AdsModule_ProvidesAdsHelpersFactory implements Factory<AdsHelpers> {
  private final AdsModule module;

  public AdsModule_ProvidesAdsHelpersFactory(AdsModule module) {
    this.module = module;
  }

  public static AdsModule_ProvidesAdsHelpersFactory create(AdsModule module) {
    return new AdsModule_ProvidesAdsHelpersFactory(module);
  }

  public static AdsHelpers providesAdsHelpers(AdsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsHelpers());
  }

  @Override
  public AdsHelpers get() {
    return providesAdsHelpers(module);
  }
}
