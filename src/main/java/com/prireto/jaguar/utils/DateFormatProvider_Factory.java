/*
 * Dagger factory for DateFormatProvider, which needs a Context and the ApplicationMonitor.
 * create() stores the two providers without calling them. Each get() asks both providers again and
 * builds a new DateFormatProvider through newInstance. Whether the monitor passed in is one shared
 * instance depends on its binding, not on this factory.
 */
package com.prireto.jaguar.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateFormatProvider_Factory implements Factory<DateFormatProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationMonitor> monitorProvider;

  public DateFormatProvider_Factory(Provider<Context> contextProvider,
      Provider<ApplicationMonitor> monitorProvider) {
    this.contextProvider = contextProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public DateFormatProvider get() {
    return newInstance(contextProvider.get(), monitorProvider.get());
  }

  public static DateFormatProvider_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationMonitor> monitorProvider) {
    return new DateFormatProvider_Factory(contextProvider, monitorProvider);
  }

  public static DateFormatProvider newInstance(Context context, ApplicationMonitor monitor) {
    return new DateFormatProvider(context, monitor);
  }
}
