/*
 * Supplies ChangePasswordPresenter instances to Dagger. The factory keeps one Provider per
 * presenter constructor dependency, and on each get() it pulls a value from every provider and
 * builds the presenter through newInstance. Nothing is resolved when the factory is created, so a
 * failing provider shows up only when get() runs. Callers that already hold the dependencies can
 * skip the providers and call newInstance directly.
 */
package com.prireto.jaguar.feature.changepassword;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.password.ChangePasswordUseCase;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<AccountSecurityRepository> accountSecurityRepositoryProvider;

  private final Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider;

  private final Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  /**
   * The two Scheduler providers share a type and are told apart only by position. Swapping them in
   * the constructor or create would swap the UI and computation schedulers without any type error.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Stores the providers as given, in the same order as the presenter constructor.
   */
  public ChangePasswordPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider,
      Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.accountSecurityRepositoryProvider = accountSecurityRepositoryProvider;
    this.newPasswordValidationUseCaseProvider = newPasswordValidationUseCaseProvider;
    this.passwordMessageUseCaseProvider = passwordMessageUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Every call asks each provider again, so whether presenters share a dependency depends on how
    // that Provider is bound. The argument order follows the presenter constructor, with the two
    // schedulers as the eighth and ninth arguments.
    return newInstance(analyticsProvider.get(), routerProvider.get(), networkConnectionWatcherProvider.get(), accountSecurityRepositoryProvider.get(), newPasswordValidationUseCaseProvider.get(), passwordMessageUseCaseProvider.get(), changePasswordUseCaseProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ChangePasswordPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider,
      Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ChangePasswordPresenter_Factory(analyticsProvider, routerProvider, networkConnectionWatcherProvider, accountSecurityRepositoryProvider, newPasswordValidationUseCaseProvider, passwordMessageUseCaseProvider, changePasswordUseCaseProvider, uiSchedulerProvider, computationSchedulerProvider, resourceProviderProvider);
  }

  /**
   * Builds a presenter from ready dependencies. The accountSecurityUseCase parameter is the
   * PasswordMessageUseCase and goes into the same slot in the presenter constructor.
   */
  public static ChangePasswordPresenter newInstance(Analytics analytics, RouterRepository router,
      NetworkConnectionWatcher networkConnectionWatcher,
      AccountSecurityRepository accountSecurityRepository,
      NewPasswordValidationUseCase newPasswordValidationUseCase,
      PasswordMessageUseCase accountSecurityUseCase, ChangePasswordUseCase changePasswordUseCase,
      Scheduler uiScheduler, Scheduler computationScheduler, ResourceProvider resourceProvider) {
    return new ChangePasswordPresenter(analytics, router, networkConnectionWatcher, accountSecurityRepository, newPasswordValidationUseCase, accountSecurityUseCase, changePasswordUseCase, uiScheduler, computationScheduler, resourceProvider);
  }
}
