/*
 * Builds a GuardianMode by resolving a Context, the navigation, analytics, API, resource and
 * notifications bridges from their providers and passing them to
 * ApplicationModule.provideGuardianModeScheduler. The providers are only stored at construction,
 * so building this factory never creates any of those objects. Each get call resolves all six
 * providers afresh and asks the module for a new result, since no instance is kept here. The
 * static provideGuardianModeScheduler runs the same module call with ready instances and the same
 * null check.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics;
import com.prireto.feature.guardianmode.bridging.GuardianModeApi;
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation;
import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications;
import com.prireto.feature.guardianmode.bridging.GuardianModeResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideGuardianModeSchedulerFactory implements Factory<GuardianMode> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GuardianModeNavigation> navigationProvider;

  private final Provider<GuardianModeAnalytics> analyticsProvider;

  /**
   * The API arrives through a provider like the other bridges, so it is not created until get
   * runs.
   */
  private final Provider<GuardianModeApi> apiProvider;

  private final Provider<GuardianModeResource> resourceProvider;

  private final Provider<GuardianModeNotifications> notificationsProvider;

  public ApplicationModule_ProvideGuardianModeSchedulerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<GuardianModeNavigation> navigationProvider,
      Provider<GuardianModeAnalytics> analyticsProvider, Provider<GuardianModeApi> apiProvider,
      Provider<GuardianModeResource> resourceProvider,
      Provider<GuardianModeNotifications> notificationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public GuardianMode get() {
    // Arguments are evaluated left to right: context, navigation, analytics, API, resource, then
    // notifications. If one provider throws, the later ones are never called and the module method
    // is skipped.
    return provideGuardianModeScheduler(module, contextProvider.get(), navigationProvider.get(), analyticsProvider.get(), apiProvider.get(), resourceProvider.get(), notificationsProvider.get());
  }

  public static ApplicationModule_ProvideGuardianModeSchedulerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<GuardianModeNavigation> navigationProvider,
      Provider<GuardianModeAnalytics> analyticsProvider, Provider<GuardianModeApi> apiProvider,
      Provider<GuardianModeResource> resourceProvider,
      Provider<GuardianModeNotifications> notificationsProvider) {
    return new ApplicationModule_ProvideGuardianModeSchedulerFactory(module, contextProvider, navigationProvider, analyticsProvider, apiProvider, resourceProvider, notificationsProvider);
  }

  public static GuardianMode provideGuardianModeScheduler(ApplicationModule instance,
      Context context, GuardianModeNavigation navigation, GuardianModeAnalytics analytics,
      GuardianModeApi api, GuardianModeResource resource, GuardianModeNotifications notifications) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGuardianModeScheduler(context, navigation, analytics, api, resource, notifications));
  }
}
