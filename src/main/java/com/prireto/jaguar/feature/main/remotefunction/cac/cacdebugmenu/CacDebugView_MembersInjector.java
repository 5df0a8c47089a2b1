/*
 * Puts a CacDebugPresenter into the presenter field of a CacDebugView that already exists, taking
 * a presenter from a Provider each time injectMembers runs.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CacDebugView_MembersInjector implements MembersInjector<CacDebugView> {
  private final Provider<CacDebugPresenter> presenterProvider;

  public CacDebugView_MembersInjector(Provider<CacDebugPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CacDebugView> create(
      Provider<CacDebugPresenter> presenterProvider) {
    return new CacDebugView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CacDebugView instance) {
    // Reads the provider again on every call, so injecting two views, or one view twice, gives
    // whatever presenters the provider returns each time.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that component code can set the field without an injector instance. It assigns the
   * field directly, so CacDebugView.presenter must be visible from this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu.CacDebugView.presenter")
  public static void injectPresenter(CacDebugView instance, CacDebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
