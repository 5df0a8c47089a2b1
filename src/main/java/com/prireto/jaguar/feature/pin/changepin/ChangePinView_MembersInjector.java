/*
 * Sets ChangePinView's injected pin field from a single provider. The constructor or create keeps
 * the provider, and each injectMembers call fetches a Pin and assigns it through injectPin.
 */
package com.prireto.jaguar.feature.pin.changepin;

import com.prireto.jaguar.feature.pin.Pin;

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
public final class ChangePinView_MembersInjector implements MembersInjector<ChangePinView> {
  private final Provider<Pin> pinProvider;

  public ChangePinView_MembersInjector(Provider<Pin> pinProvider) {
    this.pinProvider = pinProvider;
  }

  public static MembersInjector<ChangePinView> create(Provider<Pin> pinProvider) {
    return new ChangePinView_MembersInjector(pinProvider);
  }

  @Override
  public void injectMembers(ChangePinView instance) {
    injectPin(instance, pinProvider.get());
  }

  // Plain field assignment, so pin must stay non-private in ChangePinView.
  @InjectedFieldSignature("com.prireto.jaguar.feature.pin.changepin.ChangePinView.pin")
  public static void injectPin(ChangePinView instance, Pin pin) {
    instance.pin = pin;
  }
}
