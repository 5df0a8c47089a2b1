/*
 * Builds RangeViewPresenter instances from four providers: an EV preconditioning use case, a
 * scheduler, a range details use case and a range details mapper. The constructor and create only
 * store the providers. get asks each provider for a value at call time and passes the four values
 * to newInstance, which calls the presenter constructor in that same order.
 */
package com.prireto.jaguar.feature.main.range;

import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsMapper;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RangeViewPresenter_Factory implements Factory<RangeViewPresenter> {
  private final Provider<EvPreconditioningInProgressUseCase> evPreconditioningUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider;

  private final Provider<RangeDetailsMapper> rangeDetailsMapperProvider;

  public RangeViewPresenter_Factory(
      Provider<EvPreconditioningInProgressUseCase> evPreconditioningUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider,
      Provider<RangeDetailsMapper> rangeDetailsMapperProvider) {
    this.evPreconditioningUseCaseProvider = evPreconditioningUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.rangeDetailsUseCaseProvider = rangeDetailsUseCaseProvider;
    this.rangeDetailsMapperProvider = rangeDetailsMapperProvider;
  }

  @Override
  public RangeViewPresenter get() {
    // Nothing is cached here, so each call reads all four providers again and returns a new
    // presenter. Any sharing of one presenter has to come from whoever wraps this factory.
    return newInstance(evPreconditioningUseCaseProvider.get(), schedulerProvider.get(), rangeDetailsUseCaseProvider.get(), rangeDetailsMapperProvider.get());
  }

  public static RangeViewPresenter_Factory create(
      Provider<EvPreconditioningInProgressUseCase> evPreconditioningUseCaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider,
      Provider<RangeDetailsMapper> rangeDetailsMapperProvider) {
    return new RangeViewPresenter_Factory(evPreconditioningUseCaseProvider, schedulerProvider, rangeDetailsUseCaseProvider, rangeDetailsMapperProvider);
  }

  // Lets a caller that already holds the four values build a presenter without providers. get
  // delegates here, so both paths construct the presenter the same way.
  public static RangeViewPresenter newInstance(
      EvPreconditioningInProgressUseCase evPreconditioningUseCase, Scheduler scheduler,
      RangeDetailsUseCase rangeDetailsUseCase, RangeDetailsMapper rangeDetailsMapper) {
    return new RangeViewPresenter(evPreconditioningUseCase, scheduler, rangeDetailsUseCase, rangeDetailsMapper);
  }
}
