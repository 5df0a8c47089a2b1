/*
 * Dagger factory that supplies a V1ContentReceiver by calling
 * ApplicationModule.provideContentReceiver, which needs no other dependency. Each get() call
 * delegates to the static method, which checks the result for null.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideContentReceiverFactory
    implements Factory<V1ContentReceiver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentReceiverFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public V1ContentReceiver get() {
    return provideContentReceiver(module);
  }

  public static ApplicationModule_ProvideContentReceiverFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContentReceiverFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static V1ContentReceiver provideContentReceiver(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentReceiver());
  }
}
