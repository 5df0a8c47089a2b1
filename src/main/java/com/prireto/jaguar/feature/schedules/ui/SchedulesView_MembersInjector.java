/*
 * Fills the three injected fields of SchedulesView. injectMembers asks each held Provider for a
 * value and hands it to the matching static setter, which writes straight into the field. The
 * static setters can also be called alone with values already in hand.
 */
package com.prireto.jaguar.feature.schedules.ui;

import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulesView_MembersInjector implements MembersInjector<SchedulesView> {
  // Each provider is asked again on every injectMembers call, so whether a view gets a shared or a
  // new object depends on how the provider is bound.
  private final Provider<SchedulesPresenter> presenterProvider;

  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public SchedulesView_MembersInjector(Provider<SchedulesPresenter> presenterProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<SchedulesView> create(
      Provider<SchedulesPresenter> presenterProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SchedulesView_MembersInjector(presenterProvider, dateTimeFormatterProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(SchedulesView instance) {
    // No null checks are made; whatever each provider returns is stored as it is.
    injectPresenter(instance, presenterProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.SchedulesView.presenter")
  public static void injectPresenter(SchedulesView instance, SchedulesPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.SchedulesView.dateTimeFormatter")
  public static void injectDateTimeFormatter(SchedulesView instance,
      JlrDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.SchedulesView.resourceProvider")
  public static void injectResourceProvider(SchedulesView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
