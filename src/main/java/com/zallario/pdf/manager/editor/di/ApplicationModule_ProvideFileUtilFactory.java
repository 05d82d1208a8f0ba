/*
 * Dagger factory for FileUtil. It keeps the module given at construction or to create. Each get()
 * calls module.provideFileUtil() through a null check, so every call returns a newly built
 * FileUtil.
 */
package com.zallario.pdf.manager.editor.di;

import com.zallario.pdf.manager.editor.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFileUtilFactory implements Factory<FileUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFileUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideFileUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFileUtilFactory(module);
  }

  public static FileUtil provideFileUtil(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFileUtil());
  }

  @Override
  public FileUtil get() {
    return provideFileUtil(module);
  }
}
