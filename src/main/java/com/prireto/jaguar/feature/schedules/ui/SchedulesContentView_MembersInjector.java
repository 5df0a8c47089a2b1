/*
 * Sets the package-private presenter field of a SchedulesContentView from a provider by direct
 * field assignment.
 */
package com.prireto.jaguar.feature.schedules.ui;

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
public final class SchedulesContentView_MembersInjector implements MembersInjector<SchedulesContentView> {
  private final Provider<SchedulesContentPresenter> presenterProvider;

  public SchedulesContentView_MembersInjector(
      Provider<SchedulesContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchedulesContentView> create(
      Provider<SchedulesContentPresenter> presenterProvider) {
    return new SchedulesContentView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchedulesContentView instance) {
    // SchedulesContentPresenter is @PerViewScope, so whether repeated calls return the same
    // presenter depends on that scope in the component holding the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  // Static setter for when the component already holds the presenter and only needs the field
  // written.
  @InjectedFieldSignature("com.prireto.jaguar.feature.schedules.ui.SchedulesContentView.presenter")
  public static void injectPresenter(SchedulesContentView instance,
      SchedulesContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
