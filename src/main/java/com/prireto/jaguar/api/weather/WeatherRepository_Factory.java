package com.prireto.jaguar.api.weather;

import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherRepository_Factory implements Factory<WeatherRepository> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<WeatherInfoMapper> weatherInfoMapperProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public WeatherRepository_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<WeatherInfoMapper> weatherInfoMapperProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.weatherInfoMapperProvider = weatherInfoMapperProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public WeatherRepository get() {
    return newInstance(vehicleRepositoryProvider.get(), locationRepositoryProvider.get(), userInfoRepositoryProvider.get(), weatherServiceProvider.get(), weatherInfoMapperProvider.get(), secureStorageProvider.get(), ioSchedulerProvider.get());
  }

  public static WeatherRepository_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<WeatherInfoMapper> weatherInfoMapperProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new WeatherRepository_Factory(vehicleRepositoryProvider, locationRepositoryProvider, userInfoRepositoryProvider, weatherServiceProvider, weatherInfoMapperProvider, secureStorageProvider, ioSchedulerProvider);
  }

  public static WeatherRepository newInstance(VehicleRepository vehicleRepository,
      LocationRepository locationRepository,
      UserInfoRepository userInfoRepository,
      WeatherService weatherService,
      WeatherInfoMapper weatherInfoMapper,
      SecureStorage secureStorage,
      Scheduler ioScheduler) {
    return new WeatherRepository(vehicleRepository, locationRepository, userInfoRepository, weatherService, weatherInfoMapper, secureStorage, ioScheduler);
  }
}
