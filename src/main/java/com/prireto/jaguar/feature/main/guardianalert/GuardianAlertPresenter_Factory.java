/*
 * Creates GuardianAlertPresenter instances from twelve dependency providers, one per constructor
 * parameter. create and the public constructor only store the providers. get resolves every
 * provider and passes the results to newInstance, which calls the presenter constructor. No result
 * is cached here, so each get yields a new presenter; DaggerGuardianAlertComponent gets one
 * presenter per component only by wrapping this factory in DoubleCheck. newInstance can also be
 * called directly with ready objects, bypassing providers entirely.
 */
package com.prireto.jaguar.feature.main.guardianalert;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuardianAlertPresenter_Factory implements Factory<GuardianAlertPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AssistanceRepository> assistanceRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private final Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  // Unlike the other fields, this name lacks a trailing Provider suffix, but it still holds a
  // Provider of DateFormatProvider, not a DateFormatProvider itself.
  private final Provider<DateFormatProvider> dateFormatProvider;

  // Supplies the formatter that DaggerGuardianAlertComponent builds from resource and locale
  // providers; this factory never sees those two directly.
  private final Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  // Parameter order is positional and matches both create and newInstance. No argument is checked
  // for null here, so a null provider fails only when get runs.
  public GuardianAlertPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<DateFormatProvider> dateFormatProvider,
      Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.assistanceRepositoryProvider = assistanceRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.guardianModeUseCaseProvider = guardianModeUseCaseProvider;
    this.guardianModeToggleVisibilityUseCaseProvider = guardianModeToggleVisibilityUseCaseProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.jlrDateTimeFormatterProvider = jlrDateTimeFormatterProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public GuardianAlertPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // analytics first and the UI scheduler last. If one throws, the later ones are never called
    // and no presenter is built. Because the providers are queried on each call, two calls return
    // two presenters, and their dependencies may differ wherever an upstream provider does not
    // itself cache.
    return newInstance(analyticsProvider.get(), assistanceRepositoryProvider.get(), environmentRepositoryProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), guardianModeRepositoryProvider.get(), guardianModeUseCaseProvider.get(), guardianModeToggleVisibilityUseCaseProvider.get(), dateFormatProvider.get(), jlrDateTimeFormatterProvider.get(), routerRepositoryProvider.get(), uiSchedulerProvider.get());
  }

  // Static entry point used by DaggerGuardianAlertComponent; it is equivalent to the constructor
  // and adds no checks.
  public static GuardianAlertPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<DateFormatProvider> dateFormatProvider,
      Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new GuardianAlertPresenter_Factory(analyticsProvider, assistanceRepositoryProvider, environmentRepositoryProvider, vehicleRepositoryProvider, pinRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider, dateFormatProvider, jlrDateTimeFormatterProvider, routerRepositoryProvider, uiSchedulerProvider);
  }

  // Builds a presenter straight from resolved objects and is usable without any providers. It
  // passes its arguments through in the order the presenter constructor declares them.
  public static GuardianAlertPresenter newInstance(Analytics analytics,
      AssistanceRepository assistanceRepository, EnvironmentRepository environmentRepository,
      VehicleRepository vehicleRepository, PinRepository pinRepository,
      GuardianModeRepository guardianModeRepository, GuardianModeUseCase guardianModeUseCase,
      GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase,
      DateFormatProvider dateFormatProvider, JlrDateTimeFormatter jlrDateTimeFormatter,
      RouterRepository routerRepository, Scheduler uiScheduler) {
    return new GuardianAlertPresenter(analytics, assistanceRepository, environmentRepository, vehicleRepository, pinRepository, guardianModeRepository, guardianModeUseCase, guardianModeToggleVisibilityUseCase, dateFormatProvider, jlrDateTimeFormatter, routerRepository, uiScheduler);
  }
}
