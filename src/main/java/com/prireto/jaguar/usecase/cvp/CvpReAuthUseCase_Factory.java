/*
 * Builds CvpReAuthUseCase objects from four dependencies: a CVP auth repository, a user info
 * repository, an auth repository and a CvpLoginUseCase. The factory holds one provider per
 * dependency, and get() pulls a value from each in that order and passes them to newInstance,
 * which calls the use case constructor.
 */
package com.prireto.jaguar.usecase.cvp;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CvpReAuthUseCase_Factory implements Factory<CvpReAuthUseCase> {
  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The login use case arrives through a provider like the repositories, so any work that provider
   * does to build it runs inside this factory's get().
   */
  private final Provider<CvpLoginUseCase> cvpLoginUseCaseProvider;

  public CvpReAuthUseCase_Factory(Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CvpLoginUseCase> cvpLoginUseCaseProvider) {
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cvpLoginUseCaseProvider = cvpLoginUseCaseProvider;
  }

  @Override
  public CvpReAuthUseCase get() {
    // A new use case is produced on every call and nothing is cached here, and if any provider
    // throws, the exception leaves get() before the constructor runs.
    return newInstance(cvpAuthRepositoryProvider.get(), userInfoRepositoryProvider.get(), authRepositoryProvider.get(), cvpLoginUseCaseProvider.get());
  }

  public static CvpReAuthUseCase_Factory create(
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CvpLoginUseCase> cvpLoginUseCaseProvider) {
    return new CvpReAuthUseCase_Factory(cvpAuthRepositoryProvider, userInfoRepositoryProvider, authRepositoryProvider, cvpLoginUseCaseProvider);
  }

  public static CvpReAuthUseCase newInstance(CvpAuthRepository cvpAuthRepository,
      UserInfoRepository userInfoRepository, AuthRepository authRepository,
      CvpLoginUseCase cvpLoginUseCase) {
    return new CvpReAuthUseCase(cvpAuthRepository, userInfoRepository, authRepository, cvpLoginUseCase);
  }
}
