/*
 * Dagger factory for PrimaryMarketsParser. get() fetches a Context and an RxJava Scheduler from
 * their providers and builds a new parser with them on each call. create() wraps the providers,
 * and newInstance() builds from values the caller already has.
 */
package com.prireto.jaguar.repository.primarymarket;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class PrimaryMarketsParser_Factory implements Factory<PrimaryMarketsParser> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PrimaryMarketsParser_Factory(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PrimaryMarketsParser get() {
    // The Scheduler is passed through as the provider supplies it.
    return newInstance(contextProvider.get(), schedulerProvider.get());
  }

  public static PrimaryMarketsParser_Factory create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PrimaryMarketsParser_Factory(contextProvider, schedulerProvider);
  }

  public static PrimaryMarketsParser newInstance(Context context, Scheduler scheduler) {
    return new PrimaryMarketsParser(context, scheduler);
  }
}
