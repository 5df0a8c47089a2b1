/*
 * Fills every injectable field of an EditRegNumberActivity from nine providers held since
 * construction. Seven fields come from the base activity and are set through
 * BaseActivity_MembersInjector's static helpers. The subclass's presenter and svtPresenter are set
 * through the two static methods here. Each injectMembers call asks every provider once, so
 * whether objects are new or shared depends only on how each provider is bound.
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
 * Keeps one provider per field it fills. Constructing the injector queries none of them.
 */
@DaggerGenerated
public final class EditRegNumberActivity_MembersInjector implements MembersInjector<EditRegNumberActivity> {
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private final Provider<AlertHostPresenter> alertHostPresenterProvider;

  private final Provider<JlrIntentFactory> intentFactoryProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<InAppUpdateProvider> inAppUpdateProviderProvider;

  /**
   * Provides the object that getPresenter later returns to the base activity.
   */
  private final Provider<EditRegNumPresenter> editRegNumPresenterProvider;

  /**
   * Provides the presenter the activity drives from onCreate, onResume, onPause and onDestroy.
   */
  private final Provider<SVTPresenter> svtPresenterProvider;

  /**
   * The providers all have different generic types, so passing them in the wrong order fails to
   * compile.
   */
  public EditRegNumberActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<EditRegNumPresenter> editRegNumPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    this.shakeFeedbackPresenterProvider = shakeFeedbackPresenterProvider;
    this.forcedUpdatePresenterProvider = forcedUpdatePresenterProvider;
    this.forceUpdatePrivacyPolicyPresenterProvider = forceUpdatePrivacyPolicyPresenterProvider;
    this.alertHostPresenterProvider = alertHostPresenterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    this.inAppUpdateProviderProvider = inAppUpdateProviderProvider;
    this.editRegNumPresenterProvider = editRegNumPresenterProvider;
    this.svtPresenterProvider = svtPresenterProvider;
  }

  /**
   * Forwards straight to the constructor without checks and without caching.
   */
  public static MembersInjector<EditRegNumberActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenterProvider,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider,
      Provider<AlertHostPresenter> alertHostPresenterProvider,
      Provider<JlrIntentFactory> intentFactoryProvider,
      Provider<AppUpdatePresenter> appUpdatePresenterProvider,
      Provider<InAppUpdateProvider> inAppUpdateProviderProvider,
      Provider<EditRegNumPresenter> editRegNumPresenterProvider,
      Provider<SVTPresenter> svtPresenterProvider) {
    return new EditRegNumberActivity_MembersInjector(shakeFeedbackPresenterProvider, forcedUpdatePresenterProvider, forceUpdatePrivacyPolicyPresenterProvider, alertHostPresenterProvider, intentFactoryProvider, appUpdatePresenterProvider, inAppUpdateProviderProvider, editRegNumPresenterProvider, svtPresenterProvider);
  }

  /**
   * The annotation records the fully qualified field being written. The direct assignment requires
   * that field to stay non-private and in this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditRegNumberActivity.presenter")
  public static void injectPresenter(EditRegNumberActivity instance,
      EditRegNumPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes only the field. Attaching the presenter to a view is left to the activity's onCreate.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditRegNumberActivity.svtPresenter")
  public static void injectSvtPresenter(EditRegNumberActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }

  /**
   * The order is the inherited fields first, then the activity's own two. Each provider is called
   * once per injection, so injecting twice calls each provider twice.
   */
  @Override
  public void injectMembers(EditRegNumberActivity instance) {
    // The seven inherited fields are set through the base class's static helpers rather than
    // written in this class.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProviderProvider.get());
    // The subclass's own fields are filled only after all base fields are set.
    injectPresenter(instance, editRegNumPresenterProvider.get());
    injectSvtPresenter(instance, svtPresenterProvider.get());
  }
}
