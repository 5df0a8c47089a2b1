/*
 * Dagger members injector for the package-private presenter field of VersionNumberView.
 * injectMembers takes a presenter from the provider and passes it to the static injectPresenter,
 * which assigns the field directly. The component can also call injectPresenter itself with a
 * presenter it already holds.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionNumberView_MembersInjector implements MembersInjector<VersionNumberView> {
  private final Provider<VersionNumberPresenter> presenterProvider;

  public VersionNumberView_MembersInjector(Provider<VersionNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VersionNumberView> create(
      Provider<VersionNumberPresenter> presenterProvider) {
    return new VersionNumberView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VersionNumberView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.versionnumber.VersionNumberView.presenter")
  public static void injectPresenter(VersionNumberView instance,
      VersionNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
