/*
 * Sets the presenter field of a SearchFragment, either from a stored Provider via injectMembers or
 * directly through the static injectPresenter, which DaggerSearchComponent calls with its cached
 * presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Calls the provider once for each injection, so whether the fragment gets a shared or a new
    // presenter depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.search.SearchFragment.presenter")
  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    // This is a plain field write, so the field must be reachable from this package. A null
    // presenter is stored unchanged.
    instance.presenter = presenter;
  }
}
