/*
 * Creates DeleteRecentUseCase instances from five dependencies: an event provider, the place
 * repository, the sync use case, analytics and a scheduler. Each is held as an unresolved Dagger
 * provider, fetched on every get() call and passed to newInstance. newInstance invokes the use
 * case constructor, so each call returns a new object. create mirrors the constructor as a static
 * entry point and performs no lookups.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteRecentUseCase_Factory implements Factory<DeleteRecentUseCase> {
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // Provided as a plain Scheduler; newInstance forwards it to the constructor parameter named
  // backgroundThreadScheduler.
  private final Provider<Scheduler> schedulerProvider;

  public DeleteRecentUseCase_Factory(Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Lookups run in field order, from the event provider through to the scheduler; an exception
  // from any provider stops the chain and nothing is built.
  @Override
  public DeleteRecentUseCase get() {
    return newInstance(sendToCarEventProvider.get(), sendToCarPlaceRepositoryProvider.get(), syncUseCaseProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static DeleteRecentUseCase_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteRecentUseCase_Factory(sendToCarEventProvider, sendToCarPlaceRepositoryProvider, syncUseCaseProvider, analyticsProvider, schedulerProvider);
  }

  // Direct construction path; the five arguments go to the constructor in exactly this order.
  public static DeleteRecentUseCase newInstance(SendToCarEventProvider sendToCarEventProvider,
      SendToCarPlaceRepository sendToCarPlaceRepository, SyncUseCase syncUseCase,
      Analytics analytics, Scheduler backgroundThreadScheduler) {
    return new DeleteRecentUseCase(sendToCarEventProvider, sendToCarPlaceRepository, syncUseCase, analytics, backgroundThreadScheduler);
  }
}
