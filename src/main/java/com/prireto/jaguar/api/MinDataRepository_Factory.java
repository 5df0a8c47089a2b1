/*
 * Dagger factory that creates MinDataRepository from seventeen providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is built until get()
 * is called. Each get() asks every provider for an instance and passes them, in constructor order,
 * to newInstance, which calls the repository constructor directly. Because that constructor
 * subscribes to several streams at once, every get() call starts those subscriptions for the new
 * instance.
 */
package com.prireto.jaguar.api;

import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.alarm.UndoAlarmDismissUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.UpdateSubscriptionsUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Factory so the dependency graph can obtain MinDataRepository through get(); this
 * class keeps no instance and does no caching.
 */
@DaggerGenerated
public final class MinDataRepository_Factory implements Factory<MinDataRepository> {
  /**
   * Providers are held, not their values, so each dependency is resolved only inside get(), when
   * the repository is built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private final Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

  private final Provider<GetWauaStatusUseCase> getWauaStatusUseCaseProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRepositoryProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * This and the providers for the reset, subscription update and undo-alarm use cases and the
   * error handler feed arguments the repository uses only inside its constructor and does not keep
   * as fields.
   */
  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider;

  private final Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider;

  private final Provider<UndoAlarmDismissUseCase> undoAlarmDismissUseCaseProvider;

  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  /**
   * Only stores the providers; no provider's get() is called here.
   */
  public MinDataRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider,
      Provider<GetWauaStatusUseCase> getWauaStatusUseCaseProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRepositoryProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider,
      Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider,
      Provider<UndoAlarmDismissUseCase> undoAlarmDismissUseCaseProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.eCommerceRepositoryProvider = eCommerceRepositoryProvider;
    this.guardianMinDataUseCaseProvider = guardianMinDataUseCaseProvider;
    this.getWauaStatusUseCaseProvider = getWauaStatusUseCaseProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.vehicleHealthStatusRepositoryProvider = vehicleHealthStatusRepositoryProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.resetRemoteFunctionsUseCaseProvider = resetRemoteFunctionsUseCaseProvider;
    this.updateSubscriptionsUseCaseProvider = updateSubscriptionsUseCaseProvider;
    this.undoAlarmDismissUseCaseProvider = undoAlarmDismissUseCaseProvider;
    this.lastContactedTimeUseCaseProvider = lastContactedTimeUseCaseProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public MinDataRepository get() {
    // Calls each provider's get() once, left to right in argument order, and builds a new
    // MinDataRepository on every call; no scoping is applied in this method.
    return newInstance(authRepositoryProvider.get(), userInfoRepositoryProvider.get(), vehicleRepositoryProvider.get(), locationRepositoryProvider.get(), eCommerceRepositoryProvider.get(), guardianMinDataUseCaseProvider.get(), getWauaStatusUseCaseProvider.get(), localeProviderProvider.get(), vehicleHealthStatusRepositoryProvider.get(), computationSchedulerProvider.get(), applicationMonitorProvider.get(), resetRemoteFunctionsUseCaseProvider.get(), updateSubscriptionsUseCaseProvider.get(), undoAlarmDismissUseCaseProvider.get(), lastContactedTimeUseCaseProvider.get(), subscriptionsRepositoryProvider.get(), apiErrorHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; its parameters match the fields one for one
   * and in the same order.
   */
  public static MinDataRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider,
      Provider<GetWauaStatusUseCase> getWauaStatusUseCaseProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRepositoryProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider,
      Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider,
      Provider<UndoAlarmDismissUseCase> undoAlarmDismissUseCaseProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new MinDataRepository_Factory(authRepositoryProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, locationRepositoryProvider, eCommerceRepositoryProvider, guardianMinDataUseCaseProvider, getWauaStatusUseCaseProvider, localeProviderProvider, vehicleHealthStatusRepositoryProvider, computationSchedulerProvider, applicationMonitorProvider, resetRemoteFunctionsUseCaseProvider, updateSubscriptionsUseCaseProvider, undoAlarmDismissUseCaseProvider, lastContactedTimeUseCaseProvider, subscriptionsRepositoryProvider, apiErrorHandlerProvider);
  }

  /**
   * Builds the repository from ready instances without providers; the constructor's subscriptions
   * (subscription update, sign-in, vehicle switch, visibility refresh) start as soon as this
   * returns.
   */
  public static MinDataRepository newInstance(AuthRepository authRepository,
      UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository,
      LocationRepository locationRepository, ECommerceRepository eCommerceRepository,
      GuardianMinDataUseCase guardianMinDataUseCase, GetWauaStatusUseCase getWauaStatusUseCase,
      LocaleProvider localeProvider,
      VehicleHealthStatusRemoteFunctionRepository vehicleHealthStatusRepository,
      Scheduler computationScheduler, ApplicationMonitor applicationMonitor,
      ResetRemoteFunctionsUseCase resetRemoteFunctionsUseCase,
      UpdateSubscriptionsUseCase updateSubscriptionsUseCase,
      UndoAlarmDismissUseCase undoAlarmDismissUseCase,
      LastContactedTimeUseCase lastContactedTimeUseCase,
      SubscriptionsRepository subscriptionsRepository, ApiErrorHandler apiErrorHandler) {
    // Argument order follows the MinDataRepository constructor parameter order exactly.
    return new MinDataRepository(authRepository, userInfoRepository, vehicleRepository, locationRepository, eCommerceRepository, guardianMinDataUseCase, getWauaStatusUseCase, localeProvider, vehicleHealthStatusRepository, computationScheduler, applicationMonitor, resetRemoteFunctionsUseCase, updateSubscriptionsUseCase, undoAlarmDismissUseCase, lastContactedTimeUseCase, subscriptionsRepository, apiErrorHandler);
  }
}
