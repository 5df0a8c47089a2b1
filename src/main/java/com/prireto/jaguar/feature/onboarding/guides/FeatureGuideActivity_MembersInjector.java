/*
 * Sets every injected field of FeatureGuideActivity from eight Providers. Seven are inherited
 * BaseActivity fields, written through BaseActivity_MembersInjector's static setters, and the
 * eighth is the activity's own FeatureGuidePresenter. injectMembers() pulls one value from each
 * provider per call, in a fixed order. Its static injectPresenter() is also called directly by
 * DaggerFeatureGuideComponent, which fills the same fields without an instance of this class.
 */
package com.prireto.jaguar.feature.onboarding.guides;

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
public final class FeatureGuideActivity_MembersInjector implements MembersInjector<FeatureGuideActivity> {
  /**
   * Each of the eight providers has a distinct type, so passing a mismatched argument fails to
   * compile rather than wiring the wrong object.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> jlrIntentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Named with a Source suffix, unlike its neighbours, because the type it yields is itself called
   * InAppUpdateProvider.
   */
  private final Provider<InAppUpdateProvider> inAppUpdateProviderSource;

  private final Provider<FeatureGuidePresenter> featureGuidePresenterProvider;

  /**
   * Stores the providers only. Nothing is fetched until injectMembers() runs.
   */
  public FeatureGuideActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderSource,
      Provider<FeatureGuidePresenter> featureGuidePresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.jlrIntentFactoryProvider = jlrIntentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderSource = inAppUpdateProviderSource;
    this.featureGuidePresenterProvider = featureGuidePresenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers().
   */
  public static MembersInjector<FeatureGuideActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderSource,
      Provider<FeatureGuidePresenter> featureGuidePresenterProvider) {
    return new FeatureGuideActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, jlrIntentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderSource, featureGuidePresenterProvider);
  }

  /**
   * Writes the seven base-activity fields before the activity's presenter, the same order
   * DaggerFeatureGuideComponent uses. Calling it again on the same activity replaces every field
   * with whatever the providers return next.
   */
  @Override
  public void injectMembers(FeatureGuideActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, jlrIntentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderSource.get());
    // This is the only write that targets a field declared on FeatureGuideActivity itself. The
    // preceding calls set fields declared on the base activity.
    injectPresenter(instance, featureGuidePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so FeatureGuideActivity.presenter must stay visible within this
   * package. The annotation names the field this setter fills.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.onboarding.guides.FeatureGuideActivity.presenter")
  public static void injectPresenter(FeatureGuideActivity instance,
      FeatureGuidePresenter presenter) {
    instance.presenter = presenter;
  }
}
