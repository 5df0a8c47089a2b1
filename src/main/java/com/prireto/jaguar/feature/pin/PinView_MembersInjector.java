/*
 * Fills PinView's two injected fields, presenter and pin, from providers. injectMembers queries
 * each provider once per call and assigns the result through the static inject methods. Those
 * write the fields directly, which works because the fields in PinView are not private.
 */
package com.prireto.jaguar.feature.pin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinView_MembersInjector implements MembersInjector<PinView> {
  private final Provider<PinPresenter> presenterProvider;

  private final Provider<Pin> pinProvider;

  public PinView_MembersInjector(Provider<PinPresenter> presenterProvider, Provider<Pin> pinProvider) {
    this.presenterProvider = presenterProvider;
    this.pinProvider = pinProvider;
  }

  public static MembersInjector<PinView> create(Provider<PinPresenter> presenterProvider,
      Provider<Pin> pinProvider) {
    return new PinView_MembersInjector(presenterProvider, pinProvider);
  }

  @Override
  public void injectMembers(PinView instance) {
    // Presenter is assigned before pin; each call gets fresh values from the providers.
    injectPresenter(instance, presenterProvider.get());
    injectPin(instance, pinProvider.get());
  }

  // The annotation names the exact field this method writes.
  @InjectedFieldSignature("com.prireto.jaguar.feature.pin.PinView.presenter")
  public static void injectPresenter(PinView instance, PinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.pin.PinView.pin")
  public static void injectPin(PinView instance, Pin pin) {
    instance.pin = pin;
  }
}
