/*
 * Builds GetUserIdUseCase objects from a CvpAuthRepository and a UserInfoRepository. get() asks
 * both providers for a value on every call, auth repository first, and passes them to newInstance.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserIdUseCase_Factory(Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // Only stores the providers; neither repository is requested until get() runs.
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    // Nothing is cached, so repeated calls yield separate use case objects.
    return newInstance(cvpAuthRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static GetUserIdUseCase_Factory create(
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserIdUseCase_Factory(cvpAuthRepositoryProvider, userInfoRepositoryProvider);
  }

  // Takes both repositories ready made, for callers that do not go through providers.
  public static GetUserIdUseCase newInstance(CvpAuthRepository cvpAuthRepository,
      UserInfoRepository userInfoRepository) {
    return new GetUserIdUseCase(cvpAuthRepository, userInfoRepository);
  }
}
