/*
 * Assigns the JlrDateTimeFormatter field of a JourneyHeaderView. injectMembers takes a formatter
 * from the stored Provider on each call. The static injectJlrDateTimeFormatter lets a component
 * pass a formatter it built itself, as DaggerJourneyHeaderViewComponent does with a new formatter
 * for each view.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyHeaderView_MembersInjector implements MembersInjector<JourneyHeaderView> {
  private final Provider<JlrDateTimeFormatter> dateTimeFormatterProvider;

  public JourneyHeaderView_MembersInjector(
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<JourneyHeaderView> create(
      Provider<JlrDateTimeFormatter> dateTimeFormatterProvider) {
    return new JourneyHeaderView_MembersInjector(dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(JourneyHeaderView instance) {
    injectJlrDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.list.JourneyHeaderView.jlrDateTimeFormatter")
  public static void injectJlrDateTimeFormatter(JourneyHeaderView instance,
      JlrDateTimeFormatter jlrDateTimeFormatter) {
    // The field is package-private, so this direct assignment works only from within this package.
    instance.jlrDateTimeFormatter = jlrDateTimeFormatter;
  }
}
