/*
 * Sets the injected fields of a ProfileActivity from nine providers: seven values passed to
 * BaseActivity_MembersInjector, plus the activity's own profilePresenter and svtPresenter. The
 * constructor and create only store the providers. No value is fetched until injectMembers, which
 * calls get once on each provider for every activity it injects. ProfileComponentImpl does not
 * build an instance of this class; it calls the two static inject methods directly.
 */
package com.prireto.jaguar.feature.more.account.profile;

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
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that returns a new or a shared object depends on the provider that was passed in.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> jlrIntentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  private final Provider<ProfilePresenter> profilePresenterProvider;

  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * Only stores the providers and checks none of them for null, so a null provider fails later,
   * inside injectMembers.
   */
  public ProfileActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.jlrIntentFactoryProvider = jlrIntentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.profilePresenterProvider = profilePresenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the MembersInjector interface, so
   * callers need not depend on this class.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> jlrIntentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new ProfileActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, jlrIntentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, profilePresenterProvider, svtPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Values handed to BaseActivity_MembersInjector are injected first and the activity's own two
    // fields last; this is also the order in which the providers' get methods run.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, jlrIntentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // Each get runs at injection time, so if one provider throws, the activity keeps the fields
    // already set and the rest stay unset.
    injectProfilePresenter(instance, profilePresenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes; the direct assignment
   * compiles because the field is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.account.profile.ProfileActivity.profilePresenter")
  public static void injectProfilePresenter(ProfileActivity instance, ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }

  /**
   * Writes the field with no null check; ProfileComponentImpl checks the value with
   * checkNotNullFromComponent before it calls this.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.account.profile.ProfileActivity.svtPresenter")
  public static void injectSvtPresenter(ProfileActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
