/*
 * Hands out the Gson made by RepositoryModule.providesGson, needing nothing but the module itself.
 */
package com.zallario.pdf.manager.editor.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesGsonFactory(RepositoryModule module) {
    this.module = module;
  }

  public static RepositoryModule_ProvidesGsonFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesGsonFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null. Every get call comes through here
   * and asks the module again.
   */
  public static Gson providesGson(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }
}
