/*
 * Injects dependencies into a CommunicationPreferencesActivity from eight providers given at
 * construction. injectMembers calls get() on each provider once per injection, passes seven
 * results to the shared BaseActivity_MembersInjector helpers, and then sets the activity's
 * presenter field. Whether injected objects are shared or created fresh is decided by the
 * providers supplied, not by this class. The static injectPresenter writes the field directly, so
 * it can also be called without building an injector.
 */
package com.prireto.jaguar.feature.more.communicationpreferences;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.router.JlrIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationPreferencesActivity_MembersInjector implements MembersInjector<CommunicationPreferencesActivity> {
  // None of these providers is resolved when it is stored; resolution waits until injectMembers,
  // so each injection can see fresh values.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> jlrIntentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  // The only provider for a member declared on the activity itself; the other seven feed
  // base-activity members.
  private final Provider<CommunicationPreferencesPresenter> communicationPreferencesPresenterProvider;

  // Stores the providers as given and calls nothing on them, so a null provider surfaces only
  // later as a NullPointerException inside injectMembers.
  public CommunicationPreferencesActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<CommunicationPreferencesPresenter> communicationPreferencesPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.jlrIntentFactoryProvider = jlrIntentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.communicationPreferencesPresenterProvider = communicationPreferencesPresenterProvider;
  }

  // Static factory with the same positional parameter order as the constructor; it adds no checks
  // or caching.
  public static MembersInjector<CommunicationPreferencesActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<CommunicationPreferencesPresenter> communicationPreferencesPresenterProvider) {
    return new CommunicationPreferencesActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, jlrIntentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, communicationPreferencesPresenterProvider);
  }

  // Base-class members are set before the subclass presenter, following the same
  // base-then-subclass order used in AssistanceComponentImpl.
  @Override
  public void injectMembers(CommunicationPreferencesActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, jlrIntentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, communicationPreferencesPresenterProvider.get());
  }

  // Writes the field directly, so CommunicationPreferencesActivity.presenter has to stay
  // non-private and reachable from this package. The annotation records the exact field it
  // targets.
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.communicationpreferences.CommunicationPreferencesActivity.presenter")
  public static void injectPresenter(CommunicationPreferencesActivity instance,
      CommunicationPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }
}
