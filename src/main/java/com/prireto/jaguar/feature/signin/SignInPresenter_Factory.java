/*
 * Builds SignInPresenter instances for dependency injection. It keeps one Provider per constructor
 * argument, and on each get() it pulls a value from every provider and passes them in constructor
 * order to newInstance. create is a static alternative to the constructor, and newInstance builds
 * a presenter directly from ready values with no providers involved. Apart from the providers, the
 * factory holds no state.
 */
package com.prireto.jaguar.feature.signin;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;
import com.prireto.jaguar.utils.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so the injector can ask this class for a
 * presenter wherever a Provider<SignInPresenter> is needed.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CvpLoginUseCase> cvpLoginUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  // Feeds the constructor parameter that the presenter qualifies with @Named("email").
  private final Provider<Validator<String>> emailValidatorProvider;

  // Feeds the presenter's uiScheduler parameter; the presenter qualifies it with @Named("ui"), but
  // this field carries no qualifier, so which scheduler is used depends on the Provider passed in.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  // Despite the different naming, this feeds the presenter's resourceProvider parameter.
  private final Provider<ResourceProvider> resourceSource;

  private final Provider<SignInDynamicSecretUseCase> signInDynamicSecretUseCaseProvider;

  private final Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider;

  // Only stores the providers; no get() is called here, so no dependency is resolved until a
  // presenter is requested.
  public SignInPresenter_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CvpLoginUseCase> cvpLoginUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Validator<String>> emailValidatorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<ResourceProvider> resourceSource,
      Provider<SignInDynamicSecretUseCase> signInDynamicSecretUseCaseProvider,
      Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cvpLoginUseCaseProvider = cvpLoginUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.resourceSource = resourceSource;
    this.signInDynamicSecretUseCaseProvider = signInDynamicSecretUseCaseProvider;
    this.dynamicSecretUseCaseProvider = dynamicSecretUseCaseProvider;
  }

  // Calls get() on all twelve providers each time, in the constructor's parameter order; whether
  // the values are shared or new depends on each provider.
  @Override
  public SignInPresenter get() {
    return newInstance(authRepositoryProvider.get(), cvpLoginUseCaseProvider.get(), signOutUseCaseProvider.get(), errorMapperProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), emailValidatorProvider.get(), schedulerProvider.get(), featureToggleRepositoryProvider.get(), resourceSource.get(), signInDynamicSecretUseCaseProvider.get(), dynamicSecretUseCaseProvider.get());
  }

  // Static equivalent of the constructor, taking the same twelve providers in the same order.
  public static SignInPresenter_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CvpLoginUseCase> cvpLoginUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Validator<String>> emailValidatorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<ResourceProvider> resourceSource,
      Provider<SignInDynamicSecretUseCase> signInDynamicSecretUseCaseProvider,
      Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider) {
    return new SignInPresenter_Factory(authRepositoryProvider, cvpLoginUseCaseProvider, signOutUseCaseProvider, errorMapperProvider, analyticsProvider, routerRepositoryProvider, emailValidatorProvider, schedulerProvider, featureToggleRepositoryProvider, resourceSource, signInDynamicSecretUseCaseProvider, dynamicSecretUseCaseProvider);
  }

  // Builds a new presenter with new from already-resolved values. There are no null checks here;
  // the @NonNull marks on the constructor are annotations only.
  public static SignInPresenter newInstance(AuthRepository authRepository,
      CvpLoginUseCase cvpLoginUseCase, SignOutUseCase signOutUseCase, ErrorMapper errorMapper,
      Analytics analytics, RouterRepository routerRepository, Validator<String> emailValidator,
      Scheduler uiScheduler, FeatureToggleRepository featureToggleRepository,
      ResourceProvider resourceProvider, SignInDynamicSecretUseCase signInDynamicSecretUseCase,
      DynamicSecretUseCase dynamicSecretUseCase) {
    return new SignInPresenter(authRepository, cvpLoginUseCase, signOutUseCase, errorMapper, analytics, routerRepository, emailValidator, uiScheduler, featureToggleRepository, resourceProvider, signInDynamicSecretUseCase, dynamicSecretUseCase);
  }
}
