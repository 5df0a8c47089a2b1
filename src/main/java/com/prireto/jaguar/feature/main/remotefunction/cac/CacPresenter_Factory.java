/*
 * Dagger factory for CacPresenter, which depends on twenty-three values: a repository, thirteen
 * use cases, three mappers, resource and date-format providers, three schedulers and analytics.
 * The constructor and create() only store the providers. get() resolves all of them in parameter
 * order and passes the results to newInstance, which calls the presenter constructor. The two
 * mappers that this package's air-quality and error mapper factories can build arrive here only as
 * providers, so this factory does not depend on how they are made.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.cac.CacActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase;
import com.prireto.jaguar.usecase.cac.CacFailureAnalyticsUseCase;
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase;
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase;
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase;
import com.prireto.jaguar.usecase.cac.StartCacUseCase;
import com.prireto.jaguar.usecase.cac.StopCacUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "DoubleCheckedLocking"
})
public final class CacPresenter_Factory implements Factory<CacPresenter> {
  // Provider fields are final and set once in the constructor, and nothing is resolved until get()
  // runs.
  private final Provider<CacRepository> repositoryProvider;

  // Each provider below is called exactly once per get(), in the order the fields are declared,
  // which matches the CacPresenter constructor parameters.
  private final Provider<GetCacStatusUseCase> getStatusUseCaseProvider;

  private final Provider<GetCacLastCycleTimeUseCase> getLastCycleTimeUseCaseProvider;

  private final Provider<GetCacCycleDurationWhileInactiveUseCase> getCycleDurationWhileInactiveUseCaseProvider;

  // Start and stop have distinct types here and in the use cases that follow, so a swapped pair
  // fails to compile instead of being wired the wrong way round.
  private final Provider<CacStartInhibitedUseCase> startInhibitedUseCaseProvider;

  private final Provider<CacStopInhibitedUseCase> stopInhibitedUseCaseProvider;

  private final Provider<StartCacUseCase> startCacUseCaseProvider;

  private final Provider<StopCacUseCase> stopCacUseCaseProvider;

  // The use cases from cycle progress through off-board air quality are passed on untouched; this
  // factory never calls them itself.
  private final Provider<CacCycleProgressUseCase> cycleProgressUseCaseProvider;

  private final Provider<CacActiveUseCase> activeUseCaseProvider;

  private final Provider<CacNotActiveUseCase> notActiveUseCaseProvider;

  private final Provider<CacAirQualityUseCase> airQualityUseCaseProvider;

  private final Provider<CacFailureAnalyticsUseCase> failureAnalyticsUseCaseProvider;

  private final Provider<GetCacOffBoardAirQualityUseCase> offBoardAirQualityUseCaseProvider;

  // If this provider is a CacAirQualityStringMapper_Factory, each get() on it builds a fresh
  // mapper from that factory's own ResourceProvider provider.
  private final Provider<CacAirQualityStringMapper> airQualityStringMapperProvider;

  // Resolved the same way as the air-quality mapper, once per presenter built.
  private final Provider<CacErrorMapper> errorMapperProvider;

  private final Provider<CacTimestampMapper> timestampMapperProvider;

  // ResourceProvider reaches the presenter directly here, and the mapper factories in this package
  // also take one each.
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DateFormatProvider> dateFormatProviderProvider;

  // The three schedulers share one type, so only position tells them apart: swapping schedulerOne,
  // schedulerTwo or schedulerThree anywhere in this file still compiles but hands the presenter
  // the wrong scheduler.
  private final Provider<Scheduler> schedulerOneProvider;

  private final Provider<Scheduler> schedulerTwoProvider;

  private final Provider<Scheduler> schedulerThreeProvider;

  // Analytics is the last argument in every parameter list of this class.
  private final Provider<Analytics> analyticsProvider;

  // Stores the twenty-three providers without calling any of them; all resolution happens in
  // get().
  public CacPresenter_Factory(Provider<CacRepository> repositoryProvider,
      Provider<GetCacStatusUseCase> getStatusUseCaseProvider,
      Provider<GetCacLastCycleTimeUseCase> getLastCycleTimeUseCaseProvider,
      Provider<GetCacCycleDurationWhileInactiveUseCase> getCycleDurationWhileInactiveUseCaseProvider,
      Provider<CacStartInhibitedUseCase> startInhibitedUseCaseProvider,
      Provider<CacStopInhibitedUseCase> stopInhibitedUseCaseProvider,
      Provider<StartCacUseCase> startCacUseCaseProvider,
      Provider<StopCacUseCase> stopCacUseCaseProvider,
      Provider<CacCycleProgressUseCase> cycleProgressUseCaseProvider,
      Provider<CacActiveUseCase> activeUseCaseProvider,
      Provider<CacNotActiveUseCase> notActiveUseCaseProvider,
      Provider<CacAirQualityUseCase> airQualityUseCaseProvider,
      Provider<CacFailureAnalyticsUseCase> failureAnalyticsUseCaseProvider,
      Provider<GetCacOffBoardAirQualityUseCase> offBoardAirQualityUseCaseProvider,
      Provider<CacAirQualityStringMapper> airQualityStringMapperProvider,
      Provider<CacErrorMapper> errorMapperProvider,
      Provider<CacTimestampMapper> timestampMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatProvider> dateFormatProviderProvider,
      Provider<Scheduler> schedulerOneProvider, Provider<Scheduler> schedulerTwoProvider,
      Provider<Scheduler> schedulerThreeProvider, Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getStatusUseCaseProvider = getStatusUseCaseProvider;
    this.getLastCycleTimeUseCaseProvider = getLastCycleTimeUseCaseProvider;
    this.getCycleDurationWhileInactiveUseCaseProvider = getCycleDurationWhileInactiveUseCaseProvider;
    this.startInhibitedUseCaseProvider = startInhibitedUseCaseProvider;
    this.stopInhibitedUseCaseProvider = stopInhibitedUseCaseProvider;
    this.startCacUseCaseProvider = startCacUseCaseProvider;
    this.stopCacUseCaseProvider = stopCacUseCaseProvider;
    this.cycleProgressUseCaseProvider = cycleProgressUseCaseProvider;
    this.activeUseCaseProvider = activeUseCaseProvider;
    this.notActiveUseCaseProvider = notActiveUseCaseProvider;
    this.airQualityUseCaseProvider = airQualityUseCaseProvider;
    this.failureAnalyticsUseCaseProvider = failureAnalyticsUseCaseProvider;
    this.offBoardAirQualityUseCaseProvider = offBoardAirQualityUseCaseProvider;
    this.airQualityStringMapperProvider = airQualityStringMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.timestampMapperProvider = timestampMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateFormatProviderProvider = dateFormatProviderProvider;
    this.schedulerOneProvider = schedulerOneProvider;
    this.schedulerTwoProvider = schedulerTwoProvider;
    this.schedulerThreeProvider = schedulerThreeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Factory extends Provider, so this is the method any injection site of CacPresenter calls when
  // it goes through this factory.
  @Override
  public CacPresenter get() {
    // Resolves every provider on each call, so two get() calls yield two presenters and, for
    // unscoped bindings, two sets of dependencies. For example, the three scheduler providers are
    // read as the 20th, 21st and 22nd arguments.
    return newInstance(repositoryProvider.get(), getStatusUseCaseProvider.get(), getLastCycleTimeUseCaseProvider.get(), getCycleDurationWhileInactiveUseCaseProvider.get(), startInhibitedUseCaseProvider.get(), stopInhibitedUseCaseProvider.get(), startCacUseCaseProvider.get(), stopCacUseCaseProvider.get(), cycleProgressUseCaseProvider.get(), activeUseCaseProvider.get(), notActiveUseCaseProvider.get(), airQualityUseCaseProvider.get(), failureAnalyticsUseCaseProvider.get(), offBoardAirQualityUseCaseProvider.get(), airQualityStringMapperProvider.get(), errorMapperProvider.get(), timestampMapperProvider.get(), resourceProviderProvider.get(), dateFormatProviderProvider.get(), schedulerOneProvider.get(), schedulerTwoProvider.get(), schedulerThreeProvider.get(), analyticsProvider.get());
  }

  // Forwards to the constructor with the providers in the same order, so it resolves nothing
  // either.
  public static CacPresenter_Factory create(Provider<CacRepository> repositoryProvider,
      Provider<GetCacStatusUseCase> getStatusUseCaseProvider,
      Provider<GetCacLastCycleTimeUseCase> getLastCycleTimeUseCaseProvider,
      Provider<GetCacCycleDurationWhileInactiveUseCase> getCycleDurationWhileInactiveUseCaseProvider,
      Provider<CacStartInhibitedUseCase> startInhibitedUseCaseProvider,
      Provider<CacStopInhibitedUseCase> stopInhibitedUseCaseProvider,
      Provider<StartCacUseCase> startCacUseCaseProvider,
      Provider<StopCacUseCase> stopCacUseCaseProvider,
      Provider<CacCycleProgressUseCase> cycleProgressUseCaseProvider,
      Provider<CacActiveUseCase> activeUseCaseProvider,
      Provider<CacNotActiveUseCase> notActiveUseCaseProvider,
      Provider<CacAirQualityUseCase> airQualityUseCaseProvider,
      Provider<CacFailureAnalyticsUseCase> failureAnalyticsUseCaseProvider,
      Provider<GetCacOffBoardAirQualityUseCase> offBoardAirQualityUseCaseProvider,
      Provider<CacAirQualityStringMapper> airQualityStringMapperProvider,
      Provider<CacErrorMapper> errorMapperProvider,
      Provider<CacTimestampMapper> timestampMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatProvider> dateFormatProviderProvider,
      Provider<Scheduler> schedulerOneProvider, Provider<Scheduler> schedulerTwoProvider,
      Provider<Scheduler> schedulerThreeProvider, Provider<Analytics> analyticsProvider) {
    // Allocates a new factory on each call; unlike the prototype presenter factory, no shared
    // instance is kept, because each factory holds its own providers.
    return new CacPresenter_Factory(repositoryProvider, getStatusUseCaseProvider, getLastCycleTimeUseCaseProvider, getCycleDurationWhileInactiveUseCaseProvider, startInhibitedUseCaseProvider, stopInhibitedUseCaseProvider, startCacUseCaseProvider, stopCacUseCaseProvider, cycleProgressUseCaseProvider, activeUseCaseProvider, notActiveUseCaseProvider, airQualityUseCaseProvider, failureAnalyticsUseCaseProvider, offBoardAirQualityUseCaseProvider, airQualityStringMapperProvider, errorMapperProvider, timestampMapperProvider, resourceProviderProvider, dateFormatProviderProvider, schedulerOneProvider, schedulerTwoProvider, schedulerThreeProvider, analyticsProvider);
  }

  // Builds a presenter from values that are already resolved. Callers, get() included, must keep
  // the parameter order, since the three scheduler arguments are checked only by type.
  public static CacPresenter newInstance(CacRepository repository,
      GetCacStatusUseCase getStatusUseCase, GetCacLastCycleTimeUseCase getLastCycleTimeUseCase,
      GetCacCycleDurationWhileInactiveUseCase getCycleDurationWhileInactiveUseCase,
      CacStartInhibitedUseCase startInhibitedUseCase,
      CacStopInhibitedUseCase stopInhibitedUseCase, StartCacUseCase startCacUseCase,
      StopCacUseCase stopCacUseCase, CacCycleProgressUseCase cycleProgressUseCase,
      CacActiveUseCase activeUseCase, CacNotActiveUseCase notActiveUseCase,
      CacAirQualityUseCase airQualityUseCase, CacFailureAnalyticsUseCase failureAnalyticsUseCase,
      GetCacOffBoardAirQualityUseCase offBoardAirQualityUseCase,
      CacAirQualityStringMapper airQualityStringMapper, CacErrorMapper errorMapper,
      CacTimestampMapper timestampMapper, ResourceProvider resourceProvider,
      DateFormatProvider dateFormatProvider, Scheduler schedulerOne, Scheduler schedulerTwo,
      Scheduler schedulerThree, Analytics analytics) {
    // Passes all twenty-three values straight to the CacPresenter constructor, with no null checks
    // or conversions here.
    return new CacPresenter(repository, getStatusUseCase, getLastCycleTimeUseCase, getCycleDurationWhileInactiveUseCase, startInhibitedUseCase, stopInhibitedUseCase, startCacUseCase, stopCacUseCase, cycleProgressUseCase, activeUseCase, notActiveUseCase, airQualityUseCase, failureAnalyticsUseCase, offBoardAirQualityUseCase, airQualityStringMapper, errorMapper, timestampMapper, resourceProvider, dateFormatProvider, schedulerOne, schedulerTwo, schedulerThree, analytics);
  }
}
