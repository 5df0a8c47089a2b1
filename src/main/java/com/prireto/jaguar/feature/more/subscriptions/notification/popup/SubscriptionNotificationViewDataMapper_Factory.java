/*
 * Supplies SubscriptionNotificationViewDataMapper objects from four providers: an expiry status
 * resolver, a map from SubscriptionPackageName to Integer, a SubscriptionPackageTitleMapper and a
 * ResourceProvider. Each get() reads every provider and passes the values through newInstance to
 * the mapper constructor. The popup component builds the same mapper directly. It fills the map
 * from getSubscriptionPackagesIcons() and gives both the mapper and its title mapper the result of
 * getResourceProvider().
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageTitleMapper;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionNotificationViewDataMapper_Factory implements Factory<SubscriptionNotificationViewDataMapper> {
  private final Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider;

  // The binding is matched on the exact generic type Map<SubscriptionPackageName, Integer>. The
  // map is passed on as received, with no copy made here.
  private final Provider<Map<SubscriptionPackageName, Integer>> packageIconsProvider;

  private final Provider<SubscriptionPackageTitleMapper> titleMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public SubscriptionNotificationViewDataMapper_Factory(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<Map<SubscriptionPackageName, Integer>> packageIconsProvider,
      Provider<SubscriptionPackageTitleMapper> titleMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.resolverProvider = resolverProvider;
    this.packageIconsProvider = packageIconsProvider;
    this.titleMapperProvider = titleMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static SubscriptionNotificationViewDataMapper_Factory create(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<Map<SubscriptionPackageName, Integer>> packageIconsProvider,
      Provider<SubscriptionPackageTitleMapper> titleMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SubscriptionNotificationViewDataMapper_Factory(resolverProvider, packageIconsProvider, titleMapperProvider, resourceProviderProvider);
  }

  public static SubscriptionNotificationViewDataMapper newInstance(
      SubscriptionPackageExpiryStatusResolver resolver,
      Map<SubscriptionPackageName, Integer> packageIcons,
      SubscriptionPackageTitleMapper titleMapper, ResourceProvider resourceProvider) {
    // The map is not checked, so an empty or partial map reaches the mapper as is. The other
    // arguments are likewise forwarded unchecked, in constructor order.
    return new SubscriptionNotificationViewDataMapper(resolver, packageIcons, titleMapper, resourceProvider);
  }

  @Override
  public SubscriptionNotificationViewDataMapper get() {
    // All four providers are read again on every call. The resulting mapper has its own copies
    // only if the providers create new objects each time.
    return newInstance(resolverProvider.get(), packageIconsProvider.get(), titleMapperProvider.get(), resourceProviderProvider.get());
  }
}
