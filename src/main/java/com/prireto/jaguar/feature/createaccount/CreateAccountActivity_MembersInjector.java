/*
 * A Dagger-generated injector that fills the fields of a CreateAccountActivity. It holds one
 * provider per field, and injectMembers asks each provider for a value and assigns it. The seven
 * base-activity fields are set through BaseActivity_MembersInjector, then the create-account
 * presenter is set directly.
 */
package com.prireto.jaguar.feature.createaccount;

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
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
    /**
     * Each provider is kept and queried afresh on every injectMembers call rather than resolved
     * once here.
     */
    private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

    private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

    private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

    private final Provider<AlertHostPresenter> alertHostPresenterProvider;

    private final Provider<JlrIntentFactory> intentFactoryProvider;

    private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

    private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

    private final Provider<CreateAccountPresenter> createAccountPresenterProvider;

    public CreateAccountActivity_MembersInjector(
        Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
        Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
        Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
        Provider<AlertHostPresenter> alertHostPresenterProvider,
        Provider<JlrIntentFactory> intentFactoryProvider,
        Provider<AppUpdatePresenter> appUpdatePresenterProvider,
        Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
        Provider<CreateAccountPresenter> createAccountPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.createAccountPresenterProvider = createAccountPresenterProvider;
  }

  /**
   * Static entry point that builds the injector; the argument order matches the constructor.
   */
  public static MembersInjector<CreateAccountActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<CreateAccountPresenter> createAccountPresenterProvider) {
    return new CreateAccountActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, createAccountPresenterProvider);
  }

  /**
   * Marks which activity field this method writes; the presenter field must be reachable from this
   * package for the plain assignment.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.createaccount.CreateAccountActivity.presenter")
  public static void injectPresenter(CreateAccountActivity instance,
      CreateAccountPresenter presenter) {
    // Writes the field directly, with no checks on the value given.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // Base-activity fields are filled first, one provider get per field, in the order listed.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // The create-account presenter is injected last, after all inherited fields are set.
    injectPresenter(instance, createAccountPresenterProvider.get());
  }
}
