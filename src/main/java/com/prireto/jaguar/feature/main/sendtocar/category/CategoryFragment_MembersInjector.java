/*
 * Sets a CategoryFragment's presenter field from a Provider. This happens either through the
 * injectMembers instance method or through the static injectPresenter, which
 * DaggerCategoryComponent calls with its own cached presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Calls presenterProvider.get() once per injection, so whether fragments share a presenter
    // depends on the provider given to the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and reachable from this package;
   * the annotation string names that field.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.category.CategoryFragment.presenter")
  public static void injectPresenter(CategoryFragment instance, CategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
