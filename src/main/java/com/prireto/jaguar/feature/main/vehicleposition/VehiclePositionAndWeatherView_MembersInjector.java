/*
 * Dagger members injector that fills the package-private presenter field of
 * VehiclePositionAndWeatherView. The component calls injectMembers, which asks the provider for a
 * presenter and passes it to the static injectPresenter. injectPresenter writes the field
 * directly, which is why that field cannot be private. Each call draws from the provider, so
 * whether instances are shared depends on that provider.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehiclePositionAndWeatherView_MembersInjector implements MembersInjector<VehiclePositionAndWeatherView> {
  private final Provider<VehiclePositionAndWeatherPresenter> presenterProvider;

  public VehiclePositionAndWeatherView_MembersInjector(
      Provider<VehiclePositionAndWeatherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehiclePositionAndWeatherView> create(
      Provider<VehiclePositionAndWeatherPresenter> presenterProvider) {
    return new VehiclePositionAndWeatherView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehiclePositionAndWeatherView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView.presenter")
  public static void injectPresenter(VehiclePositionAndWeatherView instance,
      VehiclePositionAndWeatherPresenter presenter) {
    instance.presenter = presenter;
  }
}
