/*
 * Fills the injectable fields of a MainActivityWithNoVehicles in one pass. Seven base-activity
 * dependencies go through BaseActivity_MembersInjector's static setters, and then the activity's
 * own presenter is set through injectPresenter. Every value comes from a Provider stored at
 * construction, and get() is called once on each provider per injectMembers call. Whether a repeat
 * injection receives the same object or a fresh one therefore depends on how that provider is
 * bound. Callers obtain the injector through create or the constructor, then call injectMembers
 * once the activity object exists.
 */
package com.prireto.jaguar.feature.main.novehicles;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityWithNoVehicles_MembersInjector implements MembersInjector<MainActivityWithNoVehicles> {
  // The providers stay unresolved until injectMembers runs, so building this injector does not
  // create any presenter.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<NoVehiclesMainPresenter> noVehiclesMainPresenterProvider;

  // Stores the eight providers exactly as given, with no null checks. A null provider only shows
  // up later, as a NullPointerException when injectMembers calls get() on it.
  public MainActivityWithNoVehicles_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<NoVehiclesMainPresenter> noVehiclesMainPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.noVehiclesMainPresenterProvider = noVehiclesMainPresenterProvider;
  }

  // Forwards to the constructor with the same argument order. The eight parameter types all
  // differ, so a misplaced argument fails to compile instead of swapping values.
  public static MembersInjector<MainActivityWithNoVehicles> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<NoVehiclesMainPresenter> noVehiclesMainPresenterProvider) {
    return new MainActivityWithNoVehicles_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, noVehiclesMainPresenterProvider);
  }

  // Base-class fields are set first, in the order listed, and the activity's own presenter is set
  // last. If any provider throws, the sequence stops there and every field after it stays unset.
  @Override
  public void injectMembers(MainActivityWithNoVehicles instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    // The NoVehiclesMainPresenter is set through this class's own static setter, not the
    // base-class injector, because the presenter field belongs to MainActivityWithNoVehicles
    // itself.
    injectPresenter(instance, noVehiclesMainPresenterProvider.get());
  }

  // Assigns straight to the activity's presenter field, so that field must be reachable from this
  // package. The annotation records the field's fully qualified name. Passing null stores null.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.novehicles.MainActivityWithNoVehicles.presenter")
  public static void injectPresenter(MainActivityWithNoVehicles instance,
      NoVehiclesMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
