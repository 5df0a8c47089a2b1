/*
 * Assigns the presenter and dateTimeFormatter fields of an EcoTimerView from two providers,
 * writing the package-private fields directly once the view exists.
 */
package com.prireto.jaguar.feature.schedules.ui;

import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EcoTimerView_MembersInjector implements MembersInjector<EcoTimerView> {
  private final Provider<EcoTimerPresenter> presenterProvider;

  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  public EcoTimerView_MembersInjector(Provider<EcoTimerPresenter> presenterProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<EcoTimerView> create(Provider<EcoTimerPresenter> presenterProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    return new EcoTimerView_MembersInjector(presenterProvider, dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(EcoTimerView instance) {
    // The presenter is assigned before the formatter; both come from a fresh provider lookup on
    // each injectMembers call, so scoping decides whether views share an instance.
    injectPresenter(instance, presenterProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  // Static setters let the component inject a single field with a value it already holds.
  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.EcoTimerView.presenter")
  public static void injectPresenter(EcoTimerView instance, EcoTimerPresenter presenter) {
    instance.presenter = presenter;
  }

  // Overwrites any formatter already in the field, so a repeated injection replaces the earlier
  // one.
  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.EcoTimerView.dateTimeFormatter")
  public static void injectDateTimeFormatter(EcoTimerView instance,
      JlrDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
