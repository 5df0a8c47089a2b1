/*
 * Sets a CategoryListFragment's presenter field. It does so either from a stored Provider through
 * injectMembers or directly through the static injectPresenter, which DaggerCategoryListComponent
 * calls with a newly built presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.categorylist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<CategoryListPresenter> presenterProvider;

  public CategoryListFragment_MembersInjector(Provider<CategoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<CategoryListPresenter> presenterProvider) {
    return new CategoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // One get per injection; the provider alone decides whether the presenter is new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay accessible from this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.categorylist.CategoryListFragment.presenter")
  public static void injectPresenter(CategoryListFragment instance,
      CategoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
