/*
 * Fills the injectable fields of a UnitPreferenceActivity from eight providers that are stored at
 * construction. Seven of the values go through BaseActivity_MembersInjector's static setters,
 * which fill the fields the activity inherits from its base. The eighth, the screen's own
 * presenter, is written directly by injectPresenter. No provider is asked for a value until
 * injectMembers runs, and that method calls get() on every provider on each call. Whether the
 * activity then shares instances with other objects depends on the scoping behind the providers
 * passed to create.
 */
package com.prireto.jaguar.feature.more.preference;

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

/**
 * Implements Dagger's MembersInjector contract, so the screen's component can hand an activity to
 * injectMembers to have its fields filled.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitPreferenceActivity_MembersInjector implements MembersInjector<UnitPreferenceActivity> {
  // This provider and the six after it supply fields declared on the base activity; only
  // presenterProvider targets a field of UnitPreferenceActivity itself.
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<UnitPreferencePresenter> presenterProvider;

  // Only stores the providers and resolves none of them, so building this injector creates no
  // dependencies.
  public UnitPreferenceActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<UnitPreferencePresenter> presenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry point with the same parameter order as the constructor; it passes each argument
  // straight through by position.
  public static MembersInjector<UnitPreferenceActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<UnitPreferencePresenter> presenterProvider) {
    return new UnitPreferenceActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProvider, presenterProvider);
  }

  // Every get() runs at injection time. If one throws, the exception leaves this method, the
  // fields set before it keep their values and the later fields stay unset.
  @Override
  public void injectMembers(UnitPreferenceActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    // The screen presenter is assigned last, after all inherited members are in place.
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The direct assignment
  // below needs presenter to be visible from this package.
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity.presenter")
  public static void injectPresenter(UnitPreferenceActivity instance,
      UnitPreferencePresenter presenter) {
    instance.presenter = presenter;
  }
}
