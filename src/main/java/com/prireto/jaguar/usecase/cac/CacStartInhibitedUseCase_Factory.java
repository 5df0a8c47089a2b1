/*
 * Assembles CacStartInhibitedUseCase from three other use cases of this package: a status
 * inhibited check, a security status inhibited check and a remote function inhibited check. Each
 * get() resolves the three providers in that order and hands the results to newInstance. If these
 * providers are the package's own factories, one get() here also reaches their dependencies: a
 * GetCacStatusUseCase and a VehicleRepository for the security check, and a CacRepository for the
 * remote function check. Only the three provider fields are stored, and each call returns a new
 * use case.
 */
package com.prireto.jaguar.usecase.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacStartInhibitedUseCase_Factory implements Factory<CacStartInhibitedUseCase> {
  private final Provider<CacStatusInhibitedUseCase> cacStatusInhibitedUseCaseProvider;

  /**
   * A CacSecurityStatusInhibitedUseCase_Factory fits here, since it implements
   * Factory<CacSecurityStatusInhibitedUseCase>.
   */
  private final Provider<CacSecurityStatusInhibitedUseCase> cacSecurityStatusInhibitedUseCaseProvider;

  /**
   * A CacRemoteFunctionInhibitedUseCase_Factory fits here, since it implements
   * Factory<CacRemoteFunctionInhibitedUseCase>.
   */
  private final Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCaseProvider;

  public CacStartInhibitedUseCase_Factory(
      Provider<CacStatusInhibitedUseCase> cacStatusInhibitedUseCaseProvider,
      Provider<CacSecurityStatusInhibitedUseCase> cacSecurityStatusInhibitedUseCaseProvider,
      Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCaseProvider) {
    this.cacStatusInhibitedUseCaseProvider = cacStatusInhibitedUseCaseProvider;
    this.cacSecurityStatusInhibitedUseCaseProvider = cacSecurityStatusInhibitedUseCaseProvider;
    this.cacRemoteFunctionInhibitedUseCaseProvider = cacRemoteFunctionInhibitedUseCaseProvider;
  }

  @Override
  public CacStartInhibitedUseCase get() {
    // Java evaluates the arguments left to right, so the status check is built before the security
    // and remote function checks; if an earlier provider throws, the later ones are never asked.
    return newInstance(cacStatusInhibitedUseCaseProvider.get(), cacSecurityStatusInhibitedUseCaseProvider.get(), cacRemoteFunctionInhibitedUseCaseProvider.get());
  }

  public static CacStartInhibitedUseCase_Factory create(
      Provider<CacStatusInhibitedUseCase> cacStatusInhibitedUseCaseProvider,
      Provider<CacSecurityStatusInhibitedUseCase> cacSecurityStatusInhibitedUseCaseProvider,
      Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCaseProvider) {
    return new CacStartInhibitedUseCase_Factory(cacStatusInhibitedUseCaseProvider, cacSecurityStatusInhibitedUseCaseProvider, cacRemoteFunctionInhibitedUseCaseProvider);
  }

  /**
   * Lets a caller combine three ready use cases without providers; the parameter order must match
   * the use case constructor.
   */
  public static CacStartInhibitedUseCase newInstance(
      CacStatusInhibitedUseCase cacStatusInhibitedUseCase,
      CacSecurityStatusInhibitedUseCase cacSecurityStatusInhibitedUseCase,
      CacRemoteFunctionInhibitedUseCase cacRemoteFunctionInhibitedUseCase) {
    return new CacStartInhibitedUseCase(cacStatusInhibitedUseCase, cacSecurityStatusInhibitedUseCase, cacRemoteFunctionInhibitedUseCase);
  }
}
