/*
 * Dagger members injector that fills an AssistanceActivity's injected fields from nine providers.
 * injectMembers first sets the seven fields inherited from BaseActivity through
 * BaseActivity_MembersInjector's static helpers, then the activity's own presenter and
 * svtPresenter through the two static methods at the end. Each provider is asked for a value once
 * per injectMembers call, so whether the activity receives a shared or a fresh instance depends on
 * how that provider is scoped, not on this class.
 */
package com.prireto.jaguar.feature.more.assistance;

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
 * The constructor and create take the nine providers in one positional order: the seven base-class
 * ones first, then the assistance presenter and the SVT presenter.
 */
@DaggerGenerated
public final class AssistanceActivity_MembersInjector implements MembersInjector<AssistanceActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * Supplies the value written to AssistanceActivity.presenter.
   */
  private final Provider<AssistancePresenter> assistancePresenterProvider;

  /**
   * Supplies the value written to AssistanceActivity.svtPresenter.
   */
  private final Provider<SVTPresenter> svtPresenterProvider;

  public AssistanceActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<AssistancePresenter> assistancePresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.assistancePresenterProvider = assistancePresenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Static factory doing the same as the constructor, for places that need a MembersInjector
   * instance.
   */
  public static MembersInjector<AssistanceActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<AssistancePresenter> assistancePresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new AssistanceActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, assistancePresenterProvider, svtPresenterProvider);
  }

  @Override
  public void injectMembers(AssistanceActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, assistancePresenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; direct assignment works
   * because presenter has package access and this class shares its package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.assistance.AssistanceActivity.presenter")
  public static void injectPresenter(AssistanceActivity instance,
      AssistancePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes svtPresenter directly and can be called on its own without the other injections.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.assistance.AssistanceActivity.svtPresenter")
  public static void injectSvtPresenter(AssistanceActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
