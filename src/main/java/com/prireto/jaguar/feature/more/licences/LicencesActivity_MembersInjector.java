/*
 * Dagger members injector that fills the injectable fields of a LicencesActivity. It holds one
 * Provider per dependency, supplied through the constructor or create. Each injectMembers call
 * asks every provider for a value and writes it into the instance. The seven fields declared by
 * the base activity go through BaseActivity_MembersInjector, and the two fields of the licences
 * screen are written directly by the static helpers below. Nothing is cached here, so each call
 * gets whatever instance the provider hands out.
 */
package com.prireto.jaguar.feature.more.licences;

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
public final class LicencesActivity_MembersInjector implements MembersInjector<LicencesActivity> {
  /**
   * One provider per injected field; the constructor and create take them in this same order, and
   * they are passed positionally, so swapping two parameters of the same type would go unnoticed.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<LicencesPresenter> presenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public LicencesActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<LicencesPresenter> presenterProvider,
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

  /**
   * Static entry point that wraps the nine providers in a new injector; it requests no values
   * itself.
   */
  public static MembersInjector<LicencesActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<LicencesPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new LicencesActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, presenterProvider, svtPresenterProvider);
  }

  /**
   * Base-class fields are filled first, then the fields of LicencesActivity. Each get() is called
   * at injection time, so a provider that throws stops injection and leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(LicencesActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  /**
   * Writes straight to the field, so LicencesActivity.presenter must be visible from this package;
   * the annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.licences.LicencesActivity.presenter")
  public static void injectPresenter(LicencesActivity instance, LicencesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write for svtPresenter, which the activity receives separately from the
   * licences presenter.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.licences.LicencesActivity.svtPresenter")
  public static void injectSvtPresenter(LicencesActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
