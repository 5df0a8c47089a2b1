/*
 * Adapts CategoryModule.provideCategory into a Factory, reading the module again on each get call.
 */
package com.prireto.jaguar.feature.main.sendtocar.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 *This type class is responsible for providing a category to inject into our presentation layer classes
 */
@DaggerGenerated
public final class CategoryModule_ProvideCategoryFactory implements Factory<SendToCarCategory> {
  private final CategoryModule module;

  public CategoryModule_ProvideCategoryFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public SendToCarCategory get() {
    return provideCategory(module);
  }

  public static CategoryModule_ProvideCategoryFactory create(CategoryModule module) {
    return new CategoryModule_ProvideCategoryFactory(module);
  }

  /**
   * No result is kept here, so each call asks the module afresh. A null from the module raises a
   * NullPointerException at this point instead of being passed on.
   */
  public static SendToCarCategory provideCategory(CategoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategory());
  }
}
