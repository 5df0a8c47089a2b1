/*
 * Fills the injectable fields of a ForcedAppUpdateActivity from nine providers given at
 * construction. injectMembers first sets seven values inherited from BaseActivity through
 * BaseActivity_MembersInjector. It then sets the activity's own presenter and in-app update
 * provider through the static helpers here. The helpers assign fields directly and can be called
 * on their own, which is how DaggerForcedAppComponent uses them without building this injector.
 */
package com.prireto.jaguar.feature.update;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.router.JlrIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ForcedAppUpdateActivity_MembersInjector implements MembersInjector<ForcedAppUpdateActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> jlrIntentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * There are two InAppUpdateProvider providers. This one feeds the BaseActivity injection, and
   * activityInAppUpdateProviderProvider feeds ForcedAppUpdateActivity's own field. They share one
   * type, so a swap in the constructor or in create would still compile.
   */
  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<ForcedAppUpdatePresenter> forcedAppUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> activityInAppUpdateProviderProvider;

  public ForcedAppUpdateActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<ForcedAppUpdatePresenter> forcedAppUpdatePresenterProvider,
      Provider<InAppUpdateProvider> activityInAppUpdateProviderProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.jlrIntentFactoryProvider = jlrIntentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.forcedAppUpdatePresenterProvider = forcedAppUpdatePresenterProvider;
    this.activityInAppUpdateProviderProvider = activityInAppUpdateProviderProvider;
  }

  /**
   * Returns the MembersInjector interface type. The parameter order must match the constructor,
   * with the two InAppUpdateProvider providers in seventh and ninth place.
   */
  public static MembersInjector<ForcedAppUpdateActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<ForcedAppUpdatePresenter> forcedAppUpdatePresenterProvider,
      Provider<InAppUpdateProvider> activityInAppUpdateProviderProvider) {
    return new ForcedAppUpdateActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, jlrIntentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, forcedAppUpdatePresenterProvider, activityInAppUpdateProviderProvider);
  }

  /**
   * Each call pulls a value from every provider. Whether the fields receive shared or fresh
   * objects therefore depends on the providers passed in. Injecting the same activity again
   * overwrites all nine values.
   */
  @Override
  public void injectMembers(ForcedAppUpdateActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, jlrIntentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    injectPresenter(instance, forcedAppUpdatePresenterProvider.get());
    injectInAppUpdateProvider(instance, activityInAppUpdateProviderProvider.get());
  }

  /**
   * The annotation names the exact field written. The direct assignment needs that field to be
   * visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.update.ForcedAppUpdateActivity.presenter")
  public static void injectPresenter(ForcedAppUpdateActivity instance,
      ForcedAppUpdatePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Runs after the BaseActivity injection in injectMembers. Its value is therefore the last one
   * written to the activity's inAppUpdateProvider during that call.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.update.ForcedAppUpdateActivity.inAppUpdateProvider")
  public static void injectInAppUpdateProvider(ForcedAppUpdateActivity instance,
      InAppUpdateProvider inAppUpdateProvider) {
    instance.inAppUpdateProvider = inAppUpdateProvider;
  }
}
