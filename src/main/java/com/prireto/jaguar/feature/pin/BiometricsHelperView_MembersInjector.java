/*
 * Sets the presenter field of a BiometricsHelperView from one provider, calling get once for each
 * injectMembers call.
 */
package com.prireto.jaguar.feature.pin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BiometricsHelperView_MembersInjector implements MembersInjector<BiometricsHelperView> {
  private final Provider<BiometricsHelperPresenter> presenterProvider;

  /**
   * Keeps the provider without calling it until injection.
   */
  public BiometricsHelperView_MembersInjector(Provider<BiometricsHelperPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BiometricsHelperView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BiometricsHelperView> create(
      Provider<BiometricsHelperPresenter> presenterProvider) {
    return new BiometricsHelperView_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.pin.BiometricsHelperView.presenter")
  public static void injectPresenter(BiometricsHelperView instance,
      BiometricsHelperPresenter presenter) {
    // Direct field write that compiles because presenter is package-visible and this class shares
    // the view's package.
    instance.presenter = presenter;
  }
}
