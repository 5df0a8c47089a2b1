/*
 * Fills the injectable fields of a HowToGuidesActivity from eight providers that are handed in
 * once, when the injector is built. injectMembers first sets the seven fields the activity
 * inherits, using the static setters of BaseActivity_MembersInjector. It then sets the activity's
 * own presenter field. Each value is pulled from its provider at the moment of injection, not when
 * the injector is built. The static injectPresenter can also be called directly by a component,
 * with no instance of this class.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides;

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

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs. One
 * injector can serve many activities, and each activity receives whatever the providers return on
 * that call.
 */
@DaggerGenerated
public final class HowToGuidesActivity_MembersInjector implements MembersInjector<HowToGuidesActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  /**
   * This is the only provider for a field declared on HowToGuidesActivity itself; the seven
   * providers above fill base-class fields.
   */
  private final Provider<HowToGuidesPresenter> howToGuidesPresenterProvider;

  /**
   * Keeps the providers exactly as given and does not null-check them. A null provider only
   * surfaces as a NullPointerException when injectMembers calls get() on it.
   */
  public HowToGuidesActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<HowToGuidesPresenter> howToGuidesPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.howToGuidesPresenterProvider = howToGuidesPresenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order. Every provider
   * has a distinct type argument, so passing two of them in swapped positions fails to compile.
   */
  public static MembersInjector<HowToGuidesActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<HowToGuidesPresenter> howToGuidesPresenterProvider) {
    return new HowToGuidesActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, howToGuidesPresenterProvider);
  }

  /**
   * Base-class fields are set first and the screen's presenter last. get() runs once per field on
   * every call, so a provider that creates new objects gives each activity fresh ones.
   */
  @Override
  public void injectMembers(HowToGuidesActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    injectPresenter(instance, howToGuidesPresenterProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The direct assignment only compiles
   * while the presenter field stays visible from this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.onboarding.howtoguides.HowToGuidesActivity.presenter")
  public static void injectPresenter(HowToGuidesActivity instance,
      HowToGuidesPresenter presenter) {
    instance.presenter = presenter;
  }
}
