/*
 * Supplies CarImagesFromModelMapperImpl objects for a type with no dependencies. create returns
 * one shared factory, while get builds a new mapper on each call.
 */
package com.prireto.jaguar.feature.rangedetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarImagesFromModelMapperImpl_Factory implements Factory<CarImagesFromModelMapperImpl> {
  @Override
  public CarImagesFromModelMapperImpl get() {
    return newInstance();
  }

  public static CarImagesFromModelMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarImagesFromModelMapperImpl newInstance() {
    return new CarImagesFromModelMapperImpl();
  }

  // Holder idiom: INSTANCE is built by class initialization on the first call to create, and
  // reused after that.
  private static final class InstanceHolder {
    private static final CarImagesFromModelMapperImpl_Factory INSTANCE = new CarImagesFromModelMapperImpl_Factory();
  }
}
