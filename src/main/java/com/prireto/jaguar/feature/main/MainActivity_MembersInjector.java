/*
 * Fills the injectable fields of a MainActivity after the object already exists. Each value comes
 * from a Provider handed in at construction. injectMembers first sets the seven fields declared on
 * the base activity through BaseActivity_MembersInjector, then the three fields MainActivity
 * declares itself, through the static inject methods below. Nothing is cached here: every
 * injectMembers call asks every Provider again. The static methods write the fields directly, so
 * those fields must stay non-private and visible from this package.
 */
package com.prireto.jaguar.feature.main;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.permission.PermissionProvider;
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
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenter;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter;

  private final Provider<AlertHostPresenter> alertHostPresenter;

  private final Provider<JlrIntentFactory> intentFactory;

  private final Provider<AppUpdatePresenter> appUpdatePresenter;

  // Feeds the base activity's field. The same type is injected a second time, from
  // inAppUpdateProvider2 into MainActivity's own field, and the two values come from separate
  // get() calls.
  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<MainPresenter> presenter;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider2;

  // Arguments are stored by position with no null checks. The two InAppUpdateProvider parameters
  // share a type, so swapping them still compiles but sends each value to the other field.
  public MainActivity_MembersInjector(Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenter,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter,
      Provider<AlertHostPresenter> alertHostPresenter, Provider<JlrIntentFactory> intentFactory,
      Provider<AppUpdatePresenter> appUpdatePresenter,
      Provider<InAppUpdateProvider> inAppUpdateProvider, Provider<MainPresenter> presenter,
      Provider<PermissionProvider> permissionProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider2) {
    this.shakeFeedbackPresenter = shakeFeedbackPresenter;
    this.forcedUpdatePresenter = forcedUpdatePresenter;
    this.forceUpdatePrivacyPolicyPresenter = forceUpdatePrivacyPolicyPresenter;
    this.alertHostPresenter = alertHostPresenter;
    this.intentFactory = intentFactory;
    this.appUpdatePresenter = appUpdatePresenter;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.presenter = presenter;
    this.permissionProvider = permissionProvider;
    this.inAppUpdateProvider2 = inAppUpdateProvider2;
  }

  // Static route equal to calling the constructor, so the argument order must match it exactly.
  public static MembersInjector<MainActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenter,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter,
      Provider<AlertHostPresenter> alertHostPresenter, Provider<JlrIntentFactory> intentFactory,
      Provider<AppUpdatePresenter> appUpdatePresenter,
      Provider<InAppUpdateProvider> inAppUpdateProvider, Provider<MainPresenter> presenter,
      Provider<PermissionProvider> permissionProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider2) {
    return new MainActivity_MembersInjector(shakeFeedbackPresenter, forcedUpdatePresenter, forceUpdatePrivacyPolicyPresenter, alertHostPresenter, intentFactory, appUpdatePresenter, inAppUpdateProvider, presenter, permissionProvider, inAppUpdateProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, with one get() per field in this order. If a get() throws,
    // the instance keeps only the fields set before it.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenter.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenter.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenter.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenter.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactory.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenter.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    // From here on only MainActivity's own fields are written, through the static methods below.
    injectPresenter(instance, presenter.get());
    injectPermissionProvider(instance, permissionProvider.get());
    injectInAppUpdateProvider(instance, inAppUpdateProvider2.get());
  }

  // Each static method stores its value with a plain field write and no null check, so it can also
  // set one field without running the rest. The annotation names the field that gets written.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.MainActivity.permissionProvider")
  public static void injectPermissionProvider(MainActivity instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.MainActivity.inAppUpdateProvider")
  public static void injectInAppUpdateProvider(MainActivity instance,
      InAppUpdateProvider inAppUpdateProvider) {
    instance.inAppUpdateProvider = inAppUpdateProvider;
  }
}
