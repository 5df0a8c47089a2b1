/*
 * Dagger members injector for AddVehicleActivity, holding eight providers. injectMembers calls
 * get() on each provider once and writes the result into the activity. Seven values go through
 * BaseActivity_MembersInjector's static setters for inherited fields, and the AddVehiclePresenter
 * is written straight into presenter. Providers are queried on every injection, so whether two
 * activities share an instance depends on how each dependency is scoped in the graph. create only
 * stores the providers and builds nothing up front.
 */
package com.prireto.jaguar.feature.adts;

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
public final class AddVehicleActivity_MembersInjector implements MembersInjector<AddVehicleActivity> {
  /**
   * Every provider field except presenterProvider serves a field declared on the base activity.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  /**
   * The only provider for a field declared on AddVehicleActivity itself; injectPresenter consumes
   * it.
   */
  private final Provider<AddVehiclePresenter> presenterProvider;

  public AddVehicleActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<AddVehiclePresenter> presenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point for generated component code. Arguments are passed in constructor order,
   * and since several are unrelated Provider types, a reordering only compiles if the types still
   * line up.
   */
  public static MembersInjector<AddVehicleActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<AddVehiclePresenter> presenterProvider) {
    return new AddVehicleActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddVehicleActivity instance) {
    // Inherited fields are written first and presenter last, in this order, on every injection.
    // Each get() may build a fresh object unless its binding is scoped.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    // Goes through the static setter so other generated code can inject the presenter alone with
    // an already-built value.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * InjectedFieldSignature records which field this setter targets. Because the field is assigned
   * directly, presenter must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.adts.AddVehicleActivity.presenter")
  public static void injectPresenter(AddVehicleActivity instance, AddVehiclePresenter presenter) {
    instance.presenter = presenter;
  }
}
