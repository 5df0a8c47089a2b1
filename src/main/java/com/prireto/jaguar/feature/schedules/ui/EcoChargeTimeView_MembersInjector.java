/*
 * Fills the package-private dateTimeFormatter field of an EcoChargeTimeView from a Provider, so
 * the view gets its formatter by direct field assignment rather than through a constructor.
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
public final class EcoChargeTimeView_MembersInjector implements MembersInjector<EcoChargeTimeView> {
  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  public EcoChargeTimeView_MembersInjector(
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<EcoChargeTimeView> create(
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    return new EcoChargeTimeView_MembersInjector(dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(EcoChargeTimeView instance) {
    // Asks the provider again on every call, so whether views share one formatter depends on how
    // the provider is scoped.
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  // Static so a component can assign a formatter it already holds without going through a provider
  // instance.
  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.EcoChargeTimeView.dateTimeFormatter")
  public static void injectDateTimeFormatter(EcoChargeTimeView instance,
      JlrDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
