/*
 * Supplies NoVehiclesMainPresenter objects from six providers. This is the same presenter type
 * that MainActivityWithNoVehicles_MembersInjector places into the activity. The constructor and
 * create only store the providers. get() resolves all six in field order and hands them to
 * newInstance, which constructs a new presenter each time.
 */
package com.prireto.jaguar.feature.main.novehicles;

import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase;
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
public final class NoVehiclesMainPresenter_Factory implements Factory<NoVehiclesMainPresenter> {
  private final Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  // Two providers share the Scheduler type and differ only by position. The first goes to the
  // presenter's third constructor argument and the second to its fourth. Swapping them in create
  // compiles but swaps the schedulers.
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<AuthTypeChangedUseCase> authTypeChangedUseCaseProvider;

  private final Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider;

  // Keeps the providers as given, without null checks. Nothing is resolved until get().
  public NoVehiclesMainPresenter_Factory(
      Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<AuthTypeChangedUseCase> authTypeChangedUseCaseProvider,
      Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider) {
    this.refreshVehiclesListUseCaseProvider = refreshVehiclesListUseCaseProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.authTypeChangedUseCaseProvider = authTypeChangedUseCaseProvider;
    this.dynamicSecretUseCaseProvider = dynamicSecretUseCaseProvider;
  }

  // Each call asks every provider again. Repeated get() calls therefore build separate presenters,
  // even when some providers return shared objects.
  @Override
  public NoVehiclesMainPresenter get() {
    return newInstance(refreshVehiclesListUseCaseProvider.get(), networkConnectionWatcherProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get(), authTypeChangedUseCaseProvider.get(), dynamicSecretUseCaseProvider.get());
  }

  public static NoVehiclesMainPresenter_Factory create(
      Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<AuthTypeChangedUseCase> authTypeChangedUseCaseProvider,
      Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider) {
    return new NoVehiclesMainPresenter_Factory(refreshVehiclesListUseCaseProvider, networkConnectionWatcherProvider, firstSchedulerProvider, secondSchedulerProvider, authTypeChangedUseCaseProvider, dynamicSecretUseCaseProvider);
  }

  // Direct construction path for callers that already hold the six dependencies. Argument order is
  // passed through unchanged to the presenter's constructor.
  public static NoVehiclesMainPresenter newInstance(
      RefreshVehiclesListUseCase refreshVehiclesListUseCase,
      NetworkConnectionWatcher networkConnectionWatcher, Scheduler firstScheduler,
      Scheduler secondScheduler, AuthTypeChangedUseCase authTypeChangedUseCase,
      DynamicSecretUseCase dynamicSecretUseCase) {
    return new NoVehiclesMainPresenter(refreshVehiclesListUseCase, networkConnectionWatcher, firstScheduler, secondScheduler, authTypeChangedUseCase, dynamicSecretUseCase);
  }
}
