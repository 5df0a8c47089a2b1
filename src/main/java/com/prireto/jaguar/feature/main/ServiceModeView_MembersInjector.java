/*
 * Injects a JlrDateTimeFormatter into a ServiceModeView. On each injectMembers call it asks the
 * stored Provider for a value and writes that value straight into the view's field. The static
 * injectJlrDateTimeFormatter does the write itself and can set the field alone; it performs no
 * null check.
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
public final class ServiceModeView_MembersInjector implements MembersInjector<ServiceModeView> {
  private final Provider<JlrDateTimeFormatter> jlrDateTimeFormatter;

  public ServiceModeView_MembersInjector(Provider<JlrDateTimeFormatter> jlrDateTimeFormatter) {
    this.jlrDateTimeFormatter = jlrDateTimeFormatter;
  }

  public static MembersInjector<ServiceModeView> create(
      Provider<JlrDateTimeFormatter> jlrDateTimeFormatter) {
    return new ServiceModeView_MembersInjector(jlrDateTimeFormatter);
  }

  @Override
  public void injectMembers(ServiceModeView instance) {
    injectJlrDateTimeFormatter(instance, jlrDateTimeFormatter.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.ServiceModeView.jlrDateTimeFormatter")
  public static void injectJlrDateTimeFormatter(ServiceModeView instance,
      JlrDateTimeFormatter jlrDateTimeFormatter) {
    // Direct field access, so this field on ServiceModeView must stay non-private and reachable
    // from this package.
    instance.jlrDateTimeFormatter = jlrDateTimeFormatter;
  }
}
