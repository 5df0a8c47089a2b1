/*
 * Obtains a LocaleProvider by handing the Context from its provider to
 * ApplicationModule.provideLocaleProvider. Nothing is cached, so each get resolves the Context and
 * calls the module again.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideLocaleProviderFactory implements Factory<LocaleProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocaleProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProvider get() {
    // The Context is resolved at call time, not when the factory is built, so it reflects whatever
    // the provider yields at that moment.
    return provideLocaleProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocaleProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocaleProviderFactory(module, contextProvider);
  }

  public static LocaleProvider provideLocaleProvider(ApplicationModule instance, Context context) {
    // A null LocaleProvider from the module causes a NullPointerException here rather than at its
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(context));
  }
}
