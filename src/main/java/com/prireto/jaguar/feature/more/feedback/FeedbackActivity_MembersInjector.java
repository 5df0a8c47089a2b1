/*
 * Fills every @Inject field of a FeedbackActivity from nine providers: seven for fields declared
 * on BaseActivity and two for fields declared on FeedbackActivity itself. injectMembers fetches
 * one value from each provider per call. It assigns the base-class fields first, through
 * BaseActivity_MembersInjector's static helpers, then the feedback and SVT presenters through this
 * class's own static helpers. The constructor and create() take the nine providers in the same
 * fixed order.
 */
package com.prireto.jaguar.feature.more.feedback;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  // The seven providers up to inAppUpdateProviderProvider serve fields inherited from
  // BaseActivity; the last two serve FeedbackActivity's own fields.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  // Stores the providers without calling them; values are fetched only when injectMembers runs.
  public FeedbackActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<FeedbackPresenter> feedbackPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<FeedbackPresenter> feedbackPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    // Each provider has a distinct type, so a misordered argument fails to compile instead of
    // wiring the wrong object.
    return new FeedbackActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, feedbackPresenterProvider, svtPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Inherited fields are written before FeedbackActivity's own ones, and each provider's get()
    // runs once per injectMembers call.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  // Writes the field directly, so FeedbackActivity.feedbackPresenter must stay non-private and
  // keep the name recorded in the annotation.
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.feedback.FeedbackActivity.feedbackPresenter")
  public static void injectFeedbackPresenter(FeedbackActivity instance,
      FeedbackPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.more.feedback.FeedbackActivity.svtPresenter")
  public static void injectSvtPresenter(FeedbackActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
