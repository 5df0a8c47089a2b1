/*
 * Fills the injectable fields of VehicleSwitcherActivity from a set of providers. injectMembers
 * first sets the seven base-activity fields through BaseActivity_MembersInjector, then the
 * presenter and the two named schedulers through this class's static inject methods. Each
 * provider's get() is called once per injectMembers call, so whether instances are shared depends
 * on how each binding is scoped. create is a static factory that passes its arguments straight to
 * the constructor.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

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

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSwitcherActivity_MembersInjector implements MembersInjector<VehicleSwitcherActivity> {
  /**
   * One provider per injected field. The first seven feed fields declared on the base activity,
   * and the last three feed fields of VehicleSwitcherActivity.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<VehicleSwitcherPresenter> presenterProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * Only stores the providers. Nothing is requested from them until injectMembers runs.
   */
  public VehicleSwitcherActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<VehicleSwitcherPresenter> presenterProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.presenterProvider = presenterProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor. Swapping the two Scheduler
   * providers would still compile, because they share a type.
   */
  public static MembersInjector<VehicleSwitcherActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<VehicleSwitcherPresenter> presenterProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new VehicleSwitcherActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, presenterProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Base-activity fields are set before subclass fields, so the presenter and schedulers are the
   * last values written into the instance.
   */
  @Override
  public void injectMembers(VehicleSwitcherActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectComputationScheduler(instance, computationSchedulerProvider.get());
  }

  /**
   * Static, so it can be called without a MembersInjector instance. It writes the package-private
   * presenter field directly, which requires this class to be in the activity's package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity.presenter")
  public static void injectPresenter(VehicleSwitcherActivity instance,
      VehicleSwitcherPresenter presenter) {
    instance.presenter = presenter;
  }

  @Named("ui")
  @InjectedFieldSignature("com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity.uiScheduler")
  public static void injectUiScheduler(VehicleSwitcherActivity instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  /**
   * Uses the "computation" qualifier, matching the field that onVehicleClicked uses to delay
   * clicks.
   */
  @Named("computation")
  @InjectedFieldSignature("com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity.computationScheduler")
  public static void injectComputationScheduler(VehicleSwitcherActivity instance,
      Scheduler computationScheduler) {
    instance.computationScheduler = computationScheduler;
  }
}
