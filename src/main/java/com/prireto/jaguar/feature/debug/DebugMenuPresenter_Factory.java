/*
 * Builds DebugMenuPresenter instances from seventeen Provider objects, one for each constructor
 * parameter of the presenter. The constructor only stores the providers. get() asks each provider
 * for a value at call time and passes the results to newInstance, which calls the presenter
 * constructor. create is a static route to the same constructor. In the constructor, create and
 * newInstance alike, the parameter order must match the presenter constructor exactly, because
 * every value is passed by position.
 */
package com.prireto.jaguar.feature.debug;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls, so every get() builds a new one; any reuse across calls
 * depends on whoever holds this factory.
 */
@DaggerGenerated
public final class DebugMenuPresenter_Factory implements Factory<DebugMenuPresenter> {
  /**
   * Each Provider field is final and is read only inside get().
   */
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<DebugWebSequenceService> webSequenceServiceProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ShareLogsUseCase> shareLogsUseCaseProvider;

  private final Provider<GuardianMode> guardianModeProvider;

  private final Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is fetched until get() runs.
   */
  public DebugMenuPresenter_Factory(Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<DebugWebSequenceService> webSequenceServiceProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ShareLogsUseCase> shareLogsUseCaseProvider, Provider<GuardianMode> guardianModeProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.debugLoggerProvider = debugLoggerProvider;
    this.webSequenceServiceProvider = webSequenceServiceProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.mapProvidersRepositoryProvider = mapProvidersRepositoryProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.shareLogsUseCaseProvider = shareLogsUseCaseProvider;
    this.guardianModeProvider = guardianModeProvider;
    this.guardianModeToggleVisibilityUseCaseProvider = guardianModeToggleVisibilityUseCaseProvider;
  }

  @Override
  public DebugMenuPresenter get() {
    // Calls every provider once, in constructor order, on each get(). For example, two get() calls
    // fetch seventeen values each, thirty-four in all, and return two separate presenters.
    return newInstance(environmentRepositoryProvider.get(), authRepositoryProvider.get(), vehicleRepositoryProvider.get(), socketServiceProvider.get(), routerRepositoryProvider.get(), debugLoggerProvider.get(), webSequenceServiceProvider.get(), weatherRepositoryProvider.get(), networkConnectionWatcherProvider.get(), mapProvidersRepositoryProvider.get(), signOutUseCaseProvider.get(), cvpAuthRepositoryProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), shareLogsUseCaseProvider.get(), guardianModeProvider.get(), guardianModeToggleVisibilityUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds the same seventeen
   * providers.
   */
  public static DebugMenuPresenter_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<DebugWebSequenceService> webSequenceServiceProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ShareLogsUseCase> shareLogsUseCaseProvider, Provider<GuardianMode> guardianModeProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider) {
    return new DebugMenuPresenter_Factory(environmentRepositoryProvider, authRepositoryProvider, vehicleRepositoryProvider, socketServiceProvider, routerRepositoryProvider, debugLoggerProvider, webSequenceServiceProvider, weatherRepositoryProvider, networkConnectionWatcherProvider, mapProvidersRepositoryProvider, signOutUseCaseProvider, cvpAuthRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider, shareLogsUseCaseProvider, guardianModeProvider, guardianModeToggleVisibilityUseCaseProvider);
  }

  /**
   * Builds a presenter straight from ready values without touching any provider. get() delegates
   * here, so both paths reach the constructor through this one call.
   */
  public static DebugMenuPresenter newInstance(EnvironmentRepository environmentRepository,
      AuthRepository authRepository, VehicleRepository vehicleRepository,
      SocketService socketService, RouterRepository routerRepository, DebugLogger debugLogger,
      DebugWebSequenceService webSequenceService, WeatherRepository weatherRepository,
      NetworkConnectionWatcher networkConnectionWatcher,
      MapProvidersRepository mapProvidersRepository, SignOutUseCase signOutUseCase,
      CvpAuthRepository cvpAuthRepository, Scheduler uiScheduler, Scheduler ioScheduler,
      ShareLogsUseCase shareLogsUseCase, GuardianMode guardianMode,
      GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase) {
    // Arguments are passed by position only, so the two Scheduler arguments rely on order:
    // uiScheduler comes before ioScheduler.
    return new DebugMenuPresenter(environmentRepository, authRepository, vehicleRepository, socketService, routerRepository, debugLogger, webSequenceService, weatherRepository, networkConnectionWatcher, mapProvidersRepository, signOutUseCase, cvpAuthRepository, uiScheduler, ioScheduler, shareLogsUseCase, guardianMode, guardianModeToggleVisibilityUseCase);
  }
}
