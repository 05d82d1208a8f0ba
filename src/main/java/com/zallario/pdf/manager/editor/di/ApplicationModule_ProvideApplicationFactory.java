/*
 * Dagger factory for the Application binding. get() delegates to the static provideApplication,
 * which calls the module method and passes the result through checkNotNullFromProvides, so a null
 * return fails immediately.
 */
package com.zallario.pdf.manager.editor.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
