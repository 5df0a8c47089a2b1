package com.prireto.jaguar.feature.signin;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.mindata.ClearMinDataIfHasInternetUseCase;
import com.prireto.jaguar.usecase.mindata.FetchMinDataToSignInUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Dagger Factory for CoreDataPresenter. It holds one Provider per constructor dependency and
 * resolves them only when get() is called.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreDataPresenter_Factory implements Factory<CoreDataPresenter> {
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<FetchMinDataToSignInUseCase> fetchMinDataToSignInUseCaseProvider;

  private final Provider<ClearMinDataIfHasInternetUseCase> clearMinDataIfHasInternetUseCaseProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCaseProvider;

  private final Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider;

  public CoreDataPresenter_Factory(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<FetchMinDataToSignInUseCase> fetchMinDataToSignInUseCaseProvider,
      Provider<ClearMinDataIfHasInternetUseCase> clearMinDataIfHasInternetUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCaseProvider,
      Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.fetchMinDataToSignInUseCaseProvider = fetchMinDataToSignInUseCaseProvider;
    this.clearMinDataIfHasInternetUseCaseProvider = clearMinDataIfHasInternetUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.checkAuthTypeStatusUseCaseProvider = checkAuthTypeStatusUseCaseProvider;
    this.dynamicSecretUseCaseProvider = dynamicSecretUseCaseProvider;
  }

  @Override
  public CoreDataPresenter get() {
    return newInstance(signOutUseCaseProvider.get(), errorMapperProvider.get(), routerRepositoryProvider.get(), fetchMinDataToSignInUseCaseProvider.get(), clearMinDataIfHasInternetUseCaseProvider.get(), uiSchedulerProvider.get(), checkAuthTypeStatusUseCaseProvider.get(), dynamicSecretUseCaseProvider.get());
  }

  public static CoreDataPresenter_Factory create(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<FetchMinDataToSignInUseCase> fetchMinDataToSignInUseCaseProvider,
      Provider<ClearMinDataIfHasInternetUseCase> clearMinDataIfHasInternetUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCaseProvider,
      Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider) {
    return new CoreDataPresenter_Factory(signOutUseCaseProvider, errorMapperProvider, routerRepositoryProvider, fetchMinDataToSignInUseCaseProvider, clearMinDataIfHasInternetUseCaseProvider, uiSchedulerProvider, checkAuthTypeStatusUseCaseProvider, dynamicSecretUseCaseProvider);
  }

  public static CoreDataPresenter newInstance(SignOutUseCase signOutUseCase,
      ErrorMapper errorMapper, RouterRepository routerRepository,
      FetchMinDataToSignInUseCase fetchMinDataToSignInUseCase,
      ClearMinDataIfHasInternetUseCase clearMinDataIfHasInternetUseCase, Scheduler uiScheduler,
      CheckAuthTypeStatusUseCase checkAuthTypeStatusUseCase,
      DynamicSecretUseCase dynamicSecretUseCase) {
    return new CoreDataPresenter(signOutUseCase, errorMapper, routerRepository, fetchMinDataToSignInUseCase, clearMinDataIfHasInternetUseCase, uiScheduler, checkAuthTypeStatusUseCase, dynamicSecretUseCase);
  }
}
