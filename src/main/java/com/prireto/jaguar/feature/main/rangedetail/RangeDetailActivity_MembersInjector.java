/*
 * Sets every @Inject field of RangeDetailActivity from nine providers stored at construction.
 * injectMembers calls get() on each provider. It writes the seven BaseActivity fields through
 * BaseActivity_MembersInjector first, then this activity's presenter and svtPresenter. Whether
 * get() returns a shared object or a new one depends on how each provider was bound, not on this
 * class.
 */
package com.prireto.jaguar.feature.main.rangedetail;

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
public final class RangeDetailActivity_MembersInjector implements MembersInjector<RangeDetailActivity> {
  /**
   * There is one provider per injected field. The constructor only stores these references and
   * calls get() on none of them, so no values are fetched before injectMembers runs.
   */
  private final Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter;

  private final Provider<ForcedUpdatePresenter> forcedUpdatePresenter;

  private final Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter;

  private final Provider<AlertHostPresenter> alertHostPresenter;

  private final Provider<JlrIntentFactory> intentFactory;

  private final Provider<AppUpdatePresenter> appUpdatePresenter;

  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<RangeDetailPresenter> rangeDetailPresenter;

  private final Provider<SVTPresenter> svtPresenter;

  public RangeDetailActivity_MembersInjector(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenter,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter,
      Provider<AlertHostPresenter> alertHostPresenter,
      Provider<JlrIntentFactory> intentFactory,
      Provider<AppUpdatePresenter> appUpdatePresenter,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<RangeDetailPresenter> rangeDetailPresenter,
      Provider<SVTPresenter> svtPresenter) {
    this.shakeFeedbackPresenter = shakeFeedbackPresenter;
    this.forcedUpdatePresenter = forcedUpdatePresenter;
    this.forceUpdatePrivacyPolicyPresenter = forceUpdatePrivacyPolicyPresenter;
    this.alertHostPresenter = alertHostPresenter;
    this.intentFactory = intentFactory;
    this.appUpdatePresenter = appUpdatePresenter;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.rangeDetailPresenter = rangeDetailPresenter;
    this.svtPresenter = svtPresenter;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order. Each
   * parameter has a distinct Provider type, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<RangeDetailActivity> create(
      Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter,
      Provider<ForcedUpdatePresenter> forcedUpdatePresenter,
      Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter,
      Provider<AlertHostPresenter> alertHostPresenter,
      Provider<JlrIntentFactory> intentFactory,
      Provider<AppUpdatePresenter> appUpdatePresenter,
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<RangeDetailPresenter> rangeDetailPresenter,
      Provider<SVTPresenter> svtPresenter) {
    return new RangeDetailActivity_MembersInjector(shakeFeedbackPresenter, forcedUpdatePresenter, forceUpdatePrivacyPolicyPresenter, alertHostPresenter, intentFactory, appUpdatePresenter, inAppUpdateProvider, rangeDetailPresenter, svtPresenter);
  }

  /**
   * Each call fetches values from all nine providers again, so injecting the same activity twice
   * overwrites every field it set the first time.
   */
  @Override
  public void injectMembers(RangeDetailActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenter.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, forcedUpdatePresenter.get());
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenter.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenter.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactory.get());
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenter.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, inAppUpdateProvider.get());
    injectPresenter(instance, rangeDetailPresenter.get());
    injectSvtPresenter(instance, svtPresenter.get());
  }

  /**
   * The annotation names the exact field being set. Direct assignment works only because presenter
   * is package-visible rather than private and this class shares the activity's package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity.presenter")
  public static void injectPresenter(RangeDetailActivity instance, RangeDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns svtPresenter the same way; the activity's lifecycle callbacks use this field from
   * onCreate onward.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity.svtPresenter")
  public static void injectSvtPresenter(RangeDetailActivity instance, SVTPresenter svtPresenter) {
    instance.svtPresenter = svtPresenter;
  }
}
