/*
 * Builds FirebaseAnalyticsImpl for Dagger from four providers. The constructor only stores the
 * providers. Each get() resolves them at that moment and constructs a new instance, so nothing is
 * cached here. create wraps providers into a factory, and newInstance builds directly from ready
 * values.
 */
package com.prireto.jaguar.analytics.firebase;

import android.content.Context;

import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper;
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseAnalyticsImpl_Factory implements Factory<FirebaseAnalyticsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxActivityLifecycleCallbacks> callbacksProvider;

  private final Provider<AnalyticsScreenClassMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FirebaseAnalyticsImpl_Factory(Provider<Context> contextProvider,
      Provider<RxActivityLifecycleCallbacks> callbacksProvider,
      Provider<AnalyticsScreenClassMapper> mapperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.callbacksProvider = callbacksProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FirebaseAnalyticsImpl get() {
    // Every call resolves the providers again and returns a new object. The argument order matches
    // the constructor: context, callbacks, mapper, scheduler.
    return newInstance(contextProvider.get(), callbacksProvider.get(), mapperProvider.get(),schedulerProvider.get());
  }

  public static FirebaseAnalyticsImpl_Factory create(Provider<Context> contextProvider,
      Provider<RxActivityLifecycleCallbacks> callbacksProvider,
      Provider<AnalyticsScreenClassMapper> mapperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FirebaseAnalyticsImpl_Factory(contextProvider, callbacksProvider, mapperProvider, schedulerProvider);
  }

  /**
   * Builds an instance from values already resolved, without going through any provider.
   */
  public static FirebaseAnalyticsImpl newInstance(Context context,
      RxActivityLifecycleCallbacks callbacks, AnalyticsScreenClassMapper mapper,
      Scheduler scheduler) {
    return new FirebaseAnalyticsImpl(context, callbacks, mapper, scheduler);
  }
}
