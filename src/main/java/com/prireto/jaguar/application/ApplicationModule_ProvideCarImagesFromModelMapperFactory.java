/*
 * Dagger factory that supplies a CarImagesFromModelMapper from
 * ApplicationModule.provideCarImagesFromModelMapper, which takes no dependencies. get() and the
 * static method both go through a null check on the result.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideCarImagesFromModelMapperFactory
    implements Factory<CarImagesFromModelMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCarImagesFromModelMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CarImagesFromModelMapper get() {
    return provideCarImagesFromModelMapper(module);
  }

  public static ApplicationModule_ProvideCarImagesFromModelMapperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCarImagesFromModelMapperFactory(module);
  }

  /**
   * Usable without a factory instance; a null result from the module throws NullPointerException.
   */
  public static CarImagesFromModelMapper provideCarImagesFromModelMapper(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarImagesFromModelMapper());
  }
}
