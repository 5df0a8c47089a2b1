/*
 * Builds GetValidCategoriesUseCase objects whose only dependency is a VehicleTypeUseCase. That
 * dependency is drawn from the stored provider on each get() call and passed to newInstance.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetValidCategoriesUseCase_Factory implements Factory<GetValidCategoriesUseCase> {
  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public GetValidCategoriesUseCase_Factory(Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  @Override
  public GetValidCategoriesUseCase get() {
    // Returns a new use case per call; the VehicleTypeUseCase it receives is whatever the provider
    // returns for that call.
    return newInstance(vehicleTypeUseCaseProvider.get());
  }

  public static GetValidCategoriesUseCase_Factory create(
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new GetValidCategoriesUseCase_Factory(vehicleTypeUseCaseProvider);
  }

  // Builds the use case straight from a ready VehicleTypeUseCase.
  public static GetValidCategoriesUseCase newInstance(VehicleTypeUseCase vehicleTypeUseCase) {
    return new GetValidCategoriesUseCase(vehicleTypeUseCase);
  }
}
