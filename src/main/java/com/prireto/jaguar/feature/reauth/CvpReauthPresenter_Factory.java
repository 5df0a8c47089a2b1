/*
 * Builds CvpReauthPresenter objects from three providers. get asks each provider for a use case,
 * an error mapper and a scheduler, and builds a new presenter on every call. create wraps the
 * providers and newInstance takes values already in hand. A single presenter per component comes
 * from the component's DoubleCheck wrapper, not from this class.
 */
package com.prireto.jaguar.feature.reauth;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CvpReauthPresenter_Factory implements Factory<CvpReauthPresenter> {
  private final Provider<CvpReAuthUseCase> reAuthUseCaseProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CvpReauthPresenter_Factory(Provider<CvpReAuthUseCase> reAuthUseCaseProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<Scheduler> schedulerProvider) {
    this.reAuthUseCaseProvider = reAuthUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CvpReauthPresenter get() {
    // The providers are asked in constructor argument order on every call, so each presenter
    // receives whatever those providers return at that moment.
    return newInstance(reAuthUseCaseProvider.get(), errorMapperProvider.get(), schedulerProvider.get());
  }

  public static CvpReauthPresenter_Factory create(
      Provider<CvpReAuthUseCase> reAuthUseCaseProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CvpReauthPresenter_Factory(reAuthUseCaseProvider, errorMapperProvider, schedulerProvider);
  }

  public static CvpReauthPresenter newInstance(CvpReAuthUseCase reAuthUseCase,
      ErrorMapper errorMapper, Scheduler scheduler) {
    return new CvpReauthPresenter(reAuthUseCase, errorMapper, scheduler);
  }
}
