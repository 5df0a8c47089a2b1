/*
 * Supplies LocalNotificationService instances to Dagger. Each get() reads a Context from the
 * stored provider and passes it to newInstance, which calls the constructor, so every call builds
 * a new service. create wraps a provider the same way the constructor does.
 */
package com.prireto.jaguar.api.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalNotificationService_Factory implements Factory<LocalNotificationService> {
  private final Provider<Context> contextProvider;

  public LocalNotificationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalNotificationService get() {
    return newInstance(contextProvider.get());
  }

  public static LocalNotificationService_Factory create(Provider<Context> contextProvider) {
    return new LocalNotificationService_Factory(contextProvider);
  }

  public static LocalNotificationService newInstance(Context context) {
    return new LocalNotificationService(context);
  }
}
