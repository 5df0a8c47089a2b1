/*
 * Creates SubscriptionsNotificationStatusRepository objects whose only dependency is a
 * SecureStorage. get() fetches it from the stored provider and passes it to the constructor
 * through newInstance.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsNotificationStatusRepository_Factory implements Factory<SubscriptionsNotificationStatusRepository> {
  private final Provider<SecureStorage> secureStorageProvider;

  public SubscriptionsNotificationStatusRepository_Factory(
      Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  public static SubscriptionsNotificationStatusRepository_Factory create(
      Provider<SecureStorage> secureStorageProvider) {
    return new SubscriptionsNotificationStatusRepository_Factory(secureStorageProvider);
  }

  public static SubscriptionsNotificationStatusRepository newInstance(
      SecureStorage secureStorage) {
    return new SubscriptionsNotificationStatusRepository(secureStorage);
  }

  @Override
  public SubscriptionsNotificationStatusRepository get() {
    // Builds a new repository on each call. Any state two repositories share comes only through
    // the SecureStorage the provider returns.
    return newInstance(secureStorageProvider.get());
  }
}
