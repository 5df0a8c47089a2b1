/*
 * Dagger MembersInjector that fills the seven @Inject fields of BaseActivity from providers. The
 * constructor and create store one Provider per field. injectMembers asks each provider for an
 * instance and passes it to the matching static inject method, which assigns the field directly.
 * These direct writes compile because the injector is in BaseActivity's package, and the target
 * fields are package-private or protected.
 */
package com.prireto.jaguar.base;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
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
public final class BaseActivity_MembersInjector<T> implements MembersInjector<BaseActivity<T>> {
  /**
   * Providers are kept instead of instances, so each injectMembers call gets whatever its binding
   * supplies at that moment, whether a new or a shared instance.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
  }

  /**
   * Static factory with the same effect as the constructor, letting callers infer T from the
   * target type.
   */
  public static <T> MembersInjector<BaseActivity<T>> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider) {
    return new BaseActivity_MembersInjector<T>(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Fields are set in this fixed order, which is not their declaration order in BaseActivity.
    // Each provider's get is called once per injection, and a provider that throws stops the
    // sequence, leaving later fields null.
    injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
  }

  /**
   * Each inject method writes one field and can be called alone when only that field needs
   * setting; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.prireto.jaguar.base.BaseActivity.shakeFeedbackPresenter")
  public static <T> void injectShakeFeedbackPresenter(BaseActivity<T> instance,
      ShakeFeedbackPresenter shakeFeedbackPresenter) {
    instance.shakeFeedbackPresenter = shakeFeedbackPresenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.base.BaseActivity.forcedUpdatePresenter")
  public static <T> void injectForcedUpdatePresenter(BaseActivity<T> instance,
      ForcedUpdatePresenter forcedUpdatePresenter) {
    instance.forcedUpdatePresenter = forcedUpdatePresenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.base.BaseActivity.forceUpdatePrivacyPolicyPresenter")
  public static <T> void injectForceUpdatePrivacyPolicyPresenter(BaseActivity<T> instance,
      ForceUpdatePrivacyPolicyPresenter forceUpdatePrivacyPolicyPresenter) {
    instance.forceUpdatePrivacyPolicyPresenter = forceUpdatePrivacyPolicyPresenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.base.BaseActivity.alertHostPresenter")
  public static <T> void injectAlertHostPresenter(BaseActivity<T> instance,
      AlertHostPresenter alertHostPresenter) {
    instance.alertHostPresenter = alertHostPresenter;
  }

  /**
   * intentFactory is protected in BaseActivity, and protected access includes package access, so
   * it is written the same way as the others.
   */
  @InjectedFieldSignature("com.prireto.jaguar.base.BaseActivity.intentFactory")
  public static <T> void injectIntentFactory(BaseActivity<T> instance,
      JlrIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  @InjectedFieldSignature("com.prireto.jaguar.base.BaseActivity.appUpdatePresenter")
  public static <T> void injectAppUpdatePresenter(BaseActivity<T> instance,
      AppUpdatePresenter appUpdatePresenter) {
    instance.appUpdatePresenter = appUpdatePresenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.base.BaseActivity.inAppUpdateProvider")
  public static <T> void injectInAppUpdateProvider(BaseActivity<T> instance,
      InAppUpdateProvider inAppUpdateProvider) {
    instance.inAppUpdateProvider = inAppUpdateProvider;
  }
}
