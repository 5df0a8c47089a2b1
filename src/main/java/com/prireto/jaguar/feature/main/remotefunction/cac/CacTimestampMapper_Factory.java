/*
 * Supplies CacTimestampMapper instances for injection: get pulls a formatter from the stored
 * provider on every call and passes it to newInstance, so each call builds a new mapper instead of
 * reusing one.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac;

import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacTimestampMapper_Factory implements Factory<CacTimestampMapper> {
  private final Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider;

  public CacTimestampMapper_Factory(Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider) {
    this.jlrDateTimeFormatterProvider = jlrDateTimeFormatterProvider;
  }

  @Override
  public CacTimestampMapper get() {
    return newInstance(jlrDateTimeFormatterProvider.get());
  }

  public static CacTimestampMapper_Factory create(
      Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider) {
    return new CacTimestampMapper_Factory(jlrDateTimeFormatterProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a formatter.
   */
  public static CacTimestampMapper newInstance(JlrDateTimeFormatter jlrDateTimeFormatter) {
    return new CacTimestampMapper(jlrDateTimeFormatter);
  }
}
