/*
 * Builds LocationDetailsPresenter from fifteen Providers. create stores them, get() resolves each
 * one in a fixed order, and newInstance passes the values to the presenter's constructor in that
 * same order. Nothing is cached: every get() makes a new presenter and calls every Provider again.
 * A caller that needs a single instance has to wrap this factory, as the component does with
 * DoubleCheck.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.sendtocar.CancelRouteUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteToPlaceUseCase;
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase;
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDetailsPresenter_Factory implements Factory<LocationDetailsPresenter> {
  // The fields are immutable after construction. The factory is stateless apart from these
  // references.
  private final Provider<JlrPlace> jlrPlaceProvider;

  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<HereMapRepository> hereMapRepositoryProvider;

  private final Provider<GetRouteToPlaceUseCase> getRouteToPlaceUseCaseProvider;

  private final Provider<SendRouteToCarUseCase> sendRouteToCarUseCaseProvider;

  private final Provider<ToggleFavouriteUseCase> toggleFavouriteUseCaseProvider;

  private final Provider<CancelRouteUseCase> cancelRouteUseCaseProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Two Providers of the same Scheduler type, distinguished only by position. Swapping them in a
  // call to create would compile and would invert the presenter's threading.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  // The Providers are stored without null checks, so a null Provider fails only later, when get()
  // dereferences it.
  public LocationDetailsPresenter_Factory(Provider<JlrPlace> jlrPlaceProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider,
      Provider<GetRouteToPlaceUseCase> getRouteToPlaceUseCaseProvider,
      Provider<SendRouteToCarUseCase> sendRouteToCarUseCaseProvider,
      Provider<ToggleFavouriteUseCase> toggleFavouriteUseCaseProvider,
      Provider<CancelRouteUseCase> cancelRouteUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.jlrPlaceProvider = jlrPlaceProvider;
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.hereMapRepositoryProvider = hereMapRepositoryProvider;
    this.getRouteToPlaceUseCaseProvider = getRouteToPlaceUseCaseProvider;
    this.sendRouteToCarUseCaseProvider = sendRouteToCarUseCaseProvider;
    this.toggleFavouriteUseCaseProvider = toggleFavouriteUseCaseProvider;
    this.cancelRouteUseCaseProvider = cancelRouteUseCaseProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public LocationDetailsPresenter get() {
    // Java evaluates the arguments left to right, so the Providers run in parameter order. If one
    // throws, the later ones are never called and no presenter is built.
    return newInstance(jlrPlaceProvider.get(), sendToCarEventProvider.get(), sendToCarRouteRepositoryProvider.get(), sendToCarPlaceRepositoryProvider.get(), userInfoRepositoryProvider.get(), hereMapRepositoryProvider.get(), getRouteToPlaceUseCaseProvider.get(), sendRouteToCarUseCaseProvider.get(), toggleFavouriteUseCaseProvider.get(), cancelRouteUseCaseProvider.get(), networkConnectionWatcherProvider.get(), analyticsProvider.get(), resourceProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  // Same effect as the constructor. The component builds its factory through this method.
  public static LocationDetailsPresenter_Factory create(Provider<JlrPlace> jlrPlaceProvider,
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider,
      Provider<GetRouteToPlaceUseCase> getRouteToPlaceUseCaseProvider,
      Provider<SendRouteToCarUseCase> sendRouteToCarUseCaseProvider,
      Provider<ToggleFavouriteUseCase> toggleFavouriteUseCaseProvider,
      Provider<CancelRouteUseCase> cancelRouteUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new LocationDetailsPresenter_Factory(jlrPlaceProvider, sendToCarEventProvider, sendToCarRouteRepositoryProvider, sendToCarPlaceRepositoryProvider, userInfoRepositoryProvider, hereMapRepositoryProvider, getRouteToPlaceUseCaseProvider, sendRouteToCarUseCaseProvider, toggleFavouriteUseCaseProvider, cancelRouteUseCaseProvider, networkConnectionWatcherProvider, analyticsProvider, resourceProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  // Public and static, so a presenter can be built from ready values without any Providers.
  public static LocationDetailsPresenter newInstance(JlrPlace jlrPlace,
      SendToCarEventProvider sendToCarEventProvider,
      SendToCarRouteRepository sendToCarRouteRepository,
      SendToCarPlaceRepository sendToCarPlaceRepository,
      UserInfoRepository userInfoRepository, HereMapRepository hereMapRepository,
      GetRouteToPlaceUseCase getRouteToPlaceUseCase,
      SendRouteToCarUseCase sendRouteToCarUseCase,
      ToggleFavouriteUseCase toggleFavouriteUseCase,
      CancelRouteUseCase cancelRouteUseCase,
      NetworkConnectionWatcher networkConnectionWatcher, Analytics analytics,
      ResourceProvider resourceProvider, Scheduler uiScheduler, Scheduler computationScheduler) {
    // The constructor receives the same fifteen values in the same order, including uiScheduler
    // before computationScheduler.
    return new LocationDetailsPresenter(jlrPlace, sendToCarEventProvider, sendToCarRouteRepository, sendToCarPlaceRepository, userInfoRepository, hereMapRepository, getRouteToPlaceUseCase, sendRouteToCarUseCase, toggleFavouriteUseCase, cancelRouteUseCase, networkConnectionWatcher, analytics, resourceProvider, uiScheduler, computationScheduler);
  }
}
