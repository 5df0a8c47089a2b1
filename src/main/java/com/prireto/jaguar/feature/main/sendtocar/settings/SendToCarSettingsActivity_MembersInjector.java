/*
 * Fills every injected member of SendToCarSettingsActivity from nine providers. injectMembers
 * first hands the seven members declared on the base activity to BaseActivity_MembersInjector. It
 * then writes the activity's own presenter and permission provider through the static helpers
 * below. Each get runs at injection time, so the providers decide whether values are shared or
 * new. DaggerSendToCarSettingsComponent does not construct this class; it calls the static helpers
 * directly with objects it builds itself.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.router.JlrIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SendToCarSettingsActivity_MembersInjector implements MembersInjector<SendToCarSettingsActivity> {
  /**
   * The first seven providers feed members of the base activity, and the last two feed members of
   * SendToCarSettingsActivity itself.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> jlrIntentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * Each field name adds "Provider" to the name of the type it yields. For example,
   * inAppUpdateProviderProvider yields an InAppUpdateProvider and permissionProviderProvider
   * yields a PermissionProvider.
   */
  private final Provider<SendToCarSettingsPresenter> sendToCarSettingsPresenterProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  /**
   * Stores the nine providers without calling any of them, so nothing is resolved until
   * injectMembers runs.
   */
  public SendToCarSettingsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<SendToCarSettingsPresenter> sendToCarSettingsPresenterProvider,
      Provider<PermissionProvider> permissionProviderProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.jlrIntentFactoryProvider = jlrIntentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.sendToCarSettingsPresenterProvider = sendToCarSettingsPresenterProvider;
    this.permissionProviderProvider = permissionProviderProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same positional order as the
   * fields.
   */
  public static MembersInjector<SendToCarSettingsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<SendToCarSettingsPresenter> sendToCarSettingsPresenterProvider,
      Provider<PermissionProvider> permissionProviderProvider) {
    return new SendToCarSettingsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, jlrIntentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, sendToCarSettingsPresenterProvider, permissionProviderProvider);
  }

  /**
   * Base members are written first, so the superclass fields are set before the activity's own.
   * Each provider's get runs once per call in the order shown, and an exception from any of them
   * stops the remaining writes.
   */
  @Override
  public void injectMembers(SendToCarSettingsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, jlrIntentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, sendToCarSettingsPresenterProvider.get());
    injectPermissionProvider(instance, permissionProviderProvider.get());
  }

  /**
   * A direct field write, used both here and by the component. The field must be reachable from
   * this package, and null is stored unchanged.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.settings.SendToCarSettingsActivity.presenter")
  public static void injectPresenter(SendToCarSettingsActivity instance,
      SendToCarSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Follows the same pattern for the permission provider. The component passes a newly built
   * PermissionProvider on every injection.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.settings.SendToCarSettingsActivity.permissionProvider")
  public static void injectPermissionProvider(SendToCarSettingsActivity instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }
}
