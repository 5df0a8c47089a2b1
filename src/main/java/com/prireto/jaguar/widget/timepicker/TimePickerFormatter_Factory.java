/*
 * Dagger factory that builds TimePickerFormatter instances from one provider for each of its two
 * constructor arguments. get asks both providers on every call and passes their results to
 * newInstance, which calls the constructor directly. create only wraps the providers, so no
 * formatter is built until get runs.
 */
package com.prireto.jaguar.widget.timepicker;

import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimePickerFormatter_Factory implements Factory<TimePickerFormatter> {
  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TimePickerFormatter_Factory(Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimePickerFormatter get() {
    // Returns a new formatter on each call; whether its dependencies are shared depends on the
    // providers.
    return newInstance(dateTimeFormatterProvider.get(), resourceProvider.get());
  }

  public static TimePickerFormatter_Factory create(Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TimePickerFormatter_Factory(dateTimeFormatterProvider, resourceProvider);
  }

  public static TimePickerFormatter newInstance(JlrDateTimeFormatter dateTimeFormatter,
      ResourceProvider resourceProvider) {
    return new TimePickerFormatter(dateTimeFormatter, resourceProvider);
  }
}
