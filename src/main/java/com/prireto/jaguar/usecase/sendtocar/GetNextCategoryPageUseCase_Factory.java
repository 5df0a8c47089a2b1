/*
 * Supplies GetNextCategoryPageUseCase instances from the place repository, an event provider,
 * analytics and a scheduler. The constructor or create stores all four as Dagger providers, and
 * they are resolved only inside get(). get() passes the results to newInstance, which calls the
 * use case constructor, so each get() yields a separate use case.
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
public final class GetNextCategoryPageUseCase_Factory implements Factory<GetNextCategoryPageUseCase> {
  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  // A Provider of SendToCarEventProvider, resolved second in get() after the repository.
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetNextCategoryPageUseCase_Factory(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // The repository, event provider, analytics and scheduler are requested in that order; a
  // provider that throws stops the remaining lookups.
  @Override
  public GetNextCategoryPageUseCase get() {
    return newInstance(sendToCarPlaceRepositoryProvider.get(), sendToCarEventProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static GetNextCategoryPageUseCase_Factory create(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetNextCategoryPageUseCase_Factory(sendToCarPlaceRepositoryProvider, sendToCarEventProvider, analyticsProvider, schedulerProvider);
  }

  // Direct construction from resolved values; the scheduler is forwarded as
  // backgroundThreadScheduler.
  public static GetNextCategoryPageUseCase newInstance(
      SendToCarPlaceRepository sendToCarPlaceRepository,
      SendToCarEventProvider sendToCarEventProvider, Analytics analytics,
      Scheduler backgroundThreadScheduler) {
    return new GetNextCategoryPageUseCase(sendToCarPlaceRepository, sendToCarEventProvider, analytics, backgroundThreadScheduler);
  }
}
