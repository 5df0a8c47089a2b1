/*
 * Fills the two injected fields of SetDepartureView. The presenter is resolved at injection time,
 * while the date picker component factory is stored as its Provider, so the view chooses when, and
 * how often, to obtain a factory.
 */
package com.prireto.jaguar.feature.schedules.ui;

import com.prireto.jaguar.feature.schedules.ui.di.DatePickerComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDepartureView_MembersInjector implements MembersInjector<SetDepartureView> {
  private final Provider<SetDeparturePresenter> presenterProvider;

  // Never resolved here; the provider object itself is handed to the view.
  private final Provider<DatePickerComponent.Factory> datePickerComponentFactoryProvider;

  public SetDepartureView_MembersInjector(Provider<SetDeparturePresenter> presenterProvider,
      Provider<DatePickerComponent.Factory> datePickerComponentFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.datePickerComponentFactoryProvider = datePickerComponentFactoryProvider;
  }

  public static MembersInjector<SetDepartureView> create(
      Provider<SetDeparturePresenter> presenterProvider,
      Provider<DatePickerComponent.Factory> datePickerComponentFactoryProvider) {
    return new SetDepartureView_MembersInjector(presenterProvider, datePickerComponentFactoryProvider);
  }

  @Override
  public void injectMembers(SetDepartureView instance) {
    injectPresenter(instance, presenterProvider.get());
    // Passes the provider rather than calling get(), so no DatePickerComponent.Factory is created
    // during injection.
    injectDatePickerComponent(instance, datePickerComponentFactoryProvider);
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.SetDepartureView.presenter")
  public static void injectPresenter(SetDepartureView instance,
      SetDeparturePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.SetDepartureView.datePickerComponent")
  public static void injectDatePickerComponent(SetDepartureView instance,
      Provider<DatePickerComponent.Factory> datePickerComponent) {
    instance.datePickerComponent = datePickerComponent;
  }
}
