/*
 * Dagger-generated injector that fills the fields of a VehicleSettingsActivity. It first sets the
 * seven fields declared on BaseActivity through BaseActivity_MembersInjector's static helpers,
 * then the activity's own presenter and svtPresenter. It holds one Provider per field, supplied
 * through create or the constructor, and asks each provider for a value on every injectMembers
 * call. Whether those values are new or shared objects depends on how the component binds each
 * provider, not on this class.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VehicleSettingsActivity_MembersInjector implements MembersInjector<VehicleSettingsActivity> {
  // Fields hold Providers rather than values, so nothing is resolved until injectMembers runs.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<VehicleSettingsPresenter> presenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  // Parameters are positional, and create passes them in this same order. Every Provider here has
  // a distinct type argument, so passing two of them in the wrong order fails to compile.
  public VehicleSettingsActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<VehicleSettingsPresenter> presenterProvider,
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

  // Static factory equivalent to the constructor, taking the same nine providers in the same
  // order.
  public static MembersInjector<VehicleSettingsActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<VehicleSettingsPresenter> presenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new VehicleSettingsActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, presenterProvider, svtPresenterProvider);
  }

  // Base-class fields are set before the activity's own fields. Each provider's get is called once
  // per injection, so injecting the same instance twice asks every provider again.
  @Override
  public void injectMembers(VehicleSettingsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // Direct field assignment in the helpers below works because presenter and svtPresenter are
    // package-private and this class is in the same package.
    injectPresenter(instance, presenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  // The annotation records the fully qualified field this method writes. Because the method is
  // static, other generated code can inject this one field without building an injector.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.VehicleSettingsActivity.presenter")
  public static void injectPresenter(VehicleSettingsActivity instance,
      VehicleSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.VehicleSettingsActivity.svtPresenter")
  public static void injectSvtPresenter(VehicleSettingsActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
