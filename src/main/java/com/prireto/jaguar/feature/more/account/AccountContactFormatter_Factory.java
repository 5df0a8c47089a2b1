/*
 * Supplies AccountContactFormatter instances to Dagger, building each one from a ResourceProvider
 * obtained through the held provider.
 */
package com.prireto.jaguar.feature.more.account;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountContactFormatter_Factory implements Factory<AccountContactFormatter> {
  private final Provider<ResourceProvider> resourcesProvider;

  public AccountContactFormatter_Factory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Fetches a ResourceProvider and builds a new formatter on every call; newInstance does the same
   * with a value passed in directly.
   */
  @Override
  public AccountContactFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static AccountContactFormatter_Factory create(Provider<ResourceProvider> resourcesProvider) {
    return new AccountContactFormatter_Factory(resourcesProvider);
  }

  public static AccountContactFormatter newInstance(ResourceProvider resources) {
    return new AccountContactFormatter(resources);
  }
}
