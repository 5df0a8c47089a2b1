/*
 * Dagger factory that builds a new ViewUtilsService on every get() call, fetching the Context from
 * its provider at that moment. create() wraps a provider, and newInstance() builds directly from a
 * Context.
 */
package com.prireto.jaguar.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewUtilsService_Factory implements Factory<ViewUtilsService> {
  private final Provider<Context> contextProvider;

  public ViewUtilsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewUtilsService get() {
    // Nothing is cached here, so each call constructs a separate service.
    return newInstance(contextProvider.get());
  }

  public static ViewUtilsService_Factory create(Provider<Context> contextProvider) {
    return new ViewUtilsService_Factory(contextProvider);
  }

  public static ViewUtilsService newInstance(Context context) {
    return new ViewUtilsService(context);
  }
}
