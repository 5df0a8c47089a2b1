/*
 * Fills the injected fields of a VehiclePersonalisationActivity that already exists, for Dagger;
 * this type never creates the activity itself. It holds eight providers. Seven of their values go
 * to BaseActivity_MembersInjector's static inject helpers, and one goes to the activity's own
 * presenter field through injectPresenter. injectMembers asks each provider for one value and
 * writes all of the base-class values first and the presenter last, so the base-class fields are
 * set by the time the presenter is assigned.
 */
package com.prireto.jaguar.feature.adts.personalisation;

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
public final class VehiclePersonalisationActivity_MembersInjector implements MembersInjector<VehiclePersonalisationActivity> {
  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Supplies the InAppUpdateProvider; the doubled word in the name marks a provider of a type
   * whose own name already ends in Provider.
   */
  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<VehiclePersonalisationPresenter> vehiclePersonalisationPresenterProvider;

  public VehiclePersonalisationActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<VehiclePersonalisationPresenter> vehiclePersonalisationPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.vehiclePersonalisationPresenterProvider = vehiclePersonalisationPresenterProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. Each argument has a
   * distinct type, so passing the providers in the wrong order would fail to compile.
   */
  public static MembersInjector<VehiclePersonalisationActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<VehiclePersonalisationPresenter> vehiclePersonalisationPresenterProvider) {
    return new VehiclePersonalisationActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, vehiclePersonalisationPresenterProvider);
  }

  @Override
  public void injectMembers(VehiclePersonalisationActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, vehiclePersonalisationPresenterProvider.get());
  }

  /**
   * Names the exact field that this helper writes.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity.presenter")
  public static void injectPresenter(VehiclePersonalisationActivity instance,
      VehiclePersonalisationPresenter presenter) {
    // This is a direct field write from another class in the same package, so the presenter field
    // cannot be private for this to compile.
    instance.presenter = presenter;
  }
}
