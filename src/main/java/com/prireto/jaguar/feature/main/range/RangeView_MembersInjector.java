/*
 * Sets the presenter field of a RangeView from a provider. injectMembers takes one presenter from
 * the provider per call and passes it to the static injectPresenter. That method writes the field
 * directly, so the field cannot be private.
 */
package com.prireto.jaguar.feature.main.range;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RangeView_MembersInjector implements MembersInjector<RangeView> {
  private final Provider<RangeViewPresenter> presenterProvider;

  public RangeView_MembersInjector(Provider<RangeViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RangeView> create(
      Provider<RangeViewPresenter> presenterProvider) {
    return new RangeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RangeView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Overwrites any presenter the instance already holds; a second call replaces the first
  // presenter.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.range.RangeView.presenter")
  public static void injectPresenter(RangeView instance, RangeViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
