/*
 * Dagger factory that builds a PushNotificationService from a Context resolved through its
 * Provider.
 */
package com.prireto.jaguar.api.cloudnotifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationService_Factory implements Factory<PushNotificationService> {
  private final Provider<Context> contextProvider;

  public PushNotificationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationService get() {
    // Resolves the Context and constructs a new service on every call.
    return newInstance(contextProvider.get());
  }

  public static PushNotificationService_Factory create(Provider<Context> contextProvider) {
    return new PushNotificationService_Factory(contextProvider);
  }

  /**
   * Reaches the package-private constructor, which code outside this package cannot call.
   */
  public static PushNotificationService newInstance(Context context) {
    return new PushNotificationService(context);
  }
}
