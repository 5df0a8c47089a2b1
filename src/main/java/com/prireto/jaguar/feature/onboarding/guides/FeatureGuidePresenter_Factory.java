/*
 * Builds a FeatureGuidePresenter from fourteen javax.inject providers: a guide id string, several
 * onboarding and vehicle use cases, a mapper, locale, network watcher, router, analytics and three
 * RxJava schedulers. The constructor and create() only store the providers, so no dependency is
 * resolved until get() runs. get() then pulls one value from each provider and passes them to
 * newInstance(), which is the only place the presenter constructor is called. The factory keeps no
 * presenter of its own, so each get() returns a newly constructed one.
 */
package com.prireto.jaguar.feature.onboarding.guides;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase;
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.SetFeatureGuideSeenStateUseCase;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a javax.inject Provider, so this object can stand wherever
 * a Provider<FeatureGuidePresenter> is expected, including inside DoubleCheck when a caller wants
 * one shared instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureGuidePresenter_Factory implements Factory<FeatureGuidePresenter> {
  // Read again on every get(), so a provider that returns a different id each time gives each new
  // presenter a different guide.
  private final Provider<String> guideIdProvider;

  private final Provider<GetFeatureGuideByIDUseCase> getFeatureGuideByIdUseCaseProvider;

  private final Provider<SetFeatureGuideSeenStateUseCase> setFeatureGuideSeenStateUseCaseProvider;

  private final Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider;

  private final Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider;

  private final Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider;

  private final Provider<FeatureGuideMapper> featureGuideMapperProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  // The io, ui and computation providers share the type Provider<Scheduler>, so only their
  // position tells them apart; swapping two of them in a call compiles and gives the presenter the
  // wrong thread.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  // Only stores references and runs no checks, so a null provider is accepted here and fails with
  // NullPointerException only when get() dereferences it.
  public FeatureGuidePresenter_Factory(Provider<String> guideIdProvider,
      Provider<GetFeatureGuideByIDUseCase> getFeatureGuideByIdUseCaseProvider,
      Provider<SetFeatureGuideSeenStateUseCase> setFeatureGuideSeenStateUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider,
      Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider,
      Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.guideIdProvider = guideIdProvider;
    this.getFeatureGuideByIdUseCaseProvider = getFeatureGuideByIdUseCaseProvider;
    this.setFeatureGuideSeenStateUseCaseProvider = setFeatureGuideSeenStateUseCaseProvider;
    this.getActiveVehicleAttributesUseCaseProvider = getActiveVehicleAttributesUseCaseProvider;
    this.authenticationRequiredUseCaseProvider = authenticationRequiredUseCaseProvider;
    this.interruptOnboardingUseCaseProvider = interruptOnboardingUseCaseProvider;
    this.featureGuideMapperProvider = featureGuideMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public FeatureGuidePresenter get() {
    // Providers are called left to right in parameter order; if any one throws, no presenter is
    // built and the exception leaves get() unchanged.
    return newInstance(guideIdProvider.get(), getFeatureGuideByIdUseCaseProvider.get(), setFeatureGuideSeenStateUseCaseProvider.get(), getActiveVehicleAttributesUseCaseProvider.get(), authenticationRequiredUseCaseProvider.get(), interruptOnboardingUseCaseProvider.get(), featureGuideMapperProvider.get(), localeProviderProvider.get(), networkConnectionWatcherProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  // Same as the constructor, with the same fourteen providers in the same order; it adds no checks
  // or caching.
  public static FeatureGuidePresenter_Factory create(Provider<String> guideIdProvider,
      Provider<GetFeatureGuideByIDUseCase> getFeatureGuideByIdUseCaseProvider,
      Provider<SetFeatureGuideSeenStateUseCase> setFeatureGuideSeenStateUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider,
      Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider,
      Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new FeatureGuidePresenter_Factory(guideIdProvider, getFeatureGuideByIdUseCaseProvider, setFeatureGuideSeenStateUseCaseProvider, getActiveVehicleAttributesUseCaseProvider, authenticationRequiredUseCaseProvider, interruptOnboardingUseCaseProvider, featureGuideMapperProvider, localeProviderProvider, networkConnectionWatcherProvider, routerRepositoryProvider, analyticsProvider, ioSchedulerProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  // Lets a caller that already holds every value build a presenter directly, with no providers
  // involved.
  public static FeatureGuidePresenter newInstance(String guideId,
      GetFeatureGuideByIDUseCase getFeatureGuideByIdUseCase,
      SetFeatureGuideSeenStateUseCase setFeatureGuideSeenStateUseCase,
      GetActiveVehicleAttributesUseCase getActiveVehicleAttributesUseCase,
      AuthenticationRequiredUseCase authenticationRequiredUseCase,
      InterruptOnboardingUseCase interruptOnboardingUseCase, FeatureGuideMapper featureGuideMapper,
      LocaleProvider localeProvider, NetworkConnectionWatcher networkConnectionWatcher,
      RouterRepository routerRepository, Analytics analytics, Scheduler ioScheduler,
      Scheduler uiScheduler, Scheduler computationScheduler) {
    // The presenter constructor takes the schedulers as ui, computation, io, not in this method's
    // io, ui, computation order, so when editing keep each argument matched by name, not by
    // position.
    return new FeatureGuidePresenter(guideId, getFeatureGuideByIdUseCase, setFeatureGuideSeenStateUseCase, getActiveVehicleAttributesUseCase, authenticationRequiredUseCase, interruptOnboardingUseCase, featureGuideMapper, localeProvider, networkConnectionWatcher, routerRepository, analytics, uiScheduler, computationScheduler, ioScheduler);
  }
}
