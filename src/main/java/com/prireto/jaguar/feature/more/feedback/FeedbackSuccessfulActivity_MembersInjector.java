/*
 * Dagger members injector for FeedbackSuccessfulActivity. It holds a provider for each injected
 * field, seven set through BaseActivity_MembersInjector plus the activity's own presenter, and
 * injectMembers fills them all on a given instance. Inherited fields are set first through the
 * base injector's static helpers, then the presenter through injectPresenter. create only wraps
 * the providers, and its parameter order must match the constructor's.
 */
package com.prireto.jaguar.feature.more.feedback;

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
public final class FeedbackSuccessfulActivity_MembersInjector implements MembersInjector<FeedbackSuccessfulActivity> {
  // The first seven providers serve fields set through BaseActivity_MembersInjector; only the last
  // one serves a field of FeedbackSuccessfulActivity itself.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  // Serves the presenter field; it is read once per injectMembers call.
  private final Provider<FeedbackSuccessfulPresenter> feedbackSuccessfulPresenterProvider;

  public FeedbackSuccessfulActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<FeedbackSuccessfulPresenter> feedbackSuccessfulPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.feedbackSuccessfulPresenterProvider = feedbackSuccessfulPresenterProvider;
  }

  // Each call reads every provider once and overwrites any of these fields that were already set.
  @Override
  public void injectMembers(FeedbackSuccessfulActivity instance) {
    // Inherited fields are filled first, so the activity's own presenter field is always assigned
    // last.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    injectPresenter(instance, feedbackSuccessfulPresenterProvider.get());
  }

  public static MembersInjector<FeedbackSuccessfulActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<FeedbackSuccessfulPresenter> feedbackSuccessfulPresenterProvider) {
    return new FeedbackSuccessfulActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, feedbackSuccessfulPresenterProvider);
  }

  // The annotation records the exact field being set; the assignment is direct, which only
  // compiles because the field is not private and this class shares its package.
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.feedback.FeedbackSuccessfulActivity.presenter")
  public static void injectPresenter(FeedbackSuccessfulActivity instance,
      FeedbackSuccessfulPresenter presenter) {
    instance.presenter = presenter;
  }
}
