/*
 * Sets the presenter of a SeatL462View, taking a SeatL462Presenter from the provider on each
 * injectMembers call and writing it to the view's seatMovementPresenter field.
 */
package com.prireto.jaguar.feature.main.remotefunction.seat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SeatL462View_MembersInjector implements MembersInjector<SeatL462View> {
  private final Provider<SeatL462Presenter> presenterProvider;

  public SeatL462View_MembersInjector(Provider<SeatL462Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatL462View> create(
      Provider<SeatL462Presenter> presenterProvider) {
    return new SeatL462View_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeatL462View instance) {
    // The provider decides whether the instance is new or shared; this class only passes it on.
    injectSeatMovementPresenter(instance, presenterProvider.get());
  }

  /**
   * Records the field this injector writes, naming it by its full class and field path.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.seat.SeatL462View.seatMovementPresenter")
  public static void injectSeatMovementPresenter(SeatL462View instance,
      SeatL462Presenter seatMovementPresenter) {
    // Writes the field directly, which requires seatMovementPresenter to stay non-private and in
    // this package.
    instance.seatMovementPresenter = seatMovementPresenter;
  }
}
