/*
 * Sets the repository and date formatter fields on an existing JourneysFilterView from two
 * providers. Each injectMembers call fetches fresh values and assigns them through static helpers,
 * which also let the fields be set one at a time by hand.
 */
package com.prireto.jaguar.feature.main.journeys.filter;

import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneysFilterView_MembersInjector implements MembersInjector<JourneysFilterView> {
  private final Provider<JourneysRepository> journeysRepositoryProvider;

  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  public JourneysFilterView_MembersInjector(
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    this.journeysRepositoryProvider = journeysRepositoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<JourneysFilterView> create(
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    return new JourneysFilterView_MembersInjector(journeysRepositoryProvider, dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(JourneysFilterView instance) {
    // The repository is assigned before the formatter; if the formatter provider throws, the view
    // keeps the repository but has no formatter.
    injectJourneysRepository(instance, journeysRepositoryProvider.get());
    injectJlrDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * Both helpers write fields directly, so journeysRepository and jlrDateTimeFormatter in
   * JourneysFilterView must stay visible within this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView.journeysRepository")
  public static void injectJourneysRepository(JourneysFilterView instance,
      JourneysRepository journeysRepository) {
    instance.journeysRepository = journeysRepository;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView.jlrDateTimeFormatter")
  public static void injectJlrDateTimeFormatter(JourneysFilterView instance,
      JlrDateTimeFormatter jlrDateTimeFormatter) {
    instance.jlrDateTimeFormatter = jlrDateTimeFormatter;
  }
}
