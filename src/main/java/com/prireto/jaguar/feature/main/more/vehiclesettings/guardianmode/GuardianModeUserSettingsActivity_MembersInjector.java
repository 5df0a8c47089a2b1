/*
 * Sets the nine injected fields of the guardian mode user settings activity from nine providers
 * held in a fixed order. The constructor or create stores the providers. injectMembers then calls
 * get() on each in turn, passing the first seven values to the base activity's injector and the
 * last two to this class's static setters. The static setters write straight into the activity's
 * fields, and the component calls them with values it already holds, without building this
 * injector.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.base.SVTPresenter;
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
public final class GuardianModeUserSettingsActivity_MembersInjector implements MembersInjector<GuardianModeUserSettingsActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * Only this field and svtPresenterProvider target fields declared on the settings activity
   * itself; the seven providers above feed fields handled by BaseActivity_MembersInjector.
   */
  private final Provider<GuardianModeUserSettingsPresenter> presenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs. Every parameter has a distinct type, so a swapped argument fails to compile instead of
   * injecting the wrong object.
   */
  public GuardianModeUserSettingsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<GuardianModeUserSettingsPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.presenterProvider = presenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static MembersInjector<GuardianModeUserSettingsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<GuardianModeUserSettingsPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new GuardianModeUserSettingsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, presenterProvider, svtPresenterProvider);
  }

  @Override
  public void injectMembers(GuardianModeUserSettingsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The direct assignment means the
   * activity's presenter field cannot be private; it is reached through the shared package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode.GuardianModeUserSettingsActivity.presenter")
  public static void injectPresenter(GuardianModeUserSettingsActivity instance,
      GuardianModeUserSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works the same way for svtPresenter; the value is stored exactly as given, with no null check
   * here.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode.GuardianModeUserSettingsActivity.svtPresenter")
  public static void injectSvtPresenter(GuardianModeUserSettingsActivity instance,
      SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
