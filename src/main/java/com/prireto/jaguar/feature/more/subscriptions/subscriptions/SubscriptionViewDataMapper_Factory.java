/*
 * Produces SubscriptionViewDataMapper objects. The factory keeps four providers, and each get()
 * draws one value from every provider and forwards them to newInstance, which runs the mapper's
 * constructor. It takes the same package value map, expiry date delegate and expiry status
 * resolver as the detail mapper's factory. In place of a resource provider it takes a package
 * title mapper.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionExpiryDateDelegate;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageTitleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionViewDataMapper_Factory implements Factory<SubscriptionViewDataMapper> {
  private final Provider<SubscriptionPackageTitleMapper> packageTitleMapperProvider;

  /**
   * Fetched afresh on each get(), so the mapper receives whatever map the provider returns at that
   * moment.
   */
  private final Provider<Map<SubscriptionPackageName, Integer>> packageValueMapProvider;

  private final Provider<SubscriptionExpiryDateDelegate> expiryDateDelegateProvider;

  private final Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider;

  public SubscriptionViewDataMapper_Factory(
      Provider<SubscriptionPackageTitleMapper> packageTitleMapperProvider,
      Provider<Map<SubscriptionPackageName, Integer>> packageValueMapProvider,
      Provider<SubscriptionExpiryDateDelegate> expiryDateDelegateProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider) {
    this.packageTitleMapperProvider = packageTitleMapperProvider;
    this.packageValueMapProvider = packageValueMapProvider;
    this.expiryDateDelegateProvider = expiryDateDelegateProvider;
    this.expiryStatusResolverProvider = expiryStatusResolverProvider;
  }

  @Override
  public SubscriptionViewDataMapper get() {
    // The providers are called left to right in field order. If one throws, the later ones are
    // never asked and no mapper is returned.
    return newInstance(packageTitleMapperProvider.get(), packageValueMapProvider.get(), expiryDateDelegateProvider.get(), expiryStatusResolverProvider.get());
  }

  public static SubscriptionViewDataMapper_Factory create(
      Provider<SubscriptionPackageTitleMapper> packageTitleMapperProvider,
      Provider<Map<SubscriptionPackageName, Integer>> packageValueMapProvider,
      Provider<SubscriptionExpiryDateDelegate> expiryDateDelegateProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider) {
    return new SubscriptionViewDataMapper_Factory(packageTitleMapperProvider, packageValueMapProvider, expiryDateDelegateProvider, expiryStatusResolverProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so it can build a mapper without any
   * factory. The parameter order must follow the mapper's constructor.
   */
  public static SubscriptionViewDataMapper newInstance(
      SubscriptionPackageTitleMapper packageTitleMapper,
      Map<SubscriptionPackageName, Integer> packageValueMap,
      SubscriptionExpiryDateDelegate expiryDateDelegate,
      SubscriptionPackageExpiryStatusResolver expiryStatusResolver) {
    return new SubscriptionViewDataMapper(packageTitleMapper, packageValueMap, expiryDateDelegate, expiryStatusResolver);
  }
}
