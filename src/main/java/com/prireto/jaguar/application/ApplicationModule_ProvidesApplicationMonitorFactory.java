/*
 * Supplies an ApplicationMonitor to the Dagger graph by passing the Context from its provider to
 * ApplicationModule.providesApplicationMonitor. Every get() asks the provider again and calls the
 * module method again, with nothing stored between calls.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesApplicationMonitorFactory implements Factory<ApplicationMonitor> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesApplicationMonitorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationMonitor get() {
    // The Context is looked up when get() runs, not at construction, because the constructor only
    // stores the provider.
    return providesApplicationMonitor(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesApplicationMonitorFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesApplicationMonitorFactory(module, contextProvider);
  }

  public static ApplicationMonitor providesApplicationMonitor(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationMonitor(context));
  }
}
