/*
 * Exposes the SubscriptionsModule's package icon map, keyed by SubscriptionPackageName with
 * Integer values, as a Factory. get() delegates to the static method on every call, so the module
 * method runs each time and nothing is cached here.
 */
package com.prireto.jaguar.feature.more.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory implements Factory<Map<SubscriptionPackageName, Integer>> {
  private final SubscriptionsModule module;

  public SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory(SubscriptionsModule module) {
    this.module = module;
  }

  @Override
  public Map<SubscriptionPackageName, Integer> get() {
    return provideSubscriptionPackagesIcons(module);
  }

  public static SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory create(
      SubscriptionsModule module) {
    return new SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
  // never receive a null map.
  public static Map<SubscriptionPackageName, Integer> provideSubscriptionPackagesIcons(
      SubscriptionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPackagesIcons());
  }
}
