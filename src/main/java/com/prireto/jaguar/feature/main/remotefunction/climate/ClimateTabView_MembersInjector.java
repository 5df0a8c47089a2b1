/*
 * Fills the presenter field of a ClimateTabView that already exists. injectMembers takes a
 * presenter from the stored provider and passes it to injectPresenter, which assigns the field
 * directly.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateTabView_MembersInjector implements MembersInjector<ClimateTabView> {
  private final Provider<ClimateTabViewPresenter> presenterProvider;

  public ClimateTabView_MembersInjector(Provider<ClimateTabViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClimateTabView> create(
      Provider<ClimateTabViewPresenter> presenterProvider) {
    return new ClimateTabView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClimateTabView instance) {
    // Each call fetches a presenter anew, so injecting the same view twice overwrites its field
    // with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView.presenter")
  public static void injectPresenter(ClimateTabView instance,
      ClimateTabViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
