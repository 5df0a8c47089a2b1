/*
 * Dagger factory that builds a NotificationMessageParser around a Gson instance taken from its
 * Provider.
 */
package com.prireto.jaguar.api.cloudnotifications;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationMessageParser_Factory implements Factory<NotificationMessageParser> {
  private final Provider<Gson> gsonProvider;

  public NotificationMessageParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationMessageParser get() {
    // Fetches Gson on every call and wraps it in a new parser.
    return newInstance(gsonProvider.get());
  }

  public static NotificationMessageParser_Factory create(Provider<Gson> gsonProvider) {
    return new NotificationMessageParser_Factory(gsonProvider);
  }

  /**
   * Direct construction path for callers already holding a Gson.
   */
  public static NotificationMessageParser newInstance(Gson gson) {
    return new NotificationMessageParser(gson);
  }
}
