/*
 * Dagger factory for GetCacOffBoardAirQualityUseCase, which needs four collaborators:
 * GetCacStatusUseCase, CacRepository, PhoneRepository and VehiclePositionUseCase. The constructor
 * and create() store one provider per collaborator. Its get() resolves all four and passes them to
 * newInstance in that same order, and newInstance calls the use case constructor.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.repository.PhoneRepository;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacOffBoardAirQualityUseCase_Factory implements Factory<GetCacOffBoardAirQualityUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  private final Provider<CacRepository> cacRepositoryProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  private final Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  /**
   * Providers are stored as given, without checks, and none is called until get().
   */
  public GetCacOffBoardAirQualityUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacRepository> cacRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
    this.cacRepositoryProvider = cacRepositoryProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.vehiclePositionUseCaseProvider = vehiclePositionUseCaseProvider;
  }

  @Override
  public GetCacOffBoardAirQualityUseCase get() {
    // Java evaluates arguments left to right, so GetCacStatusUseCase is resolved first and
    // VehiclePositionUseCase last. Any side effects of the providers happen in that order, and a
    // provider that throws stops the later ones from being asked.
    return newInstance(getCacStatusUseCaseProvider.get(), cacRepositoryProvider.get(), phoneRepositoryProvider.get(), vehiclePositionUseCaseProvider.get());
  }

  public static GetCacOffBoardAirQualityUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacRepository> cacRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider) {
    return new GetCacOffBoardAirQualityUseCase_Factory(getCacStatusUseCaseProvider, cacRepositoryProvider, phoneRepositoryProvider, vehiclePositionUseCaseProvider);
  }

  /**
   * Static, so the same four objects can be wired by hand without providers, in the same parameter
   * order as the constructor.
   */
  public static GetCacOffBoardAirQualityUseCase newInstance(
      GetCacStatusUseCase getCacStatusUseCase, CacRepository cacRepository,
      PhoneRepository phoneRepository, VehiclePositionUseCase vehiclePositionUseCase) {
    return new GetCacOffBoardAirQualityUseCase(getCacStatusUseCase, cacRepository, phoneRepository, vehiclePositionUseCase);
  }
}
