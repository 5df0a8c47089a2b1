/*
 * Dagger factory that builds FetchMinDataToSignInUseCase from eight dependencies: six
 * repositories, a guardian min-data use case and analytics. The constructor and create each store
 * one provider per dependency. get() asks every provider for an instance and forwards the results
 * to newInstance, which calls the use case's constructor with the same eight values in the same
 * order. No instance is kept, so each get() yields a new use case built from whatever the
 * providers return at that moment.
 */
package com.prireto.jaguar.usecase.mindata;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchMinDataToSignInUseCase_Factory implements Factory<FetchMinDataToSignInUseCase> {
  /**
   * None of these provider fields is read until get() runs.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * newInstance names this same dependency vehicleHealthStatusRepository; it is the fifth argument
   * in both places.
   */
  private final Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  private final Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private final Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public FetchMinDataToSignInUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.vehicleHealthStatusRemoteFunctionRepositoryProvider = vehicleHealthStatusRemoteFunctionRepositoryProvider;
    this.eCommerceRepositoryProvider = eCommerceRepositoryProvider;
    this.guardianMinDataUseCaseProvider = guardianMinDataUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FetchMinDataToSignInUseCase get() {
    // The eight provider calls run left to right, each placed to match the newInstance parameter
    // of the same type. All eight types differ, so an argument in the wrong place fails to compile
    // rather than passing the wrong dependency.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), authRepositoryProvider.get(), vehicleHealthStatusRemoteFunctionRepositoryProvider.get(), eCommerceRepositoryProvider.get(), guardianMinDataUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it takes the same eight providers in the
   * same order.
   */
  public static FetchMinDataToSignInUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new FetchMinDataToSignInUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, subscriptionsRepositoryProvider, authRepositoryProvider, vehicleHealthStatusRemoteFunctionRepositoryProvider, eCommerceRepositoryProvider, guardianMinDataUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the use case directly from ready instances, bypassing providers; get() delegates here
   * so construction lives in one place.
   */
  public static FetchMinDataToSignInUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository,
      SubscriptionsRepository subscriptionsRepository, AuthRepository authRepository,
      VehicleHealthStatusRemoteFunctionRepository vehicleHealthStatusRepository,
      ECommerceRepository eCommerceRepository,
      GuardianMinDataUseCase guardianMinDataUseCase, Analytics analytics) {
    return new FetchMinDataToSignInUseCase(vehicleRepository, userInfoRepository, subscriptionsRepository, authRepository, vehicleHealthStatusRepository, eCommerceRepository, guardianMinDataUseCase, analytics);
  }
}
