/*
 * Builds GetRecentsListDataUseCase objects from six dependencies: the place and user info
 * repositories, a GetActiveRouteUseCase, the send-to-car event provider, a HereMapRepository and
 * an RxJava scheduler. The constructor only stores the six providers. The objects they supply are
 * requested once per get() call and forwarded in the same fixed order to newInstance.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetRecentsListDataUseCase_Factory implements Factory<GetRecentsListDataUseCase> {
  private final Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Supplies another use case rather than a repository, so building a GetRecentsListDataUseCase
  // also means obtaining a GetActiveRouteUseCase through whatever binding stands behind this
  // provider.
  private final Provider<GetActiveRouteUseCase> getActiveRouteUseCaseProvider;

  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<HereMapRepository> hereMapRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetRecentsListDataUseCase_Factory(Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetActiveRouteUseCase> getActiveRouteUseCaseProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.getActiveRouteUseCaseProvider = getActiveRouteUseCaseProvider;
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.hereMapRepositoryProvider = hereMapRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetRecentsListDataUseCase get() {
    // Java evaluates these six get() calls left to right, so the place repository is resolved
    // first and the scheduler last, and a failure in any of them stops construction. All six
    // parameter types of newInstance differ, so passing two values in swapped positions would not
    // compile.
    return newInstance(placeRepositoryProvider.get(), userInfoRepositoryProvider.get(), getActiveRouteUseCaseProvider.get(), sendToCarEventProvider.get(), hereMapRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetRecentsListDataUseCase_Factory create(
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetActiveRouteUseCase> getActiveRouteUseCaseProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new GetRecentsListDataUseCase_Factory(placeRepositoryProvider, userInfoRepositoryProvider, getActiveRouteUseCaseProvider, sendToCarEventProvider, hereMapRepositoryProvider, schedulerProvider);
  }

  public static GetRecentsListDataUseCase newInstance(SendToCarPlaceRepository placeRepository,
      UserInfoRepository userInfoRepository, GetActiveRouteUseCase getActiveRouteUseCase,
      SendToCarEventProvider sendToCarEventProvider, HereMapRepository hereMapRepository,
      Scheduler scheduler) {
    return new GetRecentsListDataUseCase(placeRepository, userInfoRepository, getActiveRouteUseCase, sendToCarEventProvider, hereMapRepository, scheduler);
  }
}
