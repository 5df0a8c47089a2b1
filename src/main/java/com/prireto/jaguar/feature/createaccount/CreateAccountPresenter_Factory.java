/*
 * A Dagger-generated factory that builds a CreateAccountPresenter from eleven providers. get asks
 * each provider for a value and passes them to newInstance, which calls the presenter's
 * constructor. create and newInstance are static, so callers can build either the factory or a
 * presenter directly.
 */
package com.prireto.jaguar.feature.createaccount;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.changepassword.NewPasswordValidationUseCase;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase;
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateAccountPresenter_Factory implements Factory<CreateAccountPresenter> {
  /**
   * All eleven providers are stored as given and queried only when get is called.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<GetPrimaryMarketsUseCase> getPrimaryMarketsUseCaseProvider;

  /**
   * Passed on as the emailValidator argument of newInstance.
   */
  private final Provider<Validator<String>> validatorProvider;

  private final Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider;

  private final Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<RulesLinkBuilder> rulesLinkBuilderProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  public CreateAccountPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GetPrimaryMarketsUseCase> getPrimaryMarketsUseCaseProvider,
      Provider<Validator<String>> validatorProvider,
      Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider,
      Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<RulesLinkBuilder> rulesLinkBuilderProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.getPrimaryMarketsUseCaseProvider = getPrimaryMarketsUseCaseProvider;
    this.validatorProvider = validatorProvider;
    this.newPasswordValidationUseCaseProvider = newPasswordValidationUseCaseProvider;
    this.passwordMessageUseCaseProvider = passwordMessageUseCaseProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.rulesLinkBuilderProvider = rulesLinkBuilderProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public CreateAccountPresenter get() {
    // Each call asks every provider for a value once, in constructor parameter order, and builds a
    // new presenter from them.
    return newInstance(analyticsProvider.get(), routerRepositoryProvider.get(), createAccountUseCaseProvider.get(), schedulerProvider.get(), getPrimaryMarketsUseCaseProvider.get(), validatorProvider.get(), newPasswordValidationUseCaseProvider.get(), passwordMessageUseCaseProvider.get(), environmentRepositoryProvider.get(), rulesLinkBuilderProvider.get(), localeProviderProvider.get());
  }

  /**
   * Static builder for the factory; the argument order matches the constructor.
   */
  public static CreateAccountPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<GetPrimaryMarketsUseCase> getPrimaryMarketsUseCaseProvider,
      Provider<Validator<String>> validatorProvider,
      Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider,
      Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<RulesLinkBuilder> rulesLinkBuilderProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    return new CreateAccountPresenter_Factory(analyticsProvider, routerRepositoryProvider, createAccountUseCaseProvider, schedulerProvider, getPrimaryMarketsUseCaseProvider, validatorProvider, newPasswordValidationUseCaseProvider, passwordMessageUseCaseProvider, environmentRepositoryProvider, rulesLinkBuilderProvider, localeProviderProvider);
  }

  /**
   * Builds a presenter from ready values without any providers; the validator parameter here is
   * named emailValidator.
   */
  public static CreateAccountPresenter newInstance(Analytics analytics,
      RouterRepository routerRepository, CreateAccountUseCase createAccountUseCase,
      Scheduler scheduler, GetPrimaryMarketsUseCase getPrimaryMarketsUseCase,
      Validator<String> emailValidator, NewPasswordValidationUseCase newPasswordValidationUseCase,
      PasswordMessageUseCase passwordMessageUseCase,
      EnvironmentRepository environmentRepository, RulesLinkBuilder rulesLinkBuilder,
      LocaleProvider localeProvider) {
    // Arguments are passed in the constructor's parameter order, so any change to that order must
    // be matched here.
    return new CreateAccountPresenter(analytics, routerRepository, createAccountUseCase, scheduler, getPrimaryMarketsUseCase, emailValidator, newPasswordValidationUseCase, passwordMessageUseCase, environmentRepository, rulesLinkBuilder, localeProvider);
  }
}
