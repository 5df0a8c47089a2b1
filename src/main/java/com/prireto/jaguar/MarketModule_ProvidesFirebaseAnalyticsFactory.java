/*
 * Produces an AnalyticsDataSource from MarketModule.providesFirebaseAnalytics, giving it a
 * Context, RxActivityLifecycleCallbacks, a Scheduler and an AnalyticsScreenClassMapper. The
 * providers stay untouched until get() resolves them in declaration order and passes the results
 * through the static method. There a null result becomes a NullPointerException. The static method
 * also lets callers build the data source from objects they already hold.
 */
package com.prireto.jaguar;

import android.content.Context;

import com.prireto.jaguar.analytics.AnalyticsDataSource;
import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper;
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketModule_ProvidesFirebaseAnalyticsFactory implements Factory<AnalyticsDataSource> {
  private final MarketModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxActivityLifecycleCallbacks> callbacksProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AnalyticsScreenClassMapper> mapperProvider;

  public MarketModule_ProvidesFirebaseAnalyticsFactory(MarketModule module,
      Provider<Context> contextProvider,
      Provider<RxActivityLifecycleCallbacks> callbacksProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AnalyticsScreenClassMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callbacksProvider = callbacksProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AnalyticsDataSource get() {
    // Nothing is kept between calls, so each get() resolves the providers and runs the module
    // method again. An exception from an earlier provider stops the later ones from being asked.
    return providesFirebaseAnalytics(module, contextProvider.get(), callbacksProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static MarketModule_ProvidesFirebaseAnalyticsFactory create(MarketModule module,
      Provider<Context> contextProvider,
      Provider<RxActivityLifecycleCallbacks> callbacksProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AnalyticsScreenClassMapper> mapperProvider) {
    return new MarketModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider, callbacksProvider, schedulerProvider, mapperProvider);
  }

  public static AnalyticsDataSource providesFirebaseAnalytics(MarketModule module, Context context,
      RxActivityLifecycleCallbacks callbacks, Scheduler scheduler,
      AnalyticsScreenClassMapper mapper) {
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseAnalytics(context, callbacks, scheduler, mapper));
  }
}
