/*
 * Fills the injectable fields of a SubscriptionDetailActivity from nine providers. injectMembers
 * first sets the seven base-activity fields through BaseActivity_MembersInjector. It then sets the
 * subscription detail presenter and SVT presenter through this class's own static methods. Those
 * static methods can also be called without an instance of this class, which is how
 * DaggerSubscriptionDetailComponent sets the two subclass fields.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail;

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
public final class SubscriptionDetailActivity_MembersInjector implements MembersInjector<SubscriptionDetailActivity> {
  // Seven of the nine providers feed base-activity fields. Only the last two belong to
  // SubscriptionDetailActivity itself.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<SubscriptionDetailPresenter> subscriptionDetailPresenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  // Stores the providers without calling them, so building the injector resolves nothing.
  public SubscriptionDetailActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<SubscriptionDetailPresenter> subscriptionDetailPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.subscriptionDetailPresenterProvider = subscriptionDetailPresenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  // Equivalent to calling the constructor, but returns the result typed as the MembersInjector
  // interface.
  public static MembersInjector<SubscriptionDetailActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<SubscriptionDetailPresenter> subscriptionDetailPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new SubscriptionDetailActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, subscriptionDetailPresenterProvider, svtPresenterProvider);
  }

  // Each call reads every provider once, so whether two activities share a presenter depends on
  // the provider. A memoizing provider, for example, returns the same presenter every time. Base
  // fields are set before subclass fields, and a null instance fails with a NullPointerException
  // at the latest when the subclass fields are written.
  @Override
  public void injectMembers(SubscriptionDetailActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectSubscriptionDetailPresenter(instance, subscriptionDetailPresenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  // The annotation records the fully qualified field that this method writes. The field is
  // assigned directly, so it must stay non-private and visible from this package; making it
  // private or renaming it breaks this method.
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity.subscriptionDetailPresenter")
  public static void injectSubscriptionDetailPresenter(SubscriptionDetailActivity instance,
      SubscriptionDetailPresenter subscriptionDetailPresenter) {
    instance.subscriptionDetailPresenter = subscriptionDetailPresenter;
  }

  // Writes the SVT presenter field in the same direct way. There is no null check, so a null
  // argument leaves the field null.
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity.svtPresenter")
  public static void injectSvtPresenter(SubscriptionDetailActivity instance,
      SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
