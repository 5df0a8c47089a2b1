/*
 * Supplies DebugWebSequenceService instances to the Dagger graph: get asks each provider for its
 * current value and passes the client and scheduler to the constructor, so every call yields a new
 * service. create wraps the two providers, and newInstance builds a service directly from ready
 * values without going through providers.
 */
package com.prireto.jaguar.api.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DebugWebSequenceService_Factory implements Factory<DebugWebSequenceService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DebugWebSequenceService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DebugWebSequenceService get() {
    return newInstance(clientProvider.get(), schedulerProvider.get());
  }

  public static DebugWebSequenceService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DebugWebSequenceService_Factory(clientProvider, schedulerProvider);
  }

  public static DebugWebSequenceService newInstance(OkHttpClient client, Scheduler scheduler) {
    return new DebugWebSequenceService(client, scheduler);
  }
}
