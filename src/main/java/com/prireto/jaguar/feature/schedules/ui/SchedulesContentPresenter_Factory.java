/*
 * Creates SchedulesContentPresenter instances from an Analytics provider and a Scheduler provider,
 * resolving both on each get call.
 */
package com.prireto.jaguar.feature.schedules.ui;

import com.prireto.jaguar.analytics.Analytics;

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
public final class SchedulesContentPresenter_Factory implements Factory<SchedulesContentPresenter> {
  private final Provider<Analytics> analyticsProvider;

  // The presenter constructor marks its scheduler @Named("ui"), so the component must hand in the
  // provider bound under that name.
  private final Provider<Scheduler> schedulerProvider;

  public SchedulesContentPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SchedulesContentPresenter get() {
    return newInstance(analyticsProvider.get(), schedulerProvider.get());
  }

  public static SchedulesContentPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SchedulesContentPresenter_Factory(analyticsProvider, schedulerProvider);
  }

  // Calls the constructor directly; analytics comes first and the scheduler second, matching its
  // parameter order.
  public static SchedulesContentPresenter newInstance(Analytics analytics, Scheduler scheduler) {
    return new SchedulesContentPresenter(analytics, scheduler);
  }
}
