/*
 * Builds CvpLoginUseCase objects from a CVP auth repository and a phone repository. The
 * constructor keeps the two providers, and get() pulls one value from each and passes them to
 * newInstance, which runs the use case constructor.
 */
package com.prireto.jaguar.usecase.cvp;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.repository.PhoneRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CvpLoginUseCase_Factory implements Factory<CvpLoginUseCase> {
  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  public CvpLoginUseCase_Factory(Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
  }

  @Override
  public CvpLoginUseCase get() {
    // A new use case is made per call, and Java evaluates arguments left to right, so the CVP auth
    // provider is asked before the phone provider.
    return newInstance(cvpAuthRepositoryProvider.get(), phoneRepositoryProvider.get());
  }

  public static CvpLoginUseCase_Factory create(
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    return new CvpLoginUseCase_Factory(cvpAuthRepositoryProvider, phoneRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from ready values without any providers.
   */
  public static CvpLoginUseCase newInstance(CvpAuthRepository cvpAuthRepository,
      PhoneRepository phoneRepository) {
    return new CvpLoginUseCase(cvpAuthRepository, phoneRepository);
  }
}
