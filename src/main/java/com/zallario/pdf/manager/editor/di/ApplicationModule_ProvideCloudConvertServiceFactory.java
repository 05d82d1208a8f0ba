/*
 * Dagger factory for CloudConvertService, which needs only the module. get() calls the static
 * provideCloudConvertService, which runs module.provideCloudConvertService() and throws if that
 * returns null. The static method can also be called directly with any module instance.
 */
package com.zallario.pdf.manager.editor.di;

import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvertService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCloudConvertServiceFactory implements Factory<CloudConvertService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCloudConvertServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideCloudConvertServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCloudConvertServiceFactory(module);
  }

  public static CloudConvertService provideCloudConvertService(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCloudConvertService());
  }

  @Override
  public CloudConvertService get() {
    return provideCloudConvertService(module);
  }
}
