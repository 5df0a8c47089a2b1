/*
 * Injects the eight dependencies of JourneysExportActivity from a Provider for each. injectMembers
 * pulls one value from every provider and writes the base-class fields through
 * BaseActivity_MembersInjector, then the screen presenter through injectPresenter.
 * DaggerJourneysExportComponent uses only the static injectPresenter and sets the base fields
 * itself, so it does not build this class.
 */
package com.prireto.jaguar.feature.main.journeys.export;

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
public final class JourneysExportActivity_MembersInjector implements MembersInjector<JourneysExportActivity> {
  // Providers are kept as given and read on every injectMembers call. Whether the same instances
  // come back depends on the providers passed to the constructor.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> jlrIntentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<JourneysExportPresenter> journeysExportPresenterProvider;

  // Stores the providers without null checks; a null provider shows up only when injectMembers
  // calls get() on it.
  public JourneysExportActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<JourneysExportPresenter> journeysExportPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.jlrIntentFactoryProvider = jlrIntentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.journeysExportPresenterProvider = journeysExportPresenterProvider;
  }

  // Same as the constructor, returned as a MembersInjector.
  public static MembersInjector<JourneysExportActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<JourneysExportPresenter> journeysExportPresenterProvider) {
    return new JourneysExportActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, jlrIntentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, journeysExportPresenterProvider);
  }

  // Fields are written in a fixed order. If a provider throws, the fields set before it stay set
  // and the rest are left as they were.
  @Override
  public void injectMembers(JourneysExportActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, jlrIntentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, journeysExportPresenterProvider.get());
  }

  // InjectedFieldSignature names the field this method writes. The direct assignment works because
  // presenter has package access and this class is in the same package.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity.presenter")
  public static void injectPresenter(JourneysExportActivity instance,
      JourneysExportPresenter presenter) {
    instance.presenter = presenter;
  }
}
