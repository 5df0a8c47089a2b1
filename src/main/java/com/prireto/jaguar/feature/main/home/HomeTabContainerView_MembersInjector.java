/*
 * Fills the presenter field of a HomeTabContainerView. injectMembers asks its Provider for a
 * presenter on each call and hands it to the static injectPresenter.
 * DaggerHomeTabContainerComponent calls injectPresenter directly with a presenter it built itself.
 */
package com.prireto.jaguar.feature.main.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeTabContainerView_MembersInjector implements MembersInjector<HomeTabContainerView> {
  private final Provider<HomeTabContainerPresenter> presenterProvider;

  public HomeTabContainerView_MembersInjector(
      Provider<HomeTabContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeTabContainerView> create(
      Provider<HomeTabContainerPresenter> presenterProvider) {
    return new HomeTabContainerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeTabContainerView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the view's presenter field must stay visible within this
   * package. The annotation records which field is written.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.home.HomeTabContainerView.presenter")
  public static void injectPresenter(HomeTabContainerView instance,
      HomeTabContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}
