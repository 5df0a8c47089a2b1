/*
 * Fills the injectable fields of SecurityStatusDetailsActivity from nine providers handed in
 * through the constructor or create. injectMembers first sets the seven fields inherited from the
 * base activity through BaseActivity_MembersInjector, then the activity's own presenter and
 * svtPresenter. Each provider's get() is called once per injectMembers call, at the moment of
 * injection, not when the injector is built.
 */
package com.prireto.jaguar.feature.securitystatus;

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

/**
 * Keeps providers rather than values, so no dependency is created until injectMembers runs for a
 * given activity instance.
 */
@DaggerGenerated
public final class SecurityStatusDetailsActivity_MembersInjector implements MembersInjector<SecurityStatusDetailsActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<SecurityStatusDetailsPresenter> presenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * Only stores the providers; none of them is called here, so building the injector has no side
   * effects on the dependencies.
   */
  public SecurityStatusDetailsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<SecurityStatusDetailsPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.presenterProvider = presenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Does the same as the constructor. All nine parameter types are distinct, so arguments passed
   * in the wrong order fail to compile.
   */
  public static MembersInjector<SecurityStatusDetailsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<SecurityStatusDetailsPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new SecurityStatusDetailsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, presenterProvider, svtPresenterProvider);
  }

  /**
   * Writes the field directly, so SecurityStatusDetailsActivity.presenter must not be private. The
   * annotation records the fully qualified field this method targets.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity.presenter")
  public static void injectPresenter(SecurityStatusDetailsActivity instance,
      SecurityStatusDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes svtPresenter directly, in the same way as injectPresenter. It can be called alone to
   * set only this one field on an existing instance.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity.svtPresenter")
  public static void injectSvtPresenter(SecurityStatusDetailsActivity instance,
      SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }

  /**
   * Inherited fields are set before the activity's own. If any provider's get() throws, injection
   * stops there and every field after it stays unset.
   */
  @Override
  public void injectMembers(SecurityStatusDetailsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // These two fields belong to the activity itself, unlike the seven set above, so they use this
    // class's own static setters.
    injectPresenter(instance, presenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }
}
