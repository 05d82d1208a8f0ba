/*
 * Supplies a Context to Dagger's object graph from an ApplicationModule: get() defers to the
 * static provideContext, which asks the module on every call and rejects a null result.
 */
package com.zallario.pdf.manager.editor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule module) {
    // A null from the module throws here instead of reaching the code that injects the Context.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
