/*
 * Creates GuardianModeTogglePresenter objects from nine providers: analytics, the vehicle, PIN,
 * guardian mode and onboarding repositories, two date formatting helpers and two RxJava
 * schedulers. The constructor only stores the providers, and nothing is resolved until get. get
 * asks every provider for a value each time and forwards the values to newInstance in the
 * presenter's constructor order. create is a static shortcut over the constructor, and newInstance
 * lets callers build a presenter from values they already hold.
 */
package com.prireto.jaguar.feature.guardianmode;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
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
public final class GuardianModeTogglePresenter_Factory implements Factory<GuardianModeTogglePresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  // Two formatting dependencies are kept apart, JlrDateTimeFormatter here and DateFormatProvider
  // below, and the presenter receives both.
  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<DateFormatProvider> dateFormatProvider;

  // This provider and secondSchedulerProvider have the same type, Scheduler, so only their
  // position tells them apart. Swapping the two in the constructor, create or newInstance still
  // compiles but hands the presenter each other's scheduler.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GuardianModeTogglePresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateFormatProvider> dateFormatProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GuardianModeTogglePresenter get() {
    // Resolves all nine providers in argument order on every call, so each presenter gets whatever
    // each provider returns at that moment rather than values cached by this factory.
    return newInstance(analyticsProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), guardianModeRepositoryProvider.get(), onboardingRepositoryProvider.get(), dateTimeFormatterProvider.get(), dateFormatProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GuardianModeTogglePresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateFormatProvider> dateFormatProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    // Arguments are positional and must follow the constructor's parameter order, which matches
    // the order in which get passes values to newInstance.
    return new GuardianModeTogglePresenter_Factory(analyticsProvider, vehicleRepositoryProvider, pinRepositoryProvider, guardianModeRepositoryProvider, onboardingRepositoryProvider, dateTimeFormatterProvider, dateFormatProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static GuardianModeTogglePresenter newInstance(Analytics analytics,
      VehicleRepository vehicleRepository, PinRepository pinRepository,
      GuardianModeRepository guardianModeRepository, OnboardingRepository onboardingRepository,
      JlrDateTimeFormatter dateTimeFormatter, DateFormatProvider dateFormatProvider,
      Scheduler scheduler, Scheduler secondScheduler) {
    // This method does no checking of its own; the values go to the presenter constructor exactly
    // as given.
    return new GuardianModeTogglePresenter(analytics, vehicleRepository, pinRepository, guardianModeRepository, onboardingRepository, dateTimeFormatter, dateFormatProvider, scheduler, secondScheduler);
  }
}
