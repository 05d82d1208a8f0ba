/*
 * Dagger factory for PermissionsManager. It keeps a Provider of Context. On each get(), it obtains
 * the Context and calls module.providesPermissionManager with it through the static method, which
 * null-checks the returned manager.
 */
package com.zallario.pdf.manager.editor.di;

import android.content.Context;

import com.zallario.pdf.manager.editor.permissions.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPermissionManagerFactory implements Factory<PermissionsManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPermissionManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidesPermissionManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }

  public static PermissionsManager providesPermissionManager(ApplicationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesPermissionManager(context));
  }

  @Override
  public PermissionsManager get() {
    // The Context is fetched on each call rather than at construction, so the provider is not used
    // until a PermissionsManager is requested.
    return providesPermissionManager(module, contextProvider.get());
  }
}
