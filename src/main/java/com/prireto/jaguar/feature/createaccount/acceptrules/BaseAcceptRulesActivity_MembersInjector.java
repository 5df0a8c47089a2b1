/*
 * Fills the injectable fields of a BaseAcceptRulesActivity. Seven fields declared by the base
 * activity type are set through the static helpers of BaseActivity_MembersInjector, then the
 * presenter field is set through this class's own injectPresenter. The providers are fixed at
 * construction and queried afresh on each injectMembers call, so whether two activities share an
 * object depends only on how each supplied provider caches. DaggerAcceptRulesComponent calls the
 * static injectPresenter directly and does not go through an instance of this injector.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules;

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
public final class BaseAcceptRulesActivity_MembersInjector implements MembersInjector<BaseAcceptRulesActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  // Supplies the AcceptRulesPresenter written into the activity's presenter field, the only field
  // this class sets through its own helper.
  private final Provider<AcceptRulesPresenter> presenterProvider;

  public BaseAcceptRulesActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<AcceptRulesPresenter> presenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.presenterProvider = presenterProvider;
  }

  // Does the same as the constructor but returns the result typed as MembersInjector, so callers
  // depend only on that interface.
  public static MembersInjector<BaseAcceptRulesActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<AcceptRulesPresenter> presenterProvider) {
    return new BaseAcceptRulesActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, presenterProvider);
  }

  // Each provider's get() is called once per injection, in this order, and its result is written
  // at once. If a provider throws, the fields set before it stay set and the later ones are left
  // untouched.
  @Override
  public void injectMembers(BaseAcceptRulesActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, which compiles only because presenter is reachable from this
  // package; the annotation names the exact field this helper targets. The helper is static so
  // that a component can inject the presenter without creating an injector, as
  // DaggerAcceptRulesComponent does.
  @InjectedFieldSignature("com.prireto.jaguar.feature.createaccount.acceptrules.BaseAcceptRulesActivity.presenter")
  public static void injectPresenter(BaseAcceptRulesActivity instance, AcceptRulesPresenter presenter) {
    instance.presenter = presenter;
  }
}
