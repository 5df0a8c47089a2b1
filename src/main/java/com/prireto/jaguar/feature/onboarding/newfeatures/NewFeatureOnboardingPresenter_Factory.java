/*
 * Creates NewFeatureOnboardingPresenter objects from fifteen providers. create or the constructor
 * stores the providers. get draws one value from each in parameter order and delegates to
 * newInstance, which calls the presenter's constructor with the same ordering. Three of the
 * providers share the Scheduler type and differ only by position, so their order alone decides
 * which scheduler the presenter gets in each role.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.onboarding.GetNewFeaturesByIDUseCase;
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.SetFeatureStatusForOnboardingUseCase;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class NewFeatureOnboardingPresenter_Factory implements Factory<NewFeatureOnboardingPresenter> {
  /**
   * Same List<String> type that NewFeatureOnboardingModule_ProvideFeatureIDsFactory yields; the
   * list reaches the presenter's featureIDs parameter as returned, without copying here.
   */
  private final Provider<List<String>> featureIdsProvider;

  private final Provider<GetNewFeaturesByIDUseCase> getNewFeaturesByIdUseCaseProvider;

  private final Provider<SetFeatureStatusForOnboardingUseCase> setFeatureStatusUseCaseProvider;

  private final Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider;

  private final Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider;

  private final Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider;

  private final Provider<NewFeatureOnboardingMapper> mapperProvider;

  private final Provider<FeatureGuideMapper> featureGuideMapperProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The three Scheduler providers have one type, so swapping two of them still compiles; only
   * their position maps them to mainThreadScheduler, workerThreadScheduler and scheduler in
   * newInstance.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<Scheduler> thirdSchedulerProvider;

  /**
   * Stores all fifteen providers without calling any, so nothing is built until get runs.
   */
  public NewFeatureOnboardingPresenter_Factory(Provider<List<String>> featureIdsProvider,
      Provider<GetNewFeaturesByIDUseCase> getNewFeaturesByIdUseCaseProvider,
      Provider<SetFeatureStatusForOnboardingUseCase> setFeatureStatusUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider,
      Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider,
      Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider,
      Provider<NewFeatureOnboardingMapper> mapperProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider, Provider<Scheduler> thirdSchedulerProvider) {
    this.featureIdsProvider = featureIdsProvider;
    this.getNewFeaturesByIdUseCaseProvider = getNewFeaturesByIdUseCaseProvider;
    this.setFeatureStatusUseCaseProvider = setFeatureStatusUseCaseProvider;
    this.getActiveVehicleAttributesUseCaseProvider = getActiveVehicleAttributesUseCaseProvider;
    this.authenticationRequiredUseCaseProvider = authenticationRequiredUseCaseProvider;
    this.interruptOnboardingUseCaseProvider = interruptOnboardingUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.featureGuideMapperProvider = featureGuideMapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.thirdSchedulerProvider = thirdSchedulerProvider;
  }

  @Override
  public NewFeatureOnboardingPresenter get() {
    // Each call asks every provider again, in parameter order, and returns a new presenter. Trace
    // of the scheduler slots: the firstSchedulerProvider value lands in mainThreadScheduler, the
    // second in workerThreadScheduler and the third in scheduler. An exception from any provider
    // stops construction, and no presenter is returned.
    return newInstance(featureIdsProvider.get(), getNewFeaturesByIdUseCaseProvider.get(), setFeatureStatusUseCaseProvider.get(), getActiveVehicleAttributesUseCaseProvider.get(), authenticationRequiredUseCaseProvider.get(), interruptOnboardingUseCaseProvider.get(), mapperProvider.get(), featureGuideMapperProvider.get(), localeProviderProvider.get(), routerRepositoryProvider.get(), networkConnectionWatcherProvider.get(), analyticsProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get(), thirdSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order; keep the scheduler
   * arguments in the same first, second, third order here too.
   */
  public static NewFeatureOnboardingPresenter_Factory create(
      Provider<List<String>> featureIdsProvider,
      Provider<GetNewFeaturesByIDUseCase> getNewFeaturesByIdUseCaseProvider,
      Provider<SetFeatureStatusForOnboardingUseCase> setFeatureStatusUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider,
      Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCaseProvider,
      Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider,
      Provider<NewFeatureOnboardingMapper> mapperProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider, Provider<Scheduler> thirdSchedulerProvider) {
    return new NewFeatureOnboardingPresenter_Factory(featureIdsProvider, getNewFeaturesByIdUseCaseProvider, setFeatureStatusUseCaseProvider, getActiveVehicleAttributesUseCaseProvider, authenticationRequiredUseCaseProvider, interruptOnboardingUseCaseProvider, mapperProvider, featureGuideMapperProvider, localeProviderProvider, routerRepositoryProvider, networkConnectionWatcherProvider, analyticsProvider, firstSchedulerProvider, secondSchedulerProvider, thirdSchedulerProvider);
  }

  /**
   * Builds a presenter from ready values, bypassing the providers; the parameter names give the
   * scheduler roles that get fills positionally.
   */
  public static NewFeatureOnboardingPresenter newInstance(List<String> featureIDs,
      GetNewFeaturesByIDUseCase getNewFeaturesByIdUseCase,
      SetFeatureStatusForOnboardingUseCase setFeatureStatusUseCase,
      GetActiveVehicleAttributesUseCase getActiveVehicleAttributesUseCase,
      AuthenticationRequiredUseCase authenticationRequiredUseCase,
      InterruptOnboardingUseCase interruptOnboardingUseCase, NewFeatureOnboardingMapper mapper,
      FeatureGuideMapper featureGuideMapper, LocaleProvider localeProvider,
      RouterRepository routerRepository, NetworkConnectionWatcher networkConnectionWatcher,
      Analytics analytics, Scheduler mainThreadScheduler, Scheduler workerThreadScheduler,
      Scheduler scheduler) {
    // Arguments go straight to the constructor in the same order, so any change to the presenter's
    // constructor signature must be matched here, in get, in create and in the constructor of this
    // class.
    return new NewFeatureOnboardingPresenter(featureIDs, getNewFeaturesByIdUseCase, setFeatureStatusUseCase, getActiveVehicleAttributesUseCase, authenticationRequiredUseCase, interruptOnboardingUseCase, mapper, featureGuideMapper, localeProvider, routerRepository, networkConnectionWatcher, analytics, mainThreadScheduler, workerThreadScheduler, scheduler);
  }
}
