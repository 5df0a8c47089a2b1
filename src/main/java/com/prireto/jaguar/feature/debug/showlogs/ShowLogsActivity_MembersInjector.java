/*
 * Fills the injectable fields of a ShowLogsActivity for the Dagger graph. Seven fields inherited
 * from the base activity are set through BaseActivity_MembersInjector's static setters, and the
 * activity's own presenter is set through injectPresenter. One Provider per dependency is captured
 * at construction, and injectMembers pulls a value from every provider on each call. Whether two
 * activities share an instance therefore depends on how each binding is scoped, not on this class.
 * The activity must have had injectMembers applied before it reads any of these fields, since
 * nothing here sets them otherwise.
 */
package com.prireto.jaguar.feature.debug.showlogs;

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
public final class ShowLogsActivity_MembersInjector implements MembersInjector<ShowLogsActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<ShowLogsPresenter> showLogsPresenterProvider;

  public ShowLogsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<ShowLogsPresenter> showLogsPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.showLogsPresenterProvider = showLogsPresenterProvider;
  }

  /**
   * Static entry point the graph uses to build the injector; it only forwards the eight providers,
   * in the same order, to the constructor and resolves none of them.
   */
  public static MembersInjector<ShowLogsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<ShowLogsPresenter> showLogsPresenterProvider) {
    return new ShowLogsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, showLogsPresenterProvider);
  }

  @Override
  public void injectMembers(ShowLogsActivity instance) {
    // Each provider's get runs here, at injection time, one after another. If a provider throws,
    // injection stops partway, leaving the earlier fields set and the later ones unset.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    // The presenter declared on ShowLogsActivity itself is set last, after all inherited fields.
    injectPresenter(instance, showLogsPresenterProvider.get());
  }

  /**
   * A static setter lets other code set this field without a ShowLogsActivity_MembersInjector
   * instance, in the same way BaseActivity_MembersInjector's setters are called above; the
   * annotation records which field it targets.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.debug.showlogs.ShowLogsActivity.presenter")
  public static void injectPresenter(ShowLogsActivity instance, ShowLogsPresenter presenter) {
    // This is a plain field write, so presenter cannot be private on ShowLogsActivity; the value
    // is stored exactly as given.
    instance.presenter = presenter;
  }
}
