/*
 * Wraps a CategoryModule so that its provideCategoryContext result can be requested as a Factory.
 * Both get and the static provideCategoryContext delegate to the module and reject a null result.
 */
package com.prireto.jaguar.feature.main.sendtocar.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This type class is responsible for providing a category context to inject into our presentation
 * layer classes
 */
@DaggerGenerated
public final class CategoryModule_ProvideCategoryContextFactory implements Factory<CategoryContext> {
  private final CategoryModule module;

  public CategoryModule_ProvideCategoryContextFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public CategoryContext get() {
    return provideCategoryContext(module);
  }

  public static CategoryModule_ProvideCategoryContextFactory create(CategoryModule module) {
    return new CategoryModule_ProvideCategoryContextFactory(module);
  }

  public static CategoryContext provideCategoryContext(CategoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing context fails at injection time rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryContext());
  }
}
