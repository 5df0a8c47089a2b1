/*
 * Sets the presenter field of a MoreView from a Provider<MorePresenter>. injectMembers asks the
 * provider each time it runs, while the static injectPresenter assigns a given presenter directly;
 * DaggerMoreComponent takes the static path.
 */
package com.prireto.jaguar.feature.main.more;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreView_MembersInjector implements MembersInjector<MoreView> {
  private final Provider<MorePresenter> presenterProvider;

  public MoreView_MembersInjector(Provider<MorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreView> create(Provider<MorePresenter> presenterProvider) {
    return new MoreView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.MoreView.presenter")
  public static void injectPresenter(MoreView instance, MorePresenter presenter) {
    instance.presenter = presenter;
  }
}
