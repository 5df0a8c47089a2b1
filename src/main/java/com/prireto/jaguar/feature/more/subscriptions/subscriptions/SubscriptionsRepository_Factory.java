/*
 * Supplies SubscriptionsRepository objects. The factory stores providers for the subscriptions
 * service, two mappers, secure storage and an IO scheduler. Each get() resolves them in that order
 * and passes the values to newInstance. create and newInstance are static, so other wiring code
 * can build either the factory or the repository directly.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModelMapper;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionsRepository_Factory implements Factory<SubscriptionsRepository> {
  private final Provider<SubscriptionsService> subscriptionsServiceProvider;

  private final Provider<SubscriptionsModelMapper> subscriptionsModelMapperProvider;

  private final Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  /**
   * This is the only Scheduler here, so, unlike the presenter's factory, two schedulers of the
   * same type cannot be mixed up.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public SubscriptionsRepository_Factory(
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsModelMapper> subscriptionsModelMapperProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.subscriptionsModelMapperProvider = subscriptionsModelMapperProvider;
    this.subscriptionPackageMapperProvider = subscriptionPackageMapperProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // Every call builds a new repository. Any sharing of one repository has to come from whoever
    // holds this factory, not from the factory itself.
    return newInstance(subscriptionsServiceProvider.get(), subscriptionsModelMapperProvider.get(), subscriptionPackageMapperProvider.get(), secureStorageProvider.get(), ioSchedulerProvider.get());
  }

  public static SubscriptionsRepository_Factory create(
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsModelMapper> subscriptionsModelMapperProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new SubscriptionsRepository_Factory(subscriptionsServiceProvider, subscriptionsModelMapperProvider, subscriptionPackageMapperProvider, secureStorageProvider, ioSchedulerProvider);
  }

  /**
   * The two mapper parameters have different types, so the compiler rejects them if they are
   * swapped.
   */
  public static SubscriptionsRepository newInstance(
      SubscriptionsService subscriptionsService,
      SubscriptionsModelMapper subscriptionsModelMapper,
      SubscriptionPackageMapper subscriptionPackageMapper, SecureStorage secureStorage,
      Scheduler ioScheduler) {
    return new SubscriptionsRepository(subscriptionsService, subscriptionsModelMapper, subscriptionPackageMapper, secureStorage, ioScheduler);
  }
}
