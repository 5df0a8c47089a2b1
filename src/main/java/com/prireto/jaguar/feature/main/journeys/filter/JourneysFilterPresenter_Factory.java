/*
 * Builds JourneysFilterPresenter instances for Dagger from four providers. Every get() asks each
 * provider for a value and constructs a new presenter, so two calls never return the same
 * presenter object. The static newInstance builds a presenter straight from ready values, skipping
 * the providers.
 */
package com.prireto.jaguar.feature.main.journeys.filter;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneysFilterPresenter_Factory implements Factory<JourneysFilterPresenter> {
  private final Provider<JourneysRepository> journeysRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  public JourneysFilterPresenter_Factory(Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RouterRepository> routerRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    this.journeysRepositoryProvider = journeysRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public JourneysFilterPresenter get() {
    // Dependencies are fetched in constructor order on each call, so a failing provider aborts the
    // build before any presenter exists.
    return newInstance(journeysRepositoryProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), dateTimeFormatterProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is created until get() is called.
   */
  public static JourneysFilterPresenter_Factory create(
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RouterRepository> routerRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    return new JourneysFilterPresenter_Factory(journeysRepositoryProvider, analyticsProvider, routerRepositoryProvider, dateTimeFormatterProvider);
  }

  /**
   * Note the argument order differs from the field order here: analytics comes second and the date
   * formatter last, matching the presenter constructor.
   */
  public static JourneysFilterPresenter newInstance(JourneysRepository journeysRepository,
      Analytics analytics, RouterRepository routerRepository, JlrDateTimeFormatter dateTimeFormatter) {
    return new JourneysFilterPresenter(journeysRepository, analytics, routerRepository, dateTimeFormatter);
  }
}
