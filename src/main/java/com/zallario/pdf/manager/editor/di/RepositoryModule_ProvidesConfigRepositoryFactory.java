/*
 * Builds the ConfigRepositoryFirebase from a Context, a Gson and an AppSettings by forwarding them
 * to RepositoryModule.providesConfigRepository. Its inputs come through plain Provider objects, so
 * any source of those three types can be passed to create. The sibling Gson and AppSettings
 * factories in this package are examples, since a Dagger Factory is itself a Provider.
 */
package com.zallario.pdf.manager.editor.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zallario.pdf.manager.editor.data.AppSettings;
import com.zallario.pdf.manager.editor.data.config.ConfigRepositoryFirebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesConfigRepositoryFactory implements Factory<ConfigRepositoryFirebase> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public RepositoryModule_ProvidesConfigRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static RepositoryModule_ProvidesConfigRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new RepositoryModule_ProvidesConfigRepositoryFactory(module, contextProvider, gsonProvider, appSettingsProvider);
  }

  public static ConfigRepositoryFirebase providesConfigRepository(RepositoryModule instance,
      Context context, Gson gson, AppSettings appSettings) {
    // Rejects a null repository with a NullPointerException, so callers of either route never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigRepository(context, gson, appSettings));
  }

  /**
   * Reads the three providers in the order context, gson, appSettings on every call, then builds
   * through the module again. Nothing from an earlier call is reused by this class.
   */
  @Override
  public ConfigRepositoryFirebase get() {
    return providesConfigRepository(module, contextProvider.get(), gsonProvider.get(), appSettingsProvider.get());
  }
}
