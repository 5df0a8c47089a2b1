/*
 * Fills every injectable field of an EditNicknameActivity from nine providers. Seven fields belong
 * to the base activity and are set through BaseActivity_MembersInjector's static helpers; the
 * activity's own presenter and svtPresenter are set through the two static methods here. Providers
 * are kept from construction and each is queried once per injectMembers call, so whether an object
 * is fresh or shared depends only on how its provider is bound. The static inject methods assign a
 * single field and need no injector instance.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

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

/**
 * Holds one provider per injected field. None of them is read until injectMembers runs, so
 * building the injector creates no presenters.
 */
@DaggerGenerated
public final class EditNicknameActivity_MembersInjector implements MembersInjector<EditNicknameActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * Supplies the object that the activity later hands to its base class through getPresenter.
   */
  private final Provider<EditNicknamePresenter> editNicknamePresenterProvider;

  /**
   * Supplies the presenter whose lifecycle calls the activity makes alongside the base class's
   * own.
   */
  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * Each argument has a distinct Provider type, so a swapped pair fails to compile rather than
   * wiring the wrong object.
   */
  public EditNicknameActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<EditNicknamePresenter> editNicknamePresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.editNicknamePresenterProvider = editNicknamePresenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order; it adds no checks and no
   * caching.
   */
  public static MembersInjector<EditNicknameActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<EditNicknamePresenter> editNicknamePresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new EditNicknameActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, editNicknamePresenterProvider, svtPresenterProvider);
  }

  /**
   * The annotation names the exact field this method writes. The assignment is direct, so the
   * field must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditNicknameActivity.presenter")
  public static void injectPresenter(EditNicknameActivity instance,
      EditNicknamePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns only svtPresenter. Any attach or show calls are left to the activity's lifecycle
   * methods.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditNicknameActivity.svtPresenter")
  public static void injectSvtPresenter(EditNicknameActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }

  /**
   * Base-activity fields are set before the subclass's own two, and every provider is asked
   * exactly once per call. Injecting the same activity twice therefore asks each provider twice.
   */
  @Override
  public void injectMembers(EditNicknameActivity instance) {
    // Inherited fields are written through the base class's static helpers rather than assigned
    // here.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // The activity's own presenter and svtPresenter come last, after all seven inherited fields
    // are in place.
    injectPresenter(instance, editNicknamePresenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }
}
