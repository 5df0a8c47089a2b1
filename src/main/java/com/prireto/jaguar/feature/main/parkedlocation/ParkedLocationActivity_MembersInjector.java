package com.prireto.jaguar.feature.main.parkedlocation;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.router.JlrFragmentFactory;
import com.prireto.jaguar.router.JlrIntentFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Dagger MembersInjector for ParkedLocationActivity. It fills the BaseActivity fields, then the
 * presenter, the permission provider and the fragment factory.
 */
@DaggerGenerated
public final class ParkedLocationActivity_MembersInjector implements MembersInjector<ParkedLocationActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<ParkedLocationPresenter> presenterProvider;

  private final Provider<PermissionProvider> permissionProviderProvider;

  private final Provider<JlrFragmentFactory> fragmentFactoryProvider;

  public ParkedLocationActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<ParkedLocationPresenter> presenterProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<JlrFragmentFactory> fragmentFactoryProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.presenterProvider = presenterProvider;
    this.permissionProviderProvider = permissionProviderProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<ParkedLocationActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<ParkedLocationPresenter> presenterProvider,
      Provider<PermissionProvider> permissionProviderProvider,
      Provider<JlrFragmentFactory> fragmentFactoryProvider) {
    return new ParkedLocationActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, presenterProvider, permissionProviderProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ParkedLocationActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPermissionProvider(instance, permissionProviderProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity.presenter")
  public static void injectPresenter(ParkedLocationActivity instance,
      ParkedLocationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity.permissionProvider")
  public static void injectPermissionProvider(ParkedLocationActivity instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity.fragmentFactory")
  public static void injectFragmentFactory(ParkedLocationActivity instance,
      JlrFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
