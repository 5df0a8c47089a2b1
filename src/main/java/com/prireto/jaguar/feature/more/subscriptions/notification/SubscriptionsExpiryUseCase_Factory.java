/*
 * Supplies SubscriptionsExpiryUseCase objects for Dagger. The factory holds one Provider per
 * constructor argument, and on each get() it pulls a value from every provider and hands them to
 * newInstance, which calls the constructor. create(...) is the static path to the same public
 * constructor. newInstance lets callers that already hold the four dependencies skip the
 * providers.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsExpiryUseCase_Factory implements Factory<SubscriptionsExpiryUseCase> {
  private final Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider;

  private final Provider<SubscriptionsNotificationStatusRepository> repositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SubscriptionsExpiryUseCase_Factory(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<SubscriptionsNotificationStatusRepository> repositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.resolverProvider = resolverProvider;
    this.repositoryProvider = repositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SubscriptionsExpiryUseCase_Factory create(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<SubscriptionsNotificationStatusRepository> repositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new SubscriptionsExpiryUseCase_Factory(resolverProvider, repositoryProvider, vehicleRepositoryProvider, schedulerProvider);
  }

  // Passes the four dependencies to the constructor in its parameter order: resolver, status
  // repository, vehicle repository, scheduler. Nothing is null-checked here, so a null argument
  // reaches the use case as is.
  public static SubscriptionsExpiryUseCase newInstance(
      SubscriptionPackageExpiryStatusResolver resolver,
      SubscriptionsNotificationStatusRepository repository, VehicleRepository vehicleRepository,
      Scheduler scheduler) {
    return new SubscriptionsExpiryUseCase(resolver, repository, vehicleRepository, scheduler);
  }

  @Override
  public SubscriptionsExpiryUseCase get() {
    // Calls every provider on each invocation, so the use case is new each time. Whether two of
    // them share dependencies depends on what the providers return, not on this factory.
    return newInstance(resolverProvider.get(), repositoryProvider.get(), vehicleRepositoryProvider.get(), schedulerProvider.get());
  }
}
