/*
 * Fills the injectable fields of a LandingActivity from ten Providers that it keeps from
 * construction onward. injectMembers first runs the seven base-class setters in
 * BaseActivity_MembersInjector, then the three static setters below for the fields declared on
 * LandingActivity itself. LandingComponentImpl also calls those static setters directly with
 * values it resolves itself, and never creates an instance of this class.
 */
package com.prireto.jaguar.feature.landing;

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
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Providers are stored, not resolved: nothing is fetched until injectMembers calls get() on each
   * one.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<LandingPresenter> landingPresenterProvider;

  /**
   * This is a second JlrIntentFactory provider, separate from intentFactoryProvider. That one
   * feeds the base-class setter and this one feeds LandingActivity.intentFactory. Both have the
   * same type, so swapping them at a call site would still compile.
   */
  private final Provider<JlrIntentFactory> landingIntentFactoryProvider;

  /**
   * This follows the same pairing as the intent factory: inAppUpdateProviderProvider serves the
   * base-class setter and this one serves the field declared on LandingActivity.
   */
  private final Provider<InAppUpdateProvider> landingInAppUpdateProviderProvider;

  public LandingActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<JlrIntentFactory> landingIntentFactoryProvider,
      Provider<InAppUpdateProvider> landingInAppUpdateProviderProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.landingPresenterProvider = landingPresenterProvider;
    this.landingIntentFactoryProvider = landingIntentFactoryProvider;
    this.landingInAppUpdateProviderProvider = landingInAppUpdateProviderProvider;
  }

  /**
   * This static entry point is equivalent to the constructor. The ten arguments are positional,
   * and each of the two same-typed pairs (JlrIntentFactory and InAppUpdateProvider) must stay in
   * base-then-landing order.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<LandingPresenter> landingPresenterProvider,
      Provider<JlrIntentFactory> landingIntentFactoryProvider,
      Provider<InAppUpdateProvider> landingInAppUpdateProviderProvider) {
    return new LandingActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, landingPresenterProvider, landingIntentFactoryProvider, landingInAppUpdateProviderProvider);
  }

  /**
   * Each provider's get() is called exactly once per injection, so a provider that is not memoized
   * hands this activity fresh objects every time injectMembers runs.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    // Base-class fields are set before the subclass fields, the same order
    // LandingComponentImpl.injectLandingActivity uses. If any get() throws, the fields after it
    // stay unset.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // intentFactory and inAppUpdateProvider are written a second time here through the
    // LandingActivity setters. The values come from separate get() calls, so the base-side value
    // and this one are the same object only if the providers return the same object.
    injectPresenter(instance, landingPresenterProvider.get());
    injectIntentFactory(instance, landingIntentFactoryProvider.get());
    injectInAppUpdateProvider(instance, landingInAppUpdateProviderProvider.get());
  }

  /**
   * The annotation records the exact field this method writes. That field must not be private,
   * because the assignment below reaches it directly from this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.landing.LandingActivity.inAppUpdateProvider")
  public static void injectInAppUpdateProvider(LandingActivity instance,
      InAppUpdateProvider inAppUpdateProvider) {
    instance.inAppUpdateProvider = inAppUpdateProvider;
  }

  /**
   * This writes the LandingActivity field only; the base-class intent factory is set separately
   * through BaseActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.landing.LandingActivity.intentFactory")
  public static void injectIntentFactory(LandingActivity instance, JlrIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * The presenter is assigned as given, with no null check; LandingComponentImpl passes the result
   * of its memoized landing presenter provider.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.landing.LandingActivity.presenter")
  public static void injectPresenter(LandingActivity instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
