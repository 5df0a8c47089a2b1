/*
 * Sets the presenter field of a NoVehiclesMoreView from one Provider of NoVehiclesMorePresenter.
 * injectMembers fetches one presenter per call and passes it to the static injectPresenter, which
 * callers may also use directly.
 */
package com.prireto.jaguar.feature.main.novehicles;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoVehiclesMoreView_MembersInjector implements MembersInjector<NoVehiclesMoreView> {
  private final Provider<NoVehiclesMorePresenter> presenterProvider;

  public NoVehiclesMoreView_MembersInjector(Provider<NoVehiclesMorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoVehiclesMoreView> create(
      Provider<NoVehiclesMorePresenter> presenterProvider) {
    return new NoVehiclesMoreView_MembersInjector(presenterProvider);
  }

  // A second call on the same view replaces the field with the provider's next value.
  @Override
  public void injectMembers(NoVehiclesMoreView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.novehicles.NoVehiclesMoreView.presenter")
  public static void injectPresenter(NoVehiclesMoreView instance,
      NoVehiclesMorePresenter presenter) {
    instance.presenter = presenter;
  }
}
