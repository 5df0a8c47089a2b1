/*
 * Builds a CloudNotifications by taking a NotificationMessageParser and a Scheduler from their
 * providers and passing them to CloudNotificationsModule.provideFCMNotifications. The instance
 * method get() and the static create() share the stored module and providers. The static
 * provideFCMNotifications lets a caller pass objects it already holds instead of providers.
 * Nothing is cached here, so every get() runs the module method again.
 */
package com.prireto.jaguar;

import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudNotificationsModule_ProvideFCMNotificationsFactory implements Factory<CloudNotifications> {
  private final CloudNotificationsModule module;

  private final Provider<NotificationMessageParser> parserProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CloudNotificationsModule_ProvideFCMNotificationsFactory(CloudNotificationsModule module,
      Provider<NotificationMessageParser> parserProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.parserProvider = parserProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CloudNotifications get() {
    // Java evaluates arguments left to right, so the parser provider is resolved before the
    // scheduler provider, and an exception from the parser provider means the scheduler is never
    // requested.
    return provideFCMNotifications(module, parserProvider.get(), schedulerProvider.get());
  }

  public static CloudNotificationsModule_ProvideFCMNotificationsFactory create(
      CloudNotificationsModule module, Provider<NotificationMessageParser> parserProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CloudNotificationsModule_ProvideFCMNotificationsFactory(module, parserProvider, schedulerProvider);
  }

  public static CloudNotifications provideFCMNotifications(CloudNotificationsModule module,
      NotificationMessageParser parser, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result is never handed to a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideFCMNotifications(parser, scheduler));
  }
}
