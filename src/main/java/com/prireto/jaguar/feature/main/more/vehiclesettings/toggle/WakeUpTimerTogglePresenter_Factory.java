/*
 * Dagger factory for WakeUpTimerTogglePresenter. It keeps one provider per constructor argument
 * and resolves all of them on each get(), passing the values in constructor order. create wraps
 * the providers, while newInstance calls the constructor directly with ready values.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class WakeUpTimerTogglePresenter_Factory implements Factory<WakeUpTimerTogglePresenter> {
  /**
   * Providers are stored unresolved; none of them is asked for a value until get() is called.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateFormatProvider> dateFormatProviderProvider;

  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<Scheduler> schedulerProvider;

  public WakeUpTimerTogglePresenter_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<DateFormatProvider> dateFormatProviderProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<Scheduler> schedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.wakeUpTimerRepositoryProvider = wakeUpTimerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateFormatProviderProvider = dateFormatProviderProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WakeUpTimerTogglePresenter get() {
    // Each call builds a new presenter from the providers' current values; this class applies no
    // scoping or caching.
    return newInstance(vehicleRepositoryProvider.get(), wakeUpTimerRepositoryProvider.get(), analyticsProvider.get(), dateFormatProviderProvider.get(), dateTimeFormatterProvider.get(), schedulerProvider.get());
  }

  public static WakeUpTimerTogglePresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<DateFormatProvider> dateFormatProviderProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<Scheduler> schedulerProvider) {
    return new WakeUpTimerTogglePresenter_Factory(vehicleRepositoryProvider, wakeUpTimerRepositoryProvider, analyticsProvider, dateFormatProviderProvider, dateTimeFormatterProvider, schedulerProvider);
  }

  /**
   * Argument order must match the presenter's constructor, since both get() and callers outside
   * the graph go through here.
   */
  public static WakeUpTimerTogglePresenter newInstance(VehicleRepository vehicleRepository,
      WakeUpTimerRepository wakeUpTimerRepository, Analytics analytics,
      DateFormatProvider dateFormatProvider, JlrDateTimeFormatter dateTimeFormatter,
      Scheduler scheduler) {
    return new WakeUpTimerTogglePresenter(vehicleRepository, wakeUpTimerRepository, analytics, dateFormatProvider, dateTimeFormatter, scheduler);
  }
}
