/*
 * Wires the location-details screen: the Builder takes a LocationDetailsModule and an
 * ApplicationComponent, both required and non-null, and the private constructor runs initialize
 * once to set up one Provider for each of the presenter's fifteen dependencies. The place comes
 * from the module, and the other fourteen each ask the ApplicationComponent through a small nested
 * Provider whenever get() is called. The presenter Provider is wrapped in DoubleCheck, so the
 * first inject call builds one presenter together with all its dependencies. Every later inject on
 * the same component reuses that presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.sendtocar.CancelRouteUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteToPlaceUseCase;
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase;
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocationDetailsComponent implements LocationDetailsComponent {
  // Reads the place from the module on every get(). No caching happens at this level, but the
  // presenter is built once, so in practice it is read once for each component.
  private Provider<JlrPlace> jlrPlaceProvider;

  private Provider<SendToCarEventProvider> sendToCarEventProvider;

  private Provider<SendToCarRouteRepository> sendToCarRouteRepository;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepository;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<HereMapRepository> hereMapRepository;

  private Provider<GetRouteToPlaceUseCase> getRouteToPlaceUseCase;

  private Provider<SendRouteToCarUseCase> sendRouteToCarUseCase;

  private Provider<ToggleFavouriteUseCase> toggleFavouriteUseCase;

  private Provider<CancelRouteUseCase> cancelRouteUseCase;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcher;

  private Provider<Analytics> analytics;

  private Provider<ResourceProvider> resourceProvider;

  // Both Scheduler Providers have the same type, so only the getter each one calls tells them
  // apart. Their positions in the factory's argument list must stay in step, or the two schedulers
  // would be silently swapped.
  private Provider<Scheduler> uiScheduler;

  private Provider<Scheduler> computationScheduler;

  // Memoized by DoubleCheck, so get() returns the same presenter for the life of this component.
  private Provider<LocationDetailsPresenter> presenter;

  // Reached only from Builder.build, after both inputs have been checked, so initialize never sees
  // a null module or component.
  private DaggerLocationDetailsComponent(LocationDetailsModule locationDetailsModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(locationDetailsModuleParam, applicationComponentParam);
  }

  // Each call starts an empty Builder. Both setters must be called before build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LocationDetailsModule locationDetailsModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // This is the only dependency supplied by the screen's own module. The rest are delegated to
    // the application component.
    this.jlrPlaceProvider = LocationDetailsModule_ProvideLocationDetailsFactory.create(locationDetailsModuleParam);

    // The nested Providers only hold the component reference here. No getter is called until the
    // presenter is first built, so building the component does not touch any of these
    // dependencies.
    this.sendToCarEventProvider = new SendToCarEventProviderProvider(applicationComponentParam);

    this.sendToCarRouteRepository = new SendToCarRouteRepositoryProvider(applicationComponentParam);

    this.sendToCarPlaceRepository = new SendToCarPlaceRepositoryProvider(applicationComponentParam);

    this.userInfoRepository = new UserInfoRepositoryProvider(applicationComponentParam);

    this.hereMapRepository = new HereMapRepositoryProvider(applicationComponentParam);

    this.getRouteToPlaceUseCase = new GetRouteToPlaceUseCaseProvider(applicationComponentParam);

    this.sendRouteToCarUseCase = new SendRouteToCarUseCaseProvider(applicationComponentParam);

    this.toggleFavouriteUseCase = new ToggleFavouriteUseCaseProvider(applicationComponentParam);

    this.cancelRouteUseCase = new CancelRouteUseCaseProvider(applicationComponentParam);

    this.networkConnectionWatcher = new NetworkConnectionWatcherProvider(applicationComponentParam);

    this.analytics = new AnalyticsProvider(applicationComponentParam);

    this.resourceProvider = new ResourceProviderProvider(applicationComponentParam);

    // The two Scheduler Providers are created the same way and differ only in the getter they
    // call: getUiScheduler here and getComputationScheduler below.
    this.uiScheduler = new UiSchedulerProvider(applicationComponentParam);

    this.computationScheduler = new ComputationSchedulerProvider(applicationComponentParam);

    // The argument order must match LocationDetailsPresenter_Factory.create exactly, and each
    // Scheduler must land in its own slot. DoubleCheck's locking also keeps concurrent first calls
    // from building two presenters.
    this.presenter = DoubleCheck.provider(LocationDetailsPresenter_Factory.create(jlrPlaceProvider, sendToCarEventProvider, sendToCarRouteRepository, sendToCarPlaceRepository, userInfoRepository, hereMapRepository, getRouteToPlaceUseCase, sendRouteToCarUseCase, toggleFavouriteUseCase, cancelRouteUseCase, networkConnectionWatcher, analytics, resourceProvider, uiScheduler, computationScheduler));
  }

  @Override
  public void inject(LocationDetailsFragment fragment) {
    injectFragment(fragment);
  }

  // The first presenter.get() triggers every dependency lookup and the presenter's constructor.
  // Any exception from a getter or a null check surfaces here.
  private LocationDetailsFragment injectFragment(LocationDetailsFragment instance) {
    LocationDetailsFragment_MembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  // Collects the two inputs. A setter called twice keeps only the last value.
  public static final class Builder {
    private LocationDetailsModule locationDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder locationDetailsModule(LocationDetailsModule locationDetailsModule) {
      // A null argument throws NullPointerException at once, so the failure is not deferred to
      // build().
      this.locationDetailsModule = Preconditions.checkNotNull(locationDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if a setter was never
     * called. Each successful build returns a new component with its own presenter.
     */
    public LocationDetailsComponent build() {
      Preconditions.checkBuilderRequirement(locationDetailsModule, LocationDetailsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLocationDetailsComponent(locationDetailsModule, applicationComponent);
    }
  }

  // The fourteen nested Providers share this shape: they hold the component and call its getter on
  // every get(). Any sharing of instances is up to ApplicationComponent. checkNotNullFromComponent
  // throws NullPointerException if a getter returns null.
  private static final class SendToCarEventProviderProvider implements Provider<SendToCarEventProvider> {
    private final ApplicationComponent applicationComponent;

    SendToCarEventProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarEventProvider get() {
      // Looked up again on each call. This Provider keeps no result.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarEventProvider());
    }
  }

  private static final class SendToCarRouteRepositoryProvider implements Provider<SendToCarRouteRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarRouteRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarRouteRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository());
    }
  }

  private static final class SendToCarPlaceRepositoryProvider implements Provider<SendToCarPlaceRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarPlaceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarPlaceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarPlaceRepository());
    }
  }

  private static final class UserInfoRepositoryProvider implements Provider<UserInfoRepository> {
    private final ApplicationComponent applicationComponent;

    UserInfoRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserInfoRepository());
    }
  }

  private static final class HereMapRepositoryProvider implements Provider<HereMapRepository> {
    private final ApplicationComponent applicationComponent;

    HereMapRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HereMapRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getHereMapRepository());
    }
  }

  private static final class GetRouteToPlaceUseCaseProvider implements Provider<GetRouteToPlaceUseCase> {
    private final ApplicationComponent applicationComponent;

    GetRouteToPlaceUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetRouteToPlaceUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetRouteToPlaceUseCase());
    }
  }

  private static final class SendRouteToCarUseCaseProvider implements Provider<SendRouteToCarUseCase> {
    private final ApplicationComponent applicationComponent;

    SendRouteToCarUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendRouteToCarUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendRouteToCarUseCase());
    }
  }

  private static final class ToggleFavouriteUseCaseProvider implements Provider<ToggleFavouriteUseCase> {
    private final ApplicationComponent applicationComponent;

    ToggleFavouriteUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ToggleFavouriteUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getToggleFavouriteUseCase());
    }
  }

  private static final class CancelRouteUseCaseProvider implements Provider<CancelRouteUseCase> {
    private final ApplicationComponent applicationComponent;

    CancelRouteUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CancelRouteUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCancelRouteUseCase());
    }
  }

  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      // The NetworkConnectionWatcher is obtained through getInternetMonitor, so the getter name
      // differs from the type it supplies.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // Supplies the scheduler that is passed to the presenter as uiScheduler.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // Supplies the scheduler that is passed to the presenter as computationScheduler.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }
}
