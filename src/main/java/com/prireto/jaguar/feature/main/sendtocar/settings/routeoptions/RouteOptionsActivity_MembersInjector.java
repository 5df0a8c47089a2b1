/*
 * Fills the injectable fields of a RouteOptionsActivity from eight providers: seven for fields
 * declared on the base activity and one for the activity's own presenter. create or the
 * constructor stores the providers. injectMembers then calls each provider once per activity and
 * writes the results, base fields first and presenter last. The static injectPresenter can be
 * called without an instance of this class to set only the presenter field, and
 * DaggerRouteOptionsComponent uses it that way.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions;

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
public final class RouteOptionsActivity_MembersInjector implements MembersInjector<RouteOptionsActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets fresh or shared
   * instances depending on how each provider was built.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> jlrIntentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * The only provider whose value lands in a field declared on RouteOptionsActivity itself; the
   * others go through BaseActivity_MembersInjector.
   */
  private final Provider<RouteOptionsPresenter> routeOptionsPresenterProvider;

  public RouteOptionsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<RouteOptionsPresenter> routeOptionsPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.jlrIntentFactoryProvider = jlrIntentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.routeOptionsPresenterProvider = routeOptionsPresenterProvider;
  }

  /**
   * Returns the result typed as MembersInjector, so callers depend only on injectMembers. No
   * argument is checked for null here.
   */
  public static MembersInjector<RouteOptionsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<RouteOptionsPresenter> routeOptionsPresenterProvider) {
    return new RouteOptionsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, jlrIntentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, routeOptionsPresenterProvider);
  }

  @Override
  public void injectMembers(RouteOptionsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, jlrIntentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // Last step, so the presenter is assigned after all base-activity fields.
    injectPresenter(instance, routeOptionsPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions.RouteOptionsActivity.presenter")
  public static void injectPresenter(RouteOptionsActivity instance,
      RouteOptionsPresenter presenter) {
    // A direct field write, so presenter must be visible from this package. Any previous value is
    // overwritten, and a null argument is stored as is.
    instance.presenter = presenter;
  }
}
