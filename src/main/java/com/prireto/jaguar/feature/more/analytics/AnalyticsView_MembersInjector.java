/*
 * Sets the presenter field of an AnalyticsView: injectMembers takes one AnalyticsPresenter from
 * the stored provider and hands it to the static injectPresenter, which can also be called
 * directly with a ready presenter.
 */
package com.prireto.jaguar.feature.more.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsView_MembersInjector implements MembersInjector<AnalyticsView> {
  private final Provider<AnalyticsPresenter> presenterProvider;

  public AnalyticsView_MembersInjector(Provider<AnalyticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnalyticsView> create(
      Provider<AnalyticsPresenter> presenterProvider) {
    return new AnalyticsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnalyticsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.more.analytics.AnalyticsView.presenter")
  public static void injectPresenter(AnalyticsView instance, AnalyticsPresenter presenter) {
    // A plain field write, so the presenter field cannot be private; any earlier value is
    // overwritten.
    instance.presenter = presenter;
  }
}
