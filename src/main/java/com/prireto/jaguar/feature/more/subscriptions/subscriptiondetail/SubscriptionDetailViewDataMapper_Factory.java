/*
 * Builds SubscriptionDetailViewDataMapper objects for Dagger. The constructor only stores four
 * providers, and nothing is resolved until get(). Each get() takes one value from every provider
 * and passes them to newInstance, which calls the mapper's constructor. create and newInstance are
 * static, so other wiring code can build the factory or build a mapper from values it already
 * holds.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionExpiryDateDelegate;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionDetailViewDataMapper_Factory implements Factory<SubscriptionDetailViewDataMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the package-name-to-Integer map that the mapper receives. The map is fetched again on
   * every get(), so the factory keeps no copy of its own.
   */
  private final Provider<Map<SubscriptionPackageName, Integer>> packageValueMapProvider;

  private final Provider<SubscriptionExpiryDateDelegate> expiryDateDelegateProvider;

  private final Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider;

  public SubscriptionDetailViewDataMapper_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<Map<SubscriptionPackageName, Integer>> packageValueMapProvider,
      Provider<SubscriptionExpiryDateDelegate> expiryDateDelegateProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider) {
    this.resourceProvider = resourceProvider;
    this.packageValueMapProvider = packageValueMapProvider;
    this.expiryDateDelegateProvider = expiryDateDelegateProvider;
    this.expiryStatusResolverProvider = expiryStatusResolverProvider;
  }

  @Override
  public SubscriptionDetailViewDataMapper get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are never asked and no mapper is built.
    return newInstance(resourceProvider.get(), packageValueMapProvider.get(), expiryDateDelegateProvider.get(), expiryStatusResolverProvider.get());
  }

  public static SubscriptionDetailViewDataMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<Map<SubscriptionPackageName, Integer>> packageValueMapProvider,
      Provider<SubscriptionExpiryDateDelegate> expiryDateDelegateProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider) {
    return new SubscriptionDetailViewDataMapper_Factory(resourceProvider, packageValueMapProvider, expiryDateDelegateProvider, expiryStatusResolverProvider);
  }

  /**
   * The arguments are passed by position, so the parameter order must match the mapper's
   * constructor.
   */
  public static SubscriptionDetailViewDataMapper newInstance(ResourceProvider resourceProvider,
      Map<SubscriptionPackageName, Integer> packageValueMap,
      SubscriptionExpiryDateDelegate expiryDateDelegate,
      SubscriptionPackageExpiryStatusResolver expiryStatusResolver) {
    return new SubscriptionDetailViewDataMapper(resourceProvider, packageValueMap, expiryDateDelegate, expiryStatusResolver);
  }
}
