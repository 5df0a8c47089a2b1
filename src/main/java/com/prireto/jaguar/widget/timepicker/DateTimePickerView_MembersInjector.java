/*
 * Supplies a DateTimePickerView with its time-picker formatter by copying an instance taken from
 * the stored Provider straight into the view's formatter field. A caller can build an injector
 * through create and call injectMembers, which fetches one formatter per call. It can also call
 * the static injectTimePickerFormatter to set a formatter it already holds.
 */
package com.prireto.jaguar.widget.timepicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DateTimePickerView_MembersInjector implements MembersInjector<DateTimePickerView> {
  private final Provider<TimePickerFormatter> timePickerFormatterProvider;

  public DateTimePickerView_MembersInjector(Provider<TimePickerFormatter> timePickerFormatterProvider) {
    this.timePickerFormatterProvider = timePickerFormatterProvider;
  }

  public static MembersInjector<DateTimePickerView> create(
      Provider<TimePickerFormatter> timePickerFormatterProvider) {
    return new DateTimePickerView_MembersInjector(timePickerFormatterProvider);
  }

  @Override
  public void injectMembers(DateTimePickerView instance) {
    // Calls get() on every injection, so whether views share one formatter depends on how the
    // provider is bound.
    injectTimePickerFormatter(instance, timePickerFormatterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.widget.timepicker.DateTimePickerView.timePickerFormatter")
  public static void injectTimePickerFormatter(DateTimePickerView instance,
      TimePickerFormatter timePickerFormatter) {
    instance.formatter = timePickerFormatter;
  }
}
