/*
 * Fills the injected fields of a JourneyDetailsActivity from eleven providers. The constructor
 * only stores the providers and requests nothing from them. injectMembers calls each provider's
 * get once per call and assigns the results. It sets the seven fields declared on the base
 * activity through the base injector first. It then sets this activity's presenter, permission
 * provider, locale provider and svt presenter through this class's static inject methods, which
 * write the package-private fields directly and so work only from within the same package.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.router.JlrIntentFactory;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyDetailsActivity_MembersInjector implements MembersInjector<JourneyDetailsActivity> {
  /**
   * This and the next six providers feed fields declared on BaseActivity.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderSource;

  /**
   * This and the next three providers feed the fields declared on JourneyDetailsActivity itself.
   */
  private final Provider<JourneysDetailsPresenter> journeysDetailsPresenterProvider;

  private final Provider<PermissionProvider> permissionProviderSource;

  private final Provider<LocaleProvider> localeProviderSource;

  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injection.
   */
  public JourneyDetailsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderSource,
      Provider<JourneysDetailsPresenter> journeysDetailsPresenterProvider,
      Provider<PermissionProvider> permissionProviderSource,
      Provider<LocaleProvider> localeProviderSource, Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderSource = inAppUpdateProviderSource;
    this.journeysDetailsPresenterProvider = journeysDetailsPresenterProvider;
    this.permissionProviderSource = permissionProviderSource;
    this.localeProviderSource = localeProviderSource;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them through unchanged.
   */
  public static MembersInjector<JourneyDetailsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderSource,
      Provider<JourneysDetailsPresenter> journeysDetailsPresenterProvider,
      Provider<PermissionProvider> permissionProviderSource,
      Provider<LocaleProvider> localeProviderSource, Provider<SVTPresenter> svtPresenterProvider) {
    return new JourneyDetailsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderSource, journeysDetailsPresenterProvider, permissionProviderSource, localeProviderSource, svtPresenterProvider);
  }

  /**
   * Base fields are set before this class's own fields. Whether get returns a new or a shared
   * instance depends on each provider's scope.
   */
  @Override
  public void injectMembers(JourneyDetailsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderSource.get());
    injectPresenter(instance, journeysDetailsPresenterProvider.get());
    injectPermissionProvider(instance, permissionProviderSource.get());
    injectLocaleProvider(instance, localeProviderSource.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  /**
   * The annotation names the field this method assigns; the value is stored as given, with no null
   * check.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsActivity.presenter")
  public static void injectPresenter(JourneyDetailsActivity instance,
      JourneysDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern: assigns the given provider straight to the package-private field.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsActivity.permissionProvider")
  public static void injectPermissionProvider(JourneyDetailsActivity instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsActivity.localeProvider")
  public static void injectLocaleProvider(JourneyDetailsActivity instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Same pattern for svtPresenter, which onCreate uses right after the base onCreate.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsActivity.svtPresenter")
  public static void injectSvtPresenter(JourneyDetailsActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
