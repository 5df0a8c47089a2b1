/*
 * Supplies ApplyRouteSettingsUseCase instances through Dagger's Factory interface, holding six
 * providers. They cover route storage, syncing, sending routes to the car, location, analytics and
 * a scheduler. get() resolves all six on every call and passes them to newInstance, which
 * constructs a new use case each time; create and the constructor only store the providers.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;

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
public final class ApplyRouteSettingsUseCase_Factory implements Factory<ApplyRouteSettingsUseCase> {
  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<SendRouteToCarUseCase> sendRouteToCarUseCaseProvider;

  private final Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  private final Provider<Analytics> analyticsProvider;

  // Typed only as Scheduler here; which scheduler arrives depends on the binding behind this
  // provider, and newInstance passes it on as backgroundThreadScheduler.
  private final Provider<Scheduler> schedulerProvider;

  public ApplyRouteSettingsUseCase_Factory(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<SendRouteToCarUseCase> sendRouteToCarUseCaseProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.sendRouteToCarUseCaseProvider = sendRouteToCarUseCaseProvider;
    this.sendToCarLocationProvider = sendToCarLocationProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // The six provider lookups happen left to right in argument order, so if an earlier one such as
  // the route repository throws, the later providers are never queried.
  @Override
  public ApplyRouteSettingsUseCase get() {
    return newInstance(sendToCarRouteRepositoryProvider.get(), syncUseCaseProvider.get(), sendRouteToCarUseCaseProvider.get(), sendToCarLocationProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  // Static entry point used in place of the constructor; it performs no lookups, so a provider
  // that fails only does so when get() first asks it.
  public static ApplyRouteSettingsUseCase_Factory create(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<SendRouteToCarUseCase> sendRouteToCarUseCaseProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    return new ApplyRouteSettingsUseCase_Factory(sendToCarRouteRepositoryProvider, syncUseCaseProvider, sendRouteToCarUseCaseProvider, sendToCarLocationProvider, analyticsProvider, schedulerProvider);
  }

  // Direct construction from resolved values; the sixth argument is forwarded unchanged to the
  // constructor's scheduler parameter.
  public static ApplyRouteSettingsUseCase newInstance(
      SendToCarRouteRepository sendToCarRouteRepository, SyncUseCase syncUseCase,
      SendRouteToCarUseCase sendRouteToCarUseCase,
      SendToCarLocationProvider sendToCarLocationProvider, Analytics analytics,
      Scheduler backgroundThreadScheduler) {
    return new ApplyRouteSettingsUseCase(sendToCarRouteRepository, syncUseCase, sendRouteToCarUseCase, sendToCarLocationProvider, analytics, backgroundThreadScheduler);
  }
}
