/*
 * Sets JourneysView's presenter and intentFactory fields from two providers, assigning each field
 * directly, which requires them to be non-private. injectMembers fetches a value from each
 * provider per call, so whether instances are shared depends on the providers. The static inject
 * methods let a caller set one field at a time.
 */
package com.prireto.jaguar.feature.main.journeys;

import com.prireto.jaguar.router.JlrIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneysView_MembersInjector implements MembersInjector<JourneysView> {
  private final Provider<JourneysPresenter> presenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  public JourneysView_MembersInjector(Provider<JourneysPresenter> presenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<JourneysView> create(
      Provider<JourneysPresenter> presenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider) {
    return new JourneysView_MembersInjector(presenterProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(JourneysView instance) {
    // The presenter is assigned before the intent factory; each get() call may return a new or a
    // shared instance depending on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.JourneysView.presenter")
  public static void injectPresenter(JourneysView instance, JourneysPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.JourneysView.intentFactory")
  public static void injectIntentFactory(JourneysView instance, JlrIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
