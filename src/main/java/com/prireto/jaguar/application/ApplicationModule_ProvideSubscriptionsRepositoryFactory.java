/*
 * Assembles a SubscriptionsRepository by taking the SubscriptionsService, the model and package
 * mappers, SecureStorage and an RxJava Scheduler from their providers and passing them to
 * ApplicationModule.provideSubscriptionsRepository. The constructor and create store only the
 * module and the five providers, and nothing is resolved before get. Each get resolves all five
 * again and calls the module again, because no repository is kept. The static
 * provideSubscriptionsRepository accepts ready instances for callers that bypass the providers and
 * applies the same null check.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModelMapper;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideSubscriptionsRepositoryFactory implements Factory<SubscriptionsRepository> {
  private final ApplicationModule module;

  private final Provider<SubscriptionsService> serviceProvider;

  private final Provider<SubscriptionsModelMapper> modelMapperProvider;

  private final Provider<SubscriptionPackageMapper> packageMapperProvider;

  private final Provider<SecureStorage> storageProvider;

  /**
   * An io.reactivex Scheduler is supplied through a provider like the other inputs. Which
   * scheduler is bound is decided where this factory is wired, not here.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ApplicationModule_ProvideSubscriptionsRepositoryFactory(ApplicationModule module,
      Provider<SubscriptionsService> serviceProvider,
      Provider<SubscriptionsModelMapper> modelMapperProvider,
      Provider<SubscriptionPackageMapper> packageMapperProvider,
      Provider<SecureStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.packageMapperProvider = packageMapperProvider;
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // Arguments are evaluated left to right: service, model mapper, package mapper, storage, then
    // scheduler. If an earlier provider throws, the later providers and the module method are not
    // reached.
    return provideSubscriptionsRepository(module, serviceProvider.get(), modelMapperProvider.get(), packageMapperProvider.get(), storageProvider.get(), schedulerProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionsRepositoryFactory create(
      ApplicationModule module, Provider<SubscriptionsService> serviceProvider,
      Provider<SubscriptionsModelMapper> modelMapperProvider,
      Provider<SubscriptionPackageMapper> packageMapperProvider,
      Provider<SecureStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    return new ApplicationModule_ProvideSubscriptionsRepositoryFactory(module, serviceProvider, modelMapperProvider, packageMapperProvider, storageProvider, schedulerProvider);
  }

  public static SubscriptionsRepository provideSubscriptionsRepository(ApplicationModule instance,
      SubscriptionsService service, SubscriptionsModelMapper modelMapper,
      SubscriptionPackageMapper packageMapper, SecureStorage storage, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // always yields a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsRepository(service, modelMapper, packageMapper, storage, scheduler));
  }
}
