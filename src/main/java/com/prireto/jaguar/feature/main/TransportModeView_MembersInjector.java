/*
 * Sets the single injectable field of a TransportModeView, the JlrDateTimeFormatter, from a
 * Provider stored at construction. A fresh get() runs on every injectMembers call, and the result
 * is written by the static injectJlrDateTimeFormatter, which can also be called alone and stores
 * null without complaint.
 */
package com.prireto.jaguar.feature.main;

import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransportModeView_MembersInjector implements MembersInjector<TransportModeView> {
  private final Provider<JlrDateTimeFormatter> jlrDateTimeFormatter;

  public TransportModeView_MembersInjector(Provider<JlrDateTimeFormatter> jlrDateTimeFormatter) {
    this.jlrDateTimeFormatter = jlrDateTimeFormatter;
  }

  public static MembersInjector<TransportModeView> create(
      Provider<JlrDateTimeFormatter> jlrDateTimeFormatter) {
    return new TransportModeView_MembersInjector(jlrDateTimeFormatter);
  }

  @Override
  public void injectMembers(TransportModeView instance) {
    injectJlrDateTimeFormatter(instance, jlrDateTimeFormatter.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.TransportModeView.jlrDateTimeFormatter")
  public static void injectJlrDateTimeFormatter(TransportModeView instance,
      JlrDateTimeFormatter jlrDateTimeFormatter) {
    // Plain field write: making the field private on TransportModeView would stop this line from
    // compiling.
    instance.jlrDateTimeFormatter = jlrDateTimeFormatter;
  }
}
