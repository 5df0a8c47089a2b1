/*
 * Fills the injectable fields of an EvNotificationsSettingsActivity that already exists. It holds
 * eight providers: seven for fields declared by the base activity and one for this activity's own
 * presenter. injectMembers draws one value from each provider, routes the seven base values
 * through the static helpers in BaseActivity_MembersInjector, then sets the presenter with its own
 * injectPresenter. No state is kept apart from the final provider fields, so the same injector can
 * be applied to many activity instances.
 */
package com.prireto.jaguar.feature.ev.notification.ui;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationsSettingsPresenter;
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
public final class EvNotificationsSettingsActivity_MembersInjector implements MembersInjector<EvNotificationsSettingsActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * This is the only provider whose field belongs to EvNotificationsSettingsActivity itself; the
   * other seven feed fields assigned through BaseActivity_MembersInjector.
   */
  private final Provider<EvNotificationsSettingsPresenter> presenterProvider;

  public EvNotificationsSettingsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<EvNotificationsSettingsPresenter> presenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers; the
   * parameter order, shared with the constructor, is all that links each provider to its field.
   */
  public static MembersInjector<EvNotificationsSettingsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<EvNotificationsSettingsPresenter> presenterProvider) {
    return new EvNotificationsSettingsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EvNotificationsSettingsActivity instance) {
    // Base-class fields are set first, in the order shown, and the activity's own presenter last.
    // Each provider is asked once per call, so a provider that throws leaves the earlier fields
    // set and the later ones untouched.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // Each injection gets whatever presenterProvider returns at that moment; with an unscoped
    // binding, two activities, or one activity injected twice, receive different presenter
    // objects.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field without checking for an existing value or null, so a second call replaces
   * the presenter. The field must not be private, and the annotation string records its fully
   * qualified name.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.ev.notification.ui.EvNotificationsSettingsActivity.presenter")
  public static void injectPresenter(EvNotificationsSettingsActivity instance,
      EvNotificationsSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
