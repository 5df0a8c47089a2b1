/*
 * Writes a ServiceModeTogglePresenter into a ServiceModeToggleView's package-visible presenter
 * field. injectMembers fetches one presenter from the provider per call and passes it to
 * injectPresenter, which can also be called directly with any presenter.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModeToggleView_MembersInjector implements MembersInjector<ServiceModeToggleView> {
  private final Provider<ServiceModeTogglePresenter> presenterProvider;

  public ServiceModeToggleView_MembersInjector(
      Provider<ServiceModeTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceModeToggleView> create(
      Provider<ServiceModeTogglePresenter> presenterProvider) {
    return new ServiceModeToggleView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceModeToggleView instance) {
    // Calling this again on the same view overwrites the field with a fresh result from the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeToggleView.presenter")
  public static void injectPresenter(ServiceModeToggleView instance,
      ServiceModeTogglePresenter presenter) {
    instance.presenter = presenter;
  }
}
