/*
 * Wires RecentsAndFavouritesFragment to a presenter built from an ApplicationComponent. The
 * Builder requires the application component, and the constructor then runs initialize().
 * initialize() wraps each needed application getter in a small Provider class, composes a
 * SendToCarLocationProvider factory from four of them, and feeds ten providers into the presenter
 * factory. The presenter factory is wrapped in DoubleCheck. As a result, the first inject()
 * creates the presenter and every later inject() on the same component receives that same
 * instance. The application getters run lazily, when the presenter is first built, not during
 * initialize().
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider_Factory;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRecentsListDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase;
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRecentsAndFavouritesComponent implements RecentsAndFavouritesComponent {
  /**
   * These provider fields are assigned once in initialize() and never reassigned. They are not
   * final because the assignment happens outside the constructor.
   */
  private Provider<SendToCarEventProvider> sendToCarEventProvider;

  private Provider<VehiclePositionUseCase> vehiclePositionUseCaseProvider;

  private Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  /**
   * Not cached: each get() builds a new SendToCarLocationProvider. It is only reached through the
   * presenter factory, which DoubleCheck runs once.
   */
  private Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  private Provider<OnSyncEventUseCase> onSyncEventUseCaseProvider;

  private Provider<GetRecentsListDataUseCase> getRecentsListDataUseCaseProvider;

  private Provider<GetValidCategoriesUseCase> getValidCategoriesUseCaseProvider;

  private Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  /**
   * Cached by DoubleCheck and shared by every fragment this component instance injects.
   */
  private Provider<RecentsAndFavouritesPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this constructor, and only with a non-null application component.
   */
  private DaggerRecentsAndFavouritesComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. The location factory and the presenter factory capture the
   * current values of earlier fields, so those fields must be assigned first. A field still null
   * at that point would only fail once the presenter is built.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.sendToCarEventProvider = new SendToCarEventProviderProvider(applicationComponentParam);
    this.vehiclePositionUseCaseProvider = new VehiclePositionUseCaseProvider(applicationComponentParam);
    this.fusedDeviceLocationProvider = new FusedDeviceLocationProviderProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    // The arguments run vehicle position, fused location, UI scheduler, computation scheduler,
    // matching the factory's parameter order.
    this.sendToCarLocationProvider = SendToCarLocationProvider_Factory.create(vehiclePositionUseCaseProvider, fusedDeviceLocationProvider, uiSchedulerProvider, computationSchedulerProvider);
    this.onSyncEventUseCaseProvider = new OnSyncEventUseCaseProvider(applicationComponentParam);
    this.getRecentsListDataUseCaseProvider = new GetRecentsListDataUseCaseProvider(applicationComponentParam);
    this.getValidCategoriesUseCaseProvider = new GetValidCategoriesUseCaseProvider(applicationComponentParam);
    this.deleteRecentUseCaseProvider = new DeleteRecentUseCaseProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    // DoubleCheck keeps the first result and guards creation with locking. For example, injecting
    // two fragments calls the factory once, and both fragments receive the same presenter.
    this.presenterProvider = DoubleCheck.provider(RecentsAndFavouritesPresenter_Factory.create(sendToCarEventProvider, sendToCarLocationProvider, onSyncEventUseCaseProvider, getRecentsListDataUseCaseProvider, getValidCategoriesUseCaseProvider, deleteRecentUseCaseProvider, analyticsProvider, networkConnectionWatcherProvider, uiSchedulerProvider, computationSchedulerProvider));
  }

  @Override
  public void inject(RecentsAndFavouritesFragment recentsAndFavouritesFragment) {
    injectRecentsAndFavouritesFragment(recentsAndFavouritesFragment);
  }

  private RecentsAndFavouritesFragment injectRecentsAndFavouritesFragment(
      RecentsAndFavouritesFragment instance) {
    // The first call builds the presenter and resolves every application getter behind it. Later
    // calls return the cached presenter.
    RecentsAndFavouritesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts a single ApplicationComponent getter to the Provider interface, so factories can call
   * it lazily. The other nested provider classes follow the same pattern, each with its own
   * getter.
   */
  private static final class SendToCarEventProviderProvider implements Provider<SendToCarEventProvider> {
    private final ApplicationComponent applicationComponent;

    SendToCarEventProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarEventProvider get() {
      // Throws NullPointerException if the application component returns null. This happens when
      // the presenter is built, not when the component is built.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarEventProvider());
    }
  }

  private static final class VehiclePositionUseCaseProvider implements Provider<VehiclePositionUseCase> {
    private final ApplicationComponent applicationComponent;

    VehiclePositionUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehiclePositionUseCase get() {
      // The VehiclePositionUseCase comes from getVehicleLocationUseCase; the getter name differs
      // from the type name.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleLocationUseCase());
    }
  }

  private static final class FusedDeviceLocationProviderProvider implements Provider<FusedDeviceLocationProvider> {
    private final ApplicationComponent applicationComponent;

    FusedDeviceLocationProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FusedDeviceLocationProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFusedDeviceLocationProvider());
    }
  }

  /**
   * This class and ComputationSchedulerProvider both return Scheduler and differ only in the
   * getter they call, so swapping them in initialize() would still compile.
   */
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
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
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }

  private static final class OnSyncEventUseCaseProvider implements Provider<OnSyncEventUseCase> {
    private final ApplicationComponent applicationComponent;

    OnSyncEventUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnSyncEventUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOnSyncEventUseCase());
    }
  }

  private static final class GetRecentsListDataUseCaseProvider implements Provider<GetRecentsListDataUseCase> {
    private final ApplicationComponent applicationComponent;

    GetRecentsListDataUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetRecentsListDataUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetRecentsListDataUseCase());
    }
  }

  private static final class GetValidCategoriesUseCaseProvider implements Provider<GetValidCategoriesUseCase> {
    private final ApplicationComponent applicationComponent;

    GetValidCategoriesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetValidCategoriesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetValidCategoriesUseCase());
    }
  }

  private static final class DeleteRecentUseCaseProvider implements Provider<DeleteRecentUseCase> {
    private final ApplicationComponent applicationComponent;

    DeleteRecentUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteRecentUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDeleteRecentUseCase());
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

  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      // The NetworkConnectionWatcher comes from getInternetMonitor.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null as soon as the setter is called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public RecentsAndFavouritesComponent build() {
      // Throws IllegalStateException if applicationComponent was never set. Each build() creates a
      // separate component with its own cached presenter.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRecentsAndFavouritesComponent(applicationComponent);
    }
  }
}
