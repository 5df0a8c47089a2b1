/*
 * Asks ApplicationModule.provideNetworkEventPublisher for a NetworkEventPublisher that needs no
 * inputs. Each get calls the module method again, and this class keeps nothing but the module.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.logger.NetworkEventPublisher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideNetworkEventPublisherFactory implements Factory<NetworkEventPublisher> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkEventPublisherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkEventPublisher get() {
    // No providers are involved, so the only way this call can fail is inside the module or in the
    // null check.
    return provideNetworkEventPublisher(module);
  }

  public static ApplicationModule_ProvideNetworkEventPublisherFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkEventPublisherFactory(module);
  }

  public static NetworkEventPublisher provideNetworkEventPublisher(ApplicationModule instance) {
    // A null publisher from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkEventPublisher());
  }
}
