/*
 * Dagger factory for PrimaryMarketRepository. get() takes a PrimaryMarketsParser and a
 * ResourceProvider from their providers at call time and passes them to the constructor, giving a
 * new repository per call. create() wraps the two providers, and newInstance() takes the
 * dependencies directly.
 */
package com.prireto.jaguar.repository.primarymarket;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrimaryMarketRepository_Factory implements Factory<PrimaryMarketRepository> {
  private final Provider<PrimaryMarketsParser> parserProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PrimaryMarketRepository_Factory(Provider<PrimaryMarketsParser> parserProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.parserProvider = parserProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PrimaryMarketRepository get() {
    // The parser comes from its own provider on each call, so separate repositories share a parser
    // only if that provider returns the same one.
    return newInstance(parserProvider.get(), resourceProvider.get());
  }

  public static PrimaryMarketRepository_Factory create(Provider<PrimaryMarketsParser> parserProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PrimaryMarketRepository_Factory(parserProvider, resourceProvider);
  }

  public static PrimaryMarketRepository newInstance(PrimaryMarketsParser parser,
      ResourceProvider resourceProvider) {
    return new PrimaryMarketRepository(parser, resourceProvider);
  }
}
