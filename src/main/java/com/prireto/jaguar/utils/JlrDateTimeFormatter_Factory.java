/*
 * Dagger factory for JlrDateTimeFormatter, supplying a ResourceProvider and a LocaleProvider.
 * create() only stores the two providers. Each get() fetches both dependencies from their
 * providers and hands them to newInstance, which calls the constructor directly. newInstance can
 * also be called outside Dagger to build the formatter with explicit dependencies, for example in
 * a test.
 */
package com.prireto.jaguar.utils;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JlrDateTimeFormatter_Factory implements Factory<JlrDateTimeFormatter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  public JlrDateTimeFormatter_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public JlrDateTimeFormatter get() {
    return newInstance(resourceProviderProvider.get(), localeProviderProvider.get());
  }

  public static JlrDateTimeFormatter_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    return new JlrDateTimeFormatter_Factory(resourceProviderProvider, localeProviderProvider);
  }

  public static JlrDateTimeFormatter newInstance(ResourceProvider resourceProvider,
      LocaleProvider localeProvider) {
    return new JlrDateTimeFormatter(resourceProvider, localeProvider);
  }
}
