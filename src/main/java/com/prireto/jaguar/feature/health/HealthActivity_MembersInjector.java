/*
 * Fills nine @Inject fields of a HealthActivity from nine providers given at construction. Seven
 * base-class fields are set through BaseActivity_MembersInjector, and then presenter and
 * svtPresenter are written directly. injectMembers calls get() on every provider each time it
 * runs, so whether two activities share an instance depends on the providers passed in.
 * DaggerHealthComponent also calls the two static setters on their own and supplies its own values
 * without using injectMembers.
 */
package com.prireto.jaguar.feature.health;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthActivity_MembersInjector implements MembersInjector<HealthActivity> {
  // Providers are stored as given, and none of them is called until injectMembers runs.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<HealthPresenter> presenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  // Stores the providers without checking them for null; a null provider fails only when
  // injectMembers calls get() on it.
  public HealthActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<HealthPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.presenterProvider = presenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  // Static factory with the same parameter order as the constructor; it returns the instance typed
  // as the MembersInjector interface.
  public static MembersInjector<HealthActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<HealthPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new HealthActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, presenterProvider, svtPresenterProvider);
  }

  // Writes the base-class fields before the HealthActivity ones, the same order
  // DaggerHealthComponent uses.
  @Override
  public void injectMembers(HealthActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    // presenter and svtPresenter are package-private fields of HealthActivity, so these setters
    // must stay in the same package.
    injectPresenter(instance, presenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  // The annotation records which field this setter writes. The body assigns the field directly,
  // with no null check.
  @InjectedFieldSignature("com.prireto.jaguar.feature.health.HealthActivity.presenter")
  public static void injectPresenter(HealthActivity instance, HealthPresenter presenter) {
    instance.presenter = presenter;
  }

  // Direct write as above; HealthActivity uses this field from onCreate through onDestroy.
  @InjectedFieldSignature("com.prireto.jaguar.feature.health.HealthActivity.svtPresenter")
  public static void injectSvtPresenter(HealthActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
