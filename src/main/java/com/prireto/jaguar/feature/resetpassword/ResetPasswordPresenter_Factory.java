/*
 * A Dagger Factory for ResetPasswordPresenter that holds one Provider per constructor argument.
 * get resolves every provider and passes the results to newInstance, which calls the @Inject
 * constructor. The @Named qualifiers on the constructor do not appear here, so the email validator
 * and UI scheduler providers handed in must already be the named bindings.
 */
package com.prireto.jaguar.feature.resetpassword;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerProvider;

  private final Provider<AccountSecurityRepository> accountSecurityRepositoryProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * Supplies the validator bound under the "email" name.
   */
  private final Provider<Validator<String>> emailValidatorProvider;

  /**
   * Supplies the scheduler bound under the "ui" name.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public ResetPasswordPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerProvider,
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Validator<String>> emailValidatorProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.accountSecurityRepositoryProvider = accountSecurityRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Builds a new presenter on each call, resolving all six providers again every time.
   */
  @Override
  public ResetPasswordPresenter get() {
    return newInstance(analyticsProvider.get(), routerProvider.get(), accountSecurityRepositoryProvider.get(), errorMapperProvider.get(), emailValidatorProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static ResetPasswordPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerProvider,
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Validator<String>> emailValidatorProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new ResetPasswordPresenter_Factory(analyticsProvider, routerProvider, accountSecurityRepositoryProvider, errorMapperProvider, emailValidatorProvider, uiSchedulerProvider);
  }

  /**
   * Arguments follow the presenter constructor's order (analytics, router, repository, error
   * mapper, validator, scheduler), which differs from the order of the presenter's fields.
   */
  public static ResetPasswordPresenter newInstance(Analytics analytics, RouterRepository router,
      AccountSecurityRepository accountSecurityRepository, ErrorMapper errorMapper,
      Validator<String> emailValidator, Scheduler uiScheduler) {
    return new ResetPasswordPresenter(analytics, router, accountSecurityRepository, errorMapper, emailValidator, uiScheduler);
  }
}
