/*
 * Supplies RemoveVehicleUrlUseCase objects through Dagger's Factory interface from four providers:
 * auth, environment, user info and Gson. create and the constructor only store the providers, and
 * each get() resolves all four and passes them to newInstance. No instance is cached here, so
 * repeated get() calls give distinct use cases.
 */
package com.prireto.jaguar.usecase.adts;

import com.google.gson.Gson;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveVehicleUrlUseCase_Factory implements Factory<RemoveVehicleUrlUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Gson comes through the graph like the repositories, so the use case receives whichever Gson
   * binding the graph offers rather than building its own.
   */
  private final Provider<Gson> gsonProvider;

  public RemoveVehicleUrlUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Gson> gsonProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoveVehicleUrlUseCase get() {
    // Providers are asked in field order because Java evaluates arguments left to right; an
    // exception from any of them ends the call before the use case constructor runs.
    return newInstance(authRepositoryProvider.get(), environmentRepositoryProvider.get(), userInfoRepositoryProvider.get(), gsonProvider.get());
  }

  public static RemoveVehicleUrlUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Gson> gsonProvider) {
    return new RemoveVehicleUrlUseCase_Factory(authRepositoryProvider, environmentRepositoryProvider, userInfoRepositoryProvider, gsonProvider);
  }

  /**
   * Same construction as get() but with ready values, for callers that bypass providers;
   * parameters must stay in the use case constructor's order.
   */
  public static RemoveVehicleUrlUseCase newInstance(AuthRepository authRepository,
      EnvironmentRepository environmentRepository, UserInfoRepository userInfoRepository,
      Gson gson) {
    return new RemoveVehicleUrlUseCase(authRepository, environmentRepository, userInfoRepository, gson);
  }
}
