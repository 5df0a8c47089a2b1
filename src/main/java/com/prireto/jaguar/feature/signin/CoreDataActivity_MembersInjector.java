package com.prireto.jaguar.feature.signin;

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
 * Dagger MembersInjector for CoreDataActivity. It fills the BaseActivity fields and then the
 * activity's own presenter.
 */
@DaggerGenerated
public final class CoreDataActivity_MembersInjector implements MembersInjector<CoreDataActivity> {
    private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

    private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

    private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

    private final Provider<AlertHostPresenter> alertHostPresenterProvider;

    private final Provider<JlrIntentFactory> intentFactoryProvider;

    private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

    private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

    private final Provider<CoreDataPresenter> presenterProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers.
     */
    public CoreDataActivity_MembersInjector(
        Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
        Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
        Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
        Provider<AlertHostPresenter> alertHostPresenterProvider,
        Provider<JlrIntentFactory> intentFactoryProvider,
        Provider<AppUpdatePresenter> appUpdatePresenterProvider,
        Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
        Provider<CoreDataPresenter> presenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoreDataActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<CoreDataPresenter> presenterProvider) {
    return new CoreDataActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, presenterProvider);
  }

  /**
   * Writes the package-private field directly, so it works only while the activity stays in this
   * package and the field is not private.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.signin.CoreDataActivity.presenter")
  public static void injectPresenter(CoreDataActivity instance, CoreDataPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Base-class fields are set before the presenter. Each call asks every provider again, so what
   * is received depends on each binding's scope.
   */
  @Override
  public void injectMembers(CoreDataActivity instance) {
    // Base fields are set through BaseActivity_MembersInjector, which keeps their access rules in
    // one place.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
