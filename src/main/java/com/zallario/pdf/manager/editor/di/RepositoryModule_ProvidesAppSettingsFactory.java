/*
 * Builds AppSettings from a Context by calling RepositoryModule.providesAppSettings, either
 * through get with the stored context provider or through the static method with a Context already
 * in hand.
 */
package com.zallario.pdf.manager.editor.di;

import android.content.Context;

import com.zallario.pdf.manager.editor.data.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAppSettingsFactory implements Factory<AppSettings> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesAppSettingsFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RepositoryModule_ProvidesAppSettingsFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesAppSettingsFactory(module, contextProvider);
  }

  public static AppSettings providesAppSettings(RepositoryModule instance, Context context) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesAppSettings(context));
  }

  /**
   * Asks the context provider anew on every call and keeps no AppSettings of its own.
   */
  @Override
  public AppSettings get() {
    return providesAppSettings(module, contextProvider.get());
  }
}
