/*
 * Sets the injected fields of an existing SubscriptionsActivity rather than constructing it. It
 * holds nine providers. Seven of them feed fields declared on the base activity, which are set
 * through BaseActivity_MembersInjector. The other two feed the activity's own presenter fields.
 * injectMembers fills the base fields first and the activity's fields last, asking each provider
 * once per call. The static inject methods let other code set a single field without building the
 * injector.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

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
public final class SubscriptionsActivity_MembersInjector implements MembersInjector<SubscriptionsActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, yet it is still a Provider.
   * Calling get() on it yields the InAppUpdateProvider object itself.
   */
  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<SubscriptionsPresenter> subscriptionsPresenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * The parameter order decides which provider lands in which field. The seven base activity
   * providers come first, followed by the two presenter providers.
   */
  public SubscriptionsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<SubscriptionsPresenter> subscriptionsPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.subscriptionsPresenterProvider = subscriptionsPresenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector<SubscriptionsActivity>, so callers see just
   * injectMembers.
   */
  public static MembersInjector<SubscriptionsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<SubscriptionsPresenter> subscriptionsPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new SubscriptionsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, subscriptionsPresenterProvider, svtPresenterProvider);
  }

  /**
   * Calling this twice on one activity replaces every field with fresh values taken from the
   * providers.
   */
  @Override
  public void injectMembers(SubscriptionsActivity instance) {
    // The base activity fields are filled first, through the base injector's static methods. This
    // class therefore has no separate code for those fields.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    // The activity's own fields come last. By the time they are set, every base field already
    // holds its value.
    injectSubscriptionsPresenter(instance, subscriptionsPresenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes,
   * SubscriptionsActivity.subscriptionsPresenter.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity.subscriptionsPresenter")
  public static void injectSubscriptionsPresenter(SubscriptionsActivity instance,
      SubscriptionsPresenter subscriptionsPresenter) {
    // A direct field assignment from another class means the field cannot be private. It must be
    // reachable from this package.
    instance.subscriptionsPresenter = subscriptionsPresenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity.svtPresenter")
  public static void injectSvtPresenter(SubscriptionsActivity instance, SVTPresenter svtPresenter) {
    // A plain field write like the one above. The value is stored exactly as passed, with no null
    // check.
    instance.svtPresenter = svtPresenter;
  }
}
